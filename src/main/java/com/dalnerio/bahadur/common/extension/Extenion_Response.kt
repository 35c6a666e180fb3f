/*
 * Decodes a Retrofit response's error body into a caller-chosen type with Moshi, returning null
 * instead of throwing when decoding fails.
 */
package com.dalnerio.bahadur.common.extension

import com.squareup.moshi.JsonDataException
import java.io.IOException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Response

/**
 * Extension method of Response class to parse the error json data
 */
inline fun <reified T> Response<*>.parseErrJsonResponse(): T? {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    val jsonAdapter = moshi.adapter(T::class.java)
    // The body is read as a string once; a missing body, a type mismatch or unreadable JSON all
    // end as null.
    return errorBody()?.string()?.let {
        try {
            jsonAdapter.fromJson(it)
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
