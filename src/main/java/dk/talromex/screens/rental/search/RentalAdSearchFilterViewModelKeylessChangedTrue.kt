/*
 * Answers every keyless change with true, whatever contents are passed.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelKeylessChangedTrue {
    suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents) = true
}
