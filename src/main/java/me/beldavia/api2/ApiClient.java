/*
 * Sends one call to the market API as an HTTP POST and keeps the reply body as text. Set up the
 * method name and parameters with putParam, then call execute or executeDefault, read
 * getResponseBody, and call release last, since release clears the lists the other methods use.
 * The request carries a signature header built from device and app fields, a deviceId header, and
 * a UTF-8 form body holding the method name and the parameters as JSON. Any failure leaves the
 * response body null instead of throwing.
 */
package me.beldavia.api2;

import android.os.Build;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.beldavia.json.JsonObject;
import me.beldavia.lite.android.base.AdWhirlManagerBase;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public final class ApiClient {
	private String method;
	private String url;
	private LinkedHashMap params;
	private ArrayList headers;
	
	HttpPost request;
	private int statusCode;
	private String reasonPhrase;
	private String responseBody;
	
	public static String defaultBaseUrl;	// used instead of the built-in endpoint when non-empty
	
	public ApiClient(String method)
	{
		// A null or empty defaultBaseUrl falls back to the built-in endpoint.
		this.url = defaultBaseUrl != null && defaultBaseUrl.length() != 0 ? defaultBaseUrl : "http://api2.appstore.example/market";
		this.method = method;
		this.headers = new ArrayList();
		this.params = new LinkedHashMap();
		// Both constructors add debug=0, so the params map is never empty when execute runs and
		// the "params" field is always sent.
		putParam("debug", 0);
	}

	public ApiClient(String url, String method) {
		this.url = url;
		this.method = method;
		this.headers = new ArrayList();
		this.params = new LinkedHashMap();
		putParam("debug", 0);
	}
	
	private void addHeader(String name, String value)
	{
		this.headers.add(new BasicNameValuePair(name, value));
	}
	/**
	 * Makes a JSON object with the current time, device id, channel, language, version code and
	 * SDK level, Base64-encodes its default-charset bytes, and URL-encodes the result. Returns
	 * null if any step throws.
	 */
	private static String buildSignature()
	{
		String sig = null;
		try {
			JsonObject header = new JsonObject();
			header.put("time", System.currentTimeMillis());
			header.put("uuid", AdWhirlManagerBase.adKeywords);
			
			header.put("chan", MarketApi.channelId);
			
			header.put("lang", AdWhirlManagerBase.countryCode);
			header.put("version", AdWhirlManagerBase.versionCode);
			header.put("OS", Build.VERSION.SDK_INT);
			
			// Base64.encode puts CRLF after every 60 output characters; URL-encoding turns those
			// into %0D%0A, so the header value stays on one line.
			sig = URLEncoder.encode(Base64.encode(header.toString().getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sig;
	}
	
	public final String getResponseBody() {
		return responseBody;
	}
	
	public final void execute(int timeout) {
		request = new HttpPost(url);
		// Both headers are added to the shared list each time execute runs, before the list is
		// copied onto the new request.
		addHeader("sn", buildSignature());
		addHeader("deviceId", AdWhirlManagerBase.adKeywords);
		for (NameValuePair pair : (ArrayList<NameValuePair>) headers) {
			request.addHeader(pair.getName(), pair.getValue());
		}
		request.addHeader("Accept-Encoding", "gzip");

		List pairs = new ArrayList();
		pairs.add(new BasicNameValuePair("method", method));
		// Parameters are sent as one JSON string in a single "params" form field, not as separate
		// form fields.
		if (!params.isEmpty()) {
			JsonObject json = new JsonObject(params);
			pairs.add(new BasicNameValuePair("params", json.toString()));
		}
		UrlEncodedFormEntity entity = null;
		try {
			entity = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
			request.setEntity(entity);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			responseBody = null;
			return;
		}

		// Execute the request
		HttpPost httpPost = this.request;
		String reqUrl = this.url;

		BasicHttpParams httpParameters = new BasicHttpParams();
		// The same timeout, in milliseconds, limits both connecting and waiting for data.
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
		HttpConnectionParams.setSoTimeout(httpParameters, timeout);
		HttpClient client = new DefaultHttpClient(httpParameters);
		
		try {
			HttpResponse response = client.execute(httpPost);
			statusCode = response.getStatusLine().getStatusCode();
			reasonPhrase = response.getStatusLine().getReasonPhrase();
			HttpEntity entity1 = response.getEntity();
			if (entity1 != null) {
				// The server may ignore the gzip request, so the body is unwrapped only when its
				// Content-Encoding says gzip.
				Header contentEncoding = entity1.getContentEncoding();
				if (contentEncoding != null && contentEncoding.getValue() != null && contentEncoding.getValue().contains("gzip"))
					entity1 = new GzipEntity(entity1);
				responseBody = EntityUtils.toString(entity1, HTTP.UTF_8);
			}
		} catch (ClientProtocolException e1) {
			e1.printStackTrace();
			responseBody = null;
			return;
		} catch (IOException e) {
			e.printStackTrace();
			responseBody = null;
		} catch (Exception e) {
			e.printStackTrace();
			responseBody = null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			responseBody = null;
			System.exit(0);
			return;
		} finally {
			// The client's connection manager is shut down on every exit path, so each execute
			// uses and discards its own connections.
			client.getConnectionManager().shutdown();
		}
		return;
	}
	
	public final void putParam(String key, int value) {
		params.put(key, String.valueOf(value));
	}
	
	public final void putParam(String key, String value) {
		params.put(key, value);
	}
	
	public final void executeDefault()
	{
		execute(15000);
	}
	
	/**
	 * Sets the headers, params, body and request to null, so any later putParam or execute call on
	 * this object throws NullPointerException.
	 */
	public final void release()
	{
		headers.clear();
		headers = null;
		params.clear();
		params = null;
		responseBody = null;
		request = null;
	}
}
