package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each nested object mirrors one segment of the resource key, joined by double underscores and
 * converted to snake_case. For example, Rental.Contract.Steps.Photos.Actions.preview reads
 * rental__contract__steps__photos__actions__preview. Adding an entry means keeping that path and
 * the key in step.
 */
object L10n {
    object Rental {
        object Contract {
            object Steps {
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
            }
        }
    }
}
