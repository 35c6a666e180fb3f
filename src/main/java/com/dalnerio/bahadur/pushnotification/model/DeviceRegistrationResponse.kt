/*
 * Adds no members, so a registration response exposes only what BasicServerResponse defines.
 */
package com.dalnerio.bahadur.pushnotification.model

import com.dalnerio.bahadur.models.BasicServerResponse

class DeviceRegistrationResponse constructor(): BasicServerResponse() {
}
