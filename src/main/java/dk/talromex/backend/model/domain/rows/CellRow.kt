/*
 * Models a cell row that Jackson reads from and writes to JSON, holding an optional action, a list
 * of body items, optional leading and trailing atoms, optional outer padding and a required style.
 * Style and BodyItem are sealed types whose concrete class is chosen by a "type" property in the
 * JSON. The @JsonProperty annotations map the snake_case keys to camelCase fields, for example
 * "outer_padding" to outerPadding.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom

data class CellRow(
    @JsonProperty("action")
    val action: Action?,
    @JsonProperty("body")
    val body: List<BodyItem>,
    @JsonProperty("leading")
    val leading: Atom?,
    @JsonProperty("outer_padding")
    val outerPadding: OuterPadding?,
    @JsonProperty("style")
    val style: Style,
    @JsonProperty("trailing")
    val trailing: Atom?
) {
    /**
     * Both sides are required when outer padding is present; the whole object is optional through
     * outerPadding.
     */
    data class OuterPadding(
        @JsonProperty("leading")
        val leading: Spacing,
        @JsonProperty("trailing")
        val trailing: Spacing
    )

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface Style {
        @JsonTypeName("card")
        data class Card(
            @JsonProperty("background_color")
            val backgroundColor: BackgroundColor
        ) : Style

        @JsonTypeName("outline")
        data class Outline(
            @JsonProperty("selected")
            val selected: Selected?
        ) : Style {
            /**
             * The theme's corner sizes an outline can take (CellRowStylePresentation maps them to
             * shapes).
             */
            enum class CornerRadius {
                @JsonProperty("default")
                Default,

                @JsonProperty("inner")
                Inner,

                @JsonProperty("outer")
                Outer,
            }
        }

        /**
         * Raw has no fields, so its JSON is only {"type":"raw"}; as a data object it is a single
         * shared instance.
         */
        @JsonTypeName("raw")
        data object Raw : Style

        @JsonTypeName("regular")
        data class Regular(
            @JsonProperty("bottom_spacing")
            val bottomSpacing: Spacing?,
            @JsonProperty("top_spacing")
            val topSpacing: Spacing?
        ) : Style
    }

    /**
     * "atom" holds one Atom under an identifier, while "row" holds several RowElements that each
     * carry their own identifier.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BodyItem {
        @JsonTypeName("atom")
        data class BodyAtom(
            @JsonProperty("element")
            val element: Atom,
            @JsonProperty("identifier")
            val identifier: String
        ) : BodyItem

        @JsonTypeName("row")
        data class Row(
            @JsonProperty("distribution")
            val distribution: Distribution?,
            @JsonProperty("elements")
            val elements: List<RowElement>,
            @JsonProperty("identifier")
            val identifier: String,
            @JsonProperty("spacing")
            val spacing: Spacing?,
            @JsonProperty("vertical_alignment")
            val verticalAlignment: VerticalAlignment?
        ) : BodyItem {
            enum class Distribution {
                @JsonProperty("center")
                Center,

                @JsonProperty("fill_equally")
                FillEqually,

                @JsonProperty("wrap")
                Wrap
            }

            data class RowElement(
                @JsonProperty("atom")
                val atom: Atom,
                @JsonProperty("identifier")
                val identifier: String
            )

            /**
             * Baseline is the only constant, so "baseline" is the only value of
             * "vertical_alignment" that maps to a constant.
             */
            enum class VerticalAlignment {
                @JsonProperty("baseline")
                Baseline
            }
        }
    }
}
