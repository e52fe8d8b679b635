package me.beldavia.json;

/**
 * A JSON object as the config readers see it: nested objects and arrays are null when absent.
 */
public interface DictDomain {

	DictDomain getObject(String name);

	JsonCollection getArray(String name);

	String getString(String name);
}
