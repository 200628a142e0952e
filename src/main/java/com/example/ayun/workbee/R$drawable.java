/*
 * Maps drawable names to fixed int IDs, so Java code can refer to each packaged drawable through a
 * compile-time constant instead of looking it up by a string name. Each value shown shares the
 * upper sixteen bits 0x7f08 and differs from its neighbours only in the low sixteen bits, which
 * rise by one per entry down the listing. The class holds no state and no methods. Its fields are
 * static final int constants that callers read directly and pass to Android calls that take a
 * drawable ID. Names appear in character-code order, with '_' (0x5F) sorting after digits and
 * before lowercase letters, so a name's place in the order predicts where its value falls.
 */
package com.example.ayun.workbee;

/**
 * Holds only static final int constants and a private constructor, so it is never instantiated and
 * its fields are read as R$drawable.name. Because each field is a compile-time constant, javac
 * copies its value into every class that reads it. A value changed here reaches another class only
 * after that class is recompiled; until then, that class keeps passing the old number.
 */
public final class R$drawable {
  /**
   * Worked example of the value layout: 0x7f080007 splits into the upper half 0x7f08, shared by
   * every value in this class, and the lower half 0x0007. As a decimal int it is 2131230727. The
   * top byte 0x7f is below 0x80, so the sign bit is clear and every value here is positive and
   * nonzero. That leaves 0 free for any caller that uses it to mean no drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Value 0x7f080008 is exactly one above the entry before it; neighbouring names in this listing
   * carry neighbouring values, so the low half grows with an entry's position in the name order.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Because these fields are compile-time constants, code may use them as case labels in a switch
   * on a drawable ID. The compiler would reject two labels with equal values, and the values here
   * are all distinct, so any set of these fields can share one switch.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * abc_btn_check_material (0x0a) comes right before abc_btn_check_material_anim (0x0b) because a
   * name that is a prefix of another sorts first. The same rule places the _anim, _alpha and
   * numbered variants in this group directly after their base names, unless a third name sorts
   * between them.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The suffixes _000 and _015 are plain characters compared one at a time, so _000 (0x0c)
   * precedes _015 (0x0d). abc_btn_check_to_on_ then follows abc_btn_check_material_anim because
   * 'm' sorts before 't'.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  /**
   * abc_list_divider_material (0x2b) precedes abc_list_divider_mtrl_alpha (0x2c): the names match
   * through the 'm', then 'a' (0x61) sorts before 't' (0x74).
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  /**
   * abc_textfield_activated_mtrl_alpha (0x50) follows the three abc_text_select_handle_ entries
   * (0x4d to 0x4f). Where the names part, the '_' (0x5F) of abc_text_ sorts before the 'f' (0x66)
   * of abc_textf. The underscore's place between digits and lowercase letters decides many
   * placements below.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * action_audio_selector opens the names after the abc_ run. Its value 0x7f080056 is one above
   * abc_vector_test (0x55), so no gap separates the groups; the grouping by prefix comes only from
   * the name order.
   */
  public static final int action_audio_selector = 0x7f080056;

  public static final int action_face_selector = 0x7f080057;

  public static final int action_more_selector = 0x7f080058;

  public static final int action_textinput_selector = 0x7f080059;

  public static final int add_group_member = 0x7f08005a;

  public static final int alert_bg = 0x7f08005b;

  public static final int arrow_right = 0x7f08005c;

  public static final int avd_hide_password = 0x7f08005d;

  public static final int avd_show_password = 0x7f08005e;

  /**
   * bg (0x5f) sorts ahead of every bg_ name because it is their common prefix. It is still a
   * distinct ID from each of them, so it cannot be used in place of any bg_ field.
   */
  public static final int bg = 0x7f08005f;

  /**
   * Digits in names such as bg_10_bbbbbb are characters, not numbers. Ordering compares them one
   * at a time, which is why bg_10 (0x60), bg_11 (0x61), bg_12 (0x62) and bg_14 (0x63) all come
   * before bg_4_51bbc8 (0x64).
   */
  public static final int bg_10_bbbbbb = 0x7f080060;

  public static final int bg_11_radius_807b7b7b = 0x7f080061;

  public static final int bg_12_radius_primary = 0x7f080062;

  public static final int bg_14_radius_f8f8f8 = 0x7f080063;

  /**
   * Worked trace for bg_4_51bbc8: compared with bg_14_radius_f8f8f8, the first differing character
   * is '4' against '1'. '1' is lower, so bg_14 takes 0x63 and bg_4 takes the next value, 0x64.
   * Finding a bg_ name by the size of its number part therefore does not match its position here.
   */
  public static final int bg_4_51bbc8 = 0x7f080064;

  public static final int bg_4_f4f5f9 = 0x7f080065;

  public static final int bg_4_fdd000 = 0x7f080066;

  public static final int bg_8_bottom_66222222 = 0x7f080067;

  public static final int bg_8_radius_f2f2f2 = 0x7f080068;

  public static final int bg_8_radius_f8f8f8 = 0x7f080069;

  public static final int bg_8_radius_fff5c8 = 0x7f08006a;

  /**
   * bg_add_image (0x6b) follows bg_8_radius_fff5c8 (0x6a). After bg_, a digit ('8', 0x38) sorts
   * before any lowercase letter ('a', 0x61), so every bg_ name that starts with a digit is placed
   * ahead of those that start with a letter.
   */
  public static final int bg_add_image = 0x7f08006b;

  public static final int bg_agency_center = 0x7f08006c;

  public static final int bg_agent_card = 0x7f08006d;

  public static final int bg_border_12_white = 0x7f08006e;

  public static final int bg_border_949494 = 0x7f08006f;

  public static final int bg_border_light_grey = 0x7f080070;

  /**
   * bg_bottom_8_radius_e6ebf0 (0x71) follows bg_border_light_grey (0x70): the names share "bo",
   * then 'r' (0x72) sorts below 't' (0x74).
   */
  public static final int bg_bottom_8_radius_e6ebf0 = 0x7f080071;

  public static final int bg_business_license = 0x7f080072;

  public static final int bg_button_start_live = 0x7f080073;

  public static final int bg_call_phone = 0x7f080074;

  public static final int bg_call_tip_content = 0x7f080075;

  public static final int bg_city_popup = 0x7f080076;

  public static final int bg_code_group = 0x7f080077;

  public static final int bg_collected = 0x7f080078;

  public static final int bg_common_input = 0x7f080079;

  public static final int bg_dialog_radius = 0x7f08007a;

  public static final int bg_dialog_radius_alpha = 0x7f08007b;

  public static final int bg_dialog_small_radius = 0x7f08007c;

  public static final int bg_dialog_toast = 0x7f08007d;

  public static final int bg_dialog_white_large_radius = 0x7f08007e;

  public static final int bg_dialog_white_middle_radius = 0x7f08007f;

  public static final int bg_divider_job = 0x7f080080;

  public static final int bg_divider_job_2 = 0x7f080081;

  public static final int bg_empty = 0x7f080082;

  public static final int bg_feec9a_2 = 0x7f080083;

  public static final int bg_filter_search = 0x7f080084;

  public static final int bg_first_guide = 0x7f080085;

  public static final int bg_gray_border = 0x7f080086;

  public static final int bg_group_join_remaining = 0x7f080087;

  public static final int bg_home_call_phone = 0x7f080088;

  public static final int bg_home_filter_above = 0x7f080089;

  /**
   * A selected variant such as bg_home_filter_above_selected (0x8a) sits directly after its base
   * name (0x89) when no other name falls between them in character order. None does here, so the
   * two values differ by exactly one.
   */
  public static final int bg_home_filter_above_selected = 0x7f08008a;

  public static final int bg_home_filter_below = 0x7f08008b;

  public static final int bg_home_filter_below_selected = 0x7f08008c;

  public static final int bg_home_topic_top = 0x7f08008d;

  /**
   * bg_homepage_description (0x8e) comes after bg_home_topic_top (0x8d). After bg_home, the next
   * characters are '_' (0x5F) and 'p' (0x70), and the lower one sorts first. ic_homepage further
   * down lands after the ic_home_ run for the same reason.
   */
  public static final int bg_homepage_description = 0x7f08008e;

