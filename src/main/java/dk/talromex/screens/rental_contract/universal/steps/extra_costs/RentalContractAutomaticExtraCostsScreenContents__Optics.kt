package dk.talromex.screens.rental_contract.universal.steps.extra_costs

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts

/**
 * The two functions undo each other: the Pair is read from exactly the two fields the constructor
 * takes back. So splitting and rebuilding gives equal contents. Pair order is fixed: first is the
 * extra costs, second is the blocker, which may be null.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.iso: d_2<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, Pair<RentalContractAutomaticExtraCosts, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractAutomaticExtraCosts, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
  get() =
    d_2.e.a(
      { rentalContractAutomaticExtraCostsScreenContents ->
        Pair(
          rentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts,
          rentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker
        )
      },
      { pair ->
        RentalContractAutomaticExtraCostsScreenContents(
          pair.first,
          pair.second
        )
      }
    )

/**
 * The setter goes through copy, so the given contents are never changed in place and the blocker
 * field is carried over as it was.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.rentalContractAutomaticExtraCosts: e_2<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    e_2.f.a(
      RentalContractAutomaticExtraCostsScreenContents::rentalContractAutomaticExtraCosts,
      { rentalContractAutomaticExtraCostsScreenContents, rentalContractAutomaticExtraCosts ->
        rentalContractAutomaticExtraCostsScreenContents.copy(
          rentalContractAutomaticExtraCosts = rentalContractAutomaticExtraCosts
        )
      }
    )

/**
 * Composing with a d_2 or e_2 over the contents gives an e_2, so extra costs are always reached
 * from any S the receiver reaches.
 */
val <S> d_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: e_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    m(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

val <S> e_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: e_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    m(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Composing with an f_2 or h_2 gives an f_2, following the receiver's kind rather than the
 * field's.
 */
val <S> f_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: f_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

val <S> h_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: f_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Same companion accessor as above, composed through b_2's own o; only the receiver's kind decides
 * the result type.
 */
val <S> b_2<S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: b_2<S, RentalContractAutomaticExtraCosts>
  get() =
    o(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

val <S> i_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: i_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    n(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

val <S> j_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: j_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    q(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

val <S> a_2<S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: a_2<S, RentalContractAutomaticExtraCosts>
  get() =
    c(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

val <S> c_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: c_2<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    d(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Unlike supportPhoneBlocker below, this reads and writes the nullable field directly. Setting
 * null clears the blocker, and a null blocker is still a focus rather than a skip.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    e_2.f.a(
      RentalContractAutomaticExtraCostsScreenContents::supportPhoneBlocker,
      { rentalContractAutomaticExtraCostsScreenContents, supportPhoneBlocker ->
        rentalContractAutomaticExtraCostsScreenContents.copy(
          supportPhoneBlocker = supportPhoneBlocker
        )
      }
    )

/**
 * A d_2 over the contents composed with this gives an e_2 whose focus may be null.
 */
val <S> d_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    m(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> e_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    m(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * f_2 and h_2 receivers both give an f_2 here, the same pattern as the extra-costs extensions.
 */
val <S> f_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> h_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> b_2<S, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    o(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> i_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    n(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> j_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    q(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

val <S> a_2<S, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    c(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Each nullable extension delegates to the companion value above, so changing that getter or
 * setter changes all of them.
 */
val <S> c_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    d(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

// Focuses the blocker only when it is present; otherwise the contents are passed back unchanged.
val RentalContractAutomaticExtraCostsScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    f_2.g.a(
      { rentalContractAutomaticExtraCostsScreenContents ->
        rentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker?.let { N4.d_2.b(it) }
          ?: N4.d_2.a(rentalContractAutomaticExtraCostsScreenContents)
      },
      { rentalContractAutomaticExtraCostsScreenContents, supportPhoneBlocker ->
        rentalContractAutomaticExtraCostsScreenContents.copy(
          supportPhoneBlocker = supportPhoneBlocker
        )
      }
    )

/**
 * Even a d_2 or e_2 receiver gives an f_2 here. The companion value skips contents that have no
 * blocker, so the result can no longer promise a focus.
 */
val <S> d_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Same result type as the d_2 case; the absent-blocker branch decides the kind, not the receiver.
 */
val <S> e_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

val <S> f_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

val <S> h_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    j(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * i_2, j_2, a_2 and c_2 receivers keep their own kind, composed through n, q, c and d
 * respectively.
 */
val <S> i_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    n(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

val <S> j_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    q(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

val <S> a_2<S, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    c(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

val <S> c_2<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    d(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)
