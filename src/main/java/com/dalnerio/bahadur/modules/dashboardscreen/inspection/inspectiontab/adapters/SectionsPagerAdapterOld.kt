/*
 * Pager adapter for the same three inspection pages, built on FragmentPagerAdapter for a classic
 * ViewPager. It maps positions 0, 1 and 2 to the type list, all inspections and assigned
 * inspections, and titles each page from string resources in that same order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED; the others stay
 * STARTED.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view.AllInspectionFragment
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.view.AssignedInspection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.view.InspectionTypeFragment

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapterOld(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabNames = arrayOf(
        R.string.inspection_types,
        R.string.all_inspections,
        R.string.assigned_inspections
    )

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.

        return when (position) {
            0 -> InspectionTypeFragment.newInstance()
            1 -> AllInspectionFragment.newInstance()!!
            2 -> AssignedInspection.newInstance()
            else -> InspectionTypeFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Indexes tabNames directly, so only positions 0 to 2 are valid; any other throws
        // ArrayIndexOutOfBoundsException rather than falling back as getItem does.
        return context.resources.getString(tabNames[position])
    }

    override fun getCount(): Int {
        // Show 3 total pages.
        return 3
    }
}
