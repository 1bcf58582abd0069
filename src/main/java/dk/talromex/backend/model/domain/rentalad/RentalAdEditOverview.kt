/*
 * Describes an editable rental-ad overview screen as an immutable data class whose properties
 * Jackson maps from snake_case JSON keys, and which fulfils the generic screen and
 * paginated-result contracts. The nested Header holds the active flag, an optional image URL and
 * an optional car-creation prompt with its title, link and phone-verified flag. The updatedWith
 * methods return a copy with new pagination and a replaced section list, leaving action, bottom
 * and header unchanged.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

import io.ktor.http.Url

data class RentalAdEditOverview(
    @JsonProperty("action") override val action: Action?,
    @JsonProperty("bottom") override val bottom: CellRow?,
    @JsonProperty("header") val header: Header,
    @JsonProperty("pagination") override val pagination: Pagination?,
    @JsonProperty("sections") override val sections: List<Section>,
    @JsonProperty("server_values") override val serverKeyValues: ApiScreenServerKeyValues?,
) : ApiScreenModel<RentalAdEditOverview>, PaginatedResult<Section.SectionElement, Section, RentalAdEditOverview> {

    data class Header(
        @JsonProperty("active") val active: Boolean,
        @JsonProperty("car_creation") val carCreation: CarCreation?,
        @JsonProperty("image") val imageUrl: Url?,
    ) {
        data class CarCreation(
            @JsonProperty("phone_verified") val phoneVerified: Boolean,
            @JsonProperty("title") val title: String,
            @JsonProperty("url") val url: Url,
        )
    }

    /**
     * This override passes the current serverKeyValues through unchanged; call the three-argument
     * overload to replace them, including with null.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>) =
        updatedWith(pagination, newSections, serverKeyValues)

    fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>,
        serverKeyValues: ApiScreenServerKeyValues?,
    ) = copy(
        pagination = pagination,
        sections = newSections,
        serverKeyValues = serverKeyValues,
    )
}
