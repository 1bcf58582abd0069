/*
 * Shared constants for the stream screens: a request code and the empty-input value.
 */
package dk.talromex.screens.stream

object StreamScreenConstants {
    const val REQUEST_CODE_STREAM_PICTURE = 1230
    const val INPUT_MESSAGE_EMPTY = ""
}