  public static final int bg_homepage_radius = 0x7f08008f;

  public static final int bg_honey_pool = 0x7f080090;

  public static final int bg_honey_recharge_selected = 0x7f080091;

  public static final int bg_honey_recharge_unselected = 0x7f080092;

  public static final int bg_id_card_back = 0x7f080093;

  public static final int bg_id_card_front = 0x7f080094;

  public static final int bg_information_entry_left = 0x7f080095;

  public static final int bg_information_entry_right = 0x7f080096;

  public static final int bg_item_job_wall = 0x7f080097;

  public static final int bg_job_wall = 0x7f080098;

  public static final int bg_join_fans_group = 0x7f080099;

  public static final int bg_join_group_tips = 0x7f08009a;

  public static final int bg_left_bubble = 0x7f08009b;

  public static final int bg_live_circle_button = 0x7f08009c;

  public static final int bg_live_city_hot = 0x7f08009d;

  public static final int bg_live_city_input = 0x7f08009e;

  public static final int bg_live_gift = 0x7f08009f;

  public static final int bg_live_message = 0x7f0800a0;

  public static final int bg_live_publish_default = 0x7f0800a1;

  public static final int bg_live_publish_shadow_bottom = 0x7f0800a2;

  public static final int bg_live_publish_shadow_top = 0x7f0800a3;

  public static final int bg_live_send = 0x7f0800a4;

  public static final int bg_location = 0x7f0800a5;

  public static final int bg_location_marker = 0x7f0800a6;

  /**
   * bg_login_input (0xa7) follows bg_location_marker (0xa6): bg_loca and bg_logi part at 'c'
   * versus 'g'.
   */
  public static final int bg_login_input = 0x7f0800a7;

  public static final int bg_message_publish_share = 0x7f0800a8;

  public static final int bg_new_publish_top = 0x7f0800a9;

  public static final int bg_open_image_loading = 0x7f0800aa;

  public static final int bg_paid_service = 0x7f0800ab;

  public static final int bg_points_center_top = 0x7f0800ac;

  public static final int bg_popup_gift = 0x7f0800ad;

  public static final int bg_preview_splash = 0x7f0800ae;

  public static final int bg_primary_border = 0x7f0800af;

  public static final int bg_primary_dark = 0x7f0800b0;

  public static final int bg_publish_location = 0x7f0800b1;

  public static final int bg_publish_salary = 0x7f0800b2;

  public static final int bg_publish_show_home_shadow = 0x7f0800b3;

  public static final int bg_publish_urgent = 0x7f0800b4;

  public static final int bg_qrcode = 0x7f0800b5;

  public static final int bg_quick_release = 0x7f0800b6;

  public static final int bg_radius_big_white = 0x7f0800b7;

  public static final int bg_radius_give_away = 0x7f0800b8;

  public static final int bg_radius_join_time = 0x7f0800b9;

  public static final int bg_radius_light_grey = 0x7f0800ba;

  public static final int bg_radius_primary = 0x7f0800bb;

  public static final int bg_radius_white = 0x7f0800bc;

  public static final int bg_radius_white_with_border = 0x7f0800bd;

  public static final int bg_right_bubble = 0x7f0800be;

  public static final int bg_rule_introduction = 0x7f0800bf;

  public static final int bg_search_divider = 0x7f0800c0;

  public static final int bg_second_guide = 0x7f0800c1;

  public static final int bg_shape_location = 0x7f0800c2;

  public static final int bg_shape_seat_name = 0x7f0800c3;

  public static final int bg_share_popup = 0x7f0800c4;

  public static final int bg_small_radius_primary = 0x7f0800c5;

  public static final int bg_splash = 0x7f0800c6;

  public static final int bg_toast = 0x7f0800c7;

  public static final int bg_topic_bottom_shadow = 0x7f0800c8;

  public static final int bg_transparent_black_radius = 0x7f0800c9;

  public static final int bg_urgent_circle = 0x7f0800ca;

  public static final int bg_urgent_circle_large = 0x7f0800cb;

  public static final int bg_urgent_dialog_bottom = 0x7f0800cc;

  public static final int bg_urgent_radius = 0x7f0800cd;

  public static final int bg_user_header = 0x7f0800ce;

  public static final int bg_voice_2_text = 0x7f0800cf;

  /**
   * bg_voice_2_text (0xcf) and bg_voice_to_text (0xd0) are separate fields with separate values,
   * and '2' sorts before 't'. Both are plain ints, so passing one where the other is meant
   * compiles and runs without error but names a different drawable.
   */
  public static final int bg_voice_to_text = 0x7f0800d0;

  public static final int bg_voice_to_text_circle = 0x7f0800d1;

  public static final int bg_white_transparent = 0x7f0800d2;

  public static final int bg_work_type = 0x7f0800d3;

  public static final int bg_work_type_2 = 0x7f0800d4;

  /**
   * blue_btn_bg (0xd5) follows bg_work_type_2 (0xd4) because, at the second character, 'g' sorts
   * before 'l'. That puts every bg_ name ahead of it.
   */
  public static final int blue_btn_bg = 0x7f0800d5;

  public static final int bottom_action_border = 0x7f0800d6;

  public static final int bottom_nav_tab_background = 0x7f0800d7;

  /**
   * The four btn_checkbox_ entries and the four btn_radio_ entries (0xd8 to 0xdf) follow character
   * order, not state order: checked, checked_to_unchecked, unchecked, unchecked_to_checked for the
   * checkbox names, and off, off_to_on, on, on_to_off for the radio names.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800da;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800db;

  public static final int btn_radio_off_mtrl = 0x7f0800dc;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800dd;

  public static final int btn_radio_on_mtrl = 0x7f0800de;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800df;

  /**
   * chat_bubble_myself starts the c names at 0x7f0800e0. The low half is sixteen bits wide, and
   * the listing ends at 0x0374, so the values use only a small part of that range and the shared
   * 0x7f08 half never changes.
   */
  public static final int chat_bubble_myself = 0x7f0800e0;

  public static final int chat_c2c = 0x7f0800e1;

  public static final int chat_group = 0x7f0800e2;

  public static final int chat_left_live_group_bg = 0x7f0800e3;

  public static final int chat_other_bg = 0x7f0800e4;

  public static final int chat_right_live_group_bg = 0x7f0800e5;

  public static final int chat_time_border = 0x7f0800e6;

  public static final int check_box_selected = 0x7f0800e7;

  public static final int check_box_selected_blue = 0x7f0800e8;

  public static final int check_box_unselected = 0x7f0800e9;

  public static final int conversation_more = 0x7f0800ea;

  public static final int ct_account_brand_logo = 0x7f0800eb;

  public static final int customized_checkbox_selector = 0x7f0800ec;

  public static final int customized_toggle_button_checked = 0x7f0800ed;

  public static final int customized_toggle_button_uncheck = 0x7f0800ee;

  public static final int dash_line = 0x7f0800ef;

  public static final int default_user_icon = 0x7f0800f0;

  public static final int del_group_member = 0x7f0800f1;

  /**
   * design_fab_background through design_snackbar_background take 0xf2 to 0xf6. Renaming a field
   * makes every class that names it fail to compile, so that change is caught at build time.
   * Changing a value is not caught, because readers hold inlined copies of the old number.
   */
  public static final int design_fab_background = 0x7f0800f2;

  public static final int design_ic_visibility = 0x7f0800f3;

  public static final int design_ic_visibility_off = 0x7f0800f4;

  public static final int design_password_eye = 0x7f0800f5;

  public static final int design_snackbar_background = 0x7f0800f6;

  public static final int dialog_loading = 0x7f0800f7;

  public static final int divider_verticle_15 = 0x7f0800f8;

  public static final int dot_primary = 0x7f0800f9;

  public static final int editor_border_gray = 0x7f0800fa;

  public static final int emoji_default = 0x7f0800fb;

  public static final int face_delete = 0x7f0800fc;

  public static final int file_icon = 0x7f0800fd;

