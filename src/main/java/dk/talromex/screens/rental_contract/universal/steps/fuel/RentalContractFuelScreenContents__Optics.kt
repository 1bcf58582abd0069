/*
 * Provides Arrow optics for RentalContractFuelScreenContents, so callers can read and rebuild its
 * six fields without writing copy calls by hand. The companion object gets one base optic per
 * field. Non-null fields get a lens. Each nullable field gets both an optional over the present
 * value and a lens over the raw nullable value. An iso maps the contents to and from a Tuple6 of
 * all six values. The remaining extension properties compose those base optics onto an outer optic
 * whose focus is the contents, so a path reaches a field from a larger state type. Every update
 * returns a new instance built by copy or the constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.Tuple6
import arrow.core.left
import arrow.core.right

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel

import java.util.Locale

// Optional focuses only on a present value; the nullable* lenses focus on the raw, possibly null field.
inline val RentalContractFuelScreenContents.Companion.fuelLevelText: POptional<RentalContractFuelScreenContents, RentalContractFuelScreenContents, String, String> inline get() = POptional(
  getOrModify = { contents -> contents.fuelLevelText?.right() ?: contents.left() },
  set = { contents, fuelLevelText -> contents.copy(fuelLevelText = fuelLevelText) }
)
/**
 * The locale field is non-null, so get always has a value. Set replaces only that field through
 * copy and leaves the other five as they were. Paths built on this lens stay lenses on a lens or
 * iso, and become optionals once the outer path can miss.
 */
inline val RentalContractFuelScreenContents.Companion.locale: PLens<RentalContractFuelScreenContents, RentalContractFuelScreenContents, Locale, Locale> inline get() = PLens(
  get = { contents -> contents.locale },
  set = { contents, locale -> contents.copy(locale = locale) }
)
/**
 * This lens works on the String? field itself, unlike the optional fuelLevelText above. Get
 * returns null when no text is stored, and setting null clears the field. Example: for contents
 * with fuelLevelText = null, get here yields null and setting "50" stores "50". The optional's
 * modify would leave those same contents untouched. Use this optic when the text must be cleared.
 */
inline val RentalContractFuelScreenContents.Companion.nullableFuelLevelText: PLens<RentalContractFuelScreenContents, RentalContractFuelScreenContents, String?, String?> inline get() = PLens(
  get = { contents -> contents.fuelLevelText },
  set = { contents, fuelLevelText -> contents.copy(fuelLevelText = fuelLevelText) }
)
/**
 * Get here can return null and set accepts null, so this is the optic for removing a photo state.
 * The photoState optional cannot write null because its focus type is non-null.
 */
inline val RentalContractFuelScreenContents.Companion.nullablePhotoState: PLens<RentalContractFuelScreenContents, RentalContractFuelScreenContents, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = PLens(
  get = { contents -> contents.photoState },
  set = { contents, photoState -> contents.copy(photoState = photoState) }
)
/**
 * Writing null through this lens removes the support phone blocker, which the non-null
 * supportPhoneBlocker optional cannot express. Reading through it gives null when no blocker is
 * set.
 */
inline val RentalContractFuelScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractFuelScreenContents, RentalContractFuelScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = PLens(
  get = { contents -> contents.supportPhoneBlocker },
  set = { contents, supportPhoneBlocker -> contents.copy(supportPhoneBlocker = supportPhoneBlocker) }
)
/**
 * When photoState is present, getOrModify returns Right with the value. When it is null, it
 * returns Left carrying the untouched contents. As a result, modify leaves contents without a
 * photo state unchanged and getOrNull returns null. The set lambda itself does not check for null,
 * so a direct set writes the value even when the field was null.
 */
inline val RentalContractFuelScreenContents.Companion.photoState: POptional<RentalContractFuelScreenContents, RentalContractFuelScreenContents, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = POptional(
  getOrModify = { contents -> contents.photoState?.right() ?: contents.left() },
  set = { contents, photoState -> contents.copy(photoState = photoState) }
)
/**
 * The fuel field is non-null, so get never fails. Composing RentalContractFuel optics onto this
 * lens updates a nested value by copying the fuel and then the contents.
 */
inline val RentalContractFuelScreenContents.Companion.rentalContractFuel: PLens<RentalContractFuelScreenContents, RentalContractFuelScreenContents, RentalContractFuel, RentalContractFuel> inline get() = PLens(
  get = { contents -> contents.rentalContractFuel },
  set = { contents, rentalContractFuel -> contents.copy(rentalContractFuel = rentalContractFuel) }
)
/**
 * This optional follows the same Left-on-null rule as photoState. A modify on contents without a
 * blocker returns them unchanged, and only a present blocker is seen by getOrNull or by folds.
 */
