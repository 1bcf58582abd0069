package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import R4.b_2
import R4.i_2
import R4.j_2
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import java.util.Locale

// Composes the optics of RentalContractManualExtraCostsScreenContents onto outer optics, so each
// field can be reached from any source type S.

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: i_2<S, S, String, String>
    /**
     * Every read of these inline getters calls n, o or q again on the receiver, and nothing is
     * cached. A hot path that reuses one composition should keep it in a local.
     */
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.otherCostsText)

/**
 * The b_2 receivers take two type parameters where i_2 and j_2 take four. The same field names
 * reappear below on i_2 or j_2 receivers, and those are separate overloads.
 */
inline val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: b_2<S, RentalContractManualExtraCosts>
    inline get() = this.o(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

inline val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: b_2<S, Boolean>
    inline get() = this.o(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Each companion member passed here must have the focus type declared on the right, or the getter
 * does not compile. Changing a field's type means updating every overload of that name.
 */
inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

inline val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: b_2<S, Money>
    inline get() = this.o(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

inline val <S> b_2<S, RentalContractManualExtraCostsScreenContents>.userInputInProgress: b_2<S, Boolean>
    inline get() = this.o(RentalContractManualExtraCostsScreenContents.userInputInProgress)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: i_2<S, S, Boolean, Boolean>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: i_2<S, S, Boolean, Boolean>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

/**
 * bottomSheetContent is declared only for j_2 receivers in this file. Callers holding an i_2 reach
 * the field through nullableBottomSheetContent instead.
 */
inline val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: j_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    inline get() = this.q(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: i_2<S, S, String, String>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.currency)

inline val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: j_2<S, S, String, String>
    inline get() = this.q(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

inline val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: j_2<S, S, String, String>
    inline get() = this.q(RentalContractManualExtraCostsScreenContents.fuelCostText)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: i_2<S, S, Locale, Locale>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.locale)

/**
 * The focus is BottomSheetContent?, not BottomSheetContent. Reads can yield null and writes accept
 * null, so callers must handle the null case themselves.
 */
inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: i_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableBottomSheetContent)

/**
 * excessFuelCostText exists only as a j_2 overload with a non-null String focus. This i_2 form is
 * the nullable one.
 */
inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: i_2<S, S, String?, String?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableExcessFuelCostText)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: i_2<S, S, String?, String?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableFuelCostText)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: i_2<S, S, String?, String?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * The focus is Boolean?, distinct from the Boolean focus of waiveLateReturn. Null here is a third
 * state, not false.
 */
inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: i_2<S, S, Boolean?, Boolean?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: i_2<S, S, Boolean?, Boolean?>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.nullableWaiveLowBattery)

/**
 * This is the j_2 counterpart of the i_2 otherCostsText above. Both resolve to the same companion
 * member but go through q rather than n.
 */
inline val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: j_2<S, S, String, String>
    inline get() = this.q(RentalContractManualExtraCostsScreenContents.otherCostsText)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: i_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: i_2<S, S, Boolean, Boolean>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

inline val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    inline get() = this.q(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: i_2<S, S, Money, Money>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

inline val <S> i_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: i_2<S, S, Boolean, Boolean>
    inline get() = this.n(RentalContractManualExtraCostsScreenContents.userInputInProgress)

inline val <S> j_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: j_2<S, S, Boolean, Boolean>
    inline get() = this.q(RentalContractManualExtraCostsScreenContents.waiveLateReturn)
