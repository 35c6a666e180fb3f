/*
 * Feeds an expandable list with a two-level contractor tree: each group row is a main contractor,
 * and its children are that contractor's lower tiers followed by one extra summary row. Row
 * binding reads the shared inspection's assigned contractors to flag assignment, and reads the
 * user's project permissions and the network state to decide whether an add-subcontractor link
 * shows. Each clickable view is registered with the adapter itself and tagged with either its
 * group position or its ProjectContractor. onClick reads that tag and forwards the event to the
 * ItemClickListener. setViewClickListener must be called before any row is clicked, and updateData
 * swaps the list and asks the list to redraw.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.google.android.material.textview.MaterialTextView

/**
 * Each entry's lowerTiers must be non-null, because the count and child lookups dereference it
 * with !!. The whole list is replaced only through updateData.
 */
class ContractorInfoExpListAdapter(
    private val context: Context,
    internal var mainContractorList: List<ProjectContractor>,
    private val inspection: Inspection,
    private var userPermission: List<ProjectPermission> = ArrayList()
) :
    BaseExpandableListAdapter(), View.OnClickListener {

    /**
     * Set only through setViewClickListener; because it is lateinit, a click that reaches onClick
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener

    /**
     * Indexes the group's lowerTiers directly, so it is valid only for positions below the tier
     * count. The final summary position counted by getChildrenCount has no backing item, and
     * getChildView never asks for it.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ProjectContractor? {
        val childrenList = this.mainContractorList[groupPosition].lowerTiers
        return childrenList!![childPosition]
    }

    override fun getGroup(groupPosition: Int): Any {
        return this.mainContractorList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.mainContractorList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // For example, three lower tiers give 4 children: positions 0 to 2 are tiers and 3 is the
        // summary row. An empty list gives 0, so there is no summary row and nothing to expand.
        var childrenCount = this.mainContractorList[groupPosition].lowerTiers!!.size
        // One extra row at the end holds the collapse/summary view
        if (childrenCount > 0) {
            childrenCount = childrenCount + 1
        }
        return childrenCount
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids repeat the group position, so every child in a group shares one id;
        // hasStableIds returning false tells the list not to rely on ids.
        return groupPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var mutableConvertView = convertView
        if (mutableConvertView == null) {
            val infalInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing a new LinearLayout as root attaches the inflated layout to it and returns
            // that wrapper; findViewById on it still reaches the inner views.
            mutableConvertView =
                infalInflater.inflate(
                    R.layout.contractor_details_parent_view,
                    LinearLayout(context)
                )
        }
        setGroupView(mutableConvertView, groupPosition, isExpanded)
        return mutableConvertView!!
    }

    @SuppressLint("SetTextI18n")
    private fun setGroupView(convertView: View?, groupPosition: Int, isExpanded: Boolean) {
        // Every field of the group row is rebound on each call, because a recycled convertView may
        // still show another group's state.
        val contractorInfo = getGroup(groupPosition) as ProjectContractor

        val contractorName = convertView!!.findViewById<TextView>(R.id.txtMainContractorName)
        contractorName.text = contractorInfo.companyName
        // Shown only when this contractor is assigned to the inspection
        val primaryMaterialTextView =
            convertView.findViewById<View>(R.id.primary_tier_assign_inspection_button) as MaterialTextView

        // The badge shows only when some assigned contractor shares this contractor's
        // projectContractorId; a null or empty assignedContractors hides it.
        val assignedContractors = inspection.assignedContractors
        if (assignedContractors != null) {
            if (assignedContractors.size > 0) {
                val assigned = assignedContractors.any {
                    it.projectContractorId == contractorInfo.projectContractorId
                }
                if (assigned) {
                    primaryMaterialTextView.visibility = View.VISIBLE
                } else {
                    primaryMaterialTextView.visibility = View.GONE
                }
            } else {
                primaryMaterialTextView.visibility = View.GONE
            }
        } else {
            primaryMaterialTextView.visibility = View.GONE
        }


        val imgExpCollapse =
            convertView.findViewById<ImageView>(com.dalnerio.cstracker.R.id.imgExpCollapse)
        val txtSubContractorParentView =
            convertView.findViewById<TextView>(R.id.txtAddSubContractorParentView)
        val txtSubContractorCountParentView =
            convertView.findViewById<TextView>(R.id.txtSubContractorCountParentView)
        val rlMainContractorView = convertView.findViewById<RelativeLayout>(R.id.rlMainContractor)
        rlMainContractorView.setOnClickListener(this)
        // This ProjectContractor tag is what onClick hands to mainContractorClicked.
        rlMainContractorView.tag = contractorInfo

        var stringContractor: String
        // getChildrenCount never returns 1, so <= 1 means there are no lower tiers. Otherwise,
        // subtracting the summary row gives the tier count, so 4 children display 3.
        if (getChildrenCount(groupPosition) <= 1) {
            stringContractor = context.getString(R.string.no_of_contractors)
            stringContractor = String.format(stringContractor, 0)

            txtSubContractorCountParentView.text = stringContractor
        } else {
            stringContractor = context.getString(R.string.no_of_contractors)
            stringContractor = String.format(
                stringContractor,
                getChildrenCount(groupPosition) - 1
            )

            txtSubContractorCountParentView.text = stringContractor
        }
        // The add link needs both an online app and at least one permission granting CanAdd. Its
        // Int tag tells addSubContractor which group to extend.
        if (NetworkCheck.getInstance(context).isAppOnline) {
            var canAddPermissionGranted = false
            userPermission.forEach { projectPermission ->
                if (projectPermission.shouldBeAbleTo(UserAccess.CanAdd)) {
                    canAddPermissionGranted = true
                }
            }
            if (canAddPermissionGranted) {
                txtSubContractorParentView.visibility = View.VISIBLE
                txtSubContractorParentView.setOnClickListener(this)
                txtSubContractorParentView.tag = groupPosition
            } else {
                txtSubContractorParentView.visibility = View.GONE
            }
        } else {
            txtSubContractorParentView.visibility = View.GONE
        }


        val rlSubContractor = convertView.findViewById<RelativeLayout>(R.id.rlSubConInfo)
        imgExpCollapse.setOnClickListener(this)
        imgExpCollapse.tag = groupPosition
        // When the group is expanded, the summary strip in the group row hides because the last
        // child row repeats it; when collapsed, it shows here instead. Without lower tiers, the
        // arrow is INVISIBLE (keeping its space) and has no listener, so it cannot trigger
        // expansion.
        if (getChildrenCount(groupPosition) > 1) {
            imgExpCollapse.visibility = View.VISIBLE
            if (isExpanded) {
                rlSubContractor.visibility = View.GONE
            } else {
                rlSubContractor.visibility = View.VISIBLE
            }
            imgExpCollapse.setOnClickListener(this)
        } else {
            imgExpCollapse.visibility = View.INVISIBLE
            rlSubContractor.visibility = View.VISIBLE
            imgExpCollapse.setOnClickListener(null)
        }
    }

    /**
     * Every call inflates a new layout instead of reusing convertView. The last position gets the
     * summary layout and earlier positions get a tier row.
     */
    @SuppressLint("SetTextI18n")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val subContractorInfo: ProjectContractor
        var resultView: View

        val infalInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val childrenCount = getChildrenCount(groupPosition)
        // childrenCount - 1 is the summary position, for example position 3 when there are three
        // tiers.
        if (childrenCount - 1 == childPosition) {
            resultView =
                infalInflater.inflate(
                    R.layout.contractor_details_exp_collapse_view,
                    LinearLayout(context)
                )
            val txtSubContractor = resultView.findViewById<TextView>(R.id.txtAddSubContractor)
            val txtSubContractorCount =
                resultView.findViewById<TextView>(R.id.txtSubContractorCount)
            val imgExpCollapseChildView =
                resultView.findViewById<ImageView>(R.id.imgExpCollapseChildView)
            // This arrow reports collapseGroup, while the group row's arrow reports expandGroup,
            // so each direction has its own control.
            imgExpCollapseChildView.setOnClickListener(this)
            imgExpCollapseChildView.tag = groupPosition

            var stringContractor: String
            if (getChildrenCount(groupPosition) <= 1) {
                stringContractor =
                    context.getString(R.string.no_of_contractors)
                stringContractor = String.format(stringContractor, 0)

                txtSubContractorCount.text = stringContractor
            } else {
                stringContractor =
                    context.getString(R.string.no_of_contractors)
                stringContractor =
                    String.format(stringContractor, getChildrenCount(groupPosition) - 1)

                txtSubContractorCount.text = stringContractor
            }
            // Same online-and-CanAdd rule as the group row; both add links report to
            // addSubContractor with the group position.
            if (NetworkCheck.getInstance(context).isAppOnline) {
                var canAddPermissionGranted = false
                userPermission.forEach { projectPermission ->
                    if (projectPermission.shouldBeAbleTo(UserAccess.CanAdd)) {
                        canAddPermissionGranted = true
                    }
                }
                if (canAddPermissionGranted) {
                    Log.e("CONTRACTOR", "SUBCONTRACTOR IS VISIBLE")
                    txtSubContractor.visibility = View.VISIBLE
                    txtSubContractor.setOnClickListener(this)
                    txtSubContractor.tag = groupPosition
                } else {
                    txtSubContractor.visibility = View.GONE
                }
            } else {
                txtSubContractor.visibility = View.GONE
            }
        } else {
            resultView =
                infalInflater.inflate(R.layout.contractor_details_child_view, LinearLayout(context))
            // Reached only for positions below the summary row, so getChild indexes an existing
            // tier.
            subContractorInfo = getChild(groupPosition, childPosition) as ProjectContractor
            val txtSubContractorName = resultView!!.findViewById<TextView>(R.id.txtSubContractorName)
            val childMaterialTextView =
                resultView.findViewById<View>(R.id.low_tier_assign_inspection_button) as Button
            // Lower-tier rows use the same projectContractorId match to show their assignment
            // badge.
            val assignedContractors = inspection.assignedContractors
            if (assignedContractors != null) {
                if (assignedContractors.size > 0) {
                    val assigned = assignedContractors.any {
                        it.projectContractorId == subContractorInfo.projectContractorId
                    }
                    if (assigned) {
                        childMaterialTextView.visibility = View.VISIBLE
                    } else {
                        childMaterialTextView.visibility = View.GONE
                    }
                } else {
                    childMaterialTextView.visibility = View.GONE
                }
            } else {
                childMaterialTextView.visibility = View.GONE
            }

            txtSubContractorName.text = subContractorInfo.companyName

            val childrenView = resultView.findViewById<RelativeLayout>(R.id.childrenView)
            // The tier's ProjectContractor tag is passed to childContractorClicked.
            childrenView.tag = subContractorInfo
            childrenView.setOnClickListener(this)
        }
        return resultView
    }

    /**
     * Replaces the whole list and notifies the list view, which then requeries the counts and
     * rebinds the visible rows.
     */
    fun updateData(mainContractorList: List<ProjectContractor>) {
        this.mainContractorList = mainContractorList
        notifyDataSetChanged()
    }

    fun setViewClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Dispatches by view id and casts the tag set during binding: an Int group position for both
     * arrows and both add links, and a ProjectContractor for main and tier rows. Clicks from any
     * other id fall through with no action.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.imgExpCollapseChildView) {
            val groupPosition = view.tag as Int
            itemClickListener.collapseGroup(groupPosition)
        } else if (view.id == com.dalnerio.cstracker.R.id.imgExpCollapse) {
            val groupPosition = view.tag as Int
            itemClickListener.expandGroup(groupPosition)
        } else if (view.id == R.id.txtAddSubContractorParentView || view.id == R.id.txtAddSubContractor) {
            val groupPosition = view.tag as Int
            itemClickListener.addSubContractor(groupPosition)
        } else if (view.id == R.id.rlMainContractor) {
            val group = view.tag as ProjectContractor
            itemClickListener.mainContractorClicked(group)
        } else if (view.id == R.id.childrenView) {
            val child = view.tag as ProjectContractor
            itemClickListener.childContractorClicked(child)
        }
    }

    /**
     * Implemented by the host, which carries out expansion, collapse, adding and opening
     * contractors; the adapter itself only reports these events.
     */
    interface ItemClickListener {
        fun addSubContractor(groupPosition: Int)

        fun expandGroup(groupPosition: Int)

        fun collapseGroup(groupPosition: Int)

        fun mainContractorClicked(group: ProjectContractor)

        fun childContractorClicked(child: ProjectContractor)
    }

}
