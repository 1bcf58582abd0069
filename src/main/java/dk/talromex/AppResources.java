package dk.talromex;

// Nested holders of resource identifiers, grouped by resource type.
public final class AppResources {

    /**
     * No instances or subclasses of AppResources can exist, so the nested holders are reached only
     * through their static fields. Every holder's range of values starts above the end of the one
     * before it, so no value appears in two holders.
     */
    private AppResources() {
        // Prevent instantiation
    }

    /**
     * None of these fields are final, so they are not compile-time constants. They cannot be case
     * labels in a switch, and javac does not copy them into other classes. Every use reads the
     * field at run time, so a value assigned by any code is what later reads see.
     */
    public static final class anim {
        /**
         * Within each holder, values ascend in the same order as the names compared by character
         * code. Here fade_out, fast_fade_in and fast_fade_out take 2130771997 to 2130771999.
         * Values need not be consecutive: loader jumps to 2130772005.
         */
        public static int fade_out = 2130771997;
        public static int fast_fade_in = 2130771998;
        public static int fast_fade_out = 2130771999;

        /**
         * loader is the highest value in anim. The range 2130771997 to 2130772005 lies wholly
         * below animator's single value.
         */
        public static int loader = 2130772005;

        /**
         * Each holder is a separate class and is initialized only on its first active use. Reading
         * anim.loader does not initialize color or id.
         */
        private anim() {
            // Prevent instantiation
        }
    }

    /**
     * This holder's only value, 2130837504, falls between anim's highest (2130772005) and attr's
     * lowest (2130968613).
     */
    public static final class animator {
        public static int button_elevation = 2130837504;

        private animator() {
            // Prevent instantiation
        }
    }

    /**
     * attr spans 2130968613 to 2130970118.
     */
    public static final class attr {

        /**
         * Mixed camelCase and snake_case names still sort by character code. '_' (95) sorts after
         * uppercase letters and before lowercase ones, so image_border_width (2130969259) follows
         * imageTintColor (2130969257).
         */
        public static int actionText = 2130968613;
        public static int allowCents = 2130968628;
        public static int background_color = 2130968681;
        public static int body = 2130968718;
        public static int buttonTitleColor = 2130968759;
        public static int checked = 2130968793;
        public static int count = 2130968981;
        public static int count_label = 2130968982;
        public static int currency = 2130968991;
        public static int enabled = 2130969076;
        public static int highlightMode = 2130969225;
        public static int hint = 2130969226;
        public static int icon = 2130969236;
        public static int iconTintColor = 2130969244;
        public static int image = 2130969249;
        public static int imageMode = 2130969253;
        public static int imageTintColor = 2130969257;
        public static int image_border_width = 2130969259;
        public static int inputType = 2130969272;
        public static int key = 2130969311;
        public static int keySubtitle = 2130969313;
        public static int leftButtonBackgroundColor = 2130969401;
        public static int leftButtonText = 2130969402;
        public static int leftButtonTextColor = 2130969403;
        public static int loading = 2130969427;
        public static int max_count = 2130969520;
        public static int min_count = 2130969533;
        public static int price = 2130969680;
        public static int right = 2130969713;
        public static int rightButtonBackgroundColor = 2130969714;
        public static int rightButtonText = 2130969715;
        public static int rightButtonTextColor = 2130969716;
        public static int selectionIcon = 2130969746;
        public static int stars = 2130969828;
        public static int state = 2130969837;
        public static int step_size = 2130969851;
        public static int style = 2130969855;
        public static int subtitle = 2130969862;
        public static int subtitleColor = 2130969864;
        public static int subtitleSingleLine = 2130969865;
        public static int text = 2130969923;
        public static int textColor = 2130969967;
        public static int textKeyColor = 2130969980;
        public static int textSize = 2130969986;
        public static int textSubtitleSize = 2130969988;
        /**
         * tf_text follows textSubtitleSize because 'f' sorts after 'e' at the second character,
         * and its value 2130969993 is higher to match.
         */
        public static int tf_text = 2130969993;
        public static int tf_textColor = 2130969994;
        public static int title = 2130970025;
        public static int titleColor = 2130970028;
        public static int titleSingleLine = 2130970037;
        public static int userPictureCellSubtitleColor = 2130970115;
        public static int userPictureCellTitleColor = 2130970116;
        public static int value = 2130970117;
        public static int valueColor = 2130970118;

        private attr() {
            // Prevent instantiation
        }
    }

