/*
 * A lazily made singleton whose register and unregister pass subscribers to greenrobot EventBus's
 * default bus, so every caller shares that one bus.
 */
package com.zenbefen.android.library;

import de.greenrobot.event.EventBus;

/**
 * The app's event bus. Subscribers receive events in their onEventMainThread methods.
 */
public class EventUtil {
    private static EventUtil instance;

    /**
     * synchronized stops two threads from each making an instance.
     */
    public static synchronized EventUtil getInstance() {
        if (instance == null) {
            instance = new EventUtil();
        }
        return instance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
