package me.beldavia.android.download;

/**
 * The type of DownloadQueue.stats; nothing reads download totals, so it keeps none.
 */
final class DownloadStats {
}
