/*
 * Ranking tab: shows a spinner while the inherited flow fetches the ranking, then fills the list,
 * scrolls to the signed-in user's row and loads that user's status into the header. The status
 * step sends both a non-OK status and a null response to onError with the no-internet text. The
 * header group stays hidden until showPoints has filled it.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.SharedPrefs_
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.webservice.WSCaller
import com.cydafen.mundoseat.webservice.model.trivial.response.GetRankingResponse
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.ViewById
import org.androidannotations.annotations.sharedpreferences.Pref

@EFragment(R.layout.fragment_trivia_ranking)
open class TriviaRankingFragment : BaseTriviaRankings<GetRankingResponse>() {

    @ViewById(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @ViewById
    lateinit var txtRankPoitn: TextView

    @ViewById
    lateinit var txtTriviaPoitns: TextView

    @ViewById
    lateinit var progress: ProgressBar

    @ViewById
    lateinit var group: Group

    @ViewById
    lateinit var ivAvatar: ImageView

    @ViewById
    lateinit var nick: TextView

    @Pref
    lateinit var prefs: SharedPrefs_

    @Bean
    lateinit var wsCaller: WSCaller

    @Bean
    lateinit var adapter: TriviaRankingAdapter

    @AfterViews
    fun afterView() {
        recyclerView.addItemDecoration(OffsetItemDecoration())
        // The spinner stays visible and the header hidden until showPoints or onError runs.
        progress.visibility = View.VISIBLE
        group.visibility = View.GONE
    }

    override fun getRequestingValue(): GetRankingResponse? {
        return wsCaller.ranking
    }

    override fun onSuccess(item: GetRankingResponse) {
        // Drops results that arrive after the fragment was removed.
        if (!isAdded) return
        // Status loads before the list is filled, so a status error dialog can appear even when
        // the ranking succeeded.
        loadStatus()
        val items = item.ranking
        adapter.setItems(items)
        recyclerView.adapter = adapter

        // Scroll to the logged-in user's entry, if present
        var curPos: Int = -1
        // run gives the lambda a label to return to, which ends the scan at the first flagged
        // entry. With the user at index 3 of 10 entries, curPos becomes 3, and any later flagged
        // entries are ignored.
        run {
            items.forEachIndexed { index, rankingItem ->
                if (rankingItem.isUsuario_utenticado) {
                    curPos = index
                    return@run
                }
            }
        }
        // -1 means no entry was flagged, so the list is not scrolled.
        if (curPos != -1)
            recyclerView.scrollToPosition(curPos)
    }

    open fun loadStatus() {
        wsCaller.status?.apply {
            if (status == "OK") {
                showPoints(this)
            } else {
                onError(getString(R.string.dialog_no_internet_msg))
            }
        } ?: onError(getString(R.string.dialog_no_internet_msg))
    }

    open fun showPoints(response: GetStatusResponse) {
        // Skips the header update when the fragment has no view.
        if (view == null) return
        txtRankPoitn.text = response.ranking.toString()
        txtTriviaPoitns.text = response.puntos_totales.toString()
        // Nick and gender come from preferences, not from the response.
        nick.text = prefs.trivialNick().get().toString()
        ivAvatar.setImageDrawable(TrivialUtils.getGenderLittleIcon(context, prefs.isTrivialUserFemale().get()))
        progress.visibility = View.GONE
        group.visibility = View.VISIBLE
    }

    override fun onError(error: String?) {
        // Without a view or a context, neither the spinner nor the dialog can be updated, so the
        // error is dropped without notice.
        if (view == null || context == null) return
        progress.visibility = View.GONE
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("")
                .setContentText(error)
                .show()
    }

}
