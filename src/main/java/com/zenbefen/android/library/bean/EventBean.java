package com.zenbefen.android.library.bean;

/**
 * An event posted on the app's event bus.
 */
public class EventBean {
}
