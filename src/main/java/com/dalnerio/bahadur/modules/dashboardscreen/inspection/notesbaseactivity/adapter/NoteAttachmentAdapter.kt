/*
 * Adapter for a note's attachment rows, kept in its own copy of the list given at construction.
 * Each row shows an image thumbnail, or a fixed icon for the other types. Glide loads the
 * thumbnail from the local file when it exists, and otherwise from the server URL. Taps on the
 * row, its edit button and its delete button go to the ItemClickListener, with the item and its
 * current position. Editing records that position, so updateAttachment can later write the edited
 * file path into the matching stored attachment.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.writeTransaction
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.NoteAttachment.Companion.AttachmentType
import java.io.File

/**
 * Lists the attachments of a note: a thumbnail (or the type's icon) and the title; a tap opens the attachment,
 * the edit button (images only) edits it, the delete button removes it.
 */
class NoteAttachmentAdapter(private val context: Context, list: MutableList<NoteAttachment>) :
    RecyclerView.Adapter<NoteAttachmentAdapter.AttachmentViewHolder>() {

    /**
     * Set through setItemClickListener; until then, taps do nothing.
     */
    interface ItemClickListener {
        fun deleteItem(context: Context, noteAttachment: NoteAttachment, position: Int, callback: (result: NoteCompletion) -> Unit)
        fun editItem(noteAttachment: NoteAttachment, position: Int)
        fun itemClickListener(noteAttachment: NoteAttachment, position: Int)
    }

    /**
     * toMutableList copies the list, so later changes to the caller's list do not reach the
     * adapter.
     */
    val noteAttachmentList: MutableList<NoteAttachment> = list.toMutableList()
    private var itemClickListener: ItemClickListener? = null
    /**
     * -1 means no edit was started; the edit button sets it.
     */
    private var editedPosition = -1

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun updateAttachmentList(list: MutableList<NoteAttachment>) {
        noteAttachmentList.clear()
        noteAttachmentList.addAll(list)
        notifyDataSetChanged()
    }

    fun addElements(list: List<NoteAttachment>) {
        // Unlike updateAttachmentList, this method and removeItem do not notify the adapter, so
        // the caller has to do it for the rows to change.
        noteAttachmentList.addAll(list)
    }

    fun removeItem(position: Int) {
        noteAttachmentList.removeAt(position)
    }

    /** Keeps the edited copy of the image last sent to be edited (found by its file id when it is not that one). */
    fun updateAttachment(path: String, attachmentFileId: Int?) {
        // For example, if row 3 was sent to edit and still holds file id 7, that row is used; if
        // rows moved, the first row with id 7 is used; with no match, nothing is written.
        val attachment = noteAttachmentList.getOrNull(editedPosition)?.takeIf { it.attachmentFileId == attachmentFileId }
            ?: noteAttachmentList.firstOrNull { it.attachmentFileId == attachmentFileId } ?: return
        // The change is made in a Realm write transaction, and isSynced is set to false so the
        // edited file counts as not yet synced; rows are not redrawn here.
        attachment.writeTransaction {
            attachment.filePath = path
            attachment.isEdited = true
            attachment.isSynced = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(LayoutInflater.from(context).inflate(R.layout.note_attachment_item, parent, false))

    override fun getItemCount(): Int = noteAttachmentList.size

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bindItems(noteAttachmentList[position])
    }

    inner class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val thumbnail = itemView.findViewById<ImageView>(R.id.attachmentThumbnail)
        private val title = itemView.findViewById<TextView>(R.id.attachmentTitle)
        private val edit = itemView.findViewById<ImageView>(R.id.editAttachment)
        private val delete = itemView.findViewById<ImageView>(R.id.deleteAttachment)

        fun bindItems(attachment: NoteAttachment) {
            // Without a title, the type's text is shown instead.
            title.text = attachment.attachmentTitle ?: attachment.attachmentType
            val isImage = attachment.attachmentType == AttachmentType.IMAGE.rawValue
            edit.visibility = if (isImage) View.VISIBLE else View.GONE
            if (isImage) {
                // A path whose file no longer exists counts as no file, so the server copy is
                // loaded; the placeholder covers both loading and a failed load.
                val localFile = attachment.filePath?.let { File(it) }?.takeIf { it.exists() }
                Glide.with(context)
                    .load(localFile ?: attachment.serverFileUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder))
                    .into(thumbnail)
            } else {
                thumbnail.setImageResource(
                    when (attachment.attachmentType) {
                        AttachmentType.VIDEO.rawValue -> R.drawable.vide_white_icon
                        AttachmentType.AUDIO.rawValue -> R.drawable.record_audio_white
                        AttachmentType.FILE.rawValue -> R.drawable.attach_doc
                        else -> R.drawable.add_accoun_white
                    }
                )
            }
            // adapterPosition is read at tap time, so taps follow rows that moved after binding;
            // getOrNull drops taps on a row being removed, whose position is -1.
            itemView.setOnClickListener {
                val item = noteAttachmentList.getOrNull(adapterPosition) ?: return@setOnClickListener
                itemClickListener?.itemClickListener(item, adapterPosition)
            }
            edit.setOnClickListener {
                val item = noteAttachmentList.getOrNull(adapterPosition) ?: return@setOnClickListener
                // Stored before the listener runs, so updateAttachment can find this row.
                editedPosition = adapterPosition
                itemClickListener?.editItem(item, adapterPosition)
            }
            delete.setOnClickListener {
                val item = noteAttachmentList.getOrNull(adapterPosition) ?: return@setOnClickListener
                // The empty callback means the adapter does nothing with the delete result;
                // removing the row is up to the listener.
                itemClickListener?.deleteItem(context, item, adapterPosition) { }
            }
        }
    }
}
