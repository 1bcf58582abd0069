/*
 * Argument singleton with no fields for the ridesharing search tab screen.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenArgs

object SearchRidesharingTabScreenArgs : ScreenArgs
