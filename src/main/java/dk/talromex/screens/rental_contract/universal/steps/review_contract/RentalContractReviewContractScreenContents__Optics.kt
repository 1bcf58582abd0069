/*
 * Defines Arrow optics for RentalContractReviewContractScreenContents so callers can read or
 * rebuild one of its three fields (bottomSheetContent, rentalContractReviewContract,
 * supportPhoneBlocker) without writing copy calls by hand. The companion properties are the base
 * optics: each reads the field directly and writes through the data class copy, so the other two
 * fields carry over unchanged. The remaining extension properties let any outer optic whose focus
 * is this screen contents reach one level deeper by composing with the matching companion optic,
 * and the kind of optic returned follows the weaker of the two. The companion iso at the end views
 * the whole value as a Triple in constructor order.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PEvery
import arrow.optics.PSetter
import arrow.optics.PTraversal
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract

// Nullable fields get an Optional that focuses only a present value, plus a "nullable" Lens on the raw field.
public inline val RentalContractReviewContractScreenContents.Companion.bottomSheetContent: POptional<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = POptional(
		getOrModify = { it.bottomSheetContent?.right() ?: it.left() },
		set = { it, bottomSheetContent -> it.copy(bottomSheetContent = bottomSheetContent) },
)

/**
 * Unlike the Optional form, get here always succeeds and yields null when no sheet is present, and
 * set with null clears the sheet; for example set(contents, null) returns a copy with
 * bottomSheetContent = null and the other two fields kept. Use this form when code must hide or
 * replace the sheet whether or not one is present.
 */
public inline val RentalContractReviewContractScreenContents.Companion.nullableBottomSheetContent: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = PLens(
		get = { it.bottomSheetContent },
		set = { it, bottomSheetContent -> it.copy(bottomSheetContent = bottomSheetContent) },
)

/**
 * Same shape as the nullable sheet lens, but for supportPhoneBlocker: reading never fails, and
 * writing null removes the blocker, which the Optional form of this field cannot do because its
 * focus type is non-null.
 */
public inline val RentalContractReviewContractScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = PLens(
		get = { it.supportPhoneBlocker },
		set = { it, supportPhoneBlocker -> it.copy(supportPhoneBlocker = supportPhoneBlocker) },
)

/**
 * The review contract field is non-null, so it gets only a plain Lens, with no Optional or
 * nullable variant; get always returns a value and set replaces just this field via copy.
 */
public inline val RentalContractReviewContractScreenContents.Companion.rentalContractReviewContract: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContract, RentalContractReviewContract> get() = PLens(
		get = { it.rentalContractReviewContract },
		set = { it, rentalContractReviewContract -> it.copy(rentalContractReviewContract = rentalContractReviewContract) },
)

/**
 * getOrModify returns Right with the blocker when it is present and Left with the untouched
 * contents when it is null, so modify on a screen without a blocker returns the input unchanged
 * and never calls the function. The set lambda, by contrast, copies in the given blocker
 * unconditionally, so set can add a blocker where there was none.
 */
public inline val RentalContractReviewContractScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = POptional(
		getOrModify = { it.supportPhoneBlocker?.right() ?: it.left() },
		set = { it, supportPhoneBlocker -> it.copy(supportPhoneBlocker = supportPhoneBlocker) },
)

/**
 * An Iso composed with an Optional yields an Optional: from any S that is isomorphic to the screen
 * contents, this reaches the sheet only when it is non-null.
 */
public inline val <S> PIso<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * Iso followed by Lens stays a Lens, so reading through it from S never fails, though the value
 * read may be null.
 */
public inline val <S> PIso<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: PLens<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> PIso<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

/**
 * Both parts are total and the field is non-null, so this always produces a review contract from
 * S.
 */
public inline val <S> PIso<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PLens<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> PIso<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Lens followed by Optional gives an Optional; for example, an outer lens from a parent state to
 * these contents, combined with this property, finds nothing when those contents have no sheet.
 */
public inline val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * Both parts are lenses, so the result is still a Lens and can also serve where a Getter or Setter
 * is expected.
 */
public inline val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: PLens<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

/**
 * The outer lens first selects the screen contents from S, then this field is read or replaced
 * inside them, and the updated contents are written back through the outer lens.
 */
public inline val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PLens<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Once the outer optic is an Optional, every composition stays an Optional: a focus exists only if
 * the outer optic finds contents and, for this property, the sheet is non-null.
 */
