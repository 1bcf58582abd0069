/*
 * Declares one app-wide integer constant, USER_VERSION, equal to 9.
 */
package dk.talromex.talromex.utils;

public class Constants {
	public static final int USER_VERSION = 9;
}
