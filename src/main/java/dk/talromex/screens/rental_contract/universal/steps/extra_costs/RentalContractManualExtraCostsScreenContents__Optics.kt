package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import R4.d_2
import R4.e_2
import R4.f_2

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

import java.util.Locale

// Optics extension properties that focus on the fields of RentalContractManualExtraCostsScreenContents.
// Lenses (e_2) focus on non-null fields and on the nullable "nullable*" view of a field; optionals (f_2)
// focus on the value of a nullable field only when it is present.

val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: e_2<S, S, String, String>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.currency },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) }
    ))

/**
 * The getter passes on the stored value, which can be null, but the setter takes only a non-null
 * String. Clearing excessFuelCostText has to go through nullableExcessFuelCostText.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: f_2<S, S, String, String>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) }
    ))

/**
 * The setter takes a non-null BottomSheetContent, so this property can swap one sheet for another
 * but never clear it. Use nullableBottomSheetContent to set it to null.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: f_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) }
    ))

val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: f_2<S, S, String, String>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) }
    ))

/**
 * The Locale is stored exactly as given. Nothing here checks it against currency, so changing one
 * leaves the other as it was.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: e_2<S, S, Locale, Locale>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.locale },
        { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) }
    ))

/**
 * This covers the same field as bottomSheetContent, but its setter accepts null. Writing null here
 * leaves bottomSheetContent null in the copied contents and keeps every other field unchanged.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: e_2<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }
    ))

/**
 * The setter accepts null, so this is the only property in this file that can set
 * excessFuelCostText back to null.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: e_2<S, S, String?, String?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) }
    ))

/**
 * Like nullableExcessFuelCostText, this setter accepts null, so fuelCostText can be cleared here
 * and not through fuelCostText.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: e_2<S, S, String?, String?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(fuelCostText = value) }
    ))

/**
 * otherCostsText can be set to null only through this property, because the otherCostsText
 * properties take a non-null String.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: e_2<S, S, String?, String?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(otherCostsText = value) }
    ))

/**
 * Setting null here leaves supportPhoneBlocker null. The supportPhoneBlocker properties cannot do
 * that, because their setters require a value.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
    ))

/**
 * On e_2 receivers this is the only property for waiveLateReturn, so reads and writes there deal
 * in Boolean?, with null as a third state next to true and false.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: e_2<S, S, Boolean?, Boolean?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLateReturn = value) }
    ))

val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: f_2<S, S, String, String>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }
    ))

val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: e_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }
    ))

/**
 * This is a non-null Boolean, so the dialog flag is always true or false and never absent.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: e_2<S, S, Boolean, Boolean>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) }
    ))

val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }
    ))

/**
 * Only the total is replaced. fuelCostText, excessFuelCostText and otherCostsText keep their
 * previous values, so the total and the texts can disagree until each is written separately.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: e_2<S, S, Money, Money>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
        { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }
    ))

/**
 * On e_2 receivers waiveLowBattery is reachable only as Boolean?. The non-null waiveLowBattery
 * property is declared for d_2 receivers alone.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: e_2<S, S, Boolean?, Boolean?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) }
    ))

/**
 * This is a non-null Boolean with no nullable counterpart. Every contents value carries an
 * explicit true or false.
 */
val <S> e_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: e_2<S, S, Boolean, Boolean>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) }
    ))

/**
 * These d_2-receiver properties repeat the getter/setter pairs used on e_2 receivers. When a field
 * of the contents class is renamed or retyped, both sets need the same change or one side stops
 * compiling.
 */
val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: e_2<S, S, Boolean?, Boolean?>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) }
    ))

val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: f_2<S, S, String, String>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }
    ))

val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: e_2<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }
    ))

val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: e_2<S, S, Boolean, Boolean>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) }
    ))

val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }
    ))

val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: e_2<S, S, Money, Money>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
        { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }
    ))

val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: e_2<S, S, Boolean, Boolean>
    get() = this.m(e_2.f.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) }
    ))

/**
 * Defined only for d_2 receivers. Its setter takes a plain Boolean, so it cannot put
 * waiveLateReturn back to null.
 */
val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: f_2<S, S, Boolean, Boolean>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLateReturn = value) }
    ))

/**
 * The setter requires a Boolean, so waiveLowBattery can be cleared to null only through
 * nullableWaiveLowBattery.
 */
val <S> d_2<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: f_2<S, S, Boolean, Boolean>
    get() = this.j(f_2.g.a(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) }
    ))
