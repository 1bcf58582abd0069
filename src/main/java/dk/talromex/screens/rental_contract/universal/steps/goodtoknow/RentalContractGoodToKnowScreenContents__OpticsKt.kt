/*
 * Builds Arrow optics for RentalContractGoodToKnowScreenContents, so code can read or rebuild its
 * rentalContractGoodToKnow and supportPhoneBlocker fields without hand-written copy calls. Four
 * base optics hang off the companion: an iso to a Pair of both fields, a lens per field, and an
 * optional that focuses the blocker only when it is non-null. Every extension below composes one
 * of these base optics onto an outer optic with plus. That lets a caller chain from a larger
 * structure straight into either field. Nothing is cached or shared: each inline getter builds a
 * fresh optic on every access, and every write goes through copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import kotlin.Pair

/**
 * Both directions are total, so the contents and the pair convert back and forth with no loss:
 * contents(g, null) reads as Pair(g, null), and that pair builds contents(g, null) again.
 */
public val RentalContractGoodToKnowScreenContents.Companion.iso: PIso<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>> inline get() {
    val from: (RentalContractGoodToKnowScreenContents) -> Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?> = { Pair(it.rentalContractGoodToKnow, it.supportPhoneBlocker) }
    // The pair is passed to the constructor by position, so the round trip relies on the
    // constructor taking the good-to-know value first and the blocker second.
    val to: (Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>) -> RentalContractGoodToKnowScreenContents = { it.let { (a, b) -> RentalContractGoodToKnowScreenContents(a, b) } }
    return PIso(from, to)
}

public val RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() {
    // The blocker when present, otherwise the unchanged source
    val getOrModify: (RentalContractGoodToKnowScreenContents) -> arrow.core.Either<RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> = { it.supportPhoneBlocker?.let { blocker -> blocker.right() } ?: it.left() }
    // This lambda writes b no matter what was there before, including over a null blocker, whereas
    // reading and modifying go through getOrModify and so see nothing when the blocker is null.
    val set: (RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker) -> RentalContractGoodToKnowScreenContents = { a, b -> a.copy(supportPhoneBlocker = b) }
    return POptional(getOrModify, set)
}

/**
 * Unlike the optional above, this lens always reads a value, and setting null through it clears
 * the blocker, e.g. set(contents(g, x), null) gives contents(g, null).
 */
public val RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() {
    val get: (RentalContractGoodToKnowScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? = { it.supportPhoneBlocker }
    val set: (RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractGoodToKnowScreenContents = { a, b -> a.copy(supportPhoneBlocker = b) }
    return PLens(get, set)
}

/**
 * A plain total lens, since this field is non-null and always present.
 */
public val RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow: PLens<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() {
    val get: (RentalContractGoodToKnowScreenContents) -> RentalContractGoodToKnow = { it.rentalContractGoodToKnow }
    val set: (RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow) -> RentalContractGoodToKnowScreenContents = { a, b -> a.copy(rentalContractGoodToKnow = b) }
    return PLens(get, set)
}

/**
 * From a PIso or PLens receiver the non-null blocker comes back as POptional, while the other two fields
 * come back as PLens, because its read can find nothing.
 */
public val <S> PIso<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * The getter always yields a value, even if it is null, which keeps the composed result as PLens.
 */
public val <S> PIso<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * An iso composed with a lens stays a lens, so reading this field from any S always succeeds.
 */
public val <S> PIso<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PLens<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * Lens plus optional gives an optional: when the inner blocker is null, modify returns the outer S
 * unchanged and a read yields nothing.
 */
public val <S> PLens<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * Both parts are lenses, so the result is a lens whose read can return null.
 */
public val <S> PLens<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * Lens plus lens stays a lens, with reads and writes both total.
 */
public val <S> PLens<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PLens<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * The focus is missing if either the outer optional finds no contents or the blocker inside is
 * null.
 */
public val <S> POptional<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * From POptional and PPrism receivers all three fields come back as POptional, nullable or not.
 */
public val <S> POptional<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * The inner lens is total, but the outer optional may find no contents, so the result is widened
 * to an optional.
 */
public val <S> POptional<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: POptional<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * A blocker is found only when the prism matches and the blocker is non-null; otherwise modify
 * hands S back unchanged.
 */
public val <S> PPrism<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * A matched prism always yields the nullable value, null included; an unmatched one yields nothing
 * at all.
 */
public val <S> PPrism<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * The field is reached only when the prism matches the source.
 */
public val <S> PPrism<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: POptional<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * Read-only: each focused contents contributes one element when its blocker is set and none when
 * it is null.
 */
public val <S> Fold<S, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * Each focused contents contributes exactly one element, which may be null.
 */
public val <S> Fold<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * One element per contents the outer fold reaches.
 */
public val <S> Fold<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: Fold<S, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * PSetter, PTraversal and PEvery receivers keep their own kind for all three fields.
 */
public val <S> PSetter<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * Write-only: modify applies to the blocker of every focused contents, and a null blocker can be
 * replaced because this path uses the lens.
 */
public val <S> PSetter<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * Modifies the good-to-know value of every contents the outer setter reaches.
 */
public val <S> PSetter<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PSetter<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * Contents whose blocker is null are skipped, so a modify over several of them only touches those
 * that hold a blocker.
 */
public val <S> PTraversal<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * Visits the blocker of every focused contents, null ones included, and allows writing null to
 * clear them.
 */
public val <S> PTraversal<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * One focus per contents the outer traversal reaches.
 */
public val <S> PTraversal<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PTraversal<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * Only the two lens-backed fields are offered to Getter receivers, because each of them always
 * yields a value; here that value may be null.
 */
public val <S> Getter<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * Always yields the good-to-know value of the contents the outer getter reads.
 */
public val <S> Getter<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: Getter<S, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * As with the traversal, contents with a null blocker add no focus.
 */
public val <S> PEvery<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * Every focused contents gives exactly one nullable focus.
 */
public val <S> PEvery<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

/**
 * One focus per contents reached by the outer PEvery, each read and rebuilt through copy.
 */
public val <S> PEvery<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PEvery<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = plus(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)
