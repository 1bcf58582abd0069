/*
 * Builds Arrow optics that read and copy-update the thirteen properties of
 * RentalContractManualExtraCostsScreenContents, so code that holds an optic onto the contents can
 * extend it down to one field. Companion members give a base Lens or Optional per field. The
 * extension properties on the other optic kinds either compose those companion members with plus,
 * or build a fresh PLens or POptional from a getter and a copy-based setter. Each of the seven
 * nullable fields has one view over the nullable value and one over a present value only. Nothing
 * is cached and no call order matters: each read builds new optics, and each write returns a new
 * copy.
 */
@file:JvmName("RentalContractManualExtraCostsScreenContents__OpticsKt")

package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Tuple13
import arrow.core.left
import arrow.core.right
import arrow.core.toOption
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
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
 * currency is a non-null String on the contents, so toOption() always wraps it in Some and
 * getOption never comes back empty. Because it is typed Optional rather than Lens, Iso.currency
 * and the PSetter and PEvery currency properties that compose it take the Optional shape as well.
 * Example: with currency "EUR", getOrNull gives "EUR", and set(contents, "SEK") returns a copy
 * holding "SEK".
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.currency: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.currency.toOption() },
        set = { contents, value -> contents.copy(currency = value) }
    )

/**
 * In the companion, the unprefixed name is the lens over String? and the nullable prefix marks the
 * present-value Optional, the reverse of the receiver extensions further down. Through this lens,
 * set(contents, null) clears the text, which the prefixed Optional cannot express because its
 * focus is a non-null String.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.excessFuelCostText: Lens<RentalContractManualExtraCostsScreenContents, String?>
    get() = Lens(
        get = { contents -> contents.excessFuelCostText },
        set = { contents, value -> contents.copy(excessFuelCostText = value) }
    )

/**
 * get hands back the stored text or null as is. No optic here parses it, so a value such as
 * "12,50" stays the same String through every read and write.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.fuelCostText: Lens<RentalContractManualExtraCostsScreenContents, String?>
    get() = Lens(
        get = { contents -> contents.fuelCostText },
        set = { contents, value -> contents.copy(fuelCostText = value) }
    )

/**
 * locale is non-null, so getOption always yields Some. PSetter.locale and PEvery.locale compose
 * this member, so their results act on exactly one Locale in each contents that the outer optic
 * reaches.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.locale: Optional<RentalContractManualExtraCostsScreenContents, Locale>
    get() = Optional(
        getOption = { contents -> contents.locale.toOption() },
        set = { contents, value -> contents.copy(locale = value) }
    )

/**
 * getOption returns None while no sheet is set, and modify then hands back the contents unchanged.
 * set is the copy lambda itself, so it writes the given sheet whether or not one was there before.
 * Example: with bottomSheetContent null, getOrNull yields null and modify leaves the field null,
 * while set(contents, sheet) returns a copy holding sheet.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableBottomSheetContent: Optional<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = Optional(
        getOption = { contents -> contents.bottomSheetContent.toOption() },
        set = { contents, value -> contents.copy(bottomSheetContent = value) }
    )

/**
 * Focuses the excess fuel text only when it is non-null. PTraversal.excessFuelCostText and
 * Iso.nullableExcessFuelCostText compose this member, so a traversal through it skips every
 * contents whose text is null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableExcessFuelCostText: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.excessFuelCostText.toOption() },
        set = { contents, value -> contents.copy(excessFuelCostText = value) }
    )

/**
 * Present-value view of the fuel text. Example: with fuelCostText "40", modify { it + "0" }
 * returns a copy holding "400"; with null it returns the same contents and the text stays null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableFuelCostText: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.fuelCostText.toOption() },
        set = { contents, value -> contents.copy(fuelCostText = value) }
    )

/**
 * The PSetter, PTraversal and PEvery forms of otherCostsText compose this Optional, so each of
 * them acts on the other costs text only in contents where it is set.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableOtherCostsText: Optional<RentalContractManualExtraCostsScreenContents, String>
    get() = Optional(
        getOption = { contents -> contents.otherCostsText.toOption() },
        set = { contents, value -> contents.copy(otherCostsText = value) }
    )

/**
 * Present-value view of the support phone blocker, composed by the PSetter, PTraversal and PEvery
 * supportPhoneBlocker properties. A modify through any of them skips contents that have no
 * blocker, and its function returns a non-null blocker. So modify can neither create a blocker nor
 * remove one; it can only replace an existing one.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableSupportPhoneBlocker: Optional<RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = Optional(
        getOption = { contents -> contents.supportPhoneBlocker.toOption() },
        set = { contents, value -> contents.copy(supportPhoneBlocker = value) }
    )

/**
 * Boolean? gives three states, and this Optional sees only true and false. Example: with
 * waiveLateReturn null, modify { !it } returns the contents unchanged and the field stays null;
 * with false, it returns a copy holding true.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableWaiveLateReturn: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.waiveLateReturn.toOption() },
        set = { contents, value -> contents.copy(waiveLateReturn = value) }
    )

/**
 * As with the late-return view, a null waiveLowBattery yields None. The set lambda still copies
 * the given Boolean in unconditionally, so set(contents, false) turns a null flag into false,
 * while modify on that same contents leaves it null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.nullableWaiveLowBattery: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.waiveLowBattery.toOption() },
        set = { contents, value -> contents.copy(waiveLowBattery = value) }
    )

/**
 * Lens over String?; set(contents, null) is the companion route to clearing the other costs text.
 * PSetter.nullableOtherCostsText and PEvery.nullableOtherCostsText compose this lens, so the
 * prefixed receiver name maps to the unprefixed companion member.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.otherCostsText: Lens<RentalContractManualExtraCostsScreenContents, String?>
    get() = Lens(
        get = { contents -> contents.otherCostsText },
        set = { contents, value -> contents.copy(otherCostsText = value) }
    )

/**
 * The nested domain object is non-null, so getOption always succeeds and set swaps the whole
 * object in one copy. Getter.rentalContractManualExtraCosts composes this Optional and therefore
 * returns a Fold rather than a Getter, although each contents still yields exactly one value.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.rentalContractManualExtraCosts: Optional<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCosts>
    get() = Optional(
        getOption = { contents -> contents.rentalContractManualExtraCosts.toOption() },
        set = { contents, value -> contents.copy(rentalContractManualExtraCosts = value) }
    )

/**
 * showManualPaymentDialog is a plain Boolean, so getOption never gives None. Example: with false,
 * getOrNull yields false, modify { !it } returns a copy holding true, and set(contents, false)
 * returns a copy equal to the input.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.showManualPaymentDialog: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.showManualPaymentDialog.toOption() },
        set = { contents, value -> contents.copy(showManualPaymentDialog = value) }
    )

/**
 * Lens over the nullable blocker: get yields null when no blocker is present, and set(contents,
 * null) removes it. PSetter.nullableSupportPhoneBlocker and PEvery.nullableSupportPhoneBlocker
 * compose this lens, so the prefixed receiver name maps to it.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.supportPhoneBlocker: Lens<RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = Lens(
        get = { contents -> contents.supportPhoneBlocker },
        set = { contents, value -> contents.copy(supportPhoneBlocker = value) }
    )

/**
 * set replaces the total as given. No optic here derives it from the fuel, excess fuel or other
 * cost texts, so a caller that changes one of those texts and wants a matching total must write
 * both values.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.totalExtraCostsPrice: Optional<RentalContractManualExtraCostsScreenContents, Money>
    get() = Optional(
        getOption = { contents -> contents.totalExtraCostsPrice.toOption() },
        set = { contents, value -> contents.copy(totalExtraCostsPrice = value) }
    )

/**
 * A plain Boolean, so this Optional always finds a value. The Getter, PSetter, Fold and PEvery
 * forms of userInputInProgress compose it.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.userInputInProgress: Optional<RentalContractManualExtraCostsScreenContents, Boolean>
    get() = Optional(
        getOption = { contents -> contents.userInputInProgress.toOption() },
        set = { contents, value -> contents.copy(userInputInProgress = value) }
    )

/**
 * Lens over Boolean?, where null stays distinct from false on both get and set. Example: get on a
 * contents with waiveLateReturn null yields null, and set(contents, null) returns a copy that
 * still holds null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.waiveLateReturn: Lens<RentalContractManualExtraCostsScreenContents, Boolean?>
    get() = Lens(
        get = { contents -> contents.waiveLateReturn },
        set = { contents, value -> contents.copy(waiveLateReturn = value) }
    )

/**
 * The nullable low-battery lens. PSetter.nullableWaiveLowBattery and
 * PEvery.nullableWaiveLowBattery compose it, so writes through those forms can put the flag back
 * to null.
 */
