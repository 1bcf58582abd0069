package dk.talromex.utils

import dk.talromex.AppResources

// This file is an excerpt of a larger L10n object: it holds the nested ride-related
// translation accessors. Members used here that are declared in other parts:
//   val translationHelper: Translator
public object L10n {
    /**
     * Each nested object mirrors one segment of the resource key, with segments joined by double
     * underscores. For example, Ride.Detail.Driver.verified reads ride__detail__driver__verified.
     * Keep the object path and the key in step when adding entries.
     */
    public object Ride {
        public object Duplicate {
            public object Overview {
                public object NoRides {
                    /**
                     * Every accessor in this file is a getter, not a stored value. translate runs
                     * on each read and nothing is kept between reads, so code that reads the same
                     * text many times in a loop can read it once into a local.
                     */
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__duplicate__overview__no_rides__title)
                }

                /**
                 * This title uses a different key from NoRides.title above. The overview heading
                 * and the empty-state heading are translated separately.
                 */
                public val title: String
                    get() = translationHelper.translate(AppResources.string.ride__duplicate__overview__title)

                public val loadMore: String
                    get() = translationHelper.translate(AppResources.string.ride__duplicate__overview__load_more)
            }
        }

        public object Detail {
            public object DeleteBooking {
                public object Confirmation {
                    /**
                     * The title, body and cta of the confirmation are three separate keys. A
                     * dialog that needs all of them reads each one in turn.
                     */
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__delete_booking__confirmation__title)

                    public val body: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__delete_booking__confirmation__body)