    /**
     * color spans 2131099681 to 2131100948.
     */
    public static final class color {
        public static int black_translucent_70 = 2131099681;
        public static int camera_overlay_dim_color = 2131099696;
        public static int deprecated_black_transparent = 2131099729;
        public static int deprecated_blue_more_transparent = 2131099730;
        public static int deprecated_facebook_dark = 2131099731;
        public static int deprecated_green_transparent = 2131099732;
        public static int deprecated_red_transparent = 2131099733;
        public static int deprecated_turquoise_blue = 2131099734;
        public static int deprecated_white_transparent = 2131099735;

        public static int facebook = 2131099787;
        public static int fuel_seek_bar_axis_line_color_base = 2131099790;
        public static int fuel_seek_bar_axis_line_color_highlight_normal = 2131099791;
        public static int fuel_seek_bar_axis_line_color_highlight_warning = 2131099792;
        public static int fuel_seek_bar_progress_bar_color_base = 2131099793;
        public static int fuel_seek_bar_progress_bar_color_highlight_normal = 2131099794;
        public static int fuel_seek_bar_progress_bar_color_highlight_warning = 2131099795;
        public static int gm_background = 2131099830;
        /**
         * Numeric suffixes sort as text, not as numbers. gm_blue10, gm_blue100, gm_blue20 and
         * gm_blue5 take 2131099831 to 2131099834 in that order, and gm_gray, gm_green, gm_red and
         * gm_yellow follow the same pattern.
         */
        public static int gm_blue10 = 2131099831;
        public static int gm_blue100 = 2131099832;
        public static int gm_blue20 = 2131099833;
        public static int gm_blue5 = 2131099834;
        public static int gm_blue60 = 2131099835;
        public static int gm_blue80 = 2131099836;
        public static int gm_cell_background = 2131099837;
        public static int gm_gray0 = 2131099838;
        public static int gm_gray10 = 2131099839;
        public static int gm_gray100 = 2131099840;
        public static int gm_gray30 = 2131099841;
        public static int gm_gray40 = 2131099842;
        public static int gm_gray70 = 2131099843;
        public static int gm_green10 = 2131099844;
        public static int gm_green100 = 2131099845;
        public static int gm_green20 = 2131099846;
        public static int gm_green5 = 2131099847;
        public static int gm_green60 = 2131099848;
        public static int gm_green80 = 2131099849;
        public static int gm_red10 = 2131099850;
        public static int gm_red100 = 2131099851;
        public static int gm_red20 = 2131099852;
        public static int gm_red5 = 2131099853;
        public static int gm_red60 = 2131099854;
        public static int gm_red80 = 2131099855;
        public static int gm_separator = 2131099856;
        public static int gm_yellow10 = 2131099857;
        public static int gm_yellow100 = 2131099858;
        public static int gm_yellow20 = 2131099859;
        public static int gm_yellow5 = 2131099860;
        public static int gm_yellow60 = 2131099861;
        public static int gm_yellow80 = 2131099862;

        /**
         * From here to ratings_tab_all_selectable the value jumps by 1027 (2131099865 to
         * 2131100892). The ascending order still holds across the jump.
         */
        public static int ic_launcher_background = 2131099865;

        public static int ratings_tab_all_selectable = 2131100892;
        public static int ratings_tab_rentals_selectable = 2131100893;
        public static int ratings_tab_rides_selectable = 2131100894;
        public static int rental_ad_calendar_day_free = 2131100895;
        public static int rental_ad_calendar_day_free_calendar_horizon = 2131100896;
        public static int rental_ad_calendar_day_occupied_future = 2131100897;
        public static int rental_ad_calendar_day_occupied_past = 2131100898;
        public static int rental_contract_condition_photo_flow_step = 2131100899;
        public static int rental_filters_bar_filter_chip_background_blue = 2131100900;
        public static int rental_filters_bar_filter_chip_stroke_blue = 2131100901;
        public static int rental_filters_bar_filter_chip_text_black = 2131100902;

        public static int tint_checkbox_cell_checkbox = 2131100915;
        public static int tint_radio_cell_checkbox = 2131100916;
        public static int tint_rental_car_classification = 2131100917;
        public static int tint_ride_filter_luggage = 2131100918;
        public static int tint_stepper_cell_buttons = 2131100919;
        public static int tint_switch_cell_switch_view_thumb = 2131100920;
        public static int tint_switch_cell_switch_view_track = 2131100921;
        /**
         * A name that extends another sorts right after it.
         * tint_switch_cell_switch_view_track_decoration follows ..._track, with values 2131100921
         * and 2131100922.
         */
        public static int tint_switch_cell_switch_view_track_decoration = 2131100922;
        public static int transparent = 2131100925;
        public static int ucrop_color_active_controls_color = 2131100927;

