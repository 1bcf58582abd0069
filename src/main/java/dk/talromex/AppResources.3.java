package dk.talromex;

/**
 * Generated integer IDs for views, integers, layouts, menus, mipmaps,
 * navigation graphs and strings.
 */
public final class AppResources {

    /**
     * Every value in every group has 0x7F in its top byte, and all values in one group share the
     * same upper 16 bits. Only the low 16 bits differ within a group. Here action_id_proceed is
     * 2131427330 = 0x7F0B0002 and anim_duration_slow is 2131427333 = 0x7F0B0005.
     */
    public static final class integer {

        /**
         * Private so the group cannot be instantiated; it only carries static fields.
         */
        private integer() {}

        /**
         * Like every field in this file, this is static but not final, so it is not a compile-time
         * constant. It cannot be used as a switch case label. Other classes read it at run time
         * instead of copying the number into their own code. Any assignment to it changes the
         * value every reader sees from then on.
         */
        public static int action_id_proceed = 2131427330;

        public static int anim_duration = 2131427331;

        public static int anim_duration_fast = 2131427332;

        public static int anim_duration_slow = 2131427333;
    }

    /**
     * Within each group, values ascend with the field names in ASCII order. The underscore (0x5F)
     * sorts after uppercase letters and before lowercase ones. So app__name (2132017208) comes
     * before app_crash_dialog__support__body (2132017209).
     */
    public static final class string {

        /**
         * String ids share the upper bits 0x7F14. This first one is 2132017179 = 0x7F14001B, so
         * the low half does not begin at zero.
         */
        public static int account__about = 2132017179;

        public static int account__acknowledgements = 2132017180;

        public static int account__close = 2132017181;

        public static int account__consent = 2132017182;

        public static int account__edit_profile = 2132017183;

        public static int account__email = 2132017184;

        public static int account__favorites_title = 2132017185;

        public static int account__help = 2132017186;

        public static int account__invite_friends__subtitle = 2132017187;

        public static int account__logout_title = 2132017188;

        public static int account__mode__rental = 2132017189;

        public static int account__mode__ridesharing = 2132017190;

        public static int account__password = 2132017191;

        public static int account__payment_cards_title = 2132017192;

        public static int account__payments_title = 2132017193;

        public static int account__payout_and_payments__invoices = 2132017194;

        public static int account__payout_and_payments__payments = 2132017195;

        public static int account__payout_and_payments__payout = 2132017196;

        public static int account__payout_and_payments__taxes = 2132017197;

        public static int account__privacy_policy__title = 2132017198;

        public static int account__ride_alerts_title = 2132017199;

        public static int account__switch_mode = 2132017200;

        public static int account__terms__title = 2132017201;

        public static int account__title = 2132017202;

        public static int account__transfers_title = 2132017203;

        public static int account__version = 2132017204;

        /**
         * Numbering is not contiguous: account__version is 2132017204 and the next listed id is
         * 2132017208. Never compute an id by adding an offset to a neighbour; always name the
         * field.
         */
        public static int app__name = 2132017208;

        public static int app_crash_dialog__support__body = 2132017209;

        public static int app_crash_dialog__title = 2132017210;

        public static int app_crash_dialog__update__body = 2132017211;

        public static int app_rating__button_never = 2132017212;

        public static int app_rating__button_ok = 2132017213;

        public static int app_rating__message = 2132017214;

        public static int app_rating__title = 2132017215;

        public static int booking__cancel_confirmation__passenger_message_placeholder = 2132017217;

        public static int booking__cancel_title = 2132017218;

        public static int booking__completion__close = 2132017219;

        public static int booking__confirmation_description = 2132017220;

        public static int booking__confirmation_request_description = 2132017221;

        public static int booking__confirmation_request_title = 2132017222;

        public static int booking__confirmation_title = 2132017223;

        public static int booking__options__book_action = 2132017224;

        public static int booking__options__next_action = 2132017225;

        public static int booking__options__notes_placeholder = 2132017226;

        public static int booking__options__partial_route__description = 2132017227;

        public static int booking__options__price_title = 2132017228;

        public static int booking__options__request_action = 2132017229;

        public static int booking__options__title = 2132017230;

        public static int booking__payment__info__cancellation_fee_headline = 2132017231;

        public static int booking__payment__info__cancellation_fee_text = 2132017232;

        public static int booking__payment__info__online_payment_headline = 2132017233;

