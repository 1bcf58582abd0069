package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each nested object adds one segment to the resource key, joined by double underscores.
 * Ride.Create.Details.Price.Section.title reads ride__create__details__price__section__title.
 * Single underscores stay inside one segment, as in where_from. Keep this mapping when moving or
 * renaming members, or the accessor will point at a different key than its path suggests.
 */
object L10n {
    object Ride {
        object Create {
            /**
             * Every text is a custom getter, not a stored val, so each read calls
             * translationHelper again. A reader always gets the result of the current call, never
             * a value fixed when the object was first touched. Turning these into plain vals would
             * freeze the first result for the life of the process.
             */
            val whereFrom: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__where_from)

            val whereTo: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__where_to)

            val addViaPoint: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__add_via_point)

            val addPickupPoint: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__add_pickup_point)

            val next: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__next)

            object Completion {
                val title: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__completion__title)

                // Map keys must match the placeholder names written in the resource text exactly,
                // here company_name. Renaming one side without the other leaves the argument
                // unused in the translated text.
                fun description(companyName: String): String =
                    translationHelper.translate(
                        AppResources.string.ride__create__completion__description,
                        mapOf(Pair("company_name", companyName)),
                    )

                val close: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__completion__close)
            }

            object Details {
                val title: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__title)

                val carTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__car_title)

                val luggageTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__luggage_title)

                val preferencesTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__preferences_title)

                val commentToPassengersTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__comment_to_passengers_title)

                val commentToPassengersHint: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__comment_to_passengers_hint)

                val settingsTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__settings_title)

                val instantBookingTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__instant_booking_title)

                val instantBookingDescription: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__instant_booking_description)

                val maxPassengersBackSeatTitle: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__max_passengers_back_seat_title)

                val maxPassengersBackSeatDescription: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__max_passengers_back_seat_description)

                val createRideButton: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__create_ride_button)

                val priceSuggestionFooter: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__details__price_suggestion_footer)

                /**
                 * Price holds nothing itself. It exists only so Section.title resolves to the
                 * price__section__ key path.
                 */
                object Price {
                    object Section {
                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.ride__create__details__price__section__title)
                    }
                }

                /**
                 * InstantBooking here is a different key path from Details.instantBookingTitle.
                 * The two return separate resources, even though their names overlap.
                 */
                object PartialRoutes {
                    object InstantBooking {
                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.ride__create__details__partial_routes__instant_booking__title)
                        val body: String
                            get() =
                                translationHelper.translate(AppResources.string.ride__create__details__partial_routes__instant_booking__body)
                        val action: String
                            get() =
                                translationHelper.translate(AppResources.string.ride__create__details__partial_routes__instant_booking__action)
                    }
                }

                object PaymentAgreement {
                    val title: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__payment_agreement__title)
                    val openLink: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__payment_agreement__open_link)
                }

                object PaymentOptions {
                    val title: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__payment_options__title)
                }

                object PricePerSeat {
                    /**
                     * The amount comes in as a ready-made String, so any number and currency
                     * formatting happens at the call site, not here. The same key name, amount, is
                     * used by subtitle and by Alert.low.
                     */
                    fun title(amount: String): String =
                        translationHelper.translate(
                            AppResources.string.ride__create__details__price_per_seat__title,
                            mapOf(Pair("amount", amount)),
                        )

                    fun subtitle(amount: String): String =
                        translationHelper.translate(
                            AppResources.string.ride__create__details__price_per_seat__subtitle,
                            mapOf(Pair("amount", amount)),
                        )

                    object Alert {
                        // This lives under Alert only to mirror the key segment alert. It takes
                        // the same amount placeholder as title and subtitle above.
                        fun low(amount: String): String =
                            translationHelper.translate(
                                AppResources.string.ride__create__details__price_per_seat__alert__low,
                                mapOf(Pair("amount", amount)),
                            )
                    }
                }

                /**
                 * The numbered titles and bodies map one to one onto keys ending in the same
                 * number. Only body2 and body4 take arguments; body1 and body3 are plain getters.
                 */
                object PriceBottomSheet {
                    val title: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__title)

                    val title1: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__title1)

                    val title2: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__title2)

                    val title3: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__title3)

                    val title4: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__title4)

                    val body1: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__body1)

                    /**
                     * There are two separate resources for this text. This one fills only
                     * rate_fee, and body2WithMaxFee fills rate_fee and max_fee. The caller picks
                     * which one to call; neither falls back to the other.
                     */
                    fun body2(rateFee: String): String =
                        translationHelper.translate(
                            AppResources.string.ride__create__details__price_bottom_sheet__body2,
                            mapOf(Pair("rate_fee", rateFee)),
                        )

                    /**
                     * Both pairs go into one map, so their order does not matter. Each key may
                     * appear only once, because a repeated key in mapOf keeps the last value.
                     */
                    fun body2WithMaxFee(
                        rateFee: String,
                        maxFee: String,
                    ): String =
                        translationHelper.translate(
                            AppResources.string.ride__create__details__price_bottom_sheet__body2_with_max_fee,
                            mapOf(Pair("rate_fee", rateFee), Pair("max_fee", maxFee)),
                        )

                    val body3: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__details__price_bottom_sheet__body3)

                    /**
                     * This fills the same company_name placeholder as Completion.description, but
                     * through its own resource.
                     */
                    fun body4(companyName: String): String =
                        translationHelper.translate(
                            AppResources.string.ride__create__details__price_bottom_sheet__body4,
                            mapOf(Pair("company_name", companyName)),
                        )
                }
            }

            object Departure {
                /**
                 * Count is passed as text and substituted as is. No numeric value reaches
                 * translate, so nothing here chooses a form by quantity.
                 */
                fun multipleDatesSelected(count: String): String =
                    translationHelper.translate(
                        AppResources.string.ride__create__departure__multiple_dates_selected,
                        mapOf(Pair("count", count)),
                    )
            }

            val departureCellTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__departure_cell_title)

            val departureTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__departure_title)

            val departureHint: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__departure_hint)

            /**
             * Detour and DetourOptions resolve to different keys, detour__title and
             * detour_options__title, so they can hold different texts.
             */
            object Detour {
                val title: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__detour__title)
            }

            object DetourOptions {
                val title: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__detour_options__title)
            }

            val viewRoute: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__view_route)

            object Route {
                val addSpecificLocation: String
                    get() =
                        translationHelper.translate(AppResources.string.ride__create__route__add_specific_location)

                object AddPickupPointsDialog {
                    val title: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__route__add_pickup_points_dialog__title)
                    val body: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__route__add_pickup_points_dialog__body)

                    object Buttons {
                        val add: String
                            get() =
                                translationHelper.translate(AppResources.string.ride__create__route__add_pickup_points_dialog__buttons__add)
                        val cancel: String
                            get() =
                                translationHelper.translate(AppResources.string.ride__create__route__add_pickup_points_dialog__buttons__cancel)
                    }
                }

                object AddPickupPointsHint {
                    val body: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__route__add_pickup_points_hint__body)
                    val action: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__create__route__add_pickup_points_hint__action)
                }
            }

            val duplicate: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__duplicate)

            /**
             * These route option texts are flat members of Create, so their keys use
             * route_options_ with single underscores. They are not under the Route object's
             * ride__create__route__ path.
             */
            val routeOptionsTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__route_options_title)
            val routeOptionsFerry: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__route_options_ferry)
            val routeOptionsTollroad: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__route_options_tollroad)
            val routeOptionsBookAnywhereAlongRoute: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__route_options_book_anywhere_along_route)
            val routeOptionsAllowPartial: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__route_options_allow_partial)
            val routeOptionsAllowPartialDisclaimer: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create__route_options_allow_partial_disclaimer)
        }

        /**
         * CreateSearch maps to the ride__create_search__ prefix, with one underscore inside the
         * segment. It is not nested under Create, and its keys do not start with ride__create__.
         */
        object CreateSearch {
            val fromTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create_search__from_title)

            val toTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create_search__to_title)

            val dateTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create_search__date_title)

            val actionTitle: String
                get() =
                    translationHelper.translate(AppResources.string.ride__create_search__action_title)
        }

        /**
         * Creation is a separate key prefix, ride__creation__, and is distinct from Create. Its
         * Details object shares no keys with Create.Details.
         */
        object Creation {
            object Details {
                object CoronaNotice {
                    val title: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__creation__details__corona_notice__title)
                    val body: String
                        get() =
                            translationHelper.translate(AppResources.string.ride__creation__details__corona_notice__body)
                }
            }
        }
    }
}
