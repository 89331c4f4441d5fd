/*
 * Holds one int index, set at construction and returned by getIndex.
 */
package com.BelviRix.event;

public class FirstPageClickEvent {
    private int index;

    public FirstPageClickEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