                    public val cta: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__delete_booking__confirmation__cta)
                }
            }

            public object Actions {
                public val bookInstant: String
                    get() = translationHelper.translate(AppResources.string.ride__detail__actions__book_instant)
            }

            public object More {
                public val editTitle: String
                    get() = translationHelper.translate(AppResources.string.ride__detail__more__edit_title)
            }

            public object SendMessage {
                public val remember: String
                    get() = translationHelper.translate(AppResources.string.ride__detail__send_message__remember)
            }

            public object Ratings {
                /**
                 * The caller picks singular or plural from the numeric value; nothing here chooses
                 * the form. Both functions take the count as already formatted text and bind it to
                 * the "count" placeholder, so a count of 1 reaches the text as "1".
                 */
                public fun singular(count: String): String {
                    return translationHelper.translate(AppResources.string.ride__detail__ratings__singular, mapOf("count" to count))
                }

                public fun plural(count: String): String {
                    return translationHelper.translate(AppResources.string.ride__detail__ratings__plural, mapOf("count" to count))
                }
            }

            public object Driver {
                public val verified: String
                    get() = translationHelper.translate(AppResources.string.ride__detail__driver__verified)

                /**
                 * The date is passed as finished text under the "date" key. No parsing or locale
                 * formatting happens here, so the caller must format it before passing it in.
                 */
                public fun memberSince(date: String): String {
                    return translationHelper.translate(AppResources.string.ride__detail__driver__member_since, mapOf("date" to date))
                }

                public val phoneNumber: String
                    get() = translationHelper.translate(AppResources.string.ride__detail__driver__phone_number)

                /**
                 * The age goes in as text under the "age" key, so the caller formats the number,
                 * for example "34".
                 */
                public fun yearsOld(age: String): String {
                    return translationHelper.translate(AppResources.string.ride__detail__driver__years_old, mapOf("age" to age))
                }

                public val facebook: String
                    get() = translationHelper.translate(AppResources.string.ride__detail__driver__facebook)
            }

            public object Preferences {
                public object Instant {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__instant__title)

                    public val detail: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__instant__detail)
                }

                public object Comfort {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__comfort__title)

                    public val detail: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__comfort__detail)
                }

                /**
                 * Luggage and Detour have a title but no detail key, unlike Instant, Comfort and
                 * Motorway. Code reading these preferences generically cannot assume every entry
                 * has a detail.
                 */
                public object Luggage {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__luggage__title)
                }

                public object Motorway {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__motorway__title)

                    public val detail: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__motorway__detail)
                }

                public object Detour {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__detour__title)
                }

                public object Payment {
                    /**
                     * Inside Payment this Detail shadows Ride.Detail. An unqualified Detail
                     * written anywhere in Payment resolves to this object, so code placed here
                     * must use the full path L10n.Ride.Detail to reach the outer one.
                     */
                    public object Detail {
                        /**
                         * There is one text for each payment option: cash, both and online. The
                         * caller maps its payment setting to one of them, since no selection is
                         * made here.
                         */
                        public val cash: String
                            get() = translationHelper.translate(AppResources.string.ride__detail__preferences__payment__detail__cash)

                        public val both: String
                            get() = translationHelper.translate(AppResources.string.ride__detail__preferences__payment__detail__both)

                        public val online: String
                            get() = translationHelper.translate(AppResources.string.ride__detail__preferences__payment__detail__online)
                    }

                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__detail__preferences__payment__title)
                }
            }

            public val actionTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__action_title)

            /**
             * actionTitle and actionTitlePartial are distinct keys. The caller chooses between
             * them, as the partial-route case is not decided here.
             */
            public val actionTitlePartial: String
                get() = translationHelper.translate(AppResources.string.ride__detail__action_title_partial)

            /**
             * deleteActionTitle and rideDeleteActionTitle read different keys, and so do the two
             * message placeholders below. Neither pair falls back to the other.
             */
            public val deleteActionTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__delete_action_title)

            public val rideDeleteActionTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__ride_delete_action_title)

            public val detailsTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__details_title)

            public val deletePassengerMessagePlaceholder: String
                get() = translationHelper.translate(AppResources.string.ride__detail__delete_passenger_message_placeholder)

            public val deleteBookingDriverMessagePlaceholder: String
                get() = translationHelper.translate(AppResources.string.ride__detail__delete_booking_driver_message_placeholder)

            public val deleteTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__delete_title)

            public val passengersTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__passengers_title)

            public val pricePerSeatShort: String
                get() = translationHelper.translate(AppResources.string.ride__detail__price_per_seat_short)

            public val priceFree: String
                get() = translationHelper.translate(AppResources.string.ride__detail__price_free)

            /**
             * Neither seat text takes a count argument, so any number shown beside it comes from
             * the caller. The caller also decides whether to read the singular or the plural
             * entry.
             */
            public val seatsLeftSingular: String
                get() = translationHelper.translate(AppResources.string.ride__detail__seats_left_singular)

            public val seatsLeftPlural: String
                get() = translationHelper.translate(AppResources.string.ride__detail__seats_left_plural)

            public val share: String
                get() = translationHelper.translate(AppResources.string.ride__detail__share)

            public val save: String
                get() = translationHelper.translate(AppResources.string.ride__detail__save)

            public val reportRideTitle: String
                get() = translationHelper.translate(AppResources.string.ride__detail__report_ride_title)
        }

        /**
         * Details and Detail are separate objects with separate key prefixes, ride__details__ and
         * ride__detail__. Each has its own Preferences object, and the two share no strings, so
         * check which one a screen reads from before moving an entry.
         */
        public object Details {
            public object Route {
                public val aboutPickup: String
                    get() = translationHelper.translate(AppResources.string.ride__details__route__about_pickup)

                public val aboutDropoff: String
                    get() = translationHelper.translate(AppResources.string.ride__details__route__about_dropoff)

                public val suggestDriver: String
                    get() = translationHelper.translate(AppResources.string.ride__details__route__suggest_driver)
            }

            public object Preferences {
                public val title: String
                    get() = translationHelper.translate(AppResources.string.ride__details__preferences__title)

                public val smoking: String
                    get() = translationHelper.translate(AppResources.string.ride__details__preferences__smoking)

                public val pets: String
                    get() = translationHelper.translate(AppResources.string.ride__details__preferences__pets)

                public val children: String
                    get() = translationHelper.translate(AppResources.string.ride__details__preferences__children)

                public val music: String
                    get() = translationHelper.translate(AppResources.string.ride__details__preferences__music)
            }

            public object Departure {
                /**
                 * The around and exact functions take the same two arguments under the keys "date"
                 * and "time". The map keys must match the placeholder names in the resource text
                 * exactly, so renaming either key here leaves that placeholder unfilled.
                 */
                public fun around(date: String, time: String): String {
                    return translationHelper.translate(AppResources.string.ride__details__departure__around, mapOf("date" to date, "time" to time))
                }

                public fun exact(date: String, time: String): String {
                    return translationHelper.translate(AppResources.string.ride__details__departure__exact, mapOf("date" to date, "time" to time))
                }
            }

            public object Comments {
                public val readMore: String
                    get() = translationHelper.translate(AppResources.string.ride__details__comments__read_more)
            }

            public object Comment {
                public val title: String
                    get() = translationHelper.translate(AppResources.string.ride__details__comment__title)
            }

            public val partialRoute: String
                get() = translationHelper.translate(AppResources.string.ride__details__partial_route)

            public val routeUsesFerry: String
                get() = translationHelper.translate(AppResources.string.ride__details__route_uses_ferry)

            public val arrangePrice: String
                get() = translationHelper.translate(AppResources.string.ride__details__arrange_price)

            public val contactToArrange: String
                get() = translationHelper.translate(AppResources.string.ride__details__contact_to_arrange)

            public val driverTitle: String
                get() = translationHelper.translate(AppResources.string.ride__details__driver_title)

            public val seeProfile: String
                get() = translationHelper.translate(AppResources.string.ride__details__see_profile)

            public val seeRatings: String
                get() = translationHelper.translate(AppResources.string.ride__details__see_ratings)
        }

        public object PickupPoints {
            public object Benefits {
                public object Flexibility {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__flexibility__title)

                    public val body: String
                        get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__flexibility__body)
                }

                public object MoreRequests {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__more_requests__title)

                    public val body: String
                        get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__more_requests__body)
                }

                public object SeatReuse {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__seat_reuse__title)

                    public val body: String
                        get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__seat_reuse__body)
                }

                public val title: String
                    get() = translationHelper.translate(AppResources.string.ride__pickup_points__benefits__title)
            }
        }

        public object PartialRoute {
            public val title: String
                get() = translationHelper.translate(AppResources.string.ride__partial_route__title)
        }

        public object Mine {
            public val noDataTitle: String
                get() = translationHelper.translate(AppResources.string.ride__mine__no_data_title)
        }

        /**
         * Each size has a label and a matching description under separate keys. Adding a size
         * means adding both.
         */
        public object Luggage {
            public val small: String
                get() = translationHelper.translate(AppResources.string.ride__luggage__small)

            public val smallDescription: String
                get() = translationHelper.translate(AppResources.string.ride__luggage__small_description)

            public val medium: String
                get() = translationHelper.translate(AppResources.string.ride__luggage__medium)

            public val mediumDescription: String
                get() = translationHelper.translate(AppResources.string.ride__luggage__medium_description)

            public val large: String
                get() = translationHelper.translate(AppResources.string.ride__luggage__large)

            public val largeDescription: String
                get() = translationHelper.translate(AppResources.string.ride__luggage__large_description)
        }

        public object Edit {
            public object Section {
                public object Comments {
                    public val footer: String
                        get() = translationHelper.translate(AppResources.string.ride__edit__section__comments__footer)
                }

                public object Price {
                    public val title: String
                        get() = translationHelper.translate(AppResources.string.ride__edit__section__price__title)
                }
            }

            public object EditRoute {
                public val title: String
                    get() = translationHelper.translate(AppResources.string.ride__edit__edit_route__title)

                public val saveAction: String
                    get() = translationHelper.translate(AppResources.string.ride__edit__edit_route__save_action)
            }

            public object RouteOptions {
                public val bookAnywhereAlongRoute: String
                    get() = translationHelper.translate(AppResources.string.ride__edit__route_options__book_anywhere_along_route)
            }

            /**
             * This key is one segment, route_options_title, not route_options__title. It therefore
             * sits on Edit itself rather than in the RouteOptions object, which holds only the
             * option label.
             */
            public val routeOptionsTitle: String
                get() = translationHelper.translate(AppResources.string.ride__edit__route_options_title)

            public val rideUpdatedHint: String
                get() = translationHelper.translate(AppResources.string.ride__edit__ride_updated_hint)
        }
    }
}
