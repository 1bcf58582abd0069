package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import kotlin.Pair

/**
 * from and to carry the same two fields, so to(from(x)) equals x for as long as the constructor
 * takes only these two.
 */
public val RentalContractGoodToKnowScreenContents.Companion.iso: d_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>> inline get() {
    val from: (RentalContractGoodToKnowScreenContents) -> Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?> = { Pair(it.rentalContractGoodToKnow, it.supportPhoneBlocker) }
    // The pair is (rentalContractGoodToKnow, supportPhoneBlocker) and is destructured
    // positionally, so its order must follow the constructor's parameter order.
    val to: (Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>) -> RentalContractGoodToKnowScreenContents = { it.let { (a, b) -> RentalContractGoodToKnowScreenContents(a, b) } }
    return d_2.e.a(from, to)
}

/**
 * Unlike nullableSupportPhoneBlocker, this reads only a present blocker and writes only a non-null
 * one. The set lambda ignores the current field, so any write that reaches it fills a null blocker
 * as well as replacing an existing one.
 */
public val RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() {
    // The blocker when present, otherwise the unchanged source
    val getOrModify: (RentalContractGoodToKnowScreenContents) -> N4.c_2<RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> = { it.supportPhoneBlocker?.let { blocker -> N4.d_2.b(blocker) } ?: N4.d_2.a(it) }
    // copy keeps rentalContractGoodToKnow as it was and replaces only the blocker.
    val set: (RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker) -> RentalContractGoodToKnowScreenContents = { a, b -> a.copy(supportPhoneBlocker = b) }
    return f_2.g.a(getOrModify, set)
}

/**
 * Reads null when no blocker is set, and writing null clears the field. Callers that must see or
 * produce the absent case use this rather than supportPhoneBlocker.
 */
public val RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() {
    val get: (RentalContractGoodToKnowScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? = { it.supportPhoneBlocker }
    // Same copy as the non-null setter but accepts null, which is the only way here to remove a
    // blocker.
    val set: (RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractGoodToKnowScreenContents = { a, b -> a.copy(supportPhoneBlocker = b) }
    return e_2.f.a(get, set)
}

/**
 * The field is non-null, so get always returns a value and this is built the same way as
 * nullableSupportPhoneBlocker.
 */
public val RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow: e_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() {
    val get: (RentalContractGoodToKnowScreenContents) -> RentalContractGoodToKnow = { it.rentalContractGoodToKnow }
    val set: (RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow) -> RentalContractGoodToKnowScreenContents = { a, b -> a.copy(rentalContractGoodToKnow = b) }
    return e_2.f.a(get, set)
}

/**
 * From a d_2 or e_2 receiver the non-null blocker comes back as f_2, while the other two fields
 * come back as e_2, because its read can find nothing.
 */
public val <S> d_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * The getter always yields a value, even if it is null, which keeps the composed result as e_2.
 */
public val <S> d_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = m(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> d_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: e_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = m(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> e_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

public val <S> e_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = m(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> e_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: e_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = m(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> f_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

/**
 * From f_2 and h_2 receivers all three fields come back as f_2, nullable or not.
 */
public val <S> f_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> f_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: f_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> h_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

public val <S> h_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> h_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: f_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = j(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> a_2<S, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = c(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

public val <S> a_2<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = c(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> a_2<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: a_2<S, RentalContractGoodToKnow> inline get() = c(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

/**
 * i_2, j_2 and c_2 receivers keep their own kind for all three fields.
 */
public val <S> i_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = n(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

public val <S> i_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = n(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> i_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: i_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = n(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> j_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = q(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

public val <S> j_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = q(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> j_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: j_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = q(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> b_2<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = o(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> b_2<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: b_2<S, RentalContractGoodToKnow> inline get() = o(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)

public val <S> c_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = d(RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker)

public val <S> c_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = d(RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker)

public val <S> c_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: c_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = d(RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow)
