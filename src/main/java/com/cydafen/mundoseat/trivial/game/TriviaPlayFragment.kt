/*
 * Runs one trivia game screen as the view side of a presenter. After views are injected, it routes
 * the answers adapter's selection callback to the presenter, registers itself and starts the
 * presenter with the category. The presenter then calls back with timer ticks, new questions,
 * checked answers, points, bonus stars or alerts and the final score, and most callbacks switch
 * which timer, points and bonus widgets are visible. The count field tracks the question number
 * across callbacks. At the end it opens the score activity, and the presenter is unsubscribed on
 * teardown.
 */
package com.cydafen.mundoseat.trivial.game

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.TinyDB
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.trivial.BaseTriviaFragment
import com.cydafen.mundoseat.trivial.TriviaQuestionData
import com.cydafen.mundoseat.trivial.TriviaScoreActivity_
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.trivial.game.data.TriviaCorrectAnswer
import com.cydafen.mundoseat.trivial.game.data.TriviaWrongAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.ViewById

import timber.log.Timber

@EFragment(R.layout.fragment_play_trivia_new)
open class TriviaPlayFragment : BaseTriviaFragment(), TriviaPlayContract.View {
    override fun isActive() = true

    /**
     * Must be assigned before afterView runs, because presenter.init reads it and an unset
     * lateinit property throws.
     */
    lateinit open var category: TrivialCategory

    @Bean
    lateinit var presenter: TriviaPlayPresenter

    @Bean
    lateinit var tinyDB: TinyDB

    @ViewById(R.id.recyclerView)
    lateinit open var recyclerView: RecyclerView


    @ViewById(R.id.tv_numquestion)
    lateinit open var tvNumquestion: TextView

    @ViewById(R.id.tv_cat)
    lateinit open var tvCat: TextView

    @ViewById(R.id.tv_count)
    lateinit open var tvCount: TextView

    @ViewById(R.id.tv_desc)
    lateinit open var tvDesc: TextView
    @ViewById(R.id.progress)
    lateinit open var progress: ProgressBar

    @ViewById(R.id.tv_points_cumulative)
    lateinit open var tvPointsCumulative: TextView

    @ViewById(R.id.points_container)
    lateinit open var pointsContainer: LinearLayout

    @ViewById(R.id.bonus_container)
    lateinit open var bonusContainer: ViewGroup
    @ViewById(R.id.tv_bonus_title)
    lateinit open var tvBonusTitle: TextView
    @ViewById(R.id.tv_bonus_subtitle)
    lateinit open var tvBonusSubtitle: TextView

    @ViewById(R.id.iv_finishtime)
    lateinit var ivFinishtime: ImageView

    @ViewById(R.id.bonus_rating)
    lateinit open var bonusRating: RatingBar

    @Bean
    lateinit var adapter: TriviaAnswersAdapter
    /**
     * Number of the question shown next. It starts at 1 and onNewQuestion advances it after
     * displaying it.
     */
    var count: Int = 1

    @AfterViews
    fun afterView() {
        AdobeMetrics.trackState("Trivia", "Trivia - Question")
        // With the maximum set to the timeout in milliseconds, the values passed to onProgress are
        // elapsed milliseconds on the same scale.
        progress.max = TriviaGameHelper.QUESTION_TIMEOUT_MILLIS
        recyclerView.addItemDecoration(OffsetItemDecoration())
        adapter.onAnswerSelected = presenter::onSelectAnswer
        presenter.setView(this)
        presenter.init(category)
    }

    /**
     * Integer division truncates elapsed time, so 4500 ms subtracts 4 from
     * QUESTION_TIMEOUT_SECONDS.
     */
    override fun onProgress(progress: Int) {
        this.progress.progress = progress
        // remaining seconds out of 20
        tvCount.text = (TriviaGameHelper.QUESTION_TIMEOUT_SECONDS - progress / 1000).toString()
    }

    override fun onNewQuestion(question: TriviaQuestionData) {
        ivFinishtime.visibility = View.GONE
        pointsContainer.visibility = View.GONE
        bonusContainer.visibility = View.GONE

        // The total switches after the seventh question: count 7 shows "7/7", and count 8 shows
        // "8/10".
        if (count <= 7) {
            tvNumquestion.text = "${count}/7"
        } else {
            tvNumquestion.text = "${count}/10"
        }
        count++

        tvCount.visibility = View.VISIBLE
        progress.visibility = View.VISIBLE

        category.id
        tvCat.text = question.category
        tvDesc.text = question.description
        // The answers are reshuffled on every question, so their displayed order differs from the
        // order in the data.
        adapter.items = question.answers.shuffled()
        // The adapter is attached on the first question only. Later questions just refresh the
        // attached adapter.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }

    }

    override fun onTimeFinish() {
        // A timeout sends an empty TrivialAnswer through the same callback a tap uses, so the
        // presenter's onSelectAnswer treats it like a selection.
        adapter.onAnswerSelected(TrivialAnswer())
        ivFinishtime.visibility = View.VISIBLE
    }

    override fun onShowPoints(points: Int, cumulativePoints: Int) {
        tvPointsCumulative.text = cumulativePoints.toString()

        tvCount.visibility = View.VISIBLE
        progress.visibility = View.VISIBLE
        // Hides the rating that onShowBonusStars may have made visible.
        bonusRating.visibility = View.GONE

        tvPointsCumulative.visibility = View.VISIBLE
    }

    override fun onError(e: Throwable) {
        Timber.e(e, "Trivia error")
    }

    override fun onFinish(triviaScore: TriviaGameHelper.FinalScoreData) {
        AdobeMetrics.trackButton("Trivia - Question", "ExitButton")
        TriviaScoreActivity_
                .intent(context).category(category).scoreData(triviaScore).start()
        activity?.finish()
    }

    override fun onAnswerChecked(answers: Pair<TriviaCorrectAnswer, TriviaWrongAnswer>) {
        adapter.onCheckResponse(answers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is unsubscribed both when the view is torn down and when the fragment is
        // destroyed.
        presenter.unsubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }

    override fun onOpenRankings() {
        // Only confirming the dialog leaves the game: the dialog is cancelled, the base ranking
        // action runs, and the activity finishes.
        TrivialUtils.showExitGameDialog(context) { dialog, _ ->
            dialog.cancel()
            super.onOpenRankings()
            activity?.finish()
        }
    }

    override fun onShowBonusStars(stars: Int) {
        bonusRating.rating = stars.toFloat()

        tvPointsCumulative.visibility = View.VISIBLE
        bonusRating.visibility = View.VISIBLE

        // INVISIBLE keeps the timer's layout space, whereas onShowBonusAlert uses GONE to collapse
        // it.
        tvCount.visibility = View.INVISIBLE
        progress.visibility = View.INVISIBLE
    }

    override fun onShowBonusAlert(title: Int, message: Int, failure: Boolean) {
        // A failure gets a gray background, and a success gets the category colour. Both are
        // resource ids resolved against the current context.
        @ColorRes val color = if (failure) {
            R.color.westar_gray
        } else {
            R.color.trivial_category_mundo_seat
        }
        bonusContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
        tvCount.visibility = View.GONE
        progress.visibility = View.GONE
        ivFinishtime.visibility = View.GONE
        bonusContainer.visibility = View.VISIBLE
        tvBonusTitle.text = getString(title)
        tvBonusSubtitle.text = getString(message)
    }

}
