/*
 * Asks the view model to refresh its probe count; the given screen contents are not read.
 */
package dk.talromex.screens.rental.search

internal class UpdateProbeCountAfterReset(
    private val viewModel: RentalAdSearchFilterViewModel,
) {
    suspend operator fun invoke(
        screenContents: RentalAdSearchFilterScreenContents
    ) {
        viewModel.updateProbeCount()
    }
}
