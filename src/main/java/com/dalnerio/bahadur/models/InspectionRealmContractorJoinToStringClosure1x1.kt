/*
 * Maps a project contractor to the string form of its company name.
 */
package com.dalnerio.bahadur.models

internal object InspectionRealmContractorJoinToStringClosure1x1: (ProjectContractor) -> CharSequence {
    override fun invoke(contractor: ProjectContractor) = contractor.companyName.toString()
}
