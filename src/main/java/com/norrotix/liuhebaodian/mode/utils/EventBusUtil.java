/*
 * Wraps a type code and a payload in a Message and posts it on EventBus's default bus; every post
 * creates a new Message.
 */
package com.norrotix.liuhebaodian.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a typed message on the default EventBus; subscribers switch on Message.getType().
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    /**
     * Fields are final and set once, so a subscriber cannot swap what others receive, although the
     * payload itself may be mutable.
     */
    public static class Message<T> {
        private final int type;
        private final T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
