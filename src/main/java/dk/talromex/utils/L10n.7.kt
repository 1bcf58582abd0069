package dk.talromex.utils

import dk.talromex.AppResources

// Translated strings for the rental contract steps: car interior, condition, contract summary,
// damage, fuel and good-to-know texts.
object L10n {
    /**
     * Each nested object adds one segment to the resource key, joined with a double underscore,
     * and camelCase names become snake_case. For example,
     * Rental.Contract.Steps.Damage.DateOfIncident.cellTitle reads
     * rental__contract__steps__damage__date_of_incident__cell_title. Keep the object path and the
     * key in step when adding or moving an entry, so the key can be found from the call site.
     */
    object Rental {
        object Contract {
            object Steps {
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
                }

                object Fuel {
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
            }
        }
    }
}
