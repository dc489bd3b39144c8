package com.zenbefen.android.factory.variable;

public class Variable {
    /** Screen width in px, set when the app starts. */
    public static int WIDTH;
    /** Base address of shared pages; empty shares the content's own address. */
    public static String SHARE_Default_Link = "";
}
