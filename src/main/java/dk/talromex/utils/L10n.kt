package dk.talromex.utils

import dk.talromex.R.string
import dk.talromex.R as AppResources
import dk.talromex.R

/**
 * Typed accessors over string resources. Nested object names follow the resource key, with each
 * double underscore becoming one nesting level. For example, Booking.Payment.Info.title reads
 * booking__payment__info__title.
 */
/**
 * Nested objects mirror the resource key path: each level is joined with a double underscore and
 * camelCase becomes snake_case. For example, EditRentalAd.Pictures.MainPhoto.title reads
 * edit_rental_ad__pictures__main_photo__title. New entries should follow the same mapping so a
 * name can be traced to its key.
 */
/** Exposes translated strings. */
/**
 * Each nested object path mirrors a resource key, with segments joined by a double underscore. For
 * example, Rental.Booking.Payment.Coupon.title reads rental__booking__payment__coupon__title, so
 * moving a member means renaming the key as well.
 */
/**
 * Each entry's nesting path matches its string resource id. Every object name and the property
 * name become snake_case segments joined by double underscores, so
 * Rental.Contract.Keyless.CarCondition.Actions.retake reads
 * R.string.rental__contract__keyless__car_condition__actions__retake. Renaming or moving an entry
 * without changing the resource id breaks that match.
 */
/**
 * Each nested object mirrors one segment of the resource key, with a double underscore between
 * levels and a single underscore inside a multi-word name. For example,
 * Rental.Contract.Steps.KeyReturn.title reads rental__contract__steps__key_return__title. Keep the
 * object path and the key in step when moving an entry.
 */
/**
 * Each nested object mirrors one segment of the resource key, joined by double underscores and
 * converted to snake_case. For example, Rental.Contract.Steps.Photos.Actions.preview reads
 * rental__contract__steps__photos__actions__preview. Adding an entry means keeping that path and
 * the key in step.
 */
/**
 * Each getter here maps to one string resource. The object path, turned to snake case and joined
 * with double underscores, gives the resource name: Rental.Contract.Steps.ReviewDamage.title reads
 * rental__contract__steps__review_damage__title. New entries keep that pattern so the name can be
 * traced from either side.
 */
/**
 * Nesting mirrors the resource key, one double-underscore segment per level. For example,
 * RentalAd.Keyless.Status.update reads rental_ad__keyless__status__update. New entries should
 * follow the same path so the two stay easy to match.
 */
/**
 * Each nested object mirrors one segment of the resource key, with "__" between levels and
 * camelCase turned into snake_case. For example, L10n.RentalAd.Owner.Pricing.Fee.sectionTitle
 * reads rental_ad__owner__pricing__fee__section_title. New strings should follow the same mapping
 * so a key can be found from its accessor path and back.
 */
/**
 * Each nested object follows one segment of the resource key. For example,
 * RentalAd.OwnerCalendar.Actions.block reads rental_ad__owner_calendar__actions__block. Segments
 * are joined by double underscores and camelCase names become snake_case. Keep the path and the
 * key in step when adding or moving an entry.
 */
/**
 * Each nested object adds one segment to the resource key, joined by double underscores.
 * Ride.Create.Details.Price.Section.title reads ride__create__details__price__section__title.
 * Single underscores stay inside one segment, as in where_from. Keep this mapping when moving or
 * renaming members, or the accessor will point at a different key than its path suggests.
 */
