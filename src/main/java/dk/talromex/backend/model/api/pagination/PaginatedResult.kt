package dk.talromex.backend.model.api.pagination

/**
 * A reply that can be extended page by page: the next page is requested with [pagination] and its
 * sections are merged into [sections] (see PaginationExtensions).
 */
interface PaginatedResult<Element : PaginatedElement, Section : PaginatedSection<Element, Section>, A : PaginatedResult<Element, Section, A>> {
    val pagination: Pagination?
    val sections: List<Section>

    /**
     * A copy with the given pagination and sections.
     */
    fun updatedWith(pagination: Pagination?, newSections: List<Section>): A
}
