package dk.talromex.screens_mvvm.account.points

import b2.nestedScroll
import c1.Composable
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper
import dk.talromex.view.recycler.entity.PointsActivityListItem
import n1.Modifier
import o0.background
import r0.PaddingValues
import r0.fillMaxSize
import r0.padding
import s0.LazyColumn
import s0.items

/**
 * Each mapped item becomes one row: TITLE items as section headers, EVENT items as activity cells,
 * and any other type draws nothing.
 */
@Composable
fun PointsViewAllView(
    innerPaddingModifier: PaddingValues,
    contents: PointsBalance,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    pointsActivityListItemMapper: PointsActivityListItemMapper
) {
    // Background comes before the padding, so it also fills the padded inset area. The nested
    // scroll connection lets the top app bar react to this list's scrolling.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
    ) {
        // The casts below assume the mapper puts a String in TITLE items and a PointBalanceEvent
        // in EVENT items.
        val items = pointsActivityListItemMapper.mapAddingHeaders(contents.pointsActivity)
        items(items) { item ->
            when (item.type) {
                PointsActivityListItem.TYPE.TITLE ->
                    SectionTitle(
                        sectionTitle = { Title(item.data as String) }
                    )
                PointsActivityListItem.TYPE.EVENT -> {
                    PointActivityCell(
                        pointEvent = item.data as PointBalanceEvent
                    )
                }
                else -> {}
            }
        }
    }
}
