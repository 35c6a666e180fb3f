/*
 * Stand-in for com.multilevelview.models.RecyclerViewItem of MultiLevelRecyclerView (muditsen/multilevelrecyclerview),
 * which the registries don't serve: an item of a multi-level list, at its level.
 */
package com.multilevelview.models;

public class RecyclerViewItem {
    private final int level;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