        public static int ucrop_color_statusbar = 2131100940;
        public static int ucrop_color_toolbar = 2131100941;
        public static int ucrop_color_toolbar_widget = 2131100942;

        public static int ucrop_color_widget_active = 2131100945;
        public static int ucrop_color_widget_background = 2131100946;

        public static int ucrop_color_widget_rotate_mid_line = 2131100948;

        private color() {
            // Prevent instantiation
        }
    }

    /**
     * dimen spans 2131165267 to 2131166157.
     */
    public static final class dimen {

        public static int avatar_size = 2131165267;
        public static int badge_padding_horizontal = 2131165268;
        public static int badge_padding_radius = 2131165269;
        public static int badge_padding_vertical = 2131165270;

        public static int bullet_text_gap_width = 2131165273;
        public static int button_medium_vertical_padding = 2131165274;
        public static int card_corner_radius = 2131165275;
        public static int card_elevation = 2131165276;
        public static int card_margin = 2131165277;

        public static int dashboard_menu_create_button_bottom_padding = 2131165305;
        public static int dashboard_menu_create_button_horizontal_padding = 2131165306;
        public static int dashboard_menu_create_button_margin = 2131165307;
        public static int dashboard_menu_create_button_top_padding = 2131165308;

        public static int divider_thickness = 2131165360;

        public static int fixed_button_smart_scroll_default_end_scroll_distance = 2131165399;
        public static int fixed_insurance_logo_width = 2131165400;
        public static int fuel_seek_bar_axis_line_height = 2131165401;
        public static int fuel_seek_bar_progress_bar_height = 2131165402;
        public static int fuel_seek_bar_thumb_margin = 2131165403;

        public static int map_line_width = 2131165812;
        /**
         * margin_bottom_fixed_button (2131165813) comes before margin_bottom_fixed_button_and_bar
         * (2131165814) because a name sorts before any longer name it is a prefix of.
         */
        public static int margin_bottom_fixed_button = 2131165813;
        public static int margin_bottom_fixed_button_and_bar = 2131165814;
        public static int margin_bottom_privacy_policy_v2 = 2131165815;
        public static int margin_extralarge = 2131165816;
        public static int margin_smallest = 2131165817;
        public static int margin_two_item_list_with_image = 2131165818;
        public static int margin_verylarge = 2131165819;

        public static int medium_icon_size = 2131165857;

        public static int numbered_text_gap_width = 2131166071;
        public static int profile_avatar_size = 2131166093;
        public static int radius_default = 2131166094;
        public static int radius_inner = 2131166095;
        public static int radius_outer = 2131166096;
        public static int ratings_tab_standalone_width = 2131166097;
        public static int rental_ad_calendar_day_occupancy_bar_cap_margin = 2131166098;
        public static int rental_ad_calendar_day_occupancy_bar_corner_radius = 2131166099;
        public static int rental_ad_calendar_items_height = 2131166100;
        public static int rental_ad_calendar_month_top_padding_default = 2131166101;
        public static int rental_ad_calendar_month_top_padding_first = 2131166102;
        public static int rental_ad_calendar_scroll_to_date_offset = 2131166103;
        public static int rental_ad_hit_map_info_card_height = 2131166104;
        public static int rental_ad_hit_map_info_card_image_height = 2131166105;
        public static int rental_ad_hit_map_info_card_margin_horizontal = 2131166106;
        public static int rental_ad_hit_map_info_card_margin_vertical = 2131166107;
        public static int rental_ad_hit_map_info_card_width = 2131166108;
        public static int rental_ad_hit_map_marker_shape_corner_size = 2131166109;
        public static int rental_ad_hit_map_marker_shape_triangle_indicator_height = 2131166110;
        public static int rental_ad_hit_map_marker_shape_triangle_indicator_width = 2131166111;
        public static int rental_ad_occupancies_list_max_height = 2131166112;
        public static int rental_ads_calendar_week_grid_row_height = 2131166113;
        public static int rental_contract_complete_assets_height = 2131166114;
        public static int rental_contract_owner_comment_avatar_size = 2131166115;

