/*
 * Keeps ad images in a per-app cache directory. Each image is downloaded once into a file named
 * after its URL's hash code and is decoded from disk after that. getCacheDirectory picks external
 * or internal storage, and loadBitmap combines it with downloadFile.
 */
package me.beldavia.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageCache {

	public static File getCacheDirectory(Context context, String dir) {
		File cacheDir = null;
		try {
			String cachePath = null;
			// External storage is used when it is mounted, or on Gingerbread and later when it is
			// not removable. Otherwise the internal cache is used. On Froyo and later,
			// getExternalCacheDir can return null, and the internal cache is taken instead.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					|| (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD
						 && !Environment.isExternalStorageRemovable())) {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					File externalCacheDir = context.getExternalCacheDir();
					cachePath = (externalCacheDir != null ? externalCacheDir : context.getCacheDir()).getPath();
				} else {
					cachePath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache/";
				}
			} else {
				cachePath = context.getCacheDir().getPath();
			}
			// Any exception while choosing the path leaves cacheDir null, and null is what is
			// returned.
			cacheDir = new File(cachePath + File.separator + dir);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cacheDir;
	}
	
	private static boolean downloadFile(String url, File file) {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}
		
        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            URL urlToDownload = new URL(url);
            urlConnection = (HttpURLConnection) urlToDownload.openConnection();
            in = new BufferedInputStream(urlConnection.getInputStream(), 2048);
            out = new BufferedOutputStream(new FileOutputStream(file), 2048);
            int b;
            // Copies the body byte by byte through 2048-byte buffers. On an I/O error the partial
            // file is deleted, so the next loadBitmap retries the download instead of decoding a
            // truncated file.
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            return true;
        } catch (IOException e) {
            Log.e("OM_ADS", "Error in downloadBitmap - " + e);
            file.delete();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (final IOException e) {}
        }
        return false;
    }

	public static Bitmap loadBitmap(Context context, String url) {
		Bitmap bitmap = null;
		File cacheDir = getCacheDirectory(context, "images");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		// Example: a URL whose hashCode is -12345 is stored as the file "-12345". Two URLs with
		// the same hash share one file.
		File file = new File(cacheDir, "" + url.hashCode());
		if (!file.exists()) {
			downloadFile(url, file);
		}
		// If the download failed, no file exists and null is returned. decodeFile also yields null
		// for data it cannot decode.
		if (file.exists()) {
			bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		}
		return bitmap;
	}
}
