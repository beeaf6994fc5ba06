/*
 * Immutable record of one consent type and whether it was granted; two types are defined.
 */
package com.cydafen.mundoseat.consents.domain;

public class Consent {
    public final Type type;
    public final boolean granted;

    public Consent(Type type, boolean granted) {
        this.type = type;
        this.granted = granted;
    }

    public enum Type {
        TermsOfUse, PrivacyPolicy
    }
}
