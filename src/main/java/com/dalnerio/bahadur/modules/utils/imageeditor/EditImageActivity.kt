/*
 * Loads the image through Glide as a bitmap, keeps a mutable copy and draws red strokes onto it as
 * touch events arrive, mapping each touch from view coordinates into bitmap pixels. The touch
 * listener and the save button do nothing until the load has filled bitmap. lastPoint joins the
 * successive events of one gesture into line segments.
 */
package com.dalnerio.bahadur.modules.utils.imageeditor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.ParentActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Marks up an image (a local file when `is_image_offline`, else its URL) by drawing on it with a finger;
 * saving writes the edited copy to a new image file of the project and returns its path under `edit_image`.
 */
class EditImageActivity : ParentActivity() {

    /**
     * Editable copy of the loaded image; null until Glide delivers it.
     */
    private var bitmap: Bitmap? = null
    /**
     * Previous touch point in bitmap pixels; null between strokes, so a new stroke never joins the
     * last one.
     */
    private var lastPoint: FloatArray? = null
    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_image)
        val imageView = findViewById<ImageView>(R.id.editImageView)
        val image = intent.getStringExtra(getString(R.string.edit_image)) ?: ""
        val isOffline = intent.getBooleanExtra(getString(R.string.is_image_offline), false)
        Glide.with(this).asBitmap().load(if (isOffline) File(image) else image).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A Canvas needs a mutable bitmap and Glide owns the delivered one, so the strokes
                // go onto an ARGB_8888 copy; DENSITY_NONE keeps the copy from being
                // density-scaled.
                bitmap = resource.copy(Bitmap.Config.ARGB_8888, true).apply { density = Bitmap.DENSITY_NONE }
                // Stroke width is 1% of the longer side, e.g. 20 px for a 2000x1500 image, so
                // lines look alike at any resolution.
                paint.strokeWidth = maxOf(resource.width, resource.height) / 100f
                imageView.setImageBitmap(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        setTouchListener(imageView)
        findViewById<ImageView>(R.id.editImageCancel).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.editImageSave).setOnClickListener { saveEditedImage() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(imageView: ImageView) {
        imageView.setOnTouchListener { _, event ->
            val editedBitmap = bitmap ?: return@setOnTouchListener false
            val point = floatArrayOf(event.x, event.y)
            // Inverting the view's image matrix turns touch coordinates into bitmap pixels, so
            // strokes land under the finger however the image is scaled.
            Matrix().also { imageView.imageMatrix.invert(it) }.mapPoints(point)
            val last = lastPoint
            // A DOWN only records the start; each MOVE and the final UP draw a segment from the
            // previous point.
            if (event.action != MotionEvent.ACTION_DOWN && last != null) {
                Canvas(editedBitmap).drawLine(last[0], last[1], point[0], point[1], paint)
                imageView.invalidate()
            }
            lastPoint = if (event.action == MotionEvent.ACTION_UP) null else point
            // Consuming the event keeps the rest of the gesture coming to this listener.
            true
        }
    }

    private fun saveEditedImage() {
        val editedBitmap = bitmap ?: return
        val projectName = intent.getStringExtra(getString(R.string.project_name)) ?: ""
        val file = BahadurConstants.createImageFile(this, projectName)
        // JPEG at quality 90 drops any transparency in the edited copy.
        FileOutputStream(file).use { editedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().putExtra(getString(R.string.edit_image), file.absolutePath))
        finish()
    }
}
