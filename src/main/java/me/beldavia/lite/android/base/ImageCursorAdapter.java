/*
 * A cursor-backed list adapter that fills row ImageViews through an ImageLoader and holds back
 * loads while the list flings. Subclasses call loadImage while binding rows. It tags the view with
 * its URL and shows a cached bitmap at once. Otherwise it shows a placeholder and marks the view
 * as pending. Scroll state changes then cancel pending loads on a fling, or restart them from the
 * tags in any other state.
 */
package me.beldavia.lite.android.base;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import java.util.HashSet;

import me.beldavia.lite.android.R;
import me.beldavia.client.image.ImageLoader;

public abstract class ImageCursorAdapter extends CursorAdapter implements AbsListView.OnScrollListener {
    public HashSet pendingViews;
    public Context context;

    public int scrollState;
    private ImageLoader imageLoader;

    public ImageCursorAdapter(Context context, Cursor c) {
        super(context, c);

        pendingViews = new HashSet();

        this.context = context;

        // The loader gets the placeholder image and is initialised and started here, so it is
        // ready before the first row is bound.
        imageLoader = new ImageLoader(context);
        imageLoader.setDefaultImage(R.drawable.app_list);
        imageLoader.init();
        imageLoader.start();
    }

    public final void loadImage(ImageView imageView, String url) {
        // The tag is set first because loadTaggedImage reads the URL back from it, so a reused
        // view loads only its latest URL.
        imageView.setTag(url);

        if (url != null && url.length() > 0) {
            // Set the cached image if available.
            Bitmap cachedImage = imageLoader.getCache().get(url);
            if (cachedImage != null) {
                imageView.setImageBitmap(cachedImage);
                return;
            }

            pendingViews.add(imageView);
        }

        imageView.setImageResource(R.drawable.app_list);
        if (scrollState == SCROLL_STATE_IDLE) {
            loadTaggedImage(imageView);
        }
    }

    private void loadTaggedImage(ImageView imageView) {
        synchronized (this) {
            String url = (String) imageView.getTag();
            if (url != null) imageLoader.loadImage(url, imageView, 48, 48);
        }
    }

    public final void clearCache() {
        imageLoader.getCache().clear();
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            for (Object pendingView : pendingViews) ImageLoader.cancelLoad((ImageView)pendingView);
        } else {
            // Both the idle and touch-scroll states reload every pending view from its current
            // tag; only a fling cancels.
            for (Object pendingView : pendingViews) loadTaggedImage((ImageView)pendingView);
        }
    }
}
