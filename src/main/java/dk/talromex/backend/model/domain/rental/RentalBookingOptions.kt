/*
 * Models a rental booking-options payload that Jackson reads from or writes to JSON, binding
 * snake_case keys to camelCase properties through @JsonProperty. The root holds a period, an
 * optional price, a header and a list of sections. Each section holds elements, and option
 * elements hold display atoms plus an optional control, which may itself carry an action.
 * Elements, atoms, controls and actions are sealed interfaces, and the concrete class is chosen by
 * a "type" property in the JSON object that matches a @JsonTypeName. Enums are read and written by
 * the lowercase strings on their constants, not by the constant names.
 */
package dk.talromex.backend.model.domain.rental

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.LocalDate
import java.time.ZoneId

/**
 * Root of the payload: price and scrollToSection are nullable, and sections is a plain list that
 * may be empty.
 */
data class RentalBookingOptions(
    @JsonProperty("has_error")
    val hasError: Boolean,
    @JsonProperty("period")
    val period: Period,
    @JsonProperty("price")
    val price: Price?,
    @JsonProperty("rental_ad_id")
    val rentalAdId: Long,
    @JsonProperty("require_approval")
    val requireApproval: Boolean,
    @JsonProperty("scroll_to_section")
    val scrollToSection: String?,
    @JsonProperty("sections")
    val sections: List<Section>,
    @JsonProperty("top")
    val top: Top
) {
    /**
     * Both ends of the period are nullable, so a period can lack a start, an end or both. timeZone
     * is non-null and typed as java.time.ZoneId, so its JSON text must parse as a zone ID.
     */
    data class Period(
        @JsonProperty("end_date_time")
        val endDateTime: BackendDateTime?,
        @JsonProperty("start_date_time")
        val startDateTime: BackendDateTime?,
        @JsonProperty("start_disabled")
        val startDisabled: Boolean,
        @JsonProperty("time_zone")
        val timeZone: ZoneId
    )

    /**
     * amount is kept as text rather than a number, so no arithmetic or rounding happens in this
     * model; subtitle is optional.
     */
    data class Price(
        @JsonProperty("amount")
        val amount: String,
        @JsonProperty("subtitle")
        val subtitle: String?
    )

    /**
     * A group of elements tagged with an identifier; the elements keep the order of the JSON
     * array.
     */
    data class Section(
        @JsonProperty("elements")
        val elements: List<Element>,
        @JsonProperty("identifier")
        val identifier: String
    ) {
        /**
         * The "type" property inside each element object picks the subclass. For example,
         * {"type":"notice", ...} becomes Notice, and the same property is written back when
         * serializing.
         */
        @JsonTypeInfo(
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
            use = JsonTypeInfo.Id.NAME
        )
        sealed interface Element {
            /**
             * Every element kind must supply identifier, so callers can read it from any Element
             * without a type check.
             */
            val identifier: String

            @JsonTypeName("title")
            data class Title(
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("text")
                val text: String
            ) : Element

            /**
             * Combines display atoms, an optional control and serverKey, a string stored as
             * received.
             */
            @JsonTypeName("option")
            data class Option(
                @JsonProperty("atoms")
                val atoms: List<Atom>,
                @JsonProperty("control")
                val control: Control?,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("server_key")
                val serverKey: String
            ) : Element {
                /**
                 * Atoms use the same "type" scheme as elements, but with their own names: label,
                 * spacer and tag.
                 */
                @JsonTypeInfo(
                    include = JsonTypeInfo.As.PROPERTY,
                    property = "type",
                    use = JsonTypeInfo.Id.NAME
                )
                sealed interface Atom {
                    @JsonTypeName("label")
                    data class Label(
                        @JsonProperty("style")
                        val style: Style,
                        @JsonProperty("text")
                        val text: String
                    ) : Atom {
                        enum class Style {
                            @JsonProperty("body")
                            BODY,

                            @JsonProperty("medium_title")
                            MEDIUM_TITLE,

                            @JsonProperty("regular_title")
                            REGULAR_TITLE,

                            @JsonProperty("subtitle")
                            SUBTITLE
                        }
                    }

                    @JsonTypeName("spacer")
                    data class Spacer(
                        @JsonProperty("size")
                        val size: Size
                    ) : Atom {
                        /**
                         * Only the five strings p1 to p5 map to a Size.
                         */
                        enum class Size {
                            @JsonProperty("p1")
                            P1,

                            @JsonProperty("p2")
                            P2,

                            @JsonProperty("p3")
                            P3,

                            @JsonProperty("p4")
                            P4,

                            @JsonProperty("p5")
                            P5
                        }
                    }

                    @JsonTypeName("tag")
                    data class Tag(
                        @JsonProperty("style")
                        val style: Style,
                        @JsonProperty("text")
                        val text: String
                    ) : Atom {
                        /**
                         * Only one style exists, so every tag must carry style "blue".
                         */
                        enum class Style {
                            @JsonProperty("blue")
                            BLUE
                        }
                    }
                }

                @JsonTypeInfo(
                    include = JsonTypeInfo.As.PROPERTY,
                    property = "type",
                    use = JsonTypeInfo.Id.NAME
                )
                /**
                 * The interactive part of an option, chosen by "type": checkbox, radio, list, pill
                 * or text. ListValue and Action are nested here but are not Control subtypes.
                 */
                sealed interface Control {
                    /**
                     * Holds two separate optional actions plus the selected flag; either action,
                     * or both, may be null.
                     */
                    @JsonTypeName("checkbox")
                    data class Checkbox(
                        @JsonProperty("action")
                        val action: Action?,
                        @JsonProperty("on_selected_action")
                        val onSelectedAction: Action?,
                        @JsonProperty("selected")
                        val selected: Boolean
                    ) : Control

                    /**
                     * Same shape as Checkbox, with serverValue carried next to the selection.
                     */
                    @JsonTypeName("radio")
                    data class Radio(
                        @JsonProperty("action")
                        val action: Action?,
                        @JsonProperty("on_selected_action")
                        val onSelectedAction: Action?,
                        @JsonProperty("selected")
                        val selected: Boolean,
                        @JsonProperty("server_value")
                        val serverValue: String
                    ) : Control

                    /**
                     * Inside Control this class is itself named List, which hides
                     * kotlin.collections.List, so values must spell out the collection type in
                     * full. selectedValueKey is stored as given and is not checked against the
                     * keys in values.
                     */
                    @JsonTypeName("list")
                    data class List(
                        @JsonProperty("action_title")
                        val actionTitle: String,
                        @JsonProperty("bottom_sheet_title")
                        val bottomSheetTitle: String,
                        @JsonProperty("selected_value_key")
                        val selectedValueKey: String,
                        @JsonProperty("values")
                        val values: kotlin.collections.List<ListValue>
                    ) : Control

                    /**
                     * Inside Pill, the name Action resolves to the nested enum rather than
                     * Control.Action. A pill's action is therefore only a tag such as LOCATION,
                     * with no title or fields.
                     */
                    @JsonTypeName("pill")
                    data class Pill(
                        @JsonProperty("action")
                        val action: Action,
                        @JsonProperty("text")
                        val text: String
                    ) : Control {
                        enum class Action {
                            @JsonProperty("location")
                            LOCATION
                        }
                    }

                    @JsonTypeName("text")
                    data class Text(
                        @JsonProperty("placeholder")
                        val placeholder: String,
                        @JsonProperty("text")
                        val text: String
                    ) : Control

                    /**
                     * One choice in a list; both the List control and the List action use this
                     * class for their values.
                     */
                    data class ListValue(
                        @JsonProperty("key")
                        val key: String,
                        @JsonProperty("subtitle")
                        val subtitle: String?,
                        @JsonProperty("text")
                        val text: String
                    )

                    /**
                     * Actions are polymorphic through their own "type" property, with the names
                     * extra_driver and list.
                     */
                    @JsonTypeInfo(
                        include = JsonTypeInfo.As.PROPERTY,
                        property = "type",
                        use = JsonTypeInfo.Id.NAME
                    )
                    sealed interface Action {
                        /**
                         * Every action kind supplies actionTitle, so it can be read from any
                         * Action.
                         */
                        val actionTitle: String

                        /**
                         * Holds requirements (minimumAge, minimumLicenseYears,
                         * licenseNumberRequired) next to optional entered values (age,
                         * licenseIssueDate, licenseNumber, name). Nothing here compares them, so
                         * an age below minimumAge is stored unchanged. licenseIssueDate is a
                         * LocalDate with no time or zone.
                         */
                        @JsonTypeName("extra_driver")
                        data class ExtraDriver(
                            @JsonProperty("action_title")
                            override val actionTitle: String,
                            @JsonProperty("age")
                            val age: Int?,
                            @JsonProperty("license_issue_date")
                            val licenseIssueDate: LocalDate?,
                            @JsonProperty("license_number")
                            val licenseNumber: String?,
                            @JsonProperty("license_number_required")
                            val licenseNumberRequired: Boolean,
                            @JsonProperty("minimum_age")
                            val minimumAge: Int,
                            @JsonProperty("minimum_license_years")
                            val minimumLicenseYears: Long,
                            @JsonProperty("name")
                            val name: String?,
                            @JsonProperty("notice")
                            val notice: String?
                        ) : Action

                        /**
                         * Has the same fields as Control.List plus serverKey. List again hides the
                         * Kotlin collection type here, and unqualified ListValue resolves to
                         * Control.ListValue.
                         */
                        @JsonTypeName("list")
                        data class List(
                            @JsonProperty("action_title")
                            override val actionTitle: String,
                            @JsonProperty("bottom_sheet_title")
                            val bottomSheetTitle: String,
                            @JsonProperty("selected_value_key")
                            val selectedValueKey: String,
                            @JsonProperty("server_key")
                            val serverKey: String,
                            @JsonProperty("values")
                            val values: kotlin.collections.List<ListValue>
                        ) : Action
                    }
                }
            }

            /**
             * title and body are both nullable, so a notice may carry either one alone, both or
             * neither.
             */
            @JsonTypeName("notice")
            data class Notice(
                @JsonProperty("body")
                val body: String?,
                @JsonProperty("color")
                val color: Color,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("title")
                val title: String?
            ) : Element {
                /**
                 * Five colours, read and written by their lowercase names.
                 */
                enum class Color {
                    @JsonProperty("blue")
                    BLUE,

                    @JsonProperty("gray")
                    GRAY,

                    @JsonProperty("green")
                    GREEN,

                    @JsonProperty("red")
                    RED,

                    @JsonProperty("yellow")
                    YELLOW
                }
            }

            /**
             * Same shape as Title and Footer: an identifier and a required text. Only the "type"
             * value tells them apart.
             */
            @JsonTypeName("explanation")
            data class Explanation(
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("text")
                val text: String
            ) : Element

            @JsonTypeName("footer")
            data class Footer(
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("text")
                val text: String
            ) : Element

            /**
             * All four fields are non-null strings; action is plain text here, not an Action
             * object.
             */
            @JsonTypeName("missing_profile_picture")
            data class MissingProfilePicture(
                @JsonProperty("action")
                val action: String,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("subtitle")
                val subtitle: String,
                @JsonProperty("title")
                val title: String
            ) : Element

            /**
             * Jackson matches properties by name, so declaring identifier after paragraphs, unlike
             * the other classes, has no effect on the JSON. Paragraphs keep array order.
             */
            @JsonTypeName("more_information")
            data class MoreInformation(
                @JsonProperty("action")
                val action: String,
                @JsonProperty("paragraphs")
                val paragraphs: List<Paragraph>,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("title")
                val title: String
            ) : Element {
                /**
                 * Each paragraph has an optional title and a required body.
                 */
                data class Paragraph(
                    @JsonProperty("title")
                    val title: String?,
                    @JsonProperty("body")
                    val body: String
                )
            }
        }
    }

    /**
     * pictureUrl is bound to the JSON key "picture", not "picture_url", holds a Ktor Url and may
     * be null; subtitle and title are required.
     */
    data class Top(
        @JsonProperty("picture")
        val pictureUrl: Url?,
        @JsonProperty("subtitle")
        val subtitle: String,
        @JsonProperty("title")
        val title: String
    )
}
