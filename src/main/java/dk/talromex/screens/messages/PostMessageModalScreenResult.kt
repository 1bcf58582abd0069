/*
 * Pairs the posted message text with its optional ride id.
 */
package dk.talromex.screens.messages

data class PostMessageModalScreenResult(val message: String, val rideId: Long?)