inline val RentalContractManualExtraCostsScreenContents.Companion.waiveLowBattery: Lens<RentalContractManualExtraCostsScreenContents, Boolean?>
    get() = Lens(
        get = { contents -> contents.waiveLowBattery },
        set = { contents, value -> contents.copy(waiveLowBattery = value) }
    )

/**
 * Iso is Arrow's alias for PIso<S, S, A, A>, so these compose-based properties and the PIso
 * extensions further down share one receiver type; between the two groups, each of the twenty
 * names is declared once. An Iso composed with a Lens stays a Lens, here over BottomSheetContent?,
 * because the unprefixed companion member is the nullable lens.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: Lens<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = this compose RentalContractManualExtraCostsScreenContents.bottomSheetContent

/**
 * An Iso composed with an Optional gives an Optional, so currency comes out as an Optional here
 * even though it is never null and getOption always succeeds.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.currency: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.currency

/**
 * Lens over String?: the unprefixed companion excessFuelCostText is the nullable lens, so get can
 * yield null here.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: Lens<S, String?>
    get() = this compose RentalContractManualExtraCostsScreenContents.excessFuelCostText

/**
 * Same shape as excessFuelCostText: a Lens over String?, so set(s, null) clears the fuel text
 * through the Iso.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.fuelCostText: Lens<S, String?>
    get() = this compose RentalContractManualExtraCostsScreenContents.fuelCostText

/**
 * Optional over a Locale that is always present. The Iso adds no failure case of its own, since an
 * Iso always converts in both directions.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.locale: Optional<S, Locale>
    get() = this compose RentalContractManualExtraCostsScreenContents.locale

/**
 * On Iso receivers, the nullable prefix yields the non-null focus, because it composes the
 * companion Optional. The PIso group further down uses the prefix the other way for
 * nullableWaiveLowBattery, a Boolean? lens, so check the declared type before choosing a name on
 * this receiver.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: Optional<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableBottomSheetContent

/**
 * Optional over the present excess fuel text; modify skips a null text and leaves the source
 * unchanged.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableExcessFuelCostText

/**
 * Composed from the prefixed companion member, so the Iso path reaches only a non-null fuel text.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableFuelCostText

/**
 * On this receiver, otherCostsText itself comes from the PIso group as a POptional, so both Iso
 * names for the other costs text focus a present String.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: Optional<S, String>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableOtherCostsText

/**
 * Optional over a present blocker. With no blocker set, getOrNull through the Iso yields null and
 * modify does nothing.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker

/**
 * Last member of the compose group. On Iso receivers, waiveLateReturn comes from the PIso group as
 * a POptional, so both late-return names here focus a non-null Boolean.
 */
