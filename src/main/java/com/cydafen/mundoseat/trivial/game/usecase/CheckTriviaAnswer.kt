/*
 * Checks a player's trivia answer against the question's answer list and reports the correct
 * answer together with the wrong choice, if any. One value is emitted on an IO thread and
 * delivered on the Android main thread. An analytics state is also tracked for the outcome.
 */
package com.cydafen.mundoseat.trivial.game.usecase

import com.cydafen.mundoseat.common.RxUseCase
import com.cydafen.mundoseat.common.SimpleUseCase
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.trivial.game.data.TriviaCorrectAnswer
import com.cydafen.mundoseat.trivial.game.data.TriviaWrongAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class CheckTriviaAnswer: SimpleUseCase<CheckTriviaAnswer.RequestData, CheckTriviaAnswer.ResultData>() {
    data class RequestData(val answer: TrivialAnswer, val answers: List<TrivialAnswer>): RxUseCase.RequestValues
    data class ResultData(val answers: Pair<TriviaCorrectAnswer, TriviaWrongAnswer>): RxUseCase.ResponseValues

    override val subscribeOn get() = Schedulers.io()
    override val observeOn get() = AndroidSchedulers.mainThread()

    override fun buildUseCase(requestValues: RequestData): Observable<ResultData> {
        return Observable.unsafeCreate { subscriber ->
            if (!subscriber.isUnsubscribed) {
                try {
                    // The first answer flagged correct is used; if none is flagged, first throws
                    // and the catch below turns it into onError.
                    val answer = requestValues.answers.first { it.isCorrecta }
                    val data = requestValues.answer
                    val correct = TriviaCorrectAnswer(answer)
                    // The wrong side stays null when the chosen answer equals the correct one, so
                    // a null there means the player was right.
                    val wrong = TriviaWrongAnswer(if (data != answer) data else null)
                    if (data != answer){
                        AdobeMetrics.trackState("Trivia", "Trivia - Wong Answer")
                    }else{
                        AdobeMetrics.trackState("Trivia", "Trivia - Correct Answer")
                    }
                    subscriber.onNext(ResultData(correct to wrong))
                    subscriber.onCompleted()
                } catch (e: Exception) {
                    subscriber.onError(e)
                }
            }
        }
    }
}
