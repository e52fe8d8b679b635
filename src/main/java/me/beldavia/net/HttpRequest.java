package me.beldavia.net;

import me.beldavia.api2.ApiClient;

/**
 * One call of a RequestTask: the task's method posted with the params put here, through
 * ApiClient. What the call ends in is kept as the task's status code.
 */
public final class HttpRequest {

	private final RequestTask task;
	private final ApiClient client;

	HttpRequest(RequestTask task, ApiClient client) {
		this.task = task;
		this.client = client;
	}

	public void put(String name, String value) {
		client.putParam(name, value);
	}

	public void addParam(String name, String value) {
		client.putParam(name, value);
	}

	public void addParam(String name, int value) {
		client.putParam(name, value);
	}

	/**
	 * Returns the response body, or null when the server could not be reached or the task was
	 * cancelled.
	 */
	public String execute() {
		if (task.cancelled) {
			return null;
		}
		client.executeDefault();
		String body = client.getResponseBody();
		task.status = body == null ? RequestTask.STATUS_NO_CONNECTION : RequestTask.STATUS_OK;
		return task.cancelled ? null : body;
	}

	/**
	 * The server answered that what was asked for does not exist.
	 */
	public void invalidate() {
		task.status = RequestTask.STATUS_NOT_FOUND;
	}

	/**
	 * The server answered with a failure.
	 */
	public void markFailed() {
		task.status = RequestTask.STATUS_FAILED;
	}
}