inline val <S> Iso<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: Optional<S, Boolean>
    get() = this compose RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn

// Optics extension properties that focus on the fields of RentalContractManualExtraCostsScreenContents.
// Lenses (PLens) focus on non-null fields and on the nullable "nullable*" view of a field; optionals (POptional)
// focus on the value of a nullable field only when it is present.

val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: PLens<S, S, String, String>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.currency },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) }
    ))

/**
 * getOrModify returns Right(text) when the text is set and Left(contents) when it is null. The
 * Left must carry a value of the target type so that modify can return it as the result; since
 * source and target are the same class here, the untouched contents fills that role. A PLens
 * composed with a POptional yields a POptional.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: POptional<S, S, String, String>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) }
    ))

/**
 * Example: with a sheet present, getOrNull through the composed optic yields it. With
 * bottomSheetContent null, the Left branch makes modify return the outer source unchanged.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: POptional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) }
    ))

/**
 * Example: with fuelCostText " 7 ", modify { it.trim() } returns a copy holding "7"; with null,
 * the trim never runs.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: POptional<S, S, String, String>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) }
    ))

/**
 * A PLens composed with a PLens stays a PLens, since locale is non-null; get always yields a
 * Locale, and set copies the new one in.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: PLens<S, S, Locale, Locale>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.locale },
        { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) }
    ))

/**
 * The nullable view: a PLens over BottomSheetContent?, so get can yield null and set(s, null)
 * clears the field by copying null in.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: PLens<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }
    ))

/**
 * PLens over String?. Unlike excessFuelCostText above, modify here also runs on null, so the
 * function receives null and has to handle it.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: PLens<S, S, String?, String?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) }
    ))

/**
 * Example: set(s, null) returns a copy with fuelCostText null, and modify { it ?: "0" } turns a
 * null text into "0".
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: PLens<S, S, String?, String?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(fuelCostText = value) }
    ))

/**
 * PLens over String? for the other costs text; writing null through it is the PLens route to
 * clearing the field.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: PLens<S, S, String?, String?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(otherCostsText = value) }
    ))

/**
 * Nullable blocker view: set(s, null) removes a blocker that the POptional supportPhoneBlocker
 * form could only replace.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
    ))

/**
 * On PLens receivers this is the only property for waiveLateReturn, so reads and writes there deal
 * in Boolean?, with null as a third state next to true and false.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: PLens<S, S, Boolean?, Boolean?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLateReturn = value) }
    ))

/**
 * Present-value view of the other costs text. getOrModify yields Left(contents) for a null text,
 * so modify leaves the text null.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: POptional<S, S, String, String>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }
    ))

/**
 * set replaces the whole nested RentalContractManualExtraCosts in one copy, and the composed lens
 * never misses because the field is non-null.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PLens<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }
    ))

/**
 * A plain Boolean, so a PLens is enough. Example: modify { !it } on false returns a copy holding
 * true.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PLens<S, S, Boolean, Boolean>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) }
    ))

/**
 * getOrModify answers Left(contents) when no blocker is set. modify then skips its function, and
 * the whole composition returns the outer source as it was.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }
    ))

/**
 * Money is non-null here, so the composed optic stays a PLens and get always yields a total.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PLens<S, S, Money, Money>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
        { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }
    ))

/**
 * On PLens receivers waiveLowBattery is reachable only as Boolean?. The non-null waiveLowBattery
 * property is declared for PIso receivers alone.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: PLens<S, S, Boolean?, Boolean?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) }
    ))

/**
 * The last non-null Boolean on PLens receivers. Composing a PLens with a PLens keeps the result a
 * PLens with exactly one focus per source.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PLens<S, S, Boolean, Boolean>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) }
    ))

/**
 * These PIso-receiver properties repeat the getter/setter pairs used on PLens receivers. When a field
 * of the contents class is renamed or retyped, both sets need the same change or one side stops
 * compiling.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: PLens<S, S, Boolean?, Boolean?>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) }
    ))

/**
 * The PIso group builds getter and copy-setter pairs inline, as the PLens group does, rather than
 * composing the companion members as the Iso group above does. A PIso composed with a POptional
 * gives a POptional, which is empty when the text is null.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: POptional<S, S, String, String>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }
    ))

/**
 * A PIso composed with a PLens stays a PLens, so get always yields the nested object.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PLens<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }
    ))

/**
 * Example: set(s, true) through this lens converts s to the contents via the iso, copies
 * showManualPaymentDialog = true, and converts the result back.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PLens<S, S, Boolean, Boolean>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) }
    ))

/**
 * POptional over a present blocker; modify on a contents without one returns the source unchanged.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }
    ))

/**
 * PLens over the non-null total; set writes exactly the Money passed in.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PLens<S, S, Money, Money>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
        { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }
    ))

val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PLens<S, S, Boolean, Boolean>
    get() = this.plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) }
    ))

/**
 * Defined only for PIso receivers. Its setter takes a plain Boolean, so it cannot put
 * waiveLateReturn back to null.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: POptional<S, S, Boolean, Boolean>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLateReturn = value) }
    ))

/**
 * Present-value view of waiveLowBattery. Together with nullableWaiveLowBattery above, it gives
 * PIso receivers both the Boolean and the Boolean? form of the flag.
 */
