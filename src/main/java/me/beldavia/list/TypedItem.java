package me.beldavia.list;

/**
 * A row of a list that holds rows of several kinds.
 */
public interface TypedItem {

	boolean isSelectable();

	int getKind();
}
