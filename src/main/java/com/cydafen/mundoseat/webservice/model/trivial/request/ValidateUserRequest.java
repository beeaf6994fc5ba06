/*
 * Request body filled through its two setters. Each setter only stores its value, and an unset
 * field stays null.
 */
package com.cydafen.mundoseat.webservice.model.trivial.request;

/**
 * Body of /validateuser: {"nick": "...", "id_dispositivo": "..."}.
 */
public class ValidateUserRequest {

    private String nick;
    private String id_dispositivo;

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setId_dispositivo(String id_dispositivo) {
        this.id_dispositivo = id_dispositivo;
    }
}
