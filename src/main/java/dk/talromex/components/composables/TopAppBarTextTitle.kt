/*
 * Supplies a title-scope lambda that shows TopAppBarTitle with the text "TopAppBar".
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

@JvmField
internal val topAppBarTextTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(text = "TopAppBar")
}
