package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import R4.b_2
import R4.e_2
import R4.f_2
import R4.h_2
import R4.i_2

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

import java.util.Locale

// Optics extensions that focus on the fields of RentalContractManualExtraCostsScreenContents.
// Each optic is built from a getter and a copy-based setter for its field.
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: f_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    /**
     * Each access runs this getter body again and builds a new optic, so nothing is cached. The
     * setter goes through copy with one named argument, so the input contents stay unchanged and
     * every other field carries over into the result.
     */
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) },
    ))

/**
 * showManualPaymentDialog and userInputInProgress are independent fields, so setting one leaves
 * the other as it was.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: f_2<S, S, Boolean, Boolean>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: f_2<S, S, Boolean, Boolean>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: f_2<S, S, Boolean, Boolean>
    inline get() = j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLateReturn = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: f_2<S, S, Boolean, Boolean>
    inline get() = j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) },
    ))

/**
 * Here both the receiver and the result are i_2, with the built pair passed through n. The h_2
 * extensions return f_2 instead, so fuelCostText and excessFuelCostText do not chain from an h_2
 * receiver.
 */
val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: i_2<S, S, String, String>
    inline get() = n(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) },
    ))

val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: i_2<S, S, String, String>
    inline get() = n(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) },
    ))

/**
 * Unlike the two fuel texts, otherCostsText is reachable only from an h_2 receiver, so the text
 * fields cannot all be reached from one receiver type.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: f_2<S, S, String, String>
    inline get() = j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) },
    ))

/**
 * This is the non-null field, while nullableSupportPhoneBlocker further down is a separate field
 * with its own optics.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    inline get() = j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) },
    ))

/**
 * The setter writes the given Money unchanged, and this optic never recomputes it from the cost
 * texts or the waiver flags. Whoever changes those must update this field too.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: f_2<S, S, Money, Money>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
        { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) },
    ))

/**
 * bottomSheetContent and nullableBottomSheetContent are distinct fields, so writing one does not
 * clear or fill the other.
 */
val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: i_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    inline get() = n(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) },
    ))

/**
 * locale has only a b_2 form here, with its result passed through o, so it has no h_2 or i_2 form.
 */
val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.locale: b_2<S, Locale>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.locale },
        { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) },
    ))

/**
 * The setter stores the given currency String as is, and nothing here checks it against locale or
 * against the Money values.
 */
val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.currency: b_2<S, String>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.currency },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) },
    ))

/**
 * This name is declared twice, here for h_2 receivers and at the next declaration for b_2
 * receivers, and the receiver's static type picks which one applies. Both pairs read and write the
 * same field, so a change to either getter or setter must be copied to its twin or the two paths
 * will disagree. The same holds for every nullable field below.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: f_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableBottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(nullableBottomSheetContent = value) },
    ))

/**
 * Twin of the h_2 declaration above, so keep its getter and setter the same as that one's.
 */
val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: b_2<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableBottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(nullableBottomSheetContent = value) },
    ))

/**
 * nullableFuelCostText is a separate field from fuelCostText, and writing one through its optic
 * leaves the other unchanged.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: f_2<S, S, String?, String?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(nullableFuelCostText = value) },
    ))

val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: b_2<S, String?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(nullableFuelCostText = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: f_2<S, S, String?, String?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableExcessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(nullableExcessFuelCostText = value) },
    ))

val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: b_2<S, String?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableExcessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(nullableExcessFuelCostText = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: f_2<S, S, String?, String?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableOtherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(nullableOtherCostsText = value) },
    ))

val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: b_2<S, String?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableOtherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(nullableOtherCostsText = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableSupportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(nullableSupportPhoneBlocker = value) },
    ))

val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableSupportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(nullableSupportPhoneBlocker = value) },
    ))

/**
 * As a Boolean? this field has three states, so null is a value the setter stores, distinct from
 * false. It is also a separate field from waiveLateReturn.
 */
val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: f_2<S, S, Boolean?, Boolean?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableWaiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(nullableWaiveLateReturn = value) },
    ))

val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: b_2<S, Boolean?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableWaiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(nullableWaiveLateReturn = value) },
    ))

val <S> h_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: f_2<S, S, Boolean?, Boolean?>
    inline get() = j(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableWaiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(nullableWaiveLowBattery = value) },
    ))

val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: b_2<S, Boolean?>
    inline get() = o(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.nullableWaiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(nullableWaiveLowBattery = value) },
    ))