        /**
         * rental_details_map_height follows rental_contract_owner_comment_avatar_size because 'd'
         * sorts after 'c' at the eighth character. The values continue 2131166115, 2131166116.
         */
        public static int rental_details_map_height = 2131166116;
        public static int rental_filters_chip_stroke_width = 2131166117;
        public static int rental_results_map_buttons_left_margin = 2131166118;
        public static int rental_results_map_buttons_top_margin = 2131166119;
        public static int ride_details_route_waypoint_long_time_width = 2131166120;
        public static int ride_details_route_waypoint_short_time_width = 2131166121;

        public static int rounded_corners_image_view_height = 2131166122;
        public static int rounded_corners_image_view_width = 2131166123;
        public static int screen_bottom_sheet_placeholder_height = 2131166124;
        public static int screen_bottom_sheet_width = 2131166125;
        public static int screen_placeholder_image_height = 2131166126;

        public static int stars_height_default = 2131166128;
        public static int stars_height_profile = 2131166129;
        public static int stars_height_rating_field = 2131166130;
        public static int stream_element_avatar_margin_bottom = 2131166131;
        public static int stream_element_avatar_size = 2131166132;
        public static int stream_element_booking_details_card_stroke_width = 2131166133;
        public static int stream_element_booking_details_detail_line_default_padding_vertical = 2131166134;
        public static int stream_element_booking_details_text_line_default_margin_vertical = 2131166135;
        public static int stream_element_image_card_image_height = 2131166136;
        public static int stream_element_image_card_stroke_width = 2131166137;
        public static int stream_element_main_content_margin_bottom = 2131166138;
        public static int stream_element_main_content_margin_end_peer = 2131166139;
        public static int stream_element_main_content_margin_end_user = 2131166140;
        public static int stream_element_main_content_margin_start_peer = 2131166141;
        public static int stream_element_main_content_margin_start_user = 2131166142;
        public static int stream_element_rating_stars_separation = 2131166143;
        public static int stream_element_timestamp_margin_bottom = 2131166144;

        public static int text_body = 2131166145;
        public static int text_body_large = 2131166146;
        public static int text_bottom_bar_badge = 2131166147;
        public static int text_button = 2131166148;
        public static int text_button_large = 2131166149;
        public static int text_caption = 2131166150;
        public static int text_headline = 2131166151;
        public static int text_jumbo = 2131166152;
        public static int text_subhead = 2131166153;
        public static int text_subhead_large = 2131166154;
        public static int text_subhead_largest = 2131166155;
        public static int text_title = 2131166156;
        public static int toolbar_loader_size = 2131166157;

        private dimen() {
            // Prevent instantiation
        }
    }

    /**
     * drawable spans 2131230859 to 2131231441.
     */
    public static final class drawable {
        public static int action_back = 2131230859;
        public static int action_button_text_colors = 2131230860;
        public static int action_close = 2131230861;
        public static int alpha_green_rectangle = 2131230862;

        public static int background_blue5_rounded = 2131230872;
        public static int background_button_default = 2131230873;
        public static int background_button_toolbar = 2131230874;
        public static int background_calendar_item_day_restricted = 2131230875;
        public static int background_calendar_item_day_selection_interval_end = 2131230876;
        public static int background_calendar_item_day_selection_interval_middle = 2131230877;
        public static int background_calendar_item_day_selection_interval_start = 2131230878;
        public static int background_calendar_item_day_text_selected = 2131230879;
        public static int background_circular_progress = 2131230880;
        public static int background_classification_selected = 2131230881;
        public static int background_gradient_vertical_transparent_background = 2131230882;
        public static int background_gray10_circle = 2131230883;
        public static int background_green10_outer_radius = 2131230884;
        public static int background_green_edges_rounded = 2131230885;
        public static int background_green_rounded = 2131230886;
        public static int background_input_text = 2131230887;
        public static int background_quick_filter_badge = 2131230888;
        public static int background_rental_ad_edit_pictures = 2131230889;
        public static int background_rental_contract_condition_photo_flow_step = 2131230890;
        public static int background_stream_booking_details_detail_lines = 2131230891;
        public static int background_stream_button_text = 2131230892;
        public static int background_stream_header_details = 2131230893;
        public static int background_stream_message_text_themed_blue = 2131230894;
        public static int background_stream_message_text_themed_gray = 2131230895;
        public static int background_stream_message_text_themed_white = 2131230896;
        public static int background_stream_rating_request_text = 2131230897;
        public static int background_stream_rating_stars_peer = 2131230898;
        public static int background_stream_rating_stars_user = 2131230899;
        public static int background_stream_section_header_text = 2131230900;
        public static int background_switch_track_decoration = 2131230901;
        public static int background_unread = 2131230902;
        public static int background_white_rounded_grey_stroke = 2131230903;

