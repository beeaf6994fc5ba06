package com.cydafen.mundoseat.webservice.model.trivial.request;

/**
 * Body of /setresponses: the result of one game. tiempo is in seconds, and categoria is the
 * numeric category id.
 */
public class SetResponsesRequest {

    private int puntos;
    private int preguntas_acertadas;
    private int preguntas_falladas;
    private int categoria;
    private int tiempo;

    public void setPuntos(int puntos) {
        this.puntos = puntos;
    }

    public void setPreguntas_acertadas(int preguntas_acertadas) {
        this.preguntas_acertadas = preguntas_acertadas;
    }

    public void setPreguntas_falladas(int preguntas_falladas) {
        this.preguntas_falladas = preguntas_falladas;
    }

    public void setCategoria(int categoria) {
        this.categoria = categoria;
    }

    public void setTiempo(int tiempo) {
        this.tiempo = tiempo;
    }
}
