/*
 * Shows the final result of a trivia game and reports it to the server. afterViews reads the
 * scoreData and category fragment args and fills the counters. It adds the win bonus to the
 * displayed total when bonusEarned is set, animates the progress bar, styles the points text from
 * the category background and wires the replay and rankings buttons. It ends with notifyApi, which
 * runs off the UI thread and posts a score with the same bonus adjustments, then marks the user as
 * having played or shows a toast.
 */
package com.cydafen.mundoseat.trivial

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.adobe.mobile.Analytics
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.animateLeftIn
import com.cydafen.mundoseat.trivial.game.TriviaGameHelper
import com.cydafen.mundoseat.trivial.ranking.TriviaRankingsActivity_
import com.cydafen.mundoseat.webservice.WSCaller
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Background
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.androidannotations.annotations.ViewById

import timber.log.Timber

/**
 * Score screen shown at the end of a trivia game
 */
@EFragment(R.layout.fragment_trivial_score)
open class TriviaScoreFragment : BaseTriviaFragment() {

    @FragmentArg
    lateinit var category: TrivialCategory

    @FragmentArg
    lateinit var scoreData: TriviaGameHelper.FinalScoreData

    @ViewById
    lateinit var point: ImageView

    @ViewById
    lateinit var progress: ProgressBar

    @ViewById
    lateinit var tvPoints: TextView

    @ViewById
    lateinit var textPoints: TextView

    @ViewById
    lateinit var tvWrong: TextView

    @ViewById
    lateinit var tvCorrect: TextView

    @ViewById
    lateinit var tvTime: TextView

    @ViewById
    lateinit var tvCatName: TextView

    @ViewById
    lateinit var tvPlay: TextView

    @ViewById
    lateinit var rankings: View

    @Bean
    lateinit var wsCaller: WSCaller

    private val TAG = "SCORE"

