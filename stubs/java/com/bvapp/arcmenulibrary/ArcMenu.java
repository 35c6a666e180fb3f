// Stands in for Floating-ArcMenu's ArcMenu (com.bvapp.arcmenulibrary, not served): a layout whose main button, at its
// bottom end, opens and closes the items added to it (shown in a column above the button, not on an arc). The menu's
// own click listener runs on each tap of the main button, before the menu opens or closes; a tap on an item closes the
// menu and runs the item's listener. The items are the views added, children of this layout.
package com.bvapp.arcmenulibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;

public class ArcMenu extends FrameLayout {
    private final LinearLayout items;
    private final FloatingActionButton button;
    private OnClickListener listener;
    private int childSize = LayoutParams.WRAP_CONTENT;
    private boolean open;

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setVisibility(GONE);
        button = new FloatingActionButton(context);
        button.setBackgroundColor(Color.DKGRAY);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(this);
            if (open) close(); else open();
        });
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(items);
        column.addView(button);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = true;
        items.setVisibility(VISIBLE);
    }

    public void close() {
        open = false;
        items.setVisibility(GONE);
    }

    /**
     * Does nothing here, whereas the library's ArcMenu shows or hides the items' tooltips.
     */
    public void showTooltip(boolean show) {
    }

    public void setIcon(Drawable icon) {
        button.setImageDrawable(icon);
    }

    public void setChildSize(int size) {
        childSize = size;
    }

    public void addItem(View item, String tooltip, OnClickListener itemListener) {
        item.setContentDescription(tooltip);
        item.setOnClickListener(v -> {
            close();
            itemListener.onClick(v);
        });
        items.addView(item, new LinearLayout.LayoutParams(childSize, childSize));
    }
}
