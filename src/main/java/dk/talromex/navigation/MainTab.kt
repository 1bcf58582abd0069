/*
 * Defines the four main tabs and converts each tab to and from its position index.
 */
package dk.talromex.navigation

enum class MainTab {
    DASHBOARD,
    SEARCH,
    MESSAGES,
    ACCOUNT;

    companion object {
        /**
         * Indexes declaration order, which matches getPosition; any index outside 0..3 throws
         * IndexOutOfBoundsException.
         */
        fun at(position: Int): MainTab = ALL.get(position)

        /**
         * Builds a new list on every read.
         */
        val ALL: List<MainTab>
            get() = MainTab.values().toList()
    }

    fun getPosition(): Int = when (this) {
        DASHBOARD -> 0
        SEARCH -> 1
        MESSAGES -> 2
        ACCOUNT -> 3
    }
}
