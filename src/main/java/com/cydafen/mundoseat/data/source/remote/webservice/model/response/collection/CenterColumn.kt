/*
 * Gson model for a centre column holding an image, a text and a title.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

data class CenterColumn(
    val image: Image,
    val text: Text,
    val title: Title
)
