/*
 * Sealed datum: either a Double (named IntegerValue) or a String.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

sealed class PurpleDatum {
    class IntegerValue(val value: Double) : PurpleDatum()
    class StringValue(val value: String) : PurpleDatum()
}
