// Stand-in for Route of the Google Directions Android library in the version the app built on (package
// com.directions.route, resources com.directions.api; no registry serves it): a route as a list of points, which
// src/main/java/com/directions/route/DrawableRoute.java extends.
package com.directions.route;

import java.util.ArrayList;
import java.util.List;

public class Route {

    private final List<Waypoint> points = new ArrayList<>();

    public List<Waypoint> getPoints() {
        return points;
    }
}
