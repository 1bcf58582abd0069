/*
 * Describes which main tab to open, and for the search tab also which search tab, as a sealed type
 * that Jackson can round-trip polymorphically.
 */
package dk.talromex.navigation

import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Jackson writes the short class name into a "subclass" property and reads it back to choose the
 * subtype.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.MINIMAL_CLASS,
    include = JsonTypeInfo.As.PROPERTY,
    property = "subclass",
)
sealed class MainTabConfiguration {
    abstract val mainTab: MainTab

    data class SearchMainTabConfiguration(val searchTab: SearchTab) : MainTabConfiguration() {
        /**
         * Always SEARCH. It is declared in the class body, so it is not part of this data class's
         * equals or copy.
         */
        override val mainTab: MainTab = MainTab.SEARCH
    }

    data class SimpleMainTabConfiguration(override val mainTab: MainTab) : MainTabConfiguration()
}
