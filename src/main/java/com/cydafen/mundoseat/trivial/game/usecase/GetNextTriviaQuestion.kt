/*
 * Feeds a trivia game one question per call from the chosen category, switching between the
 * regular and bonus lists through the bonus flag. setCategory, context and prefs must be set
 * before subscribing. On subscribe, the first question is pushed and the subscriber is kept. Later
 * calls to loadNextQuestion push the following question from that stored subscriber. The stream
 * completes once the current list is used up, and the shared position then resets.
 */
package com.cydafen.mundoseat.trivial.game.usecase

import android.content.Context
import com.cydafen.mundoseat.common.RxUseCase
import com.cydafen.mundoseat.common.SimpleUseCase
import com.cydafen.mundoseat.extras.SharedPrefsBridge
import com.cydafen.mundoseat.trivial.TriviaQuestionData
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory
import com.cydafen.mundoseat.webservice.model.trivial.TrivialQuestion
import java.util.ArrayList
import java.util.Collections
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class GetNextTriviaQuestion: SimpleUseCase<RxUseCase.NoRequestValues, TriviaQuestionData>() {
    private lateinit var category: TrivialCategory

    private val questions = ArrayList<TrivialQuestion>()
    private val bonusQuestions = ArrayList<TrivialQuestion>()
    private var subscriber: Subscriber<in TriviaQuestionData>? = null
    /**
     * Position in whichever list bonus currently selects; both lists share this single counter.
     */
    private var currentQuestionIdx = 0
    var bonus = false

    lateinit var context: Context
    lateinit var prefs: SharedPrefsBridge

    override val subscribeOn get() = Schedulers.io()
    override val observeOn get() = AndroidSchedulers.mainThread()

    /**
     * Appends to the lists rather than replacing them, so calling it twice holds each question
     * twice.
     */
    fun setCategory(category: TrivialCategory) {
        this.category = category
        questions.addAll(category.preguntas)
        bonusQuestions.addAll(category.preguntasBonus)
    }

    /**
     * The subscribe step only stores the subscriber and emits the first question; each further
     * question needs an explicit loadNextQuestion call.
     */
    override fun buildUseCase(requestValues: RxUseCase.NoRequestValues): Observable<TriviaQuestionData> {
        return Observable.unsafeCreate<TriviaQuestionData> { subscriber ->
            this.subscriber = subscriber
            loadNextQuestion()
        }
        .doOnCompleted { currentQuestionIdx = 0 }
    }

    /**
     * Emits one question at the current position, or completes when the position reaches the list
     * size. With three questions, calls emit indices 0, 1 and 2, and the fourth call completes.
     */
    fun loadNextQuestion() {
        subscriber?.let { subscriber ->
            if (subscriber.isUnsubscribed) {
                return@let
            }

            try {
                val questionList: ArrayList<TrivialQuestion> =
                    if (bonus) bonusQuestions else questions

                val availableQuestions = questionList.size

                if (currentQuestionIdx == availableQuestions) {
                    subscriber.onCompleted()
                } else {
                    val data = questionList[currentQuestionIdx]
                    val answers = data.respuestas
                    // Shuffles the question's own answer list in place, so the options appear in a
                    // new order each time.
                    Collections.shuffle(answers)

                    val nick = prefs.prefs_.trivialNick().get()
                    val isFemale = prefs.prefs_.isTrivialUserFemale().get()
                    val genderIcon = TrivialUtils.getGenderLittleIcon(context, isFemale)
                    val categoryName = category.nombre
                    val questionText = data.texto
                    val categoryColor = TrivialUtils.getCategoryColor(context, category.id)

                    subscriber.onNext(
                        TriviaQuestionData(
                            nick,
                            genderIcon,
                            categoryName,
                            questionText,
                            categoryColor,
                            answers
                        )
                    )
                    // Advanced only after a successful emit, so an error keeps the same position.
                    currentQuestionIdx++
                }
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }
    }
}
