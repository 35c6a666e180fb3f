/*
 * Stand-in for com.zhihu.matisse.filter.Filter of Matisse (com.zhihu.android:matisse), not served:
 * a rule a picked file of its types must pass to be kept.
 */
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

import com.zhihu.matisse.MimeType;

import java.util.Set;

public abstract class Filter {
    /** The types the rule applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /** Whether the picked file may be kept. */
    public abstract boolean filter(Context context, Uri uri);

    /** Whether the file is of one of the rule's types. */
    protected boolean needFiltering(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        for (MimeType mimeType : constraintTypes()) {
            if (mimeType.toString().equals(type)) return true;
        }
        return false;
    }
}
