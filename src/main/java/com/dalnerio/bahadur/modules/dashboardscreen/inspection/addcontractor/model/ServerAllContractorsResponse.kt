/*
 * Nests a page as data.contractors.content, with last telling whether more pages follow.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.dalnerio.bahadur.models.Contractor
import com.squareup.moshi.Json

// One page of the client's contractors
class ServerAllContractorsResponse : BasicServerResponse() {
    @Json(name = "data")
    var data: ServerContractorsContent? = null

    class ServerContractorsContent {
        @Json(name = "contractors")
        var contractors: ServerContractors? = null
    }

    class ServerContractors {
        @Json(name = "content")
        var contractors: List<Contractor>? = null

        /**
         * Defaults to true, so a reply without last is read as the final page.
         */
        @Json(name = "last")
        var last: Boolean = true
    }
}
