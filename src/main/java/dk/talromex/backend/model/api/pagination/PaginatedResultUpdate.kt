/*
 * Pairs a batch of sections with an optional next-page cursor; a null pagination means no cursor
 * is given.
 */
package dk.talromex.backend.model.api.pagination

import com.fasterxml.jackson.annotation.JsonProperty

data class PaginatedResultUpdate<Element : PaginatedElement, Section : PaginatedSection<Element, Section>>(
    @param:JsonProperty("pagination") @get:JsonProperty("pagination") val pagination: Pagination?,
    @param:JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
)
