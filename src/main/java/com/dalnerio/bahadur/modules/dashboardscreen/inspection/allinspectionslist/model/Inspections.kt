/*
 * Holds one page of inspections with its paging details and sync date. It stores each inspection
 * locally; if an inspection is already stored under the same server id, its stored local id is
 * copied over before saving.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.dalnerio.bahadur.models.Inspection

open class Inspections(

    content: List<Inspection>? =  ArrayList<Inspection>(),
    val pageNumber:Int = 0,
    val totalPages: Int,
    val first: Boolean,
    val last: Boolean,
    val totalElements: Int,
    val syncDate: String
) {

    var content: List<Inspection>? = null
        get() = field

    init {
        this.content = content
    }

    fun saveAll() {

        content?.let {

            for (inspection in it) {
                // Inspections without an inspectionId are skipped and never saved; a null content
                // list saves nothing.
                inspection.inspectionId?.let {

                    val existingInspection = Inspection.getInspectionsByInspectionId(it.toInt())
                    if (existingInspection != null)
                        inspection.localInspectionId = existingInspection.localInspectionId

                    inspection.save()
                }
            }
        }
    }
}
