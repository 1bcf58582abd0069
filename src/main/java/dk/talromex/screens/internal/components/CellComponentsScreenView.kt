/*
 * View contract for the cell demo screen with Unit state, adding no members.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenView

interface CellComponentsScreenView : ScreenView<CellComponentsScreenArgs, Unit>
