/*
 * The model for a promo screen, mapped to and from JSON by Jackson: header images, a list of
 * sections, an optional action, an optional bottom row, pagination and server values. Each
 * property carries its snake_case key on both the constructor parameter and the getter, so reading
 * and writing use the same key. Through PaginatedResult, paging code can build the next state of
 * the screen with updatedWith.
 */
package dk.talromex.backend.model.domain

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

data class KeylessPromo(
	@JsonProperty("action")
	@get:JsonProperty("action")
    override val action: Action?,
	@JsonProperty("bottom")
	@get:JsonProperty("bottom")
    override val bottom: CellRow?,
	@JsonProperty("header")
	@get:JsonProperty("header")
	val header: Header,
	@JsonProperty("pagination")
	@get:JsonProperty("pagination")
    override val pagination: Pagination?,
	@JsonProperty("sections")
	@get:JsonProperty("sections")
    override val sections: List<Section>,
	@JsonProperty("server_values")
	@get:JsonProperty("server_values")
    override val serverKeyValues: ApiScreenServerKeyValues?
) : ApiScreenModel<KeylessPromo>, PaginatedResult<Section.SectionElement, Section, KeylessPromo> {

	/**
	 * Both images are required, non-null URLs, so a header that lacks either one cannot be
	 * constructed.
	 */
	data class Header(
		@JsonProperty("background_image")
		@get:JsonProperty("background_image")
		val backgroundImage: Url,
		@JsonProperty("foreground_image")
		@get:JsonProperty("foreground_image")
		val foregroundImage: Url
	)

	/**
	 * Only pagination and sections are replaced; action, bottom, header and server values carry
	 * over from this instance, and a null pagination clears the paging state.
	 */
	override fun updatedWith(
		pagination: Pagination?,
		newSections: List<Section>
	): KeylessPromo = copy(pagination = pagination, sections = newSections)
}
