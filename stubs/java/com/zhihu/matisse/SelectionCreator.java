/*
 * Stand-in for com.zhihu.matisse.SelectionCreator of Matisse (com.zhihu.android:matisse), not served:
 * the settings of a pick. forResult opens the system's picker for the chosen types (several files when more than
 * one may be selected); the grid, thumbnail, orientation and toolbar settings belong to Matisse's own gallery and
 * are taken without use.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    /** The settings of the last pick started, read back by Matisse.obtainResult. */
    static SelectionCreator current;

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    final Context context;
    final List<Filter> filters = new ArrayList<>();
    int maxSelectable = 1;
    OnSelectedListener onSelectedListener;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.context = activity.getApplicationContext();
    }

    public SelectionCreator countable(boolean countable) { return this; }

    /**
     * Matisse offers taking a photo in its gallery when capture is enabled, but this stub drops
     * the flag.
     */
    public SelectionCreator capture(boolean enable) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

    /**
     * Matisse rejects a value below one with an IllegalArgumentException. This stub stores any
     * value, and zero or less makes obtainResult accept no file.
     */
    public SelectionCreator maxSelectable(int maxSelectable) { this.maxSelectable = maxSelectable; return this; }

    public SelectionCreator addFilter(Filter filter) { filters.add(filter); return this; }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator imageEngine(ImageEngine imageEngine) { return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { this.onSelectedListener = listener; return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) { return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) { return this; }

    public void forResult(int requestCode) {
        current = this;
        List<String> types = new ArrayList<>();
        String family = null;
        for (MimeType mimeType : mimeTypes) {
            String type = mimeType.toString();
            types.add(type);
            String top = type.substring(0, type.indexOf('/'));
            family = family == null || family.equals(top) ? top : "*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType((family == null ? "*" : family) + "/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
