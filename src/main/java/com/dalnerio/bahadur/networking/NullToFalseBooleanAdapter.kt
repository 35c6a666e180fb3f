/*
 * For @NullToFalseBoolean values, a null read from JSON becomes false. Values are written back
 * unchanged, including null.
 */
package com.dalnerio.bahadur.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object NullToFalseBooleanAdapter {
    @ToJson
    fun toJson(@NullToFalseBoolean value: Boolean?) = value

    @FromJson
    @NullToFalseBoolean
    fun fromJson(data: Boolean?): Boolean? = data ?: false
}
