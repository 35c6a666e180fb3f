/*
 * Shows clients as a single-choice radio list and keeps the chosen row's position in
 * mSelectedItem. The starting position is looked up from the client id passed in. Tapping a row or
 * its radio button moves the selection and rebinds the old and new rows, so only one stays
 * checked. getSelected maps the stored position back to a client id.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Client
import io.realm.Realm

class ClientSelectionAdapter(
    private var clientList: List<Client>,
    selectedClientId: Int,
    private var realm: Realm
) :
    RecyclerView.Adapter<ClientSelectionAdapter.ClientSelectionViewHolder>() {
    // Position of the selected client in the list, -1 when none is selected
    var mSelectedItem: Int = clientList.indexOfFirst { it.clientId == selectedClientId }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientSelectionViewHolder {
        val inflatedView: View = LayoutInflater.from(parent.context).inflate(R.layout.client_selection_view_item, parent, false)
        return ClientSelectionViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return clientList.size
    }

    override fun onBindViewHolder(holder: ClientSelectionViewHolder, position: Int) {
        val itm = clientList[position]
        holder.bindItems(itm, position)
    }

    /**
     * Returns 0 when mSelectedItem is -1 or past the list end, because getOrNull yields null
     * there.
     */
    fun getSelected(): Int {
        Log.e("Client", "Client id ${clientList.getOrNull(mSelectedItem)?.clientId}")
        return clientList.getOrNull(mSelectedItem)?.clientId ?: 0
    }

    inner class ClientSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view is looked up on first access and reused on every later bind of this holder.
         */
        internal val mText: TextView by lazy {
            itemView.findViewById(R.id.text) as TextView
        }
        internal val mRadio: RadioButton by lazy {
            itemView.findViewById(R.id.radio) as RadioButton
        }

        fun bindItems(client: Client, position: Int) {
            realm.executeTransaction {
                mText.text = client.clientName
            }
            mRadio.tag = position
            // Recycled holders keep their old checked state, so it must be reset on every bind.
            mRadio.isChecked = mSelectedItem == position
            // Both listeners route through performClick, so a tap anywhere on the row selects it.
            itemView.setOnClickListener {
                performClick()
            }
            mRadio.setOnClickListener {
                performClick()
            }
        }

        internal fun performClick() {
            Log.e("Clients", "Client Selection $adapterPosition")
            // The old position is saved before it is overwritten so that its row can be rebound
            // and unchecked.
            val copyOfLastCheckedPosition = mSelectedItem
            mSelectedItem = adapterPosition
            // Each rebind recomputes isChecked from mSelectedItem: moving from 2 to 5 unchecks row
            // 2 and checks row 5.
            notifyItemChanged(copyOfLastCheckedPosition)
            notifyItemChanged(mSelectedItem)
        }
    }
}
