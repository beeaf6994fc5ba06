/*
 * Runs a trivia round: it subscribes to a stream of questions, starts a countdown for each one,
 * checks the chosen answer, shows points or bonus stars, and then asks for the next question. The
 * view and the injected use cases and helper must be set before init, which sets the category and
 * subscribes. When the question stream completes, a round with no mistakes turns into a bonus
 * round by subscribing again after 4 seconds. Otherwise, or once the bonus round ends, the final
 * score goes to the view. Delayed steps run through a main-looper Handler, and unsubscribe clears
 * it along with all three use cases.
 */
package com.cydafen.mundoseat.trivial.game

import android.os.Handler
import android.os.Looper
import com.adobe.mobile.Analytics
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.RxUseCase
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.trivial.TriviaQuestionData
import com.cydafen.mundoseat.trivial.game.usecase.CheckTriviaAnswer
import com.cydafen.mundoseat.trivial.game.usecase.GetNextTriviaQuestion
import com.cydafen.mundoseat.trivial.game.usecase.TriviaTimer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory
import rx.Subscriber
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class TriviaPlayPresenter : TriviaPlayContract.Presenter {
    private lateinit var view: TriviaPlayContract.View

    /**
     * Bound to the main looper, so the delayed blocks, which all call the view, run on the main
     * thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Stays false for the normal round and becomes true once after a flawless round; it switches
     * the completion, scoring and star logic to bonus mode.
     */
    var bonus = false

    lateinit var nextTriviaQuestion: GetNextTriviaQuestion
    lateinit var checkTriviaAnswer: CheckTriviaAnswer
    lateinit var triviaTimer: TriviaTimer

    lateinit var scoreHelper: TriviaGameHelper

    override fun init(category: TrivialCategory) {
        nextTriviaQuestion.setCategory(category)
        subscribeToTriviaQuestions()
    }

    internal fun subscribeToTriviaQuestions() {
        // Each emitted question restarts the timer before it is shown, and completion of the
        // stream decides between bonus and finish.
        nextTriviaQuestion.execute(RxUseCase.NoRequestValues, object : Subscriber<TriviaQuestionData>() {
            override fun onNext(t: TriviaQuestionData) {
                initTimer()
                view.onNewQuestion(t)
            }

            override fun onCompleted() {
                // A completion while the bonus flag is set means the bonus round itself has ended.
                if (bonus) {
                    val bonusEarned = scoreHelper.bonusEarned
                    bonusEarned.apply {
                        if(this)
                         AdobeMetrics.trackState("Trivia","Trivia - Bonus Success") else  AdobeMetrics.trackState("Trivia","Trivia - Bonus Fail")
                    }
                    // The last argument is true only when the bonus was not earned.
                    view.onShowBonusAlert(if (bonusEarned) R.string.trivial_game_start_bonus_ok_title else R.string.trivial_game_start_bonus_ko_title,
                        if (bonusEarned) R.string.trivial_game_start_bonus_ok_txt else R.string.trivial_game_start_bonus_ko_txt, !bonusEarned)
                    postDelayed(4) {
                        view.onFinish(scoreHelper.finalScoreData)
                    }
                } else {
                    // Both the presenter and the use case are flagged before subscribing again, so
                    // the next completion takes the bonus branch.
                    if (scoreHelper.hasNoMistakes) {
                        bonus = true
                        nextTriviaQuestion.bonus = true
                        AdobeMetrics.trackState("Trivia","Trivia - Bonus Presentation")
                        view.onShowBonusAlert(R.string.trivial_game_start_bonus_title, R.string.trivial_game_start_bonus_txt )
                        // Stars start from zero for the new bonus round.
                        view.onShowBonusStars(0)
                        postDelayed(4) {
                            subscribeToTriviaQuestions()
                        }

                    } else {
                        view.onFinish(scoreHelper.finalScoreData)
                    }
                }
            }

            override fun onError(e: Throwable) {
                view.onError(e)
            }
        })
    }

    private fun initTimer() {
        // Progress is reset to 0 before the countdown starts, and completion of the timer means
        // the question timed out.
        view.onProgress(0)
        triviaTimer.execute(TriviaTimer.RequestData(TriviaGameHelper.QUESTION_TIMEOUT_MILLIS, TriviaGameHelper.TIMER_PERIOD_MILLIS), object : Subscriber<TriviaTimer.ResultData>() {
            override fun onNext(data: TriviaTimer.ResultData) {
                view.onProgress(data.progress)
            }

            override fun onCompleted() {
                AdobeMetrics.trackState("Trivia","Trivia - Time Over")
                view.onTimeFinish()
            }

            override fun onError(e: Throwable) {
                view.onError(e)
            }
        })
    }

    /**
     * In bonus mode the stars are refreshed and the next question loads at once; otherwise the
     * points are shown for 2 seconds first.
     */
    internal fun notifyScoreAndLoadNextQuestion(questionScore: Int) {
        if (bonus) {
            notifyBonusHits()
            loadNextQuestion()
        } else {
            view.onShowPoints(questionScore, scoreHelper.getCumulativePoints())
            postDelayed(2) {
                loadNextQuestion()
            }
        }

    }

    /**
     * Converts whole seconds to milliseconds, for example 4 becomes 4000.
     */
    private fun postDelayed(delayInSeconds: Long, block: () -> Unit) {
        handler.postDelayed({
            block.invoke()
        }, TimeUnit.SECONDS.toMillis(delayInSeconds))
    }

    override fun onSelectAnswer(answer: TrivialAnswer, answers: List<TrivialAnswer>) {
        // The timer subscription is dropped before the check, and timeSpendInMillis is read later
        // inside the delayed block.
        triviaTimer.unsubscribe()
        checkTriviaAnswer.execute(CheckTriviaAnswer.RequestData(answer, answers), object : Subscriber<CheckTriviaAnswer.ResultData>() {
            override fun onNext(data: CheckTriviaAnswer.ResultData) {
                view.onAnswerChecked(data.answers)
                postDelayed(2) {
                    // Bonus hits are recorded only in bonus mode, 2 seconds after the checked
                    // answers are shown.
                    if (bonus) {
                        scoreHelper.addBonusHit(data)
                    }

                    // Seconds left on the timer when the answer was given
                    val time = TimeUnit.MILLISECONDS.toSeconds((TriviaGameHelper.QUESTION_TIMEOUT_MILLIS - triviaTimer.timeSpendInMillis).toLong()).toInt()
                    val totalTime = TriviaGameHelper.QUESTION_TIMEOUT_SECONDS
                    val map = HashMap<String, Any?>()
                    map.put("Category", "-")
                    map.put("Question", "PreguntaId_" + answer.id_pregunta)
                    map.put("Answer", answer.texto ?: "-")
                    // Result holds seconds left, truncated by toSeconds, and Time holds seconds
                    // used; for example, with a 20 s timeout and 7500 ms spent, 12500 ms becomes
                    // 12 and Time is 8.
                    map.put("Result", time)
                    map.put("Time", totalTime - time)
                    Timber.d("track %s", map)
                    Analytics.trackAction("Question", map)
                    // Bonus questions score 0, and normal ones are scored from the check result
                    // and the time spent.
                    notifyScoreAndLoadNextQuestion(if (!bonus) scoreHelper.getQuestionScore(data, triviaTimer.timeSpendInMillis) else 0)
                }
            }

            override fun onError(e: Throwable) {
                view.onError(e)
            }

            override fun onCompleted() {

            }

        })
    }

    override fun onSelectAnswerColor(answer: TrivialAnswer, answers: List<TrivialAnswer>) {
        TODO("Not yet implemented")
    }

    private fun notifyBonusHits() {
        view.onShowBonusStars(scoreHelper.bonusHits)
    }

    private fun loadNextQuestion() {
        nextTriviaQuestion.loadNextQuestion()
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending delayed block, so none runs
     * after teardown.
     */
    override fun unsubscribe() {
        nextTriviaQuestion.unsubscribe()
        checkTriviaAnswer.unsubscribe()
        triviaTimer.unsubscribe()
        handler.removeCallbacksAndMessages(null)
    }

    override fun subscribe() {

    }

    /**
     * This must be called before init, because view is lateinit and reading it unset throws.
     */
    override fun setView(view: TriviaPlayContract.View) {
        this.view = view
    }
}
