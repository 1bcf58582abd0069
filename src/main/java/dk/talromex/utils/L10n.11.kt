package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Nesting mirrors the resource key, one double-underscore segment per level. For example,
 * RentalAd.Keyless.Status.update reads rental_ad__keyless__status__update. New entries should
 * follow the same path so the two stay easy to match.
 */
object L10n {
    object RentalAd {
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
                }
                object MileageAndFuel {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__mileage_and_fuel__title)
                }
                object FuelLevel {
                    val title get() = L10n.translationHelper.translate(AppResources.string.rental_ad__keyless__status__fuel_level__title)
                }
            }
        }

        object Owner {
            object BookingSettings {
                val available get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__booking_settings__available)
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
            }

            object Location {
                object Address {
                    val notSpecific get() = L10n.translationHelper.translate(AppResources.string.rental_ad__owner__location__address__not_specific)
                }
            }
        }
    }
}
