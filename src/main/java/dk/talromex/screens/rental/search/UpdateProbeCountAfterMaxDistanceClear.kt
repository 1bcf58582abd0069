/*
 * Refreshes the probe count after the max-distance filter is cleared by calling updateProbeCount.
 */
package dk.talromex.screens.rental.search

internal fun RentalAdSearchFilterViewModel.updateProbeCountAfterMaxDistanceClear() = updateProbeCount()
