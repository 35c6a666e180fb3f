/*
 * Server reply whose non-null data field carries the common data payload, alongside the
 * BasicServerResponse fields.
 */
package com.dalnerio.bahadur.sync.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

class ServerCommonResponse(
    @Json(name = "data")
    var data: CommonAPIResponse
) : BasicServerResponse()
