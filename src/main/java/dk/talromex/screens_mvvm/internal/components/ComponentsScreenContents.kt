/*
 * Screen contents: which components destination is currently selected.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.runtime.Stable

@Stable
internal data class ComponentsScreenContents(
    val componentsDestination: ComponentsDestination,
)
