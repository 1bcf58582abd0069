/*
 * Ride results view contract, adding a command to scroll the results back to the top.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens.ScreenView

interface RideResultsScreenView : ScreenView<RideResultsScreenArgs, RideResultsScreenContents> {
    fun scrollToTopResults()
}
