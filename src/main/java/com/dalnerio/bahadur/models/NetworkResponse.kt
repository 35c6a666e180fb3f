/*
 * Response envelope whose payload stays as an unparsed Gson JSON element.
 */
package com.dalnerio.bahadur.models

import com.google.gson.JsonElement

data class NetworkResponse(
    var code: Int,
    var status: String,
    var data: JsonElement,
    var message: String
)
