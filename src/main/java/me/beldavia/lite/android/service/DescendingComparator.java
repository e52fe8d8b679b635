/*
 * Orders ItemDetail values by lastUpdated; the stored SyncService and the byte constructor
 * argument play no part in the ordering.
 */
package me.beldavia.lite.android.service;

import java.util.Comparator;

import me.beldavia.model.ItemDetail;

// Sorts items in descending order of lastUpdated.
final class DescendingComparator implements Comparator<ItemDetail> {
	final SyncService syncService;

	private DescendingComparator(final SyncService syncService) {
		this.syncService = syncService;
	}

	DescendingComparator(final SyncService syncService, final byte unused) {
		this(syncService);
	}

	@Override
	public final int compare(final ItemDetail lhs, final ItemDetail rhs) {
		// Explicit comparisons give -1, 0 or 1 without subtracting, so no overflow. For example,
		// lhs 200 and rhs 100 gives -1, which puts lhs first.
		return rhs.lastUpdated < lhs.lastUpdated ? -1 : rhs.lastUpdated == lhs.lastUpdated ? 0 : 1;
	}
}
