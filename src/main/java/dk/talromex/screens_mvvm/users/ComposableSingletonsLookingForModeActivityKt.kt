/*
 * Holds one lambda for a TalroMexTopAppBarTitleScope title, built once through c_2.c with a fixed
 * key; its body draws nothing and only checks the change bits.
 */
package dk.talromex.screens_mvvm.users

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

import j1.c_2

public object `ComposableSingletons$LookingForModeActivityKt` {
  internal var lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(-985531187,
      false, { topAppBarTitle: TalroMexTopAppBarTitleScope, composer: i_2?, i: Int ->
    // Empty title content; only skips when unchanged
    if (i and 0x51 xor 0x10 == 0 && composer!!.s()) {
      composer.A()
    }
  }

  )
}
