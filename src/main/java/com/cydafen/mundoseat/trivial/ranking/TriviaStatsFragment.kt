/*
 * Shows the player's trivia statistics. getRequestingValue supplies a GetStatusResponse from
 * wsCaller, and onSuccess hides the progress bar, forwards the total points to the host and fills
 * the correct-answers and games-played counters. It then hands the categories to the adapter. The
 * views, the adapter and wsCaller are lateinit, so they must be assigned before either callback
 * runs.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.webservice.WSCaller
import com.cydafen.mundoseat.webservice.model.trivial.StatusCategory
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse

open class TriviaStatsFragment : BaseTriviaRankings<GetStatusResponse>() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: TriviaCatStatsAdapter
    lateinit var progress: ProgressBar
    lateinit var tvCorrect: TextView
    lateinit var tvPlayed: TextView
    lateinit var wsCaller: WSCaller
    private var pointsListener: PointsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the host does not implement PointsListener, and onSuccess then
        // silently drops the points.
        pointsListener = context as? PointsListener
    }

    /**
     * Each call adds one more decoration, so repeated calls stack their offsets.
     */
    fun afterView() {
        recyclerView.addItemDecoration(OffsetItemDecoration())
    }

    override fun getRequestingValue(): GetStatusResponse {
        return wsCaller.getStatus()
    }

    override fun onSuccess(item: GetStatusResponse) {
        progress.visibility = View.GONE
        pointsListener?.onPointsArrive(item.puntos_totales)
        tvCorrect.text = item.preguntas_acertadas.toString()
        tvPlayed.text = item.partidas_jugadas.toString()
        setCategories(item.categorias)
    }

    /**
     * Only the progress bar changes; the counters and the list keep whatever they showed before.
     */
    override fun onError(error: String?) {
        progress.visibility = View.GONE
    }

    private fun setCategories(cat: List<StatusCategory>) {
        adapter.setItems(cat)
        // The adapter is attached only after its items are set, so the list first appears already
        // filled.
        recyclerView.adapter = adapter
    }

    interface PointsListener {
        fun onPointsArrive(points: Int)
    }
}
