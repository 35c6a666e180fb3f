/*
 * Hosts the inspection screen's three tabs: a horizontal ViewPager2 filled by SectionsPagerAdapter
 * and a TabLayout kept in step with it by TabLayoutMediator, titled from tabNames. Switching pages
 * hides the soft keyboard, and the floating action button asks the host DashboardActivity to open
 * the camera. All wiring happens in onViewCreated and only while the fragment is attached to an
 * activity.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.adapters.SectionsPagerAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class InspectionTab : Fragment() {

    /**
     * Titles by pager position; their order and count must match the pages SectionsPagerAdapter
     * creates.
     */
    private val tabNames = arrayOf(
        R.string.inspection_types,
        R.string.all_inspections,
        R.string.assigned_inspections
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.actvity_all_inspection_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            requireView().findViewById<ViewPager2>(R.id.dashBoardViewPager)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        this@InspectionTab.hideKeyboard()
                    }
                })
            // Pages go through childFragmentManager and this fragment's lifecycle, so they live as
            // children of this tab rather than of the activity.
            val sectionsPagerAdapter = SectionsPagerAdapter(it, childFragmentManager, lifecycle)
            requireView().findViewById<ViewPager2>(R.id.dashBoardViewPager).adapter =
                sectionsPagerAdapter
            requireView().findViewById<ViewPager2>(R.id.dashBoardViewPager).orientation =
                ViewPager2.ORIENTATION_HORIZONTAL
            val tabs: TabLayout = requireView().findViewById(R.id.tabs)

            // attach needs the pager's adapter already set, which is why the adapter assignment
            // comes first; it then creates one tab per page and titles it from tabNames.
            TabLayoutMediator(
                tabs,
                requireView().findViewById(R.id.dashBoardViewPager),
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = resources.getString(tabNames[position])
                }).attach()

            val fab: FloatingActionButton = requireView().findViewById(R.id.fab)
            // The host activity must be a DashboardActivity, or the cast throws when the button is
            // tapped.
            fab.setOnClickListener { _ ->
                (it as DashboardActivity).camera()
            }
        }
    }

    companion object {
        fun newInstance(): InspectionTab {
            return InspectionTab()
        }
    }
}
