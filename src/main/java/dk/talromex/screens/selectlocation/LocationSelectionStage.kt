/*
 * The two stages of location selection, refining a location or searching for one.
 */
package dk.talromex.screens.selectlocation

enum class LocationSelectionStage { REFINE, SEARCH }
