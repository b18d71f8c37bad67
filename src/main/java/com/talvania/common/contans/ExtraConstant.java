/*
 * Defines fifteen string constants, each equal to its own field name, for use as fixed keys. As
 * interface fields they are implicitly public static final.
 */
package com.talvania.common.contans;

/**
 * The values are compile-time constants that get inlined into the classes using them, so changing
 * one needs those classes rebuilt too.
 */
public interface ExtraConstant {
    String EXTRA_BEAN = "EXTRA_BEAN";
    String EXTRA_ID = "EXTRA_ID";
    String EXTRA_OTHER_ID = "EXTRA_OTHER_ID";
    String EXTRA_PROJECT = "EXTRA_PROJECT";
    String EXTRA_PICTURE = "EXTRA_PICTURE";
    String EXTRA_NEED_SHOW_DIALOG = "EXTRA_NEED_SHOW_DIALOG";
    String EXTRA_URL = "EXTRA_URL";
    String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    String EXTRA_RESULT = "EXTRA_RESULT";
    String EXTRA_ACTION = "EXTRA_ACTION";
    String EXTRA_NAME = "EXTRA_NAME";
    String EXTRA_SEARCH_KEY = "EXTRA_SEARCH_KEY";
    String EXTRA_SOURCE = "EXTRA_SOURCE";
    String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    String EXTRA_BOOLEAN = "EXTRA_BOOLEAN";
}