val <S> PIso<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: POptional<S, S, Boolean, Boolean>
    get() = this.plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) }
    ))

// Optics accessors that compose an optic focused on the screen contents with the optic of one of its fields.
// Fields with a nullable counterpart are focused through POptional(...), the others through PLens(...).

val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: POptional<S, S, Boolean, Boolean>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, waiveLateReturn: Boolean -> contents.copy(waiveLateReturn = waiveLateReturn) }))
/**
 * This uses the same getter and copy-based setter as the POptional receiver version. Only the receiver
 * optic differs, and the composed result is still an POptional.
 */
val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: POptional<S, S, Boolean, Boolean>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, waiveLowBattery: Boolean -> contents.copy(waiveLowBattery = waiveLowBattery) }))
/**
 * Two steps can miss here: the outer POptional may find no contents, and the sheet may be null.
 * getOrModify is Right only when both are present; otherwise modify returns the outer source
 * unchanged.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: POptional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = bottomSheetContent) }))
/**
 * A POptional composed with a PLens stays a POptional, because the outer focus can be absent; once
 * the contents is found, currency always is too.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: POptional<S, S, String, String>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, currency: String -> contents.copy(currency = currency) }))
/**
 * Misses when either the outer optional or the excess fuel text is absent.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: POptional<S, S, String, String>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, excessFuelCostText: String -> contents.copy(excessFuelCostText = excessFuelCostText) }))
/**
 * Example: if the outer optional matches and fuelCostText is "5", modify { it + "0" } writes "50";
 * if the text is null, nothing changes.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: POptional<S, S, String, String>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, fuelCostText: String -> contents.copy(fuelCostText = fuelCostText) }))
/**
 * Built with PLens, like currency, because locale is never null; the POptional type comes only
 * from the receiver.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: POptional<S, S, Locale, Locale>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, locale: Locale -> contents.copy(locale = locale) }))
/**
 * This focuses the same field as bottomSheetContent, but it is typed BottomSheetContent? and built
 * with PLens(...). Writing null through it stores null in the copy, which the non-null accessor's
 * type cannot express.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: POptional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = bottomSheetContent) }))
/**
 * The nullable text view: once the outer optional matches, get yields the String? as stored, null
 * included.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: POptional<S, S, String?, String?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, excessFuelCostText: String? -> contents.copy(excessFuelCostText = excessFuelCostText) }))
/**
 * Through this view, modify also sees null fuel texts, so a function such as { it ?: "0" } can
 * fill in a missing text.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: POptional<S, S, String?, String?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, fuelCostText: String? -> contents.copy(fuelCostText = fuelCostText) }))
/**
 * Nullable view of the other costs text; set(s, null) clears it when the outer optional matches.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: POptional<S, S, String?, String?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, otherCostsText: String? -> contents.copy(otherCostsText = otherCostsText) }))
/**
 * Nullable blocker view; a write of null takes effect only where the outer optional finds
 * contents.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractManualExtraCostsScreenContents, supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = supportPhoneBlocker) }))
/**
 * This is the nullable view of waiveLateReturn. The non-null views are declared on the PLens, POptional
 * and PPrism receivers.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: POptional<S, S, Boolean?, Boolean?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, waiveLateReturn: Boolean? -> contents.copy(waiveLateReturn = waiveLateReturn) }))
/**
 * This is the nullable view of waiveLowBattery. It is built with PLens(...), unlike its non-null
 * counterparts.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: POptional<S, S, Boolean?, Boolean?>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, waiveLowBattery: Boolean? -> contents.copy(waiveLowBattery = waiveLowBattery) }))
/**
 * Present-value view that misses on a null text even when the outer optional matches.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: POptional<S, S, String, String>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, otherCostsText: String -> contents.copy(otherCostsText = otherCostsText) }))
/**
 * This field has no nullable counterpart, so it is built with PLens(...) like currency and locale.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: POptional<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts }, { contents: RentalContractManualExtraCostsScreenContents, rentalContractManualExtraCosts: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = rentalContractManualExtraCosts) }))
/**
 * A plain Boolean behind an optional receiver, so the only miss comes from the receiver.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: POptional<S, S, Boolean, Boolean>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog }, { contents: RentalContractManualExtraCostsScreenContents, showManualPaymentDialog: Boolean -> contents.copy(showManualPaymentDialog = showManualPaymentDialog) }))
/**
 * Misses when the outer optional finds nothing or when no blocker is set; in either case, modify
 * returns the source as it was.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = supportPhoneBlocker) }))
/**
 * The total is non-null, so the PLens step never misses.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: POptional<S, S, Money, Money>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice }, { contents: RentalContractManualExtraCostsScreenContents, totalExtraCostsPrice: Money -> contents.copy(totalExtraCostsPrice = totalExtraCostsPrice) }))
/**
 * A PLens step over a plain Boolean; as with showManualPaymentDialog, only the receiver can miss.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: POptional<S, S, Boolean, Boolean>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress }, { contents: RentalContractManualExtraCostsScreenContents, userInputInProgress: Boolean -> contents.copy(userInputInProgress = userInputInProgress) }))
/**
 * This duplicates the PLens receiver lens body for an POptional receiver. A change to the field must be
 * made in every receiver variant.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: POptional<S, S, Boolean, Boolean>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, waiveLateReturn: Boolean -> contents.copy(waiveLateReturn = waiveLateReturn) }))
/**
 * Example: with the outer optional matching and waiveLowBattery true, modify { !it } writes false;
 * with null, the flag stays null.
 */
