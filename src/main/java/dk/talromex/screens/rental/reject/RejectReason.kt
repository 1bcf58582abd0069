/*
 * Declares a closed set of two reason values, OTHER and PERIOD.
 */
package dk.talromex.screens.rental.reject

enum class RejectReason { OTHER, PERIOD }
