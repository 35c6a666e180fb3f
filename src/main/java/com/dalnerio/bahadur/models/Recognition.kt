/*
 * Realm record of a recognition on an inspection finding: the people named, a description and the
 * chosen recognition form fields. It is keyed by a random UUID made locally.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Recognition(
    @PrimaryKey var localFindingAttachment: String = UUID.randomUUID().toString(),
    var findingAttachmentId: Int = 0,
    var inspectionFindingId: String? = null,
    var description: String? = null,
    var employee1: String? = null,
    var employee2: String? = null,
    var supervisor: String? = null,
    var projectManager: String? = null,
    var recFormFields: RealmList<FindingFormField> = RealmList()
) : RealmObject()
