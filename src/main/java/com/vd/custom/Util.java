/*
 * Converts density-independent pixels to device pixels using the given resources' display metrics,
 * truncating any fraction.
 */
package com.vd.custom;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
	public static int dpToPx(Resources res, int inputDp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				inputDp, res.getDisplayMetrics());
	}
}
