/*
 * Describes an identified group of paginated elements; the self-referential Section bound lets
 * withNewElements return the implementing type itself.
 */
package dk.talromex.backend.model.api.pagination

interface PaginatedSection<Element : PaginatedElement, Section : PaginatedSection<Element, Section>> {
    /**
     * Unique identifier for the pagination section.
     */
    val identifier: String

    val elements: List<Element>

    fun withNewElements(elements: List<Element>): Section
}
