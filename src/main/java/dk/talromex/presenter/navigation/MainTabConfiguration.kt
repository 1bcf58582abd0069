/*
 * Names the main tab to open, with search also carrying a sub-tab; Jackson writes a minimal class
 * name into a "subclass" property so reading rebuilds the right subtype.
 */
package dk.talromex.presenter.navigation

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.MINIMAL_CLASS,
    include = JsonTypeInfo.As.PROPERTY,
    property = "subclass"
)
sealed class MainTabConfiguration {

    abstract val mainTab: MainTab

    data class SimpleMainTabConfiguration(
        override val mainTab: MainTab
    ) : MainTabConfiguration()

    data class SearchMainTabConfiguration(
        val searchTab: SearchTab
    ) : MainTabConfiguration() {
        override val mainTab = MainTab.SEARCH
    }
}
