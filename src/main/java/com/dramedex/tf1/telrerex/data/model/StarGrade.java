/*
 * Holds five rating values as strings, for green, scene, caddie, facility and food, and exposes
 * them only through getters; the class declares no setters.
 */
package com.dramedex.tf1.telrerex.data.model;

public class StarGrade {
    String green;
    String scene;
    String caddie;
    String facility;
    String food;

    public String getCaddie() {
        return caddie;
    }

    public String getFacility() {
        return facility;
    }

    public String getFood() {
        return food;
    }

    public String getGreen() {
        return green;
    }

    public String getScene() {
        return scene;
    }
}
