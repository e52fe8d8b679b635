/*
 * Toggles the permanent-notification row. The box is flipped and the new state is saved under
 * NOTIFICATION_PERMANENT_ABLE. The notification is then shown or cancelled through
 * AdWhirlManagerBase to match.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class IconNotificationClickListener implements CheckBoxCallback {
	
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	IconNotificationClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		// Flip first, so the saved value and the branch below both read the new state. For
		// example, an unchecked box becomes checked, stores true and shows the notification.
		checkBox.setChecked(!checkBox.isChecked());
		fragment.saveCheckedState(item, checkBox.isChecked());
		if (checkBox.isChecked()) {
			AdWhirlManagerBase.showPermanentNotification(fragment.getActivity(), true);
		} else {
			AdWhirlManagerBase.cancelNotification(fragment.getActivity());
		}
		fragment.tracker.a("settings", "click_item", "show_icon_notification", 1l);
	}
}
