/*
 * Backs a Gallery with one ImageView per URL in a list the caller owns. Views are created only
 * when none can be reused, and each URL is loaded through the universal ImageLoader singleton.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Pictures of the carousel, one full-size image per URL.
 */
public class ImageAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> imageUrls;

	public ImageAdapter(Context context, List<String> imageUrls) {
		this.mContext = context;
		this.imageUrls = imageUrls;
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		// New views are sized to fill the gallery cell and centre-cropped, and recycled views keep
		// these settings.
		if (imageView == null) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// Also runs for reused views, so their old picture is replaced. load_default is passed to
		// PublicMethod.getImageOpt to build the display options.
		ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView, PublicMethod.getImageOpt(R.mipmap.load_default));
		return imageView;
	}
}
