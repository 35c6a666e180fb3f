/*
 * Maps the JSON key unresolvedFindingFliters to filters, which stays null when the key is absent.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.squareup.moshi.Json

class UnresolvedFindingFlitersResponse (
        @Json(name = "unresolvedFindingFliters")
        var filters: UnresolvedFindingFliters? = null
)
