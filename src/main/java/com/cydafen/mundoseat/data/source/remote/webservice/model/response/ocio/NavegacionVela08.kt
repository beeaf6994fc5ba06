/*
 * Same shape as MoterosCentroTecnico07: a JcrContent plus creation time and primary type, mapped
 * from colon-prefixed JSON keys.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class NavegacionVela08(
    @SerializedName("jcr:content")
    val jcrContent: JcrContent,
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String
)
