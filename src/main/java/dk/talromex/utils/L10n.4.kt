package dk.talromex.utils

import dk.talromex.AppResources

/** Exposes translated strings. */
object L10n {
    /**
     * Each object path mirrors its resource key, split at "__" with each segment camel-cased. For
     * example, Location.Refine.useCity reads location__refine__use_city. A new entry should follow
     * the same mapping so the accessor can be found from the key and the key from the accessor.
     */
    object Rentals {
        object Mine {
            /**
             * A custom getter with no backing field, so translate runs again on every read and
             * nothing is cached in this object. Every other val here behaves the same way.
             */
            val noDataTitle: String
                get() = translationHelper.translate(AppResources.string.rentals__mine__no_data_title)

        }
    }

    object Location {
        val clearBarButtonTitle: String
            get() = translationHelper.translate(AppResources.string.location__clear_bar_button_title)

        object Refine {
            val resetLocation: String
                get() = translationHelper.translate(AppResources.string.location__refine__reset_location)

            val useAddress: String
                get() = translationHelper.translate(AppResources.string.location__refine__use_address)

            // The map key "city_name" is the name under which cityName is handed to translate
            // alongside the resource id. Renaming either the key or the resource changes what
            // translate receives. The argument is passed through as given, even when empty.
            fun useCity(
                cityName: String
            ): String =
                    translationHelper.translate(AppResources.string.location__refine__use_city, mapOf(Pair("city_name",
            cityName)					))

            val usePlace: String
                get() = translationHelper.translate(AppResources.string.location__refine__use_place)

        }
    }

    object LocationServices {
        object Disabled {
            val dialogTitle: String
                get() = translationHelper.translate(AppResources.string.location_services__disabled__dialog_title)

        }
    }

    /**
     * This is separate from LocationServices.Disabled above. Its key prefix is
     * location_services_disabled, not location_services__disabled, so the two must not be merged
     * without renaming the resources.
     */
    object LocationServicesDisabled {
        val permissionJustification: String
            get() = translationHelper.translate(AppResources.string.location_services_disabled__permission_justification)

    }

    object Login {
        /**
         * The function takes one argument, passed under the key "email". It shares the Login
         * object with the title and cta vals but is the only Login entry that takes an argument.
         */
        fun email(
            email: String
        ): String =
                translationHelper.translate(AppResources.string.login__email, mapOf(Pair("email",
        email)					))

        val cta: String
            get() = translationHelper.translate(AppResources.string.login__cta)

        val title: String
            get() = translationHelper.translate(AppResources.string.login__title)

        object Password {
            val forgotten: String
                get() = translationHelper.translate(AppResources.string.login__password__forgotten)

            val hide: String
                get() = translationHelper.translate(AppResources.string.login__password__hide)

            val show: String
                get() = translationHelper.translate(AppResources.string.login__password__show)

            val title: String
                get() = translationHelper.translate(AppResources.string.login__password__title)

            object Error {
                val incorrect: String
                    get() = translationHelper.translate(AppResources.string.login__password__error__incorrect)

            }
        }
    }

    object LoginOrSignup {
        val title: String
            get() = translationHelper.translate(AppResources.string.login_or_signup__title)

        /**
         * LoginOrSignup.Email and NotificationPreferences.Email are distinct objects whose title
         * vals read different keys. Only the full path tells them apart.
         */
        object Email {
            val title: String
                get() = translationHelper.translate(AppResources.string.login_or_signup__email__title)

            object Error {
                val invalid: String
                    get() = translationHelper.translate(AppResources.string.login_or_signup__email__error__invalid)

            }
        }

        object Error {
            val noCredentialAvailable: String
                get() = translationHelper.translate(AppResources.string.login_or_signup__error__no_credential_available)

        }
    }

    object Messages {
        object SendToAll {
            val actionTitle: String
                get() = translationHelper.translate(AppResources.string.messages__send_to_all__action_title)

            val placeholder: String
                get() = translationHelper.translate(AppResources.string.messages__send_to_all__placeholder)

        }
    }

    object NewsletterFlow {
        object Consent {
            object Body {
                /**
                 * Only part1 receives a substitution, under "company_name". part2 and link read
                 * their resources with no argument map.
                 */
                fun part1(
                    companyName: String
                ): String =
                        translationHelper.translate(AppResources.string.newsletter_flow__consent__body__part1, mapOf(Pair("company_name",
                companyName)					))

                val part2: String
                    get() = translationHelper.translate(AppResources.string.newsletter_flow__consent__body__part2)

                val link: String
                    get() = translationHelper.translate(AppResources.string.newsletter_flow__consent__body__link)

            }

            val title: String
                get() = translationHelper.translate(AppResources.string.newsletter_flow__consent__title)

            val titleForUnsubbed: String
                get() = translationHelper.translate(AppResources.string.newsletter_flow__consent__title_for_unsubbed)

            object Actions {
                val no: String
                    get() = translationHelper.translate(AppResources.string.newsletter_flow__consent__actions__no)

                val yes: String
                    get() = translationHelper.translate(AppResources.string.newsletter_flow__consent__actions__yes)

            }
        }

        object PrivacyPolicy {
            val action: String
                get() = translationHelper.translate(AppResources.string.newsletter_flow__privacy_policy__action)

