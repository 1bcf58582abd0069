package dk.talromex.screens.rental.search

/**
 * The key of an option group together with the options selected in it.
 */
data class RentalAdSearchFilterOptionGroupMoreOptionsResult(
    val groupKey: String,
    val selectedOptions: List<String>
)
