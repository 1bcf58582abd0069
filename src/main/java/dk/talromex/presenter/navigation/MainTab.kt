/*
 * Positions match declaration order, so at indexes ALL directly and throws outside 0 to 3.
 */
package dk.talromex.presenter.navigation

enum class MainTab(val position: Int) {
    DASHBOARD(0),
    SEARCH(1),
    MESSAGES(2),
    ACCOUNT(3);

    companion object {

        val ALL: List<MainTab>
            get() = values().toList()

        fun at(position: Int) = ALL[position]
    }
}
