/*
 * Receives three string fields from a JSON node; the colon-prefixed keys are not plain Kotlin
 * identifiers, hence the @SerializedName mappings.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("jcr:lastModified")
    val jcrLastModified: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
