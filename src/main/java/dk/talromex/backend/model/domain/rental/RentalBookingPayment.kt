/*
 * Models the reply of the rental payment step as nested types that Jackson reads by a "type"
 * property at each level. Sections hold elements, link elements hold a required action, and option
 * elements may hold a control. hasError and scrollToSection arrive alongside the sections. Each
 * property carries a constructor annotation, used when reading, and a getter annotation, used when
 * writing, and the two names must stay equal.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import io.ktor.http.Url

/**
 * The payment step of booking a rental (rental/{id}/booking_flow/payment): sections of options
 * (payment card, coupon, points ...), links and notices, and the title of the pay button. Option
 * values go back in UpdateRentalBookingPayment under each option's serverKey.
 */
data class RentalBookingPayment(
    @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
    @JsonProperty("has_error") @get:JsonProperty("has_error") val hasError: Boolean,
    @JsonProperty("scroll_to_section") @get:JsonProperty("scroll_to_section") val scrollToSection: String?,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
) {
    /**
     * actionTitle is blank and scrollToSection is null, so this placeholder gives the pay button
     * no text and asks for no scrolling.
     */
    companion object {
        /**
         * Shown before the first reply arrives: no sections and no error.
         */
        val EMPTY = RentalBookingPayment(
            actionTitle = "",
            hasError = false,
            scrollToSection = null,
            sections = emptyList(),
        )
    }

    /**
     * A group of elements in reply order; its identifier is a separate string from those of its
     * elements.
     */
    data class Section(
        @JsonProperty("elements") @get:JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
    ) {
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
        sealed interface Element {
            /**
             * Every subtype reads this from its own "identifier" property, so elements can be told
             * apart without checking their subtype.
             */
            val identifier: String

            /**
             * Carries only its button text and identifier; it holds no card data.
             */
            @JsonTypeName("add_payment_card")
            data class AddPaymentCard(
                @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
            ) : Element

            /**
             * Has the same fields as Footer; only the "type" value, "explanation" or "footer",
             * tells them apart.
             */
            @JsonTypeName("explanation")
            data class Explanation(
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Element

            /**
             * Has the same shape as Explanation, but is kept as its own type so the two can be
             * told apart by type alone.
             */
            @JsonTypeName("footer")
            data class Footer(
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Element

            /**
             * A row with a title and a required action; enabled is a plain flag from the reply and
             * does not depend on the action's type.
             */
            @JsonTypeName("link")
            data class Link(
                @JsonProperty("action") @get:JsonProperty("action") val action: Action,
                @JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("title") @get:JsonProperty("title") val title: String,
            ) : Element {
                /**
                 * Picked by the action's own "type" property, which is separate from the element's
                 * "type".
                 */
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                sealed interface Action {
                    /**
                     * Has no fields; the "type" value alone names it.
                     */
                    @JsonTypeName("apply_coupon_code")
                    data object ApplyCouponCode : Action

                    /**
                     * Carries the sheet's title, its paragraphs in order and the title of its
                     * button.
                     */
                    @JsonTypeName("bottom_sheet")
                    data class BottomSheet(
                        @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
                        @JsonProperty("paragraphs") @get:JsonProperty("paragraphs") val paragraphs: List<Paragraph>,
                        @JsonProperty("title") @get:JsonProperty("title") val title: String,
                    ) : Action {
                        /**
                         * header may be null, so a paragraph can be body text alone.
                         */
                        data class Paragraph(
                            @JsonProperty("body") @get:JsonProperty("body") val body: String,
                            @JsonProperty("header") @get:JsonProperty("header") val header: String?,
                        )
                    }

                    /**
                     * Has no fields; only its "type" value names it, and no policy text travels
                     * with it.
                     */
                    @JsonTypeName("cancellation_policy")
                    data object CancellationPolicy : Action

                    /**
                     * Holds the terms links in reply order.
                     */
                    @JsonTypeName("terms")
                    data class Terms(
                        @JsonProperty("terms_links") @get:JsonProperty("terms_links") val termsLinks: List<TermsLink>,
                    ) : Action {
                        /**
                         * url is typed as a ktor Url, not a String.
                         */
                        data class TermsLink(
                            @JsonProperty("title") @get:JsonProperty("title") val title: String,
                            @JsonProperty("url") @get:JsonProperty("url") val url: Url,
                        )
                    }
                }
            }

            /**
             * Has the same fields as the delivery step's Notice but is a separate type; body and
             * title are both optional.
             */
            @JsonTypeName("notice")
            data class Notice(
                @JsonProperty("body") @get:JsonProperty("body") val body: String?,
                @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("title") @get:JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * This enum is declared again here rather than shared, so a colour added on one
                 * screen must also be added on the other. Under Jackson's default settings, an
                 * unlisted "color" value fails to read.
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
             * A choice with its control; a null control is a plain row.
             */
            @JsonTypeName("option")
            data class Option(
                @JsonProperty("control") @get:JsonProperty("control") val control: Control?,
                @JsonProperty("icon") @get:JsonProperty("icon") val icon: Url?,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("server_key") @get:JsonProperty("server_key") val serverKey: String,
                @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
                @JsonProperty("title") @get:JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * The control's own "type" property picks its subtype. When "control" is null, the
                 * option has no control.
                 */
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                sealed interface Control {
                    /**
                     * selected is the checkbox's state as sent in the reply.
                     */
                    @JsonTypeName("checkbox")
                    data class Checkbox(
                        @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
                    ) : Control

                    /**
                     * The stored payment cards; the chosen card's key is sent under serverKey.
                     */
                    @JsonTypeName("payment_cards")
                    data class PaymentCards(
                        @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
                        @JsonProperty("bottom_sheet_action_title") @get:JsonProperty("bottom_sheet_action_title") val bottomSheetActionTitle: String,
                        @JsonProperty("bottom_sheet_title") @get:JsonProperty("bottom_sheet_title") val bottomSheetTitle: String,
                        @JsonProperty("selected_value_key") @get:JsonProperty("selected_value_key") val selectedValueKey: String,
                        @JsonProperty("values") @get:JsonProperty("values") val values: List<Value>,
                    ) : Control {
                        /**
                         * One stored card; icon and subtitle are optional, while key and title are
                         * required.
                         */
                        data class Value(
                            @JsonProperty("icon") @get:JsonProperty("icon") val icon: Url?,
                            @JsonProperty("key") @get:JsonProperty("key") val key: String,
                            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
                            @JsonProperty("title") @get:JsonProperty("title") val title: String,
                        )
                    }

                    /**
                     * Holds only a button title; the coupon to remove is not named here.
                     */
                    @JsonTypeName("remove_coupon")
                    data class RemoveCoupon(
                        @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
                    ) : Control

                    /**
                     * on is the switch's state as sent in the reply.
                     */
                    @JsonTypeName("switcher")
                    data class Switcher(
                        @JsonProperty("on") @get:JsonProperty("on") val on: Boolean,
                    ) : Control

                    /**
                     * Holds two separate strings, text and value, with a display style; nothing in
                     * this type ties the two strings together.
                     */
                    @JsonTypeName("value")
                    data class Value(
                        @JsonProperty("style") @get:JsonProperty("style") val style: Style,
                        @JsonProperty("text") @get:JsonProperty("text") val text: String,
                        @JsonProperty("value") @get:JsonProperty("value") val value: String,
                    ) : Control {
                        /**
                         * Only bold or normal; under Jackson's default settings, any other "style"
                         * string fails to read.
                         */
                        enum class Style {
                            @JsonProperty("bold") BOLD,
                            @JsonProperty("normal") NORMAL,
                        }
                    }
                }
            }

            /**
             * The start and end each have a title and a text, and all four strings are required.
             */
            @JsonTypeName("period")
            data class Period(
                @JsonProperty("end_text") @get:JsonProperty("end_text") val endText: String,
                @JsonProperty("end_title") @get:JsonProperty("end_title") val endTitle: String,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("start_text") @get:JsonProperty("start_text") val startText: String,
                @JsonProperty("start_title") @get:JsonProperty("start_title") val startTitle: String,
            ) : Element

            /**
             * A heading row that holds only its text.
             */
            @JsonTypeName("title")
            data class Title(
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Element
        }
    }
}