/**
 * Each entry looks up its key through translationHelper when it is called. The nested object names
 * follow the key path, with a double underscore between levels, so Ride.Search.title reads
 * ride__search__title. When adding entries, keep the object nesting and the key path in step.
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

    object Global {
        object App {
            object Tabbar {
                val listyourcar: String get() = translationHelper.translate(string.global__app__tabbar__listyourcar)
            }
        }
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
        fun pointsTitle(companyName: String): String = translationHelper.translate(string.account__points_title, mapOf("company_name" to companyName))
        val settingsTitle: String get() = translationHelper.translate(string.account__settings_title)
        val statisticsTitle: String get() = translationHelper.translate(string.account__statistics_title)
        val supportCall: String get() = translationHelper.translate(string.account__support_call)
        val supportReadFaq: String get() = translationHelper.translate(string.account__support_read_faq)
        object About {
            val openSourceLicenses: String get() = translationHelper.translate(string.account__about__open_source_licenses)
            val privacyPolicy: String get() = translationHelper.translate(string.account__about__privacy_policy)
            val termsOfService: String get() = translationHelper.translate(string.account__about__terms_of_service)
            val title: String get() = translationHelper.translate(string.account__about__title)
            val updatePrivacyPreferences: String get() = translationHelper.translate(string.account__about__update_privacy_preferences)
        }
        object KeylessCars {
            fun title(companyName: String): String = translationHelper.translate(string.account__keyless_cars__title, mapOf("company_name" to companyName))
        }
        val saveInformationDescription: String get() = translationHelper.translate(string.account__save_information_description)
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
                fun message(): String = translationHelper.translate(string.booking__payment__info__message)
            }
            val title: String get() = translationHelper.translate(string.booking__payment__title)
            val total: String get() = translationHelper.translate(string.booking__payment__total)
            object Card {
                val title: String get() = translationHelper.translate(string.booking__payment__card__title)
                object CTA {
                    val message: String get() = translationHelper.translate(string.booking__payment__card__cta__message)
                    val title: String get() = translationHelper.translate(string.booking__payment__card__cta__title)
                }
            }
            object Coupon {
                val cta: String get() = translationHelper.translate(string.booking__payment__coupon__cta)
                val message: String get() = translationHelper.translate(string.booking__payment__coupon__message)
                val title: String get() = translationHelper.translate(string.booking__payment__coupon__title)
            }
            object Discount {
                val title: String get() = translationHelper.translate(string.booking__payment__discount__title)
            }
            object Option {
                val title: String get() = translationHelper.translate(string.booking__payment__option__title)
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
            val accepted: String get() = translationHelper.translate(string.booking__state__accepted)
            val cancelled: String get() = translationHelper.translate(string.booking__state__cancelled)
            val expired: String get() = translationHelper.translate(string.booking__state__expired)
            val planned: String get() = translationHelper.translate(string.booking__state__planned)
            val rejected: String get() = translationHelper.translate(string.booking__state__rejected)
        }
        val cancelActionTitle: String get() = translationHelper.translate(string.booking__cancel_action_title)
    }

	object Cars {
		object DeleteUnfinishListing {
			/**
			 * Every accessor in L10n is a getter rather than an initialised val, so each read
			 * calls translate again and no translated text is stored in these objects. New entries
			 * should keep this form.
			 */
			val title get() = translationHelper.translate(string.cars__delete_unfinish_listing__title)

			val action get() = translationHelper.translate(string.cars__delete_unfinish_listing__action)
		}
		val finishListing get() = translationHelper.translate(string.cars__finish_listing)
		object Create {
			val createAction get() = translationHelper.translate(string.cars__create__create_action)
		}
		object Delete {
			val title get() = translationHelper.translate(string.cars__delete__title)
		}
		object RidesharingCar {
			val editCar get() = translationHelper.translate(string.cars__ridesharing_car__edit_car)
		}
	}

	object Common {
		val yes get() = translationHelper.translate(string.common__yes)

		val no get() = translationHelper.translate(string.common__no)
	}

	object Conversations {
		object Archive {
			object Action {
				val title get() = translationHelper.translate(string.conversations__archive__action__title)
			}

		}

		object NoData {
			val title get() = translationHelper.translate(string.conversations__no_data__title)
			val description get() = translationHelper.translate(string.conversations__no_data__description)
		}
	}

	object Conversation {
		val writeAMessage get() = translationHelper.translate(string.conversation__write_a_message)
		val sendAction get() = translationHelper.translate(string.conversation__send_action)

		object Message {
			val report get() = translationHelper.translate(string.conversation__message__report)
			val viewProfile get() = translationHelper.translate(string.conversation__message__view_profile)
		}
	}

	object DateAndTime {
		object Relative {
			val today get() = translationHelper.translate(string.date_and_time__relative__today)
			val yesterday get() = translationHelper.translate(string.date_and_time__relative__yesterday)
			val tomorrow get() = translationHelper.translate(string.date_and_time__relative__tomorrow)
		}
	}

	object Bookings {
		val confirmBooking get() = translationHelper.translate(string.bookings__confirm_booking)

		object List {
			/**
			 * These use their own resource keys, separate from DateAndTime.Relative.today and
			 * tomorrow, so the booking list can word them differently from the relative dates.
			 */
			val today get() = translationHelper.translate(string.bookings__list__today)
			val tomorrow get() = translationHelper.translate(string.bookings__list__tomorrow)
		}
	}

	object BookingPersonView {
		val title get() = translationHelper.translate(string.booking_person_view__title)
	}

	object BookingDetail {
		object Title {
			val booking get() = translationHelper.translate(string.booking_detail__title__booking)
			val ride get() = translationHelper.translate(string.booking_detail__title__ride)
		}

		object Actions {
			object Cancel {
				val booking get() = translationHelper.translate(string.booking_detail__actions__cancel__booking)
				val ride get() = translationHelper.translate(string.booking_detail__actions__cancel__ride)
				val passenger get() = translationHelper.translate(string.booking_detail__actions__cancel__passenger)
			}

			object Edit {
				val ride get() = translationHelper.translate(string.booking_detail__actions__edit__ride)
			}

			/**
			 * The argument goes to translate in a map under a literal key. The compiler never
			 * checks "name" against the resource text, so the key and the text have to be kept in
			 * step by hand.
			 */
			fun call(name: String) = translationHelper.translate(
				string.booking_detail__actions__call,
				mapOf("name" to name)
			)

			/**
			 * This uses the same "name" key as call, but a different resource, so each text places
			 * the name where it needs it.
			 */
			fun messagePassenger(name: String) = translationHelper.translate(
				string.booking_detail__actions__message_passenger,
				mapOf("name" to name)
			)

			val messageAllPassengers get() = translationHelper.translate(string.booking_detail__actions__message_all_passengers)
			val seeProfile get() = translationHelper.translate(string.booking_detail__actions__see_profile)
		}

		object Requests {
			val title get() = translationHelper.translate(string.booking_detail__requests__title)

			object Actions {
				val accept get() = translationHelper.translate(string.booking_detail__requests__actions__accept)
				val reject get() = translationHelper.translate(string.booking_detail__requests__actions__reject)
			}
		}

		object Passengers {
			val title get() = translationHelper.translate(string.booking_detail__passengers__title)
			val you get() = translationHelper.translate(string.booking_detail__passengers__you)
			val availableSeat get() = translationHelper.translate(string.booking_detail__passengers__available_seat)

			/**
			 * count is taken as text, not as a number, so the caller does the formatting (for
			 * example "2" for two taken seats). The trailing comma in the map is only syntax and
			 * adds no entry.
			 */
			fun takenSeats(count: String) = translationHelper.translate(
				string.booking_detail__passengers__taken_seats,
				mapOf("count" to count),
			)
		}

		object Driver {
			val title get() = translationHelper.translate(string.booking_detail__driver__title)
		}

		object PriceSection {
			object Title {
				val ride get() = translationHelper.translate(string.booking_detail__price_section__title__ride)
				val booking get() = translationHelper.translate(string.booking_detail__price_section__title__booking)
			}

			object RideEarnings {
				val title get() = translationHelper.translate(string.booking_detail__price_section__ride_earnings__title)
				val subtitle get() = translationHelper.translate(string.booking_detail__price_section__ride_earnings__subtitle)
			}

			object RidePrice {
				val title get() = translationHelper.translate(string.booking_detail__price_section__ride_price__title)
			}

			object Coupon {
				val title get() = translationHelper.translate(string.booking_detail__price_section__coupon__title)
			}

			object Points {
				val title get() = translationHelper.translate(string.booking_detail__price_section__points__title)
			}

			object ServiceFee {
				val title get() = translationHelper.translate(string.booking_detail__price_section__service_fee__title)
			}

			object Total {
				val title get() = translationHelper.translate(string.booking_detail__price_section__total__title)
			}

			object TotalEarnings {
				val title get() = translationHelper.translate(string.booking_detail__price_section__total_earnings__title)
			}
		}

		object Route {
			/**
			 * waypoints is a single string. Joining several stops into it, with whatever
			 * separator, is left to the caller.
			 */
			fun via(waypoints: String) = translationHelper.translate(
				string.booking_detail__route__via,
				mapOf("waypoints" to waypoints),
			)

			/**
			 * The whole route text is substituted under "route". This function does not build or
			 * check it.
			 */
			fun partialRoute(route: String) = translationHelper.translate(
				string.booking_detail__route__partial_route,
				mapOf("route" to route),
			)

		}
		object InsuranceSection {
			object BottomSheet {
				fun body(insuranceName: String, insuranceTelephone: String): String = translationHelper.translate(string.booking_detail__insurance_section__bottom_sheet__body, mapOf("insurance_name" to insuranceName, "insurance_telephone" to insuranceTelephone))
				val title get() = translationHelper.translate(string.booking_detail__insurance_section__bottom_sheet__title)
				object Actions {
					fun call(name: String): String = translationHelper.translate(string.booking_detail__insurance_section__bottom_sheet__actions__call, mapOf("name" to name))
					val learnMore get() = translationHelper.translate(string.booking_detail__insurance_section__bottom_sheet__actions__learn_more)
				}
			}
		}
	}

	object Car {
		object Classification {
			val cabriolet get() = translationHelper.translate(string.car__classification__cabriolet)

			val campervan get() = translationHelper.translate(string.car__classification__campervan)

			val city get() = translationHelper.translate(string.car__classification__city)

			val coupe get() = translationHelper.translate(string.car__classification__coupe)

			val luxury get() = translationHelper.translate(string.car__classification__luxury)

			val minibus get() = translationHelper.translate(string.car__classification__minibus)

			val sedan get() = translationHelper.translate(string.car__classification__sedan)

			val stationCar get() = translationHelper.translate(string.car__classification__station_car)

			val suv get() = translationHelper.translate(string.car__classification__suv)

			val van get() = translationHelper.translate(string.car__classification__van)
		}

		object Fuel {
			val diesel get() = translationHelper.translate(string.car__fuel__diesel)

			val gasoline get() = translationHelper.translate(string.car__fuel__gasoline)

			val electricity get() = translationHelper.translate(string.car__fuel__electricity)

			val hybrid get() = translationHelper.translate(string.car__fuel__hybrid)

			val pluginHybrid get() = translationHelper.translate(string.car__fuel__plugin_hybrid)
		}
		object Details {
			val minimumPeriod get() = translationHelper.translate(string.car__details__minimum_period)
			val minimumPeriodSubtitle get() = translationHelper.translate(string.car__details__minimum_period_subtitle)
		}
		object Equipment {
			val selectionTitle get() = translationHelper.translate(string.car__equipment__selection_title)
		}
	}

	object CarReturn {
		object IncidentReportForm {
			val photos get() = translationHelper.translate(string.car_return__incident_report_form__photos)
			val addPhoto get() = translationHelper.translate(string.car_return__incident_report_form__add_photo)
		}
	}

	object Dashboard {
		object RidesharingDisabled {
			val create get() = translationHelper.translate(string.dashboard__ridesharing_disabled__create)
		}
		object RentalAd {
			fun openKeyless(companyName: String): String = translationHelper.translate(string.dashboard__rental_ad__open_keyless, mapOf("company_name" to companyName))
		}
	}

	object Detour {
		object Options {
			object Title {
				val none get() = translationHelper.translate(string.detour__options__title__none)

				val flexible get() = translationHelper.translate(string.detour__options__title__flexible)

				/**
				 * Title.time and Note.time both pass the value under "time" but read different
				 * resources. A caller usually wants both for the same detour, so both should get
				 * the same formatted time.
				 */
				fun time(time: String) = translationHelper.translate(string.detour__options__title__time, mapOf("time" to time))
			}

			object Note {
				val none get() = translationHelper.translate(string.detour__options__note__none)
				val flexible get() = translationHelper.translate(string.detour__options__note__flexible)

				fun time(time: String) = translationHelper.translate(string.detour__options__note__time, mapOf("time" to time))
			}
		}
	}

	object BottomSheet {
		object Leased {
			/**
			 * The placeholder key is "company_name" in snake case, not the parameter's camelCase
			 * name. Renaming the parameter is harmless, but changing the key breaks the
			 * substitution.
			 */
			fun bullet1(companyName: String) = translationHelper.translate(
				string.bottom_sheet__leased__bullet1,
				mapOf("company_name" to companyName),
			)

			val bullet2 get() = translationHelper.translate(string.bottom_sheet__leased__bullet2)

			val bullet3 get() = translationHelper.translate(string.bottom_sheet__leased__bullet3)
			fun description(companyName: String): String = translationHelper.translate(string.bottom_sheet__leased__description, mapOf("company_name" to companyName))
			object Cta {
				val title get() = translationHelper.translate(string.bottom_sheet__leased__cta__title)
			}
		}
        object Drag_Handle {
            /**
             * Like the getters elsewhere, this value is translated again on every read.
             */
            val content_description get() = translationHelper.translate(AppResources.string.bottom_sheet__drag_handle__content_description)
        }

        object Layout {
            /**
             * This is also a getter, translated on each read.
             */
            val preview get() = translationHelper.translate(AppResources.string.bottom_sheet__layout__preview)
        }
	}

	object DateAndTimeIntervalPicker {
		val clear get() = translationHelper.translate(string.date_and_time_interval_picker__clear)
		val findCars get() = translationHelper.translate(string.date_and_time_interval_picker__find_cars)
		val next get() = translationHelper.translate(string.date_and_time_interval_picker__next)
		val save get() = translationHelper.translate(string.date_and_time_interval_picker__save)

		object DateInterval {
			val add get() = translationHelper.translate(string.date_and_time_interval_picker__date_interval__add)

			// As with takenSeats, count arrives already formatted as text, for example "3". Any
			// plural wording depends on the resource, not on this function.
			fun multiple(count: String) = translationHelper.translate(
				string.date_and_time_interval_picker__date_interval__multiple,
				mapOf("count" to count)
			)
		}

		object TimeInterval {
			val add get() = translationHelper.translate(string.date_and_time_interval_picker__time_interval__add)
			val pickup get() = translationHelper.translate(string.date_and_time_interval_picker__time_interval__pickup)
			val `return` get() = translationHelper.translate(string.date_and_time_interval_picker__time_interval__return)
		}
		val continueNoDate get() = translationHelper.translate(string.date_and_time_interval_picker__continue_no_date)
		object NoDateAlert {
			val description get() = translationHelper.translate(string.date_and_time_interval_picker__no_date_alert__description)
			val title get() = translationHelper.translate(string.date_and_time_interval_picker__no_date_alert__title)
		}
	}
    
    /**
     * This top-level Rentals is a different object from Favorite.Rentals. Inside Favorite, the
     * bare name Rentals resolves to the inner one.
     */

    /**
     * Each object path mirrors its resource key, split at "__" with each segment camel-cased. For
     * example, Location.Refine.useCity reads location__refine__use_city. A new entry should follow
     * the same mapping so the accessor can be found from the key and the key from the accessor.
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
            object InfoSheet {
                val title: String
                    get() = translationHelper.translate(AppResources.string.edit_rental_ad__pictures__info_sheet__title)
            }
        }
        val extraEquipmentScreenTitle: String
            get() = translationHelper.translate(AppResources.string.edit_rental_ad__extra_equipment_screen_title)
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
            object Dialog {
                object Button {
                    val title: String get() = translationHelper.translate(AppResources.string.error__permission__dialog__button__title)
                }
            }
        }
        val emailTaken: String
            get() = translationHelper.translate(AppResources.string.error__email_taken)
        val facebookLogin: String
            get() = translationHelper.translate(AppResources.string.error__facebook_login)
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
                val chip: String
                    get() = translationHelper.translate(AppResources.string.filter__rental__instant_booking__chip)
            }
            object Keyless {
                val subtitle: String
                    get() = translationHelper.translate(AppResources.string.filter__rental__keyless__subtitle)
                val chip: String
                    get() = translationHelper.translate(AppResources.string.filter__rental__keyless__chip)
            }
            object Sorting {
                val title: String
                    get() = translationHelper.translate(AppResources.string.filter__rental__sorting__title)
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
        val reset: String
            get() = translationHelper.translate(AppResources.string.filter__reset)
        val title: String
            get() = translationHelper.translate(AppResources.string.filter__title)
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

    object LookingFor {
        object Rental {
            val subtitle: String
                get() = translationHelper.translate(AppResources.string.looking_for__rental__subtitle)

            val title: String
                get() = translationHelper.translate(AppResources.string.looking_for__rental__title)
        }

        object Ridesharing {
            val subtitle: String
                get() = translationHelper.translate(AppResources.string.looking_for__ridesharing__subtitle)

            val title: String
                get() = translationHelper.translate(AppResources.string.looking_for__ridesharing__title)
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

        object Title {
            fun referralPoints(companyName: String): String = translationHelper.translate(AppResources.string.notification__title__referral_points, mapOf("company_name" to companyName))
        }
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
        object Points {
            fun sectionTitle(companyName: String): String = translationHelper.translate(AppResources.string.notification_preferences__points__section_title, mapOf("company_name" to companyName))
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
        val createProfile: String
            get() = translationHelper.translate(AppResources.string.onboarding__create_profile)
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

        val addNew: String
            get() = translationHelper.translate(AppResources.string.payment_cards__add_new)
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
            val bookingExplanation: String
                get() = translationHelper.translate(AppResources.string.phone__verification__booking_explanation)
            val confirm: String
                get() = translationHelper.translate(AppResources.string.phone__verification__confirm)
            val explanation: String
                get() = translationHelper.translate(AppResources.string.phone__verification__explanation)
            val next: String
                get() = translationHelper.translate(AppResources.string.phone__verification__next)
            val rentaladcreationExplanation: String
                get() = translationHelper.translate(AppResources.string.phone__verification__rentaladcreation_explanation)
            val ridecreationExplanation: String
                get() = translationHelper.translate(AppResources.string.phone__verification__ridecreation_explanation)
            val sendmessageExplanation: String
                get() = translationHelper.translate(AppResources.string.phone__verification__sendmessage_explanation)
            val title: String
                get() = translationHelper.translate(AppResources.string.phone__verification__title)
            object Code {
                val error: String
                    get() = translationHelper.translate(AppResources.string.phone__verification__code__error)
            }
            object ConfirmPhone {
                val title: String
                    get() = translationHelper.translate(AppResources.string.phone__verification__confirm_phone__title)
            }
            object Number {
                val invalid: String
                    get() = translationHelper.translate(AppResources.string.phone__verification__number__invalid)
            }
        }
    }

    /**
     * Each nested object adds one segment to the resource key, joined with a double underscore,
     * and camelCase names become snake_case. For example,
     * Rental.Contract.Steps.Damage.DateOfIncident.cellTitle reads
     * rental__contract__steps__damage__date_of_incident__cell_title. Keep the object path and the
     * key in step when adding or moving an entry, so the key can be found from the call site.
     */
    object Rental {
        object Booking {
            /**
             * This is a getter rather than a stored value, so translate runs on every read and
             * this object never holds the resulting text.
             */
            val cancel: String
                get() = translationHelper.translate(AppResources.string.rental__booking__cancel)

            object ExtraDriver {
                // The argument is a String, so callers format the number of years before calling.
                // It is inserted under the key "years".
                fun driversLicenseIssueDateHint(years: String): String = translationHelper.translate(
                    AppResources.string.rental__booking__extra_driver__drivers_license_issue_date_hint,
                    mapOf("years" to years),
                )

                fun errorDriversLicenseIssuedBody(years: String): String = translationHelper.translate(
                    AppResources.string.rental__booking__extra_driver__error_drivers_license_issued_body,
                    mapOf("years" to years),
                )

                val errorDriversLicenseIssuedTitle: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__extra_driver__error_drivers_license_issued_title)

                object Age {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__extra_driver__age__title)
                }

                object Name {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__extra_driver__name__title)
                }

                object SaveAction {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__extra_driver__save_action__title)
                }
            }

            object Payment {
                object ApplyCoupon {
                    object CouponCode {
                        val hint: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__apply_coupon__coupon_code__hint)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__apply_coupon__coupon_code__title)
                    }

                    object CouponCodeError {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__apply_coupon__coupon_code_error__title)
                    }

                    object Submit {
                        val action: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__apply_coupon__submit__action)
                    }
                }

                object Coupon {
                    val actionButton: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__coupon__action_button)

                    val description: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__coupon__description)

                    val header: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__coupon__header)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__coupon__title)
                }

                object Discount {
                    val couponQuestion: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__discount__coupon_question)

                    /**
                     * This is not the same object as Payment.ApplyCoupon above. It reads the
                     * discount__apply_coupon key instead.
                     */
                    object ApplyCoupon {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__discount__apply_coupon__title)
                    }

                    object CouponCode {
                        /**
                         * The code is passed through as given under the key "code". Nothing here
                         * trims or validates it.
                         */
                        fun title(code: String): String = translationHelper.translate(
                            AppResources.string.rental__booking__payment__discount__coupon_code__title,
                            mapOf("code" to code),
                        )
                    }
                }

                object Terms {
                    val openLink: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__terms__open_link)
                }
                object Infos {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__payment__infos__title)
                }
                object PaymentCards {
                    object BottomSheet {
                        val action: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__payment_cards__bottom_sheet__action)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__payment__payment_cards__bottom_sheet__title)
                    }
                }
            }

            object PriceDetails {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__price_details__title)
                fun feeTitle(companyName: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__fee_title, mapOf("company_name" to companyName))
                object Abroad {
                    object Description {
                        val greenCard: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__price_details__abroad__description__green_card)
                        fun noGreenCard(countries: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__abroad__description__no_green_card, mapOf("countries" to countries))
                    }
                }
                object Coupon {
                    fun description(couponCode: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__coupon__description, mapOf("coupon_code" to couponCode))
                }
                object ExcessReduction {
                    fun description(dailyRate: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__excess_reduction__description, mapOf("daily_rate" to dailyRate))
                }
                object ExtraDriver {
                    fun description(dailyRate: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__extra_driver__description, mapOf("daily_rate" to dailyRate))
                }
                object ExtraMileage {
                    fun description(freeKilometers: String, extraKilometers: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__extra_mileage__description, mapOf("free_kilometers" to freeKilometers, "extra_kilometers" to extraKilometers))
                    fun title(distance: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__extra_mileage__title, mapOf("distance" to distance))
                }
                object Period {
                    fun description(from: String, to: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__period__description, mapOf("from" to from, "to" to to))
                    fun title(duration: String): String = translationHelper.translate(AppResources.string.rental__booking__price_details__period__title, mapOf("duration" to duration))
                }
            }

            object YourRental {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__title)

                object DrivingAbroad {
                    val footer: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__driving_abroad__footer)
                }

                /**
                 * This is separate from Booking.ExtraDriver and reads only your_rental keys, even
                 * though both objects share a name.
                 */
                object ExtraDriver {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_driver__title)

                    object Information {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_driver__information__title)
                    }

                    object NoticeCard {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_driver__notice_card__title)
                    }
                }

                object ExtraKilometers {
                    object BottomSheet {
                        /**
                         * The map keys are snake_case, such as "rate_fee", while the parameters
                         * are camelCase. Renaming a parameter must leave the key string unchanged.
                         */
                        fun body(distance: String, rateFee: String): String = translationHelper.translate(
                            AppResources.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__body,
                            mapOf("distance" to distance, "rate_fee" to rateFee),
                        )

                        /**
                         * Each parameter is the camelCase form of its map key, for example
                         * excessMileageKmPrice maps to "excess_mileage_km_price". All three are
                         * always supplied together.
                         */
                        fun bodyWithFeeInfo(
                            excessMileageRenterFeeRate: String,
                            distance: String,
                            excessMileageKmPrice: String,
                        ): String = translationHelper.translate(
                            AppResources.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__body_with_fee_info,
                            mapOf(
                                "excess_mileage_renter_fee_rate" to excessMileageRenterFeeRate,
                                "distance" to distance,
                                "excess_mileage_km_price" to excessMileageKmPrice,
                            ),
                        )

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__title)
                    }
                }
                object ExtraEquipment {
                    object BottomSheet {
                        fun body(ownerName: String): String = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_equipment__bottom_sheet__body, mapOf("owner_name" to ownerName))
                        val button: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_equipment__bottom_sheet__button)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_equipment__bottom_sheet__title)
                    }
                    object Price {
                        val free: String
                            get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_equipment__price__free)
                        fun perDay(price: String): String = translationHelper.translate(AppResources.string.rental__booking__your_rental__extra_equipment__price__per_day, mapOf("price" to price))
                    }
                }
                object IncludedKilometers {
                    fun distance(distance: String): String = translationHelper.translate(AppResources.string.rental__booking__your_rental__included_kilometers__distance, mapOf("distance" to distance))
                    val includedFree: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__your_rental__included_kilometers__included_free)
                }
            }
            val confirmationAction: String
                get() = translationHelper.translate(AppResources.string.rental__booking__confirmation_action)
            val confirmationDescription: String
                get() = translationHelper.translate(AppResources.string.rental__booking__confirmation_description)
            val confirmationTitle: String
                get() = translationHelper.translate(AppResources.string.rental__booking__confirmation_title)
            object InstantBooking {
                val description: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__instant_booking__description)
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__instant_booking__title)
            }
            object InstantBookingPendingValidation {
                val description: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__instant_booking_pending_validation__description)
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__instant_booking_pending_validation__title)
            }
            object PendingValidation {
                fun description(companyName: String): String = translationHelper.translate(AppResources.string.rental__booking__pending_validation__description, mapOf("company_name" to companyName))
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__pending_validation__title)
            }
            object ProfilePicturePromotion {
                object Cell {
                    val imageUploadedFeedback: String
                        get() = translationHelper.translate(AppResources.string.rental__booking__profile_picture_promotion__cell__image_uploaded_feedback)
                }
            }
            object Reject {
                val description: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__reject__description)
            }
            object UpdatedBooking {
                val description: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__updated_booking__description)
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__updated_booking__title)
            }
        }

        object Bar {
            object Button {
                object Title {
                    val filter: String
                        get() = translationHelper.translate(AppResources.string.rental__bar__button__title__filter)
                }
            }
        }

        val paymentTitle: String
            get() = translationHelper.translate(AppResources.string.rental__payment_title)

        /**
         * The count arrives as a String, so any number formatting or choice of plural form from an
         * Int has to happen before this call.
         */
        fun pluralWeeks(count: String): String = translationHelper.translate(
            AppResources.string.rental__plural_weeks,
            mapOf("count" to count),
        )

        object CancelConfirmation {
            // The name is inserted under "first_name". An empty string is passed on like any other
            // value.
            fun placeholder(firstName: String): String = translationHelper.translate(
                AppResources.string.rental__cancel_confirmation__placeholder,
                mapOf("first_name" to firstName),
            )
        }
        /**
         * Holds the per-step texts of the rental contract flow. It is separate from the top-level
         * Contract, which has the accept and NPS texts.
         */
        object Contract {
            val photoDocumentationButtonText get() = translationHelper.translate(R.string.rental__contract__photo_documentation_button_text)
            val docuentationThumbnailTitle get() = translationHelper.translate(R.string.rental__contract__docuentation_thumbnail_title)
            val failedPictureTitle get() = translationHelper.translate(R.string.rental__contract__failed_picture_title)

            object Action {
                /**
                 * Getter-only properties have no backing field, so every read calls translate
                 * again and nothing here caches the text.
                 */
                val skip get() = translationHelper.translate(R.string.rental__contract__action__skip)
            }

            object Keyless {
                object Start {
                    object GoodToKnow {
                        /**
                         * Inside GoodToKnow this inner Rental shadows the top-level L10n.Rental,
                         * so code in this scope must use the fully qualified name to reach the
                         * outer one.
                         */
                        object Rental {
                            object Key {
                                val title get() = translationHelper.translate(R.string.rental__contract__keyless__start__good_to_know__rental__key__title)
                                val detail get() = translationHelper.translate(R.string.rental__contract__keyless__start__good_to_know__rental__key__detail)
                            }
                        }
                    }
                }

                object CarCondition {
                    object Actions {
                        val retake get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__retake)
                        val preview get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__preview)
                        val retry get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__retry)
                        val remove get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__remove)
                    }

                    object Photos {
                        object Angles {
                            val front get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__front)
                            val rear get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__rear)
                            val driverSide get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__driver_side)
                            val passengerSide get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__passenger_side)
                            val driverFront get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__driver_front)
                            val passengerFront get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__passenger_front)
                            val driverRear get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__driver_rear)
                            val passengerRear get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__passenger_rear)
                        }

                        object Side {
                            val driver get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__side__driver)
                            val passenger get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__side__passenger)
                        }

                        object States {
                            val uploaded get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__states__uploaded)
                            val failed get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__states__failed)
                        }
                    }

                    object Alert {
                        val title get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__alert__title)
                        val body get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__alert__body)
                    }

                    object HardToAccess {
                        object Start {
                            object Popover {
                                object Body {
                                    /**
                                     * The popover body is four separate resources, p1 to p4. A
                                     * caller that wants the whole body has to read and join them
                                     * itself.
                                     */
                                    val p1 get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p1)
                                    val p2 get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p2)
                                    val p3 get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p3)
                                    val p4 get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p4)
                                }
                            }
                        }
                    }
                }

                object Help {
                    val title get() = translationHelper.translate(R.string.rental__contract__keyless__help__title)

                    object Actions {
                        // Entries that take arguments are functions rather than properties. The
                        // map key is a literal placeholder name passed next to the value, and the
                        // build does not check it against the resource.
                        fun callSupport(companyName: String) = translationHelper.translate(R.string.rental__contract__keyless__help__actions__call_support, mapOf("company_name" to companyName))
                        val callOwner get() = translationHelper.translate(R.string.rental__contract__keyless__help__actions__call_owner)
                        val readFaq get() = translationHelper.translate(R.string.rental__contract__keyless__help__actions__read_faq)
                    }
                }

                object Bluetooth {
                    /**
                     * This is not Steps.Bluetooth.AllowLocationDialog. Each object reads its own
                     * resource, one under the keyless prefix and one under steps, so the two texts
                     * can differ.
                     */
                    object AllowLocationDialog {
                        val title get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__allow_location_dialog__title)
                        val body get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__allow_location_dialog__body)
                    }

                    object Steps {
                        object AllowLocation {
                            val subtitle get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__steps__allow_location__subtitle)
                        }
                    }
                }
            }

            object Steps {
                object CarCharging {
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__car_charging__title)
                }

                object Bluetooth {
                    object Steps {
                        val turnBluetoothOn get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__steps__turn_bluetooth_on)
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__steps__section_title)

                        object AllowLocation {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__steps__allow_location__title)
                            val subtitle get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__steps__allow_location__subtitle)
                        }
                    }

                    object Questions {
                        val whyBluetooth get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth)

                        object WhyBluetoothBottomSheet {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__title)
                            val body get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__body)
                        }
                    }

                    object Illustration {
                        val text get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__illustration__text)
                    }

                    object AllowLocationDialog {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__allow_location_dialog__title)
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__allow_location_dialog__body)
                    }

                    object AllowBluetoothDialog {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__allow_bluetooth_dialog__title)
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__allow_bluetooth_dialog__body)
                    }

                    object CommandErrorDialog {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__command_error_dialog__title)
                        /**
                         * The registration number is substituted on each call. The title beside it
                         * takes no argument and stays a property.
                         */
                        fun body(registrationNumber: String) = translationHelper.translate(R.string.rental__contract__steps__bluetooth__command_error_dialog__body, mapOf("registration_number" to registrationNumber))
                    }

                    object ErrorState {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__error_state__title)
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__error_state__body)
                        val buttonTitle get() = translationHelper.translate(R.string.rental__contract__steps__bluetooth__error_state__button_title)
                    }
                }

                object AutomaticExtraCosts {
                    object Mileage {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__automatic_extra_costs__mileage__title)
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__automatic_extra_costs__mileage__section_title)

                        object ExtraCosts {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__automatic_extra_costs__mileage__extra_costs__title)
                        }
                    }

                    object Fuel {
                        object ExtraCosts {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__automatic_extra_costs__fuel__extra_costs__title)
                        }

                        object Refund {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__automatic_extra_costs__fuel__refund__title)
                        }
                    }
                }
                object CarInterior {
                    /**
                     * Texts with a placeholder are functions rather than properties because they
                     * need an argument. The map key "company_name" must match the placeholder name
                     * in the translated string, so the two have to be renamed together.
                     */
                    fun explanation(companyName: String): String = translationHelper.translate(
                        AppResources.string.rental__contract__steps__car_interior__explanation,
                        mapOf("company_name" to companyName),
                    )

                    /**
                     * This getter has no backing field, so translate runs again on every read and
                     * nothing is stored when the object is first initialized. Reading the property
                     * twice calls translate twice; keep a local copy if the same text is needed
                     * repeatedly.
                     */
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__car_interior__title)

                    object Comment {
                        val placeholder: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__car_interior__comment__placeholder)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__car_interior__comment__title)
                    }

                    object Photos {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__car_interior__photos__title)
                    }
                }

                /**
                 * This is separate from CarInterior above and has its own key, so the two titles
                 * are not shared.
                 */
                object CheckCarInterior {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__check_car_interior__title)
                }

                object Condition {
                    val header: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__header)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__title)

                    object HardToAccess {
                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__hard_to_access__body)

                        object Popover {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__hard_to_access__popover__title)
                            object Body {
                                val p1: String
                                    get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__hard_to_access__popover__body__p1)
                                val p2: String
                                    get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__hard_to_access__popover__body__p2)
                            }
                        }
                    }

                    object Photos {
                        object Overlay {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__photos__overlay__title)
                        }
                    }

                    object Section {
                        object Photos {
                            val sectionTitle: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__condition__section__photos__section_title)
                        }
                    }
                }

                object ContractSummary {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__title)

                    object AgreementNotice {
                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__agreement_notice__body)
                    }

                    object ExtraCosts {
                        object ExcessFuel {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__excess_fuel__title)
                        }

                        object Fuel {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__fuel__title)
                        }

                        object Mileage {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__mileage__title)
                        }

                        object NoExtraCosts {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__no_extra_costs__title)
                        }

                        object OtherCosts {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__other_costs__title)
                        }

                        object Total {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__total__title)
                        }

                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__section_title)
                        val exceededMileage: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__exceeded_mileage)
                        val excessFuel: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__excess_fuel)
                        val missingFuel: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__missing_fuel)
                        val noExtraCosts: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__no_extra_costs)
                        val otherCosts: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__other_costs)
                        val total: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__extra_costs__total)
                    }

                    /**
                     * This shares its name with GoodToKnow.Mileage but resolves to different keys.
                     * Refer to it through the ContractSummary path so the other one is not picked
                     * up by mistake.
                     */
                    object Mileage {
                        object IncludedMileage {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__mileage__included_mileage__title)
                        }

                        object UsedMileage {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__mileage__used_mileage__title)
                        }

                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__mileage__section_title)
                    }

                    object RentalDetails {
                        object RentalEnd {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__rental_details__rental_end__title)
                        }

                        object WasCarDamaged {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__rental_details__was_car_damaged__title)
                        }

                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__contract_summary__rental_details__section_title)
                    }
                }

                object Damage {
                    val delete: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__delete)

                    object DateOfIncident {
                        val cellTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__date_of_incident__cell_title)

                        val placeholder: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__date_of_incident__placeholder)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__date_of_incident__title)
                    }

                    object Description {
                        val placeholder: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__description__placeholder)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__description__title)
                    }

                    object Existing {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__existing__title)
                    }

                    object New {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__new__title)
                    }

                    object OtherComments {
                        val footer: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__other_comments__footer)

                        val placeholder: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__other_comments__placeholder)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__other_comments__title)
                    }

                    object Photos {
                        val addAnotherPhoto: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__photos__add_another_photo)

                        val addPhoto: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__photos__add_photo)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__photos__title)

                        /**
                         * photoIndex arrives as text, so the caller decides how the number is
                         * formatted and whether counting starts at 0 or 1. It is inserted under
                         * the "photo_index" placeholder, which must match the name in the
                         * translated string.
                         */
                        fun photo(photoIndex: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__damage__photos__photo,
                            mapOf("photo_index" to photoIndex),
                        )
                    }

                    object WhatHappened {
                        val placeholder: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__what_happened__placeholder)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__what_happened__title)
                    }
                    object DamagePicturesSection {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__damage_pictures_section__title)
                    }
                    object DescriptionSection {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__description_section__title)
                    }
                    object IncidentDateTimeSection {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__incident_date_time_section__title)
                    }
                    object OtherCommentsSection {
                        val footer: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__other_comments_section__footer)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__other_comments_section__title)
                    }
                    object WhatHappenedSection {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__damage__what_happened_section__title)
                    }
                }

                object Fuel {
                    object Level {
                        fun text(missingLevel: String, initialLevel: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__fuel__level__text,
                            mapOf("missing_level" to missingLevel, "initial_level" to initialLevel),
                        )
                    }

                    object Photo {
                        val add: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__add)

                        val current: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__current)

                        val description: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__description)

                        /**
                         * These are two alternative headings for the same section. The caller
                         * picks one depending on whether the fuel photo is required.
                         */
                        object SectionTitle {
                            val optional: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__section_title__optional)

                            val required: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__section_title__required)
                        }

                        /**
                         * These label only a finished upload, either failed or uploaded. No text
                         * for an upload in progress is defined here.
                         */
                        object UploadState {
                            val failed: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__upload_state__failed)

                            val uploaded: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__fuel__photo__upload_state__uploaded)
                        }
                    }
                }

                object GoodToKnow {
                    val action: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__action)

                    val description: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__description)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__title)

                    /**
                     * This is not the same as Steps.CarInterior. Here explanation is a plain
                     * property that takes no company name and is read from a good_to_know key.
                     */
                    object CarInterior {
                        object Cell {
                            val descriptionAdded: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__car_interior__cell__description_added)

                            val descriptionOptional: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__car_interior__cell__description_optional)

                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__car_interior__cell__title)
                        }

                        val explanation: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__car_interior__explanation)

                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__car_interior__section_title)
                    }

                    object FuelLevel {
                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__fuel_level__section_title)
                    }

                    object MessageFromOwner {
                        /**
                         * title takes the owner's name as an argument while sectionTitle does not.
                         * The "name" map key has to match the placeholder in the translated
                         * string.
                         */
                        fun title(name: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__good_to_know__message_from_owner__title,
                            mapOf("name" to name),
                        )

                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__message_from_owner__section_title)
                    }

                    /**
                     * This has the same name as ContractSummary.Mileage but maps to good_to_know
                     * keys, so the full path decides which text is shown.
                     */
                    object Mileage {
                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__mileage__section_title)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__good_to_know__mileage__title)
                    }
                }
                object IdentityVerification {
                    /**
                     * Every entry uses a getter instead of an initializer, so the text is looked
                     * up on each read rather than stored the first time the object is touched. A
                     * stored value would keep whatever the helper returned at that first read.
                     */
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__title)

                    object DriversLicenseName {
                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__drivers_license_name__subtitle)
                    }

                    object DriversLicenseNumber {
                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__drivers_license_number__subtitle)
                    }

                    object DriversLicensePicture {
                        val alert: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__drivers_license_picture__alert)

                        val retake: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__drivers_license_picture__retake)
                    }

                    object ExtraDriver {
                        /**
                         * These keys carry an extra_driver segment, so the extra driver's
                         * subtitles can read differently from the main driver's entries of the
                         * same name a few lines up.
                         */
                        object DriversLicenseName {
                            val subtitle: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__extra_driver__drivers_license_name__subtitle)
                        }

                        object DriversLicenseNumber {
                            val subtitle: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__extra_driver__drivers_license_number__subtitle)
                        }
                    }

                    /**
                     * ExtraDriverSection holds the section heading. ExtraDriver above holds the
                     * per-field subtitles, and the two objects map to different key branches.
                     */
                    object ExtraDriverSection {
                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__extra_driver_section__title)
                    }

                    object MainDriverSection {
                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__identity_verification__main_driver_section__title)
                    }
                }

                object KeyReturn {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__key_return__title)
                }

                object Lock {
                    /**
                     * The title, body, confirm and cancel texts for this dialog sit under one key
                     * prefix. Adding a button means adding a key with the same prefix.
                     */
                    object ConfirmCarIsLockedDialog {
                        val body: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__body)

                        val cancel: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__cancel)

                        val confirm: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__confirm)

                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__title)
                    }
                }

                /**
                 * LockGsm and Lock are distinct steps with separate key branches (lock_gsm versus
                 * lock).
                 */
                object LockGsm {
                    val action: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__action)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__title)

                    object Check {
                        val sectionTitle: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__check__section_title)

                        // This is the one place where the path and the key part ways: the object
                        // is CheckSteps, but the key segment is "steps"
                        // (check__steps__car_is_clean), not "check_steps". Renaming the object
                        // does not change which string is read.
                        object CheckSteps {
                            val carIsClean: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__check__steps__car_is_clean)

                            val gloveCompartment: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__check__steps__glove_compartment)

                            val nothingInCar: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__check__steps__nothing_in_car)

                            val outsideTheCar: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__lock_gsm__check__steps__outside_the_car)
                        }
                    }
                }

                /**
                 * The sections below follow the same pattern. A section with a number to show has
                 * a title function with one placeholder, and fixed texts are getters.
                 */
                object ManualExtraCosts {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__title)

                    object Battery {
                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__battery__section_title)

                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__battery__subtitle)

                        // The placeholder name is the snake_case "missing_level", which differs in
                        // style from the parameter name. Rename the parameter freely, but keep the
                        // map key. The level arrives as a String, so the caller decides number
                        // formatting and any unit.
                        fun title(missingLevel: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__battery__title,
                            mapOf(
                                "missing_level" to missingLevel
                            )
                        )
                    }

                    object ExcessBattery {
                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__excess_battery__section_title)

                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__excess_battery__subtitle)

                        /**
                         * ExcessBattery and ExcessFuel both pass "excess_level", while Battery and
                         * Fuel pass "missing_level". The two pairs are not interchangeable even
                         * though their shapes match.
                         */
                        fun title(excessLevel: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__excess_battery__title,
                            mapOf(
                                "excess_level" to excessLevel
                            )
                        )
                    }

                    object ExcessFuel {
                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__excess_fuel__section_title)

                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__excess_fuel__subtitle)

                        fun title(excessLevel: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__excess_fuel__title,
                            mapOf(
                                "excess_level" to excessLevel
                            )
                        )
                    }

                    object Fuel {
                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__fuel__section_title)

                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__fuel__subtitle)

                        fun title(missingLevel: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__fuel__title,
                            mapOf(
                                "missing_level" to missingLevel
                            )
                        )
                    }

                    /**
                     * The body is a function because it inserts an amount, while the title is a
                     * fixed getter.
                     */
                    object ManualPaymentDialog {
                        /**
                         * The amount is inserted as given. Currency symbol, decimals and grouping
                         * must already be applied by the caller.
                         */
                        fun body(amount: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__manual_payment_dialog__body,
                            mapOf(
                                "amount" to amount
                            )
                        )

                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__manual_payment_dialog__title)
                    }

                    object Mileage {
                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__mileage__section_title)

                        /**
                         * The subtitle and title of this section take different placeholders,
                         * "extra_per_km" and "exceeded_mileage". Passing one value where the other
                         * is expected still compiles, because both are plain Strings.
                         */
                        fun subtitle(extraPerKm: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__mileage__subtitle,
                            mapOf(
                                "extra_per_km" to extraPerKm
                            )
                        )

                        fun title(exceededMileage: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__manual_extra_costs__mileage__title,
                            mapOf(
                                "exceeded_mileage" to exceededMileage
                            )
                        )
                    }

                    object OtherCosts {
                        val explanation: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__other_costs__explanation)

                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__other_costs__section_title)

                        val subtitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__other_costs__subtitle)

                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__other_costs__title)
                    }

                    object Total {
                        val explanation: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__total__explanation)

                        val sectionTitle: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__total__section_title)

                        val title: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__total__title)

                        /**
                         * This is the only entry here that inserts a company name. The name goes
                         * in verbatim under "company_name".
                         */
                        fun refundExplanation(companyName: String): String =
                            translationHelper.translate(
                                AppResources.string.rental__contract__steps__manual_extra_costs__total__refund_explanation,
                                mapOf(
                                    "company_name" to companyName
                                )
                            )
                        val name: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__total__name)
                    }
                    object ManualPayment {
                        fun message(amount: String): String = translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__manual_payment__message, mapOf("amount" to amount))
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__manual_extra_costs__manual_payment__title)
                    }
                }

                /**
                 * This Mileage is a separate step from ManualExtraCosts.Mileage. Its keys start
                 * rental__contract__steps__mileage rather than
                 * rental__contract__steps__manual_extra_costs__mileage, so the two never share
                 * text.
                 */
                object Mileage {
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental__contract__steps__mileage__title)

                    fun includedMileageExceeded(kmDriven: String, mileageCutoff: String): String = translationHelper.translate(
                        AppResources.string.rental__contract__steps__mileage__included_mileage_exceeded,
                        mapOf("km_driven" to kmDriven, "mileage_cutoff" to mileageCutoff),
                    )

                    object InvalidMileageNotice {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__mileage__invalid_mileage_notice__title)

                        fun body(initialValue: String): String = translationHelper.translate(
                            AppResources.string.rental__contract__steps__mileage__invalid_mileage_notice__body,
                            mapOf("initial_value" to initialValue),
                        )
                    }

                    object Photo {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__title)

                        val add: String
                            get() = translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__add)

                        val current: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__current)

                        val description: String
                            get() =
                                translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__description)

                        // Optional and required are two separate keys; the caller picks one
                        // according to whether a photo is needed. Neither one falls back to the
                        // other.
                        object SectionTitle {
                            val optional: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__section_title__optional)

                            val required: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__section_title__required)
                        }

                        // Only a failed and an uploaded text exist here. Any other upload state
                        // has no entry in this object.
                        object UploadState {
                            val failed: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__upload_state__failed)

                            val uploaded: String
                                get() =
                                    translationHelper.translate(AppResources.string.rental__contract__steps__mileage__photo__upload_state__uploaded)
                        }
                    }
                }
                object Photos {
                    object Actions {
                        /**
                         * A getter with no backing field runs on every read, so each access calls
                         * translate again and nothing is cached here. Holding the returned String
                         * keeps whatever text was produced at that moment.
                         */
                        val preview get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__actions__preview)
                        val remove get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__actions__remove)
                        val retake get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__actions__retake)
                        val retry get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__actions__retry)
                    }

                    object Angles {
                        val driverFront get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__driver_front)
                        val driverRear get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__driver_rear)
                        val driverSide get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__driver_side)
                        val front get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__front)
                        val passengerFront get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__passenger_front)
                        val passengerRear get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__passenger_rear)
                        val passengerSide get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__passenger_side)
                        val rear get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__angles__rear)
                    }

                    /**
                     * Side holds only the driver and passenger labels, while Angles holds the full
                     * per-photo positions. Both use separate resource keys, so their texts are not
                     * derived from each other.
                     */
                    object Side {
                        val driver get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__side__driver)
                        val passenger get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__side__passenger)
                    }

                    /**
                     * Only failed and uploaded states have text here. Any other upload state has
                     * no label in this object.
                     */
                    object States {
                        val failed get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__states__failed)
                        val uploaded get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__photos__states__uploaded)
                    }
                }

                object ReportIncidents {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__title)
                    object ReportedDamage {
                        val reportMoreDamage get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__reported_damage__report_more_damage)
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__reported_damage__section_title)
                    }

                    object WasCarDamaged {
                        val no get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__was_car_damaged__no)
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__was_car_damaged__section_title)
                        val yes get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__was_car_damaged__yes)
                    }

                    object WhatHappensNow {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__what_happens_now__section_title)
                        /**
                         * The map key "company_name" is what translate receives with the string,
                         * so it stays exactly as written. Renaming the Kotlin parameter does not
                         * change the key.
                         */
                        fun body(companyName: String) = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__report_incidents__what_happens_now__body, mapOf("company_name" to companyName))
                    }
                }

                object ReviewContract {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__title)
                    object AgreementNotice {
                        val body get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__agreement_notice__body)
                    }

                    object Car {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__car__section_title)
                        object FuelType {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__car__fuel_type__title)
                        }

                        object Model {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__car__model__title)
                        }

                        object RegistrationNumber {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__car__registration_number__title)
                        }
                    }

                    object Damage {
                        val noDamage get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__damage__no_damage)
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__damage__section_title)

                        object Subtitle {
                            object PictureCount {
                                /**
                                 * The count arrives as a String, so the caller formats the number.
                                 * The caller also chooses between plural and singular, because
                                 * nothing here looks at the value to pick a form. Passing "1" to
                                 * plural still uses the plural resource.
                                 */
                                fun plural(count: String) = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__damage__subtitle__picture_count__plural, mapOf("count" to count))
                                /**
                                 * Both forms send the same "count" map key. Only the resource
                                 * differs, so a caller can switch between them without changing
                                 * the argument.
                                 */
                                fun singular(count: String) = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__damage__subtitle__picture_count__singular, mapOf("count" to count))
                            }

                            // The date and time arrive already formatted, under the key
                            // "date_time". No parsing or locale formatting happens here, so the
                            // caller decides the format.
                            fun documented(dateTime: String) = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__damage__subtitle__documented, mapOf("date_time" to dateTime))
                        }
                        val noDamages get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__damage__no_damages)
                    }

                    object ExtraDriver {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__extra_driver__section_title)
                        /**
                         * DriversLicenseNumber is repeated under Renter as a distinct object with
                         * its own resource key. The two titles can carry different text.
                         */
                        object DriversLicenseNumber {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__extra_driver__drivers_license_number__title)
                        }

                        /**
                         * Name also appears under Owner and Renter. These are separate nested
                         * objects, so callers qualify them by their parent, such as
                         * ExtraDriver.Name. A bare Name import would refer to only one of them.
                         */
                        object Name {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__extra_driver__name__title)
                        }
                    }

                    object Fuel {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__fuel__section_title)
                        object InitialFuelLevel {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__fuel__initial_fuel_level__title)
                        }
                    }

                    object Mileage {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__mileage__section_title)
                        object CurrentMileage {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__mileage__current_mileage__title)
                        }

                        object IncludedMileage {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__mileage__included_mileage__title)
                        }
                    }

                    object Owner {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__owner__section_title)
                        object Email {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__owner__email__title)
                        }

                        object Name {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__owner__name__title)
                        }

                        object Phone {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__owner__phone__title)
                        }
                    }

                    object RentalDetails {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__rental_details__section_title)
                        object RentalEnd {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__rental_details__rental_end__title)
                        }

                        object RentalStart {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__rental_details__rental_start__title)
                        }
                    }

                    object Renter {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__renter__section_title)
                        object Address {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__renter__address__title)
                        }

                        object DriversLicenseNumber {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__renter__drivers_license_number__title)
                        }

                        object Email {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__renter__email__title)
                        }

                        object Name {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__renter__name__title)
                        }

                        object Phone {
                            val title get() = L10n.translationHelper.translate(AppResources.string.rental__contract__steps__review_contract__renter__phone__title)
                        }
                    }
                }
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

        object Cancelling {
            object Renter {
                val descriptionTitle get() = translationHelper.translate(R.string.rental__cancelling__renter__description_title)
                /**
                 * The key is spelled "firstname" with no underscore, unlike "company_name", and it
                 * is passed exactly as written.
                 */
                fun description(firstname: String) = translationHelper.translate(R.string.rental__cancelling__renter__description, mapOf("firstname" to firstname))
                val descriptionNoFee get() = translationHelper.translate(R.string.rental__cancelling__renter__description_no_fee)
            }

            object Owner {
                /**
                 * Both values travel in one map. A repeated key in mapOf keeps only its last
                 * value, so each placeholder needs its own key.
                 */
                fun description(firstname: String, companyName: String) = translationHelper.translate(
                    R.string.rental__cancelling__owner__description,
                    mapOf("firstname" to firstname, "company_name" to companyName)
                )

                object Fee {
                    val sectionTitle get() = translationHelper.translate(R.string.rental__cancelling__owner__fee__section_title)
                }

                object Reason {
                    val sectionTitle get() = translationHelper.translate(R.string.rental__cancelling__owner__reason__section_title)
                }

                object Button {
                    val more get() = translationHelper.translate(R.string.rental__cancelling__owner__button__more)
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
            val locationDetail: String
                get() = translationHelper.translate(AppResources.string.rental__create_search__location_detail)
            val timeDetail: String
                get() = translationHelper.translate(AppResources.string.rental__create_search__time_detail)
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
            val accepted: String
                get() = translationHelper.translate(AppResources.string.rental__search__accepted)
            val keylessPromotionSubtitle: String
                get() = translationHelper.translate(AppResources.string.rental__search__keyless_promotion_subtitle)
            val keylessPromotionTitle: String
                get() = translationHelper.translate(AppResources.string.rental__search__keyless_promotion_title)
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
            fun priceBoxPerDay(currency: String): String = translationHelper.translate(AppResources.string.rental__search_result__price_box_per_day, mapOf("currency" to currency))
            val responseTime: String
                get() = translationHelper.translate(AppResources.string.rental__search_result__response_time)
        }

        /**
         * Detail (share) and Details (location) are separate sibling objects with near-identical
         * names, each backed by its own resource prefix, rental__detail__ and rental__details__.
         */
        object Detail {
            val share: String
                get() = translationHelper.translate(AppResources.string.rental__detail__share)
            object Points {
                fun subtitle(points: String): String = translationHelper.translate(AppResources.string.rental__detail__points__subtitle, mapOf("points" to points))
                fun title(companyName: String): String = translationHelper.translate(AppResources.string.rental__detail__points__title, mapOf("company_name" to companyName))
            }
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
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__details__location__title)
                object Status {
                    object Detail {
                        val rentalAdLocation: String
                            get() = translationHelper.translate(AppResources.string.rental__details__location__status__detail__rental_ad_location)
                    }
                }
            }
            object Alerts {
                object Reject {
                    object Confirm {
                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental__details__alerts__reject__confirm__body)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__alerts__reject__confirm__title)
                        object Actions {
                            val back: String
                                get() = translationHelper.translate(AppResources.string.rental__details__alerts__reject__confirm__actions__back)
                            val confirm: String
                                get() = translationHelper.translate(AppResources.string.rental__details__alerts__reject__confirm__actions__confirm)
                        }
                    }
                }
            }
            object Owner {
                object Sections {
                    object ExtraEquipment {
                        val infoCell: String
                            get() = translationHelper.translate(AppResources.string.rental__details__owner__sections__extra_equipment__info_cell)
                    }
                    object Header {
                        object ExtraEquipmentReminder {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__details__owner__sections__header__extra_equipment_reminder__title)
                        }
                    }
                }
            }
            object Renter {
                object Sections {
                    object ExtraEquipment {
                        val infoCell: String
                            get() = translationHelper.translate(AppResources.string.rental__details__renter__sections__extra_equipment__info_cell)
                    }
                }
            }
            object Sections {
                object CarLocation {
                    val viewCurrent: String
                        get() = translationHelper.translate(AppResources.string.rental__details__sections__car_location__view_current)
                    object Error {
                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__car_location__error__body)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__car_location__error__title)
                    }
                    object Revealed {
                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__car_location__revealed__body)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__car_location__revealed__title)
                    }
                }
                object EditDisabledReason {
                    val pendingEditRequest: String
                        get() = translationHelper.translate(AppResources.string.rental__details__sections__edit_disabled_reason__pending_edit_request)
                    val pendingValidation: String
                        get() = translationHelper.translate(AppResources.string.rental__details__sections__edit_disabled_reason__pending_validation)
                }
                object ExtraDriver {
                    val age: String
                        get() = translationHelper.translate(AppResources.string.rental__details__sections__extra_driver__age)
                    val driversLicense: String
                        get() = translationHelper.translate(AppResources.string.rental__details__sections__extra_driver__drivers_license)
                }
                object Fuel {
                    val lowPowerLevel: String
                        get() = translationHelper.translate(AppResources.string.rental__details__sections__fuel__low_power_level)
                    object Electric {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__fuel__electric__title)
                        object Initial {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__details__sections__fuel__electric__initial__title)
                        }
                    }
                    object Fossil {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__fuel__fossil__title)
                        object Initial {
                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental__details__sections__fuel__fossil__initial__title)
                        }
                    }
                    object Initial {
                        val value: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__fuel__initial__value)
                    }
                }
                object Header {
                    object Comment {
                        val titleWithName: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__header__comment__title_with_name)
                    }
                }
                object Help {
                    object Dialog {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__help__dialog__title)
                    }
                }
                object Mileage {
                    object Included {
                        val value: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__mileage__included__value)
                    }
                    object Initial {
                        val value: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__mileage__initial__value)
                    }
                }
                object RentalDetails {
                    object Abroad {
                        val description: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__abroad__description)
                        val descriptionCountries: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__abroad__description_countries)
                    }
                    object Coupon {
                        val coupon: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__coupon__coupon)
                    }
                    object Excess {
                        val price: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__excess__price)
                    }
                    object ExtraDriver {
                        val price: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__extra_driver__price)
                    }
                    object Fee {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__fee__title)
                    }
                    object Mileage {
                        val mileage: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__mileage__mileage)
                        val mileageExtra: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__mileage__mileage_extra)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__mileage__title)
                    }
                    object Points {
                        val points: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__points__points)
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__rental_details__points__title)
                    }
                }
                object User {
                    object Title {
                        val owner: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__user__title__owner)
                        val renter: String
                            get() = translationHelper.translate(AppResources.string.rental__details__sections__user__title__renter)
                    }
                }
            }
        }

        object PriceFlag {
            val perDay: String
                get() = translationHelper.translate(AppResources.string.rental__price_flag__per_day)
        }
        val deactivated: String
            get() = translationHelper.translate(AppResources.string.rental__deactivated)
        val incomplete: String
            get() = translationHelper.translate(AppResources.string.rental__incomplete)
        val selectDateConfirm: String
            get() = translationHelper.translate(AppResources.string.rental__select_date_confirm)
        val selectDateDeliveryTitle: String
            get() = translationHelper.translate(AppResources.string.rental__select_date_delivery_title)
        val selectDatePickupTitle: String
            get() = translationHelper.translate(AppResources.string.rental__select_date_pickup_title)
        object Approval {
            object Success {
                val description: String
                    get() = translationHelper.translate(AppResources.string.rental__approval__success__description)
            }
        }
        object State {
            val accepted: String
                get() = translationHelper.translate(AppResources.string.rental__state__accepted)
            val cancelled: String
                get() = translationHelper.translate(AppResources.string.rental__state__cancelled)
            val changeRequested: String
                get() = translationHelper.translate(AppResources.string.rental__state__change_requested)
            val expired: String
                get() = translationHelper.translate(AppResources.string.rental__state__expired)
            val pendingValidation: String
                get() = translationHelper.translate(AppResources.string.rental__state__pending_validation)
            val rejected: String
                get() = translationHelper.translate(AppResources.string.rental__state__rejected)
            val requested: String
                get() = translationHelper.translate(AppResources.string.rental__state__requested)
            val withdrawn: String
                get() = translationHelper.translate(AppResources.string.rental__state__withdrawn)
            object Keyless {
                val accepted: String
                    get() = translationHelper.translate(AppResources.string.rental__state__keyless__accepted)
                val requested: String
                    get() = translationHelper.translate(AppResources.string.rental__state__keyless__requested)
            }
        }
        object WeekCalendar {
            fun week(week: String): String = translationHelper.translate(AppResources.string.rental__week_calendar__week, mapOf("week" to week))
        }
    }

    object Profile {
        val ratingTabAll: String
            get() = translationHelper.translate(AppResources.string.profile__rating_tab_all)

        val ratingTitle: String
            get() = translationHelper.translate(AppResources.string.profile__rating_title)

        object ConfirmLogout {
            val buttonTitle: String
                get() = translationHelper.translate(AppResources.string.profile__confirm_logout__button_title)
        }

        object Edit {
            object UploadPictureChooser {
                val camera: String
                    get() = translationHelper.translate(AppResources.string.profile__edit__upload_picture_chooser__camera)

                val delete: String
                    get() = translationHelper.translate(AppResources.string.profile__edit__upload_picture_chooser__delete)

                val gallery: String
                    get() = translationHelper.translate(AppResources.string.profile__edit__upload_picture_chooser__gallery)
            }
            val saveChanges: String
                get() = translationHelper.translate(AppResources.string.profile__edit__save_changes)
            val saveCta: String
                get() = translationHelper.translate(AppResources.string.profile__edit__save_cta)
            val toolbarTitle: String
                get() = translationHelper.translate(AppResources.string.profile__edit__toolbar_title)
            object RenterStatusInvalidationPrompt {
                fun body(companyName: String): String = translationHelper.translate(AppResources.string.profile__edit__renter_status_invalidation_prompt__body, mapOf("company_name" to companyName))
                val confirm: String
                    get() = translationHelper.translate(AppResources.string.profile__edit__renter_status_invalidation_prompt__confirm)
                val title: String
                    get() = translationHelper.translate(AppResources.string.profile__edit__renter_status_invalidation_prompt__title)
            }
        }

        object MoreInfos {
            val header: String
                get() = translationHelper.translate(AppResources.string.profile__more_infos__header)
        }

        object User {
            val verified: String
                get() = translationHelper.translate(AppResources.string.profile__user__verified)
        }
        fun co2SavingsDescription(kilograms: String): String = translationHelper.translate(AppResources.string.profile__co2_savings_description, mapOf("kilograms" to kilograms))
        val co2SavingsTitle: String
            get() = translationHelper.translate(AppResources.string.profile__co2_savings_title)
        object About {
            fun title(whoseAbout: String): String = translationHelper.translate(AppResources.string.profile__about__title, mapOf("whose_about" to whoseAbout))
        }
        object Co2Saver {
            val actionTitle: String
                get() = translationHelper.translate(AppResources.string.profile__co2_saver__action_title)
        }
        object NewMember {
            fun welcome(name: String): String = translationHelper.translate(AppResources.string.profile__new_member__welcome, mapOf("name" to name))
        }
        object UserVerifiedBy {
            fun title(name: String): String = translationHelper.translate(AppResources.string.profile__user_verified_by__title, mapOf("name" to name))
        }
    }

    object RateRide {
        val actionTitle: String
            get() = translationHelper.translate(AppResources.string.rate_ride__action_title)
    }

    object RefineLocation {
        object Hint {
            object ZoomIn {
                val dropoff: String
                    get() = translationHelper.translate(AppResources.string.refine_location__hint__zoom_in__dropoff)

                val pickup: String
                    get() = translationHelper.translate(AppResources.string.refine_location__hint__zoom_in__pickup)

                val via: String
                    get() = translationHelper.translate(AppResources.string.refine_location__hint__zoom_in__via)
            }
        }

        object Status {
            val findingAddress: String
                get() = translationHelper.translate(AppResources.string.refine_location__status__finding_address)

            val unknown: String
                get() = translationHelper.translate(AppResources.string.refine_location__status__unknown)
        }
    }

    object PhotoAccessor {
        val preview: String
            get() = translationHelper.translate(AppResources.string.photo_accessor__preview)
        val add: String
            get() = translationHelper.translate(AppResources.string.photo_accessor__add)
        val remove: String
            get() = translationHelper.translate(AppResources.string.photo_accessor__remove)
    }

    object PhoneNumberVerification {
        /**
         * This object and PhoneNumber below have members with the same names but read different
         * resource keys. Picking the wrong object gives different text without any compile error.
         */
        fun explanation(phoneNumber: String): String = translationHelper.translate(
            AppResources.string.phone_number_verification__explanation,
            mapOf("phone_number" to phoneNumber),
        )

        val actionTitle: String
            get() = translationHelper.translate(AppResources.string.phone_number_verification__action_title)

        object Button {
            val title: String
                get() = translationHelper.translate(AppResources.string.phone_number_verification__button__title)
        }

        val error: String
            get() = translationHelper.translate(AppResources.string.phone_number_verification__error)

        object Input {
            val title: String
                get() = translationHelper.translate(AppResources.string.phone_number_verification__input__title)
        }

        val sectionTitle: String
            get() = translationHelper.translate(AppResources.string.phone_number_verification__section_title)
        val resend: String
            get() = translationHelper.translate(AppResources.string.phone_number_verification__resend)
    }

    object PhoneNumber {
        /**
         * The argument is inserted under "company_name", unlike
         * PhoneNumberVerification.explanation, which uses "phone_number".
         */
        fun explanation(companyName: String): String = translationHelper.translate(
            AppResources.string.phone_number__explanation,
            mapOf("company_name" to companyName),
        )

        val actionTitle: String
            get() = translationHelper.translate(AppResources.string.phone_number__action_title)

        object Input {
            val title: String
                get() = translationHelper.translate(AppResources.string.phone_number__input__title)
        }

        val sectionTitle: String
            get() = translationHelper.translate(AppResources.string.phone_number__section_title)
    }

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
            fun leased(companyName: String): String = translationHelper.translate(AppResources.string.rental_ad__details__leased, mapOf("company_name" to companyName))
            object CancellationPolicy {
                val button: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__details__cancellation_policy__button)
            }
            object ExtraEquipment {
                fun available(quantity: String): String = translationHelper.translate(AppResources.string.rental_ad__details__extra_equipment__available, mapOf("quantity" to quantity))
                object BottomSheet {
                    fun body(ownerName: String): String = translationHelper.translate(AppResources.string.rental_ad__details__extra_equipment__bottom_sheet__body, mapOf("owner_name" to ownerName))
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__extra_equipment__bottom_sheet__title)
                }
                object Price {
                    val free: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__extra_equipment__price__free)
                    fun perDay(price: String): String = translationHelper.translate(AppResources.string.rental_ad__details__extra_equipment__price__per_day, mapOf("price" to price))
                }
            }
            object ExtraKilometerExplanation {
                val body: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__details__extra_kilometer_explanation__body)
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__details__extra_kilometer_explanation__title)
            }
            object InstantBooking {
                object Info {
                    val approved: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__instant_booking__info__approved)
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__instant_booking__info__title)
                    object Body {
                        val available: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__details__instant_booking__info__body__available)
                        val unavailable: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__details__instant_booking__info__body__unavailable)
                    }
                }
            }
            object Keyless {
                object Info {
                    val action: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__keyless__info__action)
                    fun body(companyName: String): String = translationHelper.translate(AppResources.string.rental_ad__details__keyless__info__body, mapOf("company_name" to companyName))
                    fun title(companyName: String): String = translationHelper.translate(AppResources.string.rental_ad__details__keyless__info__title, mapOf("company_name" to companyName))
                }
            }
            object SendMessage {
                object MissingApproval {
                    val action: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__send_message__missing_approval__action)
                    fun body(companyName: String): String = translationHelper.translate(AppResources.string.rental_ad__details__send_message__missing_approval__body, mapOf("company_name" to companyName))
                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__details__send_message__missing_approval__title)
                }
            }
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
                fun documented(date: String): String = translationHelper.translate(AppResources.string.rental_ad__edit__damage__documented, mapOf("date" to date))
            }

            object Pricing {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental_ad__edit__pricing__title)
            }
        }
        object Keyless {
            object Bluetooth {
                object AllowLocationDialog {
                    /**
                     * Every property here has a custom getter, so translationHelper is asked again
                     * on each read instead of once when the object is set up. A plain val would
                     * keep the first translated text for the life of the process, even if
                     * translationHelper later holds other texts.
                     */
                    val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__allow_location_dialog__body)
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__allow_location_dialog__title)
                }

                object Illustration {
                    val text get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__illustration__text)
                }

                object Questions {
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__questions__section_title)
                    val whyBluetooth get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__questions__why_bluetooth)

                    object WhyBluetoothBottomSheet {
                        val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__body)
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__title)
                    }
                }

                object Steps {
                    /**
                     * sectionTitle and turnBluetoothOn sit at the Steps level, while the
                     * allow-location step has its own nested object because it needs both a title
                     * and a subtitle.
                     */
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__steps__section_title)
                    val turnBluetoothOn get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__steps__turn_bluetooth_on)

                    object AllowLocation {
                        val subtitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__steps__allow_location__subtitle)
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__steps__allow_location__title)
                    }
                }

                object CommandErrorDialog {
                    val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__command_error_dialog__body)
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__command_error_dialog__title)
                }

                object Action {
                    /**
                     * Action and Title both have lock and unlock entries backed by separate keys.
                     * They can be worded differently and should not be used in place of each
                     * other.
                     */
                    val lock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__action__lock)
                    val unlock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__action__unlock)
                }

                object Title {
                    val lock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__title__lock)
                    val unlock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__bluetooth__title__unlock)
                }
            }

            object ActiveRental {
                val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__active_rental__body)
                val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__active_rental__title)
            }

            object Status {
                /**
                 * The map key "company_name" has to match the placeholder name inside the resource
                 * text. Renaming only one side leaves nothing to substitute the value into.
                 */
                fun title(companyName: String) = L10n.translationHelper.translate(
                    AppResources.string.rental_ad__keyless__status__title,
                    mapOf("company_name" to companyName)
                )

                val update get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__update)

                object BatteryLevel {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__battery_level__title)

                    // batteryLevel is passed as a String, so any number formatting or unit is up
                    // to the caller. This function only places the value under the "battery_level"
                    // key.
                    fun charging(batteryLevel: String) = L10n.translationHelper.translate(
                        AppResources.string.rental_ad__keyless__status__battery_level__charging,
                        mapOf("battery_level" to batteryLevel)
                    )
                }

                object Car {
                    object Actions {
                        /**
                         * The Bluetooth and hold variants of lock and unlock each have their own
                         * key. Swapping one for another changes the label shown, not the action
                         * performed.
                         */
                        val bluetoothLock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__actions__bluetooth_lock)
                        val holdUnlock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__actions__hold_unlock)
                        val bluetoothUnlock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__actions__bluetooth_unlock)
                        val holdLock get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__actions__hold_lock)
                    }
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__title)
                    object BatteryVoltage {
                        val text get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__battery_voltage__text)
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__battery_voltage__title)
                    }
                    object CarState {
                        val description get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__car_state__description)
                    }
                    object PinCode {
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car__pin_code__title)
                    }
                }

                object GetHelp {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__title)

                    object Contact {
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__contact__title)
                    }

                    object Faq {
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__faq__title)
                    }

                    object Start {
                        val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__start__body)
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__start__title)
                    }
                    object Unlock {
                        val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__unlock__body)
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__unlock__title)
                    }
                    val contactUs get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__contact_us)
                    val helpItemTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__get_help__help_item_title)
                }

                object Mileage {
                    /**
                     * kilometers is a String, so rounding, separators and unit text are settled
                     * before the call. The key "kilometers" has to match the placeholder in the
                     * mileage body text.
                     */
                    fun body(kilometers: String) = L10n.translationHelper.translate(
                        AppResources.string.rental_ad__keyless__status__mileage__body,
                        mapOf("kilometers" to kilometers)
                    )

                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage__title)
                }
                object MileageAndBattery {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage_and_battery__title)
                    val battery get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage_and_battery__battery)
                }
                object MileageAndFuel {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage_and_fuel__title)
                    val fuel get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage_and_fuel__fuel)
                    val mileage get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage_and_fuel__mileage)
                }
                object FuelLevel {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__fuel_level__title)
                }
                fun carState(state: String): String = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__car_state, mapOf("state" to state))
                object HelpFromCloudboxx {
                    val headline get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__help_from_cloudboxx__headline)
                    val teslaHelpItemTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__help_from_cloudboxx__tesla_help_item_title)
                }
            }
        }

        object Owner {
            object BookingSettings {
                val available get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__available)
                val maximumPeriod get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__maximum_period)
                fun maximumPeriodMaximum(duration: String): String = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__maximum_period_maximum, mapOf("duration" to duration))
                fun maximumPeriodSubtitle(duration: String): String = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__maximum_period_subtitle, mapOf("duration" to duration))
                val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__title)
                object Availability {
                    val matchesOnSale get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__availability__matches_on_sale)
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__availability__section_title)
                }
                object CalendarHorizon {
                    val explanation get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__calendar_horizon__explanation)
                    fun months(months: String): String = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__calendar_horizon__months, mapOf("months" to months))
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__calendar_horizon__section_title)
                }
                object ChargingTime {
                    val explanation get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__charging_time__explanation)
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__charging_time__section_title)
                }
            }

            object ExtraEquipment {
                /**
                 * count is taken as a String rather than a number, so the caller formats it. The
                 * same resource text is used whatever the value is.
                 */
                fun offered(count: String) = L10n.translationHelper.translate(
                    AppResources.string.rental_ad__owner__extra_equipment__offered,
                    mapOf("count" to count)
                )

                val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__title)

                object EditEquipment {
                    object Description {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__edit_equipment__description__section_title)
                    }

                    object PricePerDay {
                        /**
                         * This is a different resource key from Price.free further down. The two
                         * texts can be translated separately, and changing one never changes the
                         * other.
                         */
                        val free get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__edit_equipment__price_per_day__free)
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__edit_equipment__price_per_day__section_title)
                    }

                    object Quantity {
                        val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__edit_equipment__quantity__section_title)
                    }
                }

                object HowItWorks {
                    val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__how_it_works__body)
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__how_it_works__section_title)
                    val sectionBody get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__how_it_works__section_body)
                }

                object Price {
                    val free get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__extra_equipment__price__free)

                    /**
                     * price arrives already formatted and is placed under the "price" key.
                     * Price.free is a separate property, so choosing between the free text and
                     * this one is left to the caller.
                     */
                    fun perDay(price: String) = L10n.translationHelper.translate(
                        AppResources.string.rental_ad__owner__extra_equipment__price__per_day,
                        mapOf("price" to price)
                    )
                }
            }

            object InstantBooking {
                val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__instant_booking__title)
                object Enable {
                    object Cancellation {
                        val body get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__instant_booking__enable__cancellation__body)
                    }
                }
                object Notice {
                    val sectionTitle get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__instant_booking__notice__section_title)
                    val text get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__instant_booking__notice__text)
                    object Select {
                        val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__instant_booking__notice__select__title)
                    }
                }
            }

            object Location {
                object Address {
                    val notSpecific get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__location__address__not_specific)
                }
            }
            object Pricing {
                object SeasonalPricing {
                    object AlertOff {
                        /**
                         * This is a custom getter, not an initialiser, so translate runs on every
                         * read and nothing here is cached. Each read returns whatever
                         * translationHelper gives at that moment, and repeated reads repeat the
                         * lookup.
                         */
                        val body: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__alert_off__body)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__alert_off__title)
                    }

                    object AlertCustomRates {
                        /**
                         * The map key "company_name" names the placeholder in the resource text,
                         * not the Kotlin parameter. Renaming companyName is free, but changing the
                         * key changes which placeholder the value is offered for. The name is
                         * passed on unchanged, including an empty one.
                         */
                        fun text(companyName: String) =
                            translationHelper.translate(
                                AppResources.string.rental_ad__owner__pricing__seasonal_pricing__alert_custom_rates__text,
                                mapOf("company_name" to companyName)
                            )
                    }

                    /**
                     * This title belongs to the sheet itself. The PersonaliseRates,
                     * MaximiseEarnings and SaveTime objects below carry their own title and body
                     * keys.
                     */
                    object BottomSheet {
                        val button: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__button)

                        object PersonaliseRates {
                            val body: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__personalise_rates__body)

                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__personalise_rates__title)
                        }

                        object MaximiseEarnings {
                            val body: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__maximise_earnings__body)

                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__maximise_earnings__title)
                        }

                        object SaveTime {
                            val body: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__save_time__body)

                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__save_time__title)
                        }

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__title)
                    }

                    val editPercentages: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__edit_percentages)

                    val footer: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__footer)

                    val sectionTitle: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__section_title)

                    val text: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__seasonal_pricing__text)
                }

                object DynamicPricing {
                    object AdjustmentCell {
                        object Faq {
                            val link: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__faq__link)

                            val sectionTitle: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__faq__section_title)
                        }

                        object Holiday {
                            val subtitle: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__holiday__subtitle)
                        }

                        object Weekday {
                            val subtitle: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__weekday__subtitle)
                        }

                        object Weekend {
                            val subtitle: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__weekend__subtitle)
                        }
                    }

                    object ButtonCell {
                        /**
                         * This uses the same "company_name" placeholder key as the other
                         * company-name strings, so all of them stay in step only while every
                         * resource uses that exact name.
                         */
                        fun title(companyName: String) =
                            translationHelper.translate(
                                AppResources.string.rental_ad__owner__pricing__dynamic_pricing__button_cell__title,
                                mapOf("company_name" to companyName)
                            )
                    }

                    object Cta {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__cta__title)
                    }

                    object HighSeasonSection {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__high_season_section__title)
                    }

                    object InfoCell {
                        val description: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__info_cell__description)
                    }

                    object LowSeasonSection {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__low_season_section__title)
                    }

                    object NoticeCell {
                        object CustomRates {
                            /**
                             * Here description is a function and title is a property because only
                             * the description takes the company name. UsingOurRates below is the
                             * other way round. Which member of a pair takes arguments follows
                             * which resource text has the placeholder.
                             */
                            fun description(companyName: String) =
                                translationHelper.translate(
                                    AppResources.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__custom_rates__description,
                                    mapOf("company_name" to companyName)
                                )

                            val title: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__custom_rates__title)
                        }

                        object UsingOurRates {
                            fun title(companyName: String) =
                                translationHelper.translate(
                                    AppResources.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__using_our_rates__title,
                                    mapOf("company_name" to companyName)
                                )

                            val description: String
                                get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__using_our_rates__description)
                        }
                    }

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__dynamic_pricing__title)
                }

                object ExtraKilometer {
                    object BottomSheet {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__extra_kilometer__bottom_sheet__title)
                    }

                    /**
                     * Both arguments are already Strings, so the caller formats the mileage and
                     * the per-kilometre rate, including any unit or currency. This function does
                     * no number formatting, and each value fills the placeholder named by its map
                     * key.
                     */
                    fun footer(
                        includedMileage: String,
                        excessMileageKilometerRate: String
                    ) = translationHelper.translate(
                        AppResources.string.rental_ad__owner__pricing__extra_kilometer__footer,
                        mapOf(
                            "included_mileage" to includedMileage,
                            "excess_mileage_kilometer_rate" to excessMileageKilometerRate
                        )
                    )

                    /**
                     * sectionTitle and title are separate keys, so the section heading and the row
                     * title can differ.
                     */
                    val sectionTitle: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__extra_kilometer__section_title)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__extra_kilometer__title)
                }

                object Fee {
                    /**
                     * feePercentage arrives as a String. The caller decides how the number is
                     * written, since nothing here rounds it or adds a sign. companyName and
                     * feePercentage fill two different placeholders in the same text.
                     */
                    fun explanation(
                        companyName: String,
                        feePercentage: String
                    ) = translationHelper.translate(
                        AppResources.string.rental_ad__owner__pricing__fee__explanation,
                        mapOf(
                            "company_name" to companyName,
                            "fee_percentage" to feePercentage
                        )
                    )

                    val sectionTitle: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__fee__section_title)
                }

                object PeriodPricing {
                    object BottomSheet {
                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__period_pricing__bottom_sheet__title)
                    }

                    /**
                     * Unlike Price.explanation, this explanation takes the company name, so it is
                     * a function rather than a property.
                     */
                    fun explanation(companyName: String) =
                        translationHelper.translate(
                            AppResources.string.rental_ad__owner__pricing__period_pricing__explanation,
                            mapOf("company_name" to companyName)
                        )

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__period_pricing__title)
                }

                object Price {
                    val explanation: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__price__explanation)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__price__title)

                    /**
                     * This is a plain label with no arguments, so any recommended value shown next
                     * to it is rendered separately.
                     */
                    val useRecommended: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__pricing__price__use_recommended)
                }
            }

            /**
             * The profile strings sit under Owner beside Pricing, so their keys start with
             * rental_ad__owner__profile rather than the pricing prefix.
             */
            object Profile {
                object BookingDetailsSection {
                    val instantBookingOff: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__booking_details_section__instant_booking_off)

                    val instantBookingOn: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__booking_details_section__instant_booking_on)
                }

                object Header {
                    object NoPhotos {
                        val cta: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__header__no_photos__cta)

                        val title: String
                            get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__header__no_photos__title)
                    }

                    val inactive: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__header__inactive)
                }

                object InactiveSection {
                    val body: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__inactive_section__body)

                    val title: String
                        get() = translationHelper.translate(AppResources.string.rental_ad__owner__profile__inactive_section__title)
                }
            }
            object CarDetails {
                object DeleteCar {
                    val action get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__car_details__delete_car__action)
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__car_details__delete_car__title)
                }
                object MakeUnavailable {
                    val action get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__car_details__make_unavailable__action)
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__car_details__make_unavailable__title)
                }
            }
        }

		object OwnerCalendar {
			object Actions {
				/**
				 * Uses the same placeholder name "count" as pluralSeat, but it fills this key's
				 * own text. A caller editing 3 dates passes "3".
				 */
				fun editMultipleDates(count: String): String = translationHelper.translate(
					key = AppResources.string.rental_ad__owner_calendar__actions__edit_multiple_dates,
					interpolations = mapOf("count" to count),
				)

				val block: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__block)

				val editPrice: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__edit_price)

				val editSingleDate: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__edit_single_date)

				val free: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__free)

				val today: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__today)

				object StopRecurrencesDialog {
					val message: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__stop_recurrences_dialog__message)

					val title: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__actions__stop_recurrences_dialog__title)
				}
			}

			object CalendarHorizonDialog {
				val description: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__calendar_horizon_dialog__description)

				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__calendar_horizon_dialog__title)
			}

			/**
			 * Inside OwnerCalendar, a bare reference to Event resolves to this object, not to the
			 * top-level L10n.Event. Reaching the other one from here needs the full path.
			 */
			object Event {
				val allDay: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__all_day)

				object Blocking {
					val blocked: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__blocking__blocked)
					val partiallyBlocked: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__blocking__partially_blocked)
				}

				object CalendarHorizon {
					/**
					 * months goes into the "months" placeholder exactly as given. A caller with 6
					 * months passes "6".
					 */
					fun body(months: String): String = translationHelper.translate(
						key = AppResources.string.rental_ad__owner_calendar__event__calendar_horizon__body,
						interpolations = mapOf("months" to months),
					)

					val title: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__calendar_horizon__title)
				}

				object Create {
					val blocked: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__blocked)

					val from: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__from)

					val to: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__to)

					object Repeat {
						val biweekly: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__biweekly)

						val end: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__end)

						val frequency: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__frequency)

						val monthly: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__monthly)

						// In Kotlin, not is an operator function name and not a keyword, so it
						// works as a plain property name. It maps to the repeat__not key.
						val not: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__not)

						val title: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__title)

						val until: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__until)

						val untilDate: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__until_date)

						val untilForever: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__until_forever)

						val weekly: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__repeat__weekly)
					}

					object Unavailable {
						val allDay: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__unavailable__all_day)
					}
					val block: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__block)
					val save: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__create__save)
				}

				/**
				 * These keys are separate from those in Create.Repeat, so the weekly, biweekly and
				 * monthly texts here and there can be translated differently. Changing one set
				 * leaves the other as it was.
				 */
				object Repeats {
					val biweekly: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__repeats__biweekly)

					val monthly: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__repeats__monthly)

					val weekly: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__repeats__weekly)
				}
				val blocking: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__blocking)
				val rental: String
					get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__rental)
				object Delete {
					val title: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__delete__title)
					object Action {
						val title: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__delete__action__title)
					}
					object Confirmation {
						val title: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__delete__confirmation__title)
					}
					object Result {
						val success: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__delete__result__success)
					}
				}
				object Update {
					val title: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__update__title)
					object Action {
						val delete: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__update__action__delete)
						val title: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__update__action__title)
					}
					object EditType {
						val future: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__update__edit_type__future)
						val one: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__update__edit_type__one)
					}
					object Result {
						val success: String
							get() = translationHelper.translate(key = AppResources.string.rental_ad__owner_calendar__event__update__result__success)
					}
				}
			}
		}

		object Search {
			object Results {
				/**
				 * distance is inserted as given under the "distance" placeholder. This file adds
				 * no unit or rounding.
				 */
				fun away(distance: String): String = translationHelper.translate(
					key = AppResources.string.rental_ad__search__results__away,
					interpolations = mapOf("distance" to distance),
				)

				object Delivery {
					val title: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__search__results__delivery__title)
				}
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

	object RentalAds {
		object Show {
			val openList: String
				get() = translationHelper.translate(key = AppResources.string.rental_ads__show__open_list)

			val openMap: String
				get() = translationHelper.translate(key = AppResources.string.rental_ads__show__open_map)

			object Filter {
				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_ads__show__filter__title)
				val instantBooking: String
					get() = translationHelper.translate(key = AppResources.string.rental_ads__show__filter__instant_booking)
				val keyless: String
					get() = translationHelper.translate(key = AppResources.string.rental_ads__show__filter__keyless)
			}
		}
	}

	object RentalCar {
		object Damage {
			object DeleteDialog {
				val action: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__delete_dialog__action)

				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__delete_dialog__title)
				val body: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__delete_dialog__body)
			}

			object Description {
				val hint: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__description__hint)

				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__description__title)
			}

			object EditDamage {
				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__edit_damage__title)
			}

			object NewDamage {
				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__new_damage__title)
			}

			object Save {
				val action: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damage__save__action)
			}
		}

		object Damages {
			object Incident {
				val delete: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damages__incident__delete)

				val footer: String
					get() = translationHelper.translate(key = AppResources.string.rental_car__damages__incident__footer)

				object Photos {
					val add: String
						get() = translationHelper.translate(key = AppResources.string.rental_car__damages__incident__photos__add)
				}
			}
		}

		object DamagesList {
			/**
			 * reported fills the "reported" placeholder. Its format is left entirely to the
			 * caller.
			 */
			fun damageAdded(reported: String): String = translationHelper.translate(
				key = AppResources.string.rental_car__damages_list__damage_added,
				interpolations = mapOf("reported" to reported),
			)

			val standaloneTitle: String
				get() = translationHelper.translate(key = AppResources.string.rental_car__damages_list__standalone_title)
		}
	}

	object RentalContract {
		object Camera {
			object NoAccess {
				val title: String
					get() = translationHelper.translate(key = AppResources.string.rental_contract__camera__no_access__title)
			}
		}

		object Damages {
			val addDamageTitle: String
				get() = translationHelper.translate(key = AppResources.string.rental_contract__damages__add_damage_title)

			object Existing {
				val explanation: String
					get() = translationHelper.translate(key = AppResources.string.rental_contract__damages__existing__explanation)
			}
			val existingDamagesExplanation: String
				get() = translationHelper.translate(key = AppResources.string.rental_contract__damages__existing_damages_explanation)
			val existingDamagesTitle: String
				get() = translationHelper.translate(key = AppResources.string.rental_contract__damages__existing_damages_title)
			val title: String
				get() = translationHelper.translate(key = AppResources.string.rental_contract__damages__title)
		}

		object Mileage {
			val kilometerUnit: String
				get() = translationHelper.translate(key = AppResources.string.rental_contract__mileage__kilometer_unit)
		}
	}

	object ReportIssue {
		val ctaButtonTitle: String
			get() = translationHelper.translate(key = AppResources.string.report_issue__cta_button_title)

		val modalTitle: String
			get() = translationHelper.translate(key = AppResources.string.report_issue__modal_title)

		val reportPlaceholder: String
			get() = translationHelper.translate(key = AppResources.string.report_issue__report_placeholder)

		val reportSentTitle: String
			get() = translationHelper.translate(key = AppResources.string.report_issue__report_sent_title)
	}

    /**
     * Each nested object mirrors one segment of the resource key, with segments joined by double
     * underscores. For example, Ride.Detail.Driver.verified reads ride__detail__driver__verified.
     * Keep the object path and the key in step when adding entries.
     */
	object Ride {
		object Approval {
			object Errors {
				val overbooked: String
					get() = translationHelper.translate(key = AppResources.string.ride__approval__errors__overbooked)

				val paymentFailed: String
					get() = translationHelper.translate(key = AppResources.string.ride__approval__errors__payment_failed)
			}
		}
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
                    val pricePerSeat get() = translationHelper.translate(string.ride__booking__option__section__price__price_per_seat)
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
                val description get() = translationHelper.translate(string.ride__booking__partial_route_information__description)
            }
            object Payment { object Discount { val title get() = translationHelper.translate(string.ride__booking__payment__discount__title)
                object CouponCode {
                    fun subtitle(amount: String): String = translationHelper.translate(string.ride__booking__payment__discount__coupon_code__subtitle, mapOf("amount" to amount))
                    fun title(code: String): String = translationHelper.translate(string.ride__booking__payment__discount__coupon_code__title, mapOf("code" to code))
                }
            } }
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
            val messagePlaceholder get() = translationHelper.translate(string.ride__cancel__message_placeholder)
        }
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
                val comfortLockedTitle: String
                    get() = translationHelper.translate(AppResources.string.ride__create__details__comfort_locked_title)
                val comfortTitle: String
                    get() = translationHelper.translate(AppResources.string.ride__create__details__comfort_title)
                object SegmentPrices {
                    val save: String
                        get() = translationHelper.translate(AppResources.string.ride__create__details__segment_prices__save)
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
                val subtitle: String
                    get() = translationHelper.translate(AppResources.string.ride__create__detour_options__subtitle)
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
            val paymentFacilitatorAgreement: String
                get() = translationHelper.translate(AppResources.string.ride__create__payment_facilitator_agreement)
            val title: String
                get() = translationHelper.translate(AppResources.string.ride__create__title)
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
            val dateDetail: String
                get() = translationHelper.translate(AppResources.string.ride__create_search__date_detail)
            val fromDetail: String
                get() = translationHelper.translate(AppResources.string.ride__create_search__from_detail)
            val toDetail: String
                get() = translationHelper.translate(AppResources.string.ride__create_search__to_detail)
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
            val deleteBookingTitle: String get() = translationHelper.translate(AppResources.string.ride__detail__delete_booking_title)
            object Points {
                fun bookToEarnAmount(amount: String, companyName: String): String = translationHelper.translate(AppResources.string.ride__detail__points__book_to_earn_amount, mapOf("amount" to amount, "company_name" to companyName))
                fun bookToEarnPluralOld(points: String): String = translationHelper.translate(AppResources.string.ride__detail__points__book_to_earn_plural_old, mapOf("points" to points))
                fun bookToEarnSingularOld(points: String): String = translationHelper.translate(AppResources.string.ride__detail__points__book_to_earn_singular_old, mapOf("points" to points))
                fun pointsDescription(companyName: String): String = translationHelper.translate(AppResources.string.ride__detail__points__points_description, mapOf("company_name" to companyName))
            }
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
            val seeCar: String get() = translationHelper.translate(AppResources.string.ride__details__see_car)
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
            val allowPartialRoutesTitle: String get() = translationHelper.translate(AppResources.string.ride__edit__allow_partial_routes_title)
        }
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
            val rideagentDescription: String get() = translationHelper.translate(string.ride__search__rideagent_description)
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
                val body: String get() = translationHelper.translate(string.ride__select_dates__already_booked__body)
            }
        }
		object SelectCar {
			val create: String
				get() = translationHelper.translate(key = AppResources.string.ride__select_car__create)
			val title: String
				get() = translationHelper.translate(key = AppResources.string.ride__select_car__title)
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
        object Contextual {
            val yourRentals: String get() = translationHelper.translate(string.rides__contextual__your_rentals)
        }
    }

    object SearchLocation {
        val useMyLocation: String get() {
            return translationHelper.translate(string.search_location__use_my_location)
        }
        val activateLocationTracking: String get() = translationHelper.translate(string.search_location__activate_location_tracking)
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
        val searchPlaceholder: String get() = translationHelper.translate(string.select_location__search_placeholder)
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
            val title: String get() = translationHelper.translate(string.settings__close_account__title)
        }
        val email: String get() = translationHelper.translate(string.settings__email)
        val notificationPreferences: String get() = translationHelper.translate(string.settings__notification_preferences)
        val password: String get() = translationHelper.translate(string.settings__password)
        val profile: String get() = translationHelper.translate(string.settings__profile)
        object Completion {
            val description: String get() = translationHelper.translate(string.settings__completion__description)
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

  /**
   * Every member here is a getter with no backing field, so each read calls translationHelper
   * again and nothing is cached. A value read after the translator's state changes follows that
   * change. A plain initialised val would be evaluated once, when the object is first accessed,
   * and then keep that string.
   */
  object Shared {
    /**
     * Used as a back button
     */
    val back: String get() = translationHelper.translate(AppResources.string.shared__back)

    /**
     * Used when a cancellation option is presented
     */
    val cancel: String get() = translationHelper.translate(AppResources.string.shared__cancel)

    val change: String get() = translationHelper.translate(AppResources.string.shared__change)

    val close: String get() = translationHelper.translate(AppResources.string.shared__close)

    val confirm: String get() = translationHelper.translate(AppResources.string.shared__confirm)

    /**
     * Used to allow the user to continue flow
     */
    val `continue`: String get() = translationHelper.translate(AppResources.string.shared__continue)

    /**
     * Used with a copy or similar functionality to let the user know it is done.
     */
    val copied: String get() = translationHelper.translate(AppResources.string.shared__copied)

    /**
     * Used to delete content
     */
    val delete: String get() = translationHelper.translate(AppResources.string.shared__delete)

    /**
     * Used as a next button
     */
    val next: String get() = translationHelper.translate(AppResources.string.shared__next)

    val ok: String get() = translationHelper.translate(AppResources.string.shared__ok)

    /**
     * Indicates something has been removed
     */
    val removed: String get() = translationHelper.translate(AppResources.string.shared__removed)

    val replace: String get() = translationHelper.translate(AppResources.string.shared__replace)

    val save: String get() = translationHelper.translate(AppResources.string.shared__save)

    /**
     * Indicates something has been saved
     */
    val saved: String get() = translationHelper.translate(AppResources.string.shared__saved)

    /**
     * Used to continue on a link or page
     */
    val seeMore: String get() = translationHelper.translate(AppResources.string.shared__see_more)

    /**
     * Used to skip the current part
     */
    val skip: String get() = translationHelper.translate(AppResources.string.shared__skip)

    /**
     * Used to start an experience or new flow
     */
    val start: String get() = translationHelper.translate(AppResources.string.shared__start)

    /**
     * Try again after an un-expected error
     */
    val tryAgain: String get() = translationHelper.translate(AppResources.string.shared__try_again)

    val updateApp: String get() = translationHelper.translate(AppResources.string.shared__update_app)

    object Camera {
      /**
       * Switch from front to back camera
       */
      val switchCamera: String get() = translationHelper.translate(AppResources.string.shared__camera__switch_camera)

      /**
       * Take a photo
       */
      val takePhoto: String get() = translationHelper.translate(AppResources.string.shared__camera__take_photo)

      /**
       * Turn camera flash off
       */
      val turnFlashOff: String get() = translationHelper.translate(AppResources.string.shared__camera__turn_flash_off)

      /**
       * Turn camera flash on
       */
      val turnFlashOn: String get() = translationHelper.translate(AppResources.string.shared__camera__turn_flash_on)

    }

    object Crop {
      /**
       * Crop has a single entry; the key follows the same section__group__name pattern as the rest
       * of the file.
       */
      val title: String get() = translationHelper.translate(AppResources.string.shared__crop__title)

    }

    object Input {
      object CharacterLimit {
        /**
         * The map keys "length" and "max_length" must match the placeholder names inside the
         * template, not the Kotlin parameter names. Renaming only one side leaves the placeholder
         * unfilled. Both values arrive as already formatted text, so the caller decides how the
         * numbers are written, for example "120" and "100".
         */
        fun above(
          length: String,
          maxLength: String,
        ): String = translationHelper.translate(
          key = AppResources.string.shared__input__character_limit__above,
          interpolations = mapOf(
            "length" to length,
            "max_length" to maxLength,
          ),
        )

        /**
         * Uses the same placeholders as above. This object holds no limit and compares nothing, so
         * the caller decides whether the length is above or below the maximum and picks the
         * matching function.
         */
        fun below(
          length: String,
          maxLength: String,
        ): String = translationHelper.translate(
          key = AppResources.string.shared__input__character_limit__below,
          interpolations = mapOf(
            "length" to length,
            "max_length" to maxLength,
          ),
        )

      }

    }

    object Permission {
      /**
       * Used to let user manually open app settings
       */
      val openSettings: String get() = translationHelper.translate(AppResources.string.shared__permission__open_settings)

    }

    object Seats {
      /**
       * The count arrives as text, so this layer cannot choose the grammatical form. The caller
       * decides between plural and singular, and each template fills only "count".
       */
      fun plural(count: String): String = translationHelper.translate(
        key = AppResources.string.shared__seats__plural,
        interpolations = mapOf("count" to count),
      )

      /**
       * Same "count" placeholder as plural; only the resource key differs.
       */
      fun singular(count: String): String = translationHelper.translate(
        key = AppResources.string.shared__seats__singular,
        interpolations = mapOf("count" to count),
      )

    }

      val a11yCloseScreen: String get() = translationHelper.translate(AppResources.string.shared__a11y_close_screen)
      val a11yDelete: String get() = translationHelper.translate(AppResources.string.shared__a11y_delete)
      val details: String get() = translationHelper.translate(AppResources.string.shared__details)
      val done: String get() = translationHelper.translate(AppResources.string.shared__done)
      val enable: String get() = translationHelper.translate(AppResources.string.shared__enable)
      val gotIt: String get() = translationHelper.translate(AppResources.string.shared__got_it)
      val wait: String get() = translationHelper.translate(AppResources.string.shared__wait)
      object Points {
          fun sectionTitle(companyName: String): String = translationHelper.translate(AppResources.string.shared__points__section_title, mapOf("company_name" to companyName))
      }
  }

  object Signup {
    fun asEmail(email: String): String = translationHelper.translate(
      key = AppResources.string.signup__as_email,
      interpolations = mapOf("email" to email),
    )

    val cta: String get() = translationHelper.translate(AppResources.string.signup__cta)

    val error: String get() = translationHelper.translate(AppResources.string.signup__error)

    val title: String get() = translationHelper.translate(AppResources.string.signup__title)

    object Country {
      // The "company_name" value comes from the caller rather than a resource, so one template
      // serves whatever name is passed in.
      fun title(companyName: String): String = translationHelper.translate(
        key = AppResources.string.signup__country__title,
        interpolations = mapOf("company_name" to companyName),
      )

    }

    object Email {
      val title: String get() = translationHelper.translate(AppResources.string.signup__email__title)

      object Error {
        val invalid: String get() = translationHelper.translate(AppResources.string.signup__email__error__invalid)

      }

    }

    /**
     * invalidEmail reads a different resource key than Email.Error.invalid, so the two texts are
     * translated and changed independently.
     */
    object Errors {
      val invalidEmail: String get() = translationHelper.translate(AppResources.string.signup__errors__invalid_email)

    }

    object FirstName {
      val title: String get() = translationHelper.translate(AppResources.string.signup__first_name__title)

      object Error {
        val blank: String get() = translationHelper.translate(AppResources.string.signup__first_name__error__blank)

      }

    }

    object LastName {
      val title: String get() = translationHelper.translate(AppResources.string.signup__last_name__title)

      object Error {
        val blank: String get() = translationHelper.translate(AppResources.string.signup__last_name__error__blank)

      }

    }

    object Legal {
      /**
       * The placeholders are "privacy_policy" and "terms_and_conditions". The privacyPolicy and
       * termsAndConditions strings below are themselves translations intended for these slots, so
       * the link texts match the body's language.
       */
      fun body(privacyPolicy: String, termsAndConditions: String): String = translationHelper.translate(
        key = AppResources.string.signup__legal__body,
        interpolations = mapOf(
          "privacy_policy" to privacyPolicy,
          "terms_and_conditions" to termsAndConditions,
        ),
      )

      /**
       * Be aware that this is a translation parameter
       */
      val privacyPolicy: String get() = translationHelper.translate(AppResources.string.signup__legal__privacy_policy)

      /**
       * Be aware that this is a translation parameter
       */
      val termsAndConditions: String get() = translationHelper.translate(AppResources.string.signup__legal__terms_and_conditions)

    }

    object Password {
      /**
       * Hide password
       */
      val hide: String get() = translationHelper.translate(AppResources.string.signup__password__hide)

      /**
       * Show password
       */
      val show: String get() = translationHelper.translate(AppResources.string.signup__password__show)

      val title: String get() = translationHelper.translate(AppResources.string.signup__password__title)

      object Error {
        // This only fills the message and checks no password. The number passed under
        // "minimum_password_length" should be the same length the actual check uses, or the
        // message will state a different limit.
        fun tooShort(minimumPasswordLength: String): String = translationHelper.translate(
          key = AppResources.string.signup__password__error__too_short,
          interpolations = mapOf("minimum_password_length" to minimumPasswordLength),
        )

      }

    }

      val openPrivacyPolicy: String get() = translationHelper.translate(AppResources.string.signup__open_privacy_policy)
      val openTermsConditions: String get() = translationHelper.translate(AppResources.string.signup__open_terms_conditions)
  }

  object Statistics {
    val title: String get() = translationHelper.translate(AppResources.string.statistics__title)

    object Withdraw {
      val accountHolderNameTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__account_holder_name_title)

      val accountTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__account_title)

      val amountTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__amount_title)

      val title: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__title)

      val withdrawAmountButtonActionTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__withdraw_amount_button_action_title)

      object Completion {
        val action: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__completion__action)

        val description: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__completion__description)

        val title: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__completion__title)

      }

      object Error {
        val accountHolderName: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__error__account_holder_name)

        val bankAccountTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__error__bank_account_title)

        val bankRegistrationTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__error__bank_registration_title)

      }

      object Numberinput {
        val bankAccountTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__numberinput__bank_account_title)

          val bankRegistrationTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__numberinput__bank_registration_title)
      }

      object RegistrationNumber {
        val title: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__registration_number__title)

      }

        fun talromexBalanceTitle(companyName: String): String = translationHelper.translate(AppResources.string.statistics__withdraw__talromex_balance_title, mapOf("company_name" to companyName))
    }

      val withdrawButtonTitle: String get() = translationHelper.translate(AppResources.string.statistics__withdraw_button_title)
      val yearlyIncomeTitle: String get() = translationHelper.translate(AppResources.string.statistics__yearly_income_title)
  }

  object Store {
    val name: String get() = translationHelper.translate(AppResources.string.store__name)

  }

  object Transfers {
    object NoData {
      /**
       * Takes the same "company_name" argument as Signup.Country.title; the caller supplies the
       * name here too.
       */
      fun description(companyName: String): String = translationHelper.translate(
        key = AppResources.string.transfers__no_data__description,
        interpolations = mapOf("company_name" to companyName),
      )

      val title: String get() = translationHelper.translate(AppResources.string.transfers__no_data__title)

    }

  }

  object Validation {
    object DriversLicenseInformation {
      val issueDate: String get() = translationHelper.translate(AppResources.string.validation__drivers_license_information__issue_date)

      object Number {
        val label: String get() = translationHelper.translate(AppResources.string.validation__drivers_license_information__number__label)

      }

        val expirationDateSubaction: String get() = translationHelper.translate(AppResources.string.validation__drivers_license_information__expiration_date_subaction)
        val expirationDateSubactionShort: String get() = translationHelper.translate(AppResources.string.validation__drivers_license_information__expiration_date_subaction_short)
        fun issueDateHint(minimumRentalLicenseYears: String): String = translationHelper.translate(AppResources.string.validation__drivers_license_information__issue_date_hint, mapOf("minimum_rental_license_years" to minimumRentalLicenseYears))
    }

    object Error {
      object BirthDate {
        /**
         * This fills "minimum_age" with whatever text the caller gives and checks no birth date.
         * The value should match the age the validation enforces.
         */
        fun body(minimumAge: String): String = translationHelper.translate(
          key = AppResources.string.validation__error__birth_date__body,
          interpolations = mapOf("minimum_age" to minimumAge),
        )

        val title: String get() = translationHelper.translate(AppResources.string.validation__error__birth_date__title)

      }

        object DriversLicense {
            object Issued {
                fun body(minimumRentalLicenseYears: String): String = translationHelper.translate(AppResources.string.validation__error__drivers_license__issued__body, mapOf("minimum_rental_license_years" to minimumRentalLicenseYears))
            }
        }
    }

      object Automatic {
          fun description(companyName: String): String = translationHelper.translate(AppResources.string.validation__automatic__description, mapOf("company_name" to companyName))
          fun duplicatePno(companyName: String): String = translationHelper.translate(AppResources.string.validation__automatic__duplicate_pno, mapOf("company_name" to companyName))
          fun rejected(companyName: String): String = translationHelper.translate(AppResources.string.validation__automatic__rejected, mapOf("company_name" to companyName))
          fun terms(companyName: String): String = translationHelper.translate(AppResources.string.validation__automatic__terms, mapOf("company_name" to companyName))
          object Action {
              val close: String get() = translationHelper.translate(AppResources.string.validation__automatic__action__close)
              val next: String get() = translationHelper.translate(AppResources.string.validation__automatic__action__next)
          }
          object Failure {
              val creditCheck: String get() = translationHelper.translate(AppResources.string.validation__automatic__failure__credit_check)
              fun tooYoung(minAge: String): String = translationHelper.translate(AppResources.string.validation__automatic__failure__too_young, mapOf("min_age" to minAge))
              object DriverLicense {
                  val invalid: String get() = translationHelper.translate(AppResources.string.validation__automatic__failure__driver_license__invalid)
                  fun issueDate(minimumRentalLicenseYears: String): String = translationHelper.translate(AppResources.string.validation__automatic__failure__driver_license__issue_date, mapOf("minimum_rental_license_years" to minimumRentalLicenseYears))
              }
          }
          object FailureNotice {
              val body: String get() = translationHelper.translate(AppResources.string.validation__automatic__failure_notice__body)
          }
          object Info {
              val title: String get() = translationHelper.translate(AppResources.string.validation__automatic__info__title)
              object Paragraph1 {
                  val body: String get() = translationHelper.translate(AppResources.string.validation__automatic__info__paragraph1__body)
              }
              object Paragraph2 {
                  val body: String get() = translationHelper.translate(AppResources.string.validation__automatic__info__paragraph2__body)
              }
          }
      }
      object ConfirmPicture {
          val card: String get() = translationHelper.translate(AppResources.string.validation__confirm_picture__card)
          val face: String get() = translationHelper.translate(AppResources.string.validation__confirm_picture__face)
      }
      object Eident {
          val title: String get() = translationHelper.translate(AppResources.string.validation__eident__title)
      }
      object ExcessReductionRemovedDialog {
          fun body(minimumRenterAge: String): String = translationHelper.translate(AppResources.string.validation__excess_reduction_removed_dialog__body, mapOf("minimum_renter_age" to minimumRenterAge))
          val title: String get() = translationHelper.translate(AppResources.string.validation__excess_reduction_removed_dialog__title)
      }
      object Information {
          object Pending {
              fun body(appName: String): String = translationHelper.translate(AppResources.string.validation__information__pending__body, mapOf("app_name" to appName))
              val title: String get() = translationHelper.translate(AppResources.string.validation__information__pending__title)
          }
          object Rejected {
              val title: String get() = translationHelper.translate(AppResources.string.validation__information__rejected__title)
              object Body {
                  val noReason: String get() = translationHelper.translate(AppResources.string.validation__information__rejected__body__no_reason)
                  fun withReason(appName: String, reason: String): String = translationHelper.translate(AppResources.string.validation__information__rejected__body__with_reason, mapOf("app_name" to appName, "reason" to reason))
              }
          }
      }
      object Nemid {
          fun explanation(companyName: String): String = translationHelper.translate(AppResources.string.validation__nemid__explanation, mapOf("company_name" to companyName))
          object Without {
              fun body(companyName: String): String = translationHelper.translate(AppResources.string.validation__nemid__without__body, mapOf("company_name" to companyName))
              val title: String get() = translationHelper.translate(AppResources.string.validation__nemid__without__title)
              object Action {
                  val title: String get() = translationHelper.translate(AppResources.string.validation__nemid__without__action__title)
              }
          }
      }
      object PersonalInformation {
          val salutation: String get() = translationHelper.translate(AppResources.string.validation__personal_information__salutation)
          object Address {
              fun placeholderPrefix(placeholderSuffix: String): String = translationHelper.translate(AppResources.string.validation__personal_information__address__placeholder_prefix, mapOf("placeholder_suffix" to placeholderSuffix))
          }
          object EditName {
              val title: String get() = translationHelper.translate(AppResources.string.validation__personal_information__edit_name__title)
          }
          object OptionalAddress {
              fun placeholderPrefix(placeholderSuffix: String): String = translationHelper.translate(AppResources.string.validation__personal_information__optional_address__placeholder_prefix, mapOf("placeholder_suffix" to placeholderSuffix))
          }
      }
      object ProfilePicture {
          object BottomSheet {
              val body: String get() = translationHelper.translate(AppResources.string.validation__profile_picture__bottom_sheet__body)
              val title: String get() = translationHelper.translate(AppResources.string.validation__profile_picture__bottom_sheet__title)
          }
      }
  }
    object AccountPassword {
        val title: String get() = translationHelper.translate(string.account_password__title)
    }
    object AccountValidation {
        val submit: String get() = translationHelper.translate(string.account_validation__submit)
    }
    object Balance {
        val title: String get() = translationHelper.translate(string.balance__title)
    }
    object BottomBar {
        val account: String get() = translationHelper.translate(string.bottom_bar__account)
        val dashboard: String get() = translationHelper.translate(string.bottom_bar__dashboard)
        val message: String get() = translationHelper.translate(string.bottom_bar__message)
        val search: String get() = translationHelper.translate(string.bottom_bar__search)
    }
    object Date {
        val carNotAvailable: String get() = translationHelper.translate(string.date__car_not_available)
        val notAvailable: String get() = translationHelper.translate(string.date__not_available)
    }
    object General {
        val verifyPhone: String get() = translationHelper.translate(string.general__verify_phone)
    }
    object InviteFriend {
        val shareLink: String get() = translationHelper.translate(string.invite_friend__share_link)
    }
    object InviteFriends {
        val title: String get() = translationHelper.translate(string.invite_friends__title)
        object How {
            fun text(companyName: String, refereeAmount: String, referrerAmount: String): String = translationHelper.translate(string.invite_friends__how__text, mapOf("company_name" to companyName, "referee_amount" to refereeAmount, "referrer_amount" to referrerAmount))
        }
        object Illustration {
            fun title(refereeAmount: String, referrerAmount: String): String = translationHelper.translate(string.invite_friends__illustration__title, mapOf("referee_amount" to refereeAmount, "referrer_amount" to referrerAmount))
        }
        object LinkCopied {
            val description: String get() = translationHelper.translate(string.invite_friends__link_copied__description)
        }
        object Share {
            val actionTitle: String get() = translationHelper.translate(string.invite_friends__share__action_title)
        }
    }
    object PaymentMethod {
        val cash: String get() = translationHelper.translate(string.payment_method__cash)
        val online: String get() = translationHelper.translate(string.payment_method__online)
    }
    object Points {
        object Share {
            fun subject(referralCode: String, companyName: String): String = translationHelper.translate(string.points__share__subject, mapOf("referral_code" to referralCode, "company_name" to companyName))
            fun text(companyName: String, referralCode: String, link: String): String = translationHelper.translate(string.points__share__text, mapOf("company_name" to companyName, "referral_code" to referralCode, "link" to link))
        }
        val title: String get() = translationHelper.translate(string.points__title)
        val viewAll: String get() = translationHelper.translate(string.points__view_all)
    }
    object PointsOverview {
        fun title(companyName: String): String = translationHelper.translate(string.points_overview__title, mapOf("company_name" to companyName))
        object Activity {
            fun booking(driverName: String): String = translationHelper.translate(string.points_overview__activity__booking, mapOf("driver_name" to driverName))
            fun customerCare(companyName: String): String = translationHelper.translate(string.points_overview__activity__customer_care, mapOf("company_name" to companyName))
            val expired: String get() = translationHelper.translate(string.points_overview__activity__expired)
            val noActiviy: String get() = translationHelper.translate(string.points_overview__activity__no_activiy)
            val pending: String get() = translationHelper.translate(string.points_overview_activity_pending)
            val title: String get() = translationHelper.translate(string.points_overview__activity__title)
            val viewAll: String get() = translationHelper.translate(string.points_overview__activity__view_all)
            fun loyaltyBooking(firstName: String): String = translationHelper.translate(string.points_overview__activity__loyalty_booking, mapOf("first_name" to firstName))
            fun loyaltyRental(firstName: String): String = translationHelper.translate(string.points_overview__activity__loyalty_rental, mapOf("first_name" to firstName))
            fun refereeUser(companyName: String): String = translationHelper.translate(string.points_overview__activity__referee_user, mapOf("company_name" to companyName))
            fun referredBooking(firstName: String): String = translationHelper.translate(string.points_overview__activity__referred_booking, mapOf("first_name" to firstName))
            fun referredRental(firstName: String): String = translationHelper.translate(string.points_overview__activity__referred_rental, mapOf("first_name" to firstName))
            fun referredRentalAsOwner(firstName: String): String = translationHelper.translate(string.points_overview__activity__referred_rental_as_owner, mapOf("first_name" to firstName))
            fun referredRide(firstName: String): String = translationHelper.translate(string.points_overview__activity__referred_ride, mapOf("first_name" to firstName))
            fun referredUser(firstName: String): String = translationHelper.translate(string.points_overview__activity__referred_user, mapOf("first_name" to firstName))
            fun rental(carOwnerName: String): String = translationHelper.translate(string.points_overview__activity__rental, mapOf("car_owner_name" to carOwnerName))
            val rentalOwnerCancellation: String get() = translationHelper.translate(string.points_overview__activity__rental_owner_cancellation)
        }
        object EarnPoints {
            val cta: String get() = translationHelper.translate(string.points_overview__earn_points__cta)
            val ctaFaq: String get() = translationHelper.translate(string.points_overview__earn_points__cta_faq)
            fun detail(refereeAmount: String, referrerAmount: String): String = translationHelper.translate(string.points_overview__earn_points__detail, mapOf("referee_amount" to refereeAmount, "referrer_amount" to referrerAmount))
            val title: String get() = translationHelper.translate(string.points_overview__earn_points__title)
        }
        object Expired {
            val title: String get() = translationHelper.translate(string.points_overview__expired__title)
        }
        object PointExpiration {
            fun subtitle(date: String): String = translationHelper.translate(string.points_overview__point_expiration__subtitle, mapOf("date" to date))
            fun title(month: String): String = translationHelper.translate(string.points_overview__point_expiration__title, mapOf("month" to month))
        }
        object PointsValue {
            val noPoints: String get() = translationHelper.translate(string.points_overview__points_value__no_points)
            val rental: String get() = translationHelper.translate(string.points_overview__points_value__rental)
        }
    }
    object ProfilePicture {
        val saveButton: String get() = translationHelper.translate(string.profile_picture__save_button)
        val title: String get() = translationHelper.translate(string.profile_picture__title)
    }
    object RentalAdEdit {
        object Recommendations {
            val title: String get() = translationHelper.translate(string.rental_ad_edit__recommendations__title)
        }
    }
    object RentalAdEditDelivery {
        val enabledTitle: String get() = translationHelper.translate(string.rental_ad_edit_delivery__enabled_title)
        val title: String get() = translationHelper.translate(string.rental_ad_edit_delivery__title)
    }
    object RentalInstantBooking {
        object DisableSheet {
            val button: String get() = translationHelper.translate(string.rental_instant_booking__disable_sheet__button)
            val hint: String get() = translationHelper.translate(string.rental_instant_booking__disable_sheet__hint)
            val title: String get() = translationHelper.translate(string.rental_instant_booking__disable_sheet__title)
        }
    }
    object Talromex {
        object Terms {
            object Policy {
                val title: String get() = translationHelper.translate(string.talromex__terms__policy__title)
            }
        }
    }
}
