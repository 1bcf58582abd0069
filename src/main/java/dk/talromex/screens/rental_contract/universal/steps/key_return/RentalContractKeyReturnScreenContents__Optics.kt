package dk.talromex.screens.rental_contract.universal.steps.key_return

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn

import kotlin.Pair

/**
 * The getter returns the field as it is, and the setter writes the given value through copy, null
 * included. Setting null therefore clears the blocker. The key return is carried over unchanged.
 */
val RentalContractKeyReturnScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = e_2.f.a(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents -> rentalContractKeyReturnScreenContents.supportPhoneBlocker },
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
      rentalContractKeyReturnScreenContents.copy(supportPhoneBlocker = value)
    }
  )
/**
 * The getter and copy-based setter work the same way for the non-null key return. Writing through
 * this accessor always leaves supportPhoneBlocker as it was.
 */
val RentalContractKeyReturnScreenContents.Companion.rentalContractKeyReturn: e_2<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = e_2.f.a(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents -> rentalContractKeyReturnScreenContents.rentalContractKeyReturn },
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents, value: RentalContractKeyReturn ->
      rentalContractKeyReturnScreenContents.copy(rentalContractKeyReturn = value)
    }
  )
// Only focuses when a support phone blocker is present
val RentalContractKeyReturnScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = f_2.g.a(
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents ->
      rentalContractKeyReturnScreenContents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(rentalContractKeyReturnScreenContents)
    },
    { rentalContractKeyReturnScreenContents: RentalContractKeyReturnScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker ->
      rentalContractKeyReturnScreenContents.copy(supportPhoneBlocker = value)
    }
  )
/**
 * The forward function puts the key return first in the Pair and the blocker second. The reverse
 * function passes pair.first and pair.second to the constructor by position. The two stay inverse
 * only while the constructor takes exactly these two values in this order. A null second element
 * rebuilds contents with no blocker.
 */
val RentalContractKeyReturnScreenContents.Companion.iso: d_2<RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents, Pair<RentalContractKeyReturn, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractKeyReturn, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
  get() = d_2.e.a(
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
 * signatures. Composing with supportPhoneBlocker yields f_2 here, while the other two fields keep
 * e_2.
 */
val <S> d_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.m(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> d_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: e_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.m(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * The result is f_2 rather than e_2 because the companion supportPhoneBlocker yields a value only
 * when the blocker is non-null. With no blocker there is nothing to read, and the whole state
 * comes back unchanged from the companion's getter.
 */
val <S> d_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * This mirrors the d_2 block: an outer e_2 keeps e_2 for the two always-present fields and becomes
 * f_2 for supportPhoneBlocker.
 */
val <S> e_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.m(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> e_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: e_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.m(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
val <S> e_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * When the outer accessor is h_2, all three fields come back as f_2, including the two that are
 * always present.
 */
val <S> h_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.j(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> h_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: f_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.j(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
val <S> h_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * An outer f_2 stays f_2 for every field, so the nullable and present-only blocker accessors have
 * the same result kind here.
 */
val <S> f_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.j(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> f_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: f_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.j(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
val <S> f_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
/**
 * The b_2 extensions take one state type rather than two. Only nullableSupportPhoneBlocker and
 * rentalContractKeyReturn have a b_2 form.
 */
val <S> b_2<S, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.o(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> b_2<S, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: b_2<S, RentalContractKeyReturn>
  get() = this.o(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
/**
 * In the i_2, j_2, a_2 and c_2 blocks, every field keeps the outer kind, so the blocker's possible
 * absence does not change the result type.
 */
val <S> i_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.n(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
val <S> i_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.n(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> i_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: i_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.n(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
val <S> j_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.q(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
val <S> j_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.q(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> j_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: j_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.q(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
val <S> a_2<S, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.c(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
val <S> a_2<S, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.c(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> a_2<S, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: a_2<S, RentalContractKeyReturn>
  get() = this.c(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
val <S> c_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.d(RentalContractKeyReturnScreenContents.supportPhoneBlocker)
val <S> c_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.d(RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker)
val <S> c_2<S, S, RentalContractKeyReturnScreenContents, RentalContractKeyReturnScreenContents>.rentalContractKeyReturn: c_2<S, S, RentalContractKeyReturn, RentalContractKeyReturn>
  get() = this.d(RentalContractKeyReturnScreenContents.rentalContractKeyReturn)
