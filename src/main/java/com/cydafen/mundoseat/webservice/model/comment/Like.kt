package com.cydafen.mundoseat.webservice.model.comment

/**
 * Like state of one article in /getallnewsdata. liked is "1" when this device likes it and "0"
 * otherwise; both liked and num_likes are read with Integer.parseInt.
 */
data class Like(
        val id_noticia: String,
        val liked: String,
        val num_likes: String
)
