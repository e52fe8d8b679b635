/*
 * Builds and runs the settings list screen. onActivityCreated makes one ListItemState per row,
 * seeds the toggle rows from the default SharedPreferences, gives each row a CheckBoxCallback and
 * hands the ordered list to ItemAdapter. Those callbacks call back into this fragment: plain
 * toggles use saveCheckedState, root-backed toggles use requestRootAccess, and the two clear
 * actions use clearSearchHistory and clearCache. onCreate sets tracker, which every callback uses,
 * before the rows are built.
 */
package me.beldavia.lite.android.myapps;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.search.BeldaViaSuggestionProvider;
import me.beldavia.model.ListItemState;

public final class SettingsFragment extends ListFragment {

	/**
	 * Set in onCreate. Each row listener passes it a label, and onResume passes the screen name.
	 */
	com.google.analytics.tracking.android.bf tracker;
	
	/**
	 * Created at the end of onActivityCreated. saveCheckedState refreshes it, so toggles can only
	 * work after the list is built.
	 */
	ItemAdapter adapter;
	/**
	 * Replaced on every clearCache call. ClearCacheTask and onDestroy dismiss it only while it is
	 * showing.
	 */
	ProgressDialog cacheDialog;
	/**
	 * Built on first use and kept for later root-backed taps. onDestroy dismisses it whenever it
	 * exists.
	 */
	ProgressDialog rootDialog;
	
	// 显示获取root权限的对话框并在后台执行
	void requestRootAccess(CheckBox checkBox, ListItemState item) {
		// Only the first call builds the dialog; later calls show the same instance again.
		if (rootDialog == null) {
			FragmentActivity context = getActivity();
			rootDialog = new ProgressDialog(context);
			rootDialog.setMessage("Access root permission...");
			rootDialog.setIndeterminate(true);
			// Not cancelable, so back cannot close the dialog while the root task is pending.
			rootDialog.setCancelable(false);
		}
		// Shown before the task starts, so the dialog is already up while RootAccessTask runs with
		// the tapped checkbox.
		rootDialog.show();
		new RootAccessTask(this, item).execute(checkBox);
	}
	
	// 保存勾选状态并刷新列表
	void saveCheckedState(ListItemState item, Boolean checked) {
		// item.summary is the preference key, for example update_notify. Only rows built with a
		// summary key call this method.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
		editor.putBoolean(item.summary, checked);
		// commit writes synchronously, so the value is stored before the list refresh below.
		editor.commit();
		// enabled is kept equal to the stored value, the same way onActivityCreated seeds it from
		// that key.
		item.enabled = checked;
		adapter.notifyDataSetChanged();
	}
	
	static boolean isRootAvailable() {
		return AdWhirlManagerBase.isConnected();
	}
	
