/*
 * Builds Arrow optics over RentalContractCheckCarInteriorScreenContents, which holds a
 * RentalContractCheckCarInterior and a support phone blocker that may be null. The companion
 * properties are the root optics: a lens on the interior, a lens on the nullable blocker, an
 * optional that focuses the blocker only when it is set, and an iso to and from a Pair of both
 * fields. The extension properties below repeat these focuses for each receiver kind declared
 * here, composing through plus so a longer chain can end with, say,
 * outer.rentalContractCheckCarInterior. Writes go through the data class copy or its constructor,
 * so a new contents value is returned and the original is not changed.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import arrow.core.left
import arrow.core.right

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior

/**
 * The read returns the field as it is, null included, and the write accepts null too. Setting null
 * on contents that hold blocker B gives a copy with no blocker; setting B on contents with none
 * gives a copy holding B. The interior is carried over by copy in both cases.
 */
inline val RentalContractCheckCarInteriorScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	)
/**
 * The getter is the property reference, and the setter copies the contents with only the interior
 * replaced. Any blocker, present or null, is kept unchanged.
 */
inline val RentalContractCheckCarInteriorScreenContents.Companion.rentalContractCheckCarInterior: PLens<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	)
// The blocker when present, otherwise the unchanged contents on the other side.
inline val RentalContractCheckCarInteriorScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	)
/**
 * Going forward reads both fields into a Pair of (interior, blocker). Going back calls the
 * constructor with the two named values instead of copy. The Pair (interior, null) therefore
 * yields contents with no blocker, and converting contents to a Pair and back gives an equal
 * value.
 */
inline val RentalContractCheckCarInteriorScreenContents.Companion.iso: PIso<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, Pair<RentalContractCheckCarInterior, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractCheckCarInterior, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
	get() = PIso(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.rentalContractCheckCarInterior to contents.supportPhoneBlocker },
		{ (newRentalContractCheckCarInterior, newSupportPhoneBlocker) ->
			RentalContractCheckCarInteriorScreenContents(
				rentalContractCheckCarInterior = newRentalContractCheckCarInterior,
				supportPhoneBlocker = newSupportPhoneBlocker
			)
		}
	)

/**
 * On a PIso receiver, plus with a PLens produces a PLens, so this keeps the lens guarantees: there
 * is always exactly one focus, and it may be null. A write replaces only the blocker, and the
 * receiver then maps the changed contents back into S.
 */
inline val <S> PIso<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * This gives the same focus as the companion rentalContractCheckCarInterior, applied after the
 * receiver's own focus through plus. Only the interior is replaced, and the rest of the outer value S
 * is rebuilt by the receiver.
 */
inline val <S> PIso<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: PLens<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * This is the same present-or-absent read as the companion one, chained onto the receiver with plus.
 * For PIso and PLens receivers this is the only property here whose result changes kind to POptional. The
 * other two keep the PLens result that plus gives.
 */
inline val <S> PIso<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * For PLens receivers the nullable blocker stays PLens after m. A null result here means the contents
 * carry no blocker, not that the chain failed to reach the contents.
 */
inline val <S> PLens<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * The composed lens reads S through the receiver's getter and then takes the interior. A write
 * copies the contents with the new interior and hands them back to the receiver's setter, which
 * rebuilds S around them.
 */
inline val <S> PLens<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: PLens<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * The read yields right() with the blocker when one is set, and left() with the whole contents
 * when the field is null. This is the same rule as the companion property, now placed behind the
 * receiver's focus.
 */
inline val <S> PLens<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * On POptional receivers every property, nullable or not, comes back as POptional through plus, so the nullable
 * form brings no change of kind here.
 */
inline val <S> POptional<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Plus with a POptional receiver gives a POptional, because the receiver may not reach any
 * contents. In that case the read yields left, and a modify returns S unchanged. When the contents
 * are reached, the interior is always present, so the lens step never adds a second point where
 * the read can fail.
 */
