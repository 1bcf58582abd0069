/*
 * Defines Arrow optics that read and rebuild RentalContractKeyReturnScreenContents, a value with a
 * required rentalContractKeyReturn and a nullable supportPhoneBlocker. Three companion optics do
 * the real work: two lenses change one field through copy, and an optional focuses the blocker
 * only when it is set. The iso turns the same two fields into a Pair and back. The generic
 * extensions hold no state of their own; each getter composes an outer optic that already focuses
 * the contents with one companion optic through plus, so the caller's outer optic must be built
 * first.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn

import kotlin.Pair

/**
 * Unlike the present-only supportPhoneBlocker optic, this lens always focuses, and its setter
 * accepts null. For example, set(contents, null) returns a copy whose blocker is cleared and whose
 * rentalContractKeyReturn is unchanged. A read may also return null, so callers must handle the
 * missing case themselves.
 */
val RentalContractKeyReturnScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = PLens(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents -> rentalContractKeyReturnScreenContents.supportPhoneBlocker },
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
      rentalContractKeyReturnScreenContents.copy(supportPhoneBlocker = value)
    }
  )
/**
 * The setter goes through copy, so replacing the key-return step leaves the current
 * supportPhoneBlocker, null or not, exactly as it was.
 */
val RentalContractKeyReturnScreenContents.Companion.rentalContractKeyReturn: PLens<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = PLens(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents -> rentalContractKeyReturnScreenContents.rentalContractKeyReturn },
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents, value: RentalContractKeyReturn ->
      rentalContractKeyReturnScreenContents.copy(rentalContractKeyReturn = value)
    }
  )
// Only focuses when a support phone blocker is present
val RentalContractKeyReturnScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = POptional(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents ->
      rentalContractKeyReturnScreenContents.supportPhoneBlocker?.let { it.right() } ?: rentalContractKeyReturnScreenContents.left()
    },
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker ->
      rentalContractKeyReturnScreenContents.copy(supportPhoneBlocker = value)
    }
  )
/**
 * The forward function puts rentalContractKeyReturn first and the blocker second, and the reverse
 * passes them to the constructor in that same order. The two members have different types, so a
 * swapped argument order would not compile. Converting contents to a pair and back rebuilds a
 * value with the same two fields.
 */
val RentalContractKeyReturnScreenContents.Companion.iso: PIso<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, Pair<RentalContractKeyReturn, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractKeyReturn, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
  get() = PIso(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents ->
      Pair(rentalContractKeyReturnScreenContents.rentalContractKeyReturn, rentalContractKeyReturnScreenContents.supportPhoneBlocker)
    },
    { pair: Pair<RentalContractKeyReturn, RentalContractMenuActions.Help.SupportPhoneBlocker?> ->
      RentalContractKeyReturnScreenContents(pair.first, pair.second)
    }
  )
/**
 * The accessors below chain this file's companion accessors onto an outer accessor that already
 * reaches RentalContractKeyReturnScreenContents. That lets callers reach these fields from any
 * enclosing state S. Each outer kind has one extension per field, and the result kind follows the
 * signatures. Composing with supportPhoneBlocker yields POptional here, while the other two fields keep
 * PLens.
 */
val <S> PIso<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * A PIso composed with a PLens gives a PLens: get reads through the outer iso and then the field,
 * and set writes the field with copy before mapping back through the iso's reverse.
 */
val <S> PIso<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: PLens<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * The result is POptional rather than PLens because the companion supportPhoneBlocker yields a value only
 * when the blocker is non-null. With no blocker there is nothing to read, and the whole state
 * comes back unchanged from the companion's getter.
 */
val <S> PIso<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * This mirrors the PIso block: an outer PLens keeps PLens for the two always-present fields and becomes
 * POptional for supportPhoneBlocker.
 */
val <S> PLens<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * The outer lens always reaches the contents and this field always exists, so get never fails for
 * any S.
 */
val <S> PLens<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: PLens<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * When the blocker is null, getOrNull returns null, and modify returns S unchanged because the
 * companion getter puts the whole contents on the left side.
 */
val <S> PLens<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * When the outer accessor is PPrism, all three fields come back as POptional, including the two that are
 * always present.
 */
val <S> PPrism<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * Even though the contents always hold a key-return step, this can miss. For example, if S is a
 * sealed type and the prism targets a different case, getOrNull returns null and modify leaves S
 * as it was.
 */
val <S> PPrism<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: POptional<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * Two separate conditions can leave this without a focus: the prism does not match S, or it
 * matches but the blocker is null. The optic focuses only when both checks pass.
 */
val <S> PPrism<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * An outer POptional stays POptional for every field, so the nullable and present-only blocker accessors have
 * the same result kind here.
 */
val <S> POptional<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * The result can miss only when the outer optional misses, since the field itself is never absent.
 */
val <S> POptional<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: POptional<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * Absence at either level, in the outer optional or in the blocker, gives no focus, and modify
 * then returns S unchanged.
 */
val <S> POptional<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * The Getter extensions take one state type rather than two. Only nullableSupportPhoneBlocker and
 * rentalContractKeyReturn have a Getter form.
 */
val <S> Getter<S, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * This accessor is read-only and has no way to write a new step back into S. Use a lens-based
 * accessor when an update is needed.
 */
val <S> Getter<S, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: Getter<S, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * In the PSetter, PTraversal, Fold and PEvery blocks, every field keeps the outer kind, so the blocker's possible
 * absence does not change the result type.
 */
val <S> PSetter<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * Only this setter form can clear the blocker, because its value type is nullable. Setting null
 * writes null into every contents the outer setter reaches.
 */
val <S> PSetter<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * Each contents the outer setter reaches gets the new step, and its blocker is kept as it was.
 */
val <S> PSetter<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: PSetter<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * Only contents with a non-null blocker contribute a focus. For example, if the outer traversal
 * reaches three contents and one has a null blocker, modify runs on two blockers and leaves the
 * third contents untouched.
 */
val <S> PTraversal<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * Every contents the outer traversal reaches gives exactly one focus, including those whose
 * blocker is null, so a modify function here must accept null.
 */
val <S> PTraversal<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * Every contents reached contributes one focus, because the step is always present.
 */
val <S> PTraversal<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: PTraversal<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * Null blockers are skipped. For example, folding over two contents where one blocker is null
 * collects a single blocker.
 */
val <S> Fold<S, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * Null blockers are kept as entries. With the same two contents as above, this collects two
 * values, one of them null.
 */
val <S> Fold<S, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * This gives one step for each contents that the outer fold reaches.
 */
val <S> Fold<S, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: Fold<S, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * Contents whose blocker is null are skipped by this composition, so it touches only the blockers
 * that are present.
 */
val <S> PEvery<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * Every contents reached gives one focus, including those whose blocker is null, so any function
 * applied here must handle null.
 */
val <S> PEvery<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
/**
 * Each contents reached gives one focus on its key-return step, and its blocker stays as it was.
 */
val <S> PEvery<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: PEvery<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.plus(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