        public static int booking__payment__info__online_payment_text = 2132017234;

        public static int booking__payment__info__title = 2132017235;

        public static int booking__payment__last_used_creditcards = 2132017236;

        public static int booking__payment__open_privacy_policy = 2132017237;

        public static int booking__payment__open_terms_conditions = 2132017238;

        public static int booking__payment__terms = 2132017239;

        public static int booking__payment__use_new_card = 2132017240;

        public static int booking__route__basic_type = 2132017241;

        public static int booking__route__title = 2132017242;

        public static int booking__select_payment__title = 2132017243;

        public static int booking__state__requested = 2132017244;

        public static int booking_detail__actions__call = 2132017245;

        public static int booking_detail__actions__cancel__booking = 2132017246;

        public static int booking_detail__actions__cancel__passenger = 2132017247;

        public static int booking_detail__actions__cancel__ride = 2132017248;

        public static int booking_detail__actions__edit__ride = 2132017249;

        public static int booking_detail__actions__message_all_passengers = 2132017250;
    }

    /**
     * Layout ids share the upper bits 0x7F0D. The first is 2131558428 = 0x7F0D001C.
     */
    public static final class layout {

        private layout() {}

        public static int activity_abstract_talromex_web_view_inner_contents = 2131558428;

        public static int activity_add_payment_card_webview_inner_contents = 2131558429;

        public static int activity_balance_inner_contents = 2131558430;

        public static int activity_booking_detail_inner_contents = 2131558431;

        public static int activity_button_components_inner_contents = 2131558432;

        public static int activity_cell_components_inner_contents = 2131558433;

        public static int activity_components_inner_contents = 2131558434;

        public static int activity_date_interval_picker_inner_contents = 2131558435;

        public static int activity_date_picker_inner_contents = 2131558436;

        public static int activity_duplicate_ride_details_inner_contents = 2131558437;

        public static int activity_duplicate_ride_inner_contents = 2131558438;

        public static int activity_edit_route_inner_contents = 2131558439;

        public static int activity_full_screen_rental_ad_damage_picture_inner_contents = 2131558440;

        public static int activity_internal_animations_inner_contents = 2131558441;

        public static int activity_key_exchange_schedule_edit_day_inner_contents = 2131558442;

        public static int activity_key_exchange_schedule_inner_contents = 2131558443;

        public static int activity_keyless_bluetooth_testing_inner_contents = 2131558444;

        public static int activity_multi_date_picker_inner_contents = 2131558445;

        public static int activity_newsletter_consent_inner_contents = 2131558446;

        public static int activity_notification_preferences_inner_contents = 2131558447;

        public static int activity_offer_ride_completion_inner_contents = 2131558448;

        public static int activity_offer_ride_details_inner_contents = 2131558449;

        public static int activity_post_message_modal_inner_contents = 2131558450;

        public static int activity_privacy_policy_inner_contents = 2131558451;

        public static int activity_progress_hud_components_inner_contents = 2131558452;

        public static int activity_rental_ad_edit_extra_equipment_edit_equipment_inner_contents = 2131558453;

        public static int activity_rental_ad_edit_pricing_edit_dynamic_inner_contents = 2131558454;

        public static int activity_rental_ad_keyless_bluetooth_inner_contents = 2131558455;

        public static int activity_rental_cancellation_inner_contents = 2131558456;

        public static int activity_rental_contract_bluetooth_inner_contents = 2131558457;

        public static int activity_rental_contract_contract_summary_inner_contents = 2131558458;

        public static int activity_rental_contract_lock_gsm_inner_contents = 2131558459;

        public static int activity_rental_contract_review_contract_inner_contents = 2131558460;

        public static int activity_rental_contract_unlock_extra_inner_contents = 2131558461;

        public static int activity_rental_contract_unlock_gsm_inner_contents = 2131558462;

        public static int activity_rental_contract_wait_inner_contents = 2131558463;

        public static int activity_ride_agent_create_inner_contents = 2131558464;

        public static int activity_ride_alerts_inner_contents = 2131558465;

        public static int activity_ride_booking_completion_inner_contents = 2131558466;

        public static int activity_ride_booking_payment_apply_coupon_inner_contents = 2131558467;

        public static int activity_ride_details_inner_contents = 2131558468;

        public static int activity_ride_order_detail_inner_contents = 2131558469;

