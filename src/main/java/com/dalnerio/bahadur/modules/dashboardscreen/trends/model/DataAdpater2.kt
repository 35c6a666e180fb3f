package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.FromJson

class DataAdpater2 {
    @FromJson
    fun fromJson(data: Any): PurpleDatum {

        return when (data) {
            is Double -> PurpleDatum.IntegerValue(data)
            else -> PurpleDatum.StringValue(data.toString())
        }
    }
}
