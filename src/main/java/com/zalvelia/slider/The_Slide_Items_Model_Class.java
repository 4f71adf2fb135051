package com.zalvelia.slider;

/**
 * One slide of the intro: its image resource and its title.
 */
public class The_Slide_Items_Model_Class {

    private int image;
    private String title;

    public The_Slide_Items_Model_Class(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
