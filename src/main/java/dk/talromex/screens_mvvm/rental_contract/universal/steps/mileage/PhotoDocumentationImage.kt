/*
 * Draws the photo slot of the mileage step: a box holding an image loaded from imageData, sized to
 * the theme's carImage size and shaped with the inner shape. While photoState is Uploading, a
 * small indicator is drawn on top. The box node is emitted directly through the composer. Its
 * measure policy, density, layout direction and view configuration are set through a2_2.c, and
 * only then does its content run. The six composer.e calls are matched in number by six composer.K
 * calls, with one composer.r matched by one composer.L.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.u1_2
import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SizesKt
import e2.u_2
import e2.z_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import n1.a_2
import n1.f_2
import n5.c_2
import o0.o_2
import r0.q0_2
import z2.d_2
import z2.g_2
import z2.q_2

internal class PhotoDocumentationImage(
    val imageData: Any?,
    val photoState: RentalContractMileageScreenContentsPhotoState
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            val companion: f_2.a_2 = f_2.s
            // wrapModifier comes from q0_2.B applied to the bare companion, and the box's
            // materializer is built from it.
            val wrapModifier: f_2 = q0_2.B(companion, null, false, 3, null)
            val alignment: a_2 = a_2.a.d()
            val data = imageData
            val state = photoState
            composer!!.e(-1990474327)
            val measurePolicy: z_2 = r0.f_2.i(alignment, false, composer, 6)
            composer.e(1376089394)
            val density: d_2 = composer.l(m0_2.e())
            val layoutDirection: q_2 = composer.l(m0_2.j())
            val viewConfiguration: u1_2 = composer.l(m0_2.n())
            val nodeCompanion: g2.a_2.a_3 = g2.a_2.n
            val constructor: Function0<g2.a_2> = nodeCompanion.a()
            val materializer: Function3<g1_2<g2.a_2>, i_2, Int, Unit> = u_2.b(wrapModifier)
            if (composer.u() !is e_2) {
                h_2.c()
            }
            // Emit the layout node, creating it on first composition
            composer.r()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.F()
            }
            composer.t()
            // The four a2_2.c calls pair the measure policy, density, layout direction and view
            // configuration with nodeCompanion.d(), b(), c() and f() respectively, in that order.
            val updater: i_2 = a2_2.a(composer)
            a2_2.c(updater, measurePolicy, nodeCompanion.d())
            a2_2.c(updater, density, nodeCompanion.b())
            a2_2.c(updater, layoutDirection, nodeCompanion.c())
            a2_2.c(updater, viewConfiguration, nodeCompanion.f())
            composer.h()
            // The materializer runs only after the node is emitted and its four values are set.
            materializer.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            composer.e(-1253629305)
            val boxScope: r0.h_2 = r0.h_2.a
            composer.e(604400049)
            val executeCallback: n5.d_2.a_2 = n5.d_2.a_2.b
            val imageLoader: j5.e_2 = c_2.c(n5.f_2.a(), composer, 6)
            composer.e(604401818)
            // A new request builder is made on every pass through this branch, taking its argument
            // from composer.l(z_2.g()) and its data from imageData.
            val request: v5.i_2.a_2 = v5.i_2.a_2(composer.l(androidx.compose.ui.platform.z_2.g())).c(data)
            val rental = Assets.Rental.INSTANCE
            // Show the car template while loading, on error and when there is no image
            request.e(rental.carTemplate.drawableResId)
            request.g(rental.carTemplate.drawableResId)
            request.j(rental.carTemplate.drawableResId)
            // request.a() completes the builder, and the painter combines that request with
            // imageLoader and executeCallback.
            val painter: n5.d_2 = n5.e_2.d(request.a(), imageLoader, executeCallback, composer, 584, 0)
            composer.K()
            composer.K()
            val theme = TalroMexTheme.INSTANCE
            // The painter is drawn through a modifier that applies the carImage size and then
            // p1.d_2.a with the inner shape, with e2.d_2.a.a() passed as the fifth argument.
            o_2.a(
                painter, null,
                p1.d_2.a(SizesKt.size(companion, theme.getSizes(composer, 8).carImage), theme.getShapes(composer, 8).inner),
                null, e2.d_2.a.a(), 0.0f, null, composer, 24624, 104,
            )
            // Only the Uploading state adds the overlay; Failed, Uploaded and any other state show
            // just the image.
            if (state is RentalContractMileageScreenContentsPhotoState.Uploading) {
                a1.g1_2.a(
                    q0_2.t(companion, g_2.f(20)), theme.getColors(composer, 8).getForegroundGray70_0d7_KjU(), g_2.f(2),
                    composer, 390, 0,
                )
            }
            // These four K calls and the one L call match, in number, the four remaining e calls
            // and the composer.r call above.
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        }
    }
}
