/*
 * Shows one row per category of an inspection in a RecyclerView. Each row has the category name,
 * an assign-inspection marker when the inspection has that category assigned, and a pre-planning
 * section with a note-count badge. onBindViewHolder hands each category and its position to
 * ViewHolder.bindItems. bindItems reads the shared inspection, contractor and permission objects
 * to set each view's visibility. Row taps and pre-planning taps go to the ItemClickListener, which
 * must be set through setItemClickListener before the user taps anything.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.google.android.material.textview.MaterialTextView

/**
 * categoryList is held by reference and edited in place by updateList, so the caller's list
 * changes with it.
 */
class CategoryInfoAdapter(private val categoryList :MutableList<Category>,private val inspection: Inspection, private val projectContractor: ProjectContractor?, private val userPermission: ProjectPermission?) : RecyclerView.Adapter<CategoryInfoAdapter.ViewHolder>() {


    /**
     * Read only inside click lambdas, so a tap before setItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.category_info_item_layout, parent, false)
        return ViewHolder(
            v
        )
    }



    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Clears and refills the held list in place without notifying the RecyclerView, so the caller
     * must notify it. Passing the held list itself leaves it empty, since clear runs first.
     */
    fun updateList(categoryList: List<Category>){
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position is captured here and later passed unchanged to both click callbacks.
        holder.bindItems(categoryList[position],position)


    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun categoryItemClick(categoryItem: Category, position: Int)
        fun prePlanningClick(categoryItem: Category, position: Int, prePlanningCount: Int)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(info: Category, position: Int) {
            val txtCatName: TextView = itemView.findViewById(R.id.txtCatName)
            val prePlanningLayout: ConstraintLayout = itemView.findViewById(R.id.preplanningLayout)
            val prePlanningBadgeTxtView: TextView = itemView.findViewById(R.id.prePlanningBadge)
            val assignInspectionButton: MaterialTextView = itemView.findViewById(R.id.categories_assign_inspection_button)

            // Each branch sets visibility explicitly because recycled rows keep their previous
            // state. Only a matching categoryId shows the button: with assigned ids 3 and 7, row 7
            // shows it and row 5 hides it.
            if(inspection.assignedCategories!=null){
                if(inspection.assignedCategories!!.size>0){
                    val assignedCategory = inspection.assignedCategories!!.filter { categoryInspection->
                        categoryInspection.categoryId==info.categoryId
                    }.firstOrNull()
                    if(assignedCategory !=null){
                        assignInspectionButton.visibility = View.VISIBLE
                    }else{
                        assignInspectionButton.visibility = View.GONE
                    }

                }else{
                    assignInspectionButton.visibility = View.GONE
                }

            }else{
                assignInspectionButton.visibility = View.GONE
            }

            // isEmpty covers both null and empty names, and the empty assignment clears text left
            // by a recycled row.
            if(!TextUtils.isEmpty(info.name))
                txtCatName.text = info.name
            else
                txtCatName.text = ""

            // Any value but true hides the whole pre-planning section.
            if(inspection.isPrePlanningEnabled==true ) {
                prePlanningLayout.visibility = View.VISIBLE

                val noteCount = inspection.getNoteCount(FindingType.PREPLANNING.type, info.categoryId,projectContractorId = projectContractor?.projectContractorId)
                // A positive count is shown on the badge, so a count of 4 displays as "4".
                if(noteCount > 0) {
                    prePlanningBadgeTxtView.visibility = View.VISIBLE
                    prePlanningBadgeTxtView.text = noteCount.toString()
                } else{
                    // With no notes, a null permission keeps the section and hides the badge. A
                    // CanAdd grant for the inspector's user id does the same. Otherwise the whole
                    // section is hidden.
                    if(userPermission != null) {
                        if(userPermission.shouldBeAbleTo(UserAccess.CanAdd, inspection.inspector?.userId) || userPermission.shouldBeAbleTo(UserAccess.CanAdd, inspection.inspector?.userId)) {
                            prePlanningBadgeTxtView.visibility= View.GONE
                        }else{
                            prePlanningLayout.visibility=View.GONE
                            prePlanningBadgeTxtView.visibility= View.GONE
                        }
                    } else {
                        prePlanningBadgeTxtView.visibility= View.GONE
                    }

                }

                // noteCount is the value computed at bind time, not recounted on tap.
                prePlanningLayout.setOnClickListener {
                    itemClickListener.prePlanningClick(info,position,noteCount)
                }
            } else
                prePlanningLayout.visibility = View.GONE

            itemView.setOnClickListener {
                itemClickListener.categoryItemClick(info,position)
            }
        }
    }
}
