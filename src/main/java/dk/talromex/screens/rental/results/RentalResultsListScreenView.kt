/*
 * List screen view contract: ScreenView plus a scroll-to-top command.
 */
package dk.talromex.screens.rental.results

import dk.talromex.screens.ScreenView

interface RentalResultsListScreenView : ScreenView<RentalResultsListScreenArgs, RentalResultsListScreenContents> {
    fun scrollToTopResults()
}
