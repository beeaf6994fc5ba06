/*
 * Loads trivia categories from the web service off the main thread, lists them, and opens the
 * starting screen for the chosen category. The load starts in afterViews. On success the
 * categories fill both the adapter and triviaCat, which random selection and deep-link lookup
 * read; a category id stored in preferences then opens that category once and is cleared. On error
 * a dialog shows the message. The starting screen is opened for a result, an OK result finishes
 * the host activity, and the pending load is unsubscribed when the view is destroyed.
 */
package com.cydafen.mundoseat.trivial

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.animateLeftIn
import com.cydafen.mundoseat.webservice.WSCaller
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.OnActivityResult
import org.androidannotations.annotations.ViewById

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@EFragment(R.layout.fragment_trivia_cat)
open class TriviaCatFragment : BaseTriviaFragment() {

    @Bean lateinit var wsCaller: WSCaller

    /**
     * Reads the stored id on every call; an empty value means no deep link is pending, and
     * clearing writes an empty value.
     */
    protected fun categoryId(): String = prefs.triviaCategoryId().get()

    @ViewById lateinit var progressBar: FrameLayout
    @ViewById protected lateinit var recyclerView: RecyclerView
    @Bean lateinit var triviaCatAdapter: TriviaCatAdapter

    companion object {
        const val REQUEST_CATEGORY = 1
    }

    /**
     * Filled only by a successful load; while it is empty, onClickRandom does nothing and
     * getTriviaCat returns null.
     */
    private val triviaCat = ArrayList<TrivialCategory>()
    /**
     * Kept so onDestroyView can cancel a load that is still running.
     */
    private var subscription: Subscription? = null

    @AfterViews
    fun afterViews() {
        AdobeMetrics.trackState("Trivia","Trivia - Category Selector")

        Timber.d("afterViews")
        // The blocking web service call runs on the IO scheduler, and results arrive on the main
        // thread, where the views are changed.
        subscription = getCategories().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onGetCategoriesSuccess(it) }, { onGetCategoriesError(it.message) })

        triviaCatAdapter.onSelectCat = this::onClickCat
    }

    fun onClickCat(triviaCat: TrivialCategory) {
        AdobeMetrics.trackTriviaEvent(AdobeMetrics.ACTION_TRIVIA_CATEGORY,triviaCat.nombre)
        onSelectCat(triviaCat)
    }

    private fun onSelectCat(triviaCat: TrivialCategory){
        // The request code lets onActivitResult react when the starting screen returns.
        TriviaCatStartingActivity_.intent(this).category(triviaCat).startForResult(REQUEST_CATEGORY)
        activity?.animateLeftIn()
    }

    /**
     * Emits the category list when the status is OK. Any other status fails with the server's
     * error_msg, and a null response fails with the no-internet text.
     */
    private fun getCategories() = Observable.unsafeCreate<List<TrivialCategory>> {
        try {
            val qandaByCategory = wsCaller.getQandaByCategory()

            // Skips emitting if the subscriber left during the blocking call, for example after
            // the view was destroyed.
            if (it.isUnsubscribed)
                return@unsafeCreate

            if (qandaByCategory != null) {
                Timber.d("requestingCat")
                if (qandaByCategory.status == "OK")
                    it.onNext(qandaByCategory.categorias)
                else
                    it.onError(Exception(qandaByCategory.error_msg))
            } else
                it.onError(Exception(getString(R.string.dialog_no_internet_msg)))
        } catch (e: Exception) {
            // A subscriber that has already left gets no error either.
            if (!it.isUnsubscribed)
                it.onError(e)
        }
    }

    private fun onGetCategoriesError(message: String?) {
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("")
                .setContentText(message)
                .show()
        progressBar.visibility = View.GONE
    }

    private fun onGetCategoriesSuccess(categories: List<TrivialCategory>) {
        Timber.d("onSuccess")
        triviaCat.addAll(categories)

        triviaCatAdapter.setItems(categories)
        recyclerView.adapter = triviaCatAdapter
        progressBar.visibility = View.GONE

        // A pending deep-link id opens its category at once. The id is cleared even when no
        // category matches, so it is acted on at most once.
        if (!TextUtils.isEmpty(categoryId())) {
            Log.d("DEEPLINK_TRIVIA_CAT", "ENTRA!!!")
            Log.d("DEEPLINK_TRIVIA_CAT_ID", categoryId())
            getTriviaCat(categoryId())?.let {
                Log.d("DEEPLINK_T_CAT_IGUAL", "NO NULL")
                onSelectCat(it)
            }
            prefs.triviaCategoryId().put("")
        }

        showRankingMenu()
    }

    protected fun getTriviaCat(catId: String): TrivialCategory? {
        var theCategory: TrivialCategory? = null
        // The loop does not stop at the first match, so when ids repeat, the last matching
        // category is returned.
        if(!TextUtils.isEmpty(catId) && triviaCat.size>0){
            triviaCat.forEach {
                Log.d("DEEPLINK_TRIVIA_CAT_FOR", it.id)
                if(it.id == catId){
                    Log.d("DEEPLINK_T_CAT_IGUAL", catId)
                    theCategory = it
                }
            }
        }
        return theCategory
    }

    @Click
    fun onClickRandom() {
        if (triviaCat.isNotEmpty()) {
            AdobeMetrics.trackButton("Trivia - Category Selector","Random")
            AdobeMetrics.trackTriviaEvent(AdobeMetrics.ACTION_TRIVIA_RANDOM,null)
            // Picks a uniform index: with 3 categories it is 0, 1 or 2.
            val it = triviaCat[(0 until triviaCat.size).random()]
            onSelectCat(it)
        }
    }

    @OnActivityResult(REQUEST_CATEGORY)
    fun onActivitResult(resultCode: Int) {
        // The starting screen sets RESULT_OK after it launches the game, so the selector closes
        // instead of staying beneath it.
        if (resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.unsubscribe()
        subscription = null
    }
}
