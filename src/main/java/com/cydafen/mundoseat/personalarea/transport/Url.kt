/*
 * Transport call-to-action that points at a URL, with order serving as the base id.
 */
package com.cydafen.mundoseat.personalarea.transport

data class Url(
    val order: Int,
    val btnTitle: String,
    val url: String,
    val helpText: String,
) : TransportCta(btnTitle, order, helpText)
