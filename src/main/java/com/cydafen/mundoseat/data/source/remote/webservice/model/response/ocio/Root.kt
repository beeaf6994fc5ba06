/*
 * Gson binds the header, grid and footer children plus type strings; the grid nests
 * Responsivegrid, which in turn holds ResponsivegridCenter.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class Root(
    val footer: Footer,
    val header: Header,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("responsivegrid")
    val responsiveGrid: Responsivegrid,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
