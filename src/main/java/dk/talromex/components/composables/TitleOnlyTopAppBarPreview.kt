/*
 * Previews a TopAppBar that is given only a title, centered at the top of a column.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object TitleOnlyTopAppBarPreview {
    @Composable
    operator fun invoke() {
        // apply makes the title object the dispatch receiver, so its member extension invoke can
        // run on the title lambda's scope receiver.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the title is passed (TitleOnlyTopAppBarPreviewTitle); every other TopAppBar
            // parameter keeps its default value.
            TopAppBar(
                title = { TitleOnlyTopAppBarPreviewTitle.apply { invoke() } }
            )
        }
    }
}
