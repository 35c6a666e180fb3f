package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.FromJson

class DataAdpater {
    @FromJson
    fun fromJson(data: FluffyDatum): FluffyDatum {
        return when (data) {
            is FluffyDatum.IntegerValue -> FluffyDatum.IntegerValue(data.value)
            is FluffyDatum.DatumClassValue -> FluffyDatum.DatumClassValue(data.value)
        }
    }
}
