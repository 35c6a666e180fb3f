package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.FromJson

class DataAdpater2 {
    @FromJson
    fun fromJson(data: PurpleDatum): PurpleDatum {

        return when (data) {
            is PurpleDatum.IntegerValue -> PurpleDatum.IntegerValue(data.value)
            is PurpleDatum.StringValue -> PurpleDatum.StringValue(data.value)
        }
    }
}
