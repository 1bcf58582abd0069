package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each nested object mirrors one segment of the resource key, with "__" between levels and
 * camelCase turned into snake_case. For example, L10n.RentalAd.Owner.Pricing.Fee.sectionTitle
 * reads rental_ad__owner__pricing__fee__section_title. New strings should follow the same mapping
 * so a key can be found from its accessor path and back.
 */
object L10n {
    object RentalAd {
        object Owner {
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
        }
    }
}
