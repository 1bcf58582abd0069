package dk.talromex.utils

import dk.talromex.R.string

/**
 * Typed accessors over string resources. Nested object names follow the resource key, with each
 * double underscore becoming one nesting level. For example, Booking.Payment.Info.title reads
 * booking__payment__info__title.
 */
object L10n {
    /**
     * This is a var so another Translator can be swapped in. Every accessor below reads this field
     * at call time, so a swap affects all later reads without touching these objects.
     */
    var translationHelper: Translator = MainTranslator()

    /**
     * This is a getter, not a stored value, so the text is translated again on every read and
     * never cached here. It always reflects whichever translationHelper is set at that moment.
     */
    val selectDate: String get() = translationHelper.translate(string.select_date)

    object App {
        val name: String get() = translationHelper.translate(string.app__name)
    }

    object AppCrashDialog {
        val title: String get() = translationHelper.translate(string.app_crash_dialog__title)

        object Support {
            // The values are passed by name in a map, not by position, so the "email" and "phone"
            // keys must match what the translation of this resource expects.
            fun body(
                email: String,
                phone: String,
            ): String = translationHelper.translate(
                string.app_crash_dialog__support__body,
                mapOf(
                    "email" to email,
                    "phone" to phone,
                ),
            )
        }

        object Update {
            val body: String get() = translationHelper.translate(string.app_crash_dialog__update__body)
        }
    }

    object Account {
        val about: String get() = translationHelper.translate(string.account__about)
        val acknowledgements: String get() = translationHelper.translate(string.account__acknowledgements)
        val close: String get() = translationHelper.translate(string.account__close)
        val consent: String get() = translationHelper.translate(string.account__consent)
        val editProfile: String get() = translationHelper.translate(string.account__edit_profile)
        val email: String get() = translationHelper.translate(string.account__email)
        val favoritesTitle: String get() = translationHelper.translate(string.account__favorites_title)
        val help: String get() = translationHelper.translate(string.account__help)
        val logoutTitle: String get() = translationHelper.translate(string.account__logout_title)
        val password: String get() = translationHelper.translate(string.account__password)
        val paymentCardsTitle: String get() = translationHelper.translate(string.account__payment_cards_title)
        val paymentsTitle: String get() = translationHelper.translate(string.account__payments_title)
        val rideAlertsTitle: String get() = translationHelper.translate(string.account__ride_alerts_title)
        val title: String get() = translationHelper.translate(string.account__title)
        val transfersTitle: String get() = translationHelper.translate(string.account__transfers_title)

        /**
         * The caller's text goes in unchanged under the "mode" key, with no translation applied to
         * the argument here.
         */
        fun switchMode(mode: String): String = translationHelper.translate(
            string.account__switch_mode,
            mapOf("mode" to mode),
        )

        /**
         * The version string is passed through as given under the "version" key, so any formatting
         * has to happen before this call.
         */
        fun version(version: String): String = translationHelper.translate(
            string.account__version,
            mapOf("version" to version),
        )

        object InviteFriends {
            // The "company_name" key is repeated in AppRating.title, Booking.Payment.terms and
            // Booking.Payment.Info.onlinePaymentText. Renaming it means changing every one of
            // those maps.
            fun subtitle(companyName: String): String = translationHelper.translate(
                string.account__invite_friends__subtitle,
                mapOf("company_name" to companyName),
            )
        }

        object Mode {
            val rental: String get() = translationHelper.translate(string.account__mode__rental)
            val ridesharing: String get() = translationHelper.translate(string.account__mode__ridesharing)
        }

        object PayoutAndPayments {
            val invoices: String get() = translationHelper.translate(string.account__payout_and_payments__invoices)
            val payments: String get() = translationHelper.translate(string.account__payout_and_payments__payments)
            val payout: String get() = translationHelper.translate(string.account__payout_and_payments__payout)
            val taxes: String get() = translationHelper.translate(string.account__payout_and_payments__taxes)
        }

