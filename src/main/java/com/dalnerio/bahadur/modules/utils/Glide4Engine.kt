/*
 * Bridges Matisse's image loading to Glide: each call starts a request for the uri, sized to the
 * picker's requested width and height, and shows the result in the given view.
 */
package com.dalnerio.bahadur.modules.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

/** Loads the picker's images with Glide 4. */
class Glide4Engine : ImageEngine {

    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .load(uri)
            .apply(RequestOptions().override(resizeX, resizeY))
            .into(imageView)
    }
}
