package com.cydafen.mundoseat.webservice.model.trivial;

/**
 * Per-category statistics of the user. porcentaje_partidas_jugadas is a numeric string (a JSON
 * number is read as text too); the view converts it with toFloat.
 */
public class StatusCategory {

    private String id;
    private String nombre;
    private String porcentaje_partidas_jugadas;

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getPorcentaje_partidas_jugadas() {
        return porcentaje_partidas_jugadas;
    }
}
