/*
 * Turns the user's push notifications on or off and adds or removes Airship tags on this device's
 * channel. Tags change one at a time or as the fixed set of news, competition and employee tags
 * together. Each change goes through a fresh tag editor and is committed by its apply call.
 */
package com.cydafen.mundoseat.airship

import com.urbanairship.UAirship

/**
 * Clase que gestiona operaciones de suscripción o no a los tags de Airship
 */
class AirshipManager {

    private val uAirship: UAirship = UAirship.shared()
    private val allTags: List<String> = listOf(TAG_NEWS, TAG_COMPETITION, TAG_EMPLOYEES)

    companion object {
        const val TAG_NEWS = "novedades"
        const val TAG_COMPETITION = "concursos"
        const val TAG_EMPLOYEES = "comunicaciones-empleados"
    }

    fun setNotificationsEnabled(isEnabled: Boolean) {
        uAirship.pushManager.userNotificationsEnabled = isEnabled
    }

    /**
     * The tag is not checked against allTags, so any string can be added or removed.
     */
    fun setTagSubscription(isSubscribed: Boolean, tag: String) {
        val tagsEditor = uAirship.channel.editTags()

        if (isSubscribed) {
            tagsEditor.addTag(tag).apply()
        } else {
            tagsEditor.removeTag(tag).apply()
        }
    }

    fun subscribeAllTags() {
        uAirship.channel.editTags().addTags(allTags.toSet()).apply()
    }

    fun removeAllTags() {
        uAirship.channel.editTags().removeTags(allTags.toSet()).apply()
    }
}
