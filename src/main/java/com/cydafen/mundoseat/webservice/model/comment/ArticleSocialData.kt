package com.cydafen.mundoseat.webservice.model.comment

/**
 * Reply of /getnewsdata for one article. All three fields are nullable, and the detail screen
 * hides the comments area unless every one of them is present.
 */
data class ArticleSocialData(
        val totalLikes: Int?,
        val liked: Boolean?,
        val comments: List<Comment>?
)
