/*
 * Handles the review dialog's submit button: it checks the entered name, posts the rating with the
 * chosen type and the content text, then cancels the dialog. The inputs and dialog are fixed when
 * the listener is built.
 */
package me.beldavia.lite.android.myapps;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import me.beldavia.lite.android.R;

final class ReviewDialogClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;
	private final EditText nameInput;
	private final RadioGroup typeGroup;
	private final EditText contentInput;
	private final AlertDialog dialog;

	ReviewDialogClickListener(final AppDetailsFragment f, final EditText ni, final RadioGroup tg, final EditText ci, final AlertDialog d) {
		fragment = f;
		nameInput = ni;
		typeGroup = tg;
		contentInput = ci;
		dialog = d;
	}

	@Override
	public final void onClick(View v) {
	    // A click after the fragment detaches does nothing, and the dialog stays open.
	    if (!fragment.isAdded()) return;
	    
        String userName = nameInput.getText().toString();
        // Names shorter than two characters after trimming, such as " a ", show a warning and
        // leave the dialog open for another try.
        if (userName == null || userName.trim().length() < 2) {
        	Toast.makeText(fragment.getActivity(), R.string.apps_name_warning, Toast.LENGTH_SHORT).show();
        } else {
        	boolean anonymous = false;
        	// A like only when like_radio is checked; the name is sent in both cases.
        	if (typeGroup.getCheckedRadioButtonId() == R.id.like_radio) anonymous = true;
        	AppDetailsFragment.postRating(fragment, anonymous, userName, contentInput.getText().toString());
            // The dialog closes only after a valid name has been posted.
            dialog.cancel();
        }
	}
}
