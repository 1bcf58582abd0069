package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Nested objects mirror the resource key path: each level is joined with a double underscore and
 * camelCase becomes snake_case. For example, EditRentalAd.Pictures.MainPhoto.title reads
 * edit_rental_ad__pictures__main_photo__title. New entries should follow the same mapping so a
 * name can be traced to its key.
 */
object L10n {
    
    
    /**
     * Every getter and function below reads this property when it is called, so assigning a
     * different Translator changes all later lookups at once. The default MainTranslator is built
     * when L10n is first initialised. Assigning a replacement also triggers that initialisation,
     * so the default is still constructed once first.
     */
    var translationHelper: Translator = MainTranslator()
    

    /**
     * This top-level Rentals is a different object from Favorite.Rentals. Inside Favorite, the
     * bare name Rentals resolves to the inner one.
     */
    object Rentals {
        object Mine {
            /**
             * These are computed properties, not stored values, so every read translates the
             * string again. A caller that keeps the returned String will not see a later change of
             * translator.
             */
            val noDataTitle: String
                get() = translationHelper.translate(AppResources.string.rentals__mine__no_data_title)
        }
    }

    object Dialog {

        val call: String
            get() = translationHelper.translate(AppResources.string.dialog__call)

        val update: String
            get() = translationHelper.translate(AppResources.string.dialog__update)
    }

    object EditRentalAd {
        object Pictures {

