/*
 * Models a paginated rentals listing: an optional header section, the list sections, an optional
 * bottom row and action, and server key-values, all mapped from snake_case JSON. As a
 * PaginatedResult it is rebuilt for each page through updatedWith, which returns a copy with new
 * pagination and sections.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

data class RentalsAll(
    @JsonProperty("action") @get:JsonProperty("action") override val action: Action?,
    @JsonProperty("bottom") @get:JsonProperty("bottom") override val bottom: CellRow?,
    @JsonProperty("header_section") @get:JsonProperty("header_section") val headerSection: Section?,
    @JsonProperty("pagination") @get:JsonProperty("pagination") override val pagination: Pagination?,
    @JsonProperty("sections") @get:JsonProperty("sections") override val sections: List<Section>,
    @JsonProperty("server_values") @get:JsonProperty("server_values") override val serverKeyValues: ApiScreenServerKeyValues?
) : ApiScreenModel<RentalsAll>, PaginatedResult<Section.SectionElement, Section, RentalsAll> {
    /**
     * Meets the PaginatedResult contract by passing this instance's current serverKeyValues to the
     * three-argument overload, so those values carry over unchanged.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>) =
        updatedWith(pagination, newSections, serverKeyValues)

    /**
     * The data-class copy keeps action, bottom and headerSection and replaces the others;
     * newSections replaces the list rather than being appended to it.
     */
    fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>,
        serverKeyValues: ApiScreenServerKeyValues?
    ) = copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)
}
