/*
 * Carries one trivia question's display data (player, avatar, category, text, colour and answers)
 * as a use-case result.
 */
package com.cydafen.mundoseat.trivial

import android.graphics.drawable.Drawable

import com.cydafen.mundoseat.common.RxUseCase
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer

data class TriviaQuestionData(val userName: String, val avatar: Drawable, val category: String, val description: String, val color: Int, val answers: List<TrivialAnswer>) : RxUseCase.ResponseValues
