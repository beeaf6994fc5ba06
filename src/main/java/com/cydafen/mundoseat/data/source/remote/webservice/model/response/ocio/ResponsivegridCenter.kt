/*
 * Holds four metadata strings exactly as Gson reads them; the created and modified timestamps stay
 * unparsed, so callers must handle their format.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class ResponsivegridCenter(
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:lastModified")
    val jcrLastModified: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
