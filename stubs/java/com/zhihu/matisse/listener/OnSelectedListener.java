/*
 * Stand-in for com.zhihu.matisse.listener.OnSelectedListener of Matisse (com.zhihu.android:matisse), not served:
 * told the picked files.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
