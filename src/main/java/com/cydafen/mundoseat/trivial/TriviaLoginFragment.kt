/*
 * Shows a trivia login form that takes a nickname and a gender and validates the nickname with a
 * web service. The two gender radio buttons keep each other in sync and store the choice as a
 * female flag in shared preferences. The OK handler checks the input, then starts the request on a
 * background thread. The result comes back on the UI thread, where it is logged to analytics under
 * the stored gender and either closes the activity or shows an error dialog.
 */
package com.cydafen.mundoseat.trivial

import android.text.TextUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton

import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import com.adobe.mobile.Analytics
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.SharedPrefsBridge
import com.cydafen.mundoseat.webservice.WSCaller
import com.cydafen.mundoseat.webservice.model.trivial.response.ValidateUserResponse

import org.androidannotations.annotations.Background
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.CheckedChange
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.UiThread
import org.androidannotations.annotations.ViewById

import java.util.HashMap

@EFragment(R.layout.fragment_trivia_login)
open class TriviaLoginFragment : Fragment() {

    @Bean
    lateinit var wsCaller: WSCaller

    @ViewById(R.id.txt_nick)
    lateinit var txtNick: EditText

    @ViewById(R.id.btn_male)
    lateinit var btnMale: RadioButton

    @ViewById(R.id.btn_female)
    lateinit var btnFemale: RadioButton

    @Bean
    lateinit var prefs: SharedPrefsBridge


    /**
     * Unchecking the other button fires its own handler in turn. For example, checking male sets
     * female to false, and the female handler then writes false and sets male to true, which is
     * already true, so the chain stops and both writes agree.
     */
    @CheckedChange(R.id.btn_male)
    fun onBtnMaleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            btnMale.setButtonDrawable(R.drawable.open_green)
        } else {
            btnMale.setButtonDrawable(R.drawable.open_white)
        }
        btnFemale.isChecked = !isChecked
        // The flag is stored as "not male", so it is always the opposite of this button's state.
        prefs.prefs_.isTrivialUserFemale().put(!isChecked)
    }

    @CheckedChange(R.id.btn_female)
    fun onBtnFemaleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            btnFemale.setButtonDrawable(R.drawable.close_green)
        } else {
            btnFemale.setButtonDrawable(R.drawable.close_white)
        }
        btnMale.isChecked = !isChecked
        prefs.prefs_.isTrivialUserFemale().put(isChecked)
    }

    @Click(R.id.btn_ok)
    fun onOkClick() {
        // Picking a gender comes first, because the analytics calls read the stored flag.
        if (!btnMale.isChecked && !btnFemale.isChecked) {
            SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("")
                    .setContentText(getString(R.string.trivial_login_no_gender))
                    .show()
            return
        }
        // An empty nickname returns without sending a request and without showing any message.
        if (!TextUtils.isEmpty(txtNick.text)) {
            doLoginTask(txtNick.text.toString())
        }
    }

    @Background
    open fun doLoginTask(nick: String) {
        var response: ValidateUserResponse? = wsCaller.validateUser(nick)
        // Stops if the fragment was detached while the request was running, since getString and
        // context need an attached fragment.
        if (!isAdded) {
            return
        }
        if (response != null) {
            // Only the exact status "OK" counts as success; any other status shows the server's
            // error_msg.
            if (response.status == "OK") {
                onLoginSuccess()
            } else {
                onLoginError(response.error_msg)
            }
        } else {
            // A null response is treated as having no connection.
            onLoginError(getString(R.string.dialog_no_internet_msg))
        }
    }

    @UiThread
    open fun onLoginError(message: String) {
        val map = HashMap<String, Any>()
        map.put("Sex", if (prefs.prefs_.isTrivialUserFemale().get()) "Female" else "Male")
        map.put("AtemptResult", "Fail")
        Analytics.trackAction("LogInAction", map)
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("")
                .setContentText(message)
                .show()
    }

    @UiThread
    open fun onLoginSuccess() {
        val map = HashMap<String, Any>()
        map.put("Sex", if (prefs.prefs_.isTrivialUserFemale().get()) "Female" else "Male")
        map.put("AtemptResult", "Success")
        Analytics.trackAction("LogInAction", map)
        // Finishing the host activity is the only thing that closes the login screen.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        AdobeMetrics.trackState("Trivia", "Trivia - Login")
    }

}
