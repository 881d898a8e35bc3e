// Stand-in for omadahealth's SwipyRefreshLayout (com.github.omadahealth:swipy), whose served build needs the
// old support library at run time: a layout around one scrolling view that calls its listener when the view is pulled
// down past its top or up past its bottom (as its direction allows), and shows a spinner at that
// edge while refreshing. No XML attributes: the direction is set in code.
package com.omadahealth.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipyRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        /** A pull from this edge asks for a refresh. */
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /** How far, in dp, a pull must go to start a refresh. */
    private static final float TRIGGER_DISTANCE_DP = 64f;

    private final ProgressBar spinner;
    private final int touchSlop;
    private OnRefreshListener listener;
    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;
    private boolean refreshing = false;
    private float downY;
    private boolean pulling = false;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public SwipyRefreshLayoutDirection getDirection() {
        return direction;
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        this.direction = direction;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the spinner; the listener is not called. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (!refreshing) {
            spinner.setVisibility(GONE);
        } else if (spinner.getVisibility() != VISIBLE) {
            showSpinnerAt(direction == SwipyRefreshLayoutDirection.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
        }
    }

    private void showSpinnerAt(int verticalGravity) {
        LayoutParams params = (LayoutParams) spinner.getLayoutParams();
        params.gravity = verticalGravity | Gravity.CENTER_HORIZONTAL;
        spinner.setLayoutParams(params);
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
    }

    /** The scrolling view: the first child that is not the spinner. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean allows(SwipyRefreshLayoutDirection edge) {
        return direction == edge || direction == SwipyRefreshLayoutDirection.BOTH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (!isEnabled() || refreshing || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                pulling = dy > touchSlop && allows(SwipyRefreshLayoutDirection.TOP) && !content.canScrollVertically(-1)
                        || dy < -touchSlop && allows(SwipyRefreshLayoutDirection.BOTTOM) && !content.canScrollVertically(1);
                break;
            default:
                break;
        }
        return pulling;
    }

    /**
     * Nothing moves while the view is pulled: the spinner shows only on release past the trigger,
     * unlike the library, whose spinner follows the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            pulling = false;
            float dy = event.getY() - downY;
            float trigger = TRIGGER_DISTANCE_DP * getResources().getDisplayMetrics().density;
            if (Math.abs(dy) >= trigger) {
                SwipyRefreshLayoutDirection from = dy > 0 ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTTOM;
                refreshing = true;
                showSpinnerAt(from == SwipyRefreshLayoutDirection.TOP ? Gravity.TOP : Gravity.BOTTOM);
                if (listener != null) {
                    listener.onRefresh(from);
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
        }
        return true;
    }
}
