/*
 * Carries the plataforma and version strings together as a single request value.
 */
package com.cydafen.mundoseat.webservice.model.trivial.request

data class CheckVersionRequest(val plataforma: String, val version: String)
