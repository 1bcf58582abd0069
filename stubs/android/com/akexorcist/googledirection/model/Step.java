package com.akexorcist.googledirection.model;

public class Step {
    private final String travelMode;

    public Step(String travelMode) {
        this.travelMode = travelMode;
    }

    public String getTravelMode() {
        return travelMode;
    }
}
