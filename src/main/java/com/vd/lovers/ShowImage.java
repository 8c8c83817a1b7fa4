package com.vd.lovers;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.vd.utilz.ImageLoader;

/**
 * Shows the large image whose URL MainActivity hands on as the extra path.
 */
public class ShowImage extends Activity {
	ImageView img;
	ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_image);

		img = (ImageView) findViewById(R.id.imageView1);
		imageLoader = new ImageLoader(this);
		imageLoader.DisplayImage(getIntent().getStringExtra("path"), img);
	}
}
