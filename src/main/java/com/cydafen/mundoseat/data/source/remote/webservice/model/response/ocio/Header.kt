/*
 * Same two-key mapping as Footer, so both decode identically but stay separate Kotlin types.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
