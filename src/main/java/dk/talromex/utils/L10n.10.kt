package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each getter here maps to one string resource. The object path, turned to snake case and joined
 * with double underscores, gives the resource name: Rental.Contract.Steps.ReviewDamage.title reads
 * rental__contract__steps__review_damage__title. New entries keep that pattern so the name can be
 * traced from either side.
 */
object L10n {

    /**
     * Not the same object as Rental.Contract below. Code that refers to the short name Contract
     * gets whichever one is imported, so use the qualified path where both are in scope.
     */
    object Contract {
        /**
         * A custom getter with no backing field calls translate on every read, so a text is never
         * cached here. Callers that hold the returned String keep whatever the translation was at
         * the time they read it.
         */
        val top: String
            get() = translationHelper.translate(AppResources.string.contract__top)

        object Accept {
            val title: String
                get() = translationHelper.translate(AppResources.string.contract__accept__title)
        }

        object Nps {
            val ratingTitle: String
                get() = translationHelper.translate(AppResources.string.contract__nps__rating_title)
        }
    }

    object Damage {
        val unlocking: String
            get() = translationHelper.translate(AppResources.string.damage__unlocking)
    }

    object Rental {
        /**
         * Holds the per-step texts of the rental contract flow. It is separate from the top-level
         * Contract, which has the accept and NPS texts.
         */
        object Contract {
            object Steps {
                object ReviewDamage {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__title)

                    val actionNoDamages: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__action_no_damages)

                    object Document {
                        val reportDamage: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__document__report_damage)

                        val reportMoreDamage: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__document__report_more_damage)
                    }

                    object Existing {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__existing__title)

