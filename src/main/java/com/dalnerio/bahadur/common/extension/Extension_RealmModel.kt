/*
 * Returns an empty string as the spinner label for any model.
 */
package com.dalnerio.bahadur.common.extension

import io.realm.RealmModel

fun RealmModel.getSpinnerDisplayValue(): String = ""
