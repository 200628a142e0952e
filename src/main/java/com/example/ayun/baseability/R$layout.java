/*
 * Holds named int constants as static final compile-time values in a final class; its private
 * constructor means it is never instantiated.
 */
package com.example.ayun.baseability;

public final class R$layout {
  public static final int activity_endisable_service = 0x7f0c0023;

  public static final int hwpush_trans_activity = 0x7f0c00f4;

  public static final int jpush_banner = 0x7f0c0101;

  public static final int jpush_full = 0x7f0c0102;

  public static final int jpush_interstitial = 0x7f0c0103;

  public static final int jpush_popwin_layout = 0x7f0c0104;

  public static final int jpush_webview_layout = 0x7f0c0105;

  private R$layout() {}
}
