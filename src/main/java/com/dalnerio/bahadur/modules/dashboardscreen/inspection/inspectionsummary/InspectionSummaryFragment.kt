/*
 * Fragment that inflates the inspection summary layout and returns it, after initView, as its
 * view. It keeps nullable view fields, an inspection id and a public Inspection, and none of them
 * is assigned in the code here.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Inspection

class InspectionSummaryFragment : Fragment() {
    
    private var txtTotalFindings: TextView? = null
    private var txtNegativeFindings: TextView? = null
    private var txtPositiveFindings: TextView? = null
    private var createdDate: TextView? = null
    private var projectName: TextView? = null
    private var edtReviewWith: EditText? = null
    private var txtViewReport: TextView? = null
    private var txtEmailReport: TextView? = null
    private var inspectionId: String = ""
    /**
     * Public and initially null, so a caller can set it after creating the fragment.
     */
    var inspection: Inspection? = null

    companion object {
        /**
         * Passes no arguments, so callers supply any data after creation.
         */
        fun newInstance(): InspectionSummaryFragment {
            return InspectionSummaryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot set to false, the fragment manager adds the returned view to container
        // itself.
        return initView(inflater.inflate(R.layout.fragment_inspection_summary, container, false))
    }

    /**
     * Returns the same view it receives, so onCreateView hands back exactly what was inflated.
     */
    private fun initView(view: View): View {
        return view
    }
}
