package com.cydafen.mundoseat.webservice.model.trivial.response;

/**
 * Reply of /setresponses; it carries only status and error_msg.
 */
public class SetResponsesResponse extends BaseResponse {
}
