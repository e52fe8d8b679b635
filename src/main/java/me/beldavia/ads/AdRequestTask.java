/*
 * Fetches one ad on the view's single-thread executor. It fills the request with device details,
 * builds a query URL, sends an HTTP GET and parses the JSON reply into a Custom. For image ads
 * (type 1) the bitmap is loaded here, off the UI thread. For HTML ads (type 2) a cache directory
 * is made ready. In both cases the display task is posted to the view's handler. An empty body, a
 * success of "0", any other type, bad JSON and I/O errors each call scheduleFailure instead.
 */
package me.beldavia.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.adwhirl.obj.Custom;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

final class AdRequestTask implements Runnable {
	
	final OMAdView view;
	
	AdRequest request;

	public AdRequestTask(OMAdView view, AdRequest request) {
		super();
		this.view = view;
		this.request = request;
	}

	public final void run() {	
		// Device details are filled here, on the executor thread, and overwrite whatever the
		// caller put in these fields of the request.
		request.location = view.getLastLocation(view.getContext());
		request.locale = Locale.getDefault().toString();
		request.screenSize = view.getScreenSize();
		request.networkType = view.getNetworkType(view.getContext());
		

		// Stays empty without a location, so the URL then carries no location parameters.
		// Locale.US keeps decimal points as dots, e.g. "48.850000,2.350000" rather than comma
		// decimals that would break the pair.
		String position = "";
		if (request.location != null) {
			position = String.format(Locale.US, "&location=%f,%f&location_timestamp=%d",
					request.location.getLatitude(),
					request.location.getLongitude(),
					request.location.getTime());
		}
		
		String requestUrl = String.format(Locale.US,
				"http://ads.adserver.example/market/custom.php?appid=%s&nid=%s&uuid=%s&country_code=%s%s&appver=%d&client=2&ss=%s&nt=%s&pi=%s",
				request.appId, request.networkId, request.uuid,
				request.locale, position, request.appVersion,
				request.screenSize, request.networkType,
				request.adPosition);
		
		
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(requestUrl);
		
		HttpEntity httpEntity = null;
		try {
			HttpResponse httpResponse = httpClient.execute(httpGet);
			httpEntity = httpResponse.getEntity();
			if (httpEntity != null) {
				InputStream inputStream = httpEntity.getContent();
				String jsonString = view.readStream(inputStream);

				// A null string means readStream failed to read or close the stream. An empty
				// string means no body. Both are reported as failure.
				if ((jsonString == null) || (jsonString.length() == 0)) {
					view.scheduleFailure();
					return;
				}
				
				Custom custom = new Custom();
				// Parse response.
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(jsonString);
					// optString gives an empty string when "success" is absent, so only an
					// explicit "0" aborts. "type" is required, though: getInt throws JSONException
					// if it is missing or not a number.
					if (jsonObject.optString("success").equals("0")) {
						view.scheduleFailure();
						return;
					}
					
					custom.type = jsonObject.getInt("type");
					custom.link_type = jsonObject.optInt("ad_type");
		            custom.link = jsonObject.optString("redirect_url");
		            custom.js = jsonObject.optString("ad_text");
					custom.imageLink = jsonObject.optString("img_url");
					custom.imageLink480x75 = jsonObject.optString("img_url_480x75");
					
		            // type 1: image ad
		            if (custom.type == 1) {
		            	DisplayMetrics metrics = new DisplayMetrics();
		            	((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		            	// Screens of density 1.5 or more use the 480x75 image when the server sent
		            	// one. Otherwise, e.g. at density 1.0 or with an empty img_url_480x75,
		            	// img_url is used. loadBitmap may download, which is why this runs before
		            	// posting to the handler.
		            	if (metrics.density >= 1.5 && custom.imageLink480x75 != null && custom.imageLink480x75.length() != 0) {
		            		custom.image = ImageCache.loadBitmap(view.getContext(), custom.imageLink480x75);
		            	} else {
		            		custom.image = ImageCache.loadBitmap(view.getContext(), custom.imageLink);
		            	}
		            	ImageAdTask imageAdRunnable = new ImageAdTask(view, custom);
		            	view.handler.post(imageAdRunnable);
		            // type 2: HTML ad
		            } else if (custom.type == 2) {
		    			// The directory is created once per view and reused. mkdirs also restores
		    			// it if it was deleted after being set.
		    			if (view.cacheDir == null) {
							view.cacheDir = ImageCache.getCacheDirectory(view.getContext(), "temp");
						}
						if (!view.cacheDir.exists()) {
							view.cacheDir.mkdirs();
						}
						
		            	HtmlAdTask htmlAdRunnable = new HtmlAdTask(view, custom);
		            	view.handler.post(htmlAdRunnable);
		            } else {
		            	view.scheduleFailure();
						return;
		            }
				} catch (JSONException e) {
					Log.e("OM_ADS", "Caught JSONException in parseCustomJsonString()", e);
					view.scheduleFailure();
					return;
				}
			}
		} catch (ClientProtocolException e) {
			Log.e("OM_ADS", "Caught ClientProtocolException in getCustom()", e);
			view.scheduleFailure();
		} catch (IOException e) {
			Log.e("OM_ADS", "Caught IOException in getCustom()", e);
			view.scheduleFailure();
		} finally {
			// Runs on every exit, including the early returns above, so the client's connections
			// are always released.
			httpClient.getConnectionManager().shutdown();
		}
	}
}
