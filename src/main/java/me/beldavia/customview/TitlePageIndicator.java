package me.beldavia.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tab strip over a ViewPager: the current page's title in the middle, the neighbouring titles at
 * the sides, and a footer line with a bar under the current title. The titles come from the
 * adapter's getPageTitle at each draw, so tabs added later show up. A tap on the left or right
 * third moves to the neighbouring page. Page events from the pager are passed on to the listener
 * set with setOnPageChangeListener.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int TEXT_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF33B5E5;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(15 * density);
        textPaint.setColor(TEXT_COLOR);
        footerPaint.setColor(SELECTED_COLOR);
        footerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Attaches to the pager: the indicator becomes the pager's page change listener.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    /**
     * Needs setViewPager first.
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            currentPage = viewPager.getCurrentItem();
            pageOffset = 0;
            invalidate();
        }
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private String getTitle(int position) {
        CharSequence title = viewPager.getAdapter().getPageTitle(position);
        return title == null ? "" : title.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float textHeight = textPaint.descent() - textPaint.ascent();
        int height = (int) (getPaddingTop() + getPaddingBottom() + textHeight + 14 * density);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        if (currentPage >= count) {
            currentPage = count - 1;
        }
        int width = getWidth();
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        float footerHeight = 2 * density;
        float barHeight = 4 * density;
        float baseline = getPaddingTop() - textPaint.ascent() + 4 * density;

        // Titles sit half a view width apart and slide with the pager's scroll offset.
        int selected = pageOffset > 0.5f ? currentPage + 1 : currentPage;
        float step = width / 2f;
        float selectedLeft = 0;
        float selectedRight = 0;
        for (int i = Math.max(0, currentPage - 1); i <= Math.min(count - 1, currentPage + 2); i++) {
            String title = getTitle(i);
            boolean isSelected = i == selected;
            textPaint.setColor(isSelected ? SELECTED_COLOR : TEXT_COLOR);
            textPaint.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float textWidth = textPaint.measureText(title);
            float center = width / 2f + (i - currentPage - pageOffset) * step;
            float x = center - textWidth / 2;
            // Side titles are kept inside the padding instead of being cut off at the edge.
            if (x < left && center < width / 2f) {
                x = left;
            }
            if (x + textWidth > right && center > width / 2f) {
                x = right - textWidth;
            }
            if (center + textWidth / 2 < 0 || center - textWidth / 2 > width) {
                continue;
            }
            canvas.drawText(title, x, baseline, textPaint);
            if (isSelected) {
                selectedLeft = x;
                selectedRight = x + textWidth;
            }
        }

        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(0, bottom - footerHeight, width, bottom, footerPaint);
        if (selectedRight > selectedLeft) {
            canvas.drawRect(selectedLeft - 4 * density, bottom - barHeight,
                    selectedRight + 4 * density, bottom, footerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getPageCount();
        if (count == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float third = getWidth() / 3f;
            if (event.getX() < third && currentPage > 0) {
                setCurrentItem(currentPage - 1);
            } else if (event.getX() > 2 * third && currentPage < count - 1) {
                setCurrentItem(currentPage + 1);
            }
        }
        return true;
    }
}
