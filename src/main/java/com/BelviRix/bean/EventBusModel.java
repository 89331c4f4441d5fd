/*
 * Message posted on the EventBus: code tells receivers which event it is, and model carries an
 * optional payload of any type.
 */
package com.BelviRix.bean;

/**
 * EventBus 透传消息：code 区分事件，model 携带数据
 */
public class EventBusModel {
    private Object model;
    private int code;

    public EventBusModel() {
    }

    /**
     * For events that need no payload; model stays null.
     */
    public EventBusModel(int code) {
        this.code = code;
    }

    /**
     * Receivers must cast model to the type they expect for that code.
     */
    public EventBusModel(Object model, int code) {
        this.model = model;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }
}
