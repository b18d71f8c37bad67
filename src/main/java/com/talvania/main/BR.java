/*
 * Holds ids for bindable names. _all and areaEntry are literals, and the other five copy
 * login.BR's values, so headUri stays 2 while login keeps 2.
 */
package com.talvania.main;

public class BR {
  public static final int _all = 0;

  public static final int areaEntry = 1;

  public static final int headUri = com.talvania.login.BR.headUri;

  public static final int name = com.talvania.login.BR.name;

  public static final int showHistory = com.talvania.login.BR.showHistory;

  public static final int tabVm = com.talvania.login.BR.tabVm;

  public static final int user = com.talvania.login.BR.user;
}
