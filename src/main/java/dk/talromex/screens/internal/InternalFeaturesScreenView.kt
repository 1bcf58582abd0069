/*
 * View contract for the internal features screen, adding an app-finish call.
 */
package dk.talromex.screens.internal

import dk.talromex.screens.ScreenView

interface InternalFeaturesScreenView : ScreenView<InternalFeaturesScreenArgs, InternalFeaturesScreenContents> {
    fun finishApp()
}
