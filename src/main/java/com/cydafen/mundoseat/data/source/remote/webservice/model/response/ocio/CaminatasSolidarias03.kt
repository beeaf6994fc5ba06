/*
 * Gson builds this from a JSON node; jcr:created is kept as raw text, not parsed into a date type.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class CaminatasSolidarias03(
    @SerializedName("jcr:content")
    val jcrContent: JcrContent,
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String
)
