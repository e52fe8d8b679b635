/*
 * Background task that works out the account label for a menu-row badge, stores it in
 * MenuAdapter's shared accountLabel, and then shows it on the row's TextView if that view still
 * exists.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import me.beldavia.model.ProfileInfo;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

final class AccountLabelTask extends AsyncTask {

    final MenuAdapter adapter;
    /**
     * Held weakly so a pending task does not keep the row view alive.
     */
    WeakReference viewRef;
    
    public AccountLabelTask(MenuAdapter a, TextView view) {
        adapter = a;
        viewRef = new WeakReference(view);
    }

    @Override
    protected final Object doInBackground(Object... arg0) {
        if (viewRef.get() == null) {
            return "";
        }
        String nickName = null;
        Context context = adapter.activity;
        
        AppConfig.init(context);
        ProfileInfo profile = AppConfig.getProfile();
        
        String address = null;
        if (profile != null && profile.city != null && profile.city.length() != 0) {
            address = profile.city;
        }
        // A nickname is chosen only when the profile has a non-empty city and the app's version
        // code is below profile.level. For example, version code 10 and level 12 yield the
        // nickname.
        if (address != null && SystemUtils.getVersionCode(context) < profile.level) {
            nickName = profile.nickname;
        }
        // Writing null here also clears the cached label, so the next getView hides the badge.
        adapter.accountLabel = nickName;
        return nickName;
    }
    @Override
    protected final void onPostExecute(Object result) {
        String nickName  = (String)result;
        TextView tv = null;
        if (viewRef.get() != null) {
            // A null or empty result, including the "" returned when the view was gone, leaves the
            // badge as getView set it.
            if ((nickName != null) && (nickName.length() > 0)) {
                tv = (TextView)viewRef.get();
                tv.setVisibility(View.VISIBLE);
                tv.setText(nickName);
            }
        }
    }
}
