/*
 * Pairs a mustUpdate flag with a status string as one response value.
 */
package com.cydafen.mundoseat.webservice.model.trivial.response

data class CheckVersionResponse(val mustUpdate: Boolean, val status: String)
