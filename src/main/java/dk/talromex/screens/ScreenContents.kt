/*
 * Marker type for screen contents; it declares no members.
 */
package dk.talromex.screens

interface ScreenContents
