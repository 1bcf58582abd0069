/*
 * Screen contents holding which components destination is currently selected.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenContents

data class ComponentsScreenContents(
    val componentsDestination: ComponentsDestination
) : ScreenContents
