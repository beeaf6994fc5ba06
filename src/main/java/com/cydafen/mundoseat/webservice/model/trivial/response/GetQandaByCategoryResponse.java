/*
 * Mutable data holder for a trivia category reply: a status string, a list of TrivialCategory and
 * an error message, each read and written through plain getters and setters.
 */
package com.cydafen.mundoseat.webservice.model.trivial.response;

import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import java.util.List;

public class GetQandaByCategoryResponse {

    private String status;
    private List<TrivialCategory> categorias;
    /**
     * Accessor names keep the underscore, so bean introspection sees this property as error_msg.
     */
    private String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TrivialCategory> getCategorias() {
        return categorias;
    }

    public void setCategorias(List<TrivialCategory> categorias) {
        this.categorias = categorias;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