val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: POptional<S, S, Boolean, Boolean>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, waiveLowBattery: Boolean -> contents.copy(waiveLowBattery = waiveLowBattery) }))
/**
 * The PPrism receiver gets the same lens bodies as the POptional receiver. Every composition here yields an
 * POptional, whatever the receiver type.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: POptional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = bottomSheetContent) }))
/**
 * A PPrism composed with a PLens yields a POptional. When the prism does not match the source,
 * getOrModify returns Left with that source and modify returns it unchanged; when it matches,
 * currency is always found.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: POptional<S, S, String, String>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, currency: String -> contents.copy(currency = currency) }))
/**
 * Misses when the prism fails to match or when the excess fuel text is null.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: POptional<S, S, String, String>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, excessFuelCostText: String -> contents.copy(excessFuelCostText = excessFuelCostText) }))
/**
 * Present fuel text behind a prism; both conditions must hold for modify to run its function.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: POptional<S, S, String, String>
    get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, fuelCostText: String -> contents.copy(fuelCostText = fuelCostText) }))
/**
 * Locale is never null, so only the prism can make this optional miss.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: POptional<S, S, Locale, Locale>
    get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, locale: Locale -> contents.copy(locale = locale) }))

// Optics extensions that focus on the fields of RentalContractManualExtraCostsScreenContents.
// Each optic is built from a getter and a copy-based setter for its field.
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: POptional<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    /**
     * Built with PLens because the nested object is never null; the POptional result comes from
     * the prism alone.
     */
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) },
    ))

/**
 * The prism supplies the only way this optional can miss, since the flag is a plain Boolean.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: POptional<S, S, Boolean, Boolean>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) },
    ))

/**
 * Example: if the prism matches, set(s, true) writes the flag and rebuilds the source through the
 * prism's reverse step; if it does not match, s comes back unchanged.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: POptional<S, S, Boolean, Boolean>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) },
    ))

/**
 * Both the prism and the nullable flag can miss; modify runs only for a matching source with a
 * non-null waiveLateReturn.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: POptional<S, S, Boolean, Boolean>
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLateReturn = value) },
    ))

/**
 * The same two-step miss as waiveLateReturn: a non-matching source or a null waiveLowBattery
 * leaves modify without effect.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: POptional<S, S, Boolean, Boolean>
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) },
    ))

/**
 * Here both the receiver and the result are PSetter, with the built pair passed through plus. The PPrism
 * extensions return POptional instead, so fuelCostText and excessFuelCostText do not chain from an PPrism
 * receiver.
 */
val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: PSetter<S, S, String, String>
    /**
     * A PSetter composed with a POptional gives a setter. modify through it calls the function
     * only when the fuel text is non-null, so a null text is left alone.
     */
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) },
    ))

/**
 * Setter over the present excess fuel text; modify skips a null text, as with fuelCostText above.
 */
val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: PSetter<S, S, String, String>
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) },
    ))

/**
 * Unlike the two fuel texts, otherCostsText is reachable only from an PPrism receiver, so the text
 * fields cannot all be reached from one receiver type.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: POptional<S, S, String, String>
    /**
     * Prism, then optional: getOrModify yields the text only for a matching source with a non-null
     * other costs text.
     */
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) },
    ))

/**
 * Prism, then optional over the blocker; a source that matches but has no blocker comes back
 * unchanged from modify.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) },
    ))

/**
 * The total is non-null, so the PLens step never misses and only the prism decides.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: POptional<S, S, Money, Money>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
        { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) },
    ))

/**
 * Setter over a present sheet: modify replaces a sheet that is there and never sets one where the
 * field is null.
 */
val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: PSetter<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    inline get() = plus(POptional(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) },
    ))

/**
 * locale has only a Getter form here, with its result passed through plus, so it has no PPrism or PSetter form.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.locale: Getter<S, Locale>
    /**
     * A Getter composed with a PLens is a Getter, and only the lens's get is used; the copy setter
     * lambda inside the PLens never runs along this path.
     */
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.locale },
        { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) },
    ))

/**
 * Read-only path to the currency String; each source gives exactly one value, because the lens
 * never misses.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.currency: Getter<S, String>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.currency },
        { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) },
    ))

/**
 * This name is declared twice, here for PPrism receivers and at the next declaration for Getter
 * receivers, and the receiver's static type picks which one applies. Both pairs read and write the
 * same field, so a change to either getter or setter must be copied to its twin or the two paths
 * will disagree. The same holds for every nullable field below.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: POptional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    /**
     * Prism, then nullable lens: once the prism matches, get yields BottomSheetContent? as stored,
     * and set(s, null) clears it.
     */
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) },
    ))

/**
 * Twin of the PPrism declaration above, so keep its getter and setter the same as that one's.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: Getter<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    /**
     * Read-only view that yields null when no sheet is set. A Getter cannot write, so clearing the
     * sheet needs one of the lens or setter forms.
     */
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) },
    ))

