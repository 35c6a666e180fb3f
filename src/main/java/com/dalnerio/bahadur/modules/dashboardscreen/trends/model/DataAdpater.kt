package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.FromJson

class DataAdpater {
    @FromJson
    fun fromJson(data: Any): FluffyDatum {
        return when (data) {
            is Double -> FluffyDatum.IntegerValue(data)
            else -> FluffyDatum.DatumClassValue(data as Map<*, *>)
        }
    }
}
