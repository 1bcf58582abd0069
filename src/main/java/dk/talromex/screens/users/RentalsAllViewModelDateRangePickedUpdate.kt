/*
 * Calls update with dispatchResult true, ignoring the given contents.
 */
package dk.talromex.screens.users

private fun RentalsAllViewModel.dateRangePickedUpdate(
    @Suppress("UNUSED_PARAMETER") contents: RentalsAllScreenContents,
) {
    update(
        dispatchResult = true
    )
}
