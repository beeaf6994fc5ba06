/*
 * Holds the player's chosen answer, or null when it was correct.
 */
package com.cydafen.mundoseat.trivial.game.data

import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer

data class TriviaWrongAnswer(val answer: TrivialAnswer?)