        public static int activity_ride_results_inner_contents = 2131558470;

        public static int activity_ride_search_filter_inner_contents = 2131558471;

        /**
         * A name that is a prefix of another sorts first. So activity_screen (2131558472) comes
         * before activity_screen_date_and_time_picker (2131558473) and
         * activity_screen_transparent_toolbar (2131558474).
         */
        public static int activity_screen = 2131558472;

        public static int activity_screen_date_and_time_picker = 2131558473;

        public static int activity_screen_transparent_toolbar = 2131558474;

        public static int activity_stream_components_inner_contents = 2131558475;

        public static int activity_transfers_inner_contents = 2131558476;

        public static int activity_video_player_inner_contents = 2131558477;

        public static int activity_view_components_inner_contents = 2131558478;

        /**
         * Another break in the numbering: activity_view_components_inner_contents is 2131558478
         * and this one is 2131558483.
         */
        public static int bottom_sheet_ride_price_info_inner_contents = 2131558483;

        public static int bottom_sheet_select_luggage_inner_contents = 2131558484;

        public static int bottom_sheet_text_inner_contents = 2131558485;

        public static int component_base_cell = 2131558493;

        public static int component_base_pill_cell = 2131558494;

        public static int component_bottom_sheet = 2131558495;

        public static int component_button = 2131558496;

        public static int component_button_cell = 2131558497;

        public static int component_button_group = 2131558498;

        public static int component_checkbox_cell = 2131558499;

        public static int component_form_cell = 2131558500;

        public static int component_form_info_cell = 2131558501;

        public static int component_illustration_text_cell = 2131558502;

        public static int component_input_text_cell = 2131558503;

        public static int component_label_right_cell = 2131558504;

        public static int component_link_section_footer = 2131558505;

        public static int component_notice_card = 2131558506;

        public static int component_notice_cell = 2131558507;

        public static int component_radio_cell = 2131558508;

        public static int component_section_footer = 2131558509;

        public static int component_section_title = 2131558510;

        public static int component_stepper_cell = 2131558511;

        public static int component_stream_booking_details_cell = 2131558512;

        public static int component_stream_button_cell = 2131558513;

        public static int component_stream_details_cell = 2131558514;

        public static int component_stream_header_cell = 2131558515;

        public static int component_stream_image_cell = 2131558516;

        public static int component_stream_message_cell = 2131558517;

        public static int component_stream_rating_cell = 2131558518;

        public static int component_stream_rating_request_cell = 2131558519;

        public static int component_stream_reaction_cell = 2131558520;

        public static int component_stream_section_header_cell = 2131558521;

        public static int component_stream_status_cell = 2131558522;

        public static int component_stream_timestamp_cell = 2131558523;

        public static int component_subtitle_user_cell = 2131558524;

        public static int component_switch_cell = 2131558525;

        public static int component_text_area_cell = 2131558526;

        public static int component_text_cell = 2131558527;

        public static int component_user_cell = 2131558528;

        public static int dialog_progress_hud = 2131558545;

        public static int divider = 2131558546;

        public static int divider_vertical = 2131558547;

        public static int form_field_luggage_selector = 2131558559;

        public static int form_field_rating = 2131558560;

        public static int form_field_seats_card_ride = 2131558561;

        public static int form_field_seekbar = 2131558562;

        public static int form_field_text = 2131558563;

        public static int form_field_text_and_icon_read_more = 2131558564;

        public static int form_field_text_read_more = 2131558565;

        public static int fragment_base_cells = 2131558566;

        public static int fragment_bottom_sheet_examples = 2131558567;

        public static int fragment_button_cell = 2131558568;

        public static int fragment_cells_overview = 2131558569;

        public static int fragment_checkbox_cell = 2131558570;

        public static int fragment_form_cell = 2131558571;

        public static int fragment_form_info_cell = 2131558572;

        public static int fragment_icon_top_cell = 2131558573;

        public static int fragment_input_text_cell = 2131558574;

        public static int fragment_internal_animation_player = 2131558575;

        public static int fragment_internal_animations_overview = 2131558576;

        public static int fragment_label_right_cell = 2131558577;

        public static int fragment_notice_cell = 2131558578;

        public static int fragment_radio_cell = 2131558579;

        public static int fragment_section_footer_examples = 2131558580;

        public static int fragment_section_title_examples = 2131558581;

        public static int fragment_shared_screen = 2131558582;

