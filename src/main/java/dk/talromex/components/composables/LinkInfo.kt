/*
 * Holds a URL paired with start and end integer positions.
 */
package dk.talromex.components.composables

internal data class LinkInfo(val url: String, val start: Int, val end: Int)
