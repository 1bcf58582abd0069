/*
 * Draws the top app bar title from the screen contents.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

class TopAppBarTitleContent(private val contents: StreamScreenContents?) {

    @Composable
    operator fun invoke(scope: TopAppBarTitleScope) {
        // When contents is null nothing is drawn; otherwise the title is the stream peer's full
        // name.
        contents?.let { contents -> scope.TopAppBarTitle(contents.messageStream.peer.fullName) }
    }
}
