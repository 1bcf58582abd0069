/*
 * Holds four lambdas as fields of a singleton object, each built once through c_2.c with a fixed
 * integer key. Two draw button labels in a Button2Scope: the delete-booking confirmation call to
 * action and the shared cancel text, both in the theme's ForegroundBlue60 color. The other two
 * pass the confirmation title and body strings to e2_2.c.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import a1.e2_2

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import j1.c_2

public object `ComposableSingletons$BookingDetailActivityKt` {
  internal var lambda_1: Function3<Button2Scope, i_2, Int, Unit> = c_2.c(-985555414, false,
      { buttonDestructive: Button2Scope, composer: i_2?, changed: Int ->
    var dirty = changed
    // When bits 0xE of changed are clear, the flags for the scope are set from composer.N: 4 when
    // it returns true, else 2.
    if (dirty and 0xE == 0) {
      dirty = dirty or if (composer!!.N(buttonDestructive)) 4 else 2
    }
    // Skip when nothing the content depends on has changed
    if (dirty and 0x5B xor 0x12 == 0 && composer!!.s()) {
      composer.A()
    }  else  {
      // Shifting dirty left by 6 moves the scope's 0xE bits into the 0x380 slot, so a dirty of 4
      // is passed on as 0x100.
      buttonDestructive.Button2Text_iJQMabo(L10n.Ride.Detail.DeleteBooking.Confirmation.INSTANCE.getCta(), TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU(), composer, (dirty shl 6) and 0x380, 0)
    }
  }

  )

  internal var lambda_2: Function3<Button2Scope, i_2, Int, Unit> = c_2.c(-985562689, false,
      { buttonSecondary: Button2Scope, composer: i_2?, changed: Int ->
    var dirty = changed
    if (dirty and 0xE == 0) {
      dirty = dirty or if (composer!!.N(buttonSecondary)) 4 else 2
    }
    if (dirty and 0x5B xor 0x12 == 0 && composer!!.s()) {
      composer.A()
    }  else  {
      buttonSecondary.Button2Text_iJQMabo(L10n.Shared.INSTANCE.getCancel(), TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU(), composer, (dirty shl 6) and 0x380, 0)
    }
  }

  )

  internal var lambda_3: Function2<i_2, Int, Unit> = c_2.c(-985555129, false, { composer: i_2?, changed: Int ->
    if (changed and 0xB xor 2 == 0 && composer!!.s()) {
      composer.A()
    }  else  {
      e2_2.c(L10n.Ride.Detail.DeleteBooking.Confirmation.INSTANCE.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534)
    }
  }

  )

  internal var lambda_4: Function2<i_2, Int, Unit> = c_2.c(-985555180, false, { composer: i_2?, changed: Int ->
    if (changed and 0xB xor 2 == 0 && composer!!.s()) {
      composer.A()
    }  else  {
      e2_2.c(L10n.Ride.Detail.DeleteBooking.Confirmation.INSTANCE.getBody(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534)
    }
  }

  )
}
