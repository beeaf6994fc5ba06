package com.cydafen.mundoseat.webservice.model.comment

/**
 * Reply of /setcomment and /setlike. Callers compare status with "OK" and show error_msg
 * otherwise.
 */
data class ApiResponse(
        val status: String,
        val error_msg: String?
)
