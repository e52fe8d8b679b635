/*
 * Public holder for item details; the download and install counts start at zero.
 */
package me.beldavia.model;

public final class ItemDetail {

	public ItemDetail() {
		downloads = 0;
		installs = 0;
	}

	public int downloads, installs;
	public String summary;
	public String url;
	public String author;
	public int lastUpdated;
	public int rating;
	public String name;
	public int status;
}