        public static int fragment_stepper_cell = 2131558583;

        public static int fragment_subscreen = 2131558584;

        public static int fragment_subtitle_user_cell = 2131558585;

        public static int fragment_switch_cell = 2131558586;

        public static int fragment_text_area_cell = 2131558587;

        public static int fragment_text_cell = 2131558588;

        public static int fragment_user_cell = 2131558589;

        public static int fragment_views_overview = 2131558590;

        public static int talromex_toolbar = 2131558591;

        public static int talromex_toolbar_date_time_picker = 2131558592;

        public static int talromex_toolbar_transparent = 2131558593;

        public static int item_base_cell = 2131558597;

        public static int item_booking_detail_ride_request = 2131558598;

        public static int item_bottom_loader = 2131558599;

        public static int item_calendar_item_day = 2131558600;

        public static int item_calendar_item_month = 2131558601;

        public static int item_checkbox_cell = 2131558602;

        public static int item_compose_view = 2131558603;

        public static int item_day_of_week = 2131558604;

        public static int item_duplicable_ride = 2131558605;

        public static int item_editable_ride_route = 2131558606;

        public static int item_label_right_cell = 2131558607;

        public static int item_partial_time_interval = 2131558608;

        public static int item_radio_cell = 2131558609;

        public static int item_rating_field = 2131558610;

        public static int item_rental_contract_review_contract_damage = 2131558611;

        public static int item_ride_agent = 2131558612;

        public static int item_section_title = 2131558613;

        public static int item_stream_element_booking_details = 2131558614;

        public static int item_stream_element_booking_details_detail_line = 2131558615;

        public static int item_stream_element_booking_details_text_line = 2131558616;

        public static int item_stream_element_button = 2131558617;

        public static int item_stream_element_details = 2131558618;

        public static int item_stream_element_image = 2131558619;

        public static int item_stream_element_message = 2131558620;

        public static int item_stream_element_rating = 2131558621;

        public static int item_stream_element_rating_request = 2131558622;

        public static int item_stream_element_reaction = 2131558623;

        public static int item_stream_element_section_header = 2131558624;

        public static int item_stream_element_status = 2131558625;

        public static int item_stream_element_timestamp = 2131558626;

        public static int item_subtitle_user_cell = 2131558627;

        public static int item_switch_cell = 2131558628;

        public static int rowview_createrideagent = 2131558725;

        public static int view_animated = 2131558737;

        public static int view_bottom_sheet_top_bar = 2131558738;

        public static int view_calendar_old = 2131558739;

        public static int view_date_time_interval_picker_toolbar_summary = 2131558740;

        public static int view_editable_ride_route_item = 2131558741;

        public static int view_luggage_option = 2131558742;

        public static int view_offer_ride_tab_inner_contents = 2131558743;

        public static int view_profile_image = 2131558744;

        public static int view_ratings = 2131558745;

        public static int view_ride_agent_item = 2131558746;

        public static int view_ride_card = 2131558747;

        public static int view_ride_details_driver = 2131558748;

        public static int view_ride_details_passenger = 2131558749;

        public static int view_ride_details_passengers = 2131558750;

        public static int view_ride_details_preferences = 2131558751;

        public static int view_ride_details_route_item = 2131558752;

        public static int view_ride_details_route_waypoint = 2131558753;

        public static int view_ride_preferences = 2131558754;

        public static int view_route = 2131558755;

        public static int view_route_summary = 2131558756;

        public static int view_screen_placeholder = 2131558757;

        public static int view_search_date_header = 2131558758;

        public static int view_seats = 2131558759;

        public static int view_spinner = 2131558760;

        public static int view_stream_rental_card = 2131558761;

        public static int view_user_picture_cell = 2131558762;
    }

    /**
     * Menu ids share the upper bits 0x7F0F, and the low half starts at zero here:
     * date_and_time_interval_picker is 2131689472, exactly 0x7F0F0000.
     */
    public static final class menu {

        private menu() {}

        public static int date_and_time_interval_picker = 2131689472;

        public static int delete_white = 2131689473;

        public static int filter = 2131689474;

        public static int rental_contract = 2131689475;

        public static int ride_results = 2131689476;
    }

    /**
     * Navigation ids share the upper bits 0x7F11, starting at 2131820544 = 0x7F110000.
     */
    public static final class navigation {

        private navigation() {}

