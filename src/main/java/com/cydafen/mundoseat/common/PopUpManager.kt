/*
 * Builds the app's pop-ups from layouts inflated with the activity's inflater. The notification
 * and ranking methods return unshown PopupWindows for callers to pass to showAtLocation. The
 * employees, news and competition methods return bare views, which showAsDropDown wraps in a
 * window and shows below an anchor. In the ranking pop-up, the position is inserted into a string
 * resource and both texts are styled by TextUtils.colorText.
 */
package com.cydafen.mundoseat.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.TextUtils

class PopUpManager(private val activity: FragmentActivity) {

    fun showNotificationPush() : PopupWindow{
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUp = layoutInflater.inflate(R.layout.popup_notification_push, null)
        // The last argument makes this window non-focusable, unlike the one built in
        // showAsDropDown.
        return PopupWindow(popUp, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false)
    }

    fun getRankingPopUpWindow(position: String): PopupWindow {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView = layoutInflater.inflate(R.layout.popup_ranking, null)

        val styledPopUp = setPopUpTexts(popUpView, position)
        return PopupWindow(styledPopUp, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false)
    }

    private fun setPopUpTexts(popUp: View, position: String): View {

        val textUtils = TextUtils(activity)

        val ranking = popUp.findViewById<TextView>(R.id.ranking_text_view)!!
        val rankingText = activity.getString(R.string.pop_up_ranking_position)
        // The position fills the resource's format placeholder; if the resource has none, the
        // extra argument is ignored and no position is shown.
        val rankingFinalText = String.format(rankingText, position)

        val play = popUp.findViewById<TextView>(R.id.play_text_view)!!
        val playText = activity.getString(R.string.pop_up_ranking_play)

        ranking.text = textUtils.colorText(rankingFinalText)
        play.text = textUtils.colorText(playText)

        return popUp
    }

    fun showAtLocation(popupWindow: PopupWindow, destinationView: View){
        // Places the window at the top end corner of the anchor's window, 300 pixels down; offsets
        // are pixels, not dp.
        popupWindow.showAtLocation(destinationView, Gravity.END or Gravity.TOP, 0,300)
    }

    fun getEmployeesPopUp(): View{
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.popup_employees, null)
    }

    fun getNewsPopUp(): View{
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.popup_news, null)
    }

    fun getCompetitionPopUp(): View{
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.popup_competition, null)
    }

    fun showAsDropDown(popupView: View, view: View?){
        // Each call makes a new focusable window and does not return it, so the caller cannot
        // dismiss it directly; because it is focusable, it takes key input and the back key closes
        // it.
        val pushNotificationPopUp = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        pushNotificationPopUp.showAsDropDown(view, 0, 0)
    }
}
