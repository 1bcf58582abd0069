/*
 * Returns a copy of the screen contents with the scroll-to-top request switched off.
 */
package dk.talromex.screens.users

private fun RentalsAllViewModel.clearScrollToTop(
    contents: RentalsAllScreenContents
) = contents.copy(scrollToTop = false)
