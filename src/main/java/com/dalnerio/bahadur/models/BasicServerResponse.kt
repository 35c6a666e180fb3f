/*
 * Status, code and message shared by server replies; response classes extend it with their data.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json

open class BasicServerResponse {
    @Json(name = "status") var status: String? = null
    @Json(name = "code") var code: Int = 0
    @Json(name = "message") var message: String? = null
}
