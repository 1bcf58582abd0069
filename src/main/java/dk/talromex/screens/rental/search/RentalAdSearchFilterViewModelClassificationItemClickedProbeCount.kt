/*
 * On a classification item click, asks the view model to update its probe count; the contents go
 * unused.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelClassificationItemClickedProbeCount(
    private val viewModel: RentalAdSearchFilterViewModel
) {
    suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents) {
        viewModel.updateProbeCount()
    }
}
