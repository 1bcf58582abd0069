/*
 * Refreshes the probe count after an option group is cleared by calling updateProbeCount.
 */
package dk.talromex.screens.rental.search

internal fun RentalAdSearchFilterViewModel.updateProbeCountAfterOptionGroupClear() {
    updateProbeCount()
}
