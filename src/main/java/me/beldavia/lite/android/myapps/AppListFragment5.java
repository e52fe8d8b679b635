/*
 * Abstract base for app list screens that show an ad banner above a paged list. Subclasses supply
 * the loader for each page, the item count, the ad slot, the image loader and an error code.
 * onActivityCreated wires an AppListAdapter4 to the list view and gives it an
 * AppItemClickListener2, which calls back into the static open helpers here. The adapter lives
 * from onActivityCreated until onDestroyView clears and nulls it, so later callbacks check it for
 * null.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.protobuf.TopAppBeanProto;

public abstract class AppListFragment5 extends BaseListFragment {

    AppListAdapter4 adapter;
    private LinearLayout adContainer;

    /**
     * Both open paths pass the id to the details activity under the "APPID" extra.
     */
    static void openAppDetails(AppListFragment5 fragment, int appId) {
        Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
        intent.putExtra("APPID", appId);
        fragment.startActivity(intent);
    }

    static void openApp(AppListFragment5 fragment, TopAppBeanProto.TopAppBean app) {
        if (!app.getOpenUrl().startsWith("http://") && !app.getOpenUrl().startsWith("https://") && !app.getOpenUrl().startsWith("market://")) {
            Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
            intent.putExtra("APPID", app.getId());
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getOpenUrl())));
        }
    }

    /**
     * Callers use this to choose between openApp and openAppDetails, and an empty string counts as
     * no URL.
     */
    static boolean hasOpenUrl(TopAppBeanProto.TopAppBean app) {
        return app.getOpenUrl() != null && !app.getOpenUrl().equals("");
    }

    protected abstract Loader createLoader(int page);

    /**
     * Its result is passed to getErrorMessage to build the text shown when the list is empty.
     */
    protected abstract int initViews();

    protected abstract int getItemCount();

    protected abstract int getAdSlot();

    protected abstract ImageLoader getImageLoader();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The footer is added before setListAdapter, which older ListView versions require for a
        // footer to appear.
        getListView().addFooterView(footerView);

        // Portrait uses the smaller cache count and landscape the larger; onConfigurationChanged
        // applies the same constants as column counts when the orientation changes.
        int cacheCount = (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ?
                AdWhirlManagerBase.minCacheCount : AdWhirlManagerBase.maxCacheCount;
        adapter = new AppListAdapter4(this, getActivity(), cacheCount,new BaseListFragmentCallback(this));
        setListAdapter(adapter);
        getListView().setOnScrollListener(adapter);

        adapter.setItemListener(new AppItemClickListener2(this));

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            adapter.setColumns(AdWhirlManagerBase.maxCacheCount);
        else
            adapter.setColumns(AdWhirlManagerBase.minCacheCount);


        // Redraws the rows so the new column count takes effect at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.list_container_with_ad, container, false);
        adContainer = (LinearLayout) root.findViewById(R.id.ad_container);


        // adwhirl banner
        AdWhirlManagerBase.initAdWhirl(getActivity());
        // The banner goes into the ad container with the subclass's ad slot, after the ad manager
        // has been initialised for this activity.
        AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "78", getAdSlot());
        adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
        adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
        adContainer.addView(adWhirlLayout);


        return root;
    }



    @Override
    public final String getEmptyMessage() {
        return getErrorMessage(initViews());
    }

    @Override
    protected final void onRetry() {
        adapter.onRefresh();
    }

    @Override
    protected final void onLoad() {
        if (adapter != null)
            adapter.onClear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing and nulling the adapter here is why onLoad and onResume guard against a null
        // adapter.
        if (adapter != null) {
            adapter.onClear();
            adapter = null;
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
