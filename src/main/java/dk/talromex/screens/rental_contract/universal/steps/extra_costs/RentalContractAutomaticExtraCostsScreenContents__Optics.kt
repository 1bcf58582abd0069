/*
 * Defines Arrow optics that read and rebuild RentalContractAutomaticExtraCostsScreenContents, a
 * value that pairs automatic extra costs with an optional support phone blocker. The companion
 * members are the base optics. An iso turns the contents into a Pair of both fields. Two lenses
 * reach the costs and the nullable blocker. An optional reaches the blocker only when one is
 * present. Every write goes through copy, so the contents passed in are never changed in place.
 * All other properties attach one of these base optics to an outer optic from some larger state S
 * with plus, so a field can be reached by chaining, and Arrow's composition rules pick the result
 * kind.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts

/**
 * As a round trip, get on contents with costs c and no blocker gives Pair(c, null), and
 * reverseGet(Pair(c, b)) builds contents with costs c and blocker b. It calls the constructor with
 * first and then second passed by position, so the Pair order must match the constructor's
 * parameter order. Like every property here, this getter builds a new optic on each access.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.iso: PIso<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, Pair<RentalContractAutomaticExtraCosts, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractAutomaticExtraCosts, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
  get() =
    PIso(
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
 * Reads the field through the property reference and writes through copy. So set returns new
 * contents with only the costs replaced and the blocker kept, and a get right after a set returns
 * the value just set.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.rentalContractAutomaticExtraCosts: PLens<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    PLens(
      RentalContractAutomaticExtraCostsScreenContents::rentalContractAutomaticExtraCosts,
      { rentalContractAutomaticExtraCostsScreenContents, rentalContractAutomaticExtraCosts ->
        rentalContractAutomaticExtraCostsScreenContents.copy(
          rentalContractAutomaticExtraCosts = rentalContractAutomaticExtraCosts
        )
      }
    )

/**
 * Composing with a PIso or PLens over the contents gives an PLens, so extra costs are always reached
 * from any S the receiver reaches.
 */
val <S> PIso<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: PLens<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * For a lens from some state S to the contents, plus yields a lens from S to the costs. Set first
 * replaces the costs in the current contents with copy, then writes those contents back into S
 * with the receiver's own setter.
 */
val <S> PLens<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: PLens<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Composing with an POptional or PPrism gives an POptional, following the receiver's kind rather than the
 * field's.
 */
val <S> POptional<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: POptional<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * When the prism does not match S, the composed optional has no focus: getOrNull gives null and
 * modify returns S unchanged, even though the costs lens on its own always has a focus.
 */
val <S> PPrism<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: POptional<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Same companion accessor as above, composed through Getter's own o; only the receiver's kind decides
 * the result type.
 */
val <S> Getter<S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: Getter<S, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * A setter can only write, so the result can replace or modify the costs but cannot read them.
 * Each contents the setter reaches gets its costs rewritten through copy.
 */
val <S> PSetter<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: PSetter<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * The traversal may reach zero, one or many contents in S. Modify applies the function to the
 * costs of each one, and when no contents are reached, S comes back as is.
 */
val <S> PTraversal<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: PTraversal<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Read-only. For example, a fold that reaches three contents gives three costs values from getAll,
 * one per contents, in the receiver's order.
 */
val <S> Fold<S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: Fold<S, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * PEvery can both read like a Fold and modify like a PTraversal, so the composed result reads and
 * updates the costs of every contents it reaches.
 */
val <S> PEvery<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: PEvery<S, S, RentalContractAutomaticExtraCosts, RentalContractAutomaticExtraCosts>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts)

/**
 * Unlike the POptional below, this lens always has a focus, and its value is null when no blocker
 * is present. Setting null through it clears the blocker, and setting a blocker adds or replaces
 * one, always with copy.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    PLens(
      RentalContractAutomaticExtraCostsScreenContents::supportPhoneBlocker,
      { rentalContractAutomaticExtraCostsScreenContents, supportPhoneBlocker ->
        rentalContractAutomaticExtraCostsScreenContents.copy(
          supportPhoneBlocker = supportPhoneBlocker
        )
      }
    )

/**
 * A PIso over the contents composed with this gives an PLens whose focus may be null.
 */
val <S> PIso<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Set on the composed lens with null removes the blocker from the contents inside S. Get returns
 * null rather than skipping when the contents hold no blocker.
 */
val <S> PLens<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * POptional and PPrism receivers both give an POptional here, the same pattern as the extra-costs extensions.
 */
val <S> POptional<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Only the prism's match decides whether there is a focus. Once it matches, contents without a
 * blocker still have a focus, and its value is null.
 */
val <S> PPrism<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * The getter returns null for contents with no blocker, so callers must handle that null
 * themselves.
 */
val <S> Getter<S, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * The setter can write null to clear the blocker in each contents it reaches, or write a blocker
 * to install one whether or not one was there before.
 */
val <S> PSetter<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * The modify function is called for each contents reached, with null where no blocker exists.
 * Returning a blocker adds one, and returning null removes one.
 */
val <S> PTraversal<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * Contents without a blocker still add an element. A fold over two contents, one with blocker b
 * and one without, gives b and null from getAll, while the supportPhoneBlocker fold gives b alone.
 */
val <S> Fold<S, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

/**
 * As in the traversal variant, null counts as a regular focus value, so every contents reached
 * takes part in reads and updates.
 */
val <S> PEvery<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker)

// Focuses the blocker only when it is present; otherwise the contents are passed back unchanged.
val RentalContractAutomaticExtraCostsScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    POptional(
      { rentalContractAutomaticExtraCostsScreenContents ->
        rentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker?.let { it.right() }
          ?: rentalContractAutomaticExtraCostsScreenContents.left()
      },
      { rentalContractAutomaticExtraCostsScreenContents, supportPhoneBlocker ->
        rentalContractAutomaticExtraCostsScreenContents.copy(
          supportPhoneBlocker = supportPhoneBlocker
        )
      }
    )

/**
 * Even a PIso or PLens receiver gives an POptional here. The companion value skips contents that have no
 * blocker, so the result can no longer promise a focus.
 */
val <S> PIso<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Same result type as the PIso case; the absent-blocker branch decides the kind, not the receiver.
 */
val <S> PLens<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * There is a focus only when the outer optional matches and those contents hold a blocker. For
 * example, a match whose contents hold null makes getOrNull give null and modify return S
 * unchanged.
 */
val <S> POptional<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Modify leaves S untouched when the prism misses or the blocker is null. Composed set, though,
 * calls the companion's copy-based setter on any matched contents without checking for a blocker,
 * so set on matched contents with no blocker installs one where modify would not.
 */
val <S> PPrism<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * PSetter, PTraversal, Fold and PEvery receivers keep their own kind, composed through plus.
 *
 */
val <S> PSetter<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Contents the traversal reaches without a blocker are skipped: modify leaves them as they are and
 * changes only the blockers that exist.
 */
val <S> PTraversal<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Yields only blockers that are present. A fold over three contents where one lacks a blocker
 * gives two values from getAll, and a fold over contents without any blocker gives an empty
 * result.
 */
val <S> Fold<S, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Reads and modifies blockers only in contents that have one, the same way as the traversal
 * variant above.
 */
val <S> PEvery<S, S, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    plus(RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker)
