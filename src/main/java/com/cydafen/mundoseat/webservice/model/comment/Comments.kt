package com.cydafen.mundoseat.webservice.model.comment

/**
 * Comment count of one article in /getallnewsdata. num_comments is read with Integer.parseInt.
 */
data class Comments(
        val id_noticia: String,
        val num_comments: String
)
