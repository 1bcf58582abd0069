/*
 * Models a rental booking screen read from JSON: an optional action, bottom row, map, pagination
 * and server values, plus a required list of sections. It serves both as an ApiScreenModel and as
 * a PaginatedResult over sections, so paging code can swap in new pagination and sections through
 * updatedWith while every other field carries over unchanged.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

data class RentalBooking(
    @JsonProperty("action")
    override val action: Action?,

    @JsonProperty("bottom")
    override val bottom: CellRow?,

    @JsonProperty("map")
    val map: Map?,

    @JsonProperty("pagination")
    override val pagination: Pagination?,

    @JsonProperty("sections")
    override val sections: List<Section>,

    @JsonProperty("server_values")
    override val serverKeyValues: ApiScreenServerKeyValues?
) : ApiScreenModel<RentalBooking>, PaginatedResult<Section.SectionElement, Section, RentalBooking> {

    /**
     * Inside RentalBooking this name shadows kotlin.collections.Map, so the map property refers to
     * this nested type; markers are required while the label may be null.
     */
    data class Map(
        @JsonProperty("allow_location")
        val allowLocation: AllowLocation,
        @JsonProperty("label")
        val label: Label?,
        @JsonProperty("markers")
        val markers: List<Marker>
    ) {

        data class AllowLocation(
            @JsonProperty("image")
            val image: Atom.Image,
            @JsonProperty("text")
            val text: String
        )

        data class Label(
            @JsonProperty("background_color")
            val backgroundColor: BackgroundColor,
            @JsonProperty("text")
            val text: Atom.Label
        )
    }

    /**
     * Builds a new instance with the data class copy and leaves the receiver unmodified; passing
     * null clears pagination.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>): RentalBooking {
        return copy(
            pagination = pagination,
            sections = newSections
        )
    }
}
