/*
 * A Gallery adapter that shows one screenshot per URL string. getView reuses or creates an
 * ImageView and starts a load into it through an ImageLoader. The loader's
 * ScreenshotImageLoadListener callback later sets the view's real width from the bitmap. Call
 * recycle when the gallery is done, to release the loader.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.utility.SystemUtils;

public final class ScreenshotGalleryAdapter extends ArrayAdapter {

	final AppBriefActivity activity;
	private List<String> urls = new ArrayList<String>();
	private Context context;
	private ImageLoader imageLoader;
	
	public ScreenshotGalleryAdapter(AppBriefActivity activity, Context c, List<String> u) {
		super(c, 0, u);
		this.activity = activity;
		this.urls = u;
		this.context = c;
		// The loader is created once per adapter, and its callback keeps a reference back to this
		// adapter for the activity's sizes.
		this.imageLoader = SystemUtils.createImageLoader(this.context, 0);
		this.imageLoader.setCallback(new ScreenshotImageLoadListener(this));
	}
	
	public void recycle() {
		if(imageLoader != null) {
			imageLoader.release();
		}
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View imageView;
        // A recycled view is always one made by this method, so casting it to ImageView below
        // holds.
        if (convertView == null) {
            imageView = new ImageView(context);
        } else {
        	imageView = convertView;
        }

        if(urls != null && urls.size() > 0) {
        	if(urls.get(position) != null && (urls.get(position).contains("http://") || urls.get(position).contains("https://"))) {
        		String url = urls.get(position);
            	((ImageView)imageView).setLayoutParams(new Gallery.LayoutParams(0, activity.densityDpi));
            	imageLoader.loadImage(url, ((ImageView)imageView), activity.galleryItemWidth, activity.densityDpi);
            	imageView.setId(100);
        	}
        }
        
		return imageView;
	}
}
