/*
 * Activity helpers for hiding the soft keyboard, cross-fading a progress bar against content,
 * showing a Material dialog with one or two options, and mapping an integer to a float. Both
 * showProgress overloads fade over the system short animation time and set visibility at the start
 * and again in the end listener.
 */
package com.dalnerio.bahadur.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Activity.hideKeyboard() {
    val inputMethodManager: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view there is no window token to pass, so the keyboard is left as is.
    val currentFocus = currentFocus
    currentFocus?.let {
        inputMethodManager.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

fun Activity.showProgress(show: Boolean, view: View?, progressView: ProgressBar) {
    val shortAnimTime = this.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    view?.apply {
        this.visibility = if (show) View.GONE else View.VISIBLE
        this.animate().setDuration(shortAnimTime)
            .alpha(if (show) 0f else 1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@apply.visibility = if (show) View.GONE else View.VISIBLE
                }
            })
    }


    // The bar is made visible before its alpha animates, so a fade-in can be seen; setListener
    // replaces any listener from an earlier call on this view.
    progressView.visibility = if (show) View.VISIBLE else View.GONE
    progressView.animate().setDuration(shortAnimTime)
        .alpha(if (show) 1f else 0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progressView.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
}

fun Activity.showProgress(show: Boolean, progressView: ProgressBar?) {
    progressView?.let {
        val shortAnimTime =
            this.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        it.visibility = if (show) View.VISIBLE else View.GONE
        it.animate().setDuration(shortAnimTime)
            .alpha(if (show) 1f else 0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    it.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }
}

fun AppCompatActivity.showOptionDialog(
    context: Context,
    title: String = "",
    message: String,
    positiveOptString: String,
    negOptString: String = "",
    isCancelable: Boolean = true,
    handler: ((_direction: Boolean) -> Unit)
) {
    val builder = MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)

    builder.setPositiveButton(positiveOptString, object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            handler(true)
        }
    })

    if (negOptString.isNotEmpty()) {
        builder.setNegativeButton(negOptString, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                handler(false)
            }
        })
    }

    // Cancelling by back press or outside tap calls neither branch of handler.
    builder.setCancelable(isCancelable)


    // The cast throws ClassCastException when context is not an Activity; a finishing activity
    // gets no dialog.
    if (!(context as Activity).isFinishing) {
        builder.show()
    }
}

/**
 * Inputs up to 20, including zero and negatives, give a fixed 0.95; above that the result is 2% of
 * the input, so 21 gives 0.42 and 50 gives 1.0.
 */
fun Activity.getConvertedValue(intVal: Int): Float {
    return when {
        intVal <= 20 -> {
            0.95f
        }
        else -> {
            intVal * 0.02f
        }
    }
}
