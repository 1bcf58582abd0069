/*
 * Lists three loading states: loaded, loading and updating.
 */
package dk.talromex.screens_mvp

enum class LoadingState {
    LOADED,
    LOADING,
    UPDATING
}
