/*
 * Returns true for any contents; the argument goes unused.
 */
package dk.talromex.screens.users

private fun dateRangePickedFlag(
    @Suppress("UNUSED_PARAMETER") contents: RentalsAllScreenContents,
): Boolean = true
