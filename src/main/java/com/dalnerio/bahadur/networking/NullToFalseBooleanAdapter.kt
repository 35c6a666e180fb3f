package com.dalnerio.bahadur.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object NullToFalseBooleanAdapter {
    @ToJson
    fun toJson(@NullToEmptyString value: Boolean?) = value

    @FromJson
    @NullToEmptyString
    fun fromJson(data: Boolean?): Boolean? = data ?: false
}
