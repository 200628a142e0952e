/*
 * Groups named int constants in a final class with no instance state. Each field is static final
 * and set from a literal, so it is a compile-time constant that javac copies into every class that
 * reads it. Editing a value here has no effect on callers until they are recompiled too.
 */
package com.example.ayun.baseability;

public final class R$id {
  public static final int actionbarLayoutId = 0x7f09004d;

  public static final int banner = 0x7f09006f;

  public static final int banner_content = 0x7f090070;

  public static final int bg_view = 0x7f09007c;

  public static final int btn_countdown = 0x7f09009f;

  public static final int btn_one = 0x7f0900ab;

  public static final int btn_parent_view = 0x7f0900ac;

  public static final int btn_two = 0x7f0900b7;

  public static final int content_view = 0x7f09011f;

  public static final int countdown_container = 0x7f090132;

  public static final int enable_service_text = 0x7f090179;

  public static final int frame = 0x7f0901ed;

  public static final int image = 0x7f09024f;

  public static final int image_close = 0x7f090258;

  public static final int image_only = 0x7f09025a;

  public static final int image_small = 0x7f09025d;

  public static final int imgRichpushBtnBack = 0x7f090264;

  public static final int imgView = 0x7f090265;

  public static final int img_bottom_close = 0x7f090266;

  public static final int img_top_close = 0x7f090269;

  public static final int margeview = 0x7f090370;

  public static final int popLayoutId = 0x7f090427;

  public static final int pushPrograssBar = 0x7f090436;

  public static final int rlRichpushTitleBar = 0x7f090452;

  public static final int text_content = 0x7f090533;

  public static final int text_title = 0x7f090537;

  public static final int tvRichpushTitle = 0x7f09056a;

  public static final int wvPopwin = 0x7f0906bc;

  /**
   * A private constructor stops anyone from creating an instance, since the class exists only to
   * hold the static values.
   */
  private R$id() {}
}
