package com.cydafen.mundoseat.common

import rx.Subscriber

/**
 * A use case that takes no request values.
 */
abstract class ResponseUseCase<R : RxUseCase.ResponseValues> : SimpleUseCase<RxUseCase.NoRequestValues, R>() {

    fun execute(subscriber: Subscriber<R>) {
        execute(RxUseCase.NoRequestValues, subscriber)
    }
}
