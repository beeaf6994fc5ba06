package com.cydafen.mundoseat.webservice.model.comment

/**
 * Body of /getallnewsdata. blockedNicks holds the nicks this device has blocked, whose comments
 * the server leaves out of the counts.
 */
data class AllNewsDataParams(
        val id_dispositivo: String,
        val blockedNicks: List<String?>
)
