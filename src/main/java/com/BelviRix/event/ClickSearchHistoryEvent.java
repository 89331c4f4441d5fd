/*
 * Holds one text value, set by the constructor and returned unchanged by getClickText.
 */
package com.BelviRix.event;

public class ClickSearchHistoryEvent {

    private String text;

    public ClickSearchHistoryEvent(String text) {
        this.text = text;
    }

    public String getClickText() {
        return text;
    }
}
