package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A bar fixed at the bottom of a screen, above the navigation bar: [topContent] first, then
 * [content], on [BottomAppBarDefaults.ContainerColor]. When [elevated], a divider separates it
 * from the screen above: with a [lazyListState] it fades in while the list can still scroll
 * towards its end, without one it always shows.
 */
@Composable
fun BottomAppBar(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState? = null,
    elevated: Boolean = true,
    topContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = BottomAppBarDefaults.ContainerColor,
    ) {
        Column(modifier = Modifier.navigationBarsPadding()) {
            if (elevated) {
                if (lazyListState != null) {
                    DividerOnScrollBottom(lazyListState = lazyListState)
                } else {
                    Divider()
                }
            }
            topContent()
            content()
        }
    }
}
