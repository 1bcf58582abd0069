/*
 * Maps a user profile screen from JSON, with snake_case keys bound to properties through Jackson
 * annotations. The profile carries a required header of avatar and background URLs, a list of
 * sections and optional action, bottom row, pagination and server values. It plugs into the shared
 * screen and pagination contracts, and its updatedWith hook rebuilds the profile when a new page
 * of sections arrives.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

data class UserProfile(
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
    override val serverKeyValues: ApiScreenServerKeyValues?
): ApiScreenModel<UserProfile>, PaginatedResult<Section.SectionElement, Section, UserProfile> {
    data class Header(
        @JsonProperty("avatar_url")
        val avatarUrl: Url,
        @JsonProperty("background_url")
        val backgroundUrl: Url
    )

    /**
     * Co2Saver is nested here, but no UserProfile property holds it, so it is read from its own
     * detail_texts and faq_url keys.
     */
    data class Co2Saver(
        @JsonProperty("detail_texts")
        val detailTexts: DetailTexts,
        @JsonProperty("faq_url")
        val faqUrl: Url
    ) {
        data class DetailTexts(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("description_paragraphs")
            val descriptionParagraphs: List<String>
        )
    }

    /**
     * Returns a copy that replaces only pagination and sections and keeps header, action, bottom
     * and server values; a null pagination clears it.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>): UserProfile {
        return this.copy(pagination = pagination, sections = newSections)
    }
}
