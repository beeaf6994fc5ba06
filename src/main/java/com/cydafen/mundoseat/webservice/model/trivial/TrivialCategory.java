package com.cydafen.mundoseat.webservice.model.trivial;

import java.io.Serializable;
import java.util.List;

/**
 * One trivia category with its questions. It travels between screens as a Serializable extra, so
 * the questions and answers it holds must be Serializable too.
 */
public class TrivialCategory implements Serializable {

    /**
     * A numeric string, such as "15"; it is compared as text and also sent as an int.
     */
    private String id;
    private String nombre;
    private List<TrivialQuestion> preguntas;
    private List<TrivialQuestion> preguntasBonus;

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public List<TrivialQuestion> getPreguntas() {
        return preguntas;
    }

    public List<TrivialQuestion> getPreguntasBonus() {
        return preguntasBonus;
    }
}
