/*
 * Paged list adapter that shows app rows for AppListFragment and drives one support Loader per
 * page. Page numbers double as loader ids: loadPage attaches to or creates the loader for a page,
 * loadPageData discards and recreates it, and onCreateLoader leaves creation to the fragment. Each
 * row view is inflated once and then bound through a cached holder.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.lite.android.base.PagedLoaderAdapter;
import me.beldavia.protobuf.AppListItemBeanProto;

public final class AppListLoaderAdapter extends PagedLoaderAdapter
{
    final AppListFragment fragment;
    private int columns2;

    public AppListLoaderAdapter(AppListFragment appListFragment, Activity activity1, int i, BaseListFragmentCallback baselistfragmentcallback)
    {
        super(activity1, i, baselistfragmentcallback);
        fragment = appListFragment;
        // Icon edge length in pixels, read once from an integer resource and used as both width
        // and height when icons are loaded.
        columns2 = fragment.getResources().getInteger(0x7f0a0005);
    }

    @Override
    public final int onStart()
    {
        return fragment.initViews();
    }

    @Override
    public final void loadPage(int i)
    {
        // initLoader reuses an existing loader with this id together with its data, so revisiting
        // a page does not reload it.
        fragment.getLoaderManager().initLoader(i, null, this);
    }

    @Override
    protected final void bindItem(View view, Object obj)
    {
        AppViewHolder2 appviewholder2;
        AppListItemBeanProto.AppListItemBean appListItemBean = (AppListItemBeanProto.AppListItemBean)obj;
        // The first bind of a fresh row looks up its child views and caches them in the tag; later
        // binds of a recycled row reuse that holder.
        if(view.getTag() == null)
        {
            appviewholder2 = new AppViewHolder2();
            appviewholder2.iconView = (ImageView)view.findViewById(0x7f0600ad);
            appviewholder2.titleView = (TextView)view.findViewById(0x7f060053);
            appviewholder2.subtitleView = (TextView)view.findViewById(0x7f0600ae);
            appviewholder2.detailView = (TextView)view.findViewById(0x7f0600af);
            view.setTag(appviewholder2);
        } else
        {
            appviewholder2 = (AppViewHolder2)view.getTag();
        }
        appviewholder2.titleView.setText(appListItemBean.getAppsName());
        appviewholder2.subtitleView.setText(String.valueOf(appListItemBean.getLikeNum()));
        // Ad rows hide the detail line entirely. Other rows set it visible again, undoing the hide
        // a recycled ad row may carry.
        if(appListItemBean.getIsAds())
        {
            appviewholder2.detailView.setVisibility(8);
        } else
        {
            appviewholder2.detailView.setVisibility(0);
            appviewholder2.detailView.setText(fragment.getItemTitle(appListItemBean));
            appviewholder2.detailView.setCompoundDrawablesWithIntrinsicBounds(fragment.getLoaderId(), 0, 0, 0);
        }
        fragment.getImageLoader().loadImage(appListItemBean.getAppsIconURL(), appviewholder2.iconView, columns2, columns2);
    }

    @Override
    public final void loadPageData(int i)
    {
        // restartLoader drops any loader with this id and builds a new one, so the page is fetched
        // again.
        fragment.getLoaderManager().restartLoader(i, null, this);
    }

    @Override
    protected final View createItemView()
    {
        return fragment.getLayoutInflater(null).inflate(0x7f030033, null);
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle)
    {
        // The loader id is ignored and the page comes from currentPage, so that field must be set
        // before a loader is created.
        return fragment.createLoader(currentPage);
    }
}
