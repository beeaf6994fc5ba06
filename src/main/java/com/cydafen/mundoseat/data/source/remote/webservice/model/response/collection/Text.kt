/*
 * Gson model of a text node, holding its text plus its node and resource type strings.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String,
    val text: String,
    val textIsRich: String
)
