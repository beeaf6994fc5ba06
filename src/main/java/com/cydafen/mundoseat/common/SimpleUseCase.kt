package com.cydafen.mundoseat.common

import rx.Observable
import rx.Scheduler
import rx.Subscriber
import rx.subscriptions.CompositeSubscription

/**
 * A use case that builds one Observable per request, subscribes it on [subscribeOn] and delivers it
 * on [observeOn]. Every running execution is kept until [unsubscribe].
 */
abstract class SimpleUseCase<Q : RxUseCase.RequestValues, R : RxUseCase.ResponseValues> : RxUseCase {

    private val subscriptions = CompositeSubscription()

    protected abstract val subscribeOn: Scheduler

    protected abstract val observeOn: Scheduler

    protected abstract fun buildUseCase(requestValues: Q): Observable<R>

    fun execute(requestValues: Q, subscriber: Subscriber<R>) {
        subscriptions.add(buildUseCase(requestValues)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(subscriber))
    }

    fun unsubscribe() {
        subscriptions.clear()
    }
}
