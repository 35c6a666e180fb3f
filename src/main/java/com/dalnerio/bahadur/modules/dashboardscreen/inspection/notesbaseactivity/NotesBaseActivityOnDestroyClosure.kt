/*
 * Exposes one activity's realm field as a readable and writable property reference, so the
 * instance can be fetched or swapped through generic get/set.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

import io.realm.Realm
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to NotesBaseActivity.realm.
internal class NotesBaseActivityOnDestroyClosure(activity: NotesBaseActivity) : MutablePropertyReference0Impl(
    activity,
    NotesBaseActivity::class.java,
    "realm",
    "getRealm()Lio/realm/Realm;",
    0
) {
    override fun get(): Any? {
        return (receiver as NotesBaseActivity).realm
    }

    /**
     * A null or non-Realm value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as NotesBaseActivity).realm = value as Realm
    }
}
