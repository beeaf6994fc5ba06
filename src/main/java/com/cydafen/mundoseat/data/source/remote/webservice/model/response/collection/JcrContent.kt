/*
 * Gson model of one JSON content node, holding a nested center column, a social share object and
 * string metadata such as title, template and UUID.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

import com.google.gson.annotations.SerializedName

data class JcrContent(
    val centerColumn: CenterColumn,
    @SerializedName("cq:template")
    val cqTemplate: String,
    @SerializedName("jcr:baseVersion")
    val jcrBaseVersion: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("jcr:title")
    val jcrTitle: String,
    @SerializedName("jcr:uuid")
    val jcrUuid: String,
    @SerializedName("jcr:versionHistory")
    val jcrVersionHistory: String,
    @SerializedName("sling:resourceType")
    val slingResourceType: String,
    val socialshare: Socialshare
)
