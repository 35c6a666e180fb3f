/*
 * Lists inspection types from a Realm query supplied by InspectionTypeViewModel and opens
 * InspectionListByTypeActivity for the tapped type. The query result is created lazily on the
 * first setRecycleView call; its change listener builds the adapter only once the first result
 * arrives, after which the auto-updating adapter follows later changes on its own. The fragment
 * registers itself as the adapter's click listener and drops all change listeners on destroy.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view.InspectionListByTypeActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.adapters.InspectionTypeAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.viewmodel.InspectionTypeViewModel
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

class InspectionTypeFragment : Fragment(), InspectionTypeAdapter.ItemClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives view recreation and
     * configuration changes.
     */
    val viewModel : InspectionTypeViewModel by lazy { ViewModelProvider(this@InspectionTypeFragment).get(InspectionTypeViewModel::class.java) }

    private lateinit var typeAdapter: InspectionTypeAdapter

    /**
     * Evaluated once per fragment instance, so every later access shares the same results object.
     */
    private val inspectionTypes by lazy {
        viewModel.fetchInspectionTypeAsync()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_inspection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecycleView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every listener added in setRecycleView so no callback reaches this fragment
        // after it is destroyed.
        inspectionTypes.removeAllChangeListeners()
    }

    override fun inspectionItemClick(inspectionList: InspectionType, position: Int) {
        activity?.let {
            // Nothing happens if the fragment is no longer attached to an activity.
            BahadurConstants.bahStartActivity(
                it,
                Intent(it, InspectionListByTypeActivity::class.java).apply {
                    putExtra(
                        "INSPECTION_TYPE_ID",
                        inspectionList.inspectionTypeId
                    )
                })
        }
    }

    private fun fetchAllInspectionTypes(result: RealmResults<InspectionType>) {
        typeAdapter = InspectionTypeAdapter(result)
        requireView().findViewById<RecyclerView>(R.id.inspectionRecycler).apply {
            adapter = typeAdapter
        }
        // Set right after the adapter is built and before any row can be bound or tapped, which
        // meets the adapter's need for a listener.
        typeAdapter.setItemClickListener(this)
    }

    private fun setRecycleView() {
        activity?.let {
            val linearLayoutManager = BahadurLinearLayoutManager(it)
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            requireView().findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager =
                linearLayoutManager
            // build the adapter once the initial query result has arrived
            inspectionTypes.addChangeListener { results, changeSet ->
                if (changeSet.state == OrderedCollectionChangeSet.State.INITIAL) {
                    // Later change sets are ignored here because the adapter, created with
                    // auto-update on, already applies them; rebuilding it would reset the list.
                    fetchAllInspectionTypes(results)
                }
            }
        }
    }

    companion object {
        fun newInstance(): InspectionTypeFragment {
            return InspectionTypeFragment()
        }
    }
}
