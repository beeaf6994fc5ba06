/*
 * Keeps a set of blocked user strings in private SharedPreferences: userToBlock adds one and
 * getUsersBlocked reads them all back as a list.
 */
package com.cydafen.mundoseat.articles.utils

import android.content.Context

object UserBanned {

    const val SHARED_DB_USERS_BLOCKED = "SHARED_DB_USERS_BLOCKED"
    const val SHARED_ARG_USERS_BLOCKED = "SHARED_ARG_USERS_BLOCKED"

    @JvmStatic
    fun userToBlock(context: Context, user: String) {

        val preferences = context.getSharedPreferences(SHARED_DB_USERS_BLOCKED, Context.MODE_PRIVATE)

        var defaultValue: Set<String> = HashSet<String>()
        var users: Set<String>? = preferences.getStringSet(SHARED_ARG_USERS_BLOCKED, defaultValue)
        if (users == null) {
            users = defaultValue
        }

        // The set returned by getStringSet must not be changed, so the new user goes into a copy
        // that is then written back; adding a user already there leaves the stored set the same.
        val newUsers = HashSet<String>( users!! )
        newUsers.add(user)
        preferences.edit().putStringSet(SHARED_ARG_USERS_BLOCKED, newUsers).apply()
    }

    @JvmStatic
    fun getUsersBlocked(context: Context): List<String?> {
        val preferences = context.getSharedPreferences(SHARED_DB_USERS_BLOCKED, Context.MODE_PRIVATE)
        val defaultValue: Set<String> = HashSet<String>()
        var users: Set<String>? = preferences.getStringSet(SHARED_ARG_USERS_BLOCKED, defaultValue)
        if (users == null) {
            users = defaultValue
        }
        // The order follows the set's iteration, not the order in which users were blocked.
        return users.toList()
    }
}
