package me.beldavia.client.image;

/**
 * Declares no fields or methods.
 */
public class FileUsableSpace {
}
