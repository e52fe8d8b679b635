/*
 * Reports a replacement device id to the market API in the background, sending the old guid with
 * the new uuid, then stores the new uuid under "GUID" in the BELDAVIA preferences with the
 * timestamp the server returned.
 */
package me.beldavia.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.api2.MarketApi;

final class GuidSaveTask extends AsyncTask<Object, Object, Object> {
    private Context context;
    private String guid;
    private String uuid;

    public GuidSaveTask(Context context, String guid, String uuid) {
        this.context = context;
        this.guid = guid;
        this.uuid = uuid;
    }

    @Override
    protected Object doInBackground(Object... params) {
        long timeStamp = MarketApi.updateUid(guid, uuid);
        SharedPreferences pref = context.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
        pref.edit().putString("GUID", uuid).putString("uuid_time", String.valueOf(timeStamp)).commit();
        return true;
    }
}
