/*
 * View contract for the progress HUD demo, adding nothing to ScreenView.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenView
import kotlin.Unit

interface ProgressHudComponentsScreenView :
    ScreenView<
        ProgressHudComponentsScreenArgs,
        Unit>
