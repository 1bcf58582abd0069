/*
 * Builds a multi-line route label from waypoint names.
 */
package dk.talromex.talromex.utils;

import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.List;

public class WaypointUtils {
	/**
	 * Puts each name after the first on its own line behind an arrow, so A, B, C gives "A\n→ B\n→
	 * C"; an empty list gives "" and a single waypoint appears twice.
	 */
	public static String formatName(List<Waypoint> waypoints) {
		String routeText = "";

        if (waypoints.size() > 0) {
            routeText += waypoints.get(0).getName() + "\n\u2192 ";

            if (waypoints.size() > 2) {
                for (int i = 1; i < waypoints.size()-1; i ++) {
                    routeText += waypoints.get(i).getName() + "\n\u2192 ";
                }
            }

            routeText += waypoints.get(waypoints.size() - 1).getName();
        }

        return routeText;
	}
}
