package com.cydafen.mundoseat.webservice.model.comment

/**
 * Body of /setcomment. The order is the one callers pass through WSCaller.postComment: the text,
 * the device id, the article id and the author's nick. The app review sends "app_review" as both
 * article id and nick.
 */
data class CommentParams(
        val comment: String,
        val id_dispositivo: String,
        val id_noticia: String,
        val nick: String
)
