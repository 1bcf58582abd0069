/*
 * Describes a rental ad screen as an immutable data class whose fields are bound to snake_case
 * JSON keys through Jackson annotations. It fills the screen model and paginated result contracts,
 * exposing action, bottom row, pagination, sections and server values, plus an ad header, active
 * flag, current user and car. Paging produces new instances through updatedWith instead of
 * mutating, and nested classes hold the header's pictures and share content.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

data class RentalAdDetails(
    @JsonProperty("action")
    override val action: Action?,
    @JsonProperty("bottom")
    override val bottom: CellRow?,
    @JsonProperty("header")
    val header: Header,
    @JsonProperty("pagination")
    override val pagination: Pagination?,
    @JsonProperty("sections")
    override val sections: List<Section>,
    @JsonProperty("server_values")
    override val serverKeyValues: ApiScreenServerKeyValues?,
    @JsonProperty("is_active")
    val isActive: Boolean = false,
    @JsonProperty("current_user")
    val currentUser: CurrentUser = CurrentUser(isOwner = false),
    @JsonProperty("car")
    val car: Car? = null
) : ApiScreenModel<RentalAdDetails>, PaginatedResult<Section.SectionElement, Section, RentalAdDetails> {

    /**
     * Returns a copy in which only pagination and sections are replaced, so header, flags, current
     * user and car carry over unchanged from the loaded ad.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>): RentalAdDetails {
        return this.copy(pagination = pagination, sections = newSections)
    }

    data class CurrentUser(
        @JsonProperty("is_owner")
        val isOwner: Boolean
    )

    data class Car(
        @JsonProperty("model")
        val model: String
    )

    data class Header(
        @JsonProperty("favorite")
        val favorite: Boolean,
        @JsonProperty("pictures")
        val pictures: List<Url>,
        @JsonProperty("share")
        val share: Share?
    ) {

        /**
         * Holds the share targets: an email with subject and body, plain SMS text and a Url, while
         * the header's share may be null as a whole.
         */
        data class Share(
            @JsonProperty("email")
            val email: Email,
            @JsonProperty("sms")
            val sms: String,
            @JsonProperty("url")
            val url: Url
        ) {

            data class Email(
                @JsonProperty("body")
                val body: String,
                @JsonProperty("subject")
                val subject: String
            )

        }

    }

}
