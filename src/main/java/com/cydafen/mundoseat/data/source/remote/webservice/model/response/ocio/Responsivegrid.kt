/*
 * Gson binds a grid node with a contact block, a ResponsivegridCenter child and raw metadata
 * strings; SerializedName maps the colon-bearing keys.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class Responsivegrid(
    val contact: Contact,
    @SerializedName("jcr:lastModified")
    val jcrLastModified: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("responsivegrid_center")
    val responsiveGridCenter: ResponsivegridCenter,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