            /**
             * Like the other companyName functions, this passes a single "company_name" pair, and
             * the key spelling is identical across all of them.
             */
            fun body(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.newsletter_flow__privacy_policy__body, mapOf(Pair("company_name",
            companyName)					))

            val link: String
                get() = translationHelper.translate(AppResources.string.newsletter_flow__privacy_policy__link)

            val title: String
                get() = translationHelper.translate(AppResources.string.newsletter_flow__privacy_policy__title)

        }
    }

    object Notification {
        val replyAction: String
            get() = translationHelper.translate(AppResources.string.notification__reply_action)

    }

    object NotificationChannel {
        val description: String
            get() = translationHelper.translate(AppResources.string.notification_channel__description)

        val name: String
            get() = translationHelper.translate(AppResources.string.notification_channel__name)

    }

    object NotificationPreferences {
        val title: String
            get() = translationHelper.translate(AppResources.string.notification_preferences__title)

        object Email {
            val title: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__email__title)

        }

        /**
         * The "2" is part of the resource segment messages2, so the object name keeps it.
         */
        object Messages2 {
            fun explanation(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.notification_preferences__messages2__explanation, mapOf(Pair("company_name",
            companyName)					))

            val sectionTitle: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__messages2__section_title)

        }

        object NewsAndOffers {
            val explanation: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__news_and_offers__explanation)

            val sectionTitle: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__news_and_offers__section_title)

        }

        object Push {
            val title: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__push__title)

        }

        object Ratings {
            val explanation: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__ratings__explanation)

            val sectionTitle: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__ratings__section_title)

        }

        /**
         * This sits under NotificationPreferences and reads notification_preferences__rentals__
         * keys. It has no connection to the top-level Rentals object.
         */
        object Rentals {
            val explanation: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__rentals__explanation)

            val sectionTitle: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__rentals__section_title)

        }

        object RideAlerts {
            val explanation: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__ride_alerts__explanation)

            val sectionTitle: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__ride_alerts__section_title)

        }

        object Rides {
            val explanation: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__rides__explanation)

            val sectionTitle: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__rides__section_title)

        }

        object Sms {
            val title: String
                get() = translationHelper.translate(AppResources.string.notification_preferences__sms__title)

        }
    }

    object Onboarding {
        object Button {
            val continueEmail: String
                get() = translationHelper.translate(AppResources.string.onboarding__button__continue_email)

            val continueFacebook: String
                get() = translationHelper.translate(AppResources.string.onboarding__button__continue_facebook)

            val continueGoogle: String
                get() = translationHelper.translate(AppResources.string.onboarding__button__continue_google)

        }

        object Keyless {
            /**
             * Keyless, Leasing, Marketing, Ridesharing and Welcome take companyName for their body
             * text. Rental and Strategy read their body text without arguments.
             */
            fun bodyText(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.onboarding__keyless__body_text, mapOf(Pair("company_name",
            companyName)					))

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__keyless__headline)

        }

        object Leasing {
            fun bodyText(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.onboarding__leasing__body_text, mapOf(Pair("company_name",
            companyName)					))

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__leasing__headline)

        }

        object Marketing {
            fun bodyText(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.onboarding__marketing__body_text, mapOf(Pair("company_name",
            companyName)					))

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__marketing__headline)

            object Actions {
                val no: String
                    get() = translationHelper.translate(AppResources.string.onboarding__marketing__actions__no)

                val yes: String
                    get() = translationHelper.translate(AppResources.string.onboarding__marketing__actions__yes)

            }
        }

        object Rental {
            val bodyText: String
                get() = translationHelper.translate(AppResources.string.onboarding__rental__body_text)

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__rental__headline)

        }

        object Ridesharing {
            fun bodyText(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.onboarding__ridesharing__body_text, mapOf(Pair("company_name",
            companyName)					))

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__ridesharing__headline)

        }

        object Strategy {
            val bodyText: String
                get() = translationHelper.translate(AppResources.string.onboarding__strategy__body_text)

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__strategy__headline)

        }

        object Welcome {
            fun bodyText(
                companyName: String
            ): String =
                    translationHelper.translate(AppResources.string.onboarding__welcome__body_text, mapOf(Pair("company_name",
            companyName)					))

            val headline: String
                get() = translationHelper.translate(AppResources.string.onboarding__welcome__headline)

        }
    }

    object PasswordStatusView {

        val statusNoMatch: String
            get() = translationHelper.translate(AppResources.string.password_status_view__status_no_match)

        val statusShort: String
            get() = translationHelper.translate(AppResources.string.password_status_view__status_short)

    }

    object PaymentCards {
        val registerPaymentCardTitle: String
            get() = translationHelper.translate(AppResources.string.payment_cards__register_payment_card_title)

    }

    object Phone {
        object Verification {
            object PhoneNumber {
                /**
                 * The object is named PhoneNumber, but its key segment is "phone", as in
                 * phone__verification__phone__invalid. This is the one place where the path-to-key
                 * mapping differs from the object name.
                 */
                val invalid: String
                    get() = translationHelper.translate(AppResources.string.phone__verification__phone__invalid)

                /**
                 * Alredy, In and use spell out the key segments alredy__in__use exactly.
                 * Correcting the spelling here alone would break the link to the resource id.
                 */
                object Alredy {
                    object In {
                        val use: String
                            get() = translationHelper.translate(AppResources.string.phone__verification__phone__alredy__in__use)

                    }
                }
            }
        }
    }
}
