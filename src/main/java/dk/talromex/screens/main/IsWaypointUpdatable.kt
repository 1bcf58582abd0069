/*
 * Returns true for every state; no field of the receiver is read.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.isWaypointUpdatable(): Boolean = true
