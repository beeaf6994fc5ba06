/*
 * Gson maps one JSON object onto these properties by key: seven numbered child objects, a content
 * node and two metadata strings. The SerializedName keys contain hyphens and colons, which Kotlin
 * property names cannot hold.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.ocio

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key absent from the JSON leaves null here despite the
 * non-null types.
 */
data class Ocio(
    @SerializedName("artes-marciales02")
    val artesMarciales02: ArtesMarciales02,
    @SerializedName("bici-btt06")
    val biciBtt06: BiciBtt06,
    @SerializedName("caminatas-solidarias03")
    val caminatasSolidarias03: CaminatasSolidarias03,
    @SerializedName("jcr:content")
    val jcrContent: JcrContent,
    @SerializedName("jcr:created")
    val jcrCreated: String,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String,
    @SerializedName("moteros-centro-tecnico07")
    val moterosCentroTecnico07: MoterosCentroTecnico07,
    @SerializedName("navegacion-vela08")
    val navegacionVela08: NavegacionVela08,
    @SerializedName("runners05")
    val runners05: Runners05,
    @SerializedName("zumba01")
    val zumba01: Zumba01
)
