/*
 * Gives the scrollToTop field as it stands; clearScrollToTop resets it to false.
 */
package dk.talromex.screens.rental.search

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.scrollToTopFlag() = scrollToTop
