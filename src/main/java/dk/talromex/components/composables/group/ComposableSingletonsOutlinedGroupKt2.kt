package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import o0.f_2

@Suppress("ktlint")
internal object ComposableSingletonsOutlinedGroupKt2 {
    @Composable
    public fun f_2.invoke() {
        // Call order sets on-screen order: the Kt13 cell comes first, then the Kt14 cell.
        Cell(style = Cell.Style.Regular(), content = {
            with(ComposableSingletonsOutlinedGroupKt13) { invoke() }
        })
        Cell(style = Cell.Style.Regular(), content = {
            with(ComposableSingletonsOutlinedGroupKt14) { invoke() }
        })
    }
}
