/*
 * Defines the section elements of a screen as one sealed family that Jackson reads and writes as
 * polymorphic JSON. A "type" property picks the variant by its JsonTypeName. Most variants pair an
 * identifier with one typed row as content and an optional Visibility, which holds a server key
 * and a server value that may be null.
 */
package dk.talromex.backend.model.domain.sections

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacer
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.ChipsRow
import dk.talromex.backend.model.domain.rows.HorizontalScroll
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.backend.model.domain.rows.PeriodRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.backend.model.domain.rows.RatingSummary
import dk.talromex.backend.model.domain.rows.RentalAdListing

/**
 * The discriminator is written beside the element's own fields, so a CellSectionElement comes out
 * as "type":"cell" next to identifier, content and visibility. On read, the same string selects
 * the subclass.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type"
)
/**
 * Because the interface is sealed, every variant is declared here, and a when over SectionElement
 * can be exhaustive. A new variant needs a JsonTypeName distinct from the eleven already used.
 */
sealed interface SectionElement : PaginatedElement {
  /**
   * This property is nullable in every variant. It is read from JSON everywhere except
   * custom_local.
   */
  val visibility: Visibility?

  @JsonTypeName("cell")
  data class CellSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: CellRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  /**
   * As in each variant with content, the parameter annotation binds the JSON name on read and the
   * getter annotation names it on write. Renaming one without the other breaks the round trip.
   */
  @JsonTypeName("chips")
  data class ChipsSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: ChipsRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  /**
   * This variant has no content row, so its JSON needs only type and identifier.
   */
  @JsonTypeName("custom_local")
  data class CustomLocalSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String
  ) : SectionElement {
    /**
     * This property is declared in the body, not the constructor, so the data class leaves it out
     * of equals, hashCode, copy and toString. Two instances with the same identifier compare
     * equal.
     */
    override var visibility: Visibility? = null
      /**
       * With a private setter and no assignment in this file, visibility keeps its initial null.
       */
      private set
  }

  @JsonTypeName("horizontal_scroll")
  data class HorizontalScrollSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: HorizontalScroll,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  @JsonTypeName("input")
  data class InputSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: InputRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  @JsonTypeName("map")
  data class MapSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: MapRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  @JsonTypeName("period")
  data class PeriodSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: PeriodRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  @JsonTypeName("phone")
  data class PhoneSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: PhoneRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  @JsonTypeName("postcode_city")
  data class PostcodeCitySectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: PostcodeCityRow,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  /**
   * Content comes before identifier here, unlike in the other variants. JSON binds by name, so
   * reading and writing are unaffected, but positional constructor calls and component1 or
   * component2 follow this order.
   */
  @JsonTypeName("rating_summary")
  data class RatingSummarySectionElement(
    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: RatingSummary,

    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  @JsonTypeName("rental_ad_listing")
  data class RentalAdListingSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: RentalAdListing,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  /**
   * Passing value = "spacer" is the same as the positional form the other variants use.
   */
  @JsonTypeName(value = "spacer")
  data class SpacerSectionElement(
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    override val identifier: String,

    @JsonProperty("content")
    @get:JsonProperty("content")
    val content: Spacer,

    @JsonProperty("visibility")
    @get:JsonProperty("visibility")
    override val visibility: Visibility?
  ) : SectionElement

  /**
   * Visibility is nested but does not implement SectionElement, so it needs no type name.
   * server_key is a non-null String, while server_value may be absent or null.
   */
  data class Visibility(
    @JsonProperty("server_key")
    @get:JsonProperty("server_key")
    val serverKey: String,

    @JsonProperty("server_value")
    @get:JsonProperty("server_value")
    val serverValue: ApiScreenServerValue?
  )
}
