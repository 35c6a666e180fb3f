/*
 * Moshi adapter that turns an untyped JSON value into FluffyDatum and unwraps it again when
 * writing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DataAdpater {
    @FromJson
    fun fromJson(data: Any): FluffyDatum {
        // Moshi reads untyped numbers as Double, so 5 arrives as 5.0 and becomes IntegerValue;
        // anything else must be a JSON object, or the Map cast throws.
        return when (data) {
            is Double -> FluffyDatum.IntegerValue(data)
            else -> FluffyDatum.DatumClassValue(data as Map<*, *>)
        }
    }

    @ToJson
    fun toJson(data: FluffyDatum): Any {
        return when (data) {
            is FluffyDatum.IntegerValue -> data.value
            is FluffyDatum.DatumClassValue -> data.value
        }
    }
}
