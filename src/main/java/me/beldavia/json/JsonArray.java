package me.beldavia.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON array over org.json whose nested values come back as JsonObject and JsonArray.
 */
public class JsonArray implements JsonCollection {

	final JSONArray array;

	public JsonArray() {
		array = new JSONArray();
	}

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

	public JsonArray put(Object value) {
		if (value instanceof JsonObject) {
			value = ((JsonObject) value).object;
		} else if (value instanceof JsonArray) {
			value = ((JsonArray) value).array;
		}
		array.put(value);
		return this;
	}

	public Object get(int index) {
		try {
			return JsonObject.wrap(array.get(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public Object opt(int index) {
		return JsonObject.wrap(array.opt(index));
	}

	public int getInt(int index) {
		try {
			return array.getInt(index);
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
