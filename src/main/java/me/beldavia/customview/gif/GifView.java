package me.beldavia.customview.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF read from a stream, sized to the image. The frames loop for as long as the view
 * is shown. When the platform cannot decode the data as a movie, the still image is shown.
 */
public class GifView extends View {

    private Movie movie;
    private Bitmap still;
    private long movieStart;

    public GifView(Context context) {
        super(context);
    }

    /**
     * Reads the whole stream; the caller closes it.
     */
    public void setGifImage(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        byte[] data = out.toByteArray();
        movie = Movie.decodeByteArray(data, 0, data.length);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            movie = null;
            still = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (movie != null) {
            width = movie.width();
            height = movie.height();
        } else if (still != null) {
            width = still.getWidth();
            height = still.getHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            int duration = movie.duration();
            movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
            movie.draw(canvas, getPaddingLeft(), getPaddingTop());
            // The next frame is drawn on the following pass.
            invalidate();
        } else if (still != null) {
            canvas.drawBitmap(still, getPaddingLeft(), getPaddingTop(), null);
        }
    }
}
