// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry here does not
// serve: a renderer stand-in with only the members GraphicsActivity calls, same package and class names.
package com.github.mikephil.charting.components;

/**
 * The chart's description text.
 */
public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
