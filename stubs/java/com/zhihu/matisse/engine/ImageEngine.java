/*
 * Stand-in for com.zhihu.matisse.engine.ImageEngine of Matisse (com.zhihu.android:matisse), not served:
 * what loads a picked image into a view.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
