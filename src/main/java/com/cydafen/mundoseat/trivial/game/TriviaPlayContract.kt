/*
 * Defines both sides of the game screen's presenter and view split. The presenter is started with
 * a category and receives each tapped answer along with the full answer list. It reports back
 * through the View callbacks: new questions, timer progress, checked answers, points, bonus stars
 * and alerts, errors and the final score.
 */
package com.cydafen.mundoseat.trivial.game

import com.cydafen.mundoseat.common.BasePresenter
import com.cydafen.mundoseat.common.BaseView
import com.cydafen.mundoseat.trivial.TriviaQuestionData
import com.cydafen.mundoseat.trivial.game.data.TriviaCorrectAnswer
import com.cydafen.mundoseat.trivial.game.data.TriviaWrongAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

interface TriviaPlayContract {

    interface View: BaseView {
        fun onShowPoints(points: Int, cumulativePoints: Int)

        fun onAnswerChecked(answers: Pair<TriviaCorrectAnswer, TriviaWrongAnswer>)

        fun onTimeFinish()

        fun onProgress(progress: Int)

        fun onFinish(triviaScore: TriviaGameHelper.FinalScoreData)

        /**
         * failure defaults to false when callers leave it out.
         */
        fun onShowBonusAlert(title: Int, message: Int, failure: Boolean = false)

        fun onError(e: Throwable)

        fun onNewQuestion(question: TriviaQuestionData)

        fun onShowBonusStars(stars: Int)
    }

    interface Presenter: BasePresenter<View> {
        fun init(category: TrivialCategory)

        fun onSelectAnswer(answer: TrivialAnswer, answers: List<TrivialAnswer>)

        /**
         * Takes the same arguments as onSelectAnswer.
         */
        fun onSelectAnswerColor(answer: TrivialAnswer, answers: List<TrivialAnswer>)
    }

}
