/*
 * Models one page of the full rentals list together with the filters the user can change, as
 * immutable classes that Jackson reads and writes. The top class and its Section plug into the
 * shared pagination types. updatedWith and withNewElements rebuild them by copy, so a new page
 * replaces sections and pagination without touching filters or title. Each Filter pairs the texts
 * of its edit screen with Settings, a polymorphic block chosen by its "type" key that is either a
 * date range or a list of options. Section elements are polymorphic in the same way: either a
 * rental or an empty-state text.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.PaginatedSection
import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.http.Url
import java.time.LocalDate

/**
 * All rentals of one section of the rentals tab (users/rentals/all), page by page, with the
 * filters the user can set; each filter's value is sent back under its serverKey.
 */
data class UserRentalsAll(
    @JsonProperty("filters") @get:JsonProperty("filters") val filters: List<Filter>,
    @JsonProperty("pagination") @get:JsonProperty("pagination") override val pagination: Pagination?,
    @JsonProperty("sections") @get:JsonProperty("sections") override val sections: List<Section>,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
) : PaginatedResult<UserRentalsAll.Section.Element, UserRentalsAll.Section, UserRentalsAll> {

    /**
     * Returns a copy holding the given pagination and sections, while filters and title carry over
     * unchanged. A null pagination is kept as null.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>): UserRentalsAll =
        copy(pagination = pagination, sections = newSections)

    /**
     * One filter the user can set. selected marks whether it is currently active, icon may be
     * null, and serverKey is the key under which its value goes into
     * UserRentalsAllRequest.serverValues.
     */
    data class Filter(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("icon") @get:JsonProperty("icon") val icon: Url?,
        @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
        @JsonProperty("server_key") @get:JsonProperty("server_key") val serverKey: String,
        @JsonProperty("screen") @get:JsonProperty("screen") val screen: Screen,
        @JsonProperty("settings") @get:JsonProperty("settings") val settings: Settings,
    ) {
        /**
         * Texts of the screen that edits the filter.
         */
        data class Screen(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("clear_title") @get:JsonProperty("clear_title") val clearTitle: String,
            @JsonProperty("confirm_title") @get:JsonProperty("confirm_title") val confirmTitle: String,
        )

        // The "type" key picks the subclass by its @JsonTypeName, and under Jackson's default
        // settings a value matching neither name fails to read.
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
        sealed class Settings {
            @JsonTypeName("date_range")
            data class DateRange(
                @JsonProperty("range") @get:JsonProperty("range") val range: Range?,
            ) : Settings() {
                /**
                 * Both dates are required once a range is present, although range itself may be
                 * null. Jackson matches keys by name, so listing end_date first has no effect on
                 * reading.
                 */
                data class Range(
                    @JsonProperty("end_date") @get:JsonProperty("end_date") val endDate: LocalDate,
                    @JsonProperty("start_date") @get:JsonProperty("start_date") val startDate: LocalDate,
                )
            }

            @JsonTypeName("multi_select")
            data class MultiSelect(
                @JsonProperty("options") @get:JsonProperty("options") val options: List<Option>,
            ) : Settings() {
                /**
                 * selected belongs to each option, so several options in one multi-select can be
                 * true at once.
                 */
                data class Option(
                    @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
                    @JsonProperty("image") @get:JsonProperty("image") val image: Image?,
                    @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
                    @JsonProperty("server_value") @get:JsonProperty("server_value") val serverValue: String,
                    @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
                    @JsonProperty("title_elements") @get:JsonProperty("title_elements") val titleElements: List<TitleElement>,
                ) {
                    /**
                     * A different class from TitleElement.Image despite the shared name: here url
                     * may be null, and a style and an active flag go with it.
                     */
                    data class Image(
                        @JsonProperty("url") @get:JsonProperty("url") val url: Url?,
                        @JsonProperty("style") @get:JsonProperty("style") val style: Style,
                        @JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
                    ) {
                        /**
                         * Written as "circle" or "normal". There is no default member, so any
                         * other string fails to read under Jackson's defaults.
                         */
                        enum class Style {
                            @JsonProperty("circle") CIRCLE,
                            @JsonProperty("normal") NORMAL,
                        }
                    }

                    /**
                     * The parts an option's title is made of, kept in list order and told apart by
                     * "type": "image" or "label".
                     */
                    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                    sealed class TitleElement {
                        /**
                         * Unlike Option.Image, url is required here, and the tint comes from
                         * Color.
                         */
                        @JsonTypeName("image")
                        data class Image(
                            @JsonProperty("url") @get:JsonProperty("url") val url: Url,
                            @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                        ) : TitleElement() {
                            /**
                             * Its own enum, separate from Label.Color. RED here and RED there are
                             * different types even though both are written as "red".
                             */
                            enum class Color {
                                @JsonProperty("blue") BLUE,
                                @JsonProperty("gray") GRAY,
                                @JsonProperty("green") GREEN,
                                @JsonProperty("red") RED,
                                @JsonProperty("yellow") YELLOW,
                            }
                        }

                        /**
                         * A text part, where style and color each accept only the two JSON values
                         * listed in their enums.
                         */
                        @JsonTypeName("label")
                        data class Label(
                            @JsonProperty("text") @get:JsonProperty("text") val text: String,
                            @JsonProperty("style") @get:JsonProperty("style") val style: Style,
                            @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                        ) : TitleElement() {
                            enum class Style {
                                @JsonProperty("regular_title") REGULAR_TITLE,
                                @JsonProperty("body_small") BODY_SMALL,
                            }

                            enum class Color {
                                @JsonProperty("default") DEFAULT,
                                @JsonProperty("red") RED,
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both identifier and elements satisfy PaginatedSection, which lets the shared pagination
     * types handle this section.
     */
    data class Section(
        @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
        @JsonProperty("elements") @get:JsonProperty("elements") override val elements: List<Element>,
    ) : PaginatedSection<Section.Element, Section> {

        /**
         * Returns a copy with only the elements replaced, so the section's identifier stays the
         * same.
         */
        override fun withNewElements(elements: List<Element>): Section = copy(elements = elements)

        /**
         * Both kinds implement PaginatedElement through identifier, and the "type" key picks
         * "rental" or "empty_state".
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
        sealed class Element : PaginatedElement {
            // Same fields as the rental classes in UserRentals, but here identifier also overrides
            // the one declared by PaginatedElement.
            @JsonTypeName("rental")
            data class Rental(
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("id") @get:JsonProperty("id") override val id: Long,
                @JsonProperty("image") @get:JsonProperty("image") override val image: UserRentalImage?,
                @JsonProperty("title") @get:JsonProperty("title") override val title: String,
                @JsonProperty("subtitle") @get:JsonProperty("subtitle") override val subtitle: String?,
                @JsonProperty("tags") @get:JsonProperty("tags") override val tags: List<String>,
                @JsonProperty("actions") @get:JsonProperty("actions") override val actions: List<UserRentalAction>,
            ) : Element(), UserRental

            // Carries only an identifier and a text, with no id, image or actions, so it does not
            // implement UserRental.
            @JsonTypeName("empty_state")
            data class EmptyState(
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Element()
        }
    }
}
