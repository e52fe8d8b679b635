package me.beldavia.lite.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.api2.MarketApi;

final class StatsReportTask extends AsyncTask {
	
	Context context;
	
	public StatsReportTask(Context context) {
		this.context = context;
		
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		Integer[] args = (Integer[]) params;
		
		SharedPreferences shared = context.getSharedPreferences("BELDAVIA", 
																Context.MODE_PRIVATE);
		String 	guid = shared.getString("GUID", "0");
		String	un 	 = shared.getString("UserName", "");
		
		MarketApi.updateDownloadTimes(guid, args[0], un);
		
		return true;
	}
}