  /**
   * gap_16 (0xfe) precedes gap_2 (0xff). Character order compares '1' with '2' before it looks at
   * a second digit, so the numeric size of the suffix plays no part.
   */
  public static final int gap_16 = 0x7f0800fe;

  public static final int gap_2 = 0x7f0800ff;

  /**
   * Carry example: gap_2 is 0x7f0800ff and gap_3 is 0x7f080100. Adding one rolls the low byte from
   * 0xff to 0x00 and raises the byte above from 0x00 to 0x01. In the int this is still a step of
   * exactly one, and the shared upper half 0x7f08 is untouched.
   */
  public static final int gap_3 = 0x7f080100;

  /**
   * gap_30 (0x101) sits between gap_3 (0x100) and gap_4 (0x102). gap_3 is a prefix of gap_30 and
   * so sorts first, and '3' is below '4'.
   */
  public static final int gap_30 = 0x7f080101;

  public static final int gap_4 = 0x7f080102;

  public static final int gap_6 = 0x7f080103;

  public static final int gap_9 = 0x7f080104;

  public static final int gray_btn_bg = 0x7f080105;

  public static final int group_black_list = 0x7f080106;

  public static final int group_common_list = 0x7f080107;

  public static final int group_icon = 0x7f080108;

  public static final int group_new_friend = 0x7f080109;

  /**
   * ic_about_us opens the ic_ names, the largest run here. It reaches from 0x7f08010a to
   * ic_work_type_tip at 0x7f080221: 0x221 minus 0x10a is 0x117, or 279, giving 280 consecutive
   * values.
   */
  public static final int ic_about_us = 0x7f08010a;

  public static final int ic_add = 0x7f08010b;

  public static final int ic_add_contact = 0x7f08010c;

  public static final int ic_add_new_job = 0x7f08010d;

  public static final int ic_alipay = 0x7f08010e;

  public static final int ic_app_title = 0x7f08010f;

  public static final int ic_apply_call = 0x7f080110;

  /**
   * ic_arrow (0x111) is followed by ic_arrow_above, ic_arrow_above_grey, ic_arrow_below,
   * ic_arrow_below_grey, ic_arrow_black and ic_arrow_grey (0x112 to 0x117). Each variant has its
   * own value, so choosing a different variant means naming its own field, not adjusting
   * ic_arrow's number.
   */
  public static final int ic_arrow = 0x7f080111;

  public static final int ic_arrow_above = 0x7f080112;

  public static final int ic_arrow_above_grey = 0x7f080113;

  public static final int ic_arrow_below = 0x7f080114;

  public static final int ic_arrow_below_grey = 0x7f080115;

  public static final int ic_arrow_black = 0x7f080116;

  public static final int ic_arrow_grey = 0x7f080117;

  public static final int ic_back = 0x7f080118;

  public static final int ic_back_black = 0x7f080119;

  public static final int ic_back_white = 0x7f08011a;

  /**
   * 蜜蜂
   */
  public static final int ic_bee = 0x7f08011b;

  /**
   * ic_below (0x11c) is two above ic_back_white (0x11a) because ic_bee takes 0x11b between them.
   * After ic_b, 'a' sorts before 'e', and in ic_bee against ic_below the 'e' sorts before the 'l'.
   */
  public static final int ic_below = 0x7f08011c;

  public static final int ic_buy = 0x7f08011d;

  /**
   * ic_call_answer, ic_call_answer_low, ic_call_answer_video and ic_call_answer_video_low take
   * 0x11e to 0x121. Each _low name follows the name it extends, because the shorter name is its
   * prefix.
   */
  public static final int ic_call_answer = 0x7f08011e;

  public static final int ic_call_answer_low = 0x7f08011f;

  public static final int ic_call_answer_video = 0x7f080120;

  public static final int ic_call_answer_video_low = 0x7f080121;

  public static final int ic_call_black = 0x7f080122;

  public static final int ic_call_decline = 0x7f080123;

  public static final int ic_call_decline_low = 0x7f080124;

  public static final int ic_call_in = 0x7f080125;

  public static final int ic_call_job_detail = 0x7f080126;

  public static final int ic_call_outgoing = 0x7f080127;

  public static final int ic_call_tip = 0x7f080128;

  public static final int ic_camera = 0x7f080129;

  public static final int ic_camera_reverse = 0x7f08012a;

  public static final int ic_change_identity = 0x7f08012b;

  public static final int ic_chat_location = 0x7f08012c;

  public static final int ic_chat_pictures = 0x7f08012d;

  public static final int ic_chat_play_icon = 0x7f08012e;

  public static final int ic_circle_ffca4d = 0x7f08012f;

  public static final int ic_circle_points_rule = 0x7f080130;

  public static final int ic_clock_black_24dp = 0x7f080131;

  public static final int ic_close = 0x7f080132;

  public static final int ic_close_dialog = 0x7f080133;

  public static final int ic_close_live = 0x7f080134;

  public static final int ic_collect_star = 0x7f080135;

  public static final int ic_collect_success = 0x7f080136;

  public static final int ic_collected = 0x7f080137;

  public static final int ic_collected_star = 0x7f080138;

  public static final int ic_current_location = 0x7f080139;

  public static final int ic_current_location_selected = 0x7f08013a;

  public static final int ic_current_location_unselected = 0x7f08013b;

  public static final int ic_default = 0x7f08013c;

  public static final int ic_default_line_up_avatar = 0x7f08013d;

  public static final int ic_delete = 0x7f08013e;

  public static final int ic_delete_image = 0x7f08013f;

  public static final int ic_delete_member = 0x7f080140;

  public static final int ic_detail_urgent = 0x7f080141;

  public static final int ic_disturb = 0x7f080142;

  public static final int ic_edittext_clear = 0x7f080143;

  public static final int ic_empty_line_up = 0x7f080144;

  public static final int ic_feedback = 0x7f080145;

  public static final int ic_find_job = 0x7f080146;

  public static final int ic_find_machine = 0x7f080147;

  public static final int ic_follow = 0x7f080148;

  public static final int ic_friend_circle = 0x7f080149;

  public static final int ic_gift = 0x7f08014a;

  public static final int ic_gift_incline = 0x7f08014b;

  public static final int ic_gold_small = 0x7f08014c;

  public static final int ic_group_member = 0x7f08014d;

  public static final int ic_group_remaining = 0x7f08014e;

  public static final int ic_guide_arrow = 0x7f08014f;

  public static final int ic_hiring = 0x7f080150;

  public static final int ic_home_call = 0x7f080151;

  public static final int ic_home_filter_search = 0x7f080152;

  public static final int ic_home_find_job = 0x7f080153;

  /**
   * ic_home_find_job_2 (0x154) lands before ic_home_find_job_selected (0x155) because '2' (0x32)
   * sorts before 's' (0x73). The four find_job names therefore run plain, _2, _selected,
   * _selected_2, rather than pairing each plain name with its selected form.
   */
  public static final int ic_home_find_job_2 = 0x7f080154;

  public static final int ic_home_find_job_selected = 0x7f080155;

  public static final int ic_home_find_job_selected_2 = 0x7f080156;

  public static final int ic_home_information = 0x7f080157;

  public static final int ic_home_live = 0x7f080158;

  public static final int ic_home_location = 0x7f080159;

  public static final int ic_home_menu = 0x7f08015a;

  public static final int ic_home_news = 0x7f08015b;

  public static final int ic_home_publish_title = 0x7f08015c;

  public static final int ic_home_scroll_tip = 0x7f08015d;

  public static final int ic_home_search = 0x7f08015e;

  public static final int ic_home_station = 0x7f08015f;

  public static final int ic_home_tab_message = 0x7f080160;

  public static final int ic_home_tab_mine = 0x7f080161;

  public static final int ic_home_tab_publish = 0x7f080162;

  public static final int ic_home_tab_recommend = 0x7f080163;

  /**
   * ic_homepage (0x164) follows the whole ic_home_ run, which ends with ic_home_tab_recommend
   * (0x163), by the same '_' against 'p' rule traced at bg_homepage_description.
   */
  public static final int ic_homepage = 0x7f080164;

  public static final int ic_homepage_description_arrow = 0x7f080165;

