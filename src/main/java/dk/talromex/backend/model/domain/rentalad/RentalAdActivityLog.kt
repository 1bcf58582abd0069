/*
 * Holds the JSON model of a paginated activity-log screen for a rental ad: a top-level result with
 * screen texts, optional pagination and a list of sections, each holding polymorphic elements.
 * Both constructor parameters and getters carry the same snake_case key, so reading and writing
 * use identical field names. updatedWith and withNewElements return data-class copies with
 * replaced lists and leave the receiver unchanged.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.PaginatedSection
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.destinations.Destination

/**
 * The three type arguments bind the result to its own section and element types, so updatedWith
 * returns a RentalAdActivityLog rather than a general type. Only pagination and screenSubtitle may
 * be null here.
 */
data class RentalAdActivityLog(
    @param:JsonProperty("pagination")
    @get:JsonProperty("pagination")
    override val pagination: Pagination?,
    @param:JsonProperty("refresh_button_title")
    @get:JsonProperty("refresh_button_title")
    val refreshButtonTitle: String,
    @param:JsonProperty("screen_subtitle")
    @get:JsonProperty("screen_subtitle")
    val screenSubtitle: String?,
    @param:JsonProperty("screen_title")
    @get:JsonProperty("screen_title")
    val screenTitle: String,
    @param:JsonProperty("sections")
    @get:JsonProperty("sections")
    override val sections: List<Section>
): PaginatedResult<RentalAdActivityLog.Section.Element, RentalAdActivityLog.Section, RentalAdActivityLog> {

    /**
     * Both arguments replace the stored values outright, so passing null pagination stores null
     * instead of keeping the old value. Both titles and the refresh button label carry over from
     * this instance.
     */
    override fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>
    ): RentalAdActivityLog = this.copy(
        pagination = pagination,
        sections = newSections
    )

    /**
     * A section's identifier survives withNewElements unchanged; only its element list is swapped.
     */
    data class Section(
        @param:JsonProperty("elements")
        @get:JsonProperty("elements")
        override val elements: List<Element>,
        @param:JsonProperty("identifier")
        @get:JsonProperty("identifier")
        override val identifier: String
    ): PaginatedSection<Section.Element, Section> {

        override fun withNewElements(elements: List<Element>): Section = copy(
            elements = elements
        )

        // The "type" property picks the subclass by matching its @JsonTypeName. For example,
        // {"type":"title","identifier":"t1","text":"Log"} maps to Title. Serializing writes that
        // name back into "type".
        @JsonTypeInfo(
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
            use = JsonTypeInfo.Id.NAME
        )
        // Being sealed, the three nested data classes below are the only Kotlin implementations,
        // so a when over Element can be exhaustive.
        sealed interface Element: PaginatedElement {

            // Read from or written as "type" value "empty_state", carrying just an identifier and
            // display text.
            @JsonTypeName("empty_state")
            data class EmptyState(
                @param:JsonProperty("identifier")
                @get:JsonProperty("identifier")
                override val identifier: String,
                @param:JsonProperty("text")
                @get:JsonProperty("text")
                val text: String
            ): Element {

            }

            // Avatar is parsed into a Ktor Url. Destination is the only nullable field of an
            // entry.
            @JsonTypeName("log_entry")
            data class LogEntry(
                @param:JsonProperty("avatar")
                @get:JsonProperty("avatar")
                val avatar: Url,
                @param:JsonProperty("destination")
                @get:JsonProperty("destination")
                val destination: Destination?,
                @param:JsonProperty("identifier")
                @get:JsonProperty("identifier")
                override val identifier: String,
                @param:JsonProperty("subtitle")
                @get:JsonProperty("subtitle")
                val subtitle: String,
                @param:JsonProperty("title")
                @get:JsonProperty("title")
                val title: String,
                @param:JsonProperty("user_name")
                @get:JsonProperty("user_name")
                val userName: String
            ): Element {

            }

            // Title shares EmptyState's fields but is told apart only by its "title" type name.
            @JsonTypeName("title")
            data class Title(
                @param:JsonProperty("identifier")
                @get:JsonProperty("identifier")
                override val identifier: String,
                @param:JsonProperty("text")
                @get:JsonProperty("text")
                val text: String
            ): Element {

            }
        }
    }
}