                        val readDescription: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__existing__read_description)

                        val noExistingDamages: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__existing__no_existing_damages)

                        /**
                         * There are two resources and no count argument. The caller chooses
                         * singular or plural from the number of photos, and any number shown has
                         * to be supplied by the surrounding text.
                         */
                        object ViewPhoto {
                            val singular: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__existing__view_photo__singular)

                            val plural: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__existing__view_photo__plural)
                        }

                        object DescriptionSheet {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__existing__description_sheet__title)
                        }
                    }

                    object Illustration {
                        val description: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__review_damage__illustration__description)
                    }
                }

                object UnlockGsm {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__unlock_gsm__title)

                    val action: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__unlock_gsm__action)

                    object WhenYouEnter {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__unlock_gsm__when_you_enter__title)
                    }

                    object Alert {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__unlock_gsm__alert__title)

                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__unlock_gsm__alert__body)
                    }
                }

                object Signature {
                    val termsAndConditions: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__signature__terms_and_conditions)

                    val clear: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__signature__clear)

                    val placeholder: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__signature__placeholder)
                }
            }
        }

        object Reject {
            object Calendar {
                val explanation: String
                    get() = translationHelper.translate(AppResources.string.rental__reject__calendar__explanation)

                /**
                 * The map key must stay "formatted_period", since it is the placeholder name
                 * handed to translate with this resource. The period arrives already formatted as
                 * text, so any date formatting is the caller's job.
                 */
                fun title(formattedPeriod: String): String {
                    return translationHelper.translate(
                        AppResources.string.rental__reject__calendar__title,
                        mapOf(
                            "formatted_period" to formattedPeriod,
                        ),
                    )
                }
            }

            object Reason {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__reject__reason__title)

                val unselected: String
                    get() = translationHelper.translate(AppResources.string.rental__reject__reason__unselected)

                object Period {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__reject__reason__period__title)
                }

                object Other {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__reject__reason__other__title)

                    /**
                     * The key "first_name" is shared with the Message functions below. Renaming it
                     * in one place and not in the resource text changes only that one call.
                     */
                    fun subtitle(firstName: String): String {
                        return translationHelper.translate(
                            AppResources.string.rental__reject__reason__other__subtitle,
                            mapOf(
                                "first_name" to firstName,
                            ),
                        )
                    }
                }
            }

            object Message {
                val cta: String
                    get() = translationHelper.translate(AppResources.string.rental__reject__message__cta)

                /**
                 * title, explanation and missing all take the same firstName with the key
                 * "first_name". They differ only in the resource they read.
                 */
                fun title(firstName: String): String {
                    return translationHelper.translate(
                        AppResources.string.rental__reject__message__title,
                        mapOf(
                            "first_name" to firstName,
                        ),
                    )
                }

                fun explanation(firstName: String): String {
                    return translationHelper.translate(
                        AppResources.string.rental__reject__message__explanation,
                        mapOf(
                            "first_name" to firstName,
                        ),
                    )
                }

                fun missing(firstName: String): String {
                    return translationHelper.translate(
                        AppResources.string.rental__reject__message__missing,
                        mapOf(
                            "first_name" to firstName,
                        ),
                    )
                }
            }
        }

        object CreateSearch {
            val locationTitle: String
                get() = translationHelper.translate(AppResources.string.rental__create_search__location_title)
        }

        /**
         * This is Rental.Search, distinct from the top-level Search object at the end of the file,
         * which holds the favourites and ride alerts texts. Both are named Search, so imports need
         * care.
         */
        object Search {
            val title: String
                get() = translationHelper.translate(AppResources.string.rental__search__title)

            object Location {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__search__location__title)

                val add: String
                    get() = translationHelper.translate(AppResources.string.rental__search__location__add)
            }

            object Datetime {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__search__datetime__title)

                val add: String
                    get() = translationHelper.translate(AppResources.string.rental__search__datetime__add)

                object Pickup {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__search__datetime__pickup__title)
                }

                object Return {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__search__datetime__return__title)
                }
            }

            object Promotion {
                object Keyless {
                    fun title(companyName: String): String {
                        return translationHelper.translate(
                            AppResources.string.rental__search__promotion__keyless__title,
                            mapOf(
                                "company_name" to companyName,
                            ),
                        )
                    }

                    val body: String
                        get() = translationHelper.translate(AppResources.string.rental__search__promotion__keyless__body)
                }
            }

            /**
             * These are declared after the nested objects, but declaration order has no effect on
             * access. Each is still read lazily through its getter.
             */
            val noDataTitle: String
                get() = translationHelper.translate(AppResources.string.rental__search__no_data_title)

            val noDataDescription: String
                get() = translationHelper.translate(AppResources.string.rental__search__no_data_description)
        }

        object SearchResult {
            /**
             * These three take no count and sit beside the counted forms below. The caller picks
             * the singular or the plural accessor from the number, because nothing in this object
             * chooses between them.
             */
            val responseTimeDay: String
                get() = translationHelper.translate(AppResources.string.rental__search_result__response_time_day)

            val responseTimeHour: String
                get() = translationHelper.translate(AppResources.string.rental__search_result__response_time_hour)

            val responseTimeMinute: String
                get() = translationHelper.translate(AppResources.string.rental__search_result__response_time_minute)

            /**
             * count is a String, not a number, so the caller formats it before passing it in.
             * responseTimeDays("3") sends the map "count" to "3" with the plural resource.
             */
            fun responseTimeDays(count: String): String {
                return translationHelper.translate(
                    AppResources.string.rental__search_result__response_time_days,
                    mapOf(
                        "count" to count,
                    ),
                )
            }

            fun responseTimeHours(count: String): String {
                return translationHelper.translate(
                    AppResources.string.rental__search_result__response_time_hours,
                    mapOf(
                        "count" to count,
                    ),
                )
            }

            fun responseTimeMinutes(count: String): String {
                return translationHelper.translate(
                    AppResources.string.rental__search_result__response_time_minutes,
                    mapOf(
                        "count" to count,
                    ),
                )
            }
        }

        /**
         * Detail (share) and Details (location) are separate sibling objects with near-identical
         * names, each backed by its own resource prefix, rental__detail__ and rental__details__.
         */
        object Detail {
            val share: String
                get() = translationHelper.translate(AppResources.string.rental__detail__share)
        }

        object Extension {
            object ExtendingNotice {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__extension__extending_notice__title)

                val body: String
                    get() = translationHelper.translate(AppResources.string.rental__extension__extending_notice__body)
            }
        }

        object Details {
            object Location {
                val getDirections: String
                    get() = translationHelper.translate(AppResources.string.rental__details__location__get_directions)
            }
        }

        object PriceFlag {
            val perDay: String
                get() = translationHelper.translate(AppResources.string.rental__price_flag__per_day)
        }
    }

    object RentalAd {
        val cancellationPolicy: String
            get() = translationHelper.translate(AppResources.string.rental_ad__cancellation_policy)

        /**
         * RentalAd.Details is not Rental.Details. ratingsCount takes the count as a preformatted
         * String under the key "count", for example "12".
         */
        object Details {
            fun ratingsCount(count: String): String {
                return translationHelper.translate(
                    AppResources.string.rental_ad__details__ratings_count,
                    mapOf(
                        "count" to count,
                    ),
                )
            }

            // This is the text for an ad with no rating, shown in place of ratingsCount. The
            // caller decides which of the two applies.
            val noRating: String
                get() = translationHelper.translate(AppResources.string.rental_ad__details__no_rating)
        }

        object Calendar {
            object Pickup {
                val date: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__pickup__date)

                val time: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__pickup__time)
            }

            object Return {
                val date: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__return__date)

                val time: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__return__time)
            }

            object Period {
                val unavailable: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__period__unavailable)
            }

            object Date {
                val placeholder: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__date__placeholder)
            }

            object Time {
                val placeholder: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__calendar__time__placeholder)
            }
        }

        object Edit {
            object Damage {
                object Image {
                    /**
                     * Unlike ViewPhoto, both forms here take the count as an argument. The caller
                     * still chooses which function to call, so passing "1" to plural gives the
                     * plural wording.
                     */
                    fun singular(count: String): String {
                        return translationHelper.translate(
                            AppResources.string.rental_ad__edit__damage__image__singular,
                            mapOf(
                                "count" to count,
                            ),
                        )
                    }

                    fun plural(count: String): String {
                        return translationHelper.translate(
                            AppResources.string.rental_ad__edit__damage__image__plural,
                            mapOf(
                                "count" to count,
                            ),
                        )
                    }
                }
            }

            object Pricing {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__edit__pricing__title)
            }
        }
    }

    object SavedData {
        /**
         * The resource name writes ridesharerenting as one word, so this property name cannot be
         * derived mechanically from the key. Match the resource name exactly when editing.
         */
        val maybeRideshareRentingLogin: String
            get() = translationHelper.translate(AppResources.string.saved_data__maybe_ridesharerenting_login)
    }

    /**
     * This is the top-level Search, not Rental.Search. Its nested Rental object is also different
     * from L10n.Rental.
     */
    object Search {

        object Rental {
            val favorites: String
                get() = translationHelper.translate(AppResources.string.search__rental__favorites)
        }

        object Ridesharing {
            val rideAlerts: String
                get() = translationHelper.translate(AppResources.string.search__ridesharing__ride_alerts)
        }
    }
}
