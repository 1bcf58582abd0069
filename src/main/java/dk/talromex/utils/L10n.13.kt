package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each nested object follows one segment of the resource key. For example,
 * RentalAd.OwnerCalendar.Actions.block reads rental_ad__owner_calendar__actions__block. Segments
 * are joined by double underscores and camelCase names become snake_case. Keep the path and the
 * key in step when adding or moving an entry.
 */
object L10n {

	object Event {

		object Booking {

			/**
			 * This is a getter rather than an initializer, so translate runs on every read and
			 * nothing is cached here. Writing `val seat = translationHelper.translate(...)` would
			 * fix the text at the first access of Booking, and later results from the helper would
			 * never reach callers.
			 */
			val seat: String
				get() = translationHelper.translate(key = AppResources.string.event__booking__seat)

			/**
			 * count arrives already as a String, so no number formatting or plural choice happens
			 * in this file. The map key "count" is the placeholder name and must match the name
			 * used in the translated text.
			 */
			fun pluralSeat(count: String): String = translationHelper.translate(
				key = AppResources.string.event__booking__plural_seat,
				params = mapOf("count" to count),
			)
		}
	}

	object Search {

		object Rental {

			val favorites: String
				get() = translationHelper.translate(key = AppResources.string.search__rental__favorites)
		}

		object Ridesharing {

			val rideAlerts: String
				get() = translationHelper.translate(key = AppResources.string.search__ridesharing__ride_alerts)
		}
	}

	object RentalAd {

		object OwnerCalendar {

			object Actions {

				/**
				 * Uses the same placeholder name "count" as pluralSeat, but it fills this key's
				 * own text. A caller editing 3 dates passes "3".
				 */
				fun editMultipleDates(count: String): String = translationHelper.translate(
					key = AppResources.string.rental_ad__owner_calendar__actions__edit_multiple_dates,
					params = mapOf("count" to count),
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
				}

				object CalendarHorizon {

					/**
					 * months goes into the "months" placeholder exactly as given. A caller with 6
					 * months passes "6".
					 */
					fun body(months: String): String = translationHelper.translate(
						key = AppResources.string.rental_ad__owner_calendar__event__calendar_horizon__body,
						params = mapOf("months" to months),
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
					params = mapOf("distance" to distance),
				)

				object Delivery {

					val title: String
						get() = translationHelper.translate(key = AppResources.string.rental_ad__search__results__delivery__title)
				}
			}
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
				params = mapOf("reported" to reported),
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
		}

		object Mileage {

			val kilometerUnit: String
				get() = translationHelper.translate(key = AppResources.string.rental_contract__mileage__kilometer_unit)
		}
	}

	object Rentals {

		object Mine {

			val noDataTitle: String
				get() = translationHelper.translate(key = AppResources.string.rentals__mine__no_data_title)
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

	object Ride {

		object Approval {

			object Errors {

				val overbooked: String
					get() = translationHelper.translate(key = AppResources.string.ride__approval__errors__overbooked)

				val paymentFailed: String
					get() = translationHelper.translate(key = AppResources.string.ride__approval__errors__payment_failed)
			}
		}
	}
}
