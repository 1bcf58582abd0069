/*
 * Holds the result code the post-message modal reports on success.
 */
package dk.talromex.screens.messages

object PostMessageModalScreenConstants {

    const val RESULT_CODE_OK = -1
}