/**
 * Nullable fuel text behind a prism; unlike the fuelCostText POptional, modify here also receives
 * null texts.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: POptional<S, S, String?, String?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(fuelCostText = value) },
    ))

/**
 * Read-only nullable fuel text; get gives null when the field is null, and it never misses.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: Getter<S, String?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(fuelCostText = value) },
    ))

/**
 * Prism, then nullable lens over the excess fuel text; the focus is String?, null included.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: POptional<S, S, String?, String?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) },
    ))

/**
 * Read-only nullable excess fuel text; get never fails and returns null for a missing text.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: Getter<S, String?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) },
    ))

/**
 * Nullable view behind a prism; set(s, null) clears the other costs text when the prism matches.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: POptional<S, S, String?, String?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(otherCostsText = value) },
    ))

/**
 * Read-only view that yields the other costs text or null, one result per source.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: Getter<S, String?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
        { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(otherCostsText = value) },
    ))

/**
 * Nullable blocker behind a prism; writing null removes the blocker from a matching source.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) },
    ))

/**
 * Read-only nullable blocker; null means no blocker is set on the contents.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) },
    ))

/**
 * Prism, then Boolean? lens; on a match, get yields true, false or null as stored.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: POptional<S, S, Boolean?, Boolean?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLateReturn = value) },
    ))

/**
 * Read-only Boolean? view, in which null and false come back as different values.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: Getter<S, Boolean?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLateReturn = value) },
    ))

/**
 * Prism, then Boolean? lens for the low-battery flag; set(s, null) puts it back to null on a
 * match.
 */
val <S> PPrism<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: POptional<S, S, Boolean?, Boolean?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) },
    ))

/**
 * Read-only Boolean? view that yields null, true or false as stored.
 */
val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: Getter<S, Boolean?>
    inline get() = plus(PLens(
        { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
        { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) },
    ))

// Composes the optics of RentalContractManualExtraCostsScreenContents onto outer optics, so each
// field can be reached from any source type S.

inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: PSetter<S, S, String, String>
    /**
     * Every read of these inline getters calls plus again on the receiver, and nothing is
     * cached. A hot path that reuses one composition should keep it in a local.
     */
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

/**
 * The Getter receivers take two type parameters where PSetter and PTraversal take four. The same field names
 * reappear below on PSetter or PTraversal receivers, and those are separate overloads.
 */
inline val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: Fold<S, RentalContractManualExtraCosts>
    /**
     * A Getter composed with the companion Optional is a Fold, not a Getter. Since the nested
     * object is non-null, folding any one source still yields exactly one element.
     */
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * Fold over the dialog flag; the companion Optional always finds it, so there is one Boolean per
 * source.
 */
inline val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: Fold<S, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * The non-null setter name composes the prefixed companion member, which is the present-value
 * Optional, so modify runs only where a blocker is set.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Fold over the total, with one Money per source, since the companion Optional never misses on
 * this non-null field.
 */
inline val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: Fold<S, Money>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * Fold over userInputInProgress, yielding one Boolean per source.
 */
inline val <S> Getter<S, RentalContractManualExtraCostsScreenContents>.userInputInProgress: Fold<S, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Composes the companion's present-value Optional. Example: modify { !it } turns true into false
 * and false into true, and leaves null as null.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: PSetter<S, S, Boolean, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

/**
 * Setter over a present low-battery flag; modify skips contents with waiveLowBattery null.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: PSetter<S, S, Boolean, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLowBattery)

/**
 * bottomSheetContent is declared only for PTraversal receivers in this file. Callers holding an PSetter reach
 * the field through nullableBottomSheetContent instead.
 */
inline val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: PTraversal<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent>
    /**
     * Traversal composed with the companion's present-value Optional. Example: over two contents,
     * one with a sheet and one without, modify replaces the sheet in the first and returns the
     * second as it was.
     */
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableBottomSheetContent)

/**
 * Setter over currency through the companion Optional, which always finds the String.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: PSetter<S, S, String, String>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.currency)

/**
 * Traversal that visits an excess fuel text only in contents where it is non-null.
 */
inline val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: PTraversal<S, S, String, String>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableExcessFuelCostText)

/**
 * Example: over contents with fuel texts "1" and null, modify { it + "0" } yields "10" and null.
 */
inline val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: PTraversal<S, S, String, String>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableFuelCostText)

/**
 * Setter over locale through the companion Optional, so every reached contents has one Locale to
 * modify.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: PSetter<S, S, Locale, Locale>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.locale)

/**
 * The prefixed receiver name composes the unprefixed companion member, which is the
 * BottomSheetContent? lens, so set(s, null) clears the sheet in every contents the outer setter
 * reaches.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: PSetter<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * excessFuelCostText exists only as a PTraversal overload with a non-null String focus. This PSetter form is
 * the nullable one.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: PSetter<S, S, String?, String?>
    /**
     * Composes the companion String? lens, so set with null clears the excess fuel text.
     */
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

/**
 * Nullable fuel text setter; modify receives null texts and can fill them in.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: PSetter<S, S, String?, String?>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.fuelCostText)

/**
 * Nullable other costs setter built from the companion lens; set(s, null) clears the text.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: PSetter<S, S, String?, String?>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.otherCostsText)

/**
 * Nullable blocker setter; writing null removes the blocker in each reached contents.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Boolean? setter for the late-return flag; set(s, null) returns the flag to the unset state.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: PSetter<S, S, Boolean?, Boolean?>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

/**
 * Boolean? setter for the low-battery flag, built from the companion lens of the same field.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: PSetter<S, S, Boolean?, Boolean?>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

/**
 * This is the PTraversal counterpart of the PSetter otherCostsText above. Both resolve to the same companion
 * member but go through plus rather than n.
 */
