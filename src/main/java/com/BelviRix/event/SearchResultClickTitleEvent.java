/*
 * Holds one int position, fixed by the constructor and read back through getPosition.
 */
package com.BelviRix.event;

public class SearchResultClickTitleEvent {
    private int position;


    public SearchResultClickTitleEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
