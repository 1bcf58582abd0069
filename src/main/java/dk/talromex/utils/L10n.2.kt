package dk.talromex.utils

import dk.talromex.AppResources.string

// Localised string accessors for booking details, bookings, cars, conversations, dates and detours.
// Uses translationHelper: Translator, declared with the object's other members.
object L10n {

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
		}
	}
}