  public static final int ic_honey_gold = 0x7f080166;

  public static final int ic_hook = 0x7f080167;

  public static final int ic_hot = 0x7f080168;

  public static final int ic_hot_2 = 0x7f080169;

  /**
   * ic_hot_city_1 to ic_hot_city_3 (0x16a to 0x16c) come after ic_hot_2 (0x169) because '2' sorts
   * below 'c'. Their suffixes are single digits, so here character order and numeric order agree.
   */
  public static final int ic_hot_city_1 = 0x7f08016a;

  public static final int ic_hot_city_2 = 0x7f08016b;

  public static final int ic_hot_city_3 = 0x7f08016c;

  public static final int ic_identity = 0x7f08016d;

  public static final int ic_identity_change = 0x7f08016e;

  /**
   * The ic_input_ names come in _normal/_pressed pairs from 0x16f to 0x176. 'n' sorts before 'p',
   * so in each of the four pairs the normal form has the lower value, one below its pressed form.
   */
  public static final int ic_input_face_normal = 0x7f08016f;

  public static final int ic_input_face_pressed = 0x7f080170;

  public static final int ic_input_keyboard_normal = 0x7f080171;

  public static final int ic_input_keyboard_pressed = 0x7f080172;

  public static final int ic_input_more_normal = 0x7f080173;

  public static final int ic_input_more_pressed = 0x7f080174;

  public static final int ic_input_voice_normal = 0x7f080175;

  public static final int ic_input_voice_pressed = 0x7f080176;

  public static final int ic_integral_rule = 0x7f080177;

  public static final int ic_inverted_triangle = 0x7f080178;

  public static final int ic_invite_friends = 0x7f080179;

  public static final int ic_job_name = 0x7f08017a;

  public static final int ic_job_seeker_address = 0x7f08017b;

  public static final int ic_job_wall_header = 0x7f08017c;

  public static final int ic_job_wall_tip = 0x7f08017d;

  public static final int ic_keyboard_black_24dp = 0x7f08017e;

  public static final int ic_launcher = 0x7f08017f;

  public static final int ic_launcher_foreground = 0x7f080180;

  /**
   * ic_like (0x181) precedes its variants. ic_like_count (0x183) falls between ic_like_blue
   * (0x182) and ic_like_green (0x184) purely by letter, so the colour-named variants do not form
   * an unbroken run of values.
   */
  public static final int ic_like = 0x7f080181;

  public static final int ic_like_blue = 0x7f080182;

  public static final int ic_like_count = 0x7f080183;

  public static final int ic_like_green = 0x7f080184;

  public static final int ic_like_purple = 0x7f080185;

  public static final int ic_like_red = 0x7f080186;

  public static final int ic_live_audio = 0x7f080187;

  public static final int ic_live_comment_send = 0x7f080188;

  public static final int ic_live_emoji = 0x7f080189;

  public static final int ic_live_interactive = 0x7f08018a;

  public static final int ic_live_interactive_closed = 0x7f08018b;

  public static final int ic_live_location = 0x7f08018c;

  public static final int ic_live_more = 0x7f08018d;

  public static final int ic_location_job_detail = 0x7f08018e;

  public static final int ic_location_needle = 0x7f08018f;

  public static final int ic_location_point = 0x7f080190;

  public static final int ic_location_primary = 0x7f080191;

  public static final int ic_location_station = 0x7f080192;

  public static final int ic_marker_company_location = 0x7f080193;

  public static final int ic_mask_bottom = 0x7f080194;

  public static final int ic_mask_top = 0x7f080195;

  public static final int ic_mask_user = 0x7f080196;

  public static final int ic_menu_other = 0x7f080197;

  public static final int ic_menu_user = 0x7f080198;

  public static final int ic_message = 0x7f080199;

  public static final int ic_mic = 0x7f08019a;

  public static final int ic_mine = 0x7f08019b;

  public static final int ic_mine_change_identity = 0x7f08019c;

  public static final int ic_mine_identity = 0x7f08019d;

  public static final int ic_mine_yellow = 0x7f08019e;

  public static final int ic_more = 0x7f08019f;

  public static final int ic_more_black = 0x7f0801a0;

  public static final int ic_more_camera = 0x7f0801a1;

  public static final int ic_more_file = 0x7f0801a2;

  public static final int ic_more_picture = 0x7f0801a3;

  public static final int ic_more_video = 0x7f0801a4;

  /**
   * ic_mtrl_checked_circle (0x1a5) follows ic_more_video (0x1a4) and precedes ic_multi_gift
   * (0x1a9) and ic_must (0x1aa). The order is mo < mt < mu, then mul < mus; names sort by their
   * characters alone, regardless of which prefix family they seem to belong to.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0801a5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801a6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801a7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801a8;

  public static final int ic_multi_gift = 0x7f0801a9;

  public static final int ic_must = 0x7f0801aa;

  public static final int ic_my_organization = 0x7f0801ab;

  public static final int ic_my_publish_more = 0x7f0801ac;

  public static final int ic_new_buy = 0x7f0801ad;

  public static final int ic_new_find_job = 0x7f0801ae;

  public static final int ic_new_find_machine = 0x7f0801af;

  public static final int ic_new_project = 0x7f0801b0;

  public static final int ic_new_publish_notice = 0x7f0801b1;

  public static final int ic_new_rent = 0x7f0801b2;

  public static final int ic_new_sell = 0x7f0801b3;

  public static final int ic_new_take_photo = 0x7f0801b4;

  public static final int ic_new_trick = 0x7f0801b5;

  public static final int ic_new_trick_2 = 0x7f0801b6;

  public static final int ic_no_new_publish_notice = 0x7f0801b7;

  public static final int ic_open_image_close = 0x7f0801b8;

  public static final int ic_open_image_download = 0x7f0801b9;

  public static final int ic_open_image_loading = 0x7f0801ba;

  public static final int ic_pay_error = 0x7f0801bb;

  public static final int ic_pay_success = 0x7f0801bc;

  public static final int ic_permission_manifest = 0x7f0801bd;

  public static final int ic_personal_member = 0x7f0801be;

  public static final int ic_photo = 0x7f0801bf;

  public static final int ic_points = 0x7f0801c0;

  public static final int ic_points_detail = 0x7f0801c1;

  public static final int ic_points_icon = 0x7f0801c2;

  public static final int ic_points_list = 0x7f0801c3;

  public static final int ic_primary_circle_24 = 0x7f0801c4;

  public static final int ic_publish_change_identity = 0x7f0801c5;

  /**
   * No underscore comes before the 2 in ic_publish_change_identity2, unlike ic_hot_2. The prefix
   * rule still places it right after ic_publish_change_identity, so the two values are 0x1c5 and
   * 0x1c6.
   */
  public static final int ic_publish_change_identity2 = 0x7f0801c6;

  public static final int ic_publish_complete_information_tip = 0x7f0801c7;

  public static final int ic_publish_notice = 0x7f0801c8;

  public static final int ic_publish_preview = 0x7f0801c9;

  public static final int ic_publish_preview_title = 0x7f0801ca;

  public static final int ic_publish_result_arrow = 0x7f0801cb;

  public static final int ic_publish_result_guide = 0x7f0801cc;

  public static final int ic_qr_code_black = 0x7f0801cd;

  /**
   * ic_qr_code_black (0x1cd) and ic_qrcode_grey (0x1ce) are spelled differently. ic_qr_ sorts
   * before ic_qrc because '_' (0x5F) is below 'c' (0x63), and a text search for "qrcode" finds
   * only the second field.
   */
  public static final int ic_qrcode_grey = 0x7f0801ce;

  public static final int ic_recruit = 0x7f0801cf;

  public static final int ic_recruit_2 = 0x7f0801d0;

  public static final int ic_recruit_selected = 0x7f0801d1;

  public static final int ic_recruit_selected_2 = 0x7f0801d2;

  /**
   * ic_recruitment_poster (0x1d3) follows all four ic_recruit_ names (0x1cf to 0x1d2). In the
   * character after "recruit", the underscore of ic_recruit_ sorts below the 'm' of ic_recruitm.
   */
  public static final int ic_recruitment_poster = 0x7f0801d3;

