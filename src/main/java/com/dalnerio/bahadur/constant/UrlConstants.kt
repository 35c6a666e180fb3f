/*
 * Holds the address of the terms and privacy policy document.
 */
package com.dalnerio.bahadur.constant

object UrlConstants{
    const val TERMS_AND_CONDITION_PRIVACY_POLICY_URL = "https://cdn.vendor.example/documentation/eula/EULA.pdf"
}
