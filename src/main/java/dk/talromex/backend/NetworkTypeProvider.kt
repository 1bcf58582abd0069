/*
 * Reports the current network type as a plain string.
 */
package dk.talromex.backend

interface NetworkTypeProvider {
    fun getCurrent(): String
}
