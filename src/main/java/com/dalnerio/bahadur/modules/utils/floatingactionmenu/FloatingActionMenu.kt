/*
 * Builds circular floating action menus for several screens with the circularfloatingactionmenu
 * library, each a dotted trigger button with a different set of icon sub-buttons on an arc. Every
 * set*FAM method follows the same path: getFloatingButton makes each sub-button, getAttchToView
 * makes the trigger, and the built menu is stored in the shared companion field menu before being
 * returned. Because each build overwrites menu, a sub-button tap closes whichever menu was built
 * last. Taps reach the caller's listener as the tapped view plus the icon's drawable resource id.
 */
package com.dalnerio.bahadur.modules.utils.floatingactionmenu

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.dalnerio.bahadur.R
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton.LayoutParams
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu as CircularFloatingActionMenu

class FloatingActionMenu {
    companion object {
        /**
         * Arc angles in degrees shared by all menus; the arc spans 110 degrees between them, and
         * setPositiveNoteFAM passes them in reverse order.
         */
        private const val START_ANGLE = 170
        private const val END_ANGLE = 280
        /**
         * Last menu built by any set*FAM method; every sub-button click reads it to close the
         * menu, so a tap closes the most recent menu, not necessarily the one holding the button.
         */
        internal var menu: CircularFloatingActionMenu? = null

        /**
         * Two sub-buttons, camera and plus-minus, at the base radius from red_action_menu_radius;
         * a tap passes R.drawable.ic_cam or R.drawable.ic_plus_minus as type.
         */
        fun setInspectionDetailsFAM(activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): CircularFloatingActionMenu {
            val redactionMenuButtonRadius = activity.resources.getDimensionPixelSize(R.dimen.red_action_menu_radius)
            menu = CircularFloatingActionMenu.Builder(activity)
                    .addSubActionView(getFloatingButton(R.drawable.ic_cam, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_plus_minus, activity, tapActionListner))
                    .setRadius(redactionMenuButtonRadius)
                    .setStartAngle(START_ANGLE)
                    .setEndAngle(END_ANGLE)
                    .attachTo(getAttchToView(R.drawable.ic_dots, activity))
                    .build()
            return menu!!
        }

        /**
         * Three sub-buttons at the base radius, with ic_contrac added between the camera and
         * plus-minus icons in the order they are added.
         */
        fun setContractorDetailFAM(activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): CircularFloatingActionMenu {
            val redactionMenuButtonRadius = activity.resources.getDimensionPixelSize(R.dimen.red_action_menu_radius)
            menu = CircularFloatingActionMenu.Builder(activity)
                    .addSubActionView(getFloatingButton(R.drawable.ic_cam, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_contrac, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_plus_minus, activity, tapActionListner))
                    .setRadius(redactionMenuButtonRadius)
                    .setStartAngle(START_ANGLE)
                    .setEndAngle(END_ANGLE)
                    .attachTo(getAttchToView(R.drawable.ic_dots, activity))
                    .build()
            return menu!!
        }

        /**
         * Four sub-buttons; the radius is the base dimension plus 30 pixels, so a base of 100 px
         * gives 130 px, leaving room on the arc for the extra button.
         */
        fun setCategoryListFAM(activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): CircularFloatingActionMenu {
            val redactionMenuButtonRadius = activity.resources.getDimensionPixelSize(R.dimen.red_action_menu_radius)
            menu = CircularFloatingActionMenu.Builder(activity)
                    .addSubActionView(getFloatingButton(R.drawable.ic_cam, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_contrac, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_category, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_plus_minus, activity, tapActionListner))
                    .setRadius(redactionMenuButtonRadius + 30)
                    .setStartAngle(START_ANGLE)
                    .setEndAngle(END_ANGLE)
                    .attachTo(getAttchToView(R.drawable.ic_dots, activity))
                    .build()
            return menu!!
        }

        /**
         * Builds the same four-button, enlarged-radius menu as setCategoryListFAM; the two differ
         * only in name.
         */
        fun setChecklistFAM(activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): CircularFloatingActionMenu {
            val redactionMenuButtonRadius = activity.resources.getDimensionPixelSize(R.dimen.red_action_menu_radius)
            menu = CircularFloatingActionMenu.Builder(activity)
                    .addSubActionView(getFloatingButton(R.drawable.ic_cam, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_contrac, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_category, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_plus_minus, activity, tapActionListner))
                    .setRadius(redactionMenuButtonRadius + 30)
                    .setStartAngle(START_ANGLE)
                    .setEndAngle(END_ANGLE)
                    .attachTo(getAttchToView(R.drawable.ic_dots, activity))
                    .build()
            return menu!!
        }

        /**
         * Five sub-buttons, with ic_email_sms added last; the radius comes from the
         * grid_expected_size dimension instead of red_action_menu_radius, with no added offset.
         */
        fun setFindingFAM(activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): CircularFloatingActionMenu {
            val redactionMenuButtonRadius = activity.resources.getDimensionPixelSize(R.dimen.grid_expected_size)
            menu = CircularFloatingActionMenu.Builder(activity)
                    .addSubActionView(getFloatingButton(R.drawable.ic_cam, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_contrac, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_category, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_plus_minus, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_email_sms, activity, tapActionListner))
                    .setRadius(redactionMenuButtonRadius)
                    .setStartAngle(START_ANGLE)
                    .setEndAngle(END_ANGLE)
                    .attachTo(getAttchToView(R.drawable.ic_dots, activity))
                    .build()
            return menu!!
        }

        /**
         * Same four buttons and radius as setCategoryListFAM, but the start and end angles are
         * swapped so the arc runs from 280 to 170 degrees, and the trigger is placed with position
         * 6 instead of the default 4.
         */
        fun setPositiveNoteFAM(activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): CircularFloatingActionMenu {
            val redactionMenuButtonRadius = activity.resources.getDimensionPixelSize(R.dimen.red_action_menu_radius)
            menu = CircularFloatingActionMenu.Builder(activity)
                    .addSubActionView(getFloatingButton(R.drawable.ic_cam, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_contrac, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_category, activity, tapActionListner))
                    .addSubActionView(getFloatingButton(R.drawable.ic_plus_minus, activity, tapActionListner))
                    .setRadius(redactionMenuButtonRadius + 30)
                    .setStartAngle(END_ANGLE)
                    .setEndAngle(START_ANGLE)
                    .attachTo(getAttchToView(R.drawable.ic_dots, activity, 6))
                    .build()
            return menu!!
        }

        /**
         * Builds the trigger button: an ImageView of the icon inside a library
         * FloatingActionButton with the menu button background. The position goes straight to the
         * builder's setPosition and defaults to 4.
         */
        private fun getAttchToView(@DrawableRes icon: Int, activity: Activity, position: Int = 4): FloatingActionButton {
            val attchToImage = ImageView(activity)
            attchToImage.setImageDrawable(activity.resources.getDrawable(icon, null))
            attchToImage.layoutParams = getFloatingButtonParams(activity)

            val attchTo = FloatingActionButton.Builder(activity)
                    .setContentView(attchToImage, getFabMenuIconParams(activity))
                    .setBackgroundDrawable(R.drawable.fab_action_menu_button_background)
                    .setPosition(position)
                    .setLayoutParams(getFloatingButtonParams(activity) as LayoutParams)
                    .build()
            return attchTo
        }

        /**
         * Square params of red_action_button_size with equal margins on all four sides. The margin
         * uses getDimensionPixelOffset, which truncates, while the size uses
         * getDimensionPixelSize, which rounds.
         */
        private fun getFloatingButtonParams(activity: Activity): ViewGroup.LayoutParams {
            val sideActionButtonSize = activity.resources.getDimensionPixelSize(R.dimen.red_action_button_size)
            val actionButtonMargin = activity.resources.getDimensionPixelOffset(R.dimen.action_button_margin)

            val params = LayoutParams(sideActionButtonSize, sideActionButtonSize)
            params.setMargins(actionButtonMargin, actionButtonMargin, actionButtonMargin, actionButtonMargin)
            return params
        }

        /**
         * Square params for the icon inside the trigger: red_action_button_content_size, with
         * red_action_button_content_margin on every side.
         */
        private fun getFabMenuIconParams(activity: Activity): LayoutParams {
            val fabMenuIconSize = activity.resources.getDimensionPixelSize(R.dimen.red_action_button_content_size)
            val sideActionButtonContentMargin = activity.resources.getDimensionPixelSize(R.dimen.red_action_button_content_margin)

            val params = LayoutParams(fabMenuIconSize, fabMenuIconSize)
            params.setMargins(sideActionButtonContentMargin, sideActionButtonContentMargin, sideActionButtonContentMargin, sideActionButtonContentMargin)
            return params
        }

        /**
         * Makes one sub-button: a colorPrimary-tinted icon over the sub-action background, with
         * square blue_sub_action_button_size layout params.
         */
        private fun getFloatingButton(@DrawableRes icon: Int, activity: Activity, tapActionListner: (view: View, type: Int) -> Unit): View {
            val blueContentSize = activity.resources.getDimensionPixelSize(R.dimen.blue_sub_action_button_size)
            val blueContentMargin = activity.resources.getDimensionPixelSize(R.dimen.blue_sub_action_button_content_margin)

            val sbcTour = SubActionButton.Builder(activity)
            sbcTour.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.fab_action_button_background, null))

            // These match-parent params, with the content margin on each side, are reused below
            // for the icon, so the icon fills the button inset by that margin.
            val imgParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            imgParams.setMargins(blueContentMargin, blueContentMargin, blueContentMargin, blueContentMargin)
            sbcTour.setLayoutParams(imgParams)
            sbcTour.setLayoutParams(FrameLayout.LayoutParams(blueContentSize, blueContentSize))

            val imgBtnTour = ImageView(activity)
            imgBtnTour.setImageDrawable(activity.resources.getDrawable(icon, null))
            imgBtnTour.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(activity.applicationContext, R.color.colorPrimary))

            val sbcTourFull = sbcTour.setContentView(imgBtnTour, imgParams).build()
            sbcTourFull.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Closes the shared menu with animation before calling the listener, then
                    // reports the icon's drawable id as type, so callers tell buttons apart by
                    // comparing it against R.drawable ids.
                    menu!!.close(true)
                    tapActionListner(v, icon)
                }
            })

            return sbcTourFull
        }
    }
}
