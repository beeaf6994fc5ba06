/*
 * Emits timer progress for a trivia question in milliseconds until a timeout. Ticks start after
 * 500 ms and repeat every period. timeSpendInMillis holds the last elapsed value for other code to
 * read. For example, timeout 3000 and period 1000 give 0, 1000, 2000 and 3000, then complete.
 */
package com.cydafen.mundoseat.trivial.game.usecase

import com.cydafen.mundoseat.common.RxUseCase
import com.cydafen.mundoseat.common.SimpleUseCase
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class TriviaTimer : SimpleUseCase<TriviaTimer.RequestData, TriviaTimer.ResultData>() {
    var timeSpendInMillis = 0

    override fun buildUseCase(requestValues: RequestData): Observable<ResultData> {
        // Cleared on each subscribe so a new question starts from zero.
        return Observable.interval(500L, requestValues.period, TimeUnit.MILLISECONDS).doOnSubscribe {
            timeSpendInMillis = 0
        }.takeUntil {
            (it.toInt() * requestValues.period) >= requestValues.timeout
        }.map {
            (it.toInt() * requestValues.period).toInt().apply {
                // Records the elapsed value before wrapping it, so it matches the progress just
                // emitted.
                timeSpendInMillis = this
            }
        }
        .map {
            ResultData(it)
        }
    }

    override val subscribeOn get() = Schedulers.io()
    override val observeOn get() = AndroidSchedulers.mainThread()

    data class RequestData(val timeout: Int, val period: Long): RxUseCase.RequestValues

    data class ResultData(val progress: Int): RxUseCase.ResponseValues
}
