/*
 * Builds the body of the rental ad details screen inside a constraint layout scope: a scrollable
 * column holding a view-based inner-contents section, an optional fixed action button linked to
 * the parent's bottom, and the fraud and renter approval dialogs. The content's constraints come
 * from a ContentConstrainBlock made for the button reference. Its modifier chain adds the theme's
 * plain background colour and nestedScrollConnection. One RentalAdDetailsExtraEquipmentAdapter
 * instance goes to both ExtraEquipmentBindingFactory, which inflates and wires the binding, and
 * InnerContentsBinder, which fills it from rentalAdDetails and contents. The value of scope.b() is
 * compared before and after the body, and onHelpersChanged runs when it differs.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.u1_2
import b3.l_2
import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.FixedButton_njYn8yo
import dk.talromex.components.composables.FixedButtonScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import e2.u_2
import e2.z_2
import j1.c_2
import n1.a_2
import o0.b_2
import o0.d0_2
import r0.d_2
import r0.n_2
import z2.q_2

/**
 * scope is read for b() around the body and also yields the references and constrained modifiers;
 * changed only feeds scopeFlags, and the other fields are passed on to the pieces built below.
 */
class ConstraintLayoutContent(
    private val scope: l_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val nestedScrollConnection: RentalAdDetailsNestedScrollConnection,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents,
    private val activity: RentalAdDetailsActivity,
    private val contents: RentalAdDetailsScreenContents,
    private val rentalAdDetails: RentalAdDetails,
) : Function2<i_2, Int, Unit> {
    /**
     * Covers the two unchecked casts: contentConstraints read back from composer.f(), and the
     * value c_2.b returns for the button content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: i_2, flags: Int) {
        // The test holds only when flags has bit 0x02 set and bits 0x01 and 0x08 clear (flags = 2
        // passes, 3 or 10 do not); if composer.s() is also true, only composer.A() runs, and the
        // onHelpersChanged check is not reached either.
        if (((flags and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            // Taken before scope.c() and the body, so the check at the end sees any change the
            // body makes to scope.b().
            val helpersHashCode = scope.b()
            scope.c()
            val layoutScope = scope
            // Bits 0x380 of changed move down to 0x70 and 8 is always added: changed = 0x380 gives
            // 0x78, and changed = 0 gives 8.
            val scopeFlags = ((changed shr 3) and 0x70) or 8
            val dirty = if ((scopeFlags and 0xe) == 0) {
                scopeFlags or (if (composer.N(layoutScope)) 4 else 2)
            } else {
                scopeFlags
            }
            if (((dirty and 0x5b) xor 0x12) == 0 && composer.s()) {
                composer.A()
            } else {
                val refs = layoutScope.f()
                val buttonRef = refs.a()
                val contentRef = refs.b()
                val modifier = n1.f_2.s
                // Remembered constraints of the content, keyed on the button reference
                composer.e(-3686930)
                val buttonRefChanged = composer.N(buttonRef)
                var contentConstraints = composer.f()
                // A new ContentConstrainBlock for buttonRef is built and passed to composer.G only
                // when composer.N(buttonRef) is true or composer.f() equals i_2.a.a(); otherwise
                // the stored value is reused.
                if (buttonRefChanged || contentConstraints == i_2.a.a()) {
                    contentConstraints = ContentConstrainBlock(buttonRef)
                    composer.G(contentConstraints)
                }
                composer.K()
                // Starts from layoutScope.d, which applies contentConstraints to contentRef, then
                // wraps it with the theme's plain background colour, then nestedScrollConnection,
                // then the value from d0_2.d.
                val scrollModifier = d0_2.g(
                    b2.f_2.b(
                        b_2.b(
                            layoutScope.d(modifier, contentRef, contentConstraints as Function1<b3.e_2, Unit>),
                            TalroMexTheme.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                            null,
                            2,
                            null,
                        ),
                        nestedScrollConnection,
                        null,
                        2,
                        null,
                    ),
                    d0_2.d(0, composer, 0, 1),
                    false,
                    null,
                    false,
                    14,
                    null,
                )
                // Scrollable column holding the inner contents view
                composer.e(-1113030915)
                val measurePolicy: z_2 = r0.l_2.a(d_2.a.f(), a_2.a.j(), composer, 0)
                composer.e(1376089394)
                val density: z2.d_2 = composer.l(m0_2.e())
                val layoutDirection: q_2 = composer.l(m0_2.j())
                val viewConfiguration: u1_2 = composer.l(m0_2.n())
                val nodeCompanion = g2.a_2.n
                val factory: Function0<g2.a_2> = nodeCompanion.a()
                // scrollModifier is used only here, through the skippableUpdate that u_2.b builds
                // from it.
                val skippableUpdate: Function3<g1_2<g2.a_2>, i_2, Int, Unit> = u_2.b(scrollModifier)
                // h_2.c() runs whenever composer.u() is not an e_2, before composer.r().
                if (composer.u() !is e_2<*>) {
                    h_2.c()
                }
                composer.r()
                // composer.m() picks between composer.x with the factory from nodeCompanion.a()
                // and composer.F().
                if (composer.m()) {
                    composer.x(factory)
                } else {
                    composer.F()
                }
                composer.t()
                // measurePolicy, density, layoutDirection and viewConfiguration are each paired
                // with a different nodeCompanion member in a2_2.c.
                val updater = a2_2.a(composer)
                a2_2.c(updater, measurePolicy, nodeCompanion.d())
                a2_2.c(updater, density, nodeCompanion.b())
                a2_2.c(updater, layoutDirection, nodeCompanion.c())
                a2_2.c(updater, viewConfiguration, nodeCompanion.f())
                composer.h()
                skippableUpdate.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
                composer.e(2058660585)
                composer.e(276693625)
                val columnScope = n_2.a
                composer.e(-3687241)
                // Unlike the constraints above, no key is checked: a new adapter is made and
                // passed to composer.G only when composer.f() equals i_2.a.a().
                var rememberedAdapter = composer.f()
                if (rememberedAdapter == i_2.a.a()) {
                    rememberedAdapter = RentalAdDetailsExtraEquipmentAdapter()
                    composer.G(rememberedAdapter)
                }
                composer.K()
                val adapter = rememberedAdapter as RentalAdDetailsExtraEquipmentAdapter

                // The factory sets the shared adapter on the extra equipment list view, and the
                // binder hands the same instance to showExtraEquipmentSection.
                androidx.compose.ui.viewinterop.a_2.a(
                    ExtraEquipmentBindingFactory(
                        rentalAdDetailsExtraEquipmentAdapter = adapter,
                        activity = activity,
                    ),
                    null,
                    InnerContentsBinder(
                        activity = activity,
                        rentalAdDetails = rentalAdDetails,
                        contents = contents,
                        rentalAdDetailsExtraEquipmentAdapter = adapter,
                    ),
                    composer,
                    0,
                    2,
                )
                // These five calls mirror, in reverse order, the four composer.e calls and the
                // composer.r call that opened the column, with L paired against r.
                composer.K()
                composer.K()
                composer.L()
                composer.K()
                composer.K()

                // This composer.e and the composer.K after the if run on both branches of the
                // canProceed check.
                composer.e(23281061)
                // The button appears only when canProceed from RentalAdDetailsScreenLogic is true.
                // ConstrainAsBlock links it to the parent's bottom, clicks go to
                // ActionButtonClick, and its content is FixedButtonContent for rentalAdDetails.
                if (with(RentalAdDetailsScreenLogic) { screenStateWithContents.canProceed }) {
                    FixedButton_njYn8yo(
                        layoutScope.d(modifier, buttonRef, ConstrainAsBlock),
                        ActionButtonClick(activity = activity),
                        0L,
                        0L,
                        false,
                        false,
                        c_2.b(
                            composer,
                            -819898617,
                            true,
                            FixedButtonContent(rentalAdDetails = rentalAdDetails),
                        ) as Function3<FixedButtonScope, i_2, Int, Unit>,
                        `ComposableSingletons$RentalAdDetailsActivityKt`.lambda_1,
                        composer,
                        14155776,
                        60,
                    )
                }
                composer.K()
                // Both dialogs are called on every pass, whatever canProceed returned; FraudDialog
                // gets only contents.showFraudDialog, while RenterApprovalDialog gets all of
                // contents.
                activity.FraudDialog(contents.showFraudDialog, composer, 64)
                activity.RenterApprovalDialog(contents, composer, 72)
            }
            // Runs after both the inner skip path and the full body, but never after the outer
            // skip branch at the top.
            if (scope.b() != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
