package dk.talromex.screens.api

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState

// Empty composable lambdas shared by the API screens.
object ComposableSingletonsApiScreenActivity {

    /**
     * Every lambda here draws nothing and ignores its arguments, so reusing one adds no UI and
     * keeps no state.
     */
    internal val lambda1: @Composable TopAppBarActionsScope.() -> Unit = {}

    internal val lambda2: @Composable TopAppBarTitleScope.() -> Unit = {}

    internal val lambda3: @Composable ColumnScope.(ScreenState<*>) -> Unit = {}

    internal val lambda4: @Composable (ApiScreenContents<*>, PaddingValues) -> Unit = { _, _ -> }

    internal val lambda5: @Composable (ApiScreenContents<*>) -> Unit = {}

}
