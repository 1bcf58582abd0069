/*
 * Defines crash reporting calls for exceptions, integer custom keys and the user id.
 */
package dk.talromex.core.logger

interface Logger {

    fun logException(throwable: Throwable)

    fun setCustomKey(key: String, value: Int)

    fun setUserId(userId: String)
}
