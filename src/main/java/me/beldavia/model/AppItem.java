/*
 * Plain holder for a typed item's name, description, icon URL and count.
 */
package me.beldavia.model;

public final class AppItem
{

	public AppItem()
	{
		super();
	}

	public int type;
	public String name;
	public String description;
	public String iconUrl;
	public int count;
}
