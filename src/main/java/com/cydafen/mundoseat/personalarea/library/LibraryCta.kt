/*
 * Sealed base for library call-to-action entries, each with a title, a numeric id and help text.
 */
package com.cydafen.mundoseat.personalarea.library

sealed class LibraryCta(
        val ctaTitle: String,
        val id: Int,
        val ctaHelpText: String
)
