package com.dalnerio.bahadur.modules.authentication.mfa.model

import com.dalnerio.bahadur.models.BasicServerResponse

/* Response class for sending Multi Factor auth code */

data class MultiFactorViaResponse(var data: Any? = null) : BasicServerResponse()
