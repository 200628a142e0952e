/*
 * Maps array resource names to integer identifiers under the 0x7f03 prefix, one constant per entry
 * in ascending order, for lookup through Android's resource APIs. The class has no instances and
 * does nothing beyond holding these constants.
 */
package com.example.ayun.workbee;

public final class R$array {
  public static final int custom_progress_colors = 0x7f030000;

  public static final int emoji_filter_key = 0x7f030001;

  public static final int emoji_filter_value = 0x7f030002;

  public static final int group_join_type = 0x7f030003;

  /**
   * The twenty-six smssdk_country_group constants run from _a to _z with consecutive values,
   * 0x7f030004 through 0x7f03001d, so each letter's offset from group_a matches its place in the
   * alphabet; for example, _c is 0x7f030004 + 2 = 0x7f030006.
   */
  public static final int smssdk_country_group_a = 0x7f030004;

  public static final int smssdk_country_group_b = 0x7f030005;

  public static final int smssdk_country_group_c = 0x7f030006;

  public static final int smssdk_country_group_d = 0x7f030007;

  public static final int smssdk_country_group_e = 0x7f030008;

  public static final int smssdk_country_group_f = 0x7f030009;

  public static final int smssdk_country_group_g = 0x7f03000a;

  public static final int smssdk_country_group_h = 0x7f03000b;

  public static final int smssdk_country_group_i = 0x7f03000c;

  public static final int smssdk_country_group_j = 0x7f03000d;

  public static final int smssdk_country_group_k = 0x7f03000e;

  public static final int smssdk_country_group_l = 0x7f03000f;

  public static final int smssdk_country_group_m = 0x7f030010;

  public static final int smssdk_country_group_n = 0x7f030011;

  public static final int smssdk_country_group_o = 0x7f030012;

  public static final int smssdk_country_group_p = 0x7f030013;

  public static final int smssdk_country_group_q = 0x7f030014;

  public static final int smssdk_country_group_r = 0x7f030015;

  public static final int smssdk_country_group_s = 0x7f030016;

  public static final int smssdk_country_group_t = 0x7f030017;

  public static final int smssdk_country_group_u = 0x7f030018;

  public static final int smssdk_country_group_v = 0x7f030019;

  public static final int smssdk_country_group_w = 0x7f03001a;

  public static final int smssdk_country_group_x = 0x7f03001b;

  public static final int smssdk_country_group_y = 0x7f03001c;

  public static final int smssdk_country_group_z = 0x7f03001d;

  public static final int snap_connect_scopes = 0x7f03001e;

  /**
   * The private constructor prevents instantiation, so the fields are only read statically.
   */
  private R$array() {}
}
