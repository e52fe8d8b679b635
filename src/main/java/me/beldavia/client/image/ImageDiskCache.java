/*
 * Tracks image files in one directory in an access-ordered map of key to absolute path, keeping a
 * running byte total capped at 10 MiB (10,485,760 bytes, set by the constructor). Files enter the
 * map through scanDirectory, addFromDisk or contains, each via putEntry; scanDirectory and
 * addFromDisk then call trimToSize, which deletes least recently used files until the total fits.
 * Files older than seven days are deleted when scanned or fetched through getValidFile. Keys are
 * file names, normally made by hashKey.
 */
package me.beldavia.client.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.beldavia.utility.AppEnvironment;

public final class ImageDiskCache {

    private final int capacity = 64;
    private int entryCount = 0;
    /**
     * Sum of tracked file lengths in bytes, held as an int; putEntry adds to it, trimToSize and
     * getValidFile subtract from it.
     */
    private int totalSize = 0;
    private long maxBytes = 5 * 1024 * 1024;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 70;
    private final File directory;
    /**
     * Access order (true) keeps the least recently read or written key first, which is the one
     * trimToSize evicts.
     */
    private final Map entries = Collections.synchronizedMap(new LinkedHashMap(
            32, 0.75F, true));

    public static File getCacheFile(Context context, String name) {
        String path;
        // Uses "<external root>/<cacheDirName>/<name>" when external storage reports mounted,
        // creating the middle directory, else the app's internal cache directory plus name.
        if (Environment.getExternalStorageState().equals("mounted")) {
            String subPath = File.separator
                    + AppEnvironment.cacheDirName;
            File externalDir = new File(Environment
                    .getExternalStorageDirectory().getPath()
                    + subPath);
            if (!(externalDir.exists()))
                externalDir.mkdirs();
            path = externalDir.getPath();
        } else {
            path = context.getCacheDir().getPath();
        }
        return new File(path + File.separator + name);
    }

    private ImageDiskCache(File dir) {
        this.directory = dir;
        this.maxBytes = (10 * 1024 * 1024);
    }

    private static String fileFor(File dir, String key) {
        return dir.getAbsolutePath() + File.separator + "i_"
                + key.hashCode();
    }

    public static ImageDiskCache open(Context context, File dir) {
        if (!(dir.exists()))
            dir.mkdirs();
        // If the directory can't be created or written, falls back to the internal cache directory
        // itself, without the name subdirectory.
        if ((dir.isDirectory()) && (dir.canWrite()))
            return new ImageDiskCache(dir);
        return new ImageDiskCache(context.getCacheDir());
    }

    /**
     * Adds the file's length on every call, so callers put a key only when it is absent.
     */
    private void putEntry(String key, String path) {
        this.entries.put(key, path);
        this.entryCount = this.entries.size();

        this.totalSize = ((int) (this.totalSize + new File(path)
                .length()));
        return;
    }

    private void trimToSize() {
        // Evicts the first, least recently accessed entry and deletes its file; e.g. a total of 11
        // MiB with a 2 MiB eldest file drops to 9 MiB and the loop stops.
        while (this.totalSize > this.maxBytes) {
            Map.Entry eldest = (Map.Entry) this.entries.entrySet()
                    .iterator().next();
            File file = new File((String) eldest.getValue());
            long length = file.length();
            this.entries.remove((String) eldest.getKey());
            file.delete();
            this.entryCount = this.entries.size();

            this.totalSize = ((int) (this.totalSize - length));
        }
    }

    /**
     * Produces the file name used as a key, "i_" plus the URL's String hash, the same name pathFor
     * builds for that URL.
     */
    public static String hashKey(String url) {
        return "i_" + url.hashCode();
    }

    private static final FilenameFilter imageFilter = new ImageFileFilter();

    public final void scanDirectory() {
        if ((this.directory == null) || (!(this.directory.exists()))
                || (!(this.directory.isDirectory())))
            return;
        File[] files = this.directory.listFiles();
        if ((files == null) || (files.length <= 0))
            return;
        int count = files.length;
        for (int j = 0; j < count; ++j) {
            File file = files[j];
            // files older than seven days are dropped
            if (System.currentTimeMillis() - file.lastModified() > 604800000L) {
                file.delete();
            } else {
                String name = file.getName();
                String path = file.getAbsolutePath();
                // Locking the map makes the absent check and the insert atomic against
                // addFromDisk, which locks it too.
                synchronized (this.entries) {
                    if (this.entries.get(name) == null) {
                        putEntry(name, path);
                        trimToSize();
                    }
                }
            }
        }
    }

    /**
     * @Desc: Sets the compression format and quality of the disk cache.
     */
    public final void setCompression(Bitmap.CompressFormat format, int quality) {
        compressFormat = format;
        this.quality = quality;
    }

    /**
     * @Desc: Registers an existing, still valid cache file under the given key.
     */
    public final void addFromDisk(String url) {
        // The parameter is a key such as hashKey returns; if getValidFile finds it expired it
        // deletes the file and nothing is added.
        synchronized (this.entries) {
            if (this.entries.get(url) == null) {
                File file = getValidFile(url);
                if ((file != null) && (file.exists())) {
                    String path = file.getAbsolutePath();
                    putEntry(url, path);
                    trimToSize();
                }
            }
        }
    }

    /**
     * @Desc: Delete all elements from memory and flash storage
     */
    public final void clear() {
        // Deletes every file in the directory, tracked or not, then resets the map and both
        // counters.
        File[] files = this.directory.listFiles();
        if ((files != null) && (files.length > 0)) {
            for (int i = 0; i < files.length; ++i) {
                files[i].delete();
            }
        }
        this.entries.clear();
        this.entryCount = 0;
        this.totalSize = 0;
    }

    /**
     * @Desc: Check if the specified key is cached
     */
    public final boolean contains(String url) {
        if (this.entries.containsKey(url))
            return true;
        // A file on disk under that name is adopted into the map without trimming.
        String path = new File(this.directory, url).getAbsolutePath();
        if (new File(path).exists()) {
            putEntry(url, path);
            return true;
        }
        return false;
    }

    /**
     * @Desc: Returns the file of the specified key in flash storage, or null
     *        if it has expired
     */
    public final File getValidFile(String key) {
        File file = new File(this.directory, key);
        // A missing file has lastModified 0, so it also counts as expired and null is returned.
        if (System.currentTimeMillis() - file.lastModified() > 604800000L) {

            long length = file.length();
            // Only a tracked entry's length is subtracted, keeping totalSize in step with the map.
            if (this.entries.remove(key) == null)
                length = 0;
            file.delete();
            this.entryCount = this.entries.size();
            this.totalSize = ((int) (this.totalSize - length));
            return null;
        }
        return file;
    }

    /**
     * @Desc: Returns the file path of the specified key in flash storage
     */
    public final String pathFor(String url) {
        return fileFor(this.directory, url);
    }

}
