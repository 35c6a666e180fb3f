/*
 * Moshi fills the status, code and message of an error response body; callers can only read them.
 */
package com.dalnerio.bahadur.networking

import com.squareup.moshi.Json

class APIError {
    @Json(name = "status") var status: String? = null
        private set
    @Json(name = "code") var statusCode = 0
        private set
    @Json(name = "message") var message: String? = null
        private set
}
