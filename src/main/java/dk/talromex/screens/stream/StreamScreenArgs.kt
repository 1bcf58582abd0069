/*
 * Screen arguments that identify a stream by its Long id.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenArgs

data class StreamScreenArgs(val streamId: Long) : ScreenArgs
