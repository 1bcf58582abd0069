/*
 * Args of the search-ridesharing tab, which carries no parameters.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data object SearchRidesharingTabScreenArgs : ScreenArgs
