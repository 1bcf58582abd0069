/*
 * Declares single-instance screen arguments, carrying no data, for the list-your-car tab.
 */
package dk.talromex.screens_mvvm.main

import androidx.compose.runtime.Immutable
import dk.talromex.screens.ScreenArgs

@Immutable
object ListYourCarTabScreenArgs : ScreenArgs
