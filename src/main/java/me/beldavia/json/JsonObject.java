package me.beldavia.json;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object over org.json whose nested values come back as JsonObject and JsonArray.
 */
public class JsonObject implements DictDomain {

	final JSONObject object;

	public JsonObject() {
		object = new JSONObject();
	}

	public JsonObject(String json) {
		try {
			object = new JSONObject(json);
		} catch (JSONException e) {
			throw new JsonException(e);
		} catch (NullPointerException e) {
			throw new JsonException(e);
		}
	}

	public JsonObject(Map map) {
		object = new JSONObject(map);
	}

	JsonObject(JSONObject object) {
		this.object = object;
	}

	static Object wrap(Object value) {
		if (value instanceof JSONObject) {
			return new JsonObject((JSONObject) value);
		}
		if (value instanceof JSONArray) {
			return new JsonArray((JSONArray) value);
		}
		return value;
	}

	public JsonObject put(String name, Object value) {
		try {
			if (value instanceof JsonObject) {
				value = ((JsonObject) value).object;
			} else if (value instanceof JsonArray) {
				value = ((JsonArray) value).array;
			}
			object.put(name, value);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
		return this;
	}

	public JsonObject put(String name, int value) {
		return put(name, (Object) value);
	}

	public JsonObject put(String name, long value) {
		return put(name, (Object) value);
	}

	public boolean has(String name) {
		return object.has(name);
	}

	public int getInt(String name) {
		try {
			return object.getInt(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public long getLong(String name) {
		try {
			return object.getLong(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public boolean getBoolean(String name) {
		try {
			return object.getBoolean(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public String getString(String name) {
		try {
			return object.getString(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonArray getJsonArray(String name) {
		try {
			return new JsonArray(object.getJSONArray(name));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public int optInt(String name) {
		return object.optInt(name);
	}

	public long optLong(String name) {
		return object.optLong(name);
	}

	public boolean optBoolean(String name) {
		return object.optBoolean(name);
	}

	public String optString(String name) {
		return object.optString(name);
	}

	public String optString(String name, String fallback) {
		return object.optString(name, fallback);
	}

	public JsonObject optJsonObject(String name) {
		JSONObject value = object.optJSONObject(name);
		return value == null ? null : new JsonObject(value);
	}

	public JsonObject optJSONObject(String name) {
		return optJsonObject(name);
	}

	public JsonArray optJsonArray(String name) {
		JSONArray value = object.optJSONArray(name);
		return value == null ? null : new JsonArray(value);
	}

	public JsonArray optJSONArray(String name) {
		return optJsonArray(name);
	}

	@Override
	public DictDomain getObject(String name) {
		return optJsonObject(name);
	}

	@Override
	public JsonCollection getArray(String name) {
		return optJsonArray(name);
	}

	@Override
	public String toString() {
		return object.toString();
	}
}
