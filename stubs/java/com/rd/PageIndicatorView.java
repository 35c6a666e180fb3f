// Stand-in for PageIndicatorView (com.rd, romandanylyk/PageIndicatorView, not served): a plain view that accepts the
// settings the app makes and draws no page dots.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radiusDp) {}

    public void setAnimationType(AnimationType type) {}

    public void setOrientation(Orientation orientation) {}

    public void setRtlMode(RtlMode mode) {}

    public void setInteractiveAnimation(boolean isInteractive) {}

    public void setAutoVisibility(boolean autoVisibility) {}

    public void setFadeOnIdle(boolean fadeOnIdle) {}
}