  public static final int ic_red_circle = 0x7f0801d4;

  public static final int ic_relate_publish_tip = 0x7f0801d5;

  public static final int ic_release_news = 0x7f0801d6;

  public static final int ic_remove_job = 0x7f0801d7;

  public static final int ic_rent_machine = 0x7f0801d8;

  public static final int ic_report_publish = 0x7f0801d9;

  public static final int ic_report_red = 0x7f0801da;

  public static final int ic_room_edit = 0x7f0801db;

  public static final int ic_room_linked = 0x7f0801dc;

  public static final int ic_room_report_url = 0x7f0801dd;

  public static final int ic_salary = 0x7f0801de;

  public static final int ic_scan = 0x7f0801df;

  public static final int ic_scan_album = 0x7f0801e0;

  public static final int ic_search_dark = 0x7f0801e1;

  public static final int ic_select_off = 0x7f0801e2;

  public static final int ic_select_on = 0x7f0801e3;

  public static final int ic_sell = 0x7f0801e4;

  public static final int ic_service_apply = 0x7f0801e5;

  public static final int ic_service_financial = 0x7f0801e6;

  public static final int ic_service_functional_training = 0x7f0801e7;

  public static final int ic_service_invite = 0x7f0801e8;

  public static final int ic_service_legal_advice = 0x7f0801e9;

  public static final int ic_service_listen = 0x7f0801ea;

  public static final int ic_service_look = 0x7f0801eb;

  public static final int ic_service_mall = 0x7f0801ec;

  public static final int ic_service_play = 0x7f0801ed;

  public static final int ic_service_policy = 0x7f0801ee;

  public static final int ic_service_publish = 0x7f0801ef;

  public static final int ic_service_worker_help = 0x7f0801f0;

  public static final int ic_setting = 0x7f0801f1;

  public static final int ic_share = 0x7f0801f2;

  public static final int ic_share_default = 0x7f0801f3;

  public static final int ic_share_find_job = 0x7f0801f4;

  public static final int ic_share_group = 0x7f0801f5;

  public static final int ic_share_machine = 0x7f0801f6;

  public static final int ic_share_material = 0x7f0801f7;

  public static final int ic_share_trick = 0x7f0801f8;

  public static final int ic_share_yellow = 0x7f0801f9;

  public static final int ic_splash_logo = 0x7f0801fa;

  public static final int ic_station = 0x7f0801fb;

  public static final int ic_station_marker = 0x7f0801fc;

  public static final int ic_system_message = 0x7f0801fd;

  public static final int ic_tip_publish_type = 0x7f0801fe;

  public static final int ic_tip_station_seat = 0x7f0801ff;

  public static final int ic_topic_empty = 0x7f080200;

  public static final int ic_un_realname = 0x7f080201;

  public static final int ic_uncollected = 0x7f080202;

  public static final int ic_upload_work_photo = 0x7f080203;

  public static final int ic_urgent_dialog_header = 0x7f080204;

  public static final int ic_urgent_dialog_logo = 0x7f080205;

  public static final int ic_urgent_move = 0x7f080206;

  /**
   * ic_urget_small (0x207) follows ic_urgent_move (0x206): the names match through "urge", then
   * 'n' sorts before 't'.
   */
  public static final int ic_urget_small = 0x7f080207;

  public static final int ic_user_card_report = 0x7f080208;

  public static final int ic_user_qrcode = 0x7f080209;

  public static final int ic_vector_heart = 0x7f08020a;

  public static final int ic_vector_star = 0x7f08020b;

  public static final int ic_veteran = 0x7f08020c;

  public static final int ic_video = 0x7f08020d;

  public static final int ic_voice_to_text = 0x7f08020e;

  /**
   * ic_volume_1 to ic_volume_8 hold eight consecutive values, 0x7f08020f to 0x7f080216, so
   * ic_volume_1 + 7 equals ic_volume_8 here. Arithmetic on these IDs depends on no other name
   * sorting between them; an array built from the eight constants does not depend on that.
   */
  public static final int ic_volume_1 = 0x7f08020f;

  public static final int ic_volume_2 = 0x7f080210;

  public static final int ic_volume_3 = 0x7f080211;

  public static final int ic_volume_4 = 0x7f080212;

  public static final int ic_volume_5 = 0x7f080213;

  public static final int ic_volume_6 = 0x7f080214;

  public static final int ic_volume_7 = 0x7f080215;

  public static final int ic_volume_8 = 0x7f080216;

  /**
   * ic_volume_dialog_bg (0x217) follows ic_volume_8 (0x216) because digits sort before lowercase
   * letters. That keeps the eight numbered volume values together without an interruption.
   */
  public static final int ic_volume_dialog_bg = 0x7f080217;

  public static final int ic_volume_dialog_cancel = 0x7f080218;

  public static final int ic_volume_dialog_length_short = 0x7f080219;

  public static final int ic_warning = 0x7f08021a;

  public static final int ic_watch_count = 0x7f08021b;

  public static final int ic_wechat = 0x7f08021c;

  public static final int ic_withdraw_failed = 0x7f08021d;

  public static final int ic_withdraw_review = 0x7f08021e;

  public static final int ic_withdraw_success = 0x7f08021f;

  public static final int ic_work_type_bar = 0x7f080220;

  public static final int ic_work_type_tip = 0x7f080221;

  /**
   * icon_open_image_loading (0x222) comes after every ic_ name, because ic_ and ico part at '_'
   * (0x5F) versus 'o' (0x6F). It has its own value, separate from ic_open_image_loading (0x1ba)
   * and bg_open_image_loading (0xaa), so the three similar names are three distinct IDs.
   */
  public static final int icon_open_image_loading = 0x7f080222;

  public static final int image_enterprise = 0x7f080223;

  public static final int image_not_verified = 0x7f080224;

  public static final int image_verified = 0x7f080225;

  public static final int image_veteran = 0x7f080226;

  /**
   * img (0x227) sorts after image_veteran (0x226), since 'a' sorts below 'g' as the third
   * character. It sorts before imgv_delete (0x228), which it prefixes.
   */
  public static final int img = 0x7f080227;

  public static final int imgv_delete = 0x7f080228;

  public static final int imgv_search = 0x7f080229;

  public static final int indicator_home = 0x7f08022a;

  public static final int indicator_home_filter = 0x7f08022b;

  public static final int indicator_point_nomal = 0x7f08022c;

  public static final int indicator_point_select = 0x7f08022d;

  /**
   * jpush_btn_blue_bg starts nine jpush_ values, 0x22e to 0x236. They sit in the same numeric
   * sequence as every other prefix in this class, so one ID space covers all the names and no two
   * fields share a value.
   */
  public static final int jpush_btn_blue_bg = 0x7f08022e;

  public static final int jpush_btn_grey_bg = 0x7f08022f;

  public static final int jpush_cancel_btn_bg = 0x7f080230;

  public static final int jpush_close = 0x7f080231;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080232;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080233;

  public static final int jpush_interstitial_bg = 0x7f080234;

  public static final int jpush_richpush_btn_selector = 0x7f080235;

  public static final int jpush_richpush_progressbar = 0x7f080236;

  public static final int live_create_room_btn = 0x7f080237;

  public static final int live_ic_group_live = 0x7f080238;

  /**
   * material_cursor_drawable through material_ic_menu_arrow_up_black_24dp (0x239 to 0x242) are not
   * adjacent to the mtrl_ names (0x249 to 0x252). message_, mobcommon_ and msg_editor_border sort
   * between them because, at the second character, 'a' < 'e' < 'o' < 's' < 't'.
   */
  public static final int material_cursor_drawable = 0x7f080239;

  public static final int material_ic_calendar_black_24dp = 0x7f08023a;

  public static final int material_ic_clear_black_24dp = 0x7f08023b;

  public static final int material_ic_edit_black_24dp = 0x7f08023c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08023d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08023e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08023f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080240;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080241;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080242;

  public static final int message_send_border = 0x7f080243;

  public static final int message_send_fail = 0x7f080244;

  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f080245;

  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f080246;

