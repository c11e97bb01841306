/*
 * Stand-in for SlideView (ng.max.slideview, not served here): a bar with a text that the driver
 * slides from its left edge to the right; a slide over most of its width, while enabled,
 * completes and fires the listener.
 */
package ng.max.slideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class SlideView extends TextView {
    /** The share of the width a slide must cover to complete. */
    private static final float COMPLETE = 0.8f;

    private final Paint thumb = new Paint();
    private OnSlideCompleteListener listener;
    private float downX = -1;
    private float offset;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        thumb.setColor(0xFFFFFFFF);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, event.getX() - downX);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean complete = downX >= 0 && event.getX() - downX >= COMPLETE * getWidth();
                downX = -1;
                offset = 0;
                invalidate();
                if (complete && listener != null) {
                    listener.onSlideComplete(this);
                }
                return true;
            default:
                downX = -1;
                offset = 0;
                invalidate();
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getHeight();
        float left = Math.min(offset, getWidth() - size);
        canvas.drawRect(left + 4, 4, left + size - 4, size - 4, thumb);
    }

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideView slideView);
    }
}
