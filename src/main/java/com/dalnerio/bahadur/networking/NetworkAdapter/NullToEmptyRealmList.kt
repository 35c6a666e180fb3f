/*
 * Moshi qualifier marking the InspectionFinding RealmList values that NullToRealmListAdapter
 * converts.
 */
package com.dalnerio.bahadur.networking.NetworkAdapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToEmptyRealmList
