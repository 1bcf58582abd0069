/*
 * Refreshes the probe count after a max-distance option is picked by calling updateProbeCount.
 */
package dk.talromex.screens.rental.search

internal fun RentalAdSearchFilterViewModel.updateProbeCountAfterMaxDistanceSelected() = updateProbeCount()
