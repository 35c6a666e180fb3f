/*
 * A stateless one-argument callback held as a singleton; calling it with either Boolean has no
 * effect.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.view

import kotlin.jvm.internal.Lambda

internal object EditSecurityQuestionsActivityOnItemSelectedClosure1x2 :
    Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
