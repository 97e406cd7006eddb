/*
 * Maps names of text entries to fixed int identifiers, one static final int per entry. Because
 * each is a compile-time constant, Java copies the value into every class that reads it, so
 * changing a value here only reaches callers once they are recompiled. The constants can also
 * serve as switch case labels. Java does not reject two constants with the same value, so any edit
 * must keep every value distinct by hand.
 */
package app.messagecenter;

/**
 * String IDs.
 */
public final class StringIds {
    /**
     * The abc_ group runs from 0x7f12000b to 0x7f120025 in steps of one, one value per constant in
     * alphabetical name order, giving 27 values on 27 lines.
     */
    public static final int abc_action_bar_home_description = 0x7f12000b;
    public static final int abc_action_bar_up_description = 0x7f12000c;
    public static final int abc_action_menu_overflow_description = 0x7f12000d;
    public static final int abc_action_mode_done = 0x7f12000e;
    public static final int abc_activity_chooser_view_see_all = 0x7f12000f;
    public static final int abc_activitychooserview_choose_application = 0x7f120010;
    public static final int abc_capital_off = 0x7f120011;
    public static final int abc_capital_on = 0x7f120012;
    /**
     * Nine shortcut-label constants (alt, ctrl, delete, enter, function, meta, shift, space, sym)
     * sit next to each other, so inserting one here would collide with the following values unless
     * all later ones are renumbered.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f120013;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120014;
    public static final int abc_menu_delete_shortcut_label = 0x7f120015;
    public static final int abc_menu_enter_shortcut_label = 0x7f120016;
    public static final int abc_menu_function_shortcut_label = 0x7f120017;
    public static final int abc_menu_meta_shortcut_label = 0x7f120018;
    public static final int abc_menu_shift_shortcut_label = 0x7f120019;
    public static final int abc_menu_space_shortcut_label = 0x7f12001a;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001b;
    /**
     * The prepend label sits between the shortcut labels and the search entries, at 0x7f12001c,
     * directly after the sym label at 0x7f12001b.
     */
    public static final int abc_prepend_shortcut_label = 0x7f12001c;
    /**
     * Five searchview description constants (clear, query, search, submit, voice) follow the
     * search hint; they run 0x7f12001e to 0x7f120022.
     */
    public static final int abc_search_hint = 0x7f12001d;
    public static final int abc_searchview_description_clear = 0x7f12001e;
    public static final int abc_searchview_description_query = 0x7f12001f;
    public static final int abc_searchview_description_search = 0x7f120020;
    public static final int abc_searchview_description_submit = 0x7f120021;
    public static final int abc_searchview_description_voice = 0x7f120022;
    public static final int abc_shareactionprovider_share_with = 0x7f120023;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120024;
    public static final int abc_toolbar_collapse_description = 0x7f120025;
    /**
     * Stands alone: its value 0x7f12003e does not follow on from the abc_ group, which ends at
     * 0x7f120025.
     */
    public static final int androidx_startup = 0x7f12003e;
    /**
     * The common_google_play_services_ constants come in three button, text and title triples for
     * enable, install and update, plus channel name, ticker, unknown issue, unsupported, updating
     * and wear update entries; they run 0x7f120091 to 0x7f12009f, one step apart.
     */
    public static final int common_google_play_services_enable_button = 0x7f120091;
    public static final int common_google_play_services_enable_text = 0x7f120092;
    public static final int common_google_play_services_enable_title = 0x7f120093;
    public static final int common_google_play_services_install_button = 0x7f120094;
    public static final int common_google_play_services_install_text = 0x7f120095;
    public static final int common_google_play_services_install_title = 0x7f120096;
    public static final int common_google_play_services_notification_channel_name = 0x7f120097;
    public static final int common_google_play_services_notification_ticker = 0x7f120098;
    public static final int common_google_play_services_unknown_issue = 0x7f120099;
    public static final int common_google_play_services_unsupported_text = 0x7f12009a;
    public static final int common_google_play_services_update_button = 0x7f12009b;
    public static final int common_google_play_services_update_text = 0x7f12009c;
    public static final int common_google_play_services_update_title = 0x7f12009d;
    public static final int common_google_play_services_updating_text = 0x7f12009e;
    public static final int common_google_play_services_wear_update_text = 0x7f12009f;
    /**
     * These three constants continue straight on from the previous group, at 0x7f1200a0 to
     * 0x7f1200a2, though they lack its longer prefix.
     */
    public static final int common_open_on_phone = 0x7f1200a0;
    public static final int common_signin_button_text = 0x7f1200a1;
    public static final int common_signin_button_text_long = 0x7f1200a2;
    /**
     * Two standalone constants whose values are far apart from their neighbours and from each
     * other.
     */
    public static final int search_menu_title = 0x7f1201c2;
    public static final int status_bar_notification_info_overflow = 0x7f1201ff;
    /**
     * The ua_ group runs from 0x7f120213 here to 0x7f120260 on the last constant, one step per
     * line, 78 constants with no gaps; a value can be checked as 0x7f120213 plus its position in
     * the group, for example ua_ok is position 60, giving 0x7f12024f.
     */
    public static final int ua_cancel = 0x7f120213;
    public static final int ua_channel_copy_toast = 0x7f120214;
    public static final int ua_channel_id = 0x7f120215;
    public static final int ua_channel_notification_ticker = 0x7f120216;
    public static final int ua_connection_error = 0x7f120217;
    public static final int ua_content_error = 0x7f120218;
    /**
     * The default channel has a description and a name here, while the low priority, min priority,
     * news, service and urgent channels below each have a description, id and name triple.
     */
    public static final int ua_default_channel_description = 0x7f120219;
    public static final int ua_default_channel_name = 0x7f12021a;
    public static final int ua_delete = 0x7f12021b;
    /**
     * Four emoji constants (happy, sad, thumbs down, thumbs up) with values 0x7f12021c to
     * 0x7f12021f.
     */
    public static final int ua_emoji_happy = 0x7f12021c;
    public static final int ua_emoji_sad = 0x7f12021d;
    public static final int ua_emoji_thumbs_down = 0x7f12021e;
    public static final int ua_emoji_thumbs_up = 0x7f12021f;
    public static final int ua_empty_message_list = 0x7f120220;
    public static final int ua_low_priority_channel_description = 0x7f120221;
    public static final int ua_low_priority_channel_id = 0x7f120222;
    public static final int ua_low_priority_channel_name = 0x7f120223;
    public static final int ua_mark_read = 0x7f120224;
    /**
     * The ua_mc_ constants here cover click, select and unselect actions, selected and unread
     * states, a title-and-date description and two error texts; the deleted and marked-read
     * descriptions are in PluralIds, not here.
     */
    public static final int ua_mc_action_click = 0x7f120225;
    public static final int ua_mc_action_select = 0x7f120226;
    public static final int ua_mc_action_unselect = 0x7f120227;
    public static final int ua_mc_description_state_selected = 0x7f120228;
    public static final int ua_mc_description_state_unread = 0x7f120229;
    public static final int ua_mc_description_title_and_date = 0x7f12022a;
    public static final int ua_mc_failed_to_load = 0x7f12022b;
    public static final int ua_mc_no_longer_available = 0x7f12022c;
    public static final int ua_message_center_title = 0x7f12022d;
    public static final int ua_message_not_selected = 0x7f12022e;
    public static final int ua_min_priority_channel_description = 0x7f12022f;
    public static final int ua_min_priority_channel_id = 0x7f120230;
    public static final int ua_min_priority_channel_name = 0x7f120231;
    public static final int ua_news_channel_description = 0x7f120232;
    public static final int ua_news_channel_id = 0x7f120233;
    public static final int ua_news_channel_name = 0x7f120234;
    /**
     * Twenty-six notification button label constants, from accept at 0x7f120235 to yes at
     * 0x7f12024e, kept in alphabetical order.
     */
    public static final int ua_notification_button_accept = 0x7f120235;
    public static final int ua_notification_button_add = 0x7f120236;
    public static final int ua_notification_button_add_to_calendar = 0x7f120237;
    public static final int ua_notification_button_book_now = 0x7f120238;
    public static final int ua_notification_button_buy_now = 0x7f120239;
    public static final int ua_notification_button_copy = 0x7f12023a;
    public static final int ua_notification_button_decline = 0x7f12023b;
    public static final int ua_notification_button_dislike = 0x7f12023c;
    public static final int ua_notification_button_download = 0x7f12023d;
    public static final int ua_notification_button_follow = 0x7f12023e;
    public static final int ua_notification_button_less_like = 0x7f12023f;
    public static final int ua_notification_button_like = 0x7f120240;
    public static final int ua_notification_button_more_like = 0x7f120241;
    public static final int ua_notification_button_no = 0x7f120242;
    public static final int ua_notification_button_opt_in = 0x7f120243;
    public static final int ua_notification_button_opt_out = 0x7f120244;
    public static final int ua_notification_button_rate_now = 0x7f120245;
    public static final int ua_notification_button_remind = 0x7f120246;
    public static final int ua_notification_button_save = 0x7f120247;
    public static final int ua_notification_button_search = 0x7f120248;
    public static final int ua_notification_button_send_info = 0x7f120249;
    public static final int ua_notification_button_share = 0x7f12024a;
    public static final int ua_notification_button_shop_now = 0x7f12024b;
    public static final int ua_notification_button_tell_me_more = 0x7f12024c;
    public static final int ua_notification_button_unfollow = 0x7f12024d;
    public static final int ua_notification_button_yes = 0x7f12024e;
    public static final int ua_ok = 0x7f12024f;
    public static final int ua_open = 0x7f120250;
    /**
     * Five rate-app constants: body, negative and positive button labels, title and a generic
     * display name.
     */
    public static final int ua_rate_app_action_default_body = 0x7f120251;
    public static final int ua_rate_app_action_default_rate_negative_button = 0x7f120252;
    public static final int ua_rate_app_action_default_rate_positive_button = 0x7f120253;
    public static final int ua_rate_app_action_default_title = 0x7f120254;
    public static final int ua_rate_app_action_generic_display_name = 0x7f120255;
    public static final int ua_refresh = 0x7f120256;
    public static final int ua_retry_button = 0x7f120257;
    /**
     * Select all and select none sit side by side at 0x7f120258 and 0x7f120259, just before the
     * service channel triple.
     */
    public static final int ua_select_all = 0x7f120258;
    public static final int ua_select_none = 0x7f120259;
    public static final int ua_service_channel_description = 0x7f12025a;
    public static final int ua_service_channel_id = 0x7f12025b;
    public static final int ua_service_channel_name = 0x7f12025c;
    public static final int ua_share_dialog_title = 0x7f12025d;
    public static final int ua_urgent_channel_description = 0x7f12025e;
    public static final int ua_urgent_channel_id = 0x7f12025f;
    public static final int ua_urgent_channel_name = 0x7f120260;
}
