/*
 * Top app bar actions for the search ridesharing tab, created by MainActivityTabContent and passed
 * to SearchRidesharingTabView. The only action it draws is MainActivity's AvatarAction, which gets
 * the same composer.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarActionsScope

import kotlin.jvm.functions.Function3

internal class SearchRidesharingTabAppBarActions(private val mainActivity: MainActivity) : Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit> {
  override fun invoke(scope: TalroMexTopAppBarActionsScope, composer: i_2?, changed: Int) {
    // Skip recomposition when nothing changed and the composer allows skipping
    if (((changed and 0x51) xor 0x10) == 0 && composer!!.s()) {
      composer.A();
    } else {
        mainActivity.AvatarAction(composer, (8));
    }
  }
}
