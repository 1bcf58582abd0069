/*
 * Holds one screen payload that Jackson reads and writes under snake_case keys. The keys are set
 * on both the constructor parameters and the getters, so the same names are used in both
 * directions. Only sections is non-null; the other four fields may be absent. The class also
 * serves as a PaginatedResult, so a paging step can rebuild it with new pagination and sections.
 */
package dk.talromex.backend.model.domain.apiscreen

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

data class BasicApiModel(
    @JsonProperty("action") @get:JsonProperty("action") override val action: Action?,
    @JsonProperty("bottom") @get:JsonProperty("bottom") override val bottom: CellRow?,
    @JsonProperty("pagination") @get:JsonProperty("pagination") override val pagination: Pagination?,
    @JsonProperty("sections") @get:JsonProperty("sections") override val sections: List<Section>,
    @JsonProperty("server_values") @get:JsonProperty("server_values") override val serverKeyValues: ApiScreenServerKeyValues?
) : ApiScreenModel<BasicApiModel>, PaginatedResult<Section.SectionElement, Section, BasicApiModel> {
    /**
     * Returns a new instance rather than changing the receiver. The pagination passed in replaces
     * the old one even when it is null.
     */
    override fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>
    ): BasicApiModel {
        // copy carries action, bottom and serverKeyValues over unchanged, so only the two paged
        // fields differ from the receiver.
        val updatedModel = copy(
            pagination = pagination,
            sections = newSections
        )
        return updatedModel
    }
}
