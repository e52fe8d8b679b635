/*
 * Loads the account's avatar bitmap off the main thread and puts it in the fragment's avatar view.
 * It first decodes a cached file named after the account in the app files directory. If that file
 * is missing or empty, it looks up a contact by the account email, copies the contact photo into
 * the same file and decodes it. Only account type 0 gets an avatar; every other type yields null.
 */
package me.beldavia.lite.android.myapps;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract.Contacts;

import java.io.File;
import java.io.InputStream;

import me.beldavia.utility.SystemUtils;

final class AvatarLoadTask  extends AsyncTask {
	final AccountFragment owner;
	
	AvatarLoadTask(AccountFragment owner) {
		this.owner = owner;
	}

	private Bitmap loadAvatar() {
		Bitmap bm = null;
		try {
		    String fileName = "avatar_google_" + owner.account;
			File file = new File(owner.getActivity().getFilesDir(), fileName);
		    // A zero-length file counts as missing, so an earlier copy that produced nothing is
		    // tried again.
		    if (file.exists() && file.length() > 0) {
		    	bm = BitmapFactory.decodeFile((String)(file.getAbsolutePath()));
		    } else {
				long contactId = SystemUtils.findContactIdByEmail(owner.getActivity(), owner.account);
		    	Uri uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId);
			    InputStream inputStream = Contacts.openContactPhotoInputStream(owner.getActivity().getContentResolver(), uri);
			    if (inputStream != null){
			    	// The target path uses the same directory and name as file, so the check below
			    	// looks at the file that was just written.
			    	SystemUtils.copyStreamToFile(inputStream, owner.getActivity().getFilesDir()+"/"+fileName);
			    	if (file.exists() && file.length() > 0) {
				    	bm = BitmapFactory.decodeFile((String)(file.getAbsolutePath()));
				    }
			    }
		    }
		} catch (Exception ex) {
			// Any exception leaves bm null, so the avatar view keeps its current image.
			ex.printStackTrace();
		}
		return bm;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return owner.accountType == 0 ? loadAvatar() : null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		// Guard with isAdded because the fragment may have detached during decoding; a null bitmap
		// leaves the view unchanged.
		if (owner.isAdded() && bitmap != null) {
			owner.avatarView.setImageBitmap(bitmap);
		}
	}
}
