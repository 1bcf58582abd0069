/*
 * Reports whether the contents ask for a scroll to the top.
 */
package dk.talromex.screens.users

private fun RentalsAllViewModel.onScrolledToTop(contents: RentalsAllScreenContents): Boolean =
    contents.scrollToTop
