package dk.talromex.backend.model.legacy

/**
 * A search hit known only by its place id; its waypoint is looked up when it is chosen.
 */
data class PartialAutocompleteResult(
    override val text: String,
    val placeId: String,
) : AutocompleteResult()
