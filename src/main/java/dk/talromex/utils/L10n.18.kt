package dk.talromex.utils

import dk.talromex.AppResources

// The last nested localisation groups of the L10n object: translated strings for shared UI, signup,
// statistics, store, transfers and validation texts.
// Members used here, declared in other parts:
//   val translationHelper: Translator
object L10n {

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
          templateKey = AppResources.string.shared__input__character_limit__above,
          arguments = mapOf(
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
          templateKey = AppResources.string.shared__input__character_limit__below,
          arguments = mapOf(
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
        templateKey = AppResources.string.shared__seats__plural,
        arguments = mapOf("count" to count),
      )

      /**
       * Same "count" placeholder as plural; only the resource key differs.
       */
      fun singular(count: String): String = translationHelper.translate(
        templateKey = AppResources.string.shared__seats__singular,
        arguments = mapOf("count" to count),
      )

    }

  }

  object Signup {

    fun asEmail(email: String): String = translationHelper.translate(
      templateKey = AppResources.string.signup__as_email,
      arguments = mapOf("email" to email),
    )

    val cta: String get() = translationHelper.translate(AppResources.string.signup__cta)

    val error: String get() = translationHelper.translate(AppResources.string.signup__error)

    val title: String get() = translationHelper.translate(AppResources.string.signup__title)

    object Country {

      // The "company_name" value comes from the caller rather than a resource, so one template
      // serves whatever name is passed in.
      fun title(companyName: String): String = translationHelper.translate(
        templateKey = AppResources.string.signup__country__title,
        arguments = mapOf("company_name" to companyName),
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
        templateKey = AppResources.string.signup__legal__body,
        arguments = mapOf(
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
          templateKey = AppResources.string.signup__password__error__too_short,
          arguments = mapOf("minimum_password_length" to minimumPasswordLength),
        )

      }

    }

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

      }

      object RegistrationNumber {

        val title: String get() = translationHelper.translate(AppResources.string.statistics__withdraw__registration_number__title)

      }

    }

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
        templateKey = AppResources.string.transfers__no_data__description,
        arguments = mapOf("company_name" to companyName),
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

    }

    object Error {

      object BirthDate {

        /**
         * This fills "minimum_age" with whatever text the caller gives and checks no birth date.
         * The value should match the age the validation enforces.
         */
        fun body(minimumAge: String): String = translationHelper.translate(
          templateKey = AppResources.string.validation__error__birth_date__body,
          arguments = mapOf("minimum_age" to minimumAge),
        )

        val title: String get() = translationHelper.translate(AppResources.string.validation__error__birth_date__title)

      }

    }

  }

}
