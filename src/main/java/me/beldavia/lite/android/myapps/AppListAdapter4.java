/*
 * Adapts the paged app list for AppListFragment5, which owns the loaders, item count and image
 * loader that these callbacks delegate to. Loading goes through the fragment's LoaderManager with
 * each page number as the loader id. Rows are built from an inflated layout whose child views are
 * cached in a holder kept as the view's tag.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.lite.android.base.PagedLoaderAdapter;
import me.beldavia.protobuf.TopAppBeanProto;

public final class AppListAdapter4 extends PagedLoaderAdapter {

    final AppListFragment5 fragment;
    private int imageSize;

    public AppListAdapter4(AppListFragment5 fragment, Activity activity, int cacheCount,
                           BaseListFragmentCallback callback) {
        super(activity, cacheCount, callback);
        this.fragment = fragment;
        // Read once from resources and used as both width and height of every icon request.
        imageSize = fragment.getResources().getInteger(R.integer.apps_list_icon_size);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The loader is built for the adapter's current page, not from the id argument.
        return fragment.createLoader(this.currentPage);
    }

    @Override
    public final int onStart() {
        return fragment.getItemCount();
    }

    /**
     * initLoader reuses an existing loader for this page id and keeps its data, while loadPageData
     * below uses restartLoader to discard it and fetch again.
     */
    @Override
    public void loadPage(int page) {
        //init
        fragment.getLoaderManager().initLoader(page, null, this);
    }

    @Override
    protected View createItemView() {
        View v = fragment.getLayoutInflater(null).inflate(R.layout.top_app_list_item, null);
        return v;
    }

    @Override
    protected void bindItem(View view, Object item) {
        TopAppBeanProto.TopAppBean bean = (TopAppBeanProto.TopAppBean) item;

        TopicAppViewHolder holder;
        // A fresh view gets its holder once, and recycled views reuse the tag, so findViewById
        // runs only on first bind.
        if (view.getTag() == null) {
            holder = new TopicAppViewHolder();

            holder.icon = (ImageView) view.findViewById(R.id.app_icon);
            holder.title = (TextView) view.findViewById(R.id.app_title);
            holder.description = (TextView) view.findViewById(R.id.app_description);
            holder.divider = (TextView) view.findViewById(R.id.app_divider);

            view.setTag(holder);
        } else {
            holder = (TopicAppViewHolder) view.getTag();
        }

        holder.title.setText(bean.getAppsName());
        holder.description.setText(String.valueOf(bean.getLikeNum()));

        // Ad entries hide the divider; other entries show it with the top reason formatted into
        // the liked-by-others string and a left icon.
        if (bean.getIsAd()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.divider.setText(fragment.getString(R.string.app_like_by_others, bean.getTopReason()));
            holder.divider.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_drawable_menu_fill, 0, 0, 0);
        }

        fragment.getImageLoader().loadImage(bean.getAppsIconURL(), holder.icon, imageSize, imageSize);
    }


    @Override
    public void loadPageData(int id) {
        //restart
        fragment.getLoaderManager().restartLoader(id, null, this);
    }
}
