package dk.talromex.screens.rental.search

/**
 * Clearing an option group is always treated as a change.
 */
internal fun RentalAdSearchFilterScreenContents.isOptionGroupClearChange(): Boolean = true
