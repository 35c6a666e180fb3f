/*
 * Sealed union of a Double or a raw map, produced and unwrapped by DataAdpater.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

sealed class FluffyDatum {
    class IntegerValue(val value: Double) : FluffyDatum()
    class DatumClassValue(val value: Map<*, *>) : FluffyDatum()
}