  public static final int mobcommon_authorize_dialog_bg = 0x7f080247;

  public static final int msg_editor_border = 0x7f080248;

  public static final int mtrl_dialog_background = 0x7f080249;

  public static final int mtrl_dropdown_arrow = 0x7f08024a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08024b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08024c;

  public static final int mtrl_ic_cancel = 0x7f08024d;

  public static final int mtrl_ic_error = 0x7f08024e;

  public static final int mtrl_navigation_bar_item_background = 0x7f08024f;

  public static final int mtrl_popupmenu_background = 0x7f080250;

  public static final int mtrl_popupmenu_background_dark = 0x7f080251;

  public static final int mtrl_tabs_default_indicator = 0x7f080252;

  public static final int my_cursor = 0x7f080253;

  public static final int navigation_empty_icon = 0x7f080254;

  public static final int navigation_item_background = 0x7f080255;

  /**
   * notification_bg (0x257) is followed by notification_bg_low (0x258) and its _normal and
   * _pressed forms, then by notification_bg_normal (0x25b). A shorter name precedes any name it
   * prefixes, and each longer form slots in by its next letter.
   */
  public static final int notification_action_background = 0x7f080256;

  public static final int notification_bg = 0x7f080257;

  public static final int notification_bg_low = 0x7f080258;

  public static final int notification_bg_low_normal = 0x7f080259;

  public static final int notification_bg_low_pressed = 0x7f08025a;

  public static final int notification_bg_normal = 0x7f08025b;

  public static final int notification_bg_normal_pressed = 0x7f08025c;

  public static final int notification_icon_background = 0x7f08025d;

  public static final int notification_oversize_large_icon_bg = 0x7f08025e;

  public static final int notification_template_icon_bg = 0x7f08025f;

  public static final int notification_template_icon_low_bg = 0x7f080260;

  public static final int notification_tile_bg = 0x7f080261;

  public static final int notify_panel_notification_icon_bg = 0x7f080262;

  public static final int open_image_indicator_image = 0x7f080263;

  public static final int orange_dot = 0x7f080264;

  public static final int orange_dot_6 = 0x7f080265;

  public static final int page_selected = 0x7f080266;

  public static final int page_unselected = 0x7f080267;

  /**
   * picture_album_bg begins the picture_ names, which run from 0x268 through
   * picture_wechat_select_cb at 0x2b8. 0x2b8 minus 0x268 is 0x50, or 80, giving 81 consecutive
   * values.
   */
  public static final int picture_album_bg = 0x7f080268;

  public static final int picture_anim_progress = 0x7f080269;

  public static final int picture_audio_placeholder = 0x7f08026a;

  public static final int picture_btn_bottom_selector = 0x7f08026b;

  public static final int picture_btn_left_bottom_selector = 0x7f08026c;

  public static final int picture_btn_left_false = 0x7f08026d;

  public static final int picture_btn_left_true = 0x7f08026e;

  public static final int picture_btn_music_shape = 0x7f08026f;

  public static final int picture_btn_right_bottom_selector = 0x7f080270;

  public static final int picture_btn_right_false = 0x7f080271;

  public static final int picture_btn_right_true = 0x7f080272;

  public static final int picture_check_green = 0x7f080273;

  public static final int picture_checkbox_num_selector = 0x7f080274;

  public static final int picture_checkbox_selector = 0x7f080275;

  public static final int picture_dialog_custom_bg = 0x7f080276;

  public static final int picture_dialog_shadow = 0x7f080277;

  public static final int picture_gif_tag = 0x7f080278;

  public static final int picture_ic_camera = 0x7f080279;

  public static final int picture_ic_flash_auto = 0x7f08027a;

  public static final int picture_ic_flash_off = 0x7f08027b;

  public static final int picture_ic_flash_on = 0x7f08027c;

  public static final int picture_icon_arrow_down = 0x7f08027d;

  public static final int picture_icon_arrow_up = 0x7f08027e;

  public static final int picture_icon_audio = 0x7f08027f;

  public static final int picture_icon_audio_bg = 0x7f080280;

  public static final int picture_icon_back = 0x7f080281;

  public static final int picture_icon_back_arrow = 0x7f080282;

  public static final int picture_icon_black_delete = 0x7f080283;

  public static final int picture_icon_blue_org_normal = 0x7f080284;

  public static final int picture_icon_camera = 0x7f080285;

  public static final int picture_icon_check = 0x7f080286;

  public static final int picture_icon_checked = 0x7f080287;

  public static final int picture_icon_close = 0x7f080288;

  public static final int picture_icon_data_error = 0x7f080289;

  public static final int picture_icon_def = 0x7f08028a;

  /**
   * picture_icon_def (0x28a), picture_icon_def_qq (0x28b) and picture_icon_delete (0x28c) follow
   * this order because "def" is a prefix of "def_qq", and "def" sorts before "del" since 'f' is
   * below 'l'.
   */
  public static final int picture_icon_def_qq = 0x7f08028b;

  public static final int picture_icon_delete = 0x7f08028c;

  public static final int picture_icon_delete_photo = 0x7f08028d;

  public static final int picture_icon_editor = 0x7f08028e;

  public static final int picture_icon_grey_org_normal = 0x7f08028f;

  public static final int picture_icon_more = 0x7f080290;

  public static final int picture_icon_no_data = 0x7f080291;

  public static final int picture_icon_orange_arrow_down = 0x7f080292;

  public static final int picture_icon_orange_arrow_up = 0x7f080293;

  public static final int picture_icon_org_normal = 0x7f080294;

  public static final int picture_icon_org_selected = 0x7f080295;

  public static final int picture_icon_placeholder = 0x7f080296;

  public static final int picture_icon_progress = 0x7f080297;

  public static final int picture_icon_sel = 0x7f080298;

  public static final int picture_icon_sel_qq = 0x7f080299;

  public static final int picture_icon_shadow_bg = 0x7f08029a;

  public static final int picture_icon_video = 0x7f08029b;

  public static final int picture_icon_video_play = 0x7f08029c;

  public static final int picture_icon_warning = 0x7f08029d;

  public static final int picture_icon_wechat_check = 0x7f08029e;

  public static final int picture_icon_wechat_down = 0x7f08029f;

  public static final int picture_icon_wechat_up = 0x7f0802a0;

  public static final int picture_image_placeholder = 0x7f0802a1;

  public static final int picture_item_select_bg = 0x7f0802a2;

  public static final int picture_layer_progress = 0x7f0802a3;

  public static final int picture_num_oval = 0x7f0802a4;

  public static final int picture_num_oval_blue = 0x7f0802a5;

  public static final int picture_num_oval_blue_def = 0x7f0802a6;

  public static final int picture_orange_oval = 0x7f0802a7;

  /**
   * picture_orange_oval (0x2a7) comes before picture_original_blue_checkbox (0x2a8): "oran" and
   * "orig" part at 'a' versus 'i'.
   */
  public static final int picture_original_blue_checkbox = 0x7f0802a8;

  public static final int picture_original_checkbox = 0x7f0802a9;

  public static final int picture_original_wechat_checkbox = 0x7f0802aa;

  public static final int picture_original_wechat_normal = 0x7f0802ab;

  public static final int picture_original_wechat_selected = 0x7f0802ac;

  public static final int picture_preview_gallery_border_bg = 0x7f0802ad;

  public static final int picture_sb_thumb = 0x7f0802ae;

  public static final int picture_seek_bar_thumb_normal = 0x7f0802af;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0802b0;

  public static final int picture_send_button_bg = 0x7f0802b1;

  public static final int picture_send_button_default_bg = 0x7f0802b2;

  public static final int picture_view_normal = 0x7f0802b3;

  public static final int picture_view_press = 0x7f0802b4;

  public static final int picture_wechat_num_oval_normal = 0x7f0802b5;

  public static final int picture_wechat_num_oval_selected = 0x7f0802b6;

  public static final int picture_wechat_num_selector = 0x7f0802b7;

  public static final int picture_wechat_select_cb = 0x7f0802b8;

  /**
   * play_ follows picture_ because 'i' sorts below 'l'. The low half moves on to 0x2b9 with no gap
   * between the two groups.
   */
  public static final int play_voice_message = 0x7f0802b9;

