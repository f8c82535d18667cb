/*
 * Holds a single url string, read through its only getter.
 */
package com.tornevo.core.model;

public class Progressive {
    private String url;

    public String getUrl() {
        return url;
    }
}
