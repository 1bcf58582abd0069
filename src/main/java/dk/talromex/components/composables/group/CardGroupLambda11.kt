package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal object CardGroupLambda11 {
    @Composable
    operator fun invoke(cell: f_2) {
        Title(text = "Cell 2 in cardGroupItemsIndexed")
        Subtitle(text = "group: Red60, cell: Green10")
    }
}
