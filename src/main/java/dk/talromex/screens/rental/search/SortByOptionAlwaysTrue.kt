/*
 * Predicate on screen contents that returns true whatever the contents hold.
 */
package dk.talromex.screens.rental.search

internal class SortByOptionAlwaysTrue {

    suspend operator fun invoke(
        screenContents: RentalAdSearchFilterScreenContents
    ): Boolean {
        return true
    }
}
