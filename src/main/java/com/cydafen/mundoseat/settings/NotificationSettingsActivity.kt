/*
 * Shows a master push switch and three category switches, keeps each category's state in shared
 * preferences and mirrors it to the Airship manager as tag subscriptions and global enablement.
 * Views and preferences are injected before init, which fills the switches from stored values.
 * Turning the master switch flips every category switch, and the category handler then saves each
 * one and updates its tag. A category change recomputes the master switch and enablement, using
 * isCategoryCheckChange so the master handler does not cascade back. Turning a switch on while
 * system notifications are blocked opens the app's system details screen.
 */
package com.cydafen.mundoseat.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.airship.AirshipManager
import com.cydafen.mundoseat.common.PopUpManager
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.SharedPrefs_
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.CheckedChange
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.androidannotations.annotations.sharedpreferences.Pref

@EActivity(R.layout.activity_settings_notifications)
open class NotificationSettingsActivity : AppCompatActivity() {

    /**
     * Injected by AndroidAnnotations; the get and put accessors read and write the three category
     * flags.
     */
    @Pref
    lateinit var prefs: SharedPrefs_

    @ViewById
    lateinit var switchPush: SwitchCompat
    @ViewById
    lateinit var switchNews: SwitchCompat
    @ViewById
    lateinit var switchEmployees: SwitchCompat
    @ViewById
    lateinit var switchCompetition: SwitchCompat

    private val airshipManager = AirshipManager()
    /**
     * Built on first use, at the first popup click, with this activity as its context.
     */
    private val popUpManager: PopUpManager by lazy {
        PopUpManager(this)
    }

    /**
     * True only while a category handler rewrites the master switch, so the master handler ignores
     * that change instead of forcing every category to match it.
     */
    private var isCategoryCheckChange: Boolean = false

    @SuppressLint("SourceLockedOrientationActivity")
    @AfterViews
    fun init() {
        AdobeMetrics.trackState("Ajustes", "Notificacions_Push")
        setToolbarTitle(getString(R.string.settings_push))

        setUpPush()

    }

    private fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
        val actionBarMenuLogoImage = findViewById<ImageView>(R.id.actionBarMenuLogoImg)
        actionBarMenuLogoImage.visibility = View.GONE //Image not visible in this Activity
    }

    private fun setUpPush() {

        switchPush.isChecked = isEverythingActive()

        // If this changes a switch, its handler fires, stores the same value again and recomputes
        // the master switch and enablement.
        switchNews.isChecked = prefs.isNewsPushActive().get()
        switchEmployees.isChecked = prefs.isEmployeePushActive().get()
        switchCompetition.isChecked = prefs.isCompetitionPushActive().get()

    }

    /**
     * Drives the master switch, which is checked only when all three categories are on.
     */
    private fun isEverythingActive(): Boolean {
        return (prefs.isNewsPushActive().get()
                && prefs.isEmployeePushActive().get()
                && prefs.isCompetitionPushActive().get())
    }

    /**
     * Drives global enablement, which stays on while at least one category is on.
     */
    private fun isAnythingActive(): Boolean {
        return (prefs.isNewsPushActive().get()
                || prefs.isEmployeePushActive().get()
                || prefs.isCompetitionPushActive().get())
    }

    @CheckedChange
    fun checkedChangeOnSwitchPush(cb: CompoundButton, isChecked: Boolean) {
        // Skipped during a category update; otherwise turning one category off would uncheck the
        // master and then wipe the other categories.
        if (!isCategoryCheckChange) {
            airshipManager.setNotificationsEnabled(isChecked)
            if (!isChecked) {
                switchNews.isChecked = false
                switchEmployees.isChecked = false
                switchCompetition.isChecked = false
            } else {
                switchNews.isChecked = true
                switchEmployees.isChecked = true
                switchCompetition.isChecked = true

                // isPressed separates a user tap from a change made in code, so the settings
                // screen opens only when the user turns the master on.
                if (cb.isPressed)
                    goToSettings()

            }
        }
    }

    private fun goToSettings() {

        // Acts only when notifications are blocked for the app at system level; otherwise nothing
        // happens.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + baseContext.packageName))
            startActivity(Intent(intent))
        }
    }

    @CheckedChange
    fun checkedChangeOnSwitchNews(cb: CompoundButton, isChecked: Boolean) {
        // Branches on cb.id to pick the preference and tag for the switch that changed.
        if (cb.id == R.id.switchNews) {
            // The stored value is read before it is overwritten, so the settings check runs only
            // on an off-to-on change.
            if (!prefs.isNewsPushActive().get() && isChecked)
                goToSettings()

            prefs.isNewsPushActive().put(isChecked)
            setTagSubscription(isChecked, "novedades")
        }

        if (cb.id == R.id.switchEmployees) {
            if (!prefs.isEmployeePushActive().get() && isChecked)
                goToSettings()

            prefs.isEmployeePushActive().put(isChecked)
            setTagSubscription(isChecked, "comunicaciones-empleados")
        }

        if (cb.id == R.id.switchCompetition) {
            if (!prefs.isCompetitionPushActive().get() && isChecked)
                goToSettings()

            prefs.isCompetitionPushActive().put(isChecked)
            setTagSubscription(isChecked, "concursos")
        }

        // Raised before the master switch is rewritten and lowered after it: with all three on,
        // turning news off unchecks the master, but employees and competition stay on.
        isCategoryCheckChange = true
        val allValidation = switchPush.isChecked
        switchPush.isChecked = isEverythingActive()

        // Enablement follows any category; with news off but competition on, notifications stay
        // enabled.
        airshipManager.setNotificationsEnabled(isAnythingActive())
        isCategoryCheckChange = false
    }

    private fun setTagSubscription(isSubscribed: Boolean, tag: String) {
        airshipManager.setTagSubscription(isSubscribed, tag)
    }

    /**
     * Each info button shows its category's popup as a dropdown anchored to the tapped view.
     */
    @Click
    fun onEmployeeShowPopupWindowClick(view: View) {
        popUpManager.showAsDropDown(popUpManager.getEmployeesPopUp(), view)
    }//end method onEmployeeShowPopupWindowClick

    @Click
    fun onNewsShowPopupWindowClick(view: View) {
        popUpManager.showAsDropDown(popUpManager.getNewsPopUp(), view)
    }//end method onNewsShowPopupWindowClick

    @Click
    fun onCompetitionShowPopupWindowClick(view: View) {
        popUpManager.showAsDropDown(popUpManager.getCompetitionPopUp(), view)
    }//end method onCompetitionShowPopupWindowClick


    /**
     * Metrics collection runs only while the activity is in the foreground, started here and
     * paused in onPause.
     */
    override fun onResume() {
        super.onResume()
        AdobeMetrics.startCollecting(this)
    }//end method onResume

    override fun onPause() {
        super.onPause()
        AdobeMetrics.pauseCollecting()
    }//end method onPause

}//end class NotificationSettingsActivity
