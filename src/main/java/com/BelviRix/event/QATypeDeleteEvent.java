/*
 * Wraps one string passed to the constructor; getDeleteType returns it unchanged.
 */
package com.BelviRix.event;

public class QATypeDeleteEvent {
    private String qaType;

    public QATypeDeleteEvent(String qaType) {
        this.qaType = qaType;
    }

    public String getDeleteType() {
        return qaType;
    }
}
