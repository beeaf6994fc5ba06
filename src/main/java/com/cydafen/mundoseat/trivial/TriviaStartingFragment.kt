/*
 * Entry screen of the trivia section. On each resume, a category id stored in prefs forwards the
 * user to the login or category screen. Otherwise, for a logged-in player, it loads the category
 * list and then the ranking on an IO thread and shows the ranking in a popup for four seconds. The
 * play button starts a game in a random loaded category. Both downloads are RxJava 1 observables
 * whose subscriptions, like the popup, are released in onPause.
 */
package com.cydafen.mundoseat.trivial

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.PopUpManager
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.animateLeftIn
import com.cydafen.mundoseat.trivial.game.TriviaPlayActivity_
import com.cydafen.mundoseat.webservice.WSCaller
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse

import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@EFragment(R.layout.activity_trivial_main)
open class TriviaStartingFragment : BaseTriviaFragment() {

    private var popUp: PopupWindow? = null

    private var categoriesSubscription: Subscription? = null
    private var rankingSubscription: Subscription? = null

    @Bean
    lateinit var wsCaller: WSCaller

    var progressBarLyt: View? = null

    var playButton: TextView? = null

    private val triviaCat = arrayListOf<TrivialCategory>()

    protected fun categoryId(): String {
        return prefs.triviaCategoryId().get()
    }

    /**
     * Views are looked up by id here and stay null if the layout lacks them, which is why every
     * later use goes through ?.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBarLyt = view.findViewById(R.id.progressBarLyt)
        playButton = view.findViewById(R.id.playButton)
        playButton?.setOnClickListener { onClickPlay() }
    }


    override fun onResume() {
        super.onResume()
        AdobeMetrics.trackState("Trivia", "Trivia")

        // A non-empty triviaCategoryId pref skips loading and sends the user to login when not
        // logged in, otherwise straight to the category screen.
        if(categoryId().isNullOrEmpty().not()){
            Timber.tag("DEEPLINK_TRIVIA").d("ENTRA!!!")
            Timber.tag("DEEPLINK_TRIVIA_CAT_ID").d(categoryId())
            if (isLoggedTrivial().not()) {
                TrivialLoginActivity_.intent(this).start()
            }else{
                TriviaCatActivity_.intent(this).start()
            }

        }else {
            // Categories load only for logged-in players; a logged-out player's tap on play goes
            // to login instead.
            if (isLoggedTrivial()) {
                downloadCategories()
            }
        }
    }

    private fun downloadCategories() {
        progressBarLyt?.visibility = View.VISIBLE
        categoriesSubscription = getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onGetCategoriesSuccess(it) }, { onCategoriesError(it.message) })
    }

    /**
     * With no categories loaded, for example after a failed download, a tap by a logged-in player
     * does nothing.
     */
    private fun onClickPlay() {
        AdobeMetrics.trackButton("Trivia", "Juega")
        if (isLoggedTrivial().not()) {
            TrivialLoginActivity_.intent(this).start()
        } else {
            val triviaCategory: TrivialCategory? = if (triviaCat.isNotEmpty()) {
                triviaCat.random()
            } else {
                null
            }

            if (triviaCategory != null) {
                TriviaPlayActivity_.intent(requireContext()).category(triviaCategory).start()
                activity?.animateLeftIn()
            }
        }
    }

    private fun getCategories(): Observable<List<TrivialCategory>> {
        // The blocking getQandaByCategory call runs inside subscribe, so it executes on the IO
        // scheduler chosen in downloadCategories. A result that arrives after unsubscribing is
        // dropped; a non-OK status becomes an error with the server message, and a null response
        // an error with the no-internet text.
        return Observable.unsafeCreate<List<TrivialCategory>> { subscriber ->
            try {
                val response = wsCaller.getQandaByCategory()
                if (subscriber.isUnsubscribed) return@unsafeCreate
                if (response != null) {
                    when {
                        response.status == "OK" -> {
                            subscriber.onNext(response.categorias)
                        }
                        else -> subscriber.onError(Exception(response.error_msg))
                    }
                } else {
                    subscriber.onError(Exception(getString(R.string.dialog_no_internet_msg)))
                }
            } catch (e: Exception) {
                if (subscriber.isUnsubscribed.not()) subscriber.onError(e)
            }
        }
    }

    /**
     * Play stays disabled until a later load succeeds; the message, which may be null, is shown in
     * an error dialog.
     */
    private fun onCategoriesError(message: String?) {
        progressBarLyt?.visibility = View.GONE
        playButton?.let {
            it.isEnabled = false
        }

        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("")
                .setContentText(message)
                .show()
    }

    private fun onGetCategoriesSuccess(categories: List<TrivialCategory>) {
        progressBarLyt?.visibility = View.GONE
        playButton?.isEnabled = true
        // The list is replaced rather than appended to, so repeated resumes do not duplicate
        // categories.
        triviaCat.clear()
        triviaCat.addAll(categories)

        // The ranking is fetched only after categories arrive, so a failed category load also
        // skips the popup.
        if(isLoggedTrivial()){
            downloadRanking()
        }
    }

    private fun downloadRanking() {
        rankingSubscription = getRanking()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onGetRankingSuccess(it) }, {})
    }

    private fun getRanking(): Observable<GetStatusResponse> {
        // Same pattern as getCategories, but it passes the whole status response on.
        return Observable.unsafeCreate<GetStatusResponse> { subscriber ->
            try {
                val response = wsCaller.getStatus()
                if (subscriber.isUnsubscribed) return@unsafeCreate
                if (response != null) {
                    when {
                        response.status == "OK" -> {
                            subscriber.onNext(response)
                        }
                        else -> subscriber.onError(Exception(response.error_msg))
                    }
                } else {
                    subscriber.onError(Exception(getString(R.string.dialog_no_internet_msg)))
                }
            } catch (e: Exception) {
                if (subscriber.isUnsubscribed.not()) subscriber.onError(e)
            }
        }
    }

    private fun onGetRankingSuccess(rankingStatusData: GetStatusResponse) {
        showRankingMenu()

        val popupManager = PopUpManager(requireActivity())

        popUp = popupManager.getRankingPopUpWindow(rankingStatusData.ranking.toString())
        popUp?.let { popup ->
            popupManager.showAtLocation(popup, requireView())
            // Handler() binds to the current thread's looper, the main one here; the isAdded check
            // skips the dismiss once the fragment is gone, and onPause may dismiss the popup
            // earlier.
            Handler().postDelayed({
                if (isAdded) {
                    popup.dismiss()
                }
            }, 4000)
        }
    }

    private fun isLoggedTrivial(): Boolean {
        // Both nick and token must be non-empty.
        return prefs.trivialNick().get().length > 0 && prefs.trivialToken().get().length > 0
    }

    /**
     * Unsubscribing stops callbacks into a paused fragment; the next onResume starts fresh
     * downloads.
     */
    override fun onPause() {
        super.onPause()
        popUp?.dismiss()
        categoriesSubscription?.unsubscribe()
        rankingSubscription?.unsubscribe()
    }
}
