/*
 * Image entry of the collection response; SerializedName maps the colon- and underscore-named JSON
 * keys to these properties.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String,
    @SerializedName("img_asset")
    val imgAsset: String
)
