package dk.talromex.screens.rental_contract.universal.steps.unlock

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm

/**
 * Total accessor over the nullable field. The getter yields null when no blocker is set, and
 * setting null clears it through copy.
 */
val RentalContractUnlockGsmScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = e_2.f.a(
        { it.supportPhoneBlocker },
        { it, supportPhoneBlocker -> it.copy(supportPhoneBlocker = supportPhoneBlocker) }
    )

/**
 * Total accessor over the required field. The setter copies, so supportPhoneBlocker is carried
 * over unchanged.
 */
val RentalContractUnlockGsmScreenContents.Companion.rentalContractUnlockGsm: e_2<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = e_2.f.a(
        { it.rentalContractUnlockGsm },
        { it, rentalContractUnlockGsm -> it.copy(rentalContractUnlockGsm = rentalContractUnlockGsm) }
    )

/**
 * Partial view of the blocker: the getter hands back the contents themselves when
 * supportPhoneBlocker is null, so there is no blocker value to read or replace in that case. Use
 * nullableSupportPhoneBlocker to add or clear one.
 */
val RentalContractUnlockGsmScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = f_2.g.a(
        { contents ->
            // The blocker when present, otherwise the unchanged source
            contents.supportPhoneBlocker?.let { supportPhoneBlocker ->
                N4.d_2.b(supportPhoneBlocker)
            } ?: N4.d_2.a(contents)
        },
        { it, supportPhoneBlocker -> it.copy(supportPhoneBlocker = supportPhoneBlocker) }
    )

/**
 * The accessors from here down compose an outer accessor with the companion definitions above, so
 * any change to a getter or setter there reaches all of them. The result kind follows the
 * companion accessor: the nullable and required fields keep the outer shape, while
 * supportPhoneBlocker always yields an f_2 because its companion form is partial.
 */
val <S> d_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = m(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> d_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: e_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = m(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Composes with j rather than m because the companion supportPhoneBlocker is an f_2, not an e_2.
 */
val <S> d_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> e_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = m(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> e_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: e_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = m(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

val <S> e_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> f_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = j(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> f_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: f_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = j(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

val <S> f_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> h_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = j(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> h_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: f_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = j(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

val <S> h_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = j(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

/**
 * Only the nullable and required fields are offered on b_2. Reading through it returns null when
 * the blocker is absent.
 */
val <S> b_2<S, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = o(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> b_2<S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: b_2<S, RentalContractUnlockGsm>
    get() = o(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

val <S> i_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = n(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> i_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = n(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> i_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: i_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = n(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

val <S> j_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = q(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> j_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = q(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> j_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: j_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = q(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Going through this accessor finds nothing when the contents hold no blocker. Use
 * nullableSupportPhoneBlocker to observe the absence as null.
 */
val <S> a_2<S, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = c(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> a_2<S, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = c(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> a_2<S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: a_2<S, RentalContractUnlockGsm>
    get() = c(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

val <S> c_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
    get() = d(RentalContractUnlockGsmScreenContents.supportPhoneBlocker)

val <S> c_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = d(RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker)

val <S> c_2<S, S, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: c_2<S, S, RentalContractUnlockGsm, RentalContractUnlockGsm>
    get() = d(RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm)

/**
 * Round trip over both fields. Pair(gsm, blocker) builds contents(gsm, blocker), which maps back
 * to the same Pair. The rebuild relies on the constructor taking rentalContractUnlockGsm first and
 * supportPhoneBlocker second.
 */
val RentalContractUnlockGsmScreenContents.Companion.iso: d_2<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, Pair<RentalContractUnlockGsm, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractUnlockGsm, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
    get() = d_2.e.a(
        { Pair(it.rentalContractUnlockGsm, it.supportPhoneBlocker) },
        { RentalContractUnlockGsmScreenContents(it.first, it.second) }
    )