        object PrivacyPolicy {
            val title: String get() = translationHelper.translate(string.account__privacy_policy__title)
        }

        object Terms {
            val title: String get() = translationHelper.translate(string.account__terms__title)
        }
    }

    object AppRating {
        val buttonNever: String get() = translationHelper.translate(string.app_rating__button_never)
        val buttonOk: String get() = translationHelper.translate(string.app_rating__button_ok)
        val message: String get() = translationHelper.translate(string.app_rating__message)

        /**
         * Only the title takes the company name; the other rating strings have no arguments.
         */
        fun title(companyName: String): String = translationHelper.translate(
            string.app_rating__title,
            mapOf("company_name" to companyName),
        )
    }

    object Booking {
        /**
         * The key here is "name", not "company_name", even though the string is filled the same
         * way.
         */
        fun confirmationRequestDescription(name: String): String = translationHelper.translate(
            string.booking__confirmation_request_description,
            mapOf("name" to name),
        )

        val cancelTitle: String get() = translationHelper.translate(string.booking__cancel_title)
        val confirmationDescription: String get() = translationHelper.translate(string.booking__confirmation_description)
        val confirmationRequestTitle: String get() = translationHelper.translate(string.booking__confirmation_request_title)
        val confirmationTitle: String get() = translationHelper.translate(string.booking__confirmation_title)

        object CancelConfirmation {
            val passengerMessagePlaceholder: String get() = translationHelper.translate(string.booking__cancel_confirmation__passenger_message_placeholder)
        }

        object Completion {
            val close: String get() = translationHelper.translate(string.booking__completion__close)
        }

        object Options {
            val bookAction: String get() = translationHelper.translate(string.booking__options__book_action)
            val nextAction: String get() = translationHelper.translate(string.booking__options__next_action)
            val notesPlaceholder: String get() = translationHelper.translate(string.booking__options__notes_placeholder)
            val priceTitle: String get() = translationHelper.translate(string.booking__options__price_title)
            val requestAction: String get() = translationHelper.translate(string.booking__options__request_action)
            val title: String get() = translationHelper.translate(string.booking__options__title)

            object PartialRoute {
                val description: String get() = translationHelper.translate(string.booking__options__partial_route__description)
            }
        }

        object Payment {
            val lastUsedCreditcards: String get() = translationHelper.translate(string.booking__payment__last_used_creditcards)
            val openPrivacyPolicy: String get() = translationHelper.translate(string.booking__payment__open_privacy_policy)
            val openTermsConditions: String get() = translationHelper.translate(string.booking__payment__open_terms_conditions)

            fun terms(companyName: String): String = translationHelper.translate(
                string.booking__payment__terms,
                mapOf("company_name" to companyName),
            )

            val useNewCard: String get() = translationHelper.translate(string.booking__payment__use_new_card)

            object Info {
                val cancellationFeeHeadline: String get() = translationHelper.translate(string.booking__payment__info__cancellation_fee_headline)
                val cancellationFeeText: String get() = translationHelper.translate(string.booking__payment__info__cancellation_fee_text)
                val onlinePaymentHeadline: String get() = translationHelper.translate(string.booking__payment__info__online_payment_headline)
                // A function among getters in the same object: only this entry needs an argument,
                // so it cannot be a property.
                fun onlinePaymentText(companyName: String): String = translationHelper.translate(
                    string.booking__payment__info__online_payment_text,
                    mapOf("company_name" to companyName),
                )
                val title: String get() = translationHelper.translate(string.booking__payment__info__title)
            }
        }

        object Route {
            val basicType: String get() = translationHelper.translate(string.booking__route__basic_type)
            val title: String get() = translationHelper.translate(string.booking__route__title)
        }

        object SelectPayment {
            val title: String get() = translationHelper.translate(string.booking__select_payment__title)
        }

        object State {
            val requested: String get() = translationHelper.translate(string.booking__state__requested)
        }
    }

}
