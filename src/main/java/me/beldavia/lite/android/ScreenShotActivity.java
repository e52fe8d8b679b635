/*
 * Full-screen screenshot viewer: it reads SCREENSHOT_LIST from the launch intent and adds one
 * ImageFragment page per http or https URL to a ScreenShotPagerAdapter. It opens at the INDEX
 * extra and sets a PageControlView indicator row to the page count. The activity finishes itself
 * when there is no intent, no list or no usable URL.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.ArrayList;

import me.beldavia.customview.PageControlView;
import me.beldavia.lite.android.myapps.ImageFragment;

public class ScreenShotActivity extends FragmentActivity {

    protected ViewPager pager;
    protected ScreenShotPagerAdapter pagerAdapter;

    public View contentView;
    public Button actionButton;
    public ProgressBar progressBar;

    private ArrayList screenshotUrls;
    PageControlView pageControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenshots_pager);
        
        this.screenshotUrls = new ArrayList(); 
        
        Intent intent = getIntent();
        // With no intent or an empty list the activity finishes, and the rest of setup is skipped.
        if (intent == null) {
            finish();
        } else {
            
            this.screenshotUrls = intent.getStringArrayListExtra("SCREENSHOT_LIST");
            if (this.screenshotUrls == null || this.screenshotUrls.size() == 0) {
                finish();
            } else {
                pager = (ViewPager) findViewById(R.id.pager);
                pager.setPageMargin(12);
                contentView = findViewById(R.id.content);
                actionButton = (Button) findViewById(R.id.button);
                progressBar = (ProgressBar) findViewById(R.id.progress_bar);
                
                pagerAdapter = new ScreenShotPagerAdapter(this, this);
                for (int i = 0, size = this.screenshotUrls.size(); i < size; i++) {
                    String url = (String) this.screenshotUrls.get(i);
                    if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) continue;
                    Bundle bundle = new Bundle();
                    bundle.putString("SSUrl", url);
                    pagerAdapter.addFragment(ImageFragment.class.getName(), bundle);
                }
                
                // If every entry was skipped, the activity finishes and returns before an empty
                // adapter is attached.
                if (pagerAdapter.getFragmentCount() == 0) {
                    finish();
                    return;
                }
                
                pager.setAdapter(pagerAdapter);
                
                intent = getIntent();
                int index = intent.getIntExtra("INDEX", 0);
                // The start page is capped at 5, e.g. INDEX 8 opens page 5.
                if (index > 5) {
                    index = 5;
                }
                pager.setCurrentItem(index);
                // The listener is attached only after the initial page has been set.
                pager.setOnPageChangeListener(new ScreenShotPageListener(this));

                pageControl = (PageControlView) findViewById(R.id.page_control);
                // The indicator count is the number of pages added to the adapter.
                pageControl.setCount(pagerAdapter.getFragmentCount());
                // Highlights the indicator for the starting page.
                pageControl.refreshIndicators(index);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Drops the pager's views and the adapter reference, then requests a garbage collection.
        if (pager != null) {
            pager.removeAllViews();
            pager = null;
        }
        pagerAdapter = null;
        System.gc();
    }
}
