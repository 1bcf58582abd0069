package dk.talromex.backend.model.api.pagination

/**
 * Implemented by the elements a PaginatedSection lists; identifier must be unique.
 */
interface PaginatedElement {
    /**
     * Unique identifier for the pagination element.
     */
    val identifier: String
}
