/*
 * List entry that can hold a group title, an image title or an app item next to an integer kind.
 * Only kinds 0 and 1 count as selectable, and getKind exposes the kind through TypedItem.
 */
package me.beldavia.model;

import me.beldavia.list.TypedItem;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.GroupTitleBeanProto;
import me.beldavia.protobuf.ImageTitleBeanProto;

public final class ListItem implements TypedItem {

	@Override
	public boolean isSelectable() {
		return kind == 0 || kind == 1;
	}

	public ListItem() {
		super();
	}

	@Override
	public int getKind() {
		return kind;
	}

	public int kind;

	public GroupTitleBeanProto.GroupTitleBean groupTitle;

	public ImageTitleBeanProto.ImageTitleBean imageTitle;

	public AppListItemBeanProto.AppListItemBean appItem;
}
