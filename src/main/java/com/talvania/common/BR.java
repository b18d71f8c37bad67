/*
 * Assigns the same seven property ids, _all at 0 up to user at 6, under this package.
 */
package com.talvania.common;

public class BR {
  public static final int _all = 0;

  public static final int areaEntry = 1;

  public static final int headUri = 2;

  public static final int name = 3;

  public static final int showHistory = 4;

  public static final int tabVm = 5;

  public static final int user = 6;
}
