package com.cydafen.mundoseat.data.model;

import java.util.List;

/**
 * The leisure screen content: the banner first, then the clubs in order.
 */
public class OcioCategory {

    /**
     * Kept as given, not copied. The screen removes the banner from it, so it must be mutable.
     */
    private final List<Ocio> ocio;

    public OcioCategory(List<Ocio> ocio) {
        this.ocio = ocio;
    }

    public List<Ocio> getOcio() {
        return ocio;
    }
}