            val explanation: String
                get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__explanation)
            val placeholder: String
                get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__placeholder)
            val title: String
                get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__title)

            object MainPhoto {
                val explanation: String
                    get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__main_photo__explanation)
                val title: String
                    get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__main_photo__title)
            }

            object OtherPhotos {
                val explanation: String
                    get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__other_photos__explanation)
                val title: String
                    get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__other_photos__title)
            }
        }
    }

    /**
     * Inside L10n the bare name Error means this object, so code here that needs kotlin.Error has
     * to use the qualified name.
     */
    object Error {

        val alreadyDeparted: String
            get() = translationHelper.translate(AppResources.string.error__already_departed)

        val facebookEmailTaken: String
            get() = translationHelper.translate(AppResources.string.error__facebook_email_taken)
        /**
         * The map keys must match the placeholder names in the resource string exactly. The keys
         * are snake_case, such as "company_name", even though the parameters are camelCase.
         * Renaming a parameter is harmless, but changing a key string breaks the substitution.
         */
        fun hardDeprecated(companyName: String, store: String): String {
            return translationHelper.translate(AppResources.string.error__hard_deprecated, mapOf(
                "company_name" to companyName,
                "store" to store
                )
            )
        }

        val networkUnavailable: String
            get() = translationHelper.translate(AppResources.string.error__network_unavailable)

        val overbooked: String
            get() = translationHelper.translate(AppResources.string.error__overbooked)

        /**
         * This lookup passes only "company_name", unlike hardDeprecated, which also passes
         * "store".
         */
        fun softDeprecated(companyName: String): String {
            return translationHelper.translate(AppResources.string.error__soft_deprecated, mapOf(
                "company_name" to companyName
                )
            )
        }

        val unknown: String
            get() = translationHelper.translate(AppResources.string.error__unknown)

        object Permission {
            object Camera {
                fun shortMessage(companyName: String): String {
                    return translationHelper.translate(AppResources.string.error__permission__camera__short_message, mapOf(
                        "company_name" to companyName
                        )
                    )
                }
            }
        }
    }

    object Event {
        object Booking {
            val seat: String
                get() = translationHelper.translate(AppResources.string.event__booking__seat)
            /**
             * The count arrives as already formatted text rather than a number, so any formatting
             * of the digits is up to the caller.
             */
            fun pluralSeat(count: String): String {
                return translationHelper.translate(AppResources.string.event__booking__plural_seat, mapOf(
                    "count" to count
                    )
                )
            }
        }
    }

    object Favorite {
        object Rentals {
            object NoFavoriteCars {
                val title: String
                    get() = translationHelper.translate(AppResources.string.favorite__rentals__no_favorite_cars__title)
            }
        }
    }

    object Filter {
        val cartypesTitle: String
            get() = translationHelper.translate(AppResources.string.filter__cartypes_title)
        val clear: String
            get() = translationHelper.translate(AppResources.string.filter__clear)
        val preferencesTitle: String
            get() = translationHelper.translate(AppResources.string.filter__preferences_title)
        val pricerangeTitle: String
            get() = translationHelper.translate(AppResources.string.filter__pricerange_title)
        /**
         * The distance is substituted as given. Any unit text comes from the resource string, not
         * from this argument.
         */
        fun radiusKm(distance: String): String {
            return translationHelper.translate(AppResources.string.filter__radius_km, mapOf(
                "distance" to distance
                )
            )
        }
        val seeAll: String
            get() = translationHelper.translate(AppResources.string.filter__see_all)

        object Popular {
            val title: String
                get() = translationHelper.translate(AppResources.string.filter__popular__title)
        }

        object Rental {
            object InstantBooking {
                val title: String
                    get() = translationHelper.translate(AppResources.string.filter__rental__instant_booking__title)
            }
            object Keyless {
                val subtitle: String
                    get() = translationHelper.translate(AppResources.string.filter__rental__keyless__subtitle)
            }
        }

        object Reset {
            val title: String
                get() = translationHelper.translate(AppResources.string.filter__reset__title)
        }

        object Update {
            val title: String
                get() = translationHelper.translate(AppResources.string.filter__update__title)
            /**
             * As with pluralSeat, count is a String and is inserted into the template unchanged.
             */
            fun titleCount(count: String): String {
                return translationHelper.translate(AppResources.string.filter__update__title_count, mapOf(
                    "count" to count
                    )
                )
            }
        }
    }

    object FindMoreCars {
        val recentLocation: String
            get() = translationHelper.translate(AppResources.string.find_more_cars__recent_location)
    }

    object ForgottenPassword {
        /**
         * The address is inserted under the "email" placeholder exactly as passed.
         */
        fun body(email: String): String {
        return translationHelper.translate(AppResources.string.forgotten_password__body, mapOf("email" to email))
        }
        val cta: String
            get() = translationHelper.translate(AppResources.string.forgotten_password__cta)
        val title: String
            get() = translationHelper.translate(AppResources.string.forgotten_password__title)
        object Hud {
            val resetLinkSent: String
                get() = translationHelper.translate(AppResources.string.forgotten_password__hud__reset_link_sent)
        }

    }

    object FraudModal {
        fun body(companyName: String): String {
        return translationHelper.translate(AppResources.string.fraud_modal__body, mapOf("company_name" to companyName))
        }
        val cta: String
            get() = translationHelper.translate(AppResources.string.fraud_modal__cta)


        object Detail {
            object OnlineDescription {
                val bullet1: String
                    get() = translationHelper.translate(AppResources.string.fraud_modal__detail__online_description__bullet1)
                val bullet2: String
                    get() = translationHelper.translate(AppResources.string.fraud_modal__detail__online_description__bullet2)
                val title: String
                    get() = translationHelper.translate(AppResources.string.fraud_modal__detail__online_description__title)
            }
            object WeRemovedInfo {
                val default: String
                    get() = translationHelper.translate(AppResources.string.fraud_modal__detail__we_removed_info__default)
                val rideOffer: String
                    get() = translationHelper.translate(AppResources.string.fraud_modal__detail__we_removed_info__ride_offer)
            }


        }

        object Title {
            val default: String
                get() = translationHelper.translate(AppResources.string.fraud_modal__title__default)
            val removed: String
                get() = translationHelper.translate(AppResources.string.fraud_modal__title__removed)
        }

    }

    object ImageViewer {
        /**
         * Both values are Strings under the keys "x" and "y", so swapping the arguments still
         * compiles. For the image at position 2 out of 5, x is "2" and y is "5".
         */
        fun imageXOfImagesY(x: String, y: String): String {
            return translationHelper.translate(AppResources.string.image_viewer__image_x_of_images_y, mapOf(
                "x" to x,
                "y" to y
                )
            )
        }
    }

    object KeyExchange {
        val save: String
            get() = translationHelper.translate(AppResources.string.key_exchange__save)
        val title: String
            get() = translationHelper.translate(AppResources.string.key_exchange__title)

        object Availability {
            val available: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__available)
            val footer: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__footer)
            val fridays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__fridays)
            val mondays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__mondays)
            val saturdays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__saturdays)
            val sundays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__sundays)
            val thursdays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__thursdays)
            val title: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__title)
            val tuesdays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__tuesdays)
            val unavailable: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__unavailable)
            val wednesdays: String
                get() = translationHelper.translate(AppResources.string.key_exchange__availability__wednesdays)

            // one, two and three each take that many from/to pairs. The pair for window n goes
            // under the keys "fromN" and "toN", and each size has its own resource string.
            object Limited {
                fun one(from: String, to: String): String {
                    return translationHelper.translate(AppResources.string.key_exchange__availability__limited__one, mapOf(
                        "from" to from,
                        "to" to to
                        )
                    )
                }
                // All six parameters are Strings passed by position, so the compiler cannot catch
                // a misordered call. The order is from1, to1, from2, to2, from3, to3, and each
                // from is paired with the to that follows it.
                fun three(from1: String, to1: String, from2: String, to2: String, from3: String, to3: String): String {
                    return translationHelper.translate(AppResources.string.key_exchange__availability__limited__three, mapOf(
                        "from1" to from1,
                        "to1" to to1,
                        "from2" to from2,
                        "to2" to to2,
                        "from3" to from3,
                        "to3" to to3
                        )
                    )
                }
                // Same pairing rule as three, with two windows: from1 to to1, then from2 to to2.
                fun two(from1: String, to1: String, from2: String, to2: String): String {
                    return translationHelper.translate(AppResources.string.key_exchange__availability__limited__two, mapOf(
                        "from1" to from1,
                        "to1" to to1,
                        "from2" to from2,
                        "to2" to to2
                        )
                    )
                }
            }
        }

        object Day {
            val addTimes: String
                get() = translationHelper.translate(AppResources.string.key_exchange__day__add_times)
            val fromTitle: String
                get() = translationHelper.translate(AppResources.string.key_exchange__day__from_title)
            val removeTimes: String
                get() = translationHelper.translate(AppResources.string.key_exchange__day__remove_times)
            val selectTime: String
                get() = translationHelper.translate(AppResources.string.key_exchange__day__select_time)
            val toTitle: String
                get() = translationHelper.translate(AppResources.string.key_exchange__day__to_title)

            object Availability {
                val full: String
                    get() = translationHelper.translate(AppResources.string.key_exchange__day__availability__full)
                val none: String
                    get() = translationHelper.translate(AppResources.string.key_exchange__day__availability__none)
                val partial: String
                    get() = translationHelper.translate(AppResources.string.key_exchange__day__availability__partial)
            }

            object OverlappingTimes {
                val body: String
                    get() = translationHelper.translate(AppResources.string.key_exchange__day__overlapping_times__body)
                val title: String
                    get() = translationHelper.translate(AppResources.string.key_exchange__day__overlapping_times__title)
            }
        }

        object Instructions {
            val content: String
                get() = translationHelper.translate(AppResources.string.key_exchange__instructions__content)
            val multipleCars: String
                get() = translationHelper.translate(AppResources.string.key_exchange__instructions__multiple_cars)
            val title: String
                get() = translationHelper.translate(AppResources.string.key_exchange__instructions__title)
        }
    }
}
