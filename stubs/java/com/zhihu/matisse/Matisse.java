/*
 * Stand-in for com.zhihu.matisse.Matisse of Matisse (com.zhihu.android:matisse), which the registries don't serve:
 * starts a pick of media files (the system's picker here, see SelectionCreator) and reads the files picked.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The picked files that pass the pick's filters, at most as many as it may select. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) picked.add(clipData.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }
        SelectionCreator spec = SelectionCreator.current;
        List<Uri> result = new ArrayList<>();
        // Filters and the limit apply here to the returned files. Matisse applies them in its
        // gallery as files are picked.
        for (Uri uri : picked) {
            boolean accepted = spec == null || result.size() < spec.maxSelectable;
            if (spec != null) {
                for (Filter filter : spec.filters) accepted = accepted && filter.filter(spec.context, uri);
            }
            if (accepted && !result.contains(uri)) result.add(uri);
        }
        if (spec != null && spec.onSelectedListener != null) spec.onSelectedListener.onSelected(result, paths(result));
        return result;
    }

    public static List<String> obtainPathResult(Intent data) {
        return paths(obtainResult(data));
    }

    private static List<String> paths(List<Uri> uris) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) paths.add(uri.getPath());
        return paths;
    }
}