inline val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: PTraversal<S, S, String, String>
    /**
     * Traversal over a present other costs text; contents with a null text pass through untouched.
     */
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

/**
 * Setter that replaces the whole nested object in each contents the outer setter reaches.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PSetter<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * Setter over the dialog flag; set(s, false) writes false everywhere the outer setter reaches.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PSetter<S, S, Boolean, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Traversal over present blockers only; modify cannot add or remove a blocker, only replace one
 * that exists.
 */
inline val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Setter over the non-null total; it writes the given Money as is.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PSetter<S, S, Money, Money>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * Setter over userInputInProgress; the companion Optional always finds the Boolean.
 */
inline val <S> PSetter<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PSetter<S, S, Boolean, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Traversal over a present late-return flag; null flags are left as they are.
 */
inline val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: PTraversal<S, S, Boolean, Boolean>
    inline get() = this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

// The "nullable" optics focus on a nullable field as it is (PLens), the plain-named ones only on a present value (POptional).

val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PTraversal<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }))
/**
 * A PTraversal composed with a PLens stays a traversal, with one Boolean per contents the outer
 * traversal visits.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PTraversal<S, S, Boolean, Boolean> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(userInputInProgress = value) }))
/**
 * Traversal over the always-present Locale, one per visited contents.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: PTraversal<S, S, Locale, Locale> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) }))
/**
 * Same property name as the PTraversal locale above is allowed because the receiver types differ. Kotlin
 * picks the extension by the static type of the optic it is called on.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.locale: Fold<S, Locale> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.locale }, { contents: RentalContractManualExtraCostsScreenContents, value: Locale -> contents.copy(locale = value) }))
/**
 * Traversal over currency; modify runs once per visited contents.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: PTraversal<S, S, String, String> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) }))
/**
 * A Fold composed with a PLens is a Fold; each folded contents contributes exactly one currency
 * String.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.currency: Fold<S, String> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.currency }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(currency = value) }))

/**
 * Nullable traversal, in which modify sees null texts as well as set ones.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: PTraversal<S, S, String?, String?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(otherCostsText = value) }))
/**
 * Contents with a null text add nothing. Example: folding three contents with texts "a", null and
 * "b" gives two Strings.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.otherCostsText: Fold<S, String> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(otherCostsText = value) }))

/**
 * Nullable traversal over the fuel text; each visited contents gives one String?, null included.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: PTraversal<S, S, String?, String?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(fuelCostText = value) }))
/**
 * Fold over present fuel texts; a null text contributes no element.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.fuelCostText: Fold<S, String> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) }))
/**
 * PEvery both reads and writes: getAll and modify alike skip contents whose fuel text is null.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: PEvery<S, S, String, String> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(fuelCostText = value) }))

/**
 * Traversal over the excess fuel text as String?, null included, one per visited contents.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: PTraversal<S, S, String?, String?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) }))
/**
 * On the same Fold receiver, the nullable and present-value optics must have different names. Two
 * extension properties with one name and one receiver type would clash, hence the nullable prefix.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: Fold<S, String?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText }, { contents: RentalContractManualExtraCostsScreenContents, value: String? -> contents.copy(excessFuelCostText = value) }))
/**
 * Fold over present excess fuel texts; folding a contents with a null text yields nothing.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: Fold<S, String> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) }))
/**
 * Every over present excess fuel texts; modify runs its function only where a text is already set.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: PEvery<S, S, String, String> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: String -> contents.copy(excessFuelCostText = value) }))

/**
 * totalExtraCostsPrice is non-null on the contents, so only the PLens form is needed here. There is
 * no nullable or present-value split.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PTraversal<S, S, Money, Money> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice }, { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }))

/**
 * Nullable traversal over the blocker; set(s, null) removes it from every visited contents.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }))
/**
 * Only an Fold form exists for the present-value blocker, and its setter takes a non-null
 * SupportPhoneBlocker. Clearing the blocker has to go through nullableSupportPhoneBlocker.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }))

/**
 * Nullable traversal over the sheet; modify receives null for contents without one.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: PTraversal<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }))
/**
 * Fold over the sheet as BottomSheetContent?, with one element per source, null included.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: Fold<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }))
/**
 * Fold over present sheets only; contents without a sheet contribute nothing.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: Fold<S, RentalContractManualExtraCostsScreenContents.BottomSheetContent> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) }))
/**
 * Every over present sheets: getAll lists only the sheets that are set, and modify replaces just
 * those.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: PEvery<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent, RentalContractManualExtraCostsScreenContents.BottomSheetContent> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent -> contents.copy(bottomSheetContent = value) }))

/**
 * Nullable traversal over the late-return flag; modify sees true, false and null.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: PTraversal<S, S, Boolean?, Boolean?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLateReturn = value) }))
/**
 * Example: folding two contents with waiveLateReturn true and null gives [true]; the null flag is
 * skipped.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: Fold<S, Boolean> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLateReturn = value) }))

/**
 * Nullable traversal over the low-battery flag; set(s, null) resets it in every visited contents.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: PTraversal<S, S, Boolean?, Boolean?> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean? -> contents.copy(waiveLowBattery = value) }))
/**
 * Fold over present low-battery flags; a null flag yields no element.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: Fold<S, Boolean> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) }))
/**
 * Unlike the other PTraversal optics here, this one goes through POptional. Its setter takes only a non-null
 * Boolean, so it can never write null back; use nullableWaiveLowBattery to clear the field.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: PTraversal<S, S, Boolean, Boolean> get() = plus(POptional({ contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery?.right() ?: contents.left() }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(waiveLowBattery = value) }))

/**
 * Traversal over the dialog flag through a PLens, with one Boolean per visited contents and none
 * skipped.
 */
