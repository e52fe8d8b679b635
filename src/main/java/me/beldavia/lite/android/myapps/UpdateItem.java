package me.beldavia.lite.android.myapps;

/**
 * One selected row of the updates list, copied from the cursor so the update can start after the
 * cursor has moved on.
 */
final class UpdateItem {
	int id;
	String title;
	String packageName;
	String url;
	String fileName;
	String checksum;
	int percent;
	String gversion;
}
