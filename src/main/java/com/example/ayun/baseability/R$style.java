/*
 * Holds three named static int constants; the private constructor prevents instances.
 */
package com.example.ayun.baseability;

public final class R$style {
  public static final int Base_Translucent = 0x7f1300ef;

  public static final int JPushDialogStyle = 0x7f13010a;

  public static final int JPushTheme = 0x7f13010b;

  private R$style() {}
}
