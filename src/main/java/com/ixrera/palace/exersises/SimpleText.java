/*
 * Holds one exercise's text, an int drawable value and a technique string, fixed at construction
 * and only read back through getters.
 */
package com.ixrera.palace.exersises;

public class SimpleText {
    private final String text;
    private final int drawable;
    private final String technique;

    public SimpleText(String text, int drawable, String technique) {
        this.text = text;
        this.drawable = drawable;
        this.technique = technique;
    }

    public String getText() {
        return text;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTechnique() {
        return technique;
    }
}
