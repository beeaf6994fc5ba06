/*
 * Gson maps a JSON node's "jcr:content", "jcr:created" and "jcr:primaryType" keys onto these three
 * properties.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class Runners05(
    @SerializedName("jcr:content")
    val jcrContent: JcrContent,
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String
)
