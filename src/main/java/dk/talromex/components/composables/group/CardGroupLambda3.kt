package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable

internal object CardGroupLambda3 {
    @Composable
    operator fun invoke(){
        // The CardGroup receiver goes to CardGroupLambda2, which supplies both cells.
        CardGroup {
            CardGroupLambda2(this)
        }
    }
}
