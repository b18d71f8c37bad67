/*
 * Gives seven bindable names the ids 0 to 6, with _all as 0, the same numbers as login's table.
 */
package com.talvania.dialog;

public class BR {
  public static final int _all = 0;

  public static final int areaEntry = 1;

  public static final int headUri = 2;

  public static final int name = 3;

  public static final int showHistory = 4;

  public static final int tabVm = 5;

  public static final int user = 6;
}
