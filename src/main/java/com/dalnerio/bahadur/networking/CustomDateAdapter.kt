/*
 * Moshi adapter that converts Date values to and from timestamps with milliseconds and a zone
 * offset, writing them in UTC. Both methods are synchronized because they share one
 * SimpleDateFormat, which is not thread-safe and whose time zone each call changes.
 */
package com.dalnerio.bahadur.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomDateAdapter {
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
        Locale.US
    ).apply {
        timeZone = TimeZone.getDefault()
    }

    @ToJson
    @Synchronized
    fun dateToJson(d: Date): String {
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(d)
    }

    @FromJson
    @Synchronized
    fun dateToJson(s: String): Date {
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.parse(s)
    }
}
