/*
 * Sealed base for transport call-to-actions, exposing a title, numeric id and help text.
 */
package com.cydafen.mundoseat.personalarea.transport

sealed class TransportCta(val ctaTitle: String, val id: Int, val ctaHelpText: String)
