package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each nested object mirrors one segment of the resource key, with a double underscore between
 * levels and a single underscore inside a multi-word name. For example,
 * Rental.Contract.Steps.KeyReturn.title reads rental__contract__steps__key_return__title. Keep the
 * object path and the key in step when moving an entry.
 */
object L10n {
    object Rental {
        object Contract {
            object Steps {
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

                    object Photo {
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
            }
        }
    }
}