	void clearSearchHistory() {
		FragmentActivity context = getActivity();
		FragmentActivity mAct = getActivity();
		String authority = BeldaViaSuggestionProvider.getAuthority();
		// The mode 1 and the authority must match how the suggestion provider was set up, or
		// clearHistory targets a different store.
		SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context, authority, 1);
		suggestions.clearHistory();
		Toast.makeText(getActivity(), mAct.getResources().getString(R.string.toast_search_history_deleted), Toast.LENGTH_SHORT).show();
	}
	
	void clearCache() {
		// A new dialog on each call. Back can close it, but a touch outside cannot. ClearCacheTask
		// dismisses it when done if it is still showing.
		cacheDialog = new ProgressDialog(getActivity());
		cacheDialog.setMessage(getString(R.string.clean_cache_hint));
		cacheDialog.setCanceledOnTouchOutside(false);
		cacheDialog.setCancelable(true);
		cacheDialog.show();
		new ClearCacheTask(this).execute(new ImageLoader(getActivity()));
	}
	
	/**
	 * Rows are built here, after the activity exists, because getString and getActivity are
	 * needed. Each call makes fresh ListItemState objects and a new ItemAdapter.
	 */
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		FragmentActivity context = this.getActivity();
		FragmentActivity mAct = this.getActivity();
		
		final List<ListItemState> settingsList = new ArrayList<ListItemState>();
		
		// 加载设置信息 begin
		final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mAct);
		// 加载设置信息 end
		
		// 自动升级我的应用自身
		ListItemState autoUpgradeClientListItem = new ListItemState();
		autoUpgradeClientListItem.itemTitle = getString(R.string.autoupdate_title);
		autoUpgradeClientListItem.subtitle = getString(R.string.autoupdate_summary);
		// checked is true on every row that has a preference key. The two clear rows set it false,
		// and the shortcut row leaves it unset.
		autoUpgradeClientListItem.checked = true;
		// summary doubles as the key that saveCheckedState writes, so it must match the key read
		// on the next line.
		autoUpgradeClientListItem.summary = "AUTO_UPDATE_CLIENT";
		// Default false: on a first run with no stored value, this row starts off.
		autoUpgradeClientListItem.enabled = sharedPrefs.getBoolean("AUTO_UPDATE_CLIENT", false);
		// A root-backed row: a tap goes through requestRootAccess instead of flipping the box
		// directly.
		autoUpgradeClientListItem.listener = new AutoUpgradeClickListener(SettingsFragment.this, autoUpgradeClientListItem);
		
		// 清除历史记录 begin
		ListItemState removeSearchHistoryListItem = new ListItemState();
		removeSearchHistoryListItem.itemTitle = getString(R.string.settings_delete_search_history_title);
		removeSearchHistoryListItem.subtitle = getString(R.string.settings_delete_search_history_desc);
		removeSearchHistoryListItem.checked = false;
		// Action rows have no summary key, and their listeners don't call saveCheckedState, so
		// enabled stays false.
		removeSearchHistoryListItem.enabled = false;
		removeSearchHistoryListItem.listener = new ClearSearchHistoryClickListener(SettingsFragment.this);
		// 清除历史记录 end
		
		
		// 清空缓存
		ListItemState clearCacheListItem = new ListItemState();
		clearCacheListItem.itemTitle = getString(R.string.settings_clear_cache_title);
		clearCacheListItem.subtitle = getString(R.string.settings_clear_cache_desc);	
		clearCacheListItem.checked = false;
		clearCacheListItem.enabled = false;
		clearCacheListItem.listener = new ClearCacheClickListener(SettingsFragment.this);
		
		// 保存下载的apk文件
		ListItemState apkOnSdcardListItem = new ListItemState();
		apkOnSdcardListItem.itemTitle = getString(R.string.apk_on_sdcard_title);
		apkOnSdcardListItem.subtitle = getString(R.string.apk_on_sdcard_summary);
		apkOnSdcardListItem.checked = true;
		apkOnSdcardListItem.summary = "delete_apk_after_installed";
		// Default true: with nothing saved under delete_apk_after_installed, the row starts
		// enabled. update_notify and load_pic_by_hand below work the same way.
		apkOnSdcardListItem.enabled = sharedPrefs.getBoolean("delete_apk_after_installed", true);
		apkOnSdcardListItem.listener = new SaveApkClickListener(SettingsFragment.this, apkOnSdcardListItem);
		
		// 更新通知
		ListItemState updateNotifyListItem = new ListItemState();
		updateNotifyListItem.itemTitle = getString(R.string.notify_title);
		updateNotifyListItem.subtitle = null;
		updateNotifyListItem.checked=true;
		updateNotifyListItem.summary = "update_notify";
		updateNotifyListItem.enabled = sharedPrefs.getBoolean("update_notify", true);
		updateNotifyListItem.listener = new UpdateNotifyClickListener(SettingsFragment.this, updateNotifyListItem);
		
		// 加载图片
		ListItemState showScreenshotsListItem = new ListItemState();
		showScreenshotsListItem.itemTitle = getString(R.string.settings_show_screenshots_title);
		showScreenshotsListItem.subtitle = null;
		showScreenshotsListItem.checked=true;
		showScreenshotsListItem.summary = "load_pic_by_hand";
		showScreenshotsListItem.enabled = sharedPrefs.getBoolean("load_pic_by_hand", true);
		showScreenshotsListItem.listener = new ScreenshotsClickListener(SettingsFragment.this, showScreenshotsListItem);
		
		// 自动安装
		ListItemState autoInstallListItem = new ListItemState();
		autoInstallListItem.itemTitle = getString(R.string.settings_auto_install_title);
		autoInstallListItem.subtitle = getString(R.string.settings_auto_install_desc);	
		autoInstallListItem.checked = true;
		autoInstallListItem.summary = "AUTO_INSTALL";
		// AUTO_INSTALL, AUTO_UNINSTALL and AUTO_UPDATE_CLIENT all default to false, so the
		// root-backed rows start off on a first run.
		autoInstallListItem.enabled = sharedPrefs.getBoolean("AUTO_INSTALL", false);
		autoInstallListItem.listener = new AutoInstallClickListener(SettingsFragment.this, autoInstallListItem);
		
		// 自动卸载
		ListItemState autoUninstallListItem = new ListItemState();
		autoUninstallListItem.itemTitle = getString(R.string.settings_auto_uninstall_title);
		autoUninstallListItem.subtitle = getString(R.string.settings_auto_uninstall_desc);	
		autoUninstallListItem.checked = true;
		autoUninstallListItem.summary = "AUTO_UNINSTALL";
		autoUninstallListItem.enabled = sharedPrefs.getBoolean("AUTO_UNINSTALL", false);
		autoUninstallListItem.listener = new AutoUninstallClickListener(SettingsFragment.this, autoUninstallListItem);
		
		// 常驻图标
		ListItemState notificationPermanentListItem = new ListItemState();
		notificationPermanentListItem.subtitle = getString(R.string.settings_notification_permanent_desc);
		notificationPermanentListItem.itemTitle = getString(R.string.settings_notification_permanent_title);
		notificationPermanentListItem.checked = true;
		notificationPermanentListItem.summary = "NOTIFICATION_PERMANENT_ABLE";
		// The stored flag only seeds the row. Showing or cancelling the notification happens in
		// IconNotificationClickListener on a tap.
		notificationPermanentListItem.enabled = sharedPrefs.getBoolean("NOTIFICATION_PERMANENT_ABLE", false);
		notificationPermanentListItem.listener = new IconNotificationClickListener(SettingsFragment.this, notificationPermanentListItem);
		
		// 添加桌面快捷方式
		ListItemState addingShotcutsListItem = new ListItemState();
		addingShotcutsListItem.itemTitle = getString(R.string.adding_shotcuts);
		addingShotcutsListItem.subtitle = getString(R.string.adding_shotcuts_desc);	
		// No checked flag and no summary: this row only opens a dialog and stores nothing.
		addingShotcutsListItem.listener = new AddShortcutsClickListener(SettingsFragment.this);
		
		
		// 分类标题
		ListItemState updateListSettingsTag = new ListItemState();
		// Header rows carry only a tag, with no listener or key.
		updateListSettingsTag.tag = getString(R.string.settings_title_update);
		ListItemState cacheListSettingsTag = new ListItemState();
		cacheListSettingsTag.tag = getString(R.string.settings_title_storage);
		ListItemState otherListSettingsTag = new ListItemState();
		otherListSettingsTag.tag = getString(R.string.settings_title_other);
		
		// The order of adds, not the build order above, sets the list. Headers sit at positions 0,
		// 5 and 9, each followed by its rows, 13 entries in all.
		settingsList.add(updateListSettingsTag);
		settingsList.add(updateNotifyListItem);
		settingsList.add(notificationPermanentListItem);
		settingsList.add(removeSearchHistoryListItem);
		settingsList.add(clearCacheListItem);
		
		settingsList.add(cacheListSettingsTag);
		settingsList.add(apkOnSdcardListItem);
		settingsList.add(showScreenshotsListItem);
		settingsList.add(addingShotcutsListItem);
		
		settingsList.add(otherListSettingsTag);
		settingsList.add(autoUpgradeClientListItem);
		settingsList.add(autoInstallListItem);
		settingsList.add(autoUninstallListItem);
		
		// Assigned to the field before setListAdapter, so later saveCheckedState calls have an
		// adapter to refresh.
		adapter = new ItemAdapter(SettingsFragment.this, context, settingsList);
		SettingsFragment.this.setListAdapter(adapter);
	}
	
	@Override
	public void onCreate(final Bundle state) {
		super.onCreate(state);
		// Set before onActivityCreated builds the rows, so row listeners find it assigned.
		tracker = com.google.analytics.tracking.android.aj.a(getActivity()).a();
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.settings_list, container, false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// rootDialog is dismissed whenever it exists. cacheDialog is dismissed only while showing,
		// since the user may have cancelled it already.
		if (rootDialog != null) {
			rootDialog.dismiss();
		}
		if (cacheDialog != null && cacheDialog.isShowing()) {
			cacheDialog.dismiss();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The screen name is passed only once tracker has been set.
		if(tracker != null)
			tracker.a("settings");
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
}
