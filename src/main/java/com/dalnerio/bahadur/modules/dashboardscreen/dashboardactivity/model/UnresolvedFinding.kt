/*
 * Holds the unresolved finding count. It is nullable and is zero when constructed without an
 * argument.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model

import com.squareup.moshi.Json

data class UnresolvedFinding(
    @Json(name = "unresolvedFindingCount")
    var unresolvedFindingCount: Int? = 0
)
