/*
 * Holds a flat table of named int constants, one per drawable entry, with no methods and no
 * instance state; callers read a field by name and pass the number on wherever an int identifier
 * is expected. Field names are listed in ASCII order and each value is larger than the one before
 * it, so the two orderings agree and no two fields share a number. The values are not one unbroken
 * run: stretches of numbers are skipped between groups, so a field's value cannot be worked out
 * from its position in the list. Every field is a compile-time constant, which matters to anyone
 * who edits a value.
 */
package app.resources;

/**
 * Each field is static final int with a literal initializer, so the Java compiler copies the
 * number into every class that reads it rather than loading it at run time; changing a value here
 * has no effect on callers that are already compiled until they are rebuilt too.
 */
public final class DrawableIds {
    /**
     * The first 79 fields form one contiguous run, stepping by one from 0x7f080006 here to
     * 0x7f080054 at the end of the abc_ names, so inside this run a value equals 0x7f080006 plus
     * the field's index in the run; for example the third field, abc_btn_borderless_material, is
     * 0x7f080006 + 2 = 0x7f080008.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_material_anim = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_material_anim = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;
    public static final int abc_cab_background_internal_bg = 0x7f080015;
    public static final int abc_cab_background_top_material = 0x7f080016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080017;
    public static final int abc_control_background_material = 0x7f080018;
    public static final int abc_dialog_material_background = 0x7f080019;
    public static final int abc_edit_text_material = 0x7f08001a;
    public static final int abc_ic_ab_back_material = 0x7f08001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001c;
    public static final int abc_ic_clear_material = 0x7f08001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001e;
    public static final int abc_ic_go_search_api_material = 0x7f08001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_menu_overflow_material = 0x7f080022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_search_api_material = 0x7f080026;
    public static final int abc_ic_voice_search_api_material = 0x7f080027;
    public static final int abc_item_background_holo_dark = 0x7f080028;
    public static final int abc_item_background_holo_light = 0x7f080029;
    public static final int abc_list_divider_material = 0x7f08002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002b;
    public static final int abc_list_focused_holo = 0x7f08002c;
    public static final int abc_list_longpressed_holo = 0x7f08002d;
    public static final int abc_list_pressed_holo_dark = 0x7f08002e;
    public static final int abc_list_pressed_holo_light = 0x7f08002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080033;
    public static final int abc_list_selector_holo_dark = 0x7f080034;
    public static final int abc_list_selector_holo_light = 0x7f080035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080036;
    public static final int abc_popup_background_mtrl_mult = 0x7f080037;
    public static final int abc_ratingbar_indicator_material = 0x7f080038;
    public static final int abc_ratingbar_material = 0x7f080039;
    public static final int abc_ratingbar_small_material = 0x7f08003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08003f;
    public static final int abc_seekbar_thumb_material = 0x7f080040;
    public static final int abc_seekbar_tick_mark_material = 0x7f080041;
    public static final int abc_seekbar_track_material = 0x7f080042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080043;
    public static final int abc_spinner_textfield_background_material = 0x7f080044;
    public static final int abc_star_black_48dp = 0x7f080045;
    public static final int abc_star_half_black_48dp = 0x7f080046;
    public static final int abc_switch_thumb_material = 0x7f080047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080048;
    public static final int abc_tab_indicator_material = 0x7f080049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004a;
    public static final int abc_text_cursor_material = 0x7f08004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_material = 0x7f080053;
    public static final int abc_vector_test = 0x7f080054;
    /**
     * The sequence jumps from 0x7f080054 to 0x7f080060, so the eleven values 0x7f080055 through
     * 0x7f08005f have no field in this class; code that walks a numeric range cannot assume every
     * number in it has a name.
     */
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    /**
     * Fourteen more values, 0x7f080062 through 0x7f08006f, are skipped before this group; the
     * eight btn_ fields then run without holes from 0x7f080070 to 0x7f080077.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080070;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080071;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080072;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080073;
    public static final int btn_radio_off_mtrl = 0x7f080074;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080075;
    public static final int btn_radio_on_mtrl = 0x7f080076;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080077;
    /**
     * After another skip (0x7f080078 to 0x7f080088), the 19 common_ fields are contiguous from
     * 0x7f080089 to 0x7f08009b. Under ASCII ordering a shorter name sorts ahead of the same name
     * with a suffix, so each base entry comes right before its _focused, _normal and
     * _normal_background forms.
     */
    public static final int common_full_open_on_phone = 0x7f080089;
    public static final int common_google_signin_btn_icon_dark = 0x7f08008a;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08008b;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08008c;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08008d;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08008e;
    public static final int common_google_signin_btn_icon_light = 0x7f08008f;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080090;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080091;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080092;
    public static final int common_google_signin_btn_text_dark = 0x7f080093;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080094;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080095;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080096;
    public static final int common_google_signin_btn_text_disabled = 0x7f080097;
    public static final int common_google_signin_btn_text_light = 0x7f080098;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080099;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08009a;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08009b;
    /**
     * Five design_ fields, 0x7f0800aa through 0x7f0800ae, follow a skip of fourteen values
     * (0x7f08009c to 0x7f0800a9).
     */
    public static final int design_fab_background = 0x7f0800aa;
    public static final int design_ic_visibility = 0x7f0800ab;
    public static final int design_ic_visibility_off = 0x7f0800ac;
    public static final int design_password_eye = 0x7f0800ad;
    public static final int design_snackbar_background = 0x7f0800ae;
    /**
     * This pair sits at 0x7f0800bf and 0x7f0800c0; disabled sorts before standard, which matches
     * the order of their numbers.
     */
    public static final int googleg_disabled_color_18 = 0x7f0800bf;
    public static final int googleg_standard_color_18 = 0x7f0800c0;
    /**
     * Nine ic_ fields run from 0x7f0800cb to 0x7f0800d3; ic_m3_ names come before ic_mtrl_ names
     * because the digit 3 sorts ahead of any letter in ASCII.
     */
    public static final int ic_clock_black_24dp = 0x7f0800cb;
    public static final int ic_keyboard_black_24dp = 0x7f0800cc;
    public static final int ic_m3_chip_check = 0x7f0800cd;
    public static final int ic_m3_chip_checked_circle = 0x7f0800ce;
    public static final int ic_m3_chip_close = 0x7f0800cf;
    public static final int ic_mtrl_checked_circle = 0x7f0800d0;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d1;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d2;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800d3;
    /**
     * Eight m3_ fields fill 0x7f0800f8 through 0x7f0800ff. Every value in the class is below
     * 0x80000000 and therefore positive as a Java int, so an ordinary signed comparison of two
     * fields matches their declared order.
     */
    public static final int m3_appbar_background = 0x7f0800f8;
    public static final int m3_popupmenu_background_overlay = 0x7f0800f9;
    public static final int m3_radiobutton_ripple = 0x7f0800fa;
    public static final int m3_selection_control_ripple = 0x7f0800fb;
    public static final int m3_tabs_background = 0x7f0800fc;
    public static final int m3_tabs_line_indicator = 0x7f0800fd;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0800fe;
    public static final int m3_tabs_transparent_background = 0x7f0800ff;
    /**
     * The numbers 0x7f080100 to 0x7f080102 are skipped, and the ten material_ fields then run from
     * 0x7f080103 to 0x7f08010c.
     */
    public static final int material_cursor_drawable = 0x7f080103;
    public static final int material_ic_calendar_black_24dp = 0x7f080104;
    public static final int material_ic_clear_black_24dp = 0x7f080105;
    public static final int material_ic_edit_black_24dp = 0x7f080106;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080107;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080108;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080109;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08010a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08010b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08010c;
    /**
     * Ten mtrl_ fields occupy 0x7f080118 through 0x7f080121 without holes (0x121 − 0x118 + 1 =
     * 10), after a skip of 0x7f08010d to 0x7f080117.
     */
    public static final int mtrl_dialog_background = 0x7f080118;
    public static final int mtrl_dropdown_arrow = 0x7f080119;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08011a;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08011b;
    public static final int mtrl_ic_cancel = 0x7f08011c;
    public static final int mtrl_ic_error = 0x7f08011d;
    public static final int mtrl_navigation_bar_item_background = 0x7f08011e;
    public static final int mtrl_popupmenu_background = 0x7f08011f;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080120;
    public static final int mtrl_tabs_default_indicator = 0x7f080121;
    /**
     * This single field at 0x7f080124 sits between two gaps, 0x7f080122–0x7f080123 before it and
     * 0x7f080125–0x7f080127 after it.
     */
    public static final int navigation_empty_icon = 0x7f080124;
    /**
     * The next seven notification_ fields are contiguous from 0x7f080128 to 0x7f08012e; the group
     * is then broken by single unnamed values below.
     */
    public static final int notification_action_background = 0x7f080128;
    public static final int notification_bg = 0x7f080129;
    public static final int notification_bg_low = 0x7f08012a;
    public static final int notification_bg_low_normal = 0x7f08012b;
    public static final int notification_bg_low_pressed = 0x7f08012c;
    public static final int notification_bg_normal = 0x7f08012d;
    public static final int notification_bg_normal_pressed = 0x7f08012e;
    /**
     * 0x7f08012f has no field, so this entry is at 0x7f080130 rather than directly after the
     * previous one.
     */
    public static final int notification_icon_background = 0x7f080130;
    /**
     * 0x7f080131 is skipped as well; from here the four fields through
     * notify_panel_notification_icon_bg are contiguous, 0x7f080132 to 0x7f080135.
     */
    public static final int notification_template_icon_bg = 0x7f080132;
    public static final int notification_template_icon_low_bg = 0x7f080133;
    public static final int notification_tile_bg = 0x7f080134;
    public static final int notify_panel_notification_icon_bg = 0x7f080135;
    /**
     * The widest gap in the class comes before this pair: 44 values, 0x7f080136 through
     * 0x7f080161, have no field, and the two test_ entries take 0x7f080162 and 0x7f080163.
     */
    public static final int test_custom_background = 0x7f080162;
    public static final int test_level_drawable = 0x7f080163;
    /**
     * 0x7f080164 is skipped, so the tooltip pair takes 0x7f080165 and 0x7f080166.
     */
    public static final int tooltip_frame_dark = 0x7f080165;
    public static final int tooltip_frame_light = 0x7f080166;
    /**
     * After 0x7f080167 and 0x7f080168 are skipped, the 25 ua_ic_ fields run without holes from
     * 0x7f080169 to 0x7f080181. The 21 notification button entries within them are ordered by the
     * word after the shared prefix, from accept at 0x7f08016c to unfollow at 0x7f080180.
     */
    public static final int ua_ic_close = 0x7f080169;
    public static final int ua_ic_close_white = 0x7f08016a;
    public static final int ua_ic_image_placeholder = 0x7f08016b;
    public static final int ua_ic_notification_button_accept = 0x7f08016c;
    public static final int ua_ic_notification_button_add = 0x7f08016d;
    public static final int ua_ic_notification_button_book = 0x7f08016e;
    public static final int ua_ic_notification_button_cart = 0x7f08016f;
    public static final int ua_ic_notification_button_copy = 0x7f080170;
    public static final int ua_ic_notification_button_decline = 0x7f080171;
    public static final int ua_ic_notification_button_download = 0x7f080172;
    public static final int ua_ic_notification_button_event = 0x7f080173;
    public static final int ua_ic_notification_button_follow = 0x7f080174;
    public static final int ua_ic_notification_button_happy = 0x7f080175;
    public static final int ua_ic_notification_button_info = 0x7f080176;
    public static final int ua_ic_notification_button_open_browser = 0x7f080177;
    public static final int ua_ic_notification_button_remind = 0x7f080178;
    public static final int ua_ic_notification_button_sad = 0x7f080179;
    public static final int ua_ic_notification_button_save = 0x7f08017a;
    public static final int ua_ic_notification_button_search = 0x7f08017b;
    public static final int ua_ic_notification_button_send = 0x7f08017c;
    public static final int ua_ic_notification_button_share = 0x7f08017d;
    public static final int ua_ic_notification_button_thumbs_down = 0x7f08017e;
    public static final int ua_ic_notification_button_thumbs_up = 0x7f08017f;
    public static final int ua_ic_notification_button_unfollow = 0x7f080180;
    public static final int ua_ic_urbanairship_notification = 0x7f080181;
    /**
     * One value, 0x7f080182, is skipped before these five ua_layout_ fields, whose last entry,
     * 0x7f080187, is the largest number declared in the class. Keeping names and values in step
     * requires a new field to go at its name's sorted position, with a number between those of its
     * neighbours.
     */
    public static final int ua_layout_ic_arrow_back = 0x7f080183;
    public static final int ua_layout_ic_arrow_forward = 0x7f080184;
    public static final int ua_layout_ic_check = 0x7f080185;
    public static final int ua_layout_ic_close = 0x7f080186;
    public static final int ua_layout_imagebutton_ripple = 0x7f080187;
}
