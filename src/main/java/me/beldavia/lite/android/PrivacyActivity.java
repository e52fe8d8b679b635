/*
 * Full-screen terms notice: the string resource gets the terms and privacy links substituted and
 * is shown as HTML with clickable links, and the OK button gets a PrivacyClickListener.
 * openAccountList starts AccountListActivity for a result, and a result code of 100 is passed back
 * to this activity's caller before it finishes. fromRatingPage decides whether Back returns to the
 * main pager.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.a.a.b;

public class PrivacyActivity extends Activity {

    private b resultHandler;

    static void openAccountList(PrivacyActivity activity) {
        // Passes fromRatingPage on and uses request code 0.
        Intent intent = new Intent(activity, AccountListActivity.class);
        intent.putExtra("from_rating_page", activity.fromRatingPage);
        activity.startActivityForResult(intent, 0);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 100 is propagated to this activity's caller and the screen closes; the
        // result is still forwarded to resultHandler afterwards if one is set.
        if (resultCode == 100) {
            setResult(100);
            finish();
        }
        if (resultHandler != null) {
            resultHandler.a(requestCode, resultCode, intent);
        }
    }
 
    boolean fromRatingPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        
        Intent intent = getIntent();
        if (intent != null) {
            fromRatingPage = getIntent().getBooleanExtra("from_rating_page", false);
        }
        
        View ok = (View) findViewById(R.id.btn_ok);
        ok.setOnClickListener(new PrivacyClickListener(this));
        
        TextView tv = (TextView) findViewById(R.id.privacy_text);
        String privacyString = this.getString(R.string.tos_notice_text);
        String tosLink = "http://www.store.example/info/terms_of_service.html";
        String policyLink = "http://www.store.example/info/privacy_policy.html";
        // The resource text holds {tos_link} and {pp_link} placeholders, which are replaced before
        // the HTML is parsed; LinkMovementMethod makes the resulting anchors tappable.
        privacyString = privacyString.replace("{tos_link}", tosLink);
        privacyString = privacyString.replace("{pp_link}", policyLink);
        tv.setText(Html.fromHtml(privacyString));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unless the screen was opened from the rating page, Back starts MainPagerActivity and
        // finishes this screen; the key still goes to super.onKeyDown.
        if (!fromRatingPage) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Intent intent = new Intent(this, MainPagerActivity.class);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
