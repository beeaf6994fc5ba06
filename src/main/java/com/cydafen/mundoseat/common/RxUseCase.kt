package com.cydafen.mundoseat.common

/**
 * Marker types shared by every use case. Use cases implement it through SimpleUseCase, so Java
 * subclasses see the nested types unqualified.
 */
interface RxUseCase {

    /** What a use case takes. */
    interface RequestValues

    /** What a use case emits. */
    interface ResponseValues

    /** The request of a use case that takes nothing. */
    object NoRequestValues : RequestValues

    /** The response of a use case that only completes. */
    object NoResponseValues : ResponseValues
}
