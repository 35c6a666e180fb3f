/*
 * Click handler for the quick menu. It makes the arc menu's background transparent, then asks for
 * permissions and opens the camera only if they are granted.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

import android.view.View

import androidx.core.content.ContextCompat

import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R

class QuestionsListQuickMenuClosure5(val questionsList: QuestionsList) : View.OnClickListener {

    override fun onClick(v: View?) {
        questionsList.findViewById<ArcMenu>(R.id.arcMenu)
            .setBackgroundColor(ContextCompat.getColor(questionsList, R.color.transparent))
        // The camera launch waits for the permission callback, so a denial leaves the screen as it
        // is.
        questionsList.checkAndRequestPermissions { granted ->
            if (granted)
                questionsList.launchCamera()
        }
    }
}