        public static int cell_components = 2131820544;

        public static int internal_animations = 2131820545;

        /**
         * This has the same name as id.view_components but a different value (2131820546 against
         * 2131363122). A name is unique only within its group, so always qualify it with the
         * group.
         */
        public static int view_components = 2131820546;
    }

    /**
     * View ids share the upper bits 0x7F0A. The first listed, rideDetailsPassengersViewBinding, is
     * 2131362838 = 0x7F0A0416.
     */
    public static final class id {

        private id() {}

        public static int rideDetailsPassengersViewBinding = 2131362838;

        public static int rideDetailsPreferencesViewBinding = 2131362839;

        public static int rideDetailsRouteNoticeCell = 2131362840;

        public static int rideDetailsRouteView = 2131362841;

        public static int ridePreferencesLayout = 2131362842;

        public static int ridePriceCell = 2131362843;

        public static int rideReportField = 2131362844;

        public static int rideResultItemsList = 2131362845;

        public static int ridesNotificationsExplanationCell = 2131362846;

        public static int ridesNotificationsSectionTitle = 2131362847;

        /**
         * The value skips one step here: ridesNotificationsSectionTitle is 2131362847 and
         * rightButton is 2131362849.
         */
        public static int rightButton = 2131362849;

        public static int rightTextView = 2131362850;

        public static int routeIconsLayout = 2131362856;

        public static int routeLayout = 2131362857;

        public static int routeLine = 2131362858;

        public static int routeOptionsSectionTitle = 2131362859;

        public static int routeTextView = 2131362860;

        public static int routeView = 2131362861;

        public static int scrollView = 2131362874;

        public static int scrollingContent = 2131362876;

        public static int searchRadiusSeekBar = 2131362877;

        public static int seat1Image = 2131362888;

        public static int seat2Image = 2131362889;

        public static int seat3Image = 2131362890;

        public static int seat4Image = 2131362891;

        public static int seatsCountCell = 2131362892;

        public static int seatsLayout = 2131362893;

        public static int seatsLineBinding = 2131362894;

        public static int seatsNumberDescriptionTextView = 2131362895;

        public static int seatsNumberTextView = 2131362896;

        public static int seatsPriceDescriptionTextView = 2131362897;

        public static int seatsPriceTextView = 2131362898;

        public static int secondUserMessageCell = 2131362899;

        public static int secondaryTextView = 2131362900;

        public static int sectionFooterExamplesFragment = 2131362901;

        public static int sectionTitleExamplesFragment = 2131362902;

        public static int sectionTitleWithActionAndQuestionMarkListener = 2131362903;

        public static int sectionTitleWithActionListener = 2131362904;

        public static int sectionTitleWithQuestionMarkListener = 2131362905;

        public static int seekBar = 2131362906;

        public static int selectionIconImageView = 2131362911;

        public static int sendMessageButtonCell = 2131362913;

        public static int sessionKeyCell = 2131362914;

        public static int sessionTokenCell = 2131362915;

        public static int skipMenu = 2131362924;

        public static int smallButton = 2131362930;

        public static int smallLuggageCheckBox = 2131362931;

        public static int smallLuggageLayout = 2131362932;

        public static int smallLuggageTextView = 2131362933;

        public static int smokingAllowedIcon = 2131362934;

        public static int smokingCheck = 2131362935;

        public static int smokingPreferenceTextView = 2131362936;

        public static int smsNewsAndOffersNotificationsCell = 2131362937;

        public static int smsRentalsNotificationsCell = 2131362938;

        public static int spinnerView = 2131362949;

        public static int splitPreferencesHorizontalGuideline = 2131362951;

        public static int splitPreferencesVerticalGuideline = 2131362952;

        public static int squaredRoundedCorners = 2131362958;

        /**
         * star1ImageView to star5ImageView (2131362963 to 2131362967) and starImageView1 to
         * starImageView5 (2131362968 to 2131362972) are two separate sets of values. One set
         * cannot stand in for the other.
         */
        public static int star1ImageView = 2131362963;

        public static int star2ImageView = 2131362964;

        public static int star3ImageView = 2131362965;

        public static int star4ImageView = 2131362966;

        public static int star5ImageView = 2131362967;

        public static int starImageView1 = 2131362968;

        public static int starImageView2 = 2131362969;

        public static int starImageView3 = 2131362970;

        public static int starImageView4 = 2131362971;

