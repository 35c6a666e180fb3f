/*
 * Shows a full-screen translucent dialog laid out as a circular menu of up to seven attachment
 * options, and reports which one was picked. The constructor map's keys are drawable ids and its
 * values are labels. onCreate inflates the layout, then intiView walks the map, and
 * setCircularMenu turns each known drawable into one fixed button slot tagged with that drawable
 * id. A tap on a configured button reaches onClick, which passes the tag to the ItemClickListener
 * and closes the dialog, so setItemClickListener must be called before the user can tap an option.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.attachmentdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnerio.bahadur.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AttachmentCircularMenuDialog(mContext: Context, private val attachmentMenuInfoList: MutableMap<Int, String?>)
    : Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen), View.OnClickListener {

    /**
     * Set only through setItemClickListener; because it is lateinit, reading it in onClick before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before intiView, because every findViewById there looks up views
        // in it.
        setContentView(R.layout.attachment_circular_menu_view)
        intiView()
    }


    private fun intiView() {

        // The icon fixes the slot, not the map order, so iteration order does not change the
        // layout; for example, a map holding only attach_doc fills the sixth slot alone.
        attachmentMenuInfoList.keys.forEach {
            setCircularMenu(it,attachmentMenuInfoList[it])
        }

        // Tapping the center image or the background container closes the dialog without calling
        // the listener.
        findViewById<ImageView>(R.id.centerImage).setOnClickListener { dismiss() }
        findViewById<ConstraintLayout>(R.id.circularMenuContainer).setOnClickListener { dismiss() }
    }


    /**
     * Drawable ids not matched below are ignored, and slots whose id is absent from the map get no
     * label or click listener from this class.
     */
    private fun setCircularMenu(icon: Int, name: String?) {
        when (icon) {

            R.drawable.camera_white_icon -> {

                findViewById<FloatingActionButton>(R.id.firstOptionFAB).setImageResource(R.drawable.camera_white_icon)
                findViewById<TextView>(R.id.txtFirstOption).text = name
                findViewById<FloatingActionButton>(R.id.firstOptionFAB).setOnClickListener(this)
                // The tag carries the drawable id that onClick reports, so the listener identifies
                // the option by its icon resource.
                findViewById<FloatingActionButton>(R.id.firstOptionFAB).tag = R.drawable.camera_white_icon
            }

            R.drawable.record_video_white_icon -> {

                findViewById<FloatingActionButton>(R.id.secondOptionFAB).setImageResource(R.drawable.record_video_white_icon)
                findViewById<TextView>(R.id.txtSecondOption).text = name
                findViewById<FloatingActionButton>(R.id.secondOptionFAB).setOnClickListener(this)
                findViewById<FloatingActionButton>(R.id.secondOptionFAB).tag = R.drawable.record_video_white_icon
            }

            R.drawable.vide_white_icon -> {

                findViewById<FloatingActionButton>(R.id.thirdOptionFAB).setImageResource(R.drawable.vide_white_icon)
                findViewById<TextView>(R.id.txtThirdOption).text = name
                findViewById<FloatingActionButton>(R.id.thirdOptionFAB).setOnClickListener(this)
                findViewById<FloatingActionButton>(R.id.thirdOptionFAB).tag = R.drawable.vide_white_icon
            }

            R.drawable.phot_white_icon -> {

                findViewById<FloatingActionButton>(R.id.fourthOptionFAB).setImageResource(R.drawable.phot_white_icon)
                findViewById<TextView>(R.id.txtFourthOption).text = name
                findViewById<FloatingActionButton>(R.id.fourthOptionFAB).setOnClickListener(this)
                findViewById<FloatingActionButton>(R.id.fourthOptionFAB).tag = R.drawable.phot_white_icon
            }

            R.drawable.record_audio_white -> {

                findViewById<FloatingActionButton>(R.id.fifthOptionFAB).setImageResource(R.drawable.record_audio_white)
                findViewById<TextView>(R.id.txtFifthOption).text = name
                findViewById<FloatingActionButton>(R.id.fifthOptionFAB).setOnClickListener(this)
                findViewById<FloatingActionButton>(R.id.fifthOptionFAB).tag = R.drawable.record_audio_white
            }

            R.drawable.attach_doc -> {

                findViewById<FloatingActionButton>(R.id.sixthOptionFAB).setImageResource(R.drawable.attach_doc)
                findViewById<TextView>(R.id.txtSixthOption).text = name
                findViewById<FloatingActionButton>(R.id.sixthOptionFAB).setOnClickListener(this)
                findViewById<FloatingActionButton>(R.id.sixthOptionFAB).tag = R.drawable.attach_doc
            }

            R.drawable.add_accoun_white -> {

                findViewById<FloatingActionButton>(R.id.seventhOptionFAB).setImageResource(R.drawable.add_accoun_white)
                findViewById<TextView>(R.id.txtSeventhOption).text = name
                findViewById<FloatingActionButton>(R.id.seventhOptionFAB).setOnClickListener(this)
                findViewById<FloatingActionButton>(R.id.seventhOptionFAB).tag = R.drawable.add_accoun_white
            }

        }
    }

    fun  setItemClickListener(itemClickListener: ItemClickListener){
        this.itemClickListener=itemClickListener
    }

    interface ItemClickListener{
        /**
         * Receives the drawable id stored in the tapped button's tag, for example
         * R.drawable.attach_doc for the sixth slot.
         */
        fun  attachmentMenuSelection(menuInfo:Int)
    }

    override fun onClick(v: View?) {

        // The listener is called before dismiss(), so it runs while the dialog is still showing.
        itemClickListener.attachmentMenuSelection(v?.tag as Int)
        dismiss()
    }

}
