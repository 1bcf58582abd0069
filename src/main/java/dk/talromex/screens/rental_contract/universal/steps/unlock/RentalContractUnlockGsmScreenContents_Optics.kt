/*
 * Defines Arrow optics for RentalContractUnlockGsmScreenContents: a lens for each of its two
 * fields, a partial optional that sees the support phone blocker only when it is present, and an
 * iso to a pair of both fields. The three companion accessors are the base definitions. The
 * generic extension properties compose an outer optic already focused on the contents with one of
 * them through plus, so callers can chain from larger screen state into these fields. Reads go
 * through the property getters, and writes return a new contents built with copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm

/**
 * Total lens over the nullable field: get can return null, and set replaces the field as given, so
 * setting null clears the blocker and setting a value adds one.
 */
val RentalContractUnlockGsmScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens(
        { it.supportPhoneBlocker },
        { it, supportPhoneBlocker -> it.copy(supportPhoneBlocker = supportPhoneBlocker) }
    )

/**
 * Total lens over the required field; get never misses and set swaps in the given
 * RentalContractUnlockGsm while the blocker is kept as is.
 */
val RentalContractUnlockGsmScreenContents.Companion.rentalContractUnlockGsm: PLens<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = PLens(
        { it.rentalContractUnlockGsm },
        { it, rentalContractUnlockGsm -> it.copy(rentalContractUnlockGsm = rentalContractUnlockGsm) }
    )

/**
 * Partial view of the blocker. Modify only runs when getOrModify yields Right: on contents with a
 * null blocker, modify returns the contents unchanged. Set calls the setter lambda directly, so it
 * stores the blocker even when none was present.
 */
val RentalContractUnlockGsmScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = POptional(
        { contents ->
            // The blocker when present, otherwise the unchanged source
            contents.supportPhoneBlocker?.let { supportPhoneBlocker ->
                supportPhoneBlocker.right()
            } ?: contents.left()
        },
        { it, supportPhoneBlocker -> it.copy(supportPhoneBlocker = supportPhoneBlocker) }
    )

/**
 * The accessors from here down compose an outer accessor with the companion definitions above, so
 * any change to a getter or setter there reaches all of them. The result kind follows the
 * companion accessor: the nullable and required fields keep the outer shape, while
 * supportPhoneBlocker always yields an POptional because its companion form is partial.
 */
val <S> PIso<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * An iso always has exactly one focus, so composing it with a lens still yields a lens.
 */
val <S> PIso<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: PLens<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Composes with plus rather than m because the companion supportPhoneBlocker is an POptional, not an PLens.
 */
val <S> PIso<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Lens followed by lens stays total: one get walks from S to the contents and then to the nullable
 * blocker, and set rebuilds both levels.
 */
val <S> PLens<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> PLens<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: PLens<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Composing with the partial companion optional turns the lens into an optional; for an S whose
 * contents hold no blocker, getOrModify returns Left carrying that whole S.
 */
val <S> PLens<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Stays nullable in type. A miss here only comes from the outer optional, while a present contents
 * with a null blocker is a hit whose value is null.
 */
val <S> POptional<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * A miss comes only from the outer optional, because the inner lens always finds the field.
 */
val <S> POptional<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: POptional<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Two partial steps in a row: a miss occurs when the outer optional finds no contents or when the
 * blocker on the found contents is null.
 */
val <S> POptional<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * The prism may not match S, so even the total inner lens gives an optional result here.
 */
val <S> PPrism<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * Same shape as the nullable variant above: the prism decides whether anything is found, then the
 * lens always finds the field.
 */
val <S> PPrism<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: POptional<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Misses either when the prism does not match or when the matched contents have a null blocker.
 */
val <S> PPrism<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Only the nullable and required fields are offered on Getter. Reading through it returns null when
 * the blocker is absent.
 */
val <S> Getter<S, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * Read-only path that always yields the required field once the outer getter returns contents.
 */
val <S> Getter<S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: Getter<S, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * A setter can only write, so the partial blocker focus is reduced to a write-only PSetter.
 */
val <S> PSetter<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Write-only view of the nullable field, so a null can be written through it.
 */
val <S> PSetter<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * Write-only view of the required field.
 */
val <S> PSetter<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: PSetter<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * For each contents the traversal visits, this focuses zero blockers when the field is null and
 * one when it is set.
 */
val <S> PTraversal<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Visits one value per contents, null included, so the count of foci matches the count of
 * contents.
 */
val <S> PTraversal<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * One RentalContractUnlockGsm per contents the outer traversal visits.
 */
val <S> PTraversal<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: PTraversal<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Absent blockers add nothing to the fold: over two contents where one blocker is null, this folds
 * one element.
 */
val <S> Fold<S, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Over the same two contents this folds two elements, one of them null.
 */
val <S> Fold<S, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * Folds one RentalContractUnlockGsm for each contents the outer fold reaches.
 */
val <S> Fold<S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: Fold<S, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Like the traversal form: contents with a null blocker give no focus.
 */
val <S> PEvery<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * One focus per contents, null included.
 */
val <S> PEvery<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

/**
 * One RentalContractUnlockGsm focus per contents.
 */
val <S> PEvery<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: PEvery<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = plus(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Maps the contents to a Pair of (rentalContractUnlockGsm, supportPhoneBlocker) and back. The
 * reverse direction passes first and second to the constructor by position, so it relies on that
 * parameter order. A contents with no blocker becomes Pair(gsm, null) and is rebuilt from it with
 * a null blocker.
 */
val RentalContractUnlockGsmScreenContents.Companion.iso: PIso<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, Pair<RentalContractUnlockGsm, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractUnlockGsm, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
    get() = PIso(
        { Pair(it.rentalContractUnlockGsm, it.supportPhoneBlocker) },
        { RentalContractUnlockGsmScreenContents(it.first, it.second) }
    )
