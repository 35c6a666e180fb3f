// Stands in for Floating-ArcMenu's FloatingActionButton (com.bvapp.arcmenulibrary, not served): a round image button
// of normal or mini size, with an icon and a background colour.
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;

public class FloatingActionButton extends ImageButton {
    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_MINI = 1;

    private int size = SIZE_NORMAL;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public void setIcon(@DrawableRes int icon) {
        setImageResource(icon);
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
    }

    /** The button's diameter in pixels. */
    public int getIntrinsicHeight() {
        return Math.round((size == SIZE_MINI ? 40 : 56) * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getIntrinsicHeight(), getIntrinsicHeight());
    }
}
