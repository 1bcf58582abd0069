/*
 * Models one section of a server-driven page as Jackson-annotated data: an identifier, an ordered
 * list of typed elements, a layout and a visual style. Each polymorphic member is read and written
 * with a "type" JSON property whose value is the concrete class's @JsonTypeName, so renaming a
 * type name changes the wire format. Section takes part in pagination through PaginatedSection,
 * whose withNewElements lets generic code swap the element list while keeping everything else.
 */
package dk.talromex.backend.model.domain.sections

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.api.pagination.PaginatedSection
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.Spacer
import dk.talromex.backend.model.domain.Spacing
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
 * The style property is serialized under the key "design", not "style". Layout falls back to
 * Column when the section is built in Kotlin without one.
 */
data class Section(
    @JsonProperty("elements") override val elements: List<SectionElement>,
    @JsonProperty("identifier") override val identifier: String,
    @JsonProperty("layout") val layout: Layout = Layout.Column,
    @JsonProperty("design") val style: Style,
) : PaginatedSection<Section.SectionElement, Section> {

    /**
     * Uses the data class copy, so only the element list changes. For example, cutting a
     * ten-element section down to its first five keeps the same identifier, layout and style. An
     * empty list yields a section with no elements rather than an error.
     */
    override fun withNewElements(elements: List<SectionElement>): Section =
        copy(
            elements = elements,
        )

    /**
     * Because of defaultImpl, Jackson reads a layout object that has no "type" property as Column.
     */
    @JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, defaultImpl = Layout.Column::class, include = JsonTypeInfo.As.PROPERTY)
    sealed interface Layout {

        @JsonTypeName("column")
        data object Column : Layout

        // All four fields are required. Spacing between columns and spacing between rows are set
        // separately from the outer margins.
        @JsonTypeName("grid")
        data class Grid(
            @JsonProperty("columns") val columns: Columns,
            @JsonProperty("column_spacing") val columnSpacing: Spacing,
            @JsonProperty("margins") val margins: Margins,
            @JsonProperty("row_spacing") val rowSpacing: Spacing,
        ) : Layout {

            data class Margins(
                @JsonProperty("bottom") val bottom: Spacing,
                @JsonProperty("leading") val leading: Spacing,
                @JsonProperty("top") val top: Spacing,
                @JsonProperty("trailing") val trailing: Spacing,
            )

            /**
             * Unlike Layout, Columns has no defaultImpl, so a columns object without a recognized
             * "type" fails deserialization.
             */
            @JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
            sealed interface Columns {
                @JsonTypeName("fixed")
                data class Fixed(
                    @JsonProperty("number_of_columns") val numberOfColumns: Int,
                ) : Columns

                @JsonTypeName("adaptive")
                data class Adaptive(
                    @JsonProperty("minimum_size") val minimumSize: Int,
                ) : Columns
            }
        }
    }

    /**
     * Each subtype pairs an identifier, which PaginatedElement requires, with a single content
     * value. The JSON "type" selects the subtype: {"type":"map","identifier":…,"content":{…}}
     * becomes MapSectionElement. There is no defaultImpl, so a missing or unknown type fails
     * deserialization.
     */
    @JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
    sealed interface SectionElement : PaginatedElement {

        @JsonTypeName("phone")
        data class PhoneSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: PhoneRow,
        ) : SectionElement

        @JsonTypeName("postcode_city")
        data class PostcodeCitySectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: PostcodeCityRow,
        ) : SectionElement

        /**
         * Declares content before identifier, so positional constructor calls differ from the
         * other elements. JSON is unaffected because fields are matched by name.
         */
        @JsonTypeName("rating_summary")
        data class RatingSummarySectionElement(
            @JsonProperty("content") val content: RatingSummary,
            @JsonProperty("identifier") override val identifier: String,
        ) : SectionElement

        @JsonTypeName("period")
        data class PeriodSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: PeriodRow,
        ) : SectionElement

        @JsonTypeName("horizontal_scroll")
        data class HorizontalScrollSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: HorizontalScroll,
        ) : SectionElement

        @JsonTypeName("chips")
        data class ChipsSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: ChipsRow,
        ) : SectionElement

        @JsonTypeName("cell")
        data class CellSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: CellRow,
        ) : SectionElement

        @JsonTypeName("rental_ad_listing")
        data class RentalAdListingSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: RentalAdListing,
        ) : SectionElement

        @JsonTypeName("input")
        data class InputSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: InputRow,
        ) : SectionElement

        @JsonTypeName("spacer")
        data class SpacerSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: Spacer,
        ) : SectionElement

        @JsonTypeName("map")
        data class MapSectionElement(
            @JsonProperty("identifier") override val identifier: String,
            @JsonProperty("content") val content: MapRow,
        ) : SectionElement
    }

    /**
     * Style also has no defaultImpl, so the "design" object must carry a type of default, card or
     * outline.
     */
    @JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
    sealed interface Style {

        @JsonTypeName("default")
        data object Default : Style

        /**
         * Only the card style carries data. Default and outline are singletons serialized with
         * just their type.
         */
        @JsonTypeName("card")
        data class Card(@JsonProperty("background_color") val backgroundColor: BackgroundColor) : Style

        @JsonTypeName("outline")
        data object Outline : Style
    }
}
