/*
 * Renders a preview of one TopAppBar whose title and navigation slots are taken from the shared
 * lambda holder, placed at the top of a horizontally centered column.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal object TopAppBarLambda11 {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopAppBar(
                title = ComposableSingletonsTopAppBar.lambda9,
                navigationActions = ComposableSingletonsTopAppBar.lambda10
            )
        }
    }
}
