/*
 * Content observer that posts its callbacks through a Handler on the constructing thread's looper
 * and forwards each change to the fragment's notifyHandler, ignoring the selfChange flag.
 */
package me.beldavia.lite.android.myapps;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver
{
    final AppDetailsFragment fragment;

    public ContentChangeObserver(AppDetailsFragment appdetailsfragment)
    {
        super(new Handler());
        fragment = appdetailsfragment;
    }

    @Override
    public final void onChange(boolean flag)
    {
        fragment.notifyHandler();
    }
}
