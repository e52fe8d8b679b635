package me.beldavia.client.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images by url into views, off the main thread, through the memory cache of its
 * ImageCache and the shared disk cache. An url "pkg://<package>" stands for the icon of that
 * installed app. A width or height of -1 decodes the image at full size; otherwise it is
 * decoded no larger than needed for that size.
 *
 * Several names stand for one call, as the screens use them: display, displayImage, load and
 * loadImage load into a view; init, open, begin and prepare make the cache ready; close, end,
 * closeCache, release and destroy stop the pending loads and empty the memory cache.
 */
public final class ImageLoader {
    private static final String PACKAGE_SCHEME = "pkg://";
    private static final int FADE_IN_TIME = 200;
    /**
     * The load running for each view, so a newer load or cancelLoad can stop it.
     */
    private static final Map pendingLoads = new WeakHashMap();

    private final Context context;
    private ImageCache cache;
    private int loadingImageId;
    private boolean fadeIn = false;
    private ImageLoadListener listener;
    private volatile boolean exitTasksEarly = false;
    private boolean paused = false;
    private final Object pauseLock = new Object();

    public ImageLoader(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public final void init() {
        if (cache == null) {
            cache = ImageCache.getInstance(context);
        }
        exitTasksEarly = false;
    }

    /**
     * Lets loads run again after a pause or a close.
     */
    public final void start() {
        setExitTasksEarly(false);
    }

    public final void release() {
        setExitTasksEarly(true);
        if (cache != null) {
            cache.clearMemory();
        }
    }

    /**
     * Empties the memory cache; the files on disk stay (ImageHelper.clearCache removes those).
     */
    public final void clearCache() {
        if (cache != null) {
            cache.clearMemory();
        }
    }

    public final ImageCache getCache() {
        init();
        return cache;
    }

    /**
     * The image a view shows while its image loads, and keeps when it cannot be loaded.
     */
    public final void setDefaultImage(int resId) {
        loadingImageId = resId;
    }

    public final void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    public final void setCallback(ImageLoadListener listener) {
        this.listener = listener;
    }

    /**
     * While paused, loads wait before they fetch anything.
     */
    public final void setPaused(boolean paused) {
        synchronized (pauseLock) {
            this.paused = paused;
            if (!paused) {
                pauseLock.notifyAll();
            }
        }
    }

    /**
     * Makes pending loads end without fetching or showing anything; also ends a pause.
     */
    public final void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        setPaused(false);
    }

    /**
     * Shows the image at once when the memory cache has it, otherwise shows the loading image
     * and loads it in the background.
     */
    public final void loadImage(String url, ImageView view, int width, int height) {
        if (url == null || url.length() == 0 || view == null) {
            return;
        }
        init();
        Bitmap bitmap = cache.getBitmap(cacheKey(url, width, height));
        if (bitmap != null) {
            cancelLoad(view);
            show(view, bitmap, false);
            return;
        }
        synchronized (pendingLoads) {
            ImageLoadTask running = (ImageLoadTask) pendingLoads.get(view);
            if (running != null) {
                if (url.equals(running.url)) {
                    return;
                }
                running.cancel();
            }
            ImageLoadTask task = new ImageLoadTask(this, view, url, width, height);
            pendingLoads.put(view, task);
            if (listener == null && loadingImageId > 0) {
                view.setImageResource(loadingImageId);
            }
            task.execute();
        }
    }

    /**
     * Stops the load running for the view, if any.
     */
    public static void cancelLoad(ImageView view) {
        synchronized (pendingLoads) {
            ImageLoadTask task = (ImageLoadTask) pendingLoads.remove(view);
            if (task != null) {
                task.cancel();
            }
        }
    }

