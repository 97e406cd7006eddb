/*
 * Lists int resource IDs as static final constants, grouped by name prefix and ascending by value
 * in declaration order. Being compile-time constants, their values are copied into each class that
 * uses them, so a changed value takes effect only once those classes are recompiled. Any ID passed
 * to Resources.getString must exist among the packaged resources, or the call throws
 * Resources.NotFoundException.
 */
package apprater;

public final class ResourceIds {
    /**
     * The 27 abc_ entries rise in steps of one, from 2131886091 to 2131886117, with no gap.
     */
    public static final int abc_action_bar_home_description = 2131886091;
    public static final int abc_action_bar_up_description = 2131886092;
    public static final int abc_action_menu_overflow_description = 2131886093;
    public static final int abc_action_mode_done = 2131886094;
    public static final int abc_activity_chooser_view_see_all = 2131886095;
    public static final int abc_activitychooserview_choose_application = 2131886096;
    public static final int abc_capital_off = 2131886097;
    public static final int abc_capital_on = 2131886098;
    public static final int abc_menu_alt_shortcut_label = 2131886099;
    public static final int abc_menu_ctrl_shortcut_label = 2131886100;
    public static final int abc_menu_delete_shortcut_label = 2131886101;
    public static final int abc_menu_enter_shortcut_label = 2131886102;
    public static final int abc_menu_function_shortcut_label = 2131886103;
    public static final int abc_menu_meta_shortcut_label = 2131886104;
    public static final int abc_menu_shift_shortcut_label = 2131886105;
    public static final int abc_menu_space_shortcut_label = 2131886106;
    public static final int abc_menu_sym_shortcut_label = 2131886107;
    public static final int abc_prepend_shortcut_label = 2131886108;
    public static final int abc_search_hint = 2131886109;
    public static final int abc_searchview_description_clear = 2131886110;
    public static final int abc_searchview_description_query = 2131886111;
    public static final int abc_searchview_description_search = 2131886112;
    public static final int abc_searchview_description_submit = 2131886113;
    public static final int abc_searchview_description_voice = 2131886114;
    public static final int abc_shareactionprovider_share_with = 2131886115;
    public static final int abc_shareactionprovider_share_with_application = 2131886116;
    public static final int abc_toolbar_collapse_description = 2131886117;
    /**
     * The values are not contiguous across groups: this one jumps from 2131886117 to 2131886145,
     * so a constant's value cannot be worked out by adding one to the value above it.
     */
    public static final int appbar_scrolling_view_behavior = 2131886145;
    /**
     * AppRater reads this, apprater_rate and apprater_rate_message when it stores the default rating config.
     */
    public static final int apprater_later = 2131886148;
    /**
     * apprater_rate and apprater_rate_message follow apprater_later at +1 and +2, that is
     * 2131886149 and 2131886150.
     */
    public static final int apprater_rate = 2131886149;
    public static final int apprater_rate_message = 2131886150;
    /**
     * These two are consecutive at 2131886176 and 2131886177, which is 26 above
     * apprater_rate_message.
     */
    public static final int bottom_sheet_behavior = 2131886176;
    public static final int bottomsheet_action_expand_halfway = 2131886177;
    /**
     * The four values from 2131886202 to 2131886205 are consecutive;
     * clear_text_end_icon_content_description then jumps to 2131886212.
     */
    public static final int character_counter_content_description = 2131886202;
    public static final int character_counter_overflowed_content_description = 2131886203;
    public static final int character_counter_pattern = 2131886204;
    public static final int chip_text = 2131886205;
    public static final int clear_text_end_icon_content_description = 2131886212;
    /**
     * From here the steps are uneven: 2131886305, then 2131886311, then 2131886312 and 2131886313
     * for the two fab_ entries.
     */
    public static final int error_icon_content_description = 2131886305;
    public static final int exposed_dropdown_menu_content_description = 2131886311;
    public static final int fab_transformation_scrim_behavior = 2131886312;
    public static final int fab_transformation_sheet_behavior = 2131886313;
    /**
     * These two are consecutive at 2131886347 and 2131886348; item_view_role_description follows 6
     * higher.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886347;
    public static final int icon_content_description = 2131886348;
    public static final int item_view_role_description = 2131886354;
    /**
     * The 20 material_ names form one unbroken run, from 2131886413 through 2131886432, in
     * declaration order.
     */
    public static final int material_clock_display_divider = 2131886413;
    public static final int material_clock_toggle_content_description = 2131886414;
    public static final int material_hour_selection = 2131886415;
    public static final int material_hour_suffix = 2131886416;
    public static final int material_minute_selection = 2131886417;
    public static final int material_minute_suffix = 2131886418;
    public static final int material_motion_easing_accelerated = 2131886419;
    public static final int material_motion_easing_decelerated = 2131886420;
    public static final int material_motion_easing_emphasized = 2131886421;
    public static final int material_motion_easing_linear = 2131886422;
    public static final int material_motion_easing_standard = 2131886423;
    public static final int material_slider_range_end = 2131886424;
    public static final int material_slider_range_start = 2131886425;
    public static final int material_timepicker_am = 2131886426;
    public static final int material_timepicker_clock_mode_description = 2131886427;
    public static final int material_timepicker_hour = 2131886428;
    public static final int material_timepicker_minute = 2131886429;
    public static final int material_timepicker_pm = 2131886430;
    public static final int material_timepicker_select_time = 2131886431;
    public static final int material_timepicker_text_input_mode_description = 2131886432;
    /**
     * The 35 mtrl_ names are consecutive values, from 2131886444 to 2131886478.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886444;
    public static final int mtrl_chip_close_icon_content_description = 2131886445;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886446;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886447;
    public static final int mtrl_picker_a11y_next_month = 2131886448;
    public static final int mtrl_picker_a11y_prev_month = 2131886449;
    public static final int mtrl_picker_announce_current_selection = 2131886450;
    public static final int mtrl_picker_cancel = 2131886451;
    public static final int mtrl_picker_confirm = 2131886452;
    public static final int mtrl_picker_date_header_selected = 2131886453;
    public static final int mtrl_picker_date_header_title = 2131886454;
    public static final int mtrl_picker_date_header_unselected = 2131886455;
    public static final int mtrl_picker_day_of_week_column_header = 2131886456;
    public static final int mtrl_picker_invalid_format = 2131886457;
    public static final int mtrl_picker_invalid_format_example = 2131886458;
    public static final int mtrl_picker_invalid_format_use = 2131886459;
    public static final int mtrl_picker_invalid_range = 2131886460;
    public static final int mtrl_picker_navigate_to_year_description = 2131886461;
    public static final int mtrl_picker_out_of_range = 2131886462;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886463;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886464;
    public static final int mtrl_picker_range_header_selected = 2131886465;
    public static final int mtrl_picker_range_header_title = 2131886466;
    public static final int mtrl_picker_range_header_unselected = 2131886467;
    public static final int mtrl_picker_save = 2131886468;
    public static final int mtrl_picker_text_input_date_hint = 2131886469;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886470;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886471;
    public static final int mtrl_picker_text_input_day_abbr = 2131886472;
    public static final int mtrl_picker_text_input_month_abbr = 2131886473;
    public static final int mtrl_picker_text_input_year_abbr = 2131886474;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886475;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886476;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886477;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886478;
    /**
     * password_toggle_content_description and the four path_password_ names are five consecutive
     * values, 2131886498 to 2131886502.
     */
    public static final int password_toggle_content_description = 2131886498;
    public static final int path_password_eye = 2131886499;
    public static final int path_password_eye_mask_strike_through = 2131886500;
    public static final int path_password_eye_mask_visible = 2131886501;
    public static final int path_password_strike_through = 2131886502;
    /**
     * The class ends with 2131886530 and 2131886591, the two largest values listed.
     */
    public static final int search_menu_title = 2131886530;
    public static final int status_bar_notification_info_overflow = 2131886591;
}
