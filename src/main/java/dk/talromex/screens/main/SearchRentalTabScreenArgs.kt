/*
 * Argument object for the search-rental tab, which takes no parameters.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data object SearchRentalTabScreenArgs : ScreenArgs
