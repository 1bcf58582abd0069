package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import R4.e_2
import R4.f_2
import R4.h_2

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

import java.util.Locale

// Optics accessors that compose an optic focused on the screen contents with the optic of one of its fields.
// Fields with a nullable counterpart are focused through f_2.g.a, the others through e_2.f.a.

val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: f_2<S, S, Boolean, Boolean>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, waiveLateReturn: Boolean -> contents.copy(waiveLateReturn = waiveLateReturn) }))
/**
 * This uses the same getter and copy-based setter as the f_2 receiver version. Only the receiver
 * optic differs, and the composed result is still an f_2.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: f_2<S, S, Boolean, Boolean>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, waiveLowBattery: Boolean -> contents.copy(waiveLowBattery = waiveLowBattery) }))
/**
 * The focus type is non-null BottomSheetContent even though nullableBottomSheetContent reads the
 * same property. Keep the two accessors paired, and rename or retype them together if the field
 * changes.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: f_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = bottomSheetContent) }))
/**
 * Currency is held as a String beside totalExtraCostsPrice. This optic changes only the string,
 * not the Money value.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: f_2<S, S, String, String>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, currency: String -> contents.copy(currency = currency) }))
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: f_2<S, S, String, String>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, excessFuelCostText: String -> contents.copy(excessFuelCostText = excessFuelCostText) }))
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: f_2<S, S, String, String>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, fuelCostText: String -> contents.copy(fuelCostText = fuelCostText) }))
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: f_2<S, S, Locale, Locale>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, locale: Locale -> contents.copy(locale = locale) }))
/**
 * This focuses the same field as bottomSheetContent, but it is typed BottomSheetContent? and built
 * with e_2.f.a. Writing null through it stores null in the copy, which the non-null accessor's
 * type cannot express.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: f_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = bottomSheetContent) }))
/**
 * This pairs with excessFuelCostText. Both read and write the same constructor parameter, so a
 * change through either one is visible through the other.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: f_2<S, S, String?, String?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, excessFuelCostText: String? -> contents.copy(excessFuelCostText = excessFuelCostText) }))
/**
 * This pairs with fuelCostText and shares its field. Only this variant can write null.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: f_2<S, S, String?, String?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, fuelCostText: String? -> contents.copy(fuelCostText = fuelCostText) }))
/**
 * This pairs with otherCostsText. It is the only accessor here that can set that field to null.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: f_2<S, S, String?, String?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, otherCostsText: String? -> contents.copy(otherCostsText = otherCostsText) }))
/**
 * This pairs with supportPhoneBlocker. Writing null through this one stores null in the copied
 * contents.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractManualExtraCostsScreenContents, supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = supportPhoneBlocker) }))
/**
 * This is the nullable view of waiveLateReturn. The non-null views are declared on the e_2, f_2
 * and h_2 receivers.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: f_2<S, S, Boolean?, Boolean?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, waiveLateReturn: Boolean? -> contents.copy(waiveLateReturn = waiveLateReturn) }))
/**
 * This is the nullable view of waiveLowBattery. It is built with e_2.f.a, unlike its non-null
 * counterparts.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: f_2<S, S, Boolean?, Boolean?>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, waiveLowBattery: Boolean? -> contents.copy(waiveLowBattery = waiveLowBattery) }))
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: f_2<S, S, String, String>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, otherCostsText: String -> contents.copy(otherCostsText = otherCostsText) }))
/**
 * This field has no nullable counterpart, so it is built with e_2.f.a like currency and locale.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: f_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts }, { contents: RentalContractManualExtraCostsScreenContents, rentalContractManualExtraCosts: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = rentalContractManualExtraCosts) }))
/**
 * This dialog flag has no nullable counterpart and is focused as a plain Boolean.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: f_2<S, S, Boolean, Boolean>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog }, { contents: RentalContractManualExtraCostsScreenContents, showManualPaymentDialog: Boolean -> contents.copy(showManualPaymentDialog = showManualPaymentDialog) }))
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractManualExtraCostsScreenContents, supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = supportPhoneBlocker) }))
/**
 * The total is stored as its own field. Writing it through this optic does not recompute it from
 * the cost texts or waive flags, and reading it does not derive it from them either.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: f_2<S, S, Money, Money>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice }, { contents: RentalContractManualExtraCostsScreenContents, totalExtraCostsPrice: Money -> contents.copy(totalExtraCostsPrice = totalExtraCostsPrice) }))
/**
 * Every setter here goes through copy. Only the named field changes, and the receiver's contents
 * object is never mutated. For example, setting this flag to true leaves currency and locale as
 * they were.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: f_2<S, S, Boolean, Boolean>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress }, { contents: RentalContractManualExtraCostsScreenContents, userInputInProgress: Boolean -> contents.copy(userInputInProgress = userInputInProgress) }))
/**
 * This duplicates the e_2 receiver lens body for an f_2 receiver. A change to the field must be
 * made in every receiver variant.
 */
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: f_2<S, S, Boolean, Boolean>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, waiveLateReturn: Boolean -> contents.copy(waiveLateReturn = waiveLateReturn) }))
val <S> f_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: f_2<S, S, Boolean, Boolean>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, waiveLowBattery: Boolean -> contents.copy(waiveLowBattery = waiveLowBattery) }))
/**
 * The h_2 receiver gets the same lens bodies as the f_2 receiver. Every composition here yields an
 * f_2, whatever the receiver type.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: f_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = bottomSheetContent) }))
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: f_2<S, S, String, String>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, currency: String -> contents.copy(currency = currency) }))
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: f_2<S, S, String, String>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, excessFuelCostText: String -> contents.copy(excessFuelCostText = excessFuelCostText) }))
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: f_2<S, S, String, String>
    get() = j(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, fuelCostText: String -> contents.copy(fuelCostText = fuelCostText) }))
/**
 * Locale is replaced as a whole object. No other field is adjusted when it changes.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: f_2<S, S, Locale, Locale>
    get() = j(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, locale: Locale -> contents.copy(locale = locale) }))
