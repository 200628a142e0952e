/*
 * Holds three named static int constants in a final class that cannot be instantiated.
 */
package com.example.ayun.baseability;

public final class R$color {
  public static final int emui_color_gray_1 = 0x7f060081;

  public static final int emui_color_gray_10 = 0x7f060082;

  public static final int emui_color_gray_7 = 0x7f060083;

  private R$color() {}
}