  public static final int popu_dialog_bg = 0x7f0802ba;

  public static final int progress_dialog_background = 0x7f0802bb;

  public static final int recording_volume = 0x7f0802bc;

  /**
   * red_dot_10 (0x2bd) precedes red_dot_6 (0x2be) by the same character ordering that puts gap_16
   * before gap_2.
   */
  public static final int red_dot_10 = 0x7f0802bd;

  public static final int red_dot_6 = 0x7f0802be;

  public static final int search_edit_text_bg = 0x7f0802bf;

  /**
   * sec_verify_background starts nine sec_verify_ values, 0x2c0 to 0x2c8. They come after
   * search_edit_text_bg (0x2bf) because "sea" sorts before "sec".
   */
  public static final int sec_verify_background = 0x7f0802c0;

  public static final int sec_verify_common_progress_dialog_bg = 0x7f0802c1;

  public static final int sec_verify_dialog_background = 0x7f0802c2;

  public static final int sec_verify_ic_popup_dialog_close = 0x7f0802c3;

  public static final int sec_verify_oauth_cursor = 0x7f0802c4;

  public static final int sec_verify_page_one_key_login_close = 0x7f0802c5;

  public static final int sec_verify_page_one_key_login_logo = 0x7f0802c6;

  public static final int sec_verify_popup_dialog_bg = 0x7f0802c7;

  public static final int sec_verify_shape_rectangle = 0x7f0802c8;

  /**
   * The selector_ names (0x2c9 to 0x2d5) sort after sec_verify_ because "sec" is below "sel", and
   * ahead of shape_ because 'e' is below 'h'. Names that only end in _selector, such as
   * voice_btn_selector, are placed by their first characters, so they sit elsewhere.
   */
  public static final int selector_checkbox = 0x7f0802c9;

  public static final int selector_checkbox_blue = 0x7f0802ca;

  public static final int selector_collected = 0x7f0802cb;

  public static final int selector_collected_star = 0x7f0802cc;

  public static final int selector_face_text = 0x7f0802cd;

  public static final int selector_home_filter_above = 0x7f0802ce;

  public static final int selector_home_filter_below = 0x7f0802cf;

  public static final int selector_publish_day = 0x7f0802d0;

  public static final int selector_publish_detail_type = 0x7f0802d1;

  public static final int selector_publish_open_close = 0x7f0802d2;

  public static final int selector_publish_seat = 0x7f0802d3;

  public static final int selector_publish_station = 0x7f0802d4;

  public static final int selector_publish_tab = 0x7f0802d5;

  public static final int shape_8_fdfaeb_f5efd3_1 = 0x7f0802d6;

  public static final int shape_dialog = 0x7f0802d7;

  public static final int shape_divider_line_up = 0x7f0802d8;

  public static final int shape_search = 0x7f0802d9;

  public static final int shape_side_bar_bg = 0x7f0802da;

  /**
   * shape_size16_d8d8d8 (0x2db) follows shape_side_bar_bg (0x2da) because "sid" sorts before
   * "siz".
   */
  public static final int shape_size16_d8d8d8 = 0x7f0802db;

  public static final int shape_size16_e4fff4 = 0x7f0802dc;

  /**
   * ssdk_auth_title_back opens the ssdk_ names, which run from 0x2dd to ssdk_weibo_empty_failed at
   * 0x334. 0x334 minus 0x2dd is 0x57, or 87, giving 88 consecutive values, the second-largest run
   * after ic_.
   */
  public static final int ssdk_auth_title_back = 0x7f0802dd;

  public static final int ssdk_back_arr = 0x7f0802de;

  public static final int ssdk_checkboxed = 0x7f0802df;

  public static final int ssdk_country_back_arrow = 0x7f0802e0;

  public static final int ssdk_country_cl_divider = 0x7f0802e1;

  public static final int ssdk_country_clear_search = 0x7f0802e2;

  public static final int ssdk_country_search_icon = 0x7f0802e3;

  public static final int ssdk_country_sharesdk_icon = 0x7f0802e4;

  public static final int ssdk_exception_icon = 0x7f0802e5;

  public static final int ssdk_identify_icon = 0x7f0802e6;

  public static final int ssdk_input_bg_focus = 0x7f0802e7;

  public static final int ssdk_left_back = 0x7f0802e8;

  public static final int ssdk_load_dot_white = 0x7f0802e9;

  public static final int ssdk_loading = 0x7f0802ea;

  public static final int ssdk_logo = 0x7f0802eb;

  public static final int ssdk_mobile_logo = 0x7f0802ec;

  /**
   * The ssdk_oks_classic_ names from 0x2ed to 0x330 are placed by the word after the prefix, taken
   * as written, with words run together. Each is placed by its own first characters.
   */
  public static final int ssdk_oks_classic_accountkit = 0x7f0802ed;

  public static final int ssdk_oks_classic_alipay = 0x7f0802ee;

  public static final int ssdk_oks_classic_alipaymoments = 0x7f0802ef;

  public static final int ssdk_oks_classic_bluetooth = 0x7f0802f0;

  public static final int ssdk_oks_classic_check_checked = 0x7f0802f1;

  public static final int ssdk_oks_classic_check_default = 0x7f0802f2;

  public static final int ssdk_oks_classic_cmcc = 0x7f0802f3;

  public static final int ssdk_oks_classic_dingding = 0x7f0802f4;

  public static final int ssdk_oks_classic_douban = 0x7f0802f5;

  public static final int ssdk_oks_classic_douyin = 0x7f0802f6;

  public static final int ssdk_oks_classic_dropbox = 0x7f0802f7;

  public static final int ssdk_oks_classic_email = 0x7f0802f8;

  public static final int ssdk_oks_classic_evernote = 0x7f0802f9;

  public static final int ssdk_oks_classic_facebook = 0x7f0802fa;

  public static final int ssdk_oks_classic_facebookmessenger = 0x7f0802fb;

  public static final int ssdk_oks_classic_flickr = 0x7f0802fc;

  public static final int ssdk_oks_classic_foursquare = 0x7f0802fd;

  public static final int ssdk_oks_classic_googleplus = 0x7f0802fe;

  public static final int ssdk_oks_classic_honoraccount = 0x7f0802ff;

  /**
   * Second carry case: ssdk_oks_classic_honoraccount is 0x7f0802ff and ssdk_oks_classic_hwaccount
   * is 0x7f080300. The low byte wraps to 0x00 while the byte above goes from 0x02 to 0x03, a rise
   * of one in the int, as with gap_2 and gap_3. Placement follows "ho" < "hw".
   */
  public static final int ssdk_oks_classic_hwaccount = 0x7f080300;

  public static final int ssdk_oks_classic_instagram = 0x7f080301;

  public static final int ssdk_oks_classic_instapaper = 0x7f080302;

  public static final int ssdk_oks_classic_kaixin = 0x7f080303;

  public static final int ssdk_oks_classic_kakaostory = 0x7f080304;

  public static final int ssdk_oks_classic_kakaotalk = 0x7f080305;

  public static final int ssdk_oks_classic_kuaishou = 0x7f080306;

  public static final int ssdk_oks_classic_laiwang = 0x7f080307;

  public static final int ssdk_oks_classic_laiwangmoments = 0x7f080308;

  public static final int ssdk_oks_classic_line = 0x7f080309;

  public static final int ssdk_oks_classic_linkedin = 0x7f08030a;

  public static final int ssdk_oks_classic_littleredbook = 0x7f08030b;

  public static final int ssdk_oks_classic_meipai = 0x7f08030c;

  public static final int ssdk_oks_classic_mingdao = 0x7f08030d;

  public static final int ssdk_oks_classic_oasis = 0x7f08030e;

  public static final int ssdk_oks_classic_pinterest = 0x7f08030f;

  public static final int ssdk_oks_classic_platform_cell_back = 0x7f080310;

  /**
   * ssdk_oks_classic_platform_cell_back (0x310) and the two ssdk_oks_classic_platfrom_ names
   * (0x311 and 0x312) are spelled differently and are three separate fields. "platfo" sorts before
   * "platfr" because 'o' is below 'r', and code must name each field exactly as written here.
   */
  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080311;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080312;

