package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsOutlinedGroupKt3 {
    @Composable
    public fun invoke() {
        // Both cells from Kt2 render inside this one OutlinedGroup.
        OutlinedGroup {
            with(ComposableSingletonsOutlinedGroupKt2) { invoke() }
        }
    }
}
