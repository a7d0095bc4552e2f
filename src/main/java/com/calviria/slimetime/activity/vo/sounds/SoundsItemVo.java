/*
 * Immutable card data: a drawable id for the card's picture and the card's index, fixed at
 * construction and read through getters.
 */
package com.calviria.slimetime.activity.vo.sounds;

/**
 * A sound card: its picture and its place in the list.
 */
public class SoundsItemVo {

    private final int imageRes;
    private final int position;

    public SoundsItemVo(int imageRes, int position) {
        this.imageRes = imageRes;
        this.position = position;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getPosition() {
        return position;
    }
}
