package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

@Suppress("ktlint")
internal object ComposableSingletonsOutlinedGroupKt14 {
    @Composable
    public fun f_2.invoke() {
        Title(text = "Cell 2 in OutlinedGroup")
        Subtitle(text = "group: Unspecified, cell: Unspecified")
    }
}
