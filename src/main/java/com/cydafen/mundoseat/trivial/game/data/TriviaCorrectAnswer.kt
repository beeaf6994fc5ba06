/*
 * Holds the answer marked correct for a trivia question.
 */
package com.cydafen.mundoseat.trivial.game.data

import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer

data class TriviaCorrectAnswer(val answer: TrivialAnswer)
