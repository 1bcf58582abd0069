/*
 * Emits the internal screen's top-bar title; the receiver means it can only be called from a
 * TopAppBarTitleScope.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

@Composable
fun TopAppBarTitleScope.InternalFeaturesTopBarTitle() {
    TopAppBarTitle(text = "Internal")
}
