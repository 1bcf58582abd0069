/*
 * Returns a copy with scrollToTop reset to false, so scrollToTopFlag then gives false.
 */
package dk.talromex.screens.rental.search

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.clearScrollToTop() = copy(scrollToTop = false)
