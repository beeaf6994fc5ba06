/*
 * Top-level collection response; Gson maps the "jcr:content" key to jcrContent.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

import com.google.gson.annotations.SerializedName

data class Collection(
    @SerializedName("jcr:content")
    val jcrContent: JcrContent,
    val success: Boolean
)
