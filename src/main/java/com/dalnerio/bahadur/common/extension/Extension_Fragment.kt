/*
 * Fragment helpers for UI chores: hiding the soft keyboard, toggling a progress overlay, showing a
 * yes/no dialog and mapping an integer to a float factor. Each relies only on the fragment's
 * activity, resources or added state, and they share no state.
 */
package com.dalnerio.bahadur.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.hideKeyboard() {
    // Does nothing if the fragment has no activity or if no view has focus, since the window token
    // comes from the focused view.
    activity?.let {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        //Find the currently focused view, so we can grab the correct window token from it.
        it.currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun Fragment.showProgress(
    show: Boolean,
    parentLayout: FrameLayout?,
    progressView: ProgressBar?
) {
    val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    // If either view is null, nothing changes, not even the parent's visibility.
    if (parentLayout != null && progressView != null) {
        if (show) {
            parentLayout.visibility = View.VISIBLE
            progressView.visibility = View.VISIBLE
            // Fades the progress bar toward full opacity over the platform's short animation time,
            // so it also recovers from an earlier alpha of zero.
            progressView.animate().setDuration(shortAnimTime)
                .alpha((if (show) 1 else 0).toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        progressView.visibility = if (show) View.VISIBLE else View.GONE
                    }
                })
        } else {
            // Hiding skips the animation, and both views disappear at once.
            parentLayout.visibility = View.GONE
            progressView.visibility = View.GONE
        }
    }

}

fun Fragment.showOptionDialog(
    activity: Context,
    title: String = "",
    message: String,
    positiveOptString: String,
    negOptString: String = "",
    handler: (Boolean) -> Unit
) {

    val builder = MaterialAlertDialogBuilder(activity)
        .setTitle(title)
        .setMessage(message)

    builder.setPositiveButton(positiveOptString) { _, _ ->
        handler.invoke(true)
    }

    // An empty negative label leaves the dialog with only the positive button. The handler gets
    // true or false only from a button press, so dismissing the dialog any other way never calls
    // it.
    if(negOptString.isNotEmpty()){
        builder.setNegativeButton(negOptString) { _, _ ->
            handler.invoke(false)
        }
    }

    // The dialog is built but not shown when the fragment is not attached.
    if (this.isAdded)
        builder.show()
}

fun Fragment.getConvertedValue(intVal: Int): Float {
    // Values up to 20 give a fixed 0.95. Above that the result scales linearly: 21 gives 0.42, 50
    // gives 1.0 and 100 gives 2.0.
    return if (intVal <= 20) {
        0.95f
    } else
        intVal * 0.02f
}
