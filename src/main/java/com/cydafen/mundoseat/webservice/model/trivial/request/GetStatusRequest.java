package com.cydafen.mundoseat.webservice.model.trivial.request;

/**
 * Body of the paged /getstatus call: {"page": n}, with n at least 1.
 */
public class GetStatusRequest {

    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
