/*
 * Moshi qualifier that selects NullToFalseBooleanAdapter for Boolean? values.
 */
package com.dalnerio.bahadur.networking

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToFalseBoolean
