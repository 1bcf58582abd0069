/*
 * Holds eight fixed composable lambdas for a report-incidents screen: a top bar title, list items
 * for a damage illustration, a gap, section titles and a blue notice, and two answer titles. Each
 * lambda is built once as a private value and read through a getter that returns that same
 * instance. Callers therefore reuse one object instead of creating a new lambda on every
 * composition. All visible text comes from L10n.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import o0.f_2

@Suppress("unused")
internal object ComposableSingletons {
    internal object RentalContractReportIncidentsActivityKt {
        private val lambda1Content: @Composable TopAppBarTitleScope.() -> Unit =
            @Composable {
                TopAppBarTitle(L10n.Rental.Contract.Steps.ReportIncidents.title)
            }

        /**
         * The getter hands back the stored lambda each time, so a caller that passes it on gives
         * the same reference on every read.
         */
        internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit
            get() = lambda1Content

        private val lambda2Content: @Composable LazyItemScope.() -> Unit =
            @Composable {
                // The Box spans the full width and is pushed down by spacing6, so the illustration
                // sits below the preceding item.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = SpacingTokens.spacing6,
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The align modifier centres the image horizontally, overriding the Box's
                    // TopStart content alignment for this child.
                    Image(
                        painter = painterResource(id = Assets.Rental.Contract.reportDamage.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

        internal val lambda_2: @Composable LazyItemScope.() -> Unit
            get() = lambda2Content

        private val lambda3Content: @Composable LazyItemScope.() -> Unit =
            @Composable {
                // This item holds no content and only adds a vertical gap of spacing6 between list
                // rows.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }

        internal val lambda_3: @Composable LazyItemScope.() -> Unit
            get() = lambda3Content

        private val lambda4Content: @Composable LazyItemScope.() -> Unit =
            @Composable {
                SectionTitle(L10n.Rental.Contract.Steps.ReportIncidents.ReportedDamage.sectionTitle)
            }

        internal val lambda_4: @Composable LazyItemScope.() -> Unit
            get() = lambda4Content

        private val lambda5Content: @Composable LazyItemScope.() -> Unit =
            @Composable {
                // The blue notice is offset from the item above by spacing5.
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.BLUE,
                    modifier =
                        Modifier
                            .padding(
                                top = SpacingTokens.spacing5,
                            ),
                    title = L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.sectionTitle,
                    body = L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.body(L10n.App.name),
                )
            }

        internal val lambda_5: @Composable LazyItemScope.() -> Unit
            get() = lambda5Content

        private val lambda6Content: @Composable LazyItemScope.() -> Unit =
            @Composable {
                SectionTitle(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.sectionTitle)
            }

        internal val lambda_6: @Composable LazyItemScope.() -> Unit
            get() = lambda6Content

        /**
         * These last two lambdas take f_2 as their receiver instead of LazyItemScope. They can
         * only run where an f_2 receiver is in scope, not as list items.
         */
        private val lambda7Content: @Composable f_2.() -> Unit =
            @Composable {
                // The "no" answer is held in lambda_7 and "yes" in lambda_8, so the index order
                // does not follow the meaning.
                Title(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.no)
            }

        internal val lambda_7: @Composable f_2.() -> Unit
            get() = lambda7Content

        private val lambda8Content: @Composable f_2.() -> Unit =
            @Composable {
                Title(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.yes)
            }

        internal val lambda_8: @Composable f_2.() -> Unit
            get() = lambda8Content
    }
}
