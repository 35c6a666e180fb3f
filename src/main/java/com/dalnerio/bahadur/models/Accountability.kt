/*
 * Realm record of an accountability write-up on an inspection finding: the people named, a
 * description, and the chosen form fields for the reason and the type of action.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * The primary key is a random UUID made per instance, separate from findingAttachmentId, which
 * stays 0 until set.
 */
open class Accountability(
    @PrimaryKey var localFindingAttachmentId: String = UUID.randomUUID().toString(),
    var findingAttachmentId: Int = 0,
    var inspectionFindingId: String = "",
    var description: String = "",
    var employee1: String = "",
    var employee2: String = "",
    var supervisor: String = "",
    var projectManager: String = "",
    var reasonForActionFields: RealmList<FindingFormField> = RealmList(),
    var typeOfActionFields: RealmList<FindingFormField> = RealmList()
) : RealmObject()
