/*
 * Holds a test series title, read through its only getter.
 */
package com.tornevo.core.model;

public class TestSeriesModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
