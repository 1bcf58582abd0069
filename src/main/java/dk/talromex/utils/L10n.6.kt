package dk.talromex.utils

import dk.talromex.R

/**
 * Each entry's nesting path matches its string resource id. Every object name and the property
 * name become snake_case segments joined by double underscores, so
 * Rental.Contract.Keyless.CarCondition.Actions.retake reads
 * R.string.rental__contract__keyless__car_condition__actions__retake. Renaming or moving an entry
 * without changing the resource id breaks that match.
 */
object L10n {

    object Rental {
        object Contract {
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
    }

}
