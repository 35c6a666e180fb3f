/*
 * Carries one DeviceInfo that is null by default, so a no-argument request holds no device.
 */
package com.dalnerio.bahadur.pushnotification.model

data class DeviceRegistrationRequest constructor(
        var deviceInfo: DeviceInfo? = null
)
