package com.ixrera.palace.exersises;

public class SimpleText {
    private final String text;
    private final int drawable;
    private final String recept;

    public SimpleText(String text, int drawable, String recept) {
        this.text = text;
        this.drawable = drawable;
        this.recept = recept;
    }

    public String getText() {
        return text;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getRecept() {
        return recept;
    }
}
