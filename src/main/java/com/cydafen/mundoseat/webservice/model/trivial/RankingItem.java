package com.cydafen.mundoseat.webservice.model.trivial;

/**
 * One row of the ranking. puntos and posicion are shown as text. usuario_utenticado marks the row
 * of the logged-in user.
 */
public class RankingItem {

    private String nick;
    private String puntos;
    private String posicion;
    private boolean usuario_utenticado;

    public String getNick() {
        return nick;
    }

    public String getPuntos() {
        return puntos;
    }

    public String getPosicion() {
        return posicion;
    }

    public boolean isUsuario_utenticado() {
        return usuario_utenticado;
    }
}
