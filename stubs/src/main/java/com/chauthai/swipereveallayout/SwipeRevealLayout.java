// Stand-in for chauthai's SwipeRevealLayout (com.chauthai.swipereveallayout), which is not served
// here: a row whose main view slides aside, by drag or by open(), to reveal the view behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds two children: the first is the secondary view (the menu) laid at the drag edge, the
 * second the main view on top of it. Only the main view moves.
 */
public class SwipeRevealLayout extends ViewGroup {
    /** The menu sits at the left edge; the main view slides right. */
    public static final int DRAG_EDGE_LEFT = 0x1;
    /** The menu sits at the right edge; the main view slides left. */
    public static final int DRAG_EDGE_RIGHT = 0x1 << 1;

    /** Told when the layout settles open or closed (used by ViewBinderHelper). */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened = false;
    private boolean lockDrag = false;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Custom attributes such as app:dragEdge are not read in this stub, so the edge stays left
        // until setDragEdge is called, unlike the library, which takes the drag edge from the
        // layout XML.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        // A row inflated without its parent keeps the size its layout gives (a list row fills the width).
        if (attrs != null && attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width") != null) {
            setLayoutParams(generateLayoutParams(attrs));
        }
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    /** Turns dragging off or on; open() and close() still work. */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /** Slides the main view aside to show the secondary view. */
    public void open(boolean animation) {
        moveMainTo(openLeft(), animation);
        setOpened(true);
    }

    /** Slides the main view back over the secondary view. */
    public void close(boolean animation) {
        moveMainTo(getPaddingLeft(), animation);
        setOpened(false);
    }

    private void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
            if (stateListener != null) {
                stateListener.onStateChanged(this, opened);
            }
        }
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int secondaryWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    /** Left of the main view while open. */
    private int openLeft() {
        return dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() + secondaryWidth() : getPaddingLeft() - secondaryWidth();
    }

    private void moveMainTo(int left, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(left - main.getLeft());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // The main view fills the row; the secondary view keeps its own width and the row's height.
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View main = mainView();
        if (main != null) {
            main.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        View secondary = secondaryView();
        if (secondary != null) {
            secondary.measure(MeasureSpec.makeMeasureSpec(Math.min(secondary.getMeasuredWidth(), innerWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        View secondary = secondaryView();
        if (secondary != null) {
            int left = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft()
                    : getMeasuredWidth() - getPaddingRight() - secondary.getMeasuredWidth();
            secondary.layout(left, top, left + secondary.getMeasuredWidth(), top + secondary.getMeasuredHeight());
        }
        View main = mainView();
        if (main != null) {
            int left = opened ? openLeft() : getPaddingLeft();
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == mainView() && secondaryView() != null;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closed = getPaddingLeft();
            int open = openLeft();
            return Math.max(Math.min(closed, open), Math.min(left, Math.max(closed, open)));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return secondaryWidth();
        }

        /**
         * xvel and yvel are ignored here, so only the distance travelled decides, unlike the
         * library, where a fast enough fling opens or closes the row whatever the distance.
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Past half the menu's width it opens, otherwise it closes.
            int travelled = Math.abs(releasedChild.getLeft() - getPaddingLeft());
            if (travelled > secondaryWidth() / 2) {
                open(true);
            } else {
                close(true);
            }
        }
    }
}
