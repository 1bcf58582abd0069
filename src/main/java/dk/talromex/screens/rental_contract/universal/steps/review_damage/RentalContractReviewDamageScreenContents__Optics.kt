/*
 * Builds Arrow optics for the three fields of RentalContractReviewDamageScreenContents, so callers
 * can read or replace part of that immutable screen state without writing copy calls by hand. Each
 * base optic on the companion reads the property directly and writes through data class copy. Each
 * nullable field gets two optics: an Optional that focuses only a present value, and a Lens over
 * the nullable value itself. An Iso packs the whole object into a Triple and back. The extension
 * properties compose a base optic onto an outer optic focused on the contents, and the resulting
 * optic kind follows Arrow's composition rules.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import arrow.core.left
import arrow.core.right
import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage

// Focuses the bottom sheet content only when it is present
public val RentalContractReviewDamageScreenContents.Companion.bottomSheetContent:
		Optional<RentalContractReviewDamageScreenContents, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = Optional(
		getOrModify = { it.bottomSheetContent?.right() ?: it.left() },
		set = { rentalContractReviewDamageScreenContents, value -> rentalContractReviewDamageScreenContents.copy(bottomSheetContent = value) }
	)

/**
 * Unlike the Optional above, get never misses and yields null when no sheet is set, and set
 * accepts null. Setting null on contents that hold a sheet returns a copy with the sheet cleared
 * and the other two fields unchanged.
 */
public val RentalContractReviewDamageScreenContents.Companion.nullableBottomSheetContent:
		Lens<RentalContractReviewDamageScreenContents, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = Lens(
		get = { it.bottomSheetContent },
		set = { rentalContractReviewDamageScreenContents, value -> rentalContractReviewDamageScreenContents.copy(bottomSheetContent = value) }
	)

// Focuses the support phone blocker only when it is present
public val RentalContractReviewDamageScreenContents.Companion.supportPhoneBlocker:
		Optional<RentalContractReviewDamageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = Optional(
		getOrModify = { it.supportPhoneBlocker?.right() ?: it.left() },
		set = { rentalContractReviewDamageScreenContents, value -> rentalContractReviewDamageScreenContents.copy(supportPhoneBlocker = value) }
	)

/**
 * Nullable counterpart of the blocker Optional. Reading yields null when no blocker is set, and
 * writing null removes the blocker through copy, leaving the other two fields as they were.
 */
public val RentalContractReviewDamageScreenContents.Companion.nullableSupportPhoneBlocker:
		Lens<RentalContractReviewDamageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = Lens(
		get = { it.supportPhoneBlocker },
		set = { rentalContractReviewDamageScreenContents, value -> rentalContractReviewDamageScreenContents.copy(supportPhoneBlocker = value) }
	)

/**
 * A plain Lens suffices because the field is non-null. get cannot miss, and set replaces the whole
 * RentalContractReviewDamage through copy while keeping both nullable fields.
 */
public val RentalContractReviewDamageScreenContents.Companion.rentalContractReviewDamage:
		Lens<RentalContractReviewDamageScreenContents, RentalContractReviewDamage>
	get() = Lens(
		get = { it.rentalContractReviewDamage },
		set = { rentalContractReviewDamageScreenContents, value -> rentalContractReviewDamageScreenContents.copy(rentalContractReviewDamage = value) }
	)

/**
 * The Triple order is sheet, review damage, blocker, and reverseGet passes the components
 * positionally to the constructor, so that order must match the constructor's parameters. For
 * example, contents with no sheet become Triple(null, damage, blocker) and rebuild to an equal
 * object.
 */
public val RentalContractReviewDamageScreenContents.Companion.iso:
		Iso<RentalContractReviewDamageScreenContents, Triple<RentalContractReviewDamageScreenContents.BottomSheetContent?, RentalContractReviewDamage, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
	get() = Iso(
		get = { Triple(it.bottomSheetContent, it.rentalContractReviewDamage, it.supportPhoneBlocker) },
		reverseGet = { triple -> RentalContractReviewDamageScreenContents(triple.first, triple.second, triple.third) }
	)

/**
 * Iso composed with the present-only Optional gives an Optional. When the sheet is null,
 * getOrModify hands back the contents as Left, so modify returns an S equal to the input instead
 * of creating a sheet.
 */
public val <S> Iso<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Optional<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * The Lens always focuses the contents, so a miss here comes only from a null sheet.
 */
public val <S> Lens<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Optional<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * Either a missing outer contents value or a null sheet makes the whole path miss.
 */
