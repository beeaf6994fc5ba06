package com.cydafen.mundoseat.webservice.model.comment

/**
 * Body of /setlike. positive is the new state: 1 likes the article, 0 removes the like.
 */
data class LikeParams(
        val id_dispositivo: String,
        val id_noticia: String,
        val positive: Int
)