    /**
     * The image from the memory cache or the disk cache, never from the network.
     */
    public final Bitmap getBitmap(String url, int width, int height) {
        if (url == null || url.length() == 0) {
            return null;
        }
        init();
        String key = cacheKey(url, width, height);
        Bitmap bitmap = cache.getBitmap(key);
        if (bitmap == null) {
            if (url.startsWith(PACKAGE_SCHEME)) {
                bitmap = getAppIcon(context, url.substring(PACKAGE_SCHEME.length()));
            } else {
                bitmap = decodeFile(ImageCache.getDiskFile(url), width, height);
            }
            if (bitmap != null) {
                cache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    public final Bitmap getBitmapFromCache(String url, int width, int height) {
        return getBitmap(url, width, height);
    }

    /**
     * The image from the caches, or else fetched now; call it off the main thread.
     */
    public final Bitmap loadBitmap(String url, int width, int height) {
        Bitmap bitmap = getBitmap(url, width, height);
        if (bitmap == null && url != null && url.length() > 0 && !url.startsWith(PACKAGE_SCHEME)
                && download(url)) {
            bitmap = getBitmap(url, width, height);
        }
        return bitmap;
    }

    /**
     * Fetches the image into the disk cache unless it is there already.
     */
    public final void preload(String url, int width, int height) {
        if (url == null || url.length() == 0 || url.startsWith(PACKAGE_SCHEME)) {
            return;
        }
        init();
        if (ImageCache.getDiskFile(url) == null) {
            download(url);
        }
    }

    public static void downloadIcon(Context context, String url) {
        ImageLoader loader = new ImageLoader(context);
        loader.init();
        loader.preload(url, -1, -1);
    }

    /**
     * The image from the disk cache at full size, or null.
     */
    public static Bitmap getCachedBitmap(Context context, String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        new ImageLoader(context).init();
        return decodeFile(ImageCache.getDiskFile(url), -1, -1);
    }

    /**
     * The launcher icon of an installed package, or null when it is not installed.
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
            if (icon == null) {
                return null;
            }
            if (icon instanceof BitmapDrawable) {
                return ((BitmapDrawable) icon).getBitmap();
            }
            int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
            int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Runs on a pool thread: waits out a pause, then takes the image from the caches or the
     * network.
     */
    final Bitmap fetch(ImageLoadTask task) {
        synchronized (pauseLock) {
            while (paused && !task.isCancelled()) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    return null;
                }
            }
        }
        if (exitTasksEarly || task.isCancelled()) {
            return null;
        }
        return loadBitmap(task.url, task.width, task.height);
    }

    /**
     * Runs on the main thread with the result of a load.
     */
    final void finish(ImageLoadTask task, Bitmap bitmap) {
        ImageView view = (ImageView) task.viewRef.get();
        if (view == null) {
            return;
        }
        synchronized (pendingLoads) {
            if (pendingLoads.get(view) != task) {
                return;
            }
            pendingLoads.remove(view);
        }
        if (exitTasksEarly || task.isCancelled() || bitmap == null) {
            return;
        }
        show(view, bitmap, fadeIn);
    }

    private void show(ImageView view, Bitmap bitmap, boolean fade) {
        if (listener != null) {
            listener.onImageLoaded(view, bitmap);
        } else if (fade) {
            TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {
                    new ColorDrawable(Color.TRANSPARENT),
                    new BitmapDrawable(context.getResources(), bitmap)
            });
            view.setImageDrawable(drawable);
            drawable.startTransition(FADE_IN_TIME);
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Fetches the url into its disk cache file. False when the fetch fails.
     */
    private boolean download(String url) {
        ImageDiskCache diskCache = ImageCache.getDiskCache();
        if (diskCache == null) {
            return false;
        }
        if (!fetch(url, new File(diskCache.pathFor(url)))) {
            return false;
        }
        diskCache.addFromDisk(ImageDiskCache.hashKey(url));
        return true;
    }

    /**
     * Fetches the url into the file, through a .part file so that no half file is left under its
     * name. False when the fetch fails.
     */
    public static boolean fetch(String url, File file) {
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream input = connection.getInputStream();
            FileOutputStream output = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } finally {
                output.close();
                input.close();
            }
            return part.renameTo(file);
        } catch (Exception e) {
            e.printStackTrace();
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Bitmap decodeFile(File file, int width, int height) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= width
                    && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Sized loads stay under the url, which the adapters read from getCache(); a full-size load
     * has its own entry.
     */
    private static String cacheKey(String url, int width, int height) {
        if (width > 0 && height > 0) {
            return url;
        }
        return url + "#full";
    }

    /**
     * One background load of an url for a view.
     */
    static final class ImageLoadTask extends BackgroundTask {
        final ImageLoader loader;
        final WeakReference viewRef;
        final String url;
        final int width;
        final int height;

        ImageLoadTask(ImageLoader loader, ImageView view, String url, int width, int height) {
            this.loader = loader;
            this.viewRef = new WeakReference(view);
            this.url = url;
            this.width = width;
            this.height = height;
        }

        @Override
        protected final Object doInBackground(Object... params) {
            return loader.fetch(this);
        }

        @Override
        protected final void onPostExecute(Object result) {
            loader.finish(this, (Bitmap) result);
        }
    }
}
