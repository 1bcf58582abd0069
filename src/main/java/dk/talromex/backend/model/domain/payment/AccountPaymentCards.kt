/*
 * Models the account payment cards page as a tree that Jackson reads from and writes to JSON: a
 * page title, then ordered sections, each holding a list of typed elements. Every property is
 * bound to a snake_case JSON key through JsonProperty, so renaming a Kotlin property does not
 * change the wire format. Elements are told apart by their "type" tag, so one section can mix
 * cards, notices, rows and actions in any order.
 */
package dk.talromex.backend.model.domain.payment

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

data class AccountPaymentCards(
    @JsonProperty(value = "page_title") val pageTitle: String,
    @JsonProperty(value = "sections") val sections: List<Section>
) {
    /**
     * Identifier is required while title is nullable, so a section can come without a heading.
     */
    data class Section(
        @JsonProperty(value = "elements") val elements: List<Element>,
        @JsonProperty(value = "identifier") val identifier: String,
        @JsonProperty(value = "title") val title: String?
    ) {
        /**
         * Each element is written with a "type" property whose value is the subtype's
         * JsonTypeName. The interface is sealed, so the Kotlin module finds the subtypes when
         * reading JSON into Element.
         */
        @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
        sealed interface Element {
            /**
             * Every subtype overrides this and binds it to the "identifier" key, so any element
             * can be addressed without knowing its subtype.
             */
            val identifier: String

            /**
             * Carries only a button label beside its identifier.
             */
            @JsonTypeName(value = "add_payment_card")
            data class AddPaymentCard(
                @JsonProperty(value = "action_title") val actionTitle: String,
                @JsonProperty(value = "identifier") override val identifier: String
            ) : Element

            /**
             * Explanation and InviteFriend have the same two fields, so only the "type" tag
             * decides which class a JSON object becomes.
             */
            @JsonTypeName(value = "explanation")
            data class Explanation(
                @JsonProperty(value = "identifier") override val identifier: String,
                @JsonProperty(value = "text") val text: String
            ) : Element

            @JsonTypeName(value = "invite_friend")
            data class InviteFriend(
                @JsonProperty(value = "identifier") override val identifier: String,
                @JsonProperty(value = "text") val text: String
            ) : Element

            /**
             * Body and title may be null, but color is required.
             */
            @JsonTypeName(value = "notice")
            data class Notice(
                @JsonProperty(value = "body") val body: String?,
                @JsonProperty(value = "color") val color: Color,
                @JsonProperty(value = "identifier") override val identifier: String,
                @JsonProperty(value = "title") val title: String?
            ) : Element {
                /**
                 * Only yellow is mapped, so with Jackson's default settings any other color string
                 * makes reading the notice fail.
                 */
                enum class Color {
                    @JsonProperty(value = "yellow") YELLOW
                }
            }

            /**
             * PaymentCardId is a numeric id kept apart from the string identifier that all
             * elements share, and removeAction and subtitle are required objects.
             */
            @JsonTypeName(value = "payment_card")
            data class PaymentCard(
                @JsonProperty(value = "icon") val icon: Url?,
                @JsonProperty(value = "identifier") override val identifier: String,
                @JsonProperty(value = "payment_card_id") val paymentCardId: Long,
                @JsonProperty(value = "remove_action") val removeAction: RemoveAction,
                @JsonProperty(value = "subtitle") val subtitle: Subtitle,
                @JsonProperty(value = "title") val title: String
            ) : Element {
                /**
                 * ConfirmationAlert is required while errorAlert is nullable, so a remove action
                 * always has confirmation texts but may lack error texts.
                 */
                data class RemoveAction(
                    @JsonProperty(value = "confirmation_alert") val confirmationAlert: ConfirmationAlert,
                    @JsonProperty(value = "error_alert") val errorAlert: ErrorAlert?,
                    @JsonProperty(value = "title") val title: String
                ) {
                    /**
                     * Holds the alert's title, body and both button labels, and all four are
                     * required.
                     */
                    data class ConfirmationAlert(
                        @JsonProperty(value = "body") val body: String,
                        @JsonProperty(value = "cancel_title") val cancelTitle: String,
                        @JsonProperty(value = "success_title") val successTitle: String,
                        @JsonProperty(value = "title") val title: String
                    )

                    data class ErrorAlert(
                        @JsonProperty(value = "action_title") val actionTitle: String,
                        @JsonProperty(value = "body") val body: String,
                        @JsonProperty(value = "title") val title: String
                    )
                }

                /**
                 * The color is limited to the mapped enum values.
                 */
                data class Subtitle(
                    @JsonProperty(value = "color") val color: Color,
                    @JsonProperty(value = "text") val text: String
                ) {
                    /**
                     * Constants are written as the lowercase strings from JsonProperty, not their
                     * Kotlin names; for example RED becomes "red".
                     */
                    enum class Color {
                        @JsonProperty(value = "gray") GRAY,
                        @JsonProperty(value = "red") RED
                    }
                }
            }

            /**
             * Every text field except identifier is nullable, so a row may show any subset of
             * pre-title, title and subtitle.
             */
            @JsonTypeName(value = "row")
            data class Row(
                @JsonProperty(value = "identifier") override val identifier: String,
                @JsonProperty(value = "pre_title") val preTitle: String?,
                @JsonProperty(value = "subtitle") val subtitle: String?,
                @JsonProperty(value = "title") val title: String?
            ) : Element
        }
    }
}
