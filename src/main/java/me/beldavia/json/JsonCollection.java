package me.beldavia.json;

/**
 * A JSON array as the config readers see it; toString gives its JSON text.
 */
public interface JsonCollection {
}
