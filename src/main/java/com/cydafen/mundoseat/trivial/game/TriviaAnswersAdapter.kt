/*
 * Feeds TrivialAnswer items to TriviaAnswerView rows and passes taps and results on. Each row gets
 * a reference to this adapter's one-argument onAnswerSelected method, which forwards the tapped
 * answer and the whole item list to the outside callback. When a check result comes in,
 * onCheckResponse sets every answer to DISCARD, marks the correct answer and the optional wrong
 * one, then redraws all rows so each view colours itself from its state.
 */
package com.cydafen.mundoseat.trivial.game

import android.content.Context
import android.view.ViewGroup

import com.cydafen.mundoseat.extras.TinyDB
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase
import com.cydafen.mundoseat.recyclerview.ViewWrapper
import com.cydafen.mundoseat.trivial.game.data.TriviaCorrectAnswer
import com.cydafen.mundoseat.trivial.game.data.TriviaWrongAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer.UIState.CORRECT
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer.UIState.DISCARD
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer.UIState.WRONG

import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

@EBean
open class TriviaAnswersAdapter: RecyclerViewAdapterBase<TrivialAnswer, TriviaAnswerView>() {

    @RootContext lateinit var context: Context
    @Bean lateinit var tinyDB: TinyDB
    /**
     * The outside listener. While it is null, taps are dropped.
     */
    var onAnswerSelected: ((triviaAnswer: TrivialAnswer, answers: List<TrivialAnswer>) -> Unit)? = null

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): TriviaAnswerView {

        // The bound reference resolves to the one-argument method below and not to the property,
        // because only the method matches the view's callback type.
        return TriviaAnswerView_.build(context, ::onAnswerSelected)
    }

    override fun onBindViewHolder(item: ViewWrapper<TriviaAnswerView>, idx: Int) {
        item.view.bind(items[idx], idx)
    }

    /**
     * Answers are reset before marking, so at most these two keep a highlight and every other row
     * turns white.
     */
    fun onCheckResponse(answers: Pair<TriviaCorrectAnswer, TriviaWrongAnswer?>) {

        items.forEach { answer ->
            answer.state = DISCARD
        }

        notifyAnswer(
                answers.first.answer,
                correct = true)

        notifyAnswer(
                answers.second?.answer,
                correct = false)

        notifyDataSetChanged()
    }

    fun onAnswerSelected(triviaAnswer: TrivialAnswer) {
        onAnswerSelected?.invoke(triviaAnswer, items)
    }

    private fun notifyAnswer(triviaAnswer: TrivialAnswer?, correct: Boolean) {
        // An answer not in the list is skipped, and so is a null wrong answer. Otherwise the first
        // equal entry is marked.
        if(triviaAnswer !in items) return

        val idx = items.indexOf(triviaAnswer)
        items[idx].state = if(correct) CORRECT else WRONG
    }
}
