/*
 * Converts @HexString Ints to "#rrggbb" text and back, so 16711680 becomes "#ff0000". Parsing
 * drops the first character.
 */
package com.dalnerio.bahadur.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object HexStringAdapter {
    @ToJson
    fun toJson(@HexString rgb: Int) = String.format("#%06x", rgb)

    @FromJson
    @HexString
    fun fromJson(color: String) = color.substring(1).toInt(16)
}
