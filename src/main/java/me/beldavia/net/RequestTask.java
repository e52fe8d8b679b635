package me.beldavia.net;

import me.beldavia.api2.ApiClient;

/**
 * Base of the API tasks: one API method (the tag), read from the cache or fetched from the
 * server with the arguments the caller passes. getTotalCount gives the status code of the last
 * call, which the screens pass to getErrorMessage.
 */
public abstract class RequestTask {

	public static final int STATUS_OK = 0;
	public static final int STATUS_NOT_FOUND = 200;
	public static final int STATUS_FAILED = 300;
	public static final int STATUS_NO_CONNECTION = 400;

	protected final String tag;
	int status = STATUS_OK;
	volatile boolean cancelled;

	protected RequestTask(String tag) {
		this.tag = tag;
	}

	public abstract Object readCache(String tag, String... args);

	public abstract Object fetch(String tag, String... args);

	protected HttpRequest newRequest() {
		return new HttpRequest(this, new ApiClient(tag));
	}

	protected HttpRequest newRequestTo(String url) {
		return new HttpRequest(this, new ApiClient(url, tag));
	}

	/**
	 * The cached result when there is one, else the server's.
	 */
	public Object readCache(String[] args) {
		Object result = readCache(tag, args);
		return result != null ? result : fetch(tag, args);
	}

	/**
	 * The server's result, skipping the cache.
	 */
	public Object fetch(String[] args) {
		return fetch(tag, args);
	}

	/**
	 * Cancels the task: a call not yet answered gives null.
	 */
	public void fetch() {
		cancelled = true;
	}

	public int getTotalCount() {
		return status;
	}
}
