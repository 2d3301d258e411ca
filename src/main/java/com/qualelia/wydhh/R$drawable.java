/*
 * Holds the integer identifiers that the Android resource build assigns to each drawable, so code
 * can name an image, shape or selector by a compile-time constant instead of by file name. Every
 * field is a public static final int with a literal value, so javac copies the number into each
 * class that reads it, and a changed value only reaches callers once they are recompiled. The
 * values share the upper half 0x7f06 and rise by exactly one per field in alphabetical name order,
 * from 0x0000 to 0x00bc. Nothing here runs; a constant becomes a drawable only when it is handed
 * to the platform's Resources or Context lookup methods.
 */
package com.qualelia.wydhh;

/**
 * Declared final so no subclass can add or shadow identifiers; its only declared members are the
 * constants below, which are read statically and never through an instance.
 */
public final class R$drawable {
    /**
     * Each value follows the platform layout of package byte, type byte, then a 16-bit entry
     * index: 0x7f060000 splits into 0x7f, 0x06 and entry 0x0000, which makes this the first
     * drawable in the table. Identifiers must stay unique, because two names sharing one value
     * would make a lookup return the same drawable for both.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060000;
    public static final int abc_action_bar_item_background_material = 0x7f060001;
    public static final int abc_btn_borderless_material = 0x7f060002;
    public static final int abc_btn_check_material = 0x7f060003;
    /**
     * This entry and the next differ only in their numeric suffix and hold neighbouring indices
     * 0x0004 and 0x0005, since ordering is purely by name. Code must refer to each frame by its
     * own constant rather than by adding an offset to another.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060004;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060005;
    public static final int abc_btn_colored_material = 0x7f060006;
    public static final int abc_btn_default_mtrl_shape = 0x7f060007;
    public static final int abc_btn_radio_material = 0x7f060008;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060009;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000a;
    /**
     * Suffixes are compared as text when names are sorted, so _00001 comes before _00012 and
     * receives the lower index, 0x000b against 0x000c.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000c;
    public static final int abc_cab_background_internal_bg = 0x7f06000d;
    public static final int abc_cab_background_top_material = 0x7f06000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f06000f;
    public static final int abc_control_background_material = 0x7f060010;
    public static final int abc_dialog_material_background = 0x7f060011;
    public static final int abc_edit_text_material = 0x7f060012;
    public static final int abc_ic_ab_back_material = 0x7f060013;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060014;
    public static final int abc_ic_clear_material = 0x7f060015;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060016;
    public static final int abc_ic_go_search_api_material = 0x7f060017;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060018;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060019;
    public static final int abc_ic_menu_overflow_material = 0x7f06001a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001b;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001c;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06001d;
    public static final int abc_ic_search_api_material = 0x7f06001e;
    public static final int abc_ic_star_black_16dp = 0x7f06001f;
    public static final int abc_ic_star_black_36dp = 0x7f060020;
    public static final int abc_ic_star_black_48dp = 0x7f060021;
    public static final int abc_ic_star_half_black_16dp = 0x7f060022;
    public static final int abc_ic_star_half_black_36dp = 0x7f060023;
    public static final int abc_ic_star_half_black_48dp = 0x7f060024;
    public static final int abc_ic_voice_search_api_material = 0x7f060025;
    public static final int abc_item_background_holo_dark = 0x7f060026;
    public static final int abc_item_background_holo_light = 0x7f060027;
    public static final int abc_list_divider_material = 0x7f060028;
    public static final int abc_list_divider_mtrl_alpha = 0x7f060029;
    public static final int abc_list_focused_holo = 0x7f06002a;
    public static final int abc_list_longpressed_holo = 0x7f06002b;
    public static final int abc_list_pressed_holo_dark = 0x7f06002c;
    public static final int abc_list_pressed_holo_light = 0x7f06002d;
    /**
     * Long names cost nothing at runtime; only the int value is stored in callers, so renaming a
     * field breaks source that uses it but leaves already compiled classes unaffected.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f06002e;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f06002f;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f060030;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060031;
    public static final int abc_list_selector_holo_dark = 0x7f060032;
    public static final int abc_list_selector_holo_light = 0x7f060033;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060034;
    public static final int abc_popup_background_mtrl_mult = 0x7f060035;
    public static final int abc_ratingbar_indicator_material = 0x7f060036;
    public static final int abc_ratingbar_material = 0x7f060037;
    public static final int abc_ratingbar_small_material = 0x7f060038;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060039;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003a;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003b;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003c;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003d;
    public static final int abc_seekbar_thumb_material = 0x7f06003e;
    public static final int abc_seekbar_tick_mark_material = 0x7f06003f;
    public static final int abc_seekbar_track_material = 0x7f060040;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f060041;
    public static final int abc_spinner_textfield_background_material = 0x7f060042;
    public static final int abc_switch_thumb_material = 0x7f060043;
    public static final int abc_switch_track_mtrl_alpha = 0x7f060044;
    public static final int abc_tab_indicator_material = 0x7f060045;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060046;
    public static final int abc_text_cursor_material = 0x7f060047;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060048;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f060049;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004a;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004b;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004c;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f06004d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f06004e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f06004f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060050;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060051;
    public static final int abc_textfield_search_material = 0x7f060052;
    /**
     * Worked check of the sequence: 0x7f060053 has entry 0x53, which is 83, and this is the 84th
     * field counting from zero at abc_ab_share_pack_mtrl_alpha.
     */
    public static final int abc_vector_test = 0x7f060053;
    /**
     * A new name prefix starts with no gap, taking entry 0x54, which is 84, straight after the
     * previous one. Because indices are dense, inserting any drawable earlier in alphabetical
     * order shifts every later value by one, which is why callers must be rebuilt together with
     * this class.
     */
    public static final int appdownloader_action_bg = 0x7f060054;
    public static final int appdownloader_ad_detail_download_progress = 0x7f060055;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f060056;
    public static final int appdownloader_detail_download_success_bg = 0x7f060057;
    public static final int appdownloader_download_progress_bar_horizontal = 0x7f060058;
    /**
     * The night variant is a separate entry with its own value, 0x59, directly after its daytime
     * counterpart at 0x58; selecting between the two is left to the code or theme that reads them.
     */
    public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f060059;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch on a
     * drawable id, which a field filled in at runtime could not.
     */
    public static final int circle_solid_main = 0x7f06005a;
    public static final int dislike_icon = 0x7f06005b;
    /**
     * The notification group runs from 0x5c to 0x67, twelve entries counting
     * notify_panel_notification_icon_bg, which sorts after notification_ because "y" follows "i".
     */
    public static final int notification_action_background = 0x7f06005c;
    public static final int notification_bg = 0x7f06005d;
    public static final int notification_bg_low = 0x7f06005e;
    public static final int notification_bg_low_normal = 0x7f06005f;
    public static final int notification_bg_low_pressed = 0x7f060060;
    public static final int notification_bg_normal = 0x7f060061;
    public static final int notification_bg_normal_pressed = 0x7f060062;
    public static final int notification_icon_background = 0x7f060063;
    public static final int notification_template_icon_bg = 0x7f060064;
    public static final int notification_template_icon_low_bg = 0x7f060065;
    public static final int notification_tile_bg = 0x7f060066;
    public static final int notify_panel_notification_icon_bg = 0x7f060067;
    /**
     * Resources looked up by name at runtime, for example through getIdentifier, must match these
     * field names character for character, including their spelling, or the lookup finds nothing
     * and returns 0.
     */
    public static final int sec_dlg_btn_shap = 0x7f060068;
    public static final int sec_dlg_shap = 0x7f060069;
    /**
     * Dark and light variants sit side by side, 0x6a and 0x6b, since they share a prefix and
     * differ only in their last word.
     */
    public static final int tooltip_frame_dark = 0x7f06006a;
    public static final int tooltip_frame_light = 0x7f06006b;
    /**
     * The tt_ group is the largest block, running from 0x6c, which is 108, through 0xbc, which is
     * 188, so it spans 188 - 108 + 1 = 81 consecutive identifiers.
     */
    public static final int tt_ad_cover_btn_begin_bg = 0x7f06006c;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f06006d;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f06006e;
    public static final int tt_ad_logo_small = 0x7f06006f;
    public static final int tt_ad_skip_btn_bg = 0x7f060070;
    public static final int tt_back_video = 0x7f060071;
    public static final int tt_browser_download_selector = 0x7f060072;
    public static final int tt_browser_progress_style = 0x7f060073;
    public static final int tt_circle_solid_mian = 0x7f060074;
    public static final int tt_close_move_detail = 0x7f060075;
    public static final int tt_close_move_details_normal = 0x7f060076;
    public static final int tt_close_move_details_pressed = 0x7f060077;
    public static final int tt_custom_dialog_bg = 0x7f060078;
    public static final int tt_detail_video_btn_bg = 0x7f060079;
    /**
     * Names are kept exactly as written in the resource files, so this field and its neighbours
     * use the same spelling that any lookup by name would need.
     */
    public static final int tt_dislike_bottom_seletor = 0x7f06007a;
    public static final int tt_dislike_cancle_bg_selector = 0x7f06007b;
    public static final int tt_dislike_icon = 0x7f06007c;
    public static final int tt_dislike_middle_seletor = 0x7f06007d;
    public static final int tt_dislike_top_bg = 0x7f06007e;
    public static final int tt_dislike_top_seletor = 0x7f06007f;
    public static final int tt_download_corner_bg = 0x7f060080;
    public static final int tt_enlarge_video = 0x7f060081;
    public static final int tt_forward_video = 0x7f060082;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f060083;
    public static final int tt_leftbackicon_selector = 0x7f060084;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f060085;
    public static final int tt_lefterbackicon_titlebar = 0x7f060086;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f060087;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f060088;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f060089;
    /**
     * Different names get distinct identifiers even when they describe similar images: tt_mute at
     * 0x8a and tt_mute_btn_bg at 0x8b are separate entries, and each must be requested by its own
     * constant.
     */
    public static final int tt_mute = 0x7f06008a;
    public static final int tt_mute_btn_bg = 0x7f06008b;
    public static final int tt_new_pause_video = 0x7f06008c;
    public static final int tt_new_pause_video_press = 0x7f06008d;
    public static final int tt_new_play_video = 0x7f06008e;
    public static final int tt_normalscreen_loading = 0x7f06008f;
    public static final int tt_play_movebar_textpage = 0x7f060090;
    public static final int tt_refreshing_video_textpage = 0x7f060091;
    public static final int tt_refreshing_video_textpage_normal = 0x7f060092;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f060093;
    public static final int tt_reward_countdown_bg = 0x7f060094;
    public static final int tt_reward_full_new_bar_bg = 0x7f060095;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f060096;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f060097;
    public static final int tt_reward_video_download_btn_bg = 0x7f060098;
    /**
     * Pressed, normal, fullscreen and selector forms each hold their own entry, 0x99 through 0x9f,
     * so switching a view between states means passing a different constant, not changing this
     * one.
     */
    public static final int tt_seek_progress = 0x7f060099;
    public static final int tt_seek_thumb = 0x7f06009a;
    public static final int tt_seek_thumb_fullscreen = 0x7f06009b;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f06009c;
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f06009d;
    public static final int tt_seek_thumb_normal = 0x7f06009e;
    public static final int tt_seek_thumb_press = 0x7f06009f;
    public static final int tt_shadow_btn_back = 0x7f0600a0;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f0600a1;
    public static final int tt_shadow_fullscreen_top = 0x7f0600a2;
    public static final int tt_shadow_lefterback_titlebar = 0x7f0600a3;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f0600a4;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0600a5;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0600a6;
    public static final int tt_shrink_fullscreen = 0x7f0600a7;
    public static final int tt_shrink_video = 0x7f0600a8;
    public static final int tt_skip_text_bg = 0x7f0600a9;
    /**
     * The splash mute pair at 0xaa and 0xab is separate from tt_mute at 0x8a and tt_unmute at
     * 0xb5, because sorting places each name by its full prefix rather than by meaning.
     */
    public static final int tt_splash_mute = 0x7f0600aa;
    public static final int tt_splash_unmute = 0x7f0600ab;
    public static final int tt_star_empty_bg = 0x7f0600ac;
    public static final int tt_star_full_bg = 0x7f0600ad;
    public static final int tt_stop_movebar_textpage = 0x7f0600ae;
    public static final int tt_titlebar_close_drawable = 0x7f0600af;
    public static final int tt_titlebar_close_for_dark = 0x7f0600b0;
    public static final int tt_titlebar_close_press = 0x7f0600b1;
    public static final int tt_titlebar_close_press_for_dark = 0x7f0600b2;
    public static final int tt_titlebar_close_seletor = 0x7f0600b3;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f0600b4;
    /**
     * Worked position: 0x7f0600b5 has entry 0xb5, which is 181, seven places before the last entry
     * at 188.
     */
    public static final int tt_unmute = 0x7f0600b5;
    public static final int tt_video_black_desc_gradient = 0x7f0600b6;
    public static final int tt_video_close_drawable = 0x7f0600b7;
    public static final int tt_video_loading_progress_bar = 0x7f0600b8;
    public static final int tt_video_progress_drawable = 0x7f0600b9;
    public static final int tt_video_traffic_continue_play_bg = 0x7f0600ba;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f0600bb;
    /**
     * Last entry, at index 0xbc, which is 188, so the table holds 189 drawables. Any drawable
     * added with a name sorting after this one would take 0x7f0600bd and leave every existing
     * value unchanged.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0600bc;
}
