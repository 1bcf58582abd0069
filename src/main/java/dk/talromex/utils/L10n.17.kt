package dk.talromex.utils

import dk.talromex.AppResources.string

/**
 * Each entry looks up its key through translationHelper when it is called. The nested object names
 * follow the key path, with a double underscore between levels, so Ride.Search.title reads
 * ride__search__title. When adding entries, keep the object nesting and the key path in step.
 */
object L10n {
    object Ride {
        object Search {
            /**
             * This is a getter, not a stored value, so the key is translated again on every access
             * rather than once when the object is first initialised.
             */
            val title: String get() {
                // Here string means the imported AppResources.string, not Kotlin's String type.
                return translationHelper.translate(string.ride__search__title)
            }

            val rideagentTitle: String get() {
                return translationHelper.translate(string.ride__search__rideagent_title)
            }

            val noDataTitle: String get() {
                return translationHelper.translate(string.ride__search__no_data_title)
            }

            val noDataDescription: String get() {
                return translationHelper.translate(string.ride__search__no_data_description)
            }
        }

        object SelectLuggage {
            val title: String get() {
                return translationHelper.translate(string.ride__select_luggage__title)
            }
        }

        object SelectDates {
            object AlreadyBooked {
                val title: String get() {
                    return translationHelper.translate(string.ride__select_dates__already_booked__title)
                }

                fun message(time: String, date: String): String {
                    // The map keys must match the placeholder names in the translated text
                    // exactly. Only the key names tie values to placeholders; the order of the
                    // function's parameters does not.
                    return translationHelper.translate(string.ride__select_dates__already_booked__message, mapOf("time" to time, "date" to date))
                }

                val buttonTitle: String get() {
                    return translationHelper.translate(string.ride__select_dates__already_booked__button_title)
                }
            }
        }
    }

    object RideCreateDetails {
        val preferencesSmoking: String get() {
            return translationHelper.translate(string.ride_create_details__preferences_smoking)
        }

        val preferencesPets: String get() {
            return translationHelper.translate(string.ride_create_details__preferences_pets)
        }

        val preferencesMusic: String get() {
            return translationHelper.translate(string.ride_create_details__preferences_music)
        }

        val preferencesChildren: String get() {
            return translationHelper.translate(string.ride_create_details__preferences_children)
        }
    }

    object RideDataView {
        fun by(waypoints: String): String {
            return translationHelper.translate(string.ride_data_view__by, mapOf("waypoints" to waypoints))
        }
    }

    object Rideagent {
        /**
         * Inside Rideagent the simple name List resolves to this object. Code nested here has to
         * write kotlin.collections.List to mean the collection type.
         */
        object List {
            /**
             * count arrives as a String, so the caller formats the number before the call. A
             * caller with 3 dates passes "3".
             */
            fun pluralDateNumber(count: String): String {
                return translationHelper.translate(string.rideagent__list__plural_date_number, mapOf("count" to count))
            }

            val createRideagentTitle: String get() {
                return translationHelper.translate(string.rideagent__list__create_rideagent_title)
            }

            val createRideagentDescription: String get() {
                return translationHelper.translate(string.rideagent__list__create_rideagent_description)
            }
        }

        object Create {
            val title: String get() {
                return translationHelper.translate(string.rideagent__create__title)
            }

            val actionTitle: String get() {
                return translationHelper.translate(string.rideagent__create__action_title)
            }

            val time: String get() {
                return translationHelper.translate(string.rideagent__create__time)
            }

            val allday: String get() {
                return translationHelper.translate(string.rideagent__create__allday)
            }

            val confirmationMessage: String get() {
                return translationHelper.translate(string.rideagent__create__confirmation_message)
            }

            val hourInterval: String get() {
                return translationHelper.translate(string.rideagent__create__hour_interval)
            }

            fun pluralHoursInterval(count: String): String {
                return translationHelper.translate(string.rideagent__create__plural_hours_interval, mapOf("count" to count))
            }

            val date: String get() {
                return translationHelper.translate(string.rideagent__create__date)
            }

            val selectDate: String get() {
                return translationHelper.translate(string.rideagent__create__select_date)
            }

            val searchRadius: String get() {
                return translationHelper.translate(string.rideagent__create__search_radius)
            }

            val flexibility: String get() {
                return translationHelper.translate(string.rideagent__create__flexibility)
            }

            object SelectFlexibility {
                val hourInterval: String get() {
                    return translationHelper.translate(string.rideagent__create__select_flexibility__hour_interval)
                }

                /**
                 * This has the same shape as Create.pluralHoursInterval but uses its own key, so
                 * the two texts can be translated independently.
                 */
                fun pluralHoursInterval(count: String): String {
                    return translationHelper.translate(string.rideagent__create__select_flexibility__plural_hours_interval, mapOf("count" to count))
                }
            }
        }

        object Detail {
            val actionTitle: String get() {
                return translationHelper.translate(string.rideagent__detail__action_title)
            }

            val confirmationMessage: String get() {
                return translationHelper.translate(string.rideagent__detail__confirmation_message)
            }
        }
    }

    object Rides {
        object Filter {
            val title: String get() {
                return translationHelper.translate(string.rides__filter__title)
            }

