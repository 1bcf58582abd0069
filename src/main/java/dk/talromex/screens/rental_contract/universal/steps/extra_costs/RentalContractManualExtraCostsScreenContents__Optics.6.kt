package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import N4.q_2

import R4.a_2
import R4.c_2
import R4.d_2

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

import java.util.Locale

// Optics accessors of the manual extra costs screen contents.
// Each accessor composes the receiver optic with the companion optic of one property.

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: a_2<S, String?> get() =
    this.c(RentalContractManualExtraCostsScreenContents.nullableFuelCostText)

/**
 * Each name here is declared again below for the c_2 receiver; they do not clash because Kotlin
 * picks an extension property by the static receiver type, so renaming only one form changes only
 * the callers of that form.
 */
val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: a_2<S, String?> get() =
    this.c(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() =
    this.c(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: a_2<S, Boolean?> get() =
    this.c(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: a_2<S, Boolean?> get() =
    this.c(RentalContractManualExtraCostsScreenContents.nullableWaiveLowBattery)

/**
 * The non-null text view exists only for the c_2 receiver; an a_2 receiver reaches this property
 * only as String?, through nullableOtherCostsText above.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: c_2<S, S, String, String> get() =
    this.d(RentalContractManualExtraCostsScreenContents.otherCostsText)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: a_2<S, RentalContractManualExtraCosts> get() =
    this.c(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: a_2<S, Boolean> get() =
    this.c(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Non-null view of the blocker; nullableSupportPhoneBlocker gives the same property typed as
 * nullable, so choose by whether an absent blocker must be expressible.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() =
    this.d(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: a_2<S, Money> get() =
    this.c(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

val <S> a_2<S, RentalContractManualExtraCostsScreenContents>.userInputInProgress: a_2<S, Boolean> get() =
    this.c(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Non-null form of the flag; nullableWaiveLateReturn gives the Boolean? view used by the Iso
 * tuple.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: c_2<S, S, Boolean, Boolean> get() =
    this.d(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

/**
 * Non-null form of the flag; nullableWaiveLowBattery gives the Boolean? view used by the Iso
 * tuple.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: c_2<S, S, Boolean, Boolean> get() =
    this.d(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

/**
 * Currency and locale are reached only through the c_2 receiver here; an a_2 receiver has no
 * accessor for them.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: c_2<S, S, String, String> get() =
    this.d(RentalContractManualExtraCostsScreenContents.currency)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: c_2<S, S, Locale, Locale> get() =
    this.d(RentalContractManualExtraCostsScreenContents.locale)

/**
 * The bottom sheet content is exposed only as nullable, matching the first, nullable component of
 * the Iso tuple.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: c_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableBottomSheetContent)

/**
 * Only a nullable, c_2 accessor is declared for the excess fuel cost text.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: c_2<S, S, String?, String?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableExcessFuelCostText)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: c_2<S, S, String?, String?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableFuelCostText)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: c_2<S, S, String?, String?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: c_2<S, S, Boolean?, Boolean?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: c_2<S, S, Boolean?, Boolean?> get() =
    this.d(RentalContractManualExtraCostsScreenContents.nullableWaiveLowBattery)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: c_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts> get() =
    this.d(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * Both receiver forms expose this flag only as non-null Boolean.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: c_2<S, S, Boolean, Boolean> get() =
    this.d(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: c_2<S, S, Money, Money> get() =
    this.d(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * The Iso below rebuilds the contents positionally from tuple components a to m, so reordering the
 * constructor's parameters must be matched in both lambdas and in the tuple type arguments, or
 * same-typed values such as the String? texts or the Boolean? waive flags are silently swapped.
 */
val <S> c_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: c_2<S, S, Boolean, Boolean> get() =
    this.d(RentalContractManualExtraCostsScreenContents.userInputInProgress)

// Iso between the screen contents and the tuple of all its properties, in constructor order.
val RentalContractManualExtraCostsScreenContents.Companion.Iso: d_2<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, q_2<RentalContractManualExtraCostsScreenContents.BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?>, q_2<RentalContractManualExtraCostsScreenContents.BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?>> get() =
    d_2.e.a(
        { contents: RentalContractManualExtraCostsScreenContents ->
            q_2(contents.bottomSheetContent, contents.currency, contents.excessFuelCostText, contents.fuelCostText, contents.locale, contents.otherCostsText, contents.rentalContractManualExtraCosts, contents.showManualPaymentDialog, contents.supportPhoneBlocker, contents.totalExtraCostsPrice, contents.userInputInProgress, contents.waiveLateReturn, contents.waiveLowBattery)
        },
        { tuple: q_2<RentalContractManualExtraCostsScreenContents.BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?> ->
            RentalContractManualExtraCostsScreenContents(tuple.a, tuple.b, tuple.c, tuple.d, tuple.e, tuple.f, tuple.g, tuple.h, tuple.i, tuple.j, tuple.k, tuple.l, tuple.m)
        })
