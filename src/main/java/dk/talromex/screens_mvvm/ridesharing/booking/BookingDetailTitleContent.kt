/*
 * Draws the title slot of the booking detail top app bar. On each pass the screen state is read
 * from the view model's state flow, and the booking detail, when present, supplies the state. That
 * state picks the title style and decides whether a second label appears. The kind of detail comes
 * from the view model's arguments. A booking gets a column of one or two texts, a ride uses the
 * scope's Title with the ride string, and any other kind draws nothing.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import a1.e2_2

import androidx.compose.ui.platform.m0_2

import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import c1.n1_2

import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import e2.u_2

import m2.y_2

import n1.a_2
import n1.f_2

import r0.d_2
import r0.l_2
import r0.n_2

internal class BookingDetailTitleContent(
    private val activity: BookingDetailActivity
) : Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit> {
    override fun invoke(p1: TalroMexTopAppBarTitleScope, p2: i_2?, p3: Int) {
        val `$this$TalroMexTopAppBar` = p1
        val composer = p2!!
        var changed = p3
        // When bits 1–3 of changed are all clear, they are filled from N on the scope: 4 if it
        // reports true, else 2. For example, p3 = 0 becomes 4 or 2.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.N(`$this$TalroMexTopAppBar`)) 4 else 2)
        }
        // (changed and 0x5b) xor 0x12 is evaluated left to right. For changed = 0x12 it is 0, so
        // the body runs only when s() is false. For changed = 2 it gives 0x10, and the body runs.
        if ((changed and 0x5b xor 0x12) != 0 || !composer.s()) {
            // If contentsOrNull returns null, bookingDetail is null too. A non-null result of
            // another type fails the cast.
            val contents = (n1_2.b(activity.viewModel.stateFlow, null, composer, 8, 1)
                .getValue() as ScreenState<*>).contentsOrNull() as BookingDetailScreenContents?
            val bookingDetail = contents?.bookingDetail
            val bookingDetailType = activity.viewModel.args.bookingDetailType
            // The branch follows the arguments, not the loaded contents, so the booking column is
            // drawn even while bookingDetail is still null.
            if (bookingDetailType is BookingDetail.BookingDetailType.Booking) {
                composer.e(1341417447)
                // Column holding the title and, for requested bookings, the state label
                composer.e(-1113030915)
                val modifier = f_2.s
                val measurePolicy = l_2.a(d_2.a.f(), a_2.a.j(), composer, 0)
                composer.e(1376089394)
                val density = composer.l(m0_2.e())
                val layoutDirection = composer.l(m0_2.j())
                val viewConfiguration = composer.l(m0_2.n())
                val node = g2.a_2.n
                val factory = node.a()
                val skippableContent = u_2.b(modifier)
                // h_2.c() is called only when u() returns something that is not an e_2. The layout
                // steps below run in both cases.
                if (composer.u() !is e_2) {
                    h_2.c()
                }
                composer.r()
                // x receives the node factory when m() is true; otherwise F() is called instead.
                if (composer.m()) {
                    composer.x(factory)
                } else {
                    composer.F()
                }
                composer.t()
                val updater = a2_2.a(composer)
                // The measure policy and the three values read through composer.l each go to
                // a2_2.c, paired with their own getter of node: d, b, c and f, in that order.
                a2_2.c(updater, measurePolicy, node.d())
                a2_2.c(updater, density, node.b())
                a2_2.c(updater, layoutDirection, node.c())
                a2_2.c(updater, viewConfiguration, node.f())
                composer.h()
                skippableContent.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
                composer.e(2058660585)
                composer.e(276693625)
                val columnScope = n_2.a
                val title = L10n.BookingDetail.Title.INSTANCE.getBooking()
                val state = bookingDetail?.state
                val requested = Dashboard.RideOrBooking.Booking.BookingState.REQUESTED
                val titleStyle: y_2
                // A missing booking detail has a null state, which is not REQUESTED, so it gets
                // RegularTitle. Only a requested booking uses BodySmall.
                if (state == requested) {
                    composer.e(470793272)
                    titleStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getBodySmall()
                    composer.K()
                } else {
                    composer.e(470793368)
                    titleStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
                    composer.K()
                }
                e2_2.c(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    titleStyle, composer, 0, 0, 32766
                )
                // The second text is drawn only for a REQUESTED booking. Its style comes from
                // y_2.c, given the RegularTitle typography and the ForegroundYellow60 color.
                if (bookingDetail?.state == requested) {
                    val stateLabel = when (bookingDetail?.state) {
                        Dashboard.RideOrBooking.Booking.BookingState.REQUESTED ->
                            L10n.Booking.State.INSTANCE.getRequested()
                        else -> ""
                    }
                    val theme = TalroMexTheme.INSTANCE
                    e2_2.c(
                        stateLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        y_2.c(
                            theme.getTypography(composer, 8).getRegularTitle(),
                            theme.getColors(composer, 8).getForegroundYellow60_0d7_KjU(),
                            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                            null, 0L, null, 262142, null
                        ),
                        composer, 0, 0, 32766
                    )
                }
                // The five e calls made in this branch are matched here by five K calls and one L.
                // The style choice pairs its own e with K on both paths. Adding or removing an e
                // in this branch therefore needs a matching change here.
                composer.K()
                composer.K()
                composer.L()
                composer.K()
                composer.K()
                composer.K()
            } else if (bookingDetailType is BookingDetail.BookingDetailType.Ride) {
                composer.e(1341418762)
                // changed shl 9 and 0x1c00 is evaluated left to right, moving bits 1–3 of changed
                // to bits 10–12. For example, changed = 4 gives 0x800.
                `$this$TalroMexTopAppBar`.Title(
                    L10n.BookingDetail.Title.INSTANCE.getRide(), null, null, composer,
                    changed shl 9 and 0x1c00, 6
                )
                composer.K()
            } else {
                // An unrecognized detail type still makes one e call with its own key and one K
                // call, like the other branches.
                composer.e(1341418871)
                composer.K()
            }
        } else {
            composer.A()
        }
    }
}
