/*
 * Holds nullable comments and likes lists, plus a status string and an optional error_msg.
 */
package com.cydafen.mundoseat.webservice.model.comment

data class ListSocialData(
        val comments: List<Comments>?,
        val likes: List<Like>?,
        val status: String,
        val error_msg: String?
)
