/*
 * Wraps the finding configuration that is read from the JSON key of the same name. It may be null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model

import com.dalnerio.bahadur.models.FindingConfiguration
import com.squareup.moshi.Json

data class NegativeFindingConfig(
    @Json(name = "negativeFindingConfig")
    var negativeFindingConfig: FindingConfiguration?
)
