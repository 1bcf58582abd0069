/*
 * Keeps six composable lambdas for the mileage step as values built once, each through c_2.c with
 * its own fixed integer key and false, then cast to a Function2 or Function3. They supply
 * localized text or a themed drawable from L10n, Assets and TalroMexTheme, so callers reuse one
 * instance instead of creating new lambdas. Lambdas that use their scope fold that scope's change
 * bits into the flags they pass on. The dropdown-item lambdas ignore their scope and test only the
 * incoming changed value.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import j1.c_2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import a1.e2_2

import o0.o_2

import r0.n0_2

import s1.b0_2

// Each lambda skips its content when the composer reports unchanged inputs and allows skipping.
object ComposableSingletonsRentalContractMileageActivityKt {

	internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit> =
		c_2.c(
			-985536181,
			false
		) { scope: TalroMexTopAppBarTitleScope, composer: i_2?, changed: Int ->
			var dirty = changed
			// Bits in mask 14 hold the scope's change state, and when they are zero, N(scope)
			// decides between 4 and 2. Example: changed 0 with N false gives dirty 2, and 2 and 91
			// is 2, not 18, so the title is emitted.
			if ((dirty and 14) == 0) {
				dirty = dirty or (if (composer!!.N(scope)) 4 else 2)
			}
			if ((dirty and 91 != 18 || !composer!!.s())) {
				// Shifting by 9 moves the 14-mask bits exactly onto 7168, so Title receives the
				// scope's state in that field.
				scope.Title(
					L10n.Rental.Contract.Steps.Mileage.INSTANCE.getTitle(),
					null,
					null,
					composer,
					dirty shl 9 and 7168,
					6
				)
			} else composer!!.A()
		} as Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit>

	/**
	 * Uses mask 11 with target 2 because it has no scope parameter; it passes the More navigation
	 * drawable's resource id and a gray 70 foreground color through b0_2.a_2.b.
	 */
	internal val lambda_2: Function2<i_2?, Int, Unit> =
		c_2.c(-985550846, false) { composer: i_2?, changed: Int ->
			if (changed and 11 != 2 || !composer!!.s()) { o_2.a(
				j2.c_2.c(Assets.Navigation.Cell.INSTANCE.getMore().getDrawableResId(), composer, 0),
				null,
				null,
				null,
				null,
				0.0f,
				b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(composer, 8).getForegroundGray70_0d7_KjU(), 0, 2, null),
				composer,
				56,
				60
			) } else composer!!.A()
		} as Function2<i_2?, Int, Unit>

	/**
	 * Lambdas 3 to 5 differ only in their label, which is retry, preview or retake, each set in
	 * the regular title typography.
	 */
	internal val lambda_3: Function3<n0_2, i_2?, Int, Unit> =
		c_2.c(-985549531, false) { dropdownMenuItemScope: n0_2, composer: i_2?, changed: Int ->
			if (changed and 81 != 16 || !composer!!.s()) { e2_2.c(
				L10n.Rental.Contract.Steps.Photos.Actions.INSTANCE.getRetry(),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				null,
				TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(),
				composer,
				0,
				0,
				32766
			) } else composer!!.A()
		} as Function3<n0_2, i_2?, Int, Unit>

	internal val lambda_4: Function3<n0_2, i_2?, Int, Unit> =
		c_2.c(-985549654, false) { dropdownMenuItemScope: n0_2, composer: i_2?, changed: Int ->
			if (changed and 81 != 16 || !composer!!.s()) { e2_2.c(
				L10n.Rental.Contract.Steps.Photos.Actions.INSTANCE.getPreview(),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				null,
				TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(),
				composer,
				0,
				0,
				32766
			) } else composer!!.A()
		} as Function3<n0_2, i_2?, Int, Unit>

	internal val lambda_5: Function3<n0_2, i_2?, Int, Unit> =
		c_2.c(-985549097, false) { dropdownMenuItemScope: n0_2, composer: i_2?, changed: Int ->
			if (changed and 81 != 16 || !composer!!.s()) { e2_2.c(
				L10n.Rental.Contract.Steps.Photos.Actions.INSTANCE.getRetake(),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				null,
				TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(),
				composer,
				0,
				0,
				32766
			) } else composer!!.A()
		} as Function3<n0_2, i_2?, Int, Unit>

	internal val lambda_6: Function3<Button2Scope, i_2?, Int, Unit> =
		c_2.c(-985548616, false) { button2Scope: Button2Scope, composer: i_2?, changed: Int ->
			var dirty = changed
			if ((dirty and 14) == 0) {
				dirty = dirty or (if (composer!!.N(button2Scope)) 4 else 2)
			}
			// Shifting by 6 maps the 14-mask bits onto 896, so the scope's bits land in that field
			// of the flags passed on.
			if (dirty and 91 != 18 || !composer!!.s()) { button2Scope.Button2Text_iJQMabo(
				L10n.Rental.Contract.Steps.Mileage.Photo.INSTANCE.getAdd(),
				TalroMexTheme.getColors(composer, 8).getForegroundBlue60_0d7_KjU(),
				composer,
				dirty shl 6 and 896,
				0
			) }
			else composer!!.A()
		} as Function3<Button2Scope, i_2?, Int, Unit>
}
