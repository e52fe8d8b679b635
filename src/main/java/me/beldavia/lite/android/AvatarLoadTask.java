/*
 * Loads the account's avatar off the UI thread and shows it on the login screen. It first decodes
 * a cached copy in the app's files directory. If that copy is missing or empty, it copies the
 * matching contact's photo there and decodes the copy. onPostExecute gets the bitmap and leaves
 * the view unchanged when none came back.
 */
package me.beldavia.lite.android;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract.Contacts;

import java.io.File;
import java.io.InputStream;

import me.beldavia.utility.SystemUtils;

final class AvatarLoadTask extends AsyncTask {

  final LoginActivity activity;

  private AvatarLoadTask(LoginActivity loginActivity) {
    activity = loginActivity;
  }

  // The byte argument is unused; it only distinguishes this constructor.
  AvatarLoadTask(LoginActivity loginActivity, byte b) {
    this(loginActivity);
  }

  private Bitmap loadAvatar() {
    Bitmap bmp = null;
    try {
      // The cache file name is keyed by accountId, so each account keeps its own copy.
      String fileName = "avatar_google_" + activity.accountId;
      File avatarFile = new File(activity.getFilesDir(), fileName);
      if (avatarFile.exists() && avatarFile.length() > 0) {
        bmp =
            BitmapFactory.decodeFile(avatarFile.getAbsolutePath());
      } else {
        long id = activity.findContactIdByEmail(activity.accountId);
        Uri contactUri =
            ContentUris.withAppendedId(Contacts.CONTENT_URI, id);
        InputStream input =
            Contacts.openContactPhotoInputStream(activity.getContentResolver(), contactUri);
        if (input != null) {
          SystemUtils.copyStreamToFile(input, activity.getFilesDir()
              + "/" + fileName);
          // Rechecks the file, because the copy may have written nothing.
          if (avatarFile.exists() && avatarFile.length() > 0)
            bmp =
              BitmapFactory.decodeFile(avatarFile.getAbsolutePath());
        }
      }
    } catch (Exception e) {
      // Any failure along the way leaves bmp null, which onPostExecute ignores.
      e.printStackTrace();
    }
    return bmp;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return loadAvatar();
  }

  @Override
  protected final void onPostExecute(Object result) {
    final Bitmap bmp = (Bitmap)result;
    if (bmp != null) {
      activity.avatarView.setImageBitmap(bmp);
    }
  }

}
