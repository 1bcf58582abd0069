/*
 * Shows a user's full points activity as a scrolling Compose list. The activity sets up the theme,
 * the top app bar and ScreenScaffold. The scaffold hands the view model's loaded contents to
 * PointsViewAllView, together with the injected mapper and a nested scroll connection that the
 * list and the top bar share. The list passes the balance's activity events through the mapper's
 * mapAddingHeaders and draws each resulting item by its type.
 */
package dk.talromex.screens_mvvm.account.points

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Text
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import javax.inject.Inject
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.SectionTitle
import dk.talromex.view.recycler.entity.PointsActivityListItem
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import dk.talromex.components.composables.text.TitleDefaults

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class PointsViewAllActivity : Hilt_PointsViewAllActivity<PointsViewAllScreenArgs, PointsViewAllScreenContents, PointsViewAllViewModel>() {

  /**
   * Hilt fills this field during super.onCreate, so it can only be read after that call has
   * returned.
   */
  @Inject
  internal lateinit var pointsActivityListItemMapper: PointsActivityListItemMapper

  override val argsClass = PointsViewAllScreenArgs::class.java

  /**
   * The anonymous subclass keeps the full generic type ScreenState<PointsViewAllScreenContents> at
   * runtime, so Jackson can deserialize with the type argument intact; a plain class literal would
   * erase it.
   */
  override val stateTypeReference = object : TypeReference<ScreenState<PointsViewAllScreenContents>>() {}

  override val viewModel: PointsViewAllViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    // This must run before setContent because Hilt injection happens here, and the content lambda
    // reads pointsActivityListItemMapper.
    super.onCreate(savedInstanceState)
    setContent {
      ProvideWindowInsets {
        TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
          // The same connection instance goes to the top bar and to the list's nestedScroll
          // modifier, so the bar receives the list's scroll events.
          val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
          val systemUiController = rememberSystemUiController()
          // From the loaded contents, the content lambda uses only pointsBalance; the scaffold
          // supplies the padding that keeps the list clear of the top bar.
          ScreenScaffold(
            viewModel = viewModel,
            topBar = {
              TalroMexTopAppBar(
                {
                  Text(
                    text = L10n.Points.viewAll,
                    style = TitleDefaults.style,
                    color = TitleDefaults.color
                  )
                },
                nestedScrollConnection,
                systemUiController = systemUiController,
                navigationActions = {
                  ScreenNavigationAction(
                    Assets.Navigation.TopBar.back,
                    L10n.Shared.back
                  )
                }
              )
            },
          ) { paddingModifier, screenStateWithContents ->
            PointsViewAllView(
              innerPaddingModifier = paddingModifier,
              contents = screenStateWithContents.contents.pointsBalance,
              talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
              pointsActivityListItemMapper = pointsActivityListItemMapper
            )
          }
        }
      }
    }
  }
}

@Composable
fun PointsViewAllView(
    innerPaddingModifier: PaddingValues,
    contents: PointsBalance,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    pointsActivityListItemMapper: PointsActivityListItemMapper
) {
    // The background comes before the padding, so it also fills the padded area; the padding then
    // insets the scrolling content.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
    ) {
        // This runs inside the LazyColumn builder without remember, so the mapping is repeated
        // whenever this content is rebuilt.
        val items = pointsActivityListItemMapper.mapAddingHeaders(contents.pointsActivity)
        items(items) { item ->
            when (item.type) {
                // TITLE items must carry a String in data, otherwise the cast throws
                // ClassCastException.
                PointsActivityListItem.TYPE.TITLE ->
                    SectionTitle(
                        title = item.data as String
                    )
                // EVENT items must carry a PointBalanceEvent; items of any other type still take a
                // list slot but draw nothing.
                PointsActivityListItem.TYPE.EVENT -> {
                    PointActivityCell(
                        pointActivity = item.data as PointBalanceEvent
                    )
                }
                else -> {}
            }
        }
    }
}