        /**
         * bottom_bar_badge_validation_background (2131230904) directly follows
         * background_white_rounded_grey_stroke (2131230903). 'o' sorts after 'a' at the second
         * character.
         */
        public static int bottom_bar_badge_validation_background = 2131230904;
        public static int bottom_navigation_item_color = 2131230905;

        public static int camera_overlay_card = 2131230914;
        public static int camera_overlay_selfie = 2131230915;
        public static int card_picture_bottom_gradient = 2131230916;
        public static int checkbox_cell_checkbox_drawable = 2131230917;
        public static int circle_blue = 2131230918;
        public static int circle_page_indicator_selected = 2131230919;
        public static int circle_page_indicator_unselected = 2131230920;

        public static int dark_overlay_view_user_picture_cell = 2131230980;
        public static int decorator_with_large_left_margin = 2131230981;
        public static int decorator_with_left_margin = 2131230982;

        public static int foreground_rental_search_query_toolbar_summary = 2131231081;

        public static int foreground_time_picker = 2131231085;
        public static int fuel_seekbar_thumb = 2131231086;
        public static int talromex_seekbar = 2131231087;
        public static int talromex_seekbar_background = 2131231088;
        public static int talromex_seekbar_progress = 2131231089;
        public static int talromex_seekbar_thumb = 2131231090;

        public static int green_background = 2131231093;
        public static int green_background_rounded = 2131231094;

        public static int indicator_white = 2131231118;
        public static int indicator_white_disabled = 2131231119;

        public static int point_divider_no_margin = 2131231261;

        public static int radio_cell_radio_drawable = 2131231273;
        public static int red_background = 2131231276;
        public static int rental_ad_calendar_day_selected = 2131231341;
        public static int rental_ad_calendar_day_view_today_highlight_background = 2131231342;

        public static int shadow_bottom = 2131231382;
        public static int shape_black_transparent_40_circle = 2131231383;
        public static int shape_divider = 2131231384;
        public static int solid_green_rectangle = 2131231385;
        public static int solid_grey_avatar_placeholder = 2131231386;
        public static int solid_grey_car_pic_placeholder = 2131231387;

        public static int stream_header_status_dot_no_color = 2131231400;
        public static int stream_header_unread = 2131231401;

        public static int tab_indicator = 2131231402;
        public static int toggle_blue = 2131231404;
        public static int toggle_blue_text = 2131231405;
        public static int transparent_clickable = 2131231408;

        public static int view_user_background_shape = 2131231433;

        public static int white_bg_rounded_corners = 2131231441;

        private drawable() {
            // Prevent instantiation
        }
    }

    /**
     * id spans 2131361808 to 2131362007, the highest range in the file. Unlike the other holders,
     * it has no constructor of its own.
     */
    public static final class id {
        public static int accessLocationCell = 2131361808;
        public static int actionButton = 2131361843;
        public static int actionButtonCell = 2131361844;
        public static int actionCancelBooking = 2131361845;
        public static int actionCancelRide = 2131361846;
        public static int actionEditRide = 2131361849;
        public static int actionMessageAllPassenger = 2131361850;
        public static int actionTextLayout = 2131361851;
        public static int actionTextView = 2131361852;
        /**
         * action_alerts follows actionTextView because '_' (95) sorts after 'T' (84) at the
         * seventh character.
         */
        public static int action_alerts = 2131361854;

        public static int action_cellsOverviewFragment_to_baseCellsFragment = 2131361862;
        public static int action_cellsOverviewFragment_to_buttonCellFragment = 2131361863;
        public static int action_cellsOverviewFragment_to_checkboxCellFragment = 2131361864;
        public static int action_cellsOverviewFragment_to_formCellFragment = 2131361865;
        public static int action_cellsOverviewFragment_to_formInfoCellFragment = 2131361866;
        public static int action_cellsOverviewFragment_to_iconTopCellFragment = 2131361867;
        public static int action_cellsOverviewFragment_to_inputTextCellFragment = 2131361868;
        public static int action_cellsOverviewFragment_to_labelRightCellFragment = 2131361869;
        public static int action_cellsOverviewFragment_to_noticeCellFragment = 2131361870;
        public static int action_cellsOverviewFragment_to_priceRightCellFragment = 2131361871;
        public static int action_cellsOverviewFragment_to_stepperCellFragment = 2131361872;
        public static int action_cellsOverviewFragment_to_subtitleUserCellFragment = 2131361873;
        public static int action_cellsOverviewFragment_to_switchCellFragment = 2131361874;
        public static int action_cellsOverviewFragment_to_textAreaCellFragment = 2131361875;
        public static int action_cellsOverviewFragment_to_textCellFragment = 2131361876;
        public static int action_cellsOverviewFragment_to_userCellFragment = 2131361877;
        public static int action_clear = 2131361878;
        public static int action_delete = 2131361881;
        public static int action_filter = 2131361883;
        public static int action_internalAnimationsFragment_to_animationPlayerFragment = 2131361885;

