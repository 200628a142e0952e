/*
 * Holds named int constants in a final class whose private constructor blocks instantiation. The
 * values are compile-time constants, so they are inlined where used, and the compiler would not
 * flag two names sharing the same value.
 */
package com.example.ayun.baseability;

public final class R$string {
  public static final int app_name = 0x7f120044;

  public static final int hms_apk_not_installed_hints = 0x7f1200fe;

  public static final int hms_bindfaildlg_message = 0x7f1200ff;

  public static final int hms_bindfaildlg_title = 0x7f120100;

  public static final int hms_confirm = 0x7f120101;

  public static final int hms_is_spoof = 0x7f120102;

  public static final int hms_push_channel = 0x7f120103;

  public static final int hms_spoof_hints = 0x7f120104;

  public static final int jg_channel_name_p_default = 0x7f12011a;

  public static final int jg_channel_name_p_high = 0x7f12011b;

  public static final int jg_channel_name_p_low = 0x7f12011c;

  public static final int jg_channel_name_p_min = 0x7f12011d;

  public static final int push_cat_body = 0x7f120261;

  public static final int push_cat_head = 0x7f120262;

  private R$string() {}
}
