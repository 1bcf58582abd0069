package dk.talromex.utils

import dk.talromex.AppResources

/**
 * Each nested object path mirrors a resource key, with segments joined by a double underscore. For
 * example, Rental.Booking.Payment.Coupon.title reads rental__booking__payment__coupon__title, so
 * moving a member means renaming the key as well.
 */
object L10n {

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
            }

            object PriceDetails {
                val title: String
                    get() = translationHelper.translate(AppResources.string.rental__booking__price_details__title)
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
        }

        object MoreInfos {
            val header: String
                get() = translationHelper.translate(AppResources.string.profile__more_infos__header)
        }

        object User {
            val verified: String
                get() = translationHelper.translate(AppResources.string.profile__user__verified)
        }
    }

    /**
     * One Translator instance serves every nested object. It is declared after them, yet they can
     * still use it, because each nested object is its own class and only reaches this property on
     * read, which first initializes L10n.
     */
    val translationHelper = Translator()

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

    object BottomSheet {
        object Drag_Handle {
            /**
             * Unlike the getters elsewhere, this value is translated once, when Drag_Handle is
             * first accessed, and then kept for every later read.
             */
            val content_description = translationHelper.translate(AppResources.string.bottom_sheet__drag_handle__content_description)
        }

        object Layout {
            /**
             * This is also a stored value, translated once when Layout is first accessed rather
             * than on each read.
             */
            val preview = translationHelper.translate(AppResources.string.bottom_sheet__layout__preview)
        }
    }

}
