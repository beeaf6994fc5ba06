/*
 * Keeps the running tally for one trivia game: points, correct and wrong counts, whole seconds
 * spent and bonus hits. Each question is settled by getQuestionScore, or by
 * getQuestionScoreOnTimeout when the clock runs out. addBonusHit counts bonus successes on its
 * own. finalScoreData then copies the totals into a Parcelable so they can be passed on. A result
 * counts as correct when its pair has no wrong answer.
 */
package com.cydafen.mundoseat.trivial.game

import android.os.Parcel
import android.os.Parcelable

import com.cydafen.mundoseat.trivial.game.usecase.CheckTriviaAnswer

import java.util.concurrent.TimeUnit

open class TriviaGameHelper {

    private var cumulativePoints: Int = 0
    private var correctAnswers: Int = 0
    private var wrongAnswers: Int = 0
    /**
     * Total seconds spent, with each question rounded up to a whole second.
     */
    private var timeSpend: Int = 0
    var bonusHits: Int = 0

    val finalScoreData: TriviaGameHelper.FinalScoreData
        get() = FinalScoreData(cumulativePoints,
                               correctAnswers,
                               wrongAnswers,
                               timeSpend,
                               bonusEarned)

    /**
     * True only at exactly three hits. Any other count, including more than three, gives false.
     */
    val bonusEarned: Boolean
        get() = bonusHits == 3

    fun getCumulativePoints(): Int {
        return cumulativePoints
    }

    fun setCumulativePoints(value: Int) {
        cumulativePoints = value
    }

    val hasNoMistakes: Boolean
        get() = wrongAnswers == 0

    fun getQuestionScore(result: CheckTriviaAnswer.ResultData, timeSpendInMillis: Int): Int {

        // Rounds up per question. For example, 2500 ms adds 3 s.
        timeSpend += Math.ceil(timeSpendInMillis / 1000.0).toInt()

        var score = 0

        // A pair whose second entry has no answer is a correct pick. For example, 7000 ms spent
        // leaves 13000 ms, and 13000 / 2000 = 6.5 rounds up to 7 points. A wrong pick scores 0.
        if(result.answers.second?.answer == null) {
            // One point for every two seconds left on the clock
            score = Math.ceil((QUESTION_TIMEOUT_MILLIS - timeSpendInMillis) / 2000.0) .toInt()
            correctAnswers++
        } else {
            wrongAnswers++
        }

        cumulativePoints += score
        return score
    }

    fun getQuestionScoreOnTimeout(): Int {
        // A timeout adds the full 20 s, counts as a wrong answer and scores nothing.
        timeSpend += QUESTION_TIMEOUT_SECONDS
        wrongAnswers++
        return 0
    }

    fun addBonusHit(resultData: CheckTriviaAnswer.ResultData) {
        // Only correct bonus answers count. Wrong ones leave the tally unchanged.
        if(resultData.answers.second?.answer == null) {
            bonusHits++
        }
    }

    class FinalScoreData(
            val points: Int,
            val correctAnswers: Int,
            val wrongAnswers: Int,
            val timeSpend: Int,
            val bonusEarned: Boolean) : Parcelable {

        /**
         * Reads the fields in the order writeToParcel writes them. The boolean travels as a byte,
         * and any non-zero value means true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(points)
                writeInt(correctAnswers)
                writeInt(wrongAnswers)
                writeInt(timeSpend)
                writeByte(if (bonusEarned) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR to rebuild FinalScoreData from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<FinalScoreData> {
            override fun createFromParcel(parcel: Parcel): FinalScoreData {
                return FinalScoreData(parcel)
            }

            override fun newArray(size: Int): Array<FinalScoreData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val QUESTION_TIMEOUT_MILLIS = 20000
        /**
         * 20000 ms gives 20 s.
         */
        val QUESTION_TIMEOUT_SECONDS = TimeUnit.MILLISECONDS.toSeconds(QUESTION_TIMEOUT_MILLIS.toLong()).toInt()
        const val TIMER_PERIOD_MILLIS = 100L
    }
}
