@file:JvmName("RentalContractManualExtraCostsScreenContents__OpticsKt")

package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import R4.Iso
import R4.Lens
import R4.Optional

import arrow.core.toOption

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

import java.util.Locale

// Lenses and optionals for the manual extra costs screen contents. The "nullable" variants
// focus on the non-null value of a nullable property.

inline val RentalContractManualExtraCostsScreenContents.Companion.bottomSheetContent: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = Lens(
        get = { contents -> contents.bottomSheetContent },
        set = { contents, value -> contents.copy(bottomSheetContent = value) }
    )

/**
 * Unlike the Lens-based fields, currency is exposed only as an Optional. getOption yields None
 * when the field is null. The set function always copies in the given value, even when the field
 * is currently null. So it can fill an empty field but can never clear it back to null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.currency: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.currency.toOption() },
        set = { contents, value -> contents.copy(currency = value) }
    )

/**
 * Each access builds a fresh Lens, and nothing is cached. set goes through copy, so it returns a
 * new contents and leaves the one passed in unchanged.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.excessFuelCostText: Lens<RentalContractManualExtraCostsScreenContents, String?>
    get() = Lens(
        get = { contents -> contents.excessFuelCostText },
        set = { contents, value -> contents.copy(excessFuelCostText = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.fuelCostText: Lens<RentalContractManualExtraCostsScreenContents, String?>
    get() = Lens(
        get = { contents -> contents.fuelCostText },
        set = { contents, value -> contents.copy(fuelCostText = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.locale: Optional<RentalContractManualExtraCostsScreenContents, Locale>
    get() = Optional(
        getOption = { contents -> contents.locale.toOption() },
        set = { contents, value -> contents.copy(locale = value) }
    )

/**
 * This Optional and the bottomSheetContent Lens target the same field. Only the Lens can store
 * null, so clearing the field has to go through the Lens, not through this Optional.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableBottomSheetContent: Optional<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = Optional(
        getOption = { contents -> contents.bottomSheetContent.toOption() },
        set = { contents, value -> contents.copy(bottomSheetContent = value) }
    )

/**
 * The nullable text optics never produce a null String. An absent text shows up as None, while an
 * empty string is still Some(""), so the two cases stay distinguishable.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableExcessFuelCostText: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.excessFuelCostText.toOption() },
        set = { contents, value -> contents.copy(excessFuelCostText = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.nullableFuelCostText: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.fuelCostText.toOption() },
        set = { contents, value -> contents.copy(fuelCostText = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.nullableOtherCostsText: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.otherCostsText.toOption() },
        set = { contents, value -> contents.copy(otherCostsText = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.nullableSupportPhoneBlocker: Optional<RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = Optional(
        getOption = { contents -> contents.supportPhoneBlocker.toOption() },
        set = { contents, value -> contents.copy(supportPhoneBlocker = value) }
    )

/**
 * For a Boolean? field, None from getOption means the flag is unset, which is distinct from
 * Some(false). Callers that want to treat an unset flag as false must make that choice themselves.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableWaiveLateReturn: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.waiveLateReturn.toOption() },
        set = { contents, value -> contents.copy(waiveLateReturn = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.nullableWaiveLowBattery: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.waiveLowBattery.toOption() },
        set = { contents, value -> contents.copy(waiveLowBattery = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.otherCostsText: Lens<RentalContractManualExtraCostsScreenContents, String?>
    get() = Lens(
        get = { contents -> contents.otherCostsText },
        set = { contents, value -> contents.copy(otherCostsText = value) }
    )

/**
 * rentalContractManualExtraCosts is reached only through this Optional. Code that needs to read
 * nested cost data must handle None when the field is null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.rentalContractManualExtraCosts: Optional<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCosts>
    get() = Optional(
        getOption = { contents -> contents.rentalContractManualExtraCosts.toOption() },
        set = { contents, value -> contents.copy(rentalContractManualExtraCosts = value) }
    )

/**
 * Same rule as currency: showManualPaymentDialog has only an Optional here, so these optics can
 * read or replace the value but never reset it to null. locale, rentalContractManualExtraCosts,
 * totalExtraCostsPrice and userInputInProgress behave the same way.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.showManualPaymentDialog: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.showManualPaymentDialog.toOption() },
        set = { contents, value -> contents.copy(showManualPaymentDialog = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.supportPhoneBlocker: Lens<RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = Lens(
        get = { contents -> contents.supportPhoneBlocker },
        set = { contents, value -> contents.copy(supportPhoneBlocker = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.totalExtraCostsPrice: Optional<RentalContractManualExtraCostsScreenContents, Money>
    get() = Optional(
        getOption = { contents -> contents.totalExtraCostsPrice.toOption() },
        set = { contents, value -> contents.copy(totalExtraCostsPrice = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.userInputInProgress: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.userInputInProgress.toOption() },
        set = { contents, value -> contents.copy(userInputInProgress = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.waiveLateReturn: Lens<RentalContractManualExtraCostsScreenContents, Boolean?>
    get() = Lens(
        get = { contents -> contents.waiveLateReturn },
        set = { contents, value -> contents.copy(waiveLateReturn = value) }
    )

inline val RentalContractManualExtraCostsScreenContents.Companion.waiveLowBattery: Lens<RentalContractManualExtraCostsScreenContents, Boolean?>
    get() = Lens(
        get = { contents -> contents.waiveLowBattery },
        set = { contents, value -> contents.copy(waiveLowBattery = value) }
    )

/**
 * Composing an Iso with a Lens gives a Lens, and composing it with an Optional gives an Optional,
 * as the declared types show. These extensions let any S that has an Iso to the contents reach the
 * same fields, with the same null behaviour as the companion optics above.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: Lens<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = this compose RentalContractManualExtraCostsScreenContents.bottomSheetContent

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.currency: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.currency

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: Lens<S, String?>
    get() = this compose RentalContractManualExtraCostsScreenContents.excessFuelCostText

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.fuelCostText: Lens<S, String?>
    get() = this compose RentalContractManualExtraCostsScreenContents.fuelCostText

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.locale: Optional<S, Locale>
    get() = this compose RentalContractManualExtraCostsScreenContents.locale

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: Optional<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableBottomSheetContent

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableExcessFuelCostText

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableFuelCostText

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableOtherCostsText

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker

inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: Optional<S, Boolean>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn
