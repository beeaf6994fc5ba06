package com.cydafen.mundoseat

import android.util.Log
import timber.log.Timber

class AppTree : Timber.Tree() {

    companion object {
        private const val APP_TAG = "AppLog"
        private const val MAX_LOG_LENGTH = 4000
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logTag = ensureTag(tag)

        // Output is skipped when the platform log level for this tag is above the priority.
        if (Log.isLoggable(logTag, priority)) {
            var mensaje = message
            if (t != null) {
                mensaje += "\n" + Log.getStackTraceString(t)
            }

            // If the message is shorter than MAX_LOG_LENGTH, do simple logs
            if (mensaje.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(logTag, mensaje)
                } else {
                    Log.println(priority, logTag, mensaje)
                }
                return
            }
            // Otherwise split the message in sections of at most
            // MAX_LOG_LENGTH and log each section, cutting at newlines.
            val length = mensaje.length
            var i = 0
            while (i < length) {
                //if there is a newline before MAX_LOG_LENGTH, it is cut in this point
                var newline = mensaje.indexOf('\n', i)
                // If no newline follows, the rest of the message counts as one line.
                newline = if (newline != -1) newline else length
                do {
                    // Cuts at the newline or after MAX_LOG_LENGTH chars, whichever comes first. A
                    // 9000-char line becomes parts of 4000, 4000 and 1000.
                    val end = minOf(newline, i + MAX_LOG_LENGTH)
                    val part = mensaje.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(logTag, part)
                    } else {
                        Log.println(priority, logTag, part)
                    }
                    i = end
                } while (i < newline)
                // Steps past the newline so it does not start the next part.
                i++
            }
        }
    }

    private fun ensureTag(tag: String?): String {
        return tag ?: APP_TAG
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Timber checks this first, so VERBOSE and DEBUG never reach log().
        return priority >= Log.INFO
    }
}
