/*
 * Holds named int constants, one per entry, in a final class. The private constructor at the end
 * blocks instances, so code only reads the values by name as compile-time constants.
 */
package com.example.ayun.baseability;

public final class R$drawable {
  public static final int ic_launcher = 0x7f08017f;

  public static final int jpush_btn_blue_bg = 0x7f08022e;

  public static final int jpush_btn_grey_bg = 0x7f08022f;

  public static final int jpush_cancel_btn_bg = 0x7f080230;

  public static final int jpush_close = 0x7f080231;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080232;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080233;

  public static final int jpush_interstitial_bg = 0x7f080234;

  public static final int jpush_richpush_btn_selector = 0x7f080235;

  public static final int jpush_richpush_progressbar = 0x7f080236;

  private R$drawable() {}
}
