/*
 * Holds the display state of one list row: its texts, enabled and checked flags, and the
 * CheckBoxCallback used when the row's box is bound.
 */
package me.beldavia.model;

public final class ListItemState {

	public String tag;
	public String itemTitle;
	public String subtitle;
	public String summary;
	public boolean enabled;
	public boolean checked;
	public CheckBoxCallback listener;

	public ListItemState() {
		super();
	}
}