public val <S> Optional<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Optional<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * A Prism can fail to match S, so getOrModify returns Left when the prism does not match or when
 * the sheet is null.
 */
public val <S> Prism<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Optional<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * Write-only: modify maps only the sheets that are present among the contents the outer Setter
 * reaches.
 */
public val <S> Setter<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Setter<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * Visits the sheet of each reached contents value that has one and skips those with a null sheet,
 * so there can be zero foci.
 */
public val <S> Traversal<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Traversal<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * Collects only non-null sheets. A Fold over two contents values, one without a sheet, yields one
 * element.
 */
public val <S> Fold<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Fold<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

public val <S> Every<S, RentalContractReviewDamageScreenContents>.bottomSheetContent:
		Every<S, RentalContractReviewDamageScreenContents.BottomSheetContent>
	get() = this compose RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * Iso followed by Lens is a total Lens, so the nullable sheet can be read and set to null from S.
 */
public val <S> Iso<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Lens<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * get on S returns the current sheet or null, and set copies through both levels.
 */
public val <S> Lens<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Lens<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * Only the outer Optional can miss. A null sheet is still a successful focus whose value is null.
 */
public val <S> Optional<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Optional<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * Misses only when the Prism does not match. Once it matches, the nullable sheet is focused.
 */
public val <S> Prism<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Optional<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * set with null clears the sheet in each contents value the outer Setter reaches.
 */
public val <S> Setter<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Setter<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * Read-only access to the sheet or null.
 */
public val <S> Getter<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Getter<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * Unlike the present-only variant, this visits every reached contents value and passes null where
 * no sheet is set, so a modify function must handle null.
 */
public val <S> Traversal<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Traversal<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * Yields one element per reached contents value, nulls included, so the count follows the outer
 * Fold rather than the number of sheets shown.
 */
public val <S> Fold<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Fold<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

public val <S> Every<S, RentalContractReviewDamageScreenContents>.nullableBottomSheetContent:
		Every<S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableBottomSheetContent

/**
 * The same pattern for the blocker: Iso followed by Lens is a total Lens over the nullable
 * blocker.
 */
public val <S> Iso<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Lens<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

/**
 * The blocker Optional's focus type is non-null and cannot express removal, so this is the path
 * that clears the blocker by setting null.
 */
public val <S> Lens<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Lens<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

/**
 * Misses only with the outer Optional. An absent blocker is a focused null.
 */
public val <S> Optional<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

/**
 * An Optional that misses only when the Prism does not match S.
 */
public val <S> Prism<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

public val <S> Setter<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Setter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

public val <S> Getter<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

/**
 * One focus per reached contents value, null where no blocker is set.
 */
public val <S> Traversal<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Traversal<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

/**
 * Folds one possibly null blocker per reached contents value.
 */
public val <S> Fold<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

public val <S> Every<S, RentalContractReviewDamageScreenContents>.nullableSupportPhoneBlocker:
		Every<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = this compose RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

/**
 * The field is non-null, so Iso then Lens reaches the review damage from every S.
 */
public val <S> Iso<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Lens<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

public val <S> Lens<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Lens<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

/**
 * An Optional only because the outer path can miss. The field itself is always present.
 */
public val <S> Optional<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Optional<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

/**
 * Misses exactly when the Prism does not match S.
 */
public val <S> Prism<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Optional<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

public val <S> Setter<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Setter<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

public val <S> Getter<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Getter<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

/**
 * One focus for each contents value the outer Traversal reaches, since the field cannot be null.
 */
public val <S> Traversal<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Traversal<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

public val <S> Fold<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Fold<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

public val <S> Every<S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage:
		Every<S, RentalContractReviewDamage>
	get() = this compose RentalContractReviewDamageScreenContents.rentalContractReviewDamage

/**
 * Misses when supportPhoneBlocker is null, and modify then returns S unchanged.
 */
public val <S> Iso<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * The Lens always reaches the contents, so a miss means the blocker is null.
 */
public val <S> Lens<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Two Optionals in sequence: either step missing makes the path miss.
 */
public val <S> Optional<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Misses when the Prism fails or when the matched contents have no blocker.
 */
public val <S> Prism<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * modify touches only blockers that are present.
 */
public val <S> Setter<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Setter<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Skips contents values without a blocker, giving as many foci as blockers are set.
 */
public val <S> Traversal<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Traversal<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Collects only non-null blockers from the contents the outer Fold reaches.
 */
public val <S> Fold<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Like the Traversal above, focuses only present blockers.
 */
public val <S> Every<S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker:
		Every<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = this compose RentalContractReviewDamageScreenContents.supportPhoneBlocker
