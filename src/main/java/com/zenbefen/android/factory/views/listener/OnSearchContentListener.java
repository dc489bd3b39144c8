package com.zenbefen.android.factory.views.listener;

/**
 * Told by the result page that the user wants to search again.
 */
public interface OnSearchContentListener {
    void setOnSearchContentListener();
}
