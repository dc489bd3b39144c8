/*
 * Gives an EditText focus, then asks the input method manager to show the soft keyboard for it.
 */
package com.zenbefen.android.factory.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SearchUtil {

    public static void showSoftInput(Context context, EditText editText) {
        editText.requestFocus();
        // Focus comes first because the input method shows the keyboard for the view it is
        // serving; SHOW_IMPLICIT lets the system decline when the user did not ask for the
        // keyboard.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
