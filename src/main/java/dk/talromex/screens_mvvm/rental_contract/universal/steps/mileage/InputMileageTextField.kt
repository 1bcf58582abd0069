/*
 * Draws the editable mileage field. It keeps one NumericThousandsSeparatorVisualTransformation per
 * DecimalFormatSymbols in the composer's slot. It then passes displayedMileageText, that
 * transformation and the styling to b_2.a. Each edit is reported through
 * MileageTextChangedReference to onMileageTextChanged on activity.viewModel, and the field always
 * shows the displayedMileageText it was constructed with.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import java.text.DecimalFormatSymbols
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import m2.y_2
import n1.a_2
import n1.f_2
import r0.f0_2
import r0.g_2
import r0.q0_2
import v2.c_2
import y0.b_2
import y0.t_2
import z2.s

internal class InputMileageTextField(
    val decimalFormatSymbols: DecimalFormatSymbols,
    val displayedMileageText: String,
    val activity: RentalContractMileageActivity,
    val box: g_2,
    val textColor: Long
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(
        composer: i_2?,
        changed: Int,
    ) {
        // Drawing is skipped only when (changed and 0xb) equals 2 and composer.s() is true;
        // changed 2 qualifies, while changed 3 gives 1 after the xor and draws.
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            val symbols = decimalFormatSymbols
            // Remember the visual transformation keyed on the decimal format symbols
            composer!!.e(-3686930)
            val symbolsChanged = composer.N(symbols)
            var remembered: Any? = composer.f()
            // A new transformation is built when composer.N(symbols) reports a change or when the
            // value from composer.f() is still i_2.a.a(). Otherwise the stored instance is reused,
            // so recompositions with the same symbols create no new object.
            if (symbolsChanged || remembered === i_2.a.a()) {
                remembered = NumericThousandsSeparatorVisualTransformation(symbols)
                composer.G(remembered)
            }
            composer.K()
            // The cast holds because this group's slot is only ever given a
            // NumericThousandsSeparatorVisualTransformation in the branch above.
            val transformation = remembered as NumericThousandsSeparatorVisualTransformation
            // The arguments, in order, are: the text; the change callback bound to
            // activity.viewModel; a modifier from box.c that combines f_2.s, spacing6 and
            // a_2.a.d(); two false flags; a largeTitle-based style with textColor and s.c(40); t_2
            // options; true; 0; and the transformation.
            b_2.a(
                displayedMileageText,
                MileageTextChangedReference(activity.viewModel),
                box.c(
                    q0_2.n(f0_2.k(f_2.s, TalroMexSpacings.INSTANCE.getSpacing6_D9Ej5fM(), 0.0f, 2, null), 0.0f, 1, null),
                    a_2.a.d(),
                ),
                false,
                false,
                y_2.c(
                    TalroMexTheme.INSTANCE.getTypography(composer, 8).largeTitle, textColor, s.c(40), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, c_2.g(c_2.b.a()), null, 0L, null, 245756,
                    null,
                ),
                t_2(0, false, r2.s.a.c(), 0, 11, null),
                null,
                true,
                0,
                transformation,
                null,
                null,
                null,
                null,
                composer,
                100663296,
                0,
                31384,
            )
        }
    }
}
