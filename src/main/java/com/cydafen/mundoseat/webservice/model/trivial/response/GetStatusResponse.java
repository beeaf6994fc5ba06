/*
 * Mutable data holder for a trivia status reply, adding to BaseResponse five int counters and a
 * list of StatusCategory entries. Each field is only set and read through its own getter and
 * setter, with no checks or derived values.
 */
package com.cydafen.mundoseat.webservice.model.trivial.response;

import com.cydafen.mundoseat.webservice.model.trivial.StatusCategory;

import java.util.List;

public class GetStatusResponse extends BaseResponse {

    /**
     * Unset int fields stay 0, so a missing value reads the same as a real zero.
     */
    private int ranking;
    private int puntos_totales;
    private int preguntas_falladas;
    private int preguntas_acertadas;
    private int partidas_jugadas;
    /**
     * Stays null until setCategorias is called.
     */
    private List<StatusCategory> categorias;

    public List<StatusCategory> getCategorias() {
        return categorias;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getCategorias.
     */
    public void setCategorias(List<StatusCategory> categorias) {
        this.categorias = categorias;
    }

    public int getPartidas_jugadas() {
        return partidas_jugadas;
    }

    public void setPartidas_jugadas(int partidas_jugadas) {
        this.partidas_jugadas = partidas_jugadas;
    }

    public int getPreguntas_acertadas() {
        return preguntas_acertadas;
    }

    public void setPreguntas_acertadas(int preguntas_acertadas) {
        this.preguntas_acertadas = preguntas_acertadas;
    }

    public int getPreguntas_falladas() {
        return preguntas_falladas;
    }

    public void setPreguntas_falladas(int preguntas_falladas) {
        this.preguntas_falladas = preguntas_falladas;
    }

    public int getPuntos_totales() {
        return puntos_totales;
    }

    public void setPuntos_totales(int puntos_totales) {
        this.puntos_totales = puntos_totales;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
