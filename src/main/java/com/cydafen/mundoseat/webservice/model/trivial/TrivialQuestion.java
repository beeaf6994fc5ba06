package com.cydafen.mundoseat.webservice.model.trivial;

import java.io.Serializable;
import java.util.List;

/**
 * A question and its answers. The game shuffles respuestas in place, so it must stay a mutable
 * list (Gson fills it with an ArrayList).
 */
public class TrivialQuestion implements Serializable {

    private String texto;
    private List<TrivialAnswer> respuestas;

    public String getTexto() {
        return texto;
    }

    public List<TrivialAnswer> getRespuestas() {
        return respuestas;
    }
}
