/*
 * Bundles a composable pre-content renderer with the screen contents and padding it needs. A lazy
 * list item draws it by invoking this object with its item scope.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ApiScreenItemContent(
    private val innerContentsPreContent: @Composable (ApiScreenContents<*>, PaddingValues) -> Unit,
    private val contents: ApiScreenContents<*>,
    private val innerPaddingModifier: PaddingValues
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {

        with(lazyItemScope) {
            innerContentsPreContent(
                contents,
                innerPaddingModifier
            )
        }
    }
}
