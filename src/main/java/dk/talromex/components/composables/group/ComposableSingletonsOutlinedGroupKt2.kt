package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ktlint")
internal object ComposableSingletonsOutlinedGroupKt2 {
    @Composable
    public fun ColumnScope.invoke() {
        // Call order sets on-screen order: the Kt13 cell comes first, then the Kt14 cell.
        Cell(style = Cell.Style.Regular(), content = {
            with(ComposableSingletonsOutlinedGroupKt13) { invoke() }
        })
        Cell(style = Cell.Style.Regular(), content = {
            with(ComposableSingletonsOutlinedGroupKt14) { invoke() }
        })
    }
}