    @AfterViews
    open fun afterViews() {
        val scoreData = scoreData

        Log.d(TAG, "Score data = ${scoreData}")
        Log.d(TAG, "Puntos = ${scoreData.points}")
        Log.d(TAG, "Bonues Earned = ${scoreData.bonusEarned}")

        // Adobe
        AdobeMetrics.trackState("Trivia", "Trivia - Resume")

        // The analytics action gets the raw points, before the win bonus is added below.
        Timber.d("track TotalPoints ${scoreData.points}")
        val data = hashMapOf<String, Any>()
        data["TotalPoints"] = scoreData.points
        Analytics.trackAction("TotalPoints", data)

        // The bonus is added for display and for the server copy only; the scoreData arg itself is
        // not changed, so 40 points with bonusEarned shows 40 + TRIVIAL_POINTS_WIN_BONUS.
        val bonus = if (scoreData.bonusEarned) TrivialUtils.TRIVIAL_POINTS_WIN_BONUS else 0
        val totalPoints = scoreData.points + bonus

        tvPoints.text = totalPoints.toString()
        tvWrong.text = scoreData.wrongAnswers.toString()
        tvCorrect.text = scoreData.correctAnswers.toString()
        tvTime.text = "${scoreData.timeSpend}\""
        // Max grows with the number of questions: answered ones, plus the bonus question limit
        // when the bonus was earned, each times QUESTION_TIMEOUT_SECONDS; with 7 correct, 3 wrong
        // and no bonus it is 10 times QUESTION_TIMEOUT_SECONDS.
        progress.max = (scoreData.correctAnswers + scoreData.wrongAnswers + (if (scoreData.bonusEarned) TrivialUtils.TRIVIAL_QUESTIONS_BONUS_NUMBER_LIMIT else 0)) * TriviaGameHelper.QUESTION_TIMEOUT_SECONDS
        // Animates the bar's progress property from its current value to the bonus-inclusive total
        // over 700 ms.
        ObjectAnimator.ofInt(progress, "progress", totalPoints).setDuration(700).start()

        //seteo icono
        val categoryId: String = category.id
        // mutate gives this view its own drawable state, so later changes do not spread to other
        // users of that drawable. Text colors and the icon are set only when a background is
        // found: black for category id "15" and white for the rest, otherwise the layout defaults
        // stay.
        TrivialUtils.getBackgroundImage(context, categoryId)?.mutate()?.let { background ->

            if(categoryId == "15"){
                tvPoints.setTextColor(Color.BLACK)
                textPoints.setTextColor(Color.BLACK)
            }else{
                tvPoints.setTextColor(Color.WHITE)
                textPoints.setTextColor(Color.WHITE)
            }

            setIcon(drawable = background)
        }

        tvCatName.text = category.nombre

        tvPlay.setOnClickListener {
            AdobeMetrics.trackButton("Trivia - Resume", "Jugar otra partida")
            AdobeMetrics.trackTriviaEvent(AdobeMetrics.ACTION_TRIVIA_AGAIN, null)
            // Finishing the hosting activity keeps back navigation from returning to this score.
            TriviaCatActivity_.intent(context).start()
            activity?.finish()
        }

        rankings.setOnClickListener {
            AdobeMetrics.trackButton("Trivia - Resume", "Ver Ranking")
            AdobeMetrics.trackTriviaEvent(AdobeMetrics.ACTION_TRIVIA_RANKING, null)
            TriviaRankingsActivity_
                    .IntentBuilder_(context)
                    .start()
            activity?.animateLeftIn()
        }

        // The server copy matches the displayed total: with the bonus, points and correct answers
        // are both raised by their bonus constants, and without it every field is copied
        // unchanged.
        if(scoreData.bonusEarned) {
           val _scoreData: TriviaGameHelper.FinalScoreData =
                   TriviaGameHelper.FinalScoreData(
                           scoreData.points + TrivialUtils.TRIVIAL_POINTS_WIN_BONUS,
                           scoreData.correctAnswers + TrivialUtils.TRIVIAL_QUESTIONS_BONUS_NUMBER_LIMIT,
                           scoreData.wrongAnswers,
                           scoreData.timeSpend,
                           scoreData.bonusEarned
                   )
           notifyApi(_scoreData)

       }else{
           val _scoreData: TriviaGameHelper.FinalScoreData =
                   TriviaGameHelper.FinalScoreData(
                           scoreData.points,
                           scoreData.correctAnswers,
                           scoreData.wrongAnswers,
                           scoreData.timeSpend,
                           scoreData.bonusEarned
                   )
           notifyApi(_scoreData)

       }




    }

    /**
     * When both arguments are given, the drawable is applied last and replaces the resource; the
     * icon is made visible even when both are null.
     */
    fun setIcon(@DrawableRes drawableRes: Int? = null, drawable: Drawable? = null) {
        point.apply {
            if (drawableRes != null) setImageResource(drawableRes)
            if (drawable != null) setImageDrawable(drawable)
            visibility = View.VISIBLE
        }
    }

    /**
     * AndroidAnnotations runs this on a background thread, so the blocking setResponses call stays
     * off the UI thread; toasts are posted back with runOnUiThread.
     */
    @Background
    open fun notifyApi(score: TriviaGameHelper.FinalScoreData) {
        val response = wsCaller.setResponses(score, category.id.toInt())
        // The fragment may have been detached while the request ran, and then nothing further is
        // done, not even the prefs update.
        if (isAdded.not()) return

        if (response != null) {
            if (response.status == "OK") {
                // Only an OK status marks the player as having played; other statuses toast the
                // server message, and a null response toasts the no-internet text.
                prefs.hasPlayed().put(true)
            } else {
                if (isAdded.not()) return
                activity?.runOnUiThread { Toast.makeText(context, response.error_msg, Toast.LENGTH_LONG).show() }
            }
        } else {
            if (isAdded.not()) return
            activity?.runOnUiThread { Toast.makeText(context, getString(R.string.dialog_no_internet_msg), Toast.LENGTH_LONG).show() }
        }
    }
}
