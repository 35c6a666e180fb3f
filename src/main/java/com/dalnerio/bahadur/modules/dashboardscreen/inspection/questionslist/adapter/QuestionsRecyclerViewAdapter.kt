/*
 * Shows each question of one checklist category as a row with its text and the totals of positive
 * and negative findings, which come from the shared inspection for the given contractor and
 * category. The adapter binds each row, then gives the row's holder a click callback that turns
 * the clicked position back into a question and passes it, with the finding type and a fresh
 * count, to the handler. The plus button skips that path and goes straight to the note listener.
 * The holder needs its callback set before a count is tapped, which onBindViewHolder does each
 * time it binds.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.interfaces.OnQuestionNoteListener

/**
 * Lists the questions of a checklist category through RecyclerView,
 * together with the positive and negative finding counts of each question
 */
class QuestionsRecyclerViewAdapter(
    private val categoryQuestionsList: List<CategoryQuestion>,
    val inspection: Inspection,
    val contractor: ProjectContractor,
    val category: Category,
    private val handler: (CategoryQuestion, String, Int) -> Unit,
    val addNote: OnQuestionNoteListener
) :
    RecyclerView.Adapter<QuestionsRecyclerViewAdapter.QuestionsViewHolder>() {

    /**
     * Inflating the layout for question items
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.questions_recyclerview_item, parent, false)
        return QuestionsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return categoryQuestionsList.size
    }

    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        val item = categoryQuestionsList[position]
        holder.bindItems(item)
        // The lambda's position shadows the bind position: it is the holder's adapterPosition at
        // click time, so the question is looked up where the row sits when tapped.
        holder.setCustomClickListener { position, type, noOfFindings ->
            handler.invoke(
                categoryQuestionsList[position],
                type,
                noOfFindings,
            )
        }

    }

    /**
     * This class helps in creating the view for each question
     * and list them in the RecyclerView
     */
    inner class QuestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stays null until setCustomClickListener runs, and the count click handlers dereference
         * it with !!.
         */
        private var clickListener: ((Int, String, Int) -> Unit)? = null

        /**
         * This function sets the question text and the positive and negative finding counts for the question item
         */
        fun bindItems(item: CategoryQuestion) {

            // These totals are only for display at bind time; the click handlers count again.
            val noOfPositiveFindings = getFindingCount(item, FindingType.POSITIVE.type)
            val noOfNegativeFindings = getFindingCount(item, FindingType.NEGATIVE.type)

            val question = this.itemView.findViewById(R.id.question) as TextView
            val rvItem_positiveFindingCount = this.itemView.findViewById(R.id.rv_item_positiveFindingCount) as TextView
            val rvItem_negativeFindingCount = this.itemView.findViewById(R.id.rv_item_negativeFindingCount) as TextView
            val rvItemPlus = this.itemView.findViewById(R.id.plus) as TextView

            question.text = item.text
            rvItem_negativeFindingCount.text = noOfNegativeFindings.toString()
            rvItem_positiveFindingCount.text = noOfPositiveFindings.toString()

            //Handle on positive findings count click
            rvItem_positiveFindingCount.setOnClickListener {
                // The count is worked out again on click, so findings added since the last bind
                // are included in what the handler receives.
                clickListener!!(
                    adapterPosition,
                    FindingType.POSITIVE.type,
                    getFindingCount(item, FindingType.POSITIVE.type)
                )
            }

            //Handle on negative findings count click
            rvItem_negativeFindingCount.setOnClickListener {
                clickListener!!(
                    adapterPosition,
                    FindingType.NEGATIVE.type,
                    getFindingCount(item, FindingType.NEGATIVE.type)
                )
            }

            //Handle on plus click
            rvItemPlus.setOnClickListener {
                // Sends the adapter's inspection, contractor and category with the question, so
                // the listener needs no lookup of its own.
                addNote.addEmptyPositiveNoteClickListener(
                    inspection,
                    contractor,
                    category,
                    item,
                    adapterPosition
                )
            }

        }

        /**
         * Adds up noOfFindings over every entry that matches contractor, category, question and
         * type, counting null as 0: entries holding 2, null and 3 give 5, and no entries give 0.
         */
        fun getFindingCount(item: CategoryQuestion, type: String): Int {

            var noOfFindings = 0
            val inspectionFindings = inspection.getInspectionFindingCount(
                contractor,
                category,
                item,
                type
            )

            for (inspectionFinding in inspectionFindings) {
                noOfFindings += inspectionFinding.noOfFindings ?: 0
            }
            return noOfFindings
        }

        fun setCustomClickListener(itemClickListener: (Int, String, Int) -> Unit) {
            // Replaces any earlier callback, so a recycled holder only reports to the one set by
            // its latest bind.
            clickListener = itemClickListener
        }

    }

}
