package dk.talromex.utils

import dk.talromex.R.string

/**
 * Nesting mirrors the resource names, one double underscore per level. For example,
 * Ride.Booking.Order.price reads ride__booking__order__price. Every property is a getter with no
 * backing field, so each read calls translate again and nothing is cached here.
 */
object L10n {
    object Ride {
        object Booking {
            object Option { object Section {
                object Message { val title get() = translationHelper.translate(string.ride__booking__option__section__message__title) }
                object Passenger { val title get() = translationHelper.translate(string.ride__booking__option__section__passenger__title) }
                object Price {
                    val title get() = translationHelper.translate(string.ride__booking__option__section__price__title)
                    /**
                     * The key "company_name" is passed as written and has to match the placeholder
                     * name used by the string.
                     */
                    fun footerFlex(companyName: String) = translationHelper.translate(string.ride__booking__option__section__price__footer_flex, mapOf("company_name" to companyName))
                }
            } }
            /**
             * The total is already a String, so any currency or number formatting is done by the
             * caller.
             */
            object Order { fun price(total: String) = translationHelper.translate(string.ride__booking__order__price, mapOf("total" to total)) }
            object PartialRouteInformation {
                val action get() = translationHelper.translate(string.ride__booking__partial_route_information__action)
                val bodyParagraph1 get() = translationHelper.translate(string.ride__booking__partial_route_information__body_paragraph1)
                val bodyParagraph2 get() = translationHelper.translate(string.ride__booking__partial_route_information__body_paragraph2)
                val title get() = translationHelper.translate(string.ride__booking__partial_route_information__title)
            }
            object Payment { object Discount { val title get() = translationHelper.translate(string.ride__booking__payment__discount__title) } }
            object PriceBanner { val viewOrder get() = translationHelper.translate(string.ride__booking__price_banner__view_order) }
            object PriceDetails {
                val title get() = translationHelper.translate(string.ride__booking__price_details__title)
                object Coupon {
                    fun description(code: String) = translationHelper.translate(string.ride__booking__price_details__coupon__description, mapOf("code" to code))
                    val title get() = translationHelper.translate(string.ride__booking__price_details__coupon__title)
                }
                /**
                 * Inside PriceDetails, this Ride hides the outer L10n.Ride, so code here reaching
                 * the outer object must use its full path.
                 */
                object Ride {
                    /**
                     * Seats arrive as a String, so the caller formats the count.
                     */
                    fun description(seats: String) = translationHelper.translate(string.ride__booking__price_details__ride__description, mapOf("seats" to seats))
                    val title get() = translationHelper.translate(string.ride__booking__price_details__ride__title)
                }
                object Total { val title get() = translationHelper.translate(string.ride__booking__price_details__total__title) }
            }
        }
        object Cancel {
            val cancellationPolicy get() = translationHelper.translate(string.ride__cancel__cancellation_policy)
            val policyTimeLong get() = translationHelper.translate(string.ride__cancel__policy_time_long)
            val policyTimeLongRefund get() = translationHelper.translate(string.ride__cancel__policy_time_long_refund)
            val policyTimeMedium get() = translationHelper.translate(string.ride__cancel__policy_time_medium)
            val policyTimeMediumRefund get() = translationHelper.translate(string.ride__cancel__policy_time_medium_refund)
            val policyTimeShort get() = translationHelper.translate(string.ride__cancel__policy_time_short)
            val policyTimeShortRefund get() = translationHelper.translate(string.ride__cancel__policy_time_short_refund)
            val refund get() = translationHelper.translate(string.ride__cancel__refund)
        }
    }
}