  public static final int ssdk_oks_classic_pocket = 0x7f080313;

  public static final int ssdk_oks_classic_progressbar = 0x7f080314;

  public static final int ssdk_oks_classic_qq = 0x7f080315;

  public static final int ssdk_oks_classic_qzone = 0x7f080316;

  public static final int ssdk_oks_classic_reddit = 0x7f080317;

  public static final int ssdk_oks_classic_renren = 0x7f080318;

  public static final int ssdk_oks_classic_shortmessage = 0x7f080319;

  public static final int ssdk_oks_classic_sinaweibo = 0x7f08031a;

  public static final int ssdk_oks_classic_snapchat = 0x7f08031b;

  public static final int ssdk_oks_classic_taptap = 0x7f08031c;

  public static final int ssdk_oks_classic_telecom = 0x7f08031d;

  public static final int ssdk_oks_classic_telegram = 0x7f08031e;

  public static final int ssdk_oks_classic_tencentweibo = 0x7f08031f;

  public static final int ssdk_oks_classic_threads = 0x7f080320;

  public static final int ssdk_oks_classic_tiktok = 0x7f080321;

  public static final int ssdk_oks_classic_tumblr = 0x7f080322;

  public static final int ssdk_oks_classic_twitter = 0x7f080323;

  public static final int ssdk_oks_classic_vkontakte = 0x7f080324;

  public static final int ssdk_oks_classic_watermelonvideo = 0x7f080325;

  public static final int ssdk_oks_classic_wechat = 0x7f080326;

  public static final int ssdk_oks_classic_wechatfavorite = 0x7f080327;

  public static final int ssdk_oks_classic_wechatmoments = 0x7f080328;

  public static final int ssdk_oks_classic_wework = 0x7f080329;

  public static final int ssdk_oks_classic_whatsapp = 0x7f08032a;

  public static final int ssdk_oks_classic_xmaccount = 0x7f08032b;

  public static final int ssdk_oks_classic_yinxiang = 0x7f08032c;

  public static final int ssdk_oks_classic_yixin = 0x7f08032d;

  public static final int ssdk_oks_classic_yixinmoments = 0x7f08032e;

  public static final int ssdk_oks_classic_youdao = 0x7f08032f;

  public static final int ssdk_oks_classic_youtube = 0x7f080330;

  public static final int ssdk_oks_ptr_ptr = 0x7f080331;

  public static final int ssdk_title_div = 0x7f080332;

  public static final int ssdk_weibo_common_shadow_top = 0x7f080333;

  public static final int ssdk_weibo_empty_failed = 0x7f080334;

  /**
   * switch_thumb, switch_thumb_blue and switch_thumb_gray (0x335 to 0x337) come before
   * switch_track and its variants (0x338 to 0x33a), because 'h' sorts below 'r' in "thumb" against
   * "track". Each base name precedes its coloured forms.
   */
  public static final int switch_thumb = 0x7f080335;

  public static final int switch_thumb_blue = 0x7f080336;

  public static final int switch_thumb_gray = 0x7f080337;

  public static final int switch_track = 0x7f080338;

  public static final int switch_track_blue = 0x7f080339;

  public static final int switch_track_gray = 0x7f08033a;

  public static final int tab_indicator = 0x7f08033b;

  public static final int test_custom_background = 0x7f08033c;

  public static final int test_level_drawable = 0x7f08033d;

  public static final int text_border = 0x7f08033e;

  public static final int title_bar_back = 0x7f08033f;

  public static final int tooltip_frame_dark = 0x7f080340;

  public static final int tooltip_frame_light = 0x7f080341;

  public static final int trans_bg = 0x7f080342;

  /**
   * ucrop_crop (0x343) through ucrop_wrapper_controls_shape (0x358) follow trans_bg (0x342).
   * Within this group, ucrop_ic_crop precedes ucrop_ic_crop_unselected, and each _unselected form
   * follows its base name.
   */
  public static final int ucrop_crop = 0x7f080343;

  public static final int ucrop_gif_bg = 0x7f080344;

  public static final int ucrop_ic_angle = 0x7f080345;

  public static final int ucrop_ic_crop = 0x7f080346;

  public static final int ucrop_ic_crop_unselected = 0x7f080347;

  public static final int ucrop_ic_cross = 0x7f080348;

  public static final int ucrop_ic_default_video = 0x7f080349;

  public static final int ucrop_ic_done = 0x7f08034a;

  public static final int ucrop_ic_next = 0x7f08034b;

  public static final int ucrop_ic_reset = 0x7f08034c;

  public static final int ucrop_ic_rotate = 0x7f08034d;

  public static final int ucrop_ic_rotate_unselected = 0x7f08034e;

  public static final int ucrop_ic_scale = 0x7f08034f;

  public static final int ucrop_ic_scale_unselected = 0x7f080350;

  public static final int ucrop_oval_true = 0x7f080351;

  public static final int ucrop_rotate = 0x7f080352;

  public static final int ucrop_scale = 0x7f080353;

  public static final int ucrop_shadow_upside = 0x7f080354;

  public static final int ucrop_vector_ic_crop = 0x7f080355;

  public static final int ucrop_vector_loader = 0x7f080356;

  public static final int ucrop_vector_loader_animated = 0x7f080357;

  public static final int ucrop_wrapper_controls_shape = 0x7f080358;

  /**
   * The umcsdk_ names take 0x359 to 0x36c, after ucrop_ because 'c' sorts below 'm' as the second
   * letter. The _normal, _press and _unable triples for login_btn and for sms sort n < p < u, so
   * within each triple the normal form has the lowest value.
   */
  public static final int umcsdk_check_image = 0x7f080359;

  public static final int umcsdk_dialog_loading = 0x7f08035a;

  public static final int umcsdk_exception_bg = 0x7f08035b;

  public static final int umcsdk_exception_icon = 0x7f08035c;

  public static final int umcsdk_get_smscode_btn_bg = 0x7f08035d;

  public static final int umcsdk_load_complete_w = 0x7f08035e;

  public static final int umcsdk_load_dot_white = 0x7f08035f;

  public static final int umcsdk_loading = 0x7f080360;

  public static final int umcsdk_login_btn_bg = 0x7f080361;

  public static final int umcsdk_login_btn_normal = 0x7f080362;

  public static final int umcsdk_login_btn_press = 0x7f080363;

  public static final int umcsdk_login_btn_unable = 0x7f080364;

  public static final int umcsdk_mobile_logo = 0x7f080365;

  public static final int umcsdk_return_bg = 0x7f080366;

  public static final int umcsdk_shape_input = 0x7f080367;

  public static final int umcsdk_sms_normal = 0x7f080368;

  public static final int umcsdk_sms_press = 0x7f080369;

  public static final int umcsdk_sms_unable = 0x7f08036a;

  public static final int umcsdk_toast_bg = 0x7f08036b;

  public static final int umcsdk_uncheck_image = 0x7f08036c;

  public static final int view_original_image_border = 0x7f08036d;

  public static final int voice_btn_selector = 0x7f08036e;

  /**
   * voice_msg_playing_1 to voice_msg_playing_3 hold 0x36f, 0x370 and 0x371. The values are
   * consecutive because no other name sorts between the three.
   */
  public static final int voice_msg_playing_1 = 0x7f08036f;

  public static final int voice_msg_playing_2 = 0x7f080370;

  public static final int voice_msg_playing_3 = 0x7f080371;

  /**
   * The three zxl_ names end the listing; zxl_flashlight_selector, at 0x7f080374, is the highest
   * value here. It follows _off and _on because 'o' sorts below 's'.
   */
  public static final int zxl_flashlight_off = 0x7f080372;

  public static final int zxl_flashlight_on = 0x7f080373;

  public static final int zxl_flashlight_selector = 0x7f080374;

  /**
   * Private and empty, so the class cannot be instantiated. Together with final, this leaves the
   * static constants as the only way to use the class, with no instance state to fall out of step
   * with them.
   */
  private R$drawable() {}
}
