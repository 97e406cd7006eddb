/*
 * Resource ID constants for boolean configuration values, held as static final ints in a final
 * class. Being compile-time constants, they are copied into the classes that read them, so a
 * changed value needs those classes recompiled. The values rise from 0x7f040000 to 0x7f040018, and
 * 0x7f040002 is not among them.
 */
package triggers;

/**
 * Resource IDs of boolean configuration values.
 */
public final class ConfigResources {

    /**
     * Two abc flags, one for embedding action bar tabs and one for action menu item caps.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
    /**
     * Three default flags, one each for the system alarm, foreground and job services.
     */
    public static final int enable_system_alarm_service_default = 0x7f040003;
    public static final int enable_system_foreground_service_default = 0x7f040004;
    public static final int enable_system_job_service_default = 0x7f040005;
    /**
     * Fifteen all-caps flags, one for each of body, display, headline, label and title in large,
     * medium and small sizes.
     */
    public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f040006;
    public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f040007;
    public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f040008;
    public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f040009;
    public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f04000a;
    public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f04000b;
    public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f04000c;
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f04000d;
    public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f04000e;
    public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f04000f;
    public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f040010;
    public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f040011;
    public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f040012;
    public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f040013;
    public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f040014;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040015;
    /**
     * Two fullscreen-display flags, one for html and one for modal.
     */
    public static final int ua_iam_html_allow_fullscreen_display = 0x7f040016;
    public static final int ua_iam_modal_allow_fullscreen_display = 0x7f040017;
    public static final int workmanager_test_configuration = 0x7f040018;
}
