/*
 * Carries one UpdatingStyle, and instances with the same style compare equal.
 */
package dk.talromex.screens

data class FragmentScreenLoadingStateType(
    val updatingStyle: UpdatingStyle,
) {

    enum class UpdatingStyle {
        SPINNER,
        SPINNER_HIDING_CONTENT,
        SPINNER_ONLY_IF_NOT_UPDATING,
    }
}
