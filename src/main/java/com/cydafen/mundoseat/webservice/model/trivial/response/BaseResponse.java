package com.cydafen.mundoseat.webservice.model.trivial.response;

/**
 * Fields every trivia reply carries. Callers compare status with "OK" and show error_msg
 * otherwise.
 */
public class BaseResponse {

    private String status;
    private String error_msg;

    public String getStatus() {
        return status;
    }

    public String getError_msg() {
        return error_msg;
    }
}
