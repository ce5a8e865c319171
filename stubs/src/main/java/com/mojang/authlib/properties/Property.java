// Stand-in for com.mojang.authlib.properties.Property (authlib, as a 1.8 server ships it).
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    public Property(String name, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
