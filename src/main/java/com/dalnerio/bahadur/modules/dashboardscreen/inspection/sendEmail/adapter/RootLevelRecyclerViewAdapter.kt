/*
 * Adapter with one row per contact group. Each row has a check box with the group's label, then a
 * plain text line for each contractor's company and each of its contacts, then the owner's
 * contacts. Checking or unchecking a box is reported to the listener with the row's position. The
 * adapter does not store the new state itself, so the listener has to write it into the list for a
 * rebind to keep it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.RecyclerViewType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailContacts
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.ReportContacts

/**
 * Lists the contact groups of the e-mail (general contractor, contractor, owner), each with a check box,
 * its contractors and their contacts
 */
class RootLevelRecyclerViewAdapter(
    private val context: Context,
    type: RecyclerViewType,
    private val list: MutableList<EmailContacts>,
    private val listener: OnContactCheckedListener
) : RecyclerView.Adapter<RootLevelRecyclerViewAdapter.ContactTypeViewHolder>() {

    inner class ContactTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val checkBox: CheckBox = itemView.findViewById(R.id.contactTypeCheckBox)
        internal val contactsLayout: LinearLayout = itemView.findViewById(R.id.contactsLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactTypeViewHolder {
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.email_contact_type_item, parent, false)
        return ContactTypeViewHolder(itemLayout)
    }

    override fun onBindViewHolder(holder: ContactTypeViewHolder, position: Int) {
        val contactType = list[position]
        // The old listener is removed before setting isChecked, so binding a recycled row does not
        // report a change for it.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = contactType.label.ifEmpty { contactType.name }
        // A null isChecked shows as unchecked.
        holder.checkBox.isChecked = contactType.isChecked == true
        holder.checkBox.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                listener.onContactCheckedClickListener(view, holder.adapterPosition)
            } else {
                listener.onContactUncheckedClickListener(view, holder.adapterPosition)
            }
        }

        // Recycled rows keep their old lines, so these are removed before this group's lines are
        // added.
        holder.contactsLayout.removeAllViews()
        contactType.contractors?.forEach { contractor ->
            addLine(holder.contactsLayout, contractor.companyName)
            contractor.contacts?.forEach { addLine(holder.contactsLayout, contactLine(it)) }
        }
        contactType.ownerContacts?.forEach { addLine(holder.contactsLayout, contactLine(it)) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun contactLine(contact: ReportContacts): String {
        // Only the ends are trimmed: a first name F, no last name and an email E give "F  E", with
        // two spaces in the middle.
        return "${contact.firstName.orEmpty()} ${contact.lastName.orEmpty()} ${contact.emailId.orEmpty()}".trim()
    }

    private fun addLine(layout: LinearLayout, text: String) {
        val textView = TextView(context)
        textView.text = text
        layout.addView(textView)
    }
}
