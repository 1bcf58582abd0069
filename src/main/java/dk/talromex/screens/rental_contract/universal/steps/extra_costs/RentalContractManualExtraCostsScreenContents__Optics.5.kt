package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import R4.a_2
import R4.c_2
import R4.e_2
import R4.f_2
import R4.j_2

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

import java.util.Locale

// The "nullable" optics focus on a nullable field as it is (e_2), the plain-named ones only on a present value (f_2).

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: j_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }))
/**
 * Each setter builds a new contents with copy, so only the named field changes and every other
 * field keeps its value.
 */
val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: j_2<S, S, Boolean, Boolean> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) }))
val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: j_2<S, S, Locale, Locale> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) }))
/**
 * Same property name as the j_2 locale above is allowed because the receiver types differ. Kotlin
 * picks the extension by the static type of the optic it is called on.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.locale: a_2<S, Locale> get() = c(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) }))
val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: j_2<S, S, String, String> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) }))
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.currency: a_2<S, String> get() = c(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: j_2<S, S, String?, String?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(otherCostsText = value) }))
/**
 * otherCostsText is nullable on the contents, since nullableOtherCostsText reads and writes it as
 * String?. This optic's focus is String, so its setter only ever stores a present value. To put
 * null back, go through the nullable variant.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.otherCostsText: a_2<S, String> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }))
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: c_2<S, S, String, String> get() = d(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: j_2<S, S, String?, String?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(fuelCostText = value) }))
/**
 * As with otherCostsText, the focus is non-null String, so writes through this optic never store
 * null in fuelCostText.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.fuelCostText: a_2<S, String> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) }))
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: c_2<S, S, String, String> get() = d(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: j_2<S, S, String?, String?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) }))
/**
 * On the same a_2 receiver, the nullable and present-value optics must have different names. Two
 * extension properties with one name and one receiver type would clash, hence the nullable prefix.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: a_2<S, String?> get() = c(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) }))
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: a_2<S, String> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) }))
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: c_2<S, S, String, String> get() = d(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) }))

/**
 * totalExtraCostsPrice is non-null on the contents, so only the e_2 form is needed here. There is
 * no nullable or present-value split.
 */
val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: j_2<S, S, Money, Money> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice }, { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }))
/**
 * Only an a_2 form exists for the present-value blocker, and its setter takes a non-null
 * SupportPhoneBlocker. Clearing the blocker has to go through nullableSupportPhoneBlocker.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: j_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }))
/**
 * Kept beside bottomSheetContent on the same receiver so callers can read or set "no sheet"
 * (null), which the present-value optic below cannot write.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: a_2<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?> get() = c(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }))
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: a_2<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) }))
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: c_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent> get() = d(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: j_2<S, S, Boolean?, Boolean?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLateReturn = value) }))
/**
 * Focus is Boolean, not Boolean?, so this optic cannot set waiveLateReturn back to null.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: a_2<S, Boolean> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLateReturn = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: j_2<S, S, Boolean?, Boolean?> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) }))
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: a_2<S, Boolean> get() = c(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) }))
/**
 * Unlike the other j_2 optics here, this one goes through f_2. Its setter takes only a non-null
 * Boolean, so it can never write null back; use nullableWaiveLowBattery to clear the field.
 */
val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: j_2<S, S, Boolean, Boolean> get() = q(f_2.g.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) }))

val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: j_2<S, S, Boolean, Boolean> get() = q(e_2.f.a({ contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) }))
