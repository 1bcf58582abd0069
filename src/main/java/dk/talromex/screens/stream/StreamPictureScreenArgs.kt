/*
 * Holds a single title string as screen arguments for this screen.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenArgs

public data class StreamPictureScreenArgs(val title: String) : ScreenArgs
