package dk.talromex.backend.model.legacy

/**
 * A row of the place search: the text shown for it. A partial result still needs a detail lookup
 * of its place (AutocompleteProvider.getDetail); a detailed result already carries its waypoint.
 */
sealed class AutocompleteResult {
    abstract val text: String
}
