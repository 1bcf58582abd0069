/*
 * Holds one composable lambda, created with the fixed key -415486648 when the object is first
 * used, so later uses share that instance rather than building a new one.
 */
package dk.talromex.screens.rental_ad.activity_log

import H0.i_2

import androidx.compose.foundation.layout.E_2

import c0.G_2

import d0.b_2

import dk.talromex.components.theme.SpacingTokens

import v0.l_2

import D0.c_2

object ComposableSingletons {
  object RentalAdActivityLogActivityKt {
    internal var lambda_1: Function3<b_2, l_2, Int, Unit> = c_2.c(-415486648, false) { scope: b_2, composer: l_2, changed: Int ->
      // Skip when nothing changed and the composer allows skipping
      if (changed and 81 != 16 || !composer.u()) {
        // Builds its argument from i_2.a_5 and SpacingTokens.spacing6 through E_2.i, then passes a
        // trailing 0 to G_2.a.
        G_2.a(E_2.i(i_2.a_5, SpacingTokens.spacing6),  composer, 0)
      } else {
        composer.C()
      }
    } as Function3<b_2, l_2, Int, Unit>
  }
}
