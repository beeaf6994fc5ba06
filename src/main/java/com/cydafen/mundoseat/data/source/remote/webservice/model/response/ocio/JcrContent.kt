/*
 * Holds the jcr:content node of a JSON response as Gson parses it. It carries page metadata such
 * as templates, device groups, title and version references, with timestamps kept as raw strings,
 * plus a nested Root object.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the exact JSON key. This is needed because keys like cq:template
 * contain colons, which Kotlin property names cannot. Gson matches fields by these keys, not by
 * the property names.
 */
data class JcrContent(
    @SerializedName("cq:allowedTemplates")
    val cqAllowedTemplates: List<String>,
    @SerializedName("cq:deviceGroups")
    val cqDeviceGroups: List<String>,
    @SerializedName("cq:lastModified")
    val cqLastModified: String,
    @SerializedName("cq:template")
    val cqTemplate: String,
    @SerializedName("jcr:baseVersion")
    val jcrBaseVersion: String,
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:isCheckedOut")
    val jcrIsCheckedOut: Boolean,
    @SerializedName("jcr:mixinTypes")
    val jcrMixinTypes: List<String>,
    @SerializedName("jcr:predecessors")
    val jcrPredecessors: List<String>,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("jcr:title")
    val jcrTitle: String,
    @SerializedName("jcr:uuid")
    val jcrUuid: String,
    @SerializedName("jcr:versionHistory")
    val jcrVersionHistory: String,
    @SerializedName("root")
    val root: Root,
    @SerializedName("sling:resourceType")
    val slingResourceType: String
)
