package me.beldavia.util;

import android.os.Environment;

import java.io.File;

import me.beldavia.utility.AppEnvironment;

public final class StorageDirs {
    private StorageDirs() {}

    /**
     * The images folder under the app's folder on external storage, made when this class loads.
     */
    public static final File CACHE_DIR = new File(new File(Environment.getExternalStorageDirectory(),
            AppEnvironment.cacheDirName), AppEnvironment.imagesDirName);

    static {
        CACHE_DIR.mkdirs();
    }
}
