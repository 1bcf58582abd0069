/*
 * Builds Arrow optics for RentalContractContractSummaryScreenContents, which holds a required
 * RentalContractContractSummary and a nullable SupportPhoneBlocker. The companion extensions are
 * the base optics: two lenses written with copy, an optional that focuses the blocker only when it
 * is non-null, and an iso to a pair. The remaining extensions let any optic that already focuses
 * these contents inside an outer S reach one field by composing with plus, so calls chain as
 * outer.rentalContractContractSummary. The result kind follows the declared types: lens with lens
 * stays a lens, a prism or optional on either side gives an optional, and setters, traversals,
 * folds and everys keep their own kind.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary

/**
 * The getter returns the field exactly as stored, null included, and the setter writes the given
 * value through copy, so setting null clears the blocker while the summary is kept. For example,
 * set(contents with blocker b, null) gives a copy whose blocker is null and whose summary is the
 * same object.
 */
val RentalContractContractSummaryScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens(
        { it.supportPhoneBlocker },
        { it, value -> it.copy(
            supportPhoneBlocker = value
        ) }
    )

/**
 * The summary field is non-null, so get always finds a value. Set changes only the summary through
 * copy and leaves any blocker as it was.
 */
val RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary: PLens<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractContractSummary, RentalContractContractSummary>
    get() = PLens(
        { it.rentalContractContractSummary },
        { it, value -> it.copy(
            rentalContractContractSummary = value
        ) }
    )

/**
 * When getOrModify returns Left, modify sees no focus and hands back the contents unchanged, so
 * modifying a null blocker never creates one. The setter lambda itself calls copy without checking
 * whether a blocker was present.
 */
val RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = POptional(
        // Focuses the blocker when present, otherwise hands back the contents unchanged
        { it.supportPhoneBlocker?.right() ?: it.left() },
        { it, value -> it.copy(
            supportPhoneBlocker = value
        ) }
    )

/**
 * The get side packs the fields in the order summary then blocker, and reverseGet passes them to
 * the constructor by position. The pair order must therefore match the constructor's parameter
 * order. Example: contents(s, null) maps to Pair(s, null) and back to contents(s, null).
 */
val RentalContractContractSummaryScreenContents.Companion.iso: PIso<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, Pair<RentalContractContractSummary, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractContractSummary, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
    get() = PIso(
        { it.rentalContractContractSummary to it.supportPhoneBlocker },
        { (rentalContractContractSummary, supportPhoneBlocker) -> RentalContractContractSummaryScreenContents(rentalContractContractSummary, supportPhoneBlocker) }
    )

/**
 * Composing an iso with a lens gives a lens over S. Get runs the iso's get and then reads the
 * field. Set rebuilds the contents with copy and maps them back through the iso's reverse
 * direction.
 */
val <S> PIso<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * Like the nullable blocker case, the summary lens composes with the iso into a lens. Reading
 * never fails because the field is required.
 */
val <S> PIso<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PLens<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * This uses j rather than m because the companion supportPhoneBlocker is an POptional, not an PLens, so
 * the result is an POptional even on a PIso receiver.
 */
val <S> PIso<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * For a lens receiver, set first reads the current contents out of S, replaces the blocker in a
 * copy, and then writes that copy back through the outer lens.
 */
val <S> PLens<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * Lens plus lens stays a lens. Each write reads the current contents from S, so a summary write
 * keeps whatever blocker S already holds.
 */
val <S> PLens<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PLens<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * As on the PIso receiver, supportPhoneBlocker composes through plus and yields an POptional, while the
 * other two fields compose through plus and stay PLens.
 */
val <S> PLens<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * With an optional receiver, the focus can be missing when the outer optional misses. In that case
 * get finds nothing and modify returns S unchanged. A present contents with a null blocker still
 * counts as a hit, and null is the focused value.
 */
val <S> POptional<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * The result misses only when the outer optional misses. A present contents always yields its
 * summary.
 */
val <S> POptional<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: POptional<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * This composed optional can miss in two ways: the outer optional finds no contents, or the
 * contents hold a null blocker. Either way modify leaves S as it was.
 */
val <S> POptional<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * On an PPrism receiver every field yields an POptional, including the two whose companion optic is an PLens.
 */
val <S> PPrism<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * The result misses only when the prism does not match S. A match always yields the summary.
 */
val <S> PPrism<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: POptional<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * The result finds a blocker only when the prism matches S and the matched contents hold a
 * non-null blocker.
 */
val <S> PPrism<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * On a Getter receiver only the nullable form and the summary are offered. The result keeps the
 * nullable blocker type, so a missing blocker reads as null.
 */
val <S> Getter<S, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * This is read-only, so nothing can be written through it. It reads the outer getter's contents
 * and returns their summary.
 */
val <S> Getter<S, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: Getter<S, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * The setter is write-only. A modify through it reaches only contents whose blocker is non-null,
 * because the composed optional skips nulls.
 */
val <S> PSetter<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * Unlike the form above, this setter also reaches contents whose blocker is null, so modify can
 * turn null into a blocker.
 */
val <S> PSetter<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * Each contents the outer setter reaches has its summary replaced through copy. Their blockers are
 * left alone.
 */
val <S> PSetter<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PSetter<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * Each contents the traversal visits is included only when its blocker is non-null. For example,
 * over three contents where one blocker is null, getAll returns two blockers and modify leaves the
 * third unchanged.
 */
val <S> PTraversal<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * Over those same three contents, getAll returns three entries, one of them null, and modify is
 * called for each of the three.
 */
val <S> PTraversal<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * Exactly one summary is yielded per visited contents, so the count of summaries equals the count
 * of contents the traversal visits.
 */
val <S> PTraversal<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PTraversal<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * The Fold, PEvery, PSetter and PTraversal receivers keep their own kind for all three fields, composing through
 * plus.
 */
val <S> Fold<S, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * Unlike the non-null fold above, every folded contents contributes one value, null included. This
 * matters when counting or checking for absence.
 */
val <S> Fold<S, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * The fold reads one summary per folded contents and cannot write.
 */
val <S> Fold<S, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: Fold<S, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * An every over many contents that composes the non-null optional skips those whose blocker is
 * null, both when folding and when modifying.
 */
val <S> PEvery<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = plus(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * Every visited contents is reached, and a null blocker is passed to the modify function as null.
 */
val <S> PEvery<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = plus(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

/**
 * Each visited contents yields one summary. Modify replaces them one by one through copy and keeps
 * each blocker.
 */
val <S> PEvery<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PEvery<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = plus(RentalContractContractSummaryScreenContents.rentalContractContractSummary)
