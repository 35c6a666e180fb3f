/*
 * Turns dates into text with US month names. Only the server form fixes the zone to UTC and prints
 * milliseconds and an offset. The display forms use the device's default time zone, and only
 * mmmddyyyyhmma accepts null, returning an empty string for it.
 */
package com.dalnerio.bahadur.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With the zone set to UTC, the Z pattern always prints +0000.
 */
fun Date.formatToServerDateTimeDefaults(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this)

fun Date?.mmmddyyyyhmma(): String = this?.let { SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.US).format(it) } ?: ""

fun Date.mmmddyyyy(): String = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(this)

fun Date.hmma(): String = SimpleDateFormat("h:mm a", Locale.US).format(this)

/**
 * Uses a two-digit 12-hour clock; 15:07:09 prints as 03:07:09 PM, while hmma would print 3:07 PM.
 */
fun Date.hhmmss(): String = SimpleDateFormat("hh:mm:ss a", Locale.US).format(this)
