/*
 * Holds no-op composable lambdas typed to the slots an API screen can fill: top bar actions,
 * title, whole top bar, pre-content and additional content. Each one ignores its receiver and
 * arguments and draws nothing.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState

// Empty composable lambdas shared by the API screens.
object ApiScreenActivityComposables {

    internal val emptyTopAppBarActions: @Composable TopAppBarActionsScope.() -> Unit = {}

    internal val emptyTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {}

    internal val emptyTopBar: @Composable ColumnScope.(ScreenState<*>) -> Unit = {}

    /**
     * Both parameters are discarded, so no content is drawn ahead of the contents and the padding
     * is not applied.
     */
    internal val emptyPreContent: @Composable (ApiScreenContents<*>, PaddingValues) -> Unit = { _, _ -> }

    internal val emptyAdditionalContent: @Composable (ApiScreenContents<*>) -> Unit = {}

}