inline val <S> POptional<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: POptional<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * There are two points where the read can fail: the receiver may not reach any contents, or the
 * contents may hold a null blocker. Either one makes the read yield left, and a modify then leaves
 * S unchanged. The modify function runs only when both steps succeed.
 */
inline val <S> POptional<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * PPrism receivers also produce POptional, not PPrism. A chain that starts as PPrism leaves that kind at the
 * first property taken from this file.
 */
inline val <S> PPrism<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Once a lens is placed after a prism, S can no longer be built from the interior alone, so the
 * result drops to POptional. When S does not match the prism, reads yield left and writes leave S
 * as it is.
 */
inline val <S> PPrism<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: POptional<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * The result is present only when S matches the receiver prism and the matched contents hold a
 * non-null blocker. A modify runs in that case only. In every other case the value comes back
 * unchanged.
 */
inline val <S> PPrism<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Getter receivers get only the nullable and interior properties. This file gives them no
 * present-or-absent supportPhoneBlocker, so code on a Getter chain reaches the blocker only as a
 * nullable value.
 */
inline val <S> Getter<S, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Plus here uses the PLens only as a read. The result can get the interior from S but cannot set
 * it, because a Getter has no write side.
 */
inline val <S> Getter<S, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: Getter<S, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * For PSetter receivers all three properties keep the PSetter kind through plus. The present-or-absent read
 * still sends the contents back unchanged when no blocker is set.
 */
inline val <S> PSetter<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Every contents value the receiver reaches has its blocker replaced. Setting null clears the
 * blocker in all of them, and setting B makes every one hold B, whether or not it held a blocker
 * before. This is unlike the supportPhoneBlocker setter above, where modify skips contents that
 * hold no blocker.
 */
inline val <S> PSetter<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * A modify on the result takes each reached contents, applies the function to its interior, and
 * writes the new interior back with copy. The blocker in each contents is left as it was.
 */
inline val <S> PSetter<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: PSetter<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * PTraversal receivers keep PTraversal through plus for all three properties. The lambdas match the companion ones
 * exactly.
 */
inline val <S> PTraversal<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Each contents the receiver visits gives exactly one focus, so nulls take part. For example, with
 * two contents holding B and null, this yields the two foci B and null, while supportPhoneBlocker
 * on the same traversal yields only B. A modify here must therefore accept and may return null.
 */
inline val <S> PTraversal<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Each contents the traversal visits gives one interior focus, because the field is never null. A
 * traversal over n contents therefore gives n interiors. A modify rewrites every one of them and
 * keeps each blocker.
 */
inline val <S> PTraversal<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: PTraversal<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * Fold receivers have all three properties and keep the Fold kind through plus, unlike Getter above, which
 * lacks this one.
 */
inline val <S> Fold<S, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * This produces one element per folded contents, with null blockers kept as elements. For example,
 * folding two contents that hold B and null gives [B, null] here and [B] from supportPhoneBlocker.
 * Counts and emptiness checks therefore differ between the two properties.
 */
inline val <S> Fold<S, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * This gives one interior for each contents the receiver folds over, so its element count matches
 * the receiver's. The setter lambda passed to the PLens plays no part, because a Fold only reads.
 */
inline val <S> Fold<S, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: Fold<S, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * PEvery receivers keep PEvery through plus for all three properties. The setter always stores the given
 * non-null blocker into a copy of the contents.
 */
inline val <S> PEvery<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = plus(POptional(
		{ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker?.let { it.right() } ?: contents.left() },
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Every contents the receiver reaches contributes one focus, even when its blocker is null. A
 * modify function therefore sees null inputs and can return null to clear a blocker.
 */
inline val <S> PEvery<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents: RentalContractCheckCarInteriorScreenContents, newSupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * Each reached contents contributes its non-null interior. A modify copies every contents with the
 * new interior and keeps its blocker unchanged.
 */
inline val <S> PEvery<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: PEvery<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = plus(PLens(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents: RentalContractCheckCarInteriorScreenContents, newRentalContractCheckCarInterior: RentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))
