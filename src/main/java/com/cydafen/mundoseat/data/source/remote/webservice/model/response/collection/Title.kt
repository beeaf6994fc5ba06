/*
 * Gson model of a title node, with @SerializedName mapping its colon keys to camel-case
 * properties.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("jcr:title")
    val jcrTitle: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
