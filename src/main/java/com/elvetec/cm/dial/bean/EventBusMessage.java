/*
 * Immutable pair set at construction; subscribers tell events apart by the type text, so sender
 * and receiver must use exactly the same string.
 */
package com.elvetec.cm.dial.bean;

/**
 * EventBus消息：类型（如"moshi"、"app_user_click_call_phone"）和内容（如电话号码）
 */
public class EventBusMessage {

    private String type;
    private String message;

    public EventBusMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
