/*
 * Mutable reference to NewInspectionActivity's mMap, bound to the given activity, so callers can
 * get or set its GoogleMap indirectly.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

import com.google.android.gms.maps.GoogleMap

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class NewInspectionActivityShowCurrentLocationMapsClosure(activity: NewInspectionActivity): MutablePropertyReference0Impl(activity, NewInspectionActivity::class.java, "mMap", "getMMap()Lcom/google/android/gms/maps/GoogleMap;", 0) {
    override fun get() = (receiver as NewInspectionActivity).mMap

    /**
     * Setting null or a non-GoogleMap value throws on the cast.
     */
    override fun set(value: Any?) { (receiver as NewInspectionActivity).mMap = value as GoogleMap }
}
