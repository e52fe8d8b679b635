package me.beldavia.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON array over org.json whose nested values come back as JsonObject and JsonArray.
 */
public class JsonArray implements JsonCollection {

	final JSONArray array;

	public JsonArray(String json) {
		try {
			array = new JSONArray(json);
		} catch (JSONException e) {
			throw new JsonException(e);
		} catch (NullPointerException e) {
			throw new JsonException(e);
		}
	}

	JsonArray(JSONArray array) {
		this.array = array;
	}

	public int length() {
		return array.length();
	}

	public Object get(int index) {
		try {
			return JsonObject.wrap(array.get(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public String getString(int index) {
		try {
			return array.getString(index);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public String optString(int index) {
		return array.optString(index);
	}

	public JsonObject getJsonObject(int index) {
		try {
			return new JsonObject(array.getJSONObject(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonObject getJSONObject(int index) {
		return getJsonObject(index);
	}

	public JsonArray getJsonArray(int index) {
		try {
			return new JsonArray(array.getJSONArray(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonObject optJsonObject(int index) {
		JSONObject value = array.optJSONObject(index);
		return value == null ? null : new JsonObject(value);
	}

	public JsonObject optJSONObject(int index) {
		return optJsonObject(index);
	}

	@Override
	public String toString() {
		return array.toString();
	}
}
