package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import N4.a
import N4.b
import R4.a_2
import R4.b_2
import R4.c_2
import R4.d_2
import R4.e_2
import R4.f_2
import R4.h_2
import R4.i_2
import R4.j_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary

/**
 * The getter yields null when no blocker is set. Writing null through the setter clears the field,
 * and writing a value replaces it. Both go through copy, so the summary field is kept and the
 * original contents are not modified.
 */
val RentalContractContractSummaryScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = e_2.f.a(
        { it.supportPhoneBlocker },
        { it, value -> it.copy(
            supportPhoneBlocker = value
        ) }
    )

/**
 * The setter rebuilds the contents with copy, so supportPhoneBlocker carries over untouched
 * whatever its value, null included.
 */
val RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary: e_2<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractContractSummary, RentalContractContractSummary>
    get() = e_2.f.a(
        { it.rentalContractContractSummary },
        { it, value -> it.copy(
            rentalContractContractSummary = value
        ) }
    )

/**
 * Unlike nullableSupportPhoneBlocker, this setter only accepts a non-null blocker, so it cannot
 * clear the field. Use nullableSupportPhoneBlocker to write null. Setting replaces the blocker
 * through copy and leaves rentalContractContractSummary as it was.
 */
val RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = f_2.g.a(
        // Focuses the blocker when present, otherwise hands back the contents unchanged
        { it.supportPhoneBlocker?.b() ?: it.a() },
        { it, value -> it.copy(
            supportPhoneBlocker = value
        ) }
    )

/**
 * Both directions must list the fields in the constructor's positional order, summary first and
 * blocker second. A field added to the constructor must be added to the pair type and to both
 * lambdas, or building from a pair will not compile.
 */
val RentalContractContractSummaryScreenContents.Companion.iso: d_2<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, Pair<RentalContractContractSummary, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractContractSummary, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
    get() = d_2.e.a(
        { it.rentalContractContractSummary to it.supportPhoneBlocker },
        { (rentalContractContractSummary, supportPhoneBlocker) -> RentalContractContractSummaryScreenContents(rentalContractContractSummary, supportPhoneBlocker) }
    )

/**
 * These extensions compose the companion optics above onto an outer optic whose focus is the
 * screen contents. That lets a caller reach a field from an enclosing type S in one chain. The
 * result type follows both the receiver type and the companion optic used.
 */
val <S> d_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = m(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> d_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: e_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = m(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * This uses j rather than m because the companion supportPhoneBlocker is an f_2, not an e_2, so
 * the result is an f_2 even on a d_2 receiver.
 */
val <S> d_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

val <S> e_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = m(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> e_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: e_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = m(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * As on the d_2 receiver, supportPhoneBlocker composes through j and yields an f_2, while the
 * other two fields compose through m and stay e_2.
 */
val <S> e_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

val <S> f_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = j(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> f_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: f_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = j(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

val <S> f_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * On an h_2 receiver every field yields an f_2, including the two whose companion optic is an e_2.
 */
val <S> h_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = j(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> h_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: f_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = j(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

val <S> h_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

/**
 * On a b_2 receiver only the nullable form and the summary are offered. The result keeps the
 * nullable blocker type, so a missing blocker reads as null.
 */
val <S> b_2<S, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = o(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> b_2<S, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: b_2<S, RentalContractContractSummary>
    get() = o(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

val <S> i_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = n(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

val <S> i_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = n(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> i_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: i_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = n(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

val <S> j_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = q(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

val <S> j_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = q(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> j_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: j_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = q(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

/**
 * The a_2, c_2, i_2 and j_2 receivers keep their own kind for all three fields, composing through
 * c, d, n and q respectively.
 */
val <S> a_2<S, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = c(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

val <S> a_2<S, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = c(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> a_2<S, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: a_2<S, RentalContractContractSummary>
    get() = c(RentalContractContractSummaryScreenContents.rentalContractContractSummary)

val <S> c_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = d(RentalContractContractSummaryScreenContents.supportPhoneBlocker)

val <S> c_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = d(RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker)

val <S> c_2<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: c_2<S, S, RentalContractContractSummary, RentalContractContractSummary>
    get() = d(RentalContractContractSummaryScreenContents.rentalContractContractSummary)
