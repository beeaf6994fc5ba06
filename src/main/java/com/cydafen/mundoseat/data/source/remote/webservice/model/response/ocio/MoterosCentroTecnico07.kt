/*
 * Gson target for a JSON node that wraps a JcrContent, plus the node's own creation time and
 * primary type.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class MoterosCentroTecnico07(
    @SerializedName("jcr:content")
    val jcrContent: JcrContent,
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String
)