val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PTraversal<S, S, Boolean, Boolean> get() = plus(PLens({ contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog }, { contents: RentalContractManualExtraCostsScreenContents, value: Boolean -> contents.copy(showManualPaymentDialog = value) }))

// Optics accessors of the manual extra costs screen contents.
// Each accessor composes the receiver optic with the companion optic of one property.

val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: Fold<S, String?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableFuelCostText)

/**
 * Each name here is declared again below for the PEvery receiver; they do not clash because Kotlin
 * picks an extension property by the static receiver type, so renaming only one form changes only
 * the callers of that form.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: Fold<S, String?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: Fold<S, Boolean?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: Fold<S, Boolean?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLowBattery)

/**
 * The non-null text view exists only for the PEvery receiver; an Fold receiver reaches this property
 * only as String?, through nullableOtherCostsText above.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: PEvery<S, S, String, String> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableOtherCostsText)

/**
 * Fold over the nested object via the companion Optional, which always succeeds on this non-null
 * field.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: Fold<S, RentalContractManualExtraCosts> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * Fold over the dialog flag, with one Boolean per folded contents.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: Fold<S, Boolean> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Every over present blockers, composed from the prefixed companion Optional; contents with no
 * blocker are neither listed nor changed.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Fold over the total, with one Money per folded contents.
 */
val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: Fold<S, Money> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

val <S> Fold<S, RentalContractManualExtraCostsScreenContents>.userInputInProgress: Fold<S, Boolean> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Every over present late-return flags. Example: across contents with true, null and false, getAll
 * gives [true, false], and modify { !it } gives false, null and true.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: PEvery<S, S, Boolean, Boolean> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLateReturn)

/**
 * Every over present low-battery flags via the prefixed companion Optional; null flags stay null
 * through modify.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: PEvery<S, S, Boolean, Boolean> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.nullableWaiveLowBattery)

/**
 * Currency and locale are reached only through the PEvery receiver here; an Fold receiver has no
 * accessor for them.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: PEvery<S, S, String, String> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.currency)

/**
 * Every over locale; the companion Optional always finds it.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: PEvery<S, S, Locale, Locale> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.locale)

/**
 * The prefixed receiver name composes the unprefixed companion member, the nullable sheet lens, so
 * getAll includes a null entry for each contents without a sheet.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableBottomSheetContent: PEvery<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * Only a nullable, PEvery accessor is declared for the excess fuel cost text.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableExcessFuelCostText: PEvery<S, S, String?, String?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

/**
 * Every over the fuel text as String?, null included, so modify also receives nulls.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableFuelCostText: PEvery<S, S, String?, String?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.fuelCostText)

/**
 * Every over the other costs text as String?; set(s, null) clears it in every reached contents.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableOtherCostsText: PEvery<S, S, String?, String?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.otherCostsText)

/**
 * Every over the blocker as a nullable value, built from the unprefixed companion lens.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Every over the late-return flag as Boolean?; unlike the unprefixed form above, getAll keeps the
 * nulls.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLateReturn: PEvery<S, S, Boolean?, Boolean?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

/**
 * Every over the low-battery flag as Boolean?, null entries included.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.nullableWaiveLowBattery: PEvery<S, S, Boolean?, Boolean?> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

/**
 * Every over the nested object, with one element per reached contents.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PEvery<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * Every over the dialog flag; set(s, false) writes false in each reached contents.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PEvery<S, S, Boolean, Boolean> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Every over the total; modify maps each reached Money once.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PEvery<S, S, Money, Money> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * Every over userInputInProgress; the companion Optional never misses, so every reached contents
 * is visited.
 */
val <S> PEvery<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PEvery<S, S, Boolean, Boolean> get() =
    this.plus(RentalContractManualExtraCostsScreenContents.userInputInProgress)

// Iso between the screen contents and the tuple of all its properties, in constructor order.
val RentalContractManualExtraCostsScreenContents.Companion.Iso: PIso<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, Tuple13<RentalContractManualExtraCostsScreenContents.BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?>, Tuple13<RentalContractManualExtraCostsScreenContents.BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?>> get() =
    PIso(
        { contents: RentalContractManualExtraCostsScreenContents ->
            Tuple13(contents.bottomSheetContent, contents.currency, contents.excessFuelCostText, contents.fuelCostText, contents.locale, contents.otherCostsText, contents.rentalContractManualExtraCosts, contents.showManualPaymentDialog, contents.supportPhoneBlocker, contents.totalExtraCostsPrice, contents.userInputInProgress, contents.waiveLateReturn, contents.waiveLowBattery)
        },
        { tuple: Tuple13<RentalContractManualExtraCostsScreenContents.BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?> ->
            RentalContractManualExtraCostsScreenContents(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth, tuple.seventh, tuple.eighth, tuple.ninth, tuple.tenth, tuple.eleventh, tuple.twelfth, tuple.thirteenth)
        })