        public static int starImageView5 = 2131362972;

        public static int starsLayout = 2131362973;

        public static int statusDotImageView = 2131362983;

        public static int statusTextView = 2131362984;

        public static int stepperCell1 = 2131362986;

        public static int stepperCell2 = 2131362987;

        public static int stepperCell3 = 2131362988;

        public static int stepperCellFragment = 2131362989;

        public static int stepperLayout = 2131362990;

        public static int streamHeaderCell = 2131362992;

        public static int subActionButtonCell = 2131362994;

        public static int substatusTextView = 2131362997;

        public static int subtitle = 2131362998;

        public static int subtitleTextView = 2131362999;

        public static int subtitleUserCellFragment = 2131363000;

        public static int superuserImageView = 2131363001;

        public static int switchCellFragment = 2131363004;

        public static int switchView = 2131363005;

        public static int text = 2131363022;

        public static int textAreaCellFragment = 2131363024;

        public static int textAreaCellWithTitle = 2131363025;

        public static int textCapWords = 2131363026;

        public static int textCellFragment = 2131363027;

        public static int textContainer = 2131363028;

        public static int textLinesListView = 2131363030;

        public static int textView = 2131363035;

        public static int textsBarrier = 2131363049;

        public static int thirdUserMessageCell = 2131363051;

        public static int timeIntervalsListView = 2131363053;

        public static int timeOfDayCell = 2131363054;

        public static int timeText = 2131363055;

        public static int timeTextView = 2131363056;

        public static int timestampTextView = 2131363057;

        public static int title = 2131363058;

        public static int title1TextView = 2131363059;

        public static int title2TextView = 2131363060;

        public static int title3TextView = 2131363061;

        public static int title4TextView = 2131363062;

        public static int titleTextView = 2131363064;

        public static int titleView = 2131363065;

        public static int toCell = 2131363067;

        public static int toolbar = 2131363069;

        public static int toolbarLoader = 2131363070;

        public static int topImageView = 2131363073;

        public static int topPadding = 2131363074;

        public static int totalAmountCell = 2131363077;

        public static int totalExtraCostsCell = 2131363078;

        public static int transfersList = 2131363080;

        public static int turnBluetoothCell = 2131363092;

        public static int unreadDotImageView = 2131363100;

        public static int usedMileageCell = 2131363103;

        public static int userBookingDetailsCell = 2131363104;

        public static int userCell = 2131363105;

        public static int userCellFragment = 2131363106;

        public static int userImageCell = 2131363107;

        public static int userMessageCell = 2131363108;

        public static int userRatingCell = 2131363109;

        public static int userReactionCell = 2131363110;

        public static int userStatusCell = 2131363111;

        public static int userTimestampCell = 2131363112;

        public static int valueTextView = 2131363113;

        public static int viaFerryCell = 2131363116;

        public static int viaHighwayCell = 2131363117;

        public static int viewComponentsNavigationHostFragment = 2131363119;

        public static int viewRidePreferencesBinding = 2131363120;

        /**
         * The ASCII ordering in one run of names: viewSeekRadius (2131363121) comes before
         * view_components (2131363122), which comes before viewsOverviewFragment (2131363130).
         * This holds because 'S' < '_' < 's'.
         */
        public static int viewSeekRadius = 2131363121;

        /**
         * Same name as navigation.view_components but a different value (2131363122 against
         * 2131820546). Mixing the two groups gives a number that belongs to something else.
         */
        public static int view_components = 2131363122;

        public static int viewsOverviewFragment = 2131363130;

        public static int warning = 2131363133;

        public static int wasCarDamagedCell = 2131363134;

        public static int wasCarDamagedNoticeCell = 2131363135;

        public static int webView = 2131363136;

        public static int whenYouEnterCheckInteriorCell = 2131363139;

        public static int whenYouEnterConfirmFuelLevelCell = 2131363140;

        public static int whenYouEnterConfirmMileageCell = 2131363141;

        public static int whenYouEnterSectionTitle = 2131363142;

        public static int whenYouEnterTakeKeyCell = 2131363143;

        public static int white = 2131363145;

        public static int whyBluetoothCell = 2131363146;

        public static int yellow_80 = 2131363162;
    }

    /**
     * Mipmap ids share the upper bits 0x7F10, starting at 2131755008 = 0x7F100000.
     */
    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_round = 2131755010;
    }
}