            object ApplyAction {
                val title: String get() {
                    return translationHelper.translate(string.rides__filter__apply_action__title)
                }
            }

            object Radius {
                val title: String get() {
                    return translationHelper.translate(string.rides__filter__radius__title)
                }
            }

            object Comfort {
                val title: String get() {
                    return translationHelper.translate(string.rides__filter__comfort__title)
                }
            }

            object Luggage {
                val title: String get() {
                    return translationHelper.translate(string.rides__filter__luggage__title)
                }

                val small: String get() {
                    return translationHelper.translate(string.rides__filter__luggage__small)
                }

                val medium: String get() {
                    return translationHelper.translate(string.rides__filter__luggage__medium)
                }

                val large: String get() {
                    return translationHelper.translate(string.rides__filter__luggage__large)
                }
            }

            /**
             * The object is named RidesSection, but its keys use the segment rides, so here the
             * object name does not follow the key path.
             */
            object RidesSection {
                val title: String get() {
                    return translationHelper.translate(string.rides__filter__rides__title)
                }

                val hidePartialRoutes: String get() {
                    return translationHelper.translate(string.rides__filter__rides__hide_partial_routes)
                }

                object TwoOnBackseat {
                    val title: String get() {
                        return translationHelper.translate(string.rides__filter__rides__two_on_backseat__title)
                    }
                }
            }
        }
    }

    object Search {
        object Ridesharing {
            val rideAlerts: String get() {
                return translationHelper.translate(string.search__ridesharing__ride_alerts)
            }
        }

        object Rental {
            val favorites: String get() {
                return translationHelper.translate(string.search__rental__favorites)
            }
        }
    }

    object SearchLocation {
        val useMyLocation: String get() {
            return translationHelper.translate(string.search_location__use_my_location)
        }
    }

    object SelectCountry {
        val title: String get() {
            return translationHelper.translate(string.select_country__title)
        }
    }

    object SelectLocation {
        val searchLocationTitle: String get() {
            return translationHelper.translate(string.select_location__search_location_title)
        }

        val searchLocationHint: String get() {
            return translationHelper.translate(string.select_location__search_location_hint)
        }
    }

    object SendMessage {
        fun title(name: String): String {
            return translationHelper.translate(string.send_message__title, mapOf("name" to name))
        }

        val writeMessageTitle: String get() {
            return translationHelper.translate(string.send_message__write_message_title)
        }

        fun subtitle(companyName: String): String {
            // The placeholder key is the snake_case company_name while the parameter is the
            // camelCase companyName. Renaming the parameter leaves the key unchanged.
            return translationHelper.translate(string.send_message__subtitle, mapOf("company_name" to companyName))
        }

        val messageSentTitle: String get() {
            return translationHelper.translate(string.send_message__message_sent_title)
        }

        val sendTitle: String get() {
            return translationHelper.translate(string.send_message__send_title)
        }
    }

    object Settings {
        val emailTitle: String get() {
            return translationHelper.translate(string.settings__email_title)
        }

        val newPasswordTitle: String get() {
            return translationHelper.translate(string.settings__new_password_title)
        }

        val confirmPasswordTitle: String get() {
            return translationHelper.translate(string.settings__confirm_password_title)
        }

        object NotificationPreferences {
            object Manage {
                val title: String get() {
                    return translationHelper.translate(string.settings__notification_preferences__manage__title)
                }
            }
        }

        object CloseAccount {
            object UnfinishedBottomSheet {
                val title: String get() {
                    return translationHelper.translate(string.settings__close_account__unfinished_bottom_sheet__title)
                }

                fun description(companyName: String): String {
                    return translationHelper.translate(string.settings__close_account__unfinished_bottom_sheet__description, mapOf("company_name" to companyName))
                }

                val request: String get() {
                    return translationHelper.translate(string.settings__close_account__unfinished_bottom_sheet__request)
                }
            }

            object ConfirmationBottomSheet {
                val title: String get() {
                    return translationHelper.translate(string.settings__close_account__confirmation_bottom_sheet__title)
                }

                val placeholder: String get() {
                    return translationHelper.translate(string.settings__close_account__confirmation_bottom_sheet__placeholder)
                }

                val action: String get() {
                    return translationHelper.translate(string.settings__close_account__confirmation_bottom_sheet__action)
                }
            }
        }
    }

    object ShareHandler {
        object Lift {
            fun sms(companyName: String, from: String, to: String, departure: String, link: String): String {
                // In "to" to to, the first is the placeholder key, the middle is Kotlin's infix
                // pair builder, and the last is the parameter.
                return translationHelper.translate(string.share_handler__lift__sms, mapOf("company_name" to companyName, "from" to from, "to" to to, "departure" to departure, "link" to link))
            }

            object Email {
                fun subject(companyName: String, from: String, to: String): String {
                    return translationHelper.translate(string.share_handler__lift__email__subject, mapOf("company_name" to companyName, "from" to from, "to" to to))
                }

                fun body(companyName: String, from: String, to: String, departure: String, link: String): String {
                    return translationHelper.translate(string.share_handler__lift__email__body, mapOf("company_name" to companyName, "from" to from, "to" to to, "departure" to departure, "link" to link))
                }
            }
        }
    }

}
