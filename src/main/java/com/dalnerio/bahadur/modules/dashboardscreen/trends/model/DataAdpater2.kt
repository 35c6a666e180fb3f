/*
 * Moshi adapter that turns an untyped JSON value into PurpleDatum and unwraps it again when
 * writing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DataAdpater2 {
    @FromJson
    fun fromJson(data: Any): PurpleDatum {

        // Numbers arrive as Double, so 3 becomes IntegerValue(3.0); any other value, such as a
        // string, is kept through toString.
        return when (data) {
            is Double -> PurpleDatum.IntegerValue(data)
            else -> PurpleDatum.StringValue(data.toString())
        }
    }

    @ToJson
    fun toJson(data: PurpleDatum): Any {
        return when (data) {
            is PurpleDatum.IntegerValue -> data.value
            is PurpleDatum.StringValue -> data.value
        }
    }
}