public inline val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * Although the nullable lens never fails, the outer Optional can, so the result is an Optional
 * whose focus may still be null; missing contents and a null field are different outcomes here.
 */
public inline val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

/**
 * Fails only when the outer Optional finds no screen contents, since the review contract itself is
 * always present.
 */
public inline val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: POptional<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * A Prism composed with a lens or Optional becomes an Optional, because the prism may not match S;
 * when it does match, this behaves like the companion Optional for the sheet.
 */
public inline val <S> PPrism<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

public inline val <S> PPrism<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> PPrism<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

/**
 * Even for the non-null review contract the result is an Optional, since the prism alone may fail
 * to match.
 */
public inline val <S> PPrism<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: POptional<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> PPrism<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Setters can only write or modify, so every Setter composition here returns a Setter; modify
 * through this one leaves contents whose sheet is null unchanged, because the composed Optional
 * supplies no focus there.
 */
public inline val <S> PSetter<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: PSetter<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * Through the nullable lens a Setter can write null, which is how a set on an outer Setter clears
 * the sheet in every contents it focuses.
 */
public inline val <S> PSetter<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: PSetter<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> PSetter<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

public inline val <S> PSetter<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PSetter<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> PSetter<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Getter compositions exist only for the three lens-based properties; the two Optionals have no
 * Getter form because they can fail to produce a value.
 */
public inline val <S> Getter<S, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: Getter<S, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> Getter<S, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

/**
 * Reads the review contract from S in one step, and the result is never null.
 */
public inline val <S> Getter<S, RentalContractReviewContractScreenContents>.rentalContractReviewContract: Getter<S, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

/**
 * A Traversal over several screen contents combined with the sheet Optional visits only those
 * whose sheet is present; for example three contents with sheets null, A and B give two foci, A
 * and B.
 */
public inline val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: PTraversal<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * Here each contents contributes exactly one focus, null included, so the same three contents give
 * three foci: null, A and B.
 */
public inline val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: PTraversal<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

/**
 * Modifying through this traversal passes null to the function for contents without a blocker, so
 * the function must handle null.
 */
public inline val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

public inline val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PTraversal<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Folds only read, so every field gets a Fold form, the Optionals included; a Fold through
 * bottomSheetContent skips contents with no sheet.
 */
public inline val <S> Fold<S, RentalContractReviewContractScreenContents>.bottomSheetContent: Fold<S, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * This Fold yields one element per screen contents even when the sheet is null, so counts or lists
 * taken from it include the nulls.
 */
public inline val <S> Fold<S, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: Fold<S, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> Fold<S, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

public inline val <S> Fold<S, RentalContractReviewContractScreenContents>.rentalContractReviewContract: Fold<S, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

/**
 * Contents without a blocker add nothing to this Fold, so an empty result can mean either no
 * contents or no blockers.
 */
public inline val <S> Fold<S, RentalContractReviewContractScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * PEvery compositions mirror the Traversal ones: the Optional-based properties skip null fields,
 * and the nullable-lens ones keep them as null foci.
 */
public inline val <S> PEvery<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: PEvery<S, S, RentalContractReviewContractScreenContents.BottomSheetContent, RentalContractReviewContractScreenContents.BottomSheetContent> get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

public inline val <S> PEvery<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableBottomSheetContent: PEvery<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?> get() = compose(RentalContractReviewContractScreenContents.nullableBottomSheetContent)

public inline val <S> PEvery<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = compose(RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker)

public inline val <S> PEvery<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PEvery<S, S, RentalContractReviewContract, RentalContractReviewContract> get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

public inline val <S> PEvery<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * get packs the fields as Triple(bottomSheetContent, rentalContractReviewContract,
 * supportPhoneBlocker), and reverseGet destructures it and passes the parts to the constructor by
 * position, so the Triple order must stay the same as the constructor parameter order. Round trip:
 * contents with no sheet, contract c and blocker b become Triple(null, c, b) and then contents
 * with the same three fields.
 */
public val RentalContractReviewContractScreenContents.Companion.iso: PIso<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, Triple<RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContract, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Triple<RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContract, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = PIso(
		get = { Triple(it.bottomSheetContent, it.rentalContractReviewContract, it.supportPhoneBlocker) },
		reverseGet = { (bottomSheetContent, rentalContractReviewContract, supportPhoneBlocker) ->
				RentalContractReviewContractScreenContents(bottomSheetContent, rentalContractReviewContract, supportPhoneBlocker)
			},
	)
