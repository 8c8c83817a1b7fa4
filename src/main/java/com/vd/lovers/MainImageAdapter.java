/*
 * Shows a grid of images from a list of URLs, and an ImageLoader loads each one into its cell. The
 * constructor takes 30 dp off the given width, and a newly inflated cell's container gets half
 * that width as its height. Recycled cells get their holder back from the view tag.
 */
package com.vd.lovers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vd.utilz.ImageLoader;

import java.util.ArrayList;

public class MainImageAdapter extends BaseAdapter {

	Context context;
	ArrayList<String> small;
	int width;
	ViewHolder holder;
	ImageLoader imageLoader;

	public MainImageAdapter(Context context, ArrayList<String> small, int width) {
		this.context = context;
		this.small = small;
		this.width = width;
		int padding = 30;
		// At density 2.0, 30 * 2.0 + 0.5 = 60.5 truncates to 60 pixels, so the added 0.5 rounds to
		// the nearest pixel.
		int pixels = (int) (padding * context.getResources()
				.getDisplayMetrics().density + 0.5f);

		this.width = width - pixels;

		imageLoader=new ImageLoader(context);

	}

	@Override
	public int getCount() {
		return small.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the URL at it.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}



	class ViewHolder {
		ImageView img;
		RelativeLayout relMain;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		
		if (view == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.list_image, null);

			holder.img = (ImageView) view.findViewById(R.id.imageView1);
			holder.relMain = (RelativeLayout) view.findViewById(R.id.relMain);

			holder.relMain.getLayoutParams().height = width / 2;

			view.setTag(holder);
		}

		else {
			holder = (ViewHolder) view.getTag();
		}

		imageLoader.DisplayImage(small.get(position), holder.img);
		return view;
	}
	/**
	 * Swaps in the given list and redraws, so getCount follows the new list's size.
	 */
	public void refresh(ArrayList<String> small){
		this.small = small;
	    notifyDataSetChanged();
	}

}
