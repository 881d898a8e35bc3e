// Stand-in for CommonsWare's AspectLockedFrameLayout (cwac-layouts), which is not served here: a
// FrameLayout that sizes itself to a fixed aspect ratio, given as a number or by a source.
package com.commonsware.cwac.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectLockedFrameLayout extends FrameLayout {

    /** Gives the width and height whose ratio the layout keeps. */
    public interface AspectRatioSource {
        int getWidth();

        int getHeight();
    }

    private double aspectRatio = 0.0;
    private AspectRatioSource aspectRatioSource = null;

    public AspectLockedFrameLayout(Context context) {
        super(context);
    }

    public AspectLockedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width divided by height; 0 or less leaves the layout unlocked. */
    public void setAspectRatio(double aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /** The source wins over a ratio given with setAspectRatio. */
    public void setAspectRatioSource(AspectRatioSource aspectRatioSource) {
        this.aspectRatioSource = aspectRatioSource;
        requestLayout();
    }

    private double currentRatio() {
        if (aspectRatioSource != null) {
            int height = aspectRatioSource.getHeight();
            return height > 0 ? (double) aspectRatioSource.getWidth() / height : 0.0;
        }
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        double ratio = currentRatio();
        if (ratio <= 0.0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        int height = MeasureSpec.getSize(heightMeasureSpec) - verticalPadding;
        boolean widthKnown = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        boolean heightKnown = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;

        if (widthKnown && (!heightKnown || height <= 0 || width / ratio <= height)) {
            // The width decides: the height follows from it.
            height = (int) Math.round(width / ratio);
        } else if (heightKnown) {
            width = (int) Math.round(height * ratio);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width + horizontalPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height + verticalPadding, MeasureSpec.EXACTLY));
    }
}
