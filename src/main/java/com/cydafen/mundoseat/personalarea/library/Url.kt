/*
 * A library entry that links to a URL, with order used as its LibraryCta id.
 */
package com.cydafen.mundoseat.personalarea.library

data class Url(
        val order: Int,
        val btnTitle: String,
        val url: String,
        val helpText: String
) : LibraryCta(btnTitle, order, helpText)
