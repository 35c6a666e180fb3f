/*
 * Provides string helpers for red-highlighted text and US-style phone number checks.
 */
package com.dalnerio.bahadur.common.extension

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

fun String.addSubStringWithColor(normalText: String): SpannableString {
    // Joins the receiver, a space and the text, then colours the last ten characters red. The
    // joined text must be at least ten characters long.
    val jobTitle = SpannableString(TextUtils.concat(this, " ", normalText))
    jobTitle.setSpan(
        ForegroundColorSpan(Color.RED),
        jobTitle.length - 10,
        jobTitle.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return jobTitle
}

fun String.checkPhoneNumber(): Boolean {
    // Accepts the whole string only in the form "(123) 456-7890" or "123-456-7890".
    val regex = Regex("(\\([0-9]{3}\\) |[0-9]{3}-)[0-9]{3}-[0-9]{4}$")

    return regex.matches(this)
}
