package com.cydafen.mundoseat.extras;

/**
 * Clase que mantiene informacion
 * sobre las veces que se ha abierto la app para la app valoracion
 */
public class Rate {

    int vecesAbiertas;
    int diasTranscurridos;

    /**
     * contiene si la ventana modal de la app se ha mostrado o no
     */
    boolean popUpMostrado;

    public int getVecesAbiertas() {
        return vecesAbiertas;
    }

    public void setVecesAbiertas(int vecesAbiertas) {
        this.vecesAbiertas = vecesAbiertas;
    }

    public int getDiasTranscurridos() {
        return diasTranscurridos;
    }

    public void setDiasTranscurridos(int diasTranscurridos) {
        this.diasTranscurridos = diasTranscurridos;
    }

    public boolean isPopUpMostrado() {
        return popUpMostrado;
    }

    public void setPopUpMostrado(boolean popUpMostrado) {
        this.popUpMostrado = popUpMostrado;
    }

    public Rate(int vecesAbiertas, int diasTranscurridos, boolean popUpMostrado) {
        this.vecesAbiertas = vecesAbiertas;
        this.diasTranscurridos = diasTranscurridos;
        this.popUpMostrado = popUpMostrado;
    }
}
