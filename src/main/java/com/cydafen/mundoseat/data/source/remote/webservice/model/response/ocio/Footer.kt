/*
 * Gson fills these two strings from a JSON node, and the data class compares instances by value.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
