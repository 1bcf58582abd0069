package com.akexorcist.googledirection.model;

/** A distance in meters or a duration in seconds, as text. */
public class Info {
    private final String value;

    public Info(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
