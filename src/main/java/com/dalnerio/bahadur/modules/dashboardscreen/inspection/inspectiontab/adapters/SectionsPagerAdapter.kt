/*
 * Supplies the three ViewPager2 pages of the inspection tab: position 0 builds an
 * InspectionTypeFragment, 1 an AllInspectionFragment and 2 an AssignedInspection, each a fresh
 * instance from newInstance. Any other position falls back to the type list.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view.AllInspectionFragment
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.view.AssignedInspection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.view.InspectionTypeFragment

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InspectionTypeFragment.newInstance()
            1 -> AllInspectionFragment.newInstance()
            2 -> AssignedInspection.newInstance()
            else -> InspectionTypeFragment.newInstance()
        }
    }

    /**
     * Must equal the three titles in InspectionTab's tabNames, which TabLayoutMediator indexes by
     * the same position.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
