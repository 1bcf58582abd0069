/*
 * Calls update with dispatchResult true; the contents argument goes unused.
 */
package dk.talromex.screens.users

private fun RentalsAllViewModel.clearAllFiltersUpdate(
    @Suppress("UNUSED_PARAMETER") contents: RentalsAllScreenContents,
) {
    update(
        dispatchResult = true
    )
}
