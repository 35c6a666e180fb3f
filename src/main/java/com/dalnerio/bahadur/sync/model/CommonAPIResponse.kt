/*
 * Wraps the commonData payload of a server reply and persists it through save().
 */
package com.dalnerio.bahadur.sync.model

import com.dalnerio.bahadur.models.CommonData
import com.squareup.moshi.Json

data class CommonAPIResponse(
    @Json(name = "commonData")
    var commonData: CommonData
) {
    fun save() {
        this.commonData.save()
    }
}
