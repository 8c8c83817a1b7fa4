/*
 * Under Robolectric's hdpi qualifier, density 1.5, checks that Util.dpToPx drops the fraction of a
 * pixel count, giving 4 rather than rounding up to 5.
 */
package com.vd.custom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	@Config(qualifiers = "hdpi")
	public void dpToPxTruncatesFractionalPixels() {
		// density 1.5: 3dp is 4.5 pixels
		assertEquals(4, Util.dpToPx(RuntimeEnvironment.getApplication().getResources(), 3));
	}
}
