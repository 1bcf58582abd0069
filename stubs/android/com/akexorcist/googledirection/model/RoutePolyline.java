package com.akexorcist.googledirection.model;

/** The encoded polyline of a route. */
public class RoutePolyline {
    private final String rawPointList;

    public RoutePolyline(String rawPointList) {
        this.rawPointList = rawPointList;
    }

    public String getRawPointList() {
        return rawPointList;
    }
}
