/*
 * The submit handler for the comment dialog. It reads the body text and refuses it with a short
 * toast when fewer than two characters remain after trimming. Otherwise it posts the rating
 * choice, title and body, then cancels the dialog.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

final class CommentSubmitClickListener implements View.OnClickListener {
	
	final AppCommentListActivity activity;
	private final EditText contentInput;
	private final RadioGroup scopeGroup;
	private final EditText titleInput;
	private final AlertDialog dialog;
	
	CommentSubmitClickListener(AppCommentListActivity activity, EditText contentInput,
			RadioGroup scopeGroup, EditText titleInput, AlertDialog dialog) {
		this.activity = activity;
		this.contentInput = contentInput;
		this.scopeGroup = scopeGroup;
		this.titleInput = titleInput;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		String content = contentInput.getText().toString();
        // Trimmed length decides the outcome: " a " trims to "a", length 1, so it is refused and
        // the dialog stays open for editing.
        if (content == null || content.trim().length() < 2) {
            Toast.makeText(activity, R.string.comment_too_short, Toast.LENGTH_SHORT).show();
        } else {
            // The flag is true only for the "good" radio button. The title is sent untrimmed.
            AppCommentListActivity.postComment(activity,
                    scopeGroup.getCheckedRadioButtonId() == R.id.rate_scope_good,
                    titleInput.getText().toString(), content);
            // The dialog is cancelled only after postComment returns, so a refused comment never
            // closes it.
            dialog.cancel();
        }
	}
}
