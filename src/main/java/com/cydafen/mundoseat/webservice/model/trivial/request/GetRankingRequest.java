package com.cydafen.mundoseat.webservice.model.trivial.request;

/**
 * Body of /getranking: {"page": n}, with n at least 1.
 */
public class GetRankingRequest {

    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