inline val RentalContractFuelScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractFuelScreenContents, RentalContractFuelScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = POptional(
  getOrModify = { contents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
  set = { contents, supportPhoneBlocker -> contents.copy(supportPhoneBlocker = supportPhoneBlocker) }
)
/**
 * Both Boolean values are real foci, so this lens has no absent case. Setting false simply writes
 * false.
 */
inline val RentalContractFuelScreenContents.Companion.userInputInProgress: PLens<RentalContractFuelScreenContents, RentalContractFuelScreenContents, Boolean, Boolean> inline get() = PLens(
  get = { contents -> contents.userInputInProgress },
  set = { contents, userInputInProgress -> contents.copy(userInputInProgress = userInputInProgress) }
)
/**
 * On an outer iso whose focus is the contents, each composed path keeps the kind of the field
 * optic: iso with lens gives a lens, and iso with optional gives an optional. The outer source
 * type appears on both sides as S, S, so these paths update values but never change the source
 * type.
 */
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: POptional<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: PLens<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: PLens<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: PLens<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
/**
 * Through an iso the photo state path is still an optional, because the iso always reaches the
 * contents but the field inside may be null.
 */
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: POptional<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: PLens<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> PIso<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: PLens<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * On an outer lens the same rule holds. Lens with lens stays a lens, while fuelLevelText,
 * photoState and supportPhoneBlocker become optionals because their field may be null. Example:
 * composing a lens from a screen state to the contents with locale always finds a Locale.
 */
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: POptional<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: PLens<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: PLens<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: PLens<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: POptional<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: PLens<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> PLens<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: PLens<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * Starting from an outer optional, every composed path is an optional, even for the non-null
 * fields, because the contents themselves may be absent. For example, locale here yields null from
 * getOrNull when the outer optional misses.
 */
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: POptional<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: POptional<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
/**
 * This path has two sources of null. getOrNull returns null both when the outer focus is missing
 * and when the text field is null, and the result alone cannot tell these cases apart.
 */
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: POptional<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: POptional<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: POptional<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
/**
 * Even though rentalContractFuel is non-null in the contents, a modify here leaves the source
 * unchanged whenever the outer optional finds no contents.
 */
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: POptional<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> POptional<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: POptional<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * A prism may not match its source, so composing it with either lenses or optionals yields
 * optionals. On a source the prism rejects, modify returns that source unchanged, whichever field
 * is named.
 */
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: POptional<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: POptional<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: POptional<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: POptional<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: POptional<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
/**
 * The fuel path through a prism reads null and writes nothing for sources the prism does not
 * match.
 */
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: POptional<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> PPrism<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: POptional<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * Setter paths only write or modify and cannot read. They exist for every field, the three
 * optionals included. On an optional field a modify skips contents whose field is null.
 */
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: PSetter<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
/**
 * Getter paths exist only for the six lens-based fields: locale, the three nullable lenses,
 * rentalContractFuel and userInputInProgress. A Getter must always produce a value, and the
 * fuelLevelText, photoState and supportPhoneBlocker optionals may have none. To read those through
 * a Getter, use the matching nullable getter, which yields null.
 */
inline val <S> Getter<S, RentalContractFuelScreenContents>.locale: Getter<S, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> Getter<S, RentalContractFuelScreenContents>.nullableFuelLevelText: Getter<S, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> Getter<S, RentalContractFuelScreenContents>.nullablePhotoState: Getter<S, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> Getter<S, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: PSetter<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
/**
 * Reading the fuel through a getter always succeeds, because both the outer getter and the field
 * lens always produce a value.
 */
inline val <S> Getter<S, RentalContractFuelScreenContents>.rentalContractFuel: Getter<S, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> Getter<S, RentalContractFuelScreenContents>.userInputInProgress: Getter<S, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * Traversal paths reach zero or more contents. Composed with an optional, null fields are skipped,
 * so modify touches only contents whose text is present. Example: given two contents holding "a"
 * and null, a modify that appends "!" produces "a!" and leaves the null as it was.
 */
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: PTraversal<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: PSetter<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: PSetter<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: PSetter<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
/**
 * The same skipping applies to photo states: contents without one pass through a traversal modify
 * unchanged.
 */
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: PTraversal<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: PSetter<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> PSetter<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: PSetter<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * Folds only read. This fold collects fuelLevelText from each focused contents and leaves out
 * nulls. The nullableFuelLevelText fold keeps those nulls as entries.
 */
inline val <S> Fold<S, RentalContractFuelScreenContents>.fuelLevelText: Fold<S, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: PTraversal<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: PTraversal<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: PTraversal<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
/**
 * Folding photoState yields only present photo states. Example: an outer fold over three contents,
 * one of which has no photo state, produces two results.
 */
inline val <S> Fold<S, RentalContractFuelScreenContents>.photoState: Fold<S, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
/**
 * A traversal over the non-null fuel field visits exactly one fuel per contents reached by the
 * outer traversal.
 */
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: PTraversal<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> Fold<S, RentalContractFuelScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> PTraversal<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: PTraversal<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * PEvery paths can both read and modify each focus. Composed with the fuelLevelText optional, they
 * visit only non-null text and leave null fields as they were.
 */
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.fuelLevelText: PEvery<S, S, String, String> inline get() = compose(RentalContractFuelScreenContents.fuelLevelText)
/**
 * Folding a lens-based field yields exactly one value per visited contents. For nullable lenses
 * such as the ones that follow, that value may be null.
 */
inline val <S> Fold<S, RentalContractFuelScreenContents>.locale: Fold<S, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> Fold<S, RentalContractFuelScreenContents>.nullableFuelLevelText: Fold<S, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> Fold<S, RentalContractFuelScreenContents>.nullablePhotoState: Fold<S, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> Fold<S, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
/**
 * Photo states are visited only where present. A PEvery modify leaves contents without a photo
 * state untouched.
 */
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.photoState: PEvery<S, S, RentalContractFuelScreenContentsPhotoState, RentalContractFuelScreenContentsPhotoState> inline get() = compose(RentalContractFuelScreenContents.photoState)
inline val <S> Fold<S, RentalContractFuelScreenContents>.rentalContractFuel: Fold<S, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = compose(RentalContractFuelScreenContents.supportPhoneBlocker)
inline val <S> Fold<S, RentalContractFuelScreenContents>.userInputInProgress: Fold<S, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * Each contents has a locale, so a PEvery modify through this path changes the locale of every
 * contents the outer optic reaches.
 */
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.locale: PEvery<S, S, Locale, Locale> inline get() = compose(RentalContractFuelScreenContents.locale)
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableFuelLevelText: PEvery<S, S, String?, String?> inline get() = compose(RentalContractFuelScreenContents.nullableFuelLevelText)
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullablePhotoState: PEvery<S, S, RentalContractFuelScreenContentsPhotoState?, RentalContractFuelScreenContentsPhotoState?> inline get() = compose(RentalContractFuelScreenContents.nullablePhotoState)
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = compose(RentalContractFuelScreenContents.nullableSupportPhoneBlocker)
/**
 * This path lets a caller update the fuel of every reached contents in one modify call, with no
 * absent case to skip.
 */
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.rentalContractFuel: PEvery<S, S, RentalContractFuel, RentalContractFuel> inline get() = compose(RentalContractFuelScreenContents.rentalContractFuel)
/**
 * This path sets or flips the input-in-progress flag on all contents reached by one PEvery,
 * including those where it is already that value.
 */
inline val <S> PEvery<S, S, RentalContractFuelScreenContents, RentalContractFuelScreenContents>.userInputInProgress: PEvery<S, S, Boolean, Boolean> inline get() = compose(RentalContractFuelScreenContents.userInputInProgress)
/**
 * The tuple holds all six fields in this order: fuelLevelText, locale, photoState,
 * rentalContractFuel, supportPhoneBlocker, userInputInProgress. get and reverseGet are inverses,
 * so reverseGet(get(c)) rebuilds contents with the same six field values, and nullable slots carry
 * null through unchanged. All six slot types differ, so swapping two positions in either lambda
 * fails to compile. A field added to the contents must be added to the tuple type and to both
 * lambdas together.
 */
inline val RentalContractFuelScreenContents.Companion.iso: PIso<RentalContractFuelScreenContents, RentalContractFuelScreenContents, Tuple6<String?, Locale, RentalContractFuelScreenContentsPhotoState?, RentalContractFuel, RentalContractMenuActions.Help.SupportPhoneBlocker?, Boolean>, Tuple6<String?, Locale, RentalContractFuelScreenContentsPhotoState?, RentalContractFuel, RentalContractMenuActions.Help.SupportPhoneBlocker?, Boolean>> inline get() = PIso(
  get = { contents -> Tuple6(contents.fuelLevelText, contents.locale, contents.photoState, contents.rentalContractFuel, contents.supportPhoneBlocker, contents.userInputInProgress) },
  reverseGet = { tuple ->
    RentalContractFuelScreenContents(
      fuelLevelText = tuple.first,
      locale = tuple.second,
      photoState = tuple.third,
      rentalContractFuel = tuple.fourth,
      supportPhoneBlocker = tuple.fifth,
      userInputInProgress = tuple.sixth
    )
  }
)
