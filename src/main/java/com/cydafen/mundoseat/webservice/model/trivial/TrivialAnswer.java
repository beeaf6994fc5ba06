package com.cydafen.mundoseat.webservice.model.trivial;

import java.io.Serializable;

/**
 * One answer of a question; exactly one answer per question has correcta set. The no-arg
 * constructor also builds the empty answer submitted on a timeout, whose texto is null.
 * equals is identity, so an answer matches only itself in the list shown.
 */
public class TrivialAnswer implements Serializable {

    private String texto;
    private String id_pregunta;
    private boolean correcta;
    /**
     * Client-side only: how the answer is painted after the check. Null until then.
     */
    private UIState state;

    public TrivialAnswer() {
    }

    public String getTexto() {
        return texto;
    }

    public String getId_pregunta() {
        return id_pregunta;
    }

    public boolean isCorrecta() {
        return correcta;
    }

    public UIState getState() {
        return state;
    }

    public void setState(UIState state) {
        this.state = state;
    }

    public enum UIState {
        CORRECT,
        WRONG,
        DISCARD
    }
}
