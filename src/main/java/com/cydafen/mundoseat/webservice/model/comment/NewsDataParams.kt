/*
 * Bundles id_dispositivo, id_noticia and a list of blockedNicks as one parameter object.
 */
package com.cydafen.mundoseat.webservice.model.comment

data class NewsDataParams (
        val id_dispositivo: String,
        val id_noticia: String,
        val blockedNicks: List<String>
)
