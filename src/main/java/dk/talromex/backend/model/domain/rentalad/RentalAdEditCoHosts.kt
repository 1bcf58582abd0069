/*
 * Describes a JSON screen for managing co-hosts as Jackson-mapped data classes. The root holds an
 * optional activity log, a screen title and ordered sections. Each section holds elements whose
 * concrete class Jackson picks from the object's "type" property by matching it against the
 * @JsonTypeName values. Co-host elements carry a list of actions that are resolved the same way.
 * Enum constants map from lowercase JSON strings through @JsonProperty.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * activityLog is the only nullable root property, so a screen without an activity log is expressed
 * as null rather than an empty title.
 */
data class RentalAdEditCoHosts(
    @JsonProperty("activity_log")
    val activityLog: ActivityLog?,
    @JsonProperty("screen_title")
    val screenTitle: String,
    @JsonProperty("sections")
    val sections: List<Section>
) {
    data class ActivityLog(
        @JsonProperty("title")
        val title: String
    )

    /**
     * The elements list keeps the JSON array order, so mixed element kinds can follow one another
     * within one section.
     */
    data class Section(
        @JsonProperty("elements")
        val elements: List<Element>,
        @JsonProperty("identifier")
        val identifier: String
    ) {
        @JsonTypeInfo(
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
            use = JsonTypeInfo.Id.NAME
        )
        sealed interface Element {
            /**
             * Every element subtype overrides identifier, so callers can read it without first
             * checking which subtype they hold.
             */
            val identifier: String

            @JsonTypeName("button")
            data class Button(
                @JsonProperty("action")
                val action: Action,
                @JsonProperty("action_title")
                val actionTitle: String,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("style")
                val style: Style,
            ) : Element
            {
                // This enum has a single constant, so any action string other than
                // "add_new_co_host" will not map to a value.
                enum class Action {
                    @JsonProperty("add_new_co_host")
                    ADD_NEW_CO_HOST
                }

                enum class Style {
                    @JsonProperty("default")
                    DEFAULT,

                    @JsonProperty("primary")
                    PRIMARY,
                }
            }

            /**
             * avatar is required, while icon, subtitle and title are nullable.
             */
            @JsonTypeName("co_host")
            data class CoHost(
                @JsonProperty("actions")
                val actions: List<Action>,
                @JsonProperty("avatar")
                val avatar: Url,
                @JsonProperty("icon")
                val icon: Url?,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("subtitle")
                val subtitle: String?,
                @JsonProperty("title")
                val title: String?
            ) : Element
            {
                // Actions carry their own "type" discriminator, separate from the element's. For
                // example, "manage" yields Manage and "remove_from_car" yields RemoveFromCar.
                @JsonTypeInfo(
                    include = JsonTypeInfo.As.PROPERTY,
                    property = "type",
                    use = JsonTypeInfo.Id.NAME
                )
                sealed interface Action {
                    /**
                     * Every action variant supplies color and title, so they can be rendered
                     * uniformly without checking the subtype.
                     */
                    val color: Color
                    val title: String

                    /**
                     * The three action variants have identical fields and differ only in their
                     * type name. Each carries coHostRelationshipId as a Long.
                     */
                    @JsonTypeName("add_to_car")
                    data class AddToCar(
                        @JsonProperty("co_host_relationship_id")
                        val coHostRelationshipId: Long,
                        @JsonProperty("color")
                        override val color: Color,
                        @JsonProperty("title")
                        override val title: String,
                    ) : Action

                    /**
                     * Color is nested inside Action for scoping only. It is an enum, not an Action
                     * subtype, and is referenced by every variant's color field.
                     */
                    enum class Color {
                        @JsonProperty("default")
                        DEFAULT,
                        @JsonProperty("red")
                        RED
                    }

                    @JsonTypeName("manage")
                    data class Manage(
                        @JsonProperty("co_host_relationship_id")
                        val coHostRelationshipId: Long,
                        @JsonProperty("color")
                        override val color: Color,
                        @JsonProperty("title")
                        override val title: String,
                    ) : Action

                    @JsonTypeName("remove_from_car")
                    data class RemoveFromCar(
                        @JsonProperty("co_host_relationship_id")
                        val coHostRelationshipId: Long,
                        @JsonProperty("color")
                        override val color: Color,
                        @JsonProperty("title")
                        override val title: String,
                    ) : Action
                }
            }

            @JsonTypeName("explanation")
            data class Explanation(
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("text")
                val text: String,
            ) : Element

            /**
             * Feedback has two cta strings: one on the element itself and one inside its Dialog.
             */
            @JsonTypeName("feedback")
            data class Feedback(
                @JsonProperty("cta")
                val cta: String,
                @JsonProperty("dialog")
                val dialog: Dialog,
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("subtitle")
                val subtitle: String,
                @JsonProperty("title")
                val title: String
            ) : Element
            {
                data class Dialog(
                    @JsonProperty("cta")
                    val cta: String,
                    @JsonProperty("placeholder")
                    val placeholder: String,
                    @JsonProperty("title")
                    val title: String,
                )
            }

            @JsonTypeName("link")
            data class Link(
                @JsonProperty("action")
                val action: Action,
                @JsonProperty("action_title")
                val actionTitle: String,
                @JsonProperty("identifier")
                override val identifier: String
            ) : Element
            {
                // ROLES_DETAILS is the only link action, so any other action string will not map
                // to a value.
                enum class Action {
                    @JsonProperty("roles_details")
                    ROLES_DETAILS
                }
            }

            /**
             * Title has the same fields as Explanation, so only the JSON "type" value tells the
             * two apart.
             */
            @JsonTypeName("title")
            data class Title(
                @JsonProperty("identifier")
                override val identifier: String,
                @JsonProperty("text")
                val text: String,
            ) : Element
        }
    }
}
