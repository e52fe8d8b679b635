package me.beldavia.lite.android.myapps;

/**
 * Base of the new-apps pages: the paged app list of AppListFragment2, whose subclasses name the
 * status code of their last load getAdSlot. It is what the empty message is chosen from.
 */
public abstract class AppRankListFragment extends AppListFragment2 {

	protected abstract int getAdSlot();

	@Override
	protected final int getCategoryId() {
		return getAdSlot();
	}
}
