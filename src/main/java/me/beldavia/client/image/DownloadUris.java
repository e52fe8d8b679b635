package me.beldavia.client.image;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A fragment with no view that is kept across configuration changes and holds one object for
 * its activity, so ImageCache.getFragmentInstance hands a recreated activity the same cache.
 */
public final class DownloadUris extends Fragment {
    private static final String TAG = "ImageCacheRetainFragment";
    private Object object;

    public DownloadUris() {
    }

    /**
     * Returns the fragment already added under this class's tag, or adds a new one.
     */
    public static DownloadUris findOrCreate(FragmentManager fm) {
        DownloadUris fragment = (DownloadUris) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new DownloadUris();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public final Object getObject() {
        return object;
    }

    public final void setObject(Object object) {
        this.object = object;
    }
}