        public static int action_viewsOverviewFragment_to_bottomSheetFragment = 2131361892;
        public static int action_viewsOverviewFragment_to_bottomSummaryFragment = 2131361893;
        public static int action_viewsOverviewFragment_to_sectionFooterFragment = 2131361894;
        public static int action_viewsOverviewFragment_to_sectionTitleFragment = 2131361895;
        /**
         * actionsView comes after every action_ name because 's' (115) sorts after '_' (95). Its
         * value 2131361897 is above action_viewsOverviewFragment_to_sectionTitleFragment at
         * 2131361895.
         */
        public static int actionsView = 2131361897;
        public static int addTimeIntervalButton = 2131361900;
        public static int addViaPointButton = 2131361901;
        public static int agreementNoticeCell = 2131361905;
        public static int allDayCell = 2131361909;
        public static int animatedView = 2131361919;
        public static int animationPlayerFragment = 2131361920;
        public static int animationView = 2131361921;
        public static int arrivalLine = 2131361925;
        public static int availabilityTitle = 2131361937;
        public static int availableSeatsView = 2131361938;
        public static int avatarImageView = 2131361939;
        public static int backgroundView = 2131361941;
        public static int balanceItemsList = 2131361942;
        public static int baseCell = 2131361944;
        public static int baseCellColoredSubtitle = 2131361945;
        public static int baseCellColoredTitle = 2131361946;
        public static int baseCellMultipleLinesSubtitle1 = 2131361947;
        public static int baseCellMultipleLinesSubtitleSingleLine = 2131361948;
        public static int baseCellMultipleLinesTitle = 2131361949;
        public static int baseCellMultipleLinesTitleSingleLine = 2131361950;
        public static int baseCellMultipleLinesTitleWithIcon = 2131361951;
        public static int baseCellMultipleLinesTitleWithImage = 2131361952;
        public static int baseCellNoImageNoIcon = 2131361953;
        public static int baseCellNoImageWithIcon = 2131361954;
        public static int baseCellRawImage1 = 2131361955;
        public static int baseCellRawImage2 = 2131361956;
        public static int baseCellRoundedPic1 = 2131361957;
        public static int baseCellRoundedPic2 = 2131361958;
        public static int baseCellSingleLine1 = 2131361959;
        public static int baseCellSquaredImage = 2131361960;
        public static int baseCellsFragment = 2131361961;
        public static int black = 2131361969;

        public static int blue = 2131361971;
        public static int blue_60 = 2131361972;
        public static int blue_80 = 2131361973;
        public static int body1TextView = 2131361974;
        public static int body2TextView = 2131361975;
        public static int body3TextView = 2131361976;
        public static int body4TextView = 2131361977;
        public static int bodyTextView = 2131361978;
        public static int bookedSeatsView = 2131361979;
        public static int bottomDividerBinding = 2131361981;
        public static int bottomPadding = 2131361982;
        public static int bottomSheetExamplesFragment = 2131361983;
        public static int bottomSheetTopBar = 2131361984;

        /**
         * bottomSheetTopBarDividerBinding extends bottomSheetTopBar, so it takes the next value,
         * 2131361985.
         */
        public static int bottomSheetTopBarDividerBinding = 2131361985;
        public static int bottomSpacing = 2131361986;
        public static int bottomSummaryExamplesFragment = 2131361987;
        public static int browserChildContainer = 2131361994;
        public static int bubbleText = 2131362000;
        public static int button = 2131362001;
        public static int buttonBarrier = 2131362002;
        public static int buttonCell = 2131362003;
        public static int buttonCellFragment = 2131362004;
        public static int buttonCellRed = 2131362005;
        public static int buttonGroup = 2131362006;
        /**
         * 2131362007 is the largest value in the file and sits 16121640 below Integer.MAX_VALUE
         * (2147483647). Every value here is a positive int, and an int literal above that maximum
         * would not compile.
         */
        public static int buttonLayout = 2131362007;
    }
}
