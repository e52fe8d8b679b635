/*
 * Plain holder for an item's title, author, category, version, icon and screenshot list.
 */
package me.beldavia.model;

public final class Metadata {

	public String title;
	public String author;
	public String category;
	public String version;
	public String[] screenshots;
	public String icon;

	public Metadata() {
		super();
	}
}
