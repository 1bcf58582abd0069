package dk.talromex;

/**
 * Holds resource ids only as static members, so nothing here needs an instance of AppResources.
 * Being final, it cannot be subclassed, and the ids are always reached through this one type.
 */
public final class AppResources {

    /**
     * Ids for text entries, read as AppResources.string.<name>. Every reference spells the class
     * name in lowercase, so renaming it breaks them all. The fields are public static but not
     * final. That means they are not compile-time constants: they cannot be switch case labels,
     * they are read at run time rather than copied into the classes that use them, and any code
     * can reassign them. In this block each value is distinct. Values rise by exactly one per
     * field, following the order the names sort in by character code. The 311 fields run from
     * 2132018195 to 2132018505.
     */
    public static final class string {
        /**
         * There is no free number between two neighbouring names. A new entry placed between them
         * by hand would have to reuse an existing value. Then two names would resolve to the same
         * id, and a lookup by id could no longer tell them apart. This is the first of the seven
         * keyless status ids, 2132018195 to 2132018201.
         */
        public static int rental_ad__keyless__status__get_help__unlock__title = 2132018195;

        public static int rental_ad__keyless__status__mileage__body = 2132018196;

        public static int rental_ad__keyless__status__mileage__title = 2132018197;

        /**
         * mileage_and_battery and mileage_and_fuel have their own ids, separate from
         * mileage__title. Which of the three is shown is decided where they are read.
         */
        public static int rental_ad__keyless__status__mileage_and_battery__title = 2132018198;

        public static int rental_ad__keyless__status__mileage_and_fuel__title = 2132018199;

        public static int rental_ad__keyless__status__title = 2132018200;

        public static int rental_ad__keyless__status__update = 2132018201;

        /**
         * The owner settings ids take 60 consecutive values, 2132018202 to 2132018261. '_' sorts
         * before 'c', so every rental_ad__owner__ name comes before rental_ad__owner_calendar__,
         * which starts at 2132018262.
         */
        public static int rental_ad__owner__booking_settings__available = 2132018202;

        public static int rental_ad__owner__extra_equipment__edit_equipment__description__section_title = 2132018203;

        public static int rental_ad__owner__extra_equipment__edit_equipment__price_per_day__free = 2132018204;

        public static int rental_ad__owner__extra_equipment__edit_equipment__price_per_day__section_title = 2132018205;

        public static int rental_ad__owner__extra_equipment__edit_equipment__quantity__section_title = 2132018206;

        public static int rental_ad__owner__extra_equipment__how_it_works__body = 2132018207;

        public static int rental_ad__owner__extra_equipment__how_it_works__section_title = 2132018208;

        public static int rental_ad__owner__extra_equipment__offered = 2132018209;

        public static int rental_ad__owner__extra_equipment__price__free = 2132018210;

        public static int rental_ad__owner__extra_equipment__price__per_day = 2132018211;

        public static int rental_ad__owner__extra_equipment__title = 2132018212;

        public static int rental_ad__owner__instant_booking__title = 2132018213;

        public static int rental_ad__owner__location__address__not_specific = 2132018214;

        public static int rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__faq__link = 2132018215;

        public static int rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__faq__section_title = 2132018216;

        public static int rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__holiday__subtitle = 2132018217;

        public static int rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__weekday__subtitle = 2132018218;

        public static int rental_ad__owner__pricing__dynamic_pricing__adjustment_cell__weekend__subtitle = 2132018219;

        public static int rental_ad__owner__pricing__dynamic_pricing__button_cell__title = 2132018220;

        public static int rental_ad__owner__pricing__dynamic_pricing__cta__title = 2132018221;

        public static int rental_ad__owner__pricing__dynamic_pricing__high_season_section__title = 2132018222;

        public static int rental_ad__owner__pricing__dynamic_pricing__info_cell__description = 2132018223;

        public static int rental_ad__owner__pricing__dynamic_pricing__low_season_section__title = 2132018224;

        public static int rental_ad__owner__pricing__dynamic_pricing__notice_cell__custom_rates__description = 2132018225;

        public static int rental_ad__owner__pricing__dynamic_pricing__notice_cell__custom_rates__title = 2132018226;

        public static int rental_ad__owner__pricing__dynamic_pricing__notice_cell__using_our_rates__description = 2132018227;

        public static int rental_ad__owner__pricing__dynamic_pricing__notice_cell__using_our_rates__title = 2132018228;

        public static int rental_ad__owner__pricing__dynamic_pricing__title = 2132018229;

        public static int rental_ad__owner__pricing__extra_kilometer__bottom_sheet__title = 2132018230;

        public static int rental_ad__owner__pricing__extra_kilometer__footer = 2132018231;

        public static int rental_ad__owner__pricing__extra_kilometer__section_title = 2132018232;

        public static int rental_ad__owner__pricing__extra_kilometer__title = 2132018233;

        public static int rental_ad__owner__pricing__fee__explanation = 2132018234;

        public static int rental_ad__owner__pricing__fee__section_title = 2132018235;

        public static int rental_ad__owner__pricing__period_pricing__bottom_sheet__title = 2132018236;

        public static int rental_ad__owner__pricing__period_pricing__explanation = 2132018237;

        public static int rental_ad__owner__pricing__period_pricing__title = 2132018238;

        public static int rental_ad__owner__pricing__price__explanation = 2132018239;

        public static int rental_ad__owner__pricing__price__title = 2132018240;

        public static int rental_ad__owner__pricing__price__use_recommended = 2132018241;

        public static int rental_ad__owner__pricing__seasonal_pricing__alert_custom_rates__text = 2132018242;

        public static int rental_ad__owner__pricing__seasonal_pricing__alert_off__body = 2132018243;

        public static int rental_ad__owner__pricing__seasonal_pricing__alert_off__title = 2132018244;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__button = 2132018245;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__maximise_earnings__body = 2132018246;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__maximise_earnings__title = 2132018247;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__personalise_rates__body = 2132018248;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__personalise_rates__title = 2132018249;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__save_time__body = 2132018250;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__save_time__title = 2132018251;

        public static int rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__title = 2132018252;

        public static int rental_ad__owner__pricing__seasonal_pricing__edit_percentages = 2132018253;

        public static int rental_ad__owner__pricing__seasonal_pricing__footer = 2132018254;

        public static int rental_ad__owner__pricing__seasonal_pricing__section_title = 2132018255;

        public static int rental_ad__owner__pricing__seasonal_pricing__text = 2132018256;

        public static int rental_ad__owner__profile__header__inactive = 2132018257;

        public static int rental_ad__owner__profile__header__no_photos__cta = 2132018258;

        public static int rental_ad__owner__profile__header__no_photos__title = 2132018259;

        public static int rental_ad__owner__profile__inactive_section__body = 2132018260;

        public static int rental_ad__owner__profile__inactive_section__title = 2132018261;

        /**
         * The owner calendar group holds 31 ids, 2132018262 to 2132018292.
         */
        public static int rental_ad__owner_calendar__actions__block = 2132018262;

        public static int rental_ad__owner_calendar__actions__edit_multiple_dates = 2132018263;

        public static int rental_ad__owner_calendar__actions__edit_price = 2132018264;

        public static int rental_ad__owner_calendar__actions__edit_single_date = 2132018265;

        public static int rental_ad__owner_calendar__actions__free = 2132018266;

        public static int rental_ad__owner_calendar__actions__stop_recurrences_dialog__message = 2132018267;

        public static int rental_ad__owner_calendar__actions__stop_recurrences_dialog__title = 2132018268;

        public static int rental_ad__owner_calendar__actions__today = 2132018269;

        public static int rental_ad__owner_calendar__calendar_horizon_dialog__description = 2132018270;

        public static int rental_ad__owner_calendar__calendar_horizon_dialog__title = 2132018271;

        public static int rental_ad__owner_calendar__event__all_day = 2132018272;

        public static int rental_ad__owner_calendar__event__blocking__blocked = 2132018273;

        public static int rental_ad__owner_calendar__event__calendar_horizon__body = 2132018274;

        public static int rental_ad__owner_calendar__event__calendar_horizon__title = 2132018275;

        public static int rental_ad__owner_calendar__event__create__blocked = 2132018276;

        public static int rental_ad__owner_calendar__event__create__from = 2132018277;

        /**
         * Repeat choices are numbered by name, not by period: biweekly 2132018278, monthly
         * 2132018281, not 2132018282, weekly 2132018287. Comparing these ids does not rank how
         * often an event repeats.
         */
        public static int rental_ad__owner_calendar__event__create__repeat__biweekly = 2132018278;

        public static int rental_ad__owner_calendar__event__create__repeat__end = 2132018279;

        public static int rental_ad__owner_calendar__event__create__repeat__frequency = 2132018280;

        public static int rental_ad__owner_calendar__event__create__repeat__monthly = 2132018281;

        public static int rental_ad__owner_calendar__event__create__repeat__not = 2132018282;

        public static int rental_ad__owner_calendar__event__create__repeat__title = 2132018283;

        public static int rental_ad__owner_calendar__event__create__repeat__until = 2132018284;

        public static int rental_ad__owner_calendar__event__create__repeat__until_date = 2132018285;

        public static int rental_ad__owner_calendar__event__create__repeat__until_forever = 2132018286;

        public static int rental_ad__owner_calendar__event__create__repeat__weekly = 2132018287;

        public static int rental_ad__owner_calendar__event__create__to = 2132018288;

        public static int rental_ad__owner_calendar__event__create__unavailable__all_day = 2132018289;

        /**
         * These repeats__ ids (2132018290 to 2132018292) are distinct from the create__repeat__
         * ids with the same endings. A shared ending does not mean a shared value.
         */
        public static int rental_ad__owner_calendar__event__repeats__biweekly = 2132018290;

        public static int rental_ad__owner_calendar__event__repeats__monthly = 2132018291;

        public static int rental_ad__owner_calendar__event__repeats__weekly = 2132018292;

        public static int rental_ad__search__results__away = 2132018293;

        public static int rental_ad__search__results__delivery__title = 2132018294;

        /**
         * 'rental_ad__' sorts before 'rental_ads__' because '_' comes before 's'. That is why this
         * group follows the search results ids and starts at 2132018295.
         */
        public static int rental_ads__show__filter__title = 2132018295;

        public static int rental_ads__show__open_list = 2132018296;

        public static int rental_ads__show__open_map = 2132018297;

        /**
         * rental_car__damage__ (7 ids, 2132018298 to 2132018304) sorts before
         * rental_car__damages__ (2132018305 to 2132018307) and damages_list (2132018308 and
         * 2132018309), since '_' precedes 's'.
         */
        public static int rental_car__damage__delete_dialog__action = 2132018298;

        public static int rental_car__damage__delete_dialog__title = 2132018299;

        public static int rental_car__damage__description__hint = 2132018300;

        public static int rental_car__damage__description__title = 2132018301;

        public static int rental_car__damage__edit_damage__title = 2132018302;

        public static int rental_car__damage__new_damage__title = 2132018303;

        public static int rental_car__damage__save__action = 2132018304;

        public static int rental_car__damages__incident__delete = 2132018305;

        public static int rental_car__damages__incident__footer = 2132018306;

        public static int rental_car__damages__incident__photos__add = 2132018307;

        public static int rental_car__damages_list__damage_added = 2132018308;

        public static int rental_car__damages_list__standalone_title = 2132018309;

        public static int rental_contract__camera__no_access__title = 2132018310;

        public static int rental_contract__damages__add_damage_title = 2132018311;

        public static int rental_contract__damages__existing__explanation = 2132018312;

        public static int rental_contract__mileage__kilometer_unit = 2132018313;

        /**
         * rentals__mine__no_data_title (2132018314) and ride__mine__no_data_title (2132018490)
         * have the same ending but separate ids.
         */
        public static int rentals__mine__no_data_title = 2132018314;

        public static int report_issue__cta_button_title = 2132018315;

        public static int report_issue__modal_title = 2132018316;

        public static int report_issue__report_placeholder = 2132018317;

        public static int report_issue__report_sent_title = 2132018318;

        /**
         * The ride ids fill the rest of the block, 187 values from 2132018319 to 2132018505.
         */
        public static int ride__approval__errors__overbooked = 2132018319;

        public static int ride__approval__errors__payment_failed = 2132018320;

        public static int ride__booking__option__section__message__title = 2132018321;

        public static int ride__booking__option__section__passenger__title = 2132018322;

        public static int ride__booking__option__section__price__footer_flex = 2132018323;

        public static int ride__booking__option__section__price__title = 2132018324;

        public static int ride__booking__order__price = 2132018325;

        public static int ride__booking__partial_route_information__action = 2132018326;

        public static int ride__booking__partial_route_information__body_paragraph1 = 2132018327;

        public static int ride__booking__partial_route_information__body_paragraph2 = 2132018328;

        public static int ride__booking__partial_route_information__title = 2132018329;

        public static int ride__booking__payment__discount__title = 2132018330;

        public static int ride__booking__price_banner__view_order = 2132018331;

        public static int ride__booking__price_details__coupon__description = 2132018332;

        public static int ride__booking__price_details__coupon__title = 2132018333;

        public static int ride__booking__price_details__ride__description = 2132018334;

        public static int ride__booking__price_details__ride__title = 2132018335;

        public static int ride__booking__price_details__title = 2132018336;

        public static int ride__booking__price_details__total__title = 2132018337;

        public static int ride__cancel__cancellation_policy = 2132018338;

        /**
         * Cancellation policy ids sort by name. Long (2132018339) comes before medium
         * (2132018341), which comes before short (2132018343), and each is followed by its _refund
         * id. Comparing these ids says nothing about how long a period is.
         */
        public static int ride__cancel__policy_time_long = 2132018339;

        public static int ride__cancel__policy_time_long_refund = 2132018340;

        public static int ride__cancel__policy_time_medium = 2132018341;

        public static int ride__cancel__policy_time_medium_refund = 2132018342;

        public static int ride__cancel__policy_time_short = 2132018343;

        public static int ride__cancel__policy_time_short_refund = 2132018344;

        public static int ride__cancel__refund = 2132018345;

        public static int ride__create__add_pickup_point = 2132018346;

        public static int ride__create__add_via_point = 2132018347;

        public static int ride__create__completion__close = 2132018348;

        public static int ride__create__completion__description = 2132018349;

        public static int ride__create__completion__title = 2132018350;

        public static int ride__create__departure__multiple_dates_selected = 2132018351;

        public static int ride__create__departure_cell_title = 2132018352;

        public static int ride__create__departure_hint = 2132018353;

        public static int ride__create__departure_title = 2132018354;

        public static int ride__create__details__car_title = 2132018355;

        public static int ride__create__details__comment_to_passengers_hint = 2132018356;

        public static int ride__create__details__comment_to_passengers_title = 2132018357;

        public static int ride__create__details__create_ride_button = 2132018358;

        public static int ride__create__details__instant_booking_description = 2132018359;

        public static int ride__create__details__instant_booking_title = 2132018360;

        public static int ride__create__details__luggage_title = 2132018361;

        public static int ride__create__details__max_passengers_back_seat_description = 2132018362;

        public static int ride__create__details__max_passengers_back_seat_title = 2132018363;

        public static int ride__create__details__partial_routes__instant_booking__action = 2132018364;

        public static int ride__create__details__partial_routes__instant_booking__body = 2132018365;

        public static int ride__create__details__partial_routes__instant_booking__title = 2132018366;

        public static int ride__create__details__payment_agreement__open_link = 2132018367;

        public static int ride__create__details__payment_agreement__title = 2132018368;

        public static int ride__create__details__payment_options__title = 2132018369;

        public static int ride__create__details__preferences_title = 2132018370;

        public static int ride__create__details__price__section__title = 2132018371;

        /**
         * Numbers inside these names are not offsets. body1 to body4 are 2132018372, 2132018373,
         * 2132018375 and 2132018376, because body2_with_max_fee sorts right after body2 and takes
         * 2132018374. Likewise the plain title (2132018377) sorts ahead of title1 to title4
         * (2132018378 to 2132018381).
         */
        public static int ride__create__details__price_bottom_sheet__body1 = 2132018372;

        public static int ride__create__details__price_bottom_sheet__body2 = 2132018373;

        public static int ride__create__details__price_bottom_sheet__body2_with_max_fee = 2132018374;

        public static int ride__create__details__price_bottom_sheet__body3 = 2132018375;

        public static int ride__create__details__price_bottom_sheet__body4 = 2132018376;

        public static int ride__create__details__price_bottom_sheet__title = 2132018377;

        public static int ride__create__details__price_bottom_sheet__title1 = 2132018378;

        public static int ride__create__details__price_bottom_sheet__title2 = 2132018379;

        public static int ride__create__details__price_bottom_sheet__title3 = 2132018380;

        public static int ride__create__details__price_bottom_sheet__title4 = 2132018381;

        public static int ride__create__details__price_per_seat__alert__low = 2132018382;

        public static int ride__create__details__price_per_seat__subtitle = 2132018383;

        public static int ride__create__details__price_per_seat__title = 2132018384;

        public static int ride__create__details__price_suggestion_footer = 2132018385;

        public static int ride__create__details__settings_title = 2132018386;

        public static int ride__create__details__title = 2132018387;

        public static int ride__create__detour__title = 2132018388;

        public static int ride__create__detour_options__title = 2132018389;

        public static int ride__create__duplicate = 2132018390;

        public static int ride__create__next = 2132018391;

        public static int ride__create__route__add_pickup_points_dialog__body = 2132018392;

        public static int ride__create__route__add_pickup_points_dialog__buttons__add = 2132018393;

        public static int ride__create__route__add_pickup_points_dialog__buttons__cancel = 2132018394;

        public static int ride__create__route__add_pickup_points_dialog__title = 2132018395;

        public static int ride__create__route__add_pickup_points_hint__action = 2132018396;

        public static int ride__create__route__add_pickup_points_hint__body = 2132018397;

        public static int ride__create__route__add_specific_location = 2132018398;

        public static int ride__create__route_options_allow_partial = 2132018399;

        public static int ride__create__route_options_allow_partial_disclaimer = 2132018400;

        public static int ride__create__route_options_book_anywhere_along_route = 2132018401;

        public static int ride__create__route_options_ferry = 2132018402;

        public static int ride__create__route_options_title = 2132018403;

        public static int ride__create__route_options_tollroad = 2132018404;

        public static int ride__create__view_route = 2132018405;

        public static int ride__create__where_from = 2132018406;

        public static int ride__create__where_to = 2132018407;

        /**
         * ride__create_search__ sorts after every ride__create__ name, since 'create_' is followed
         * by 's' rather than '_'. Its four ids run from 2132018408 to 2132018411.
         */
        public static int ride__create_search__action_title = 2132018408;

        public static int ride__create_search__date_title = 2132018409;

        public static int ride__create_search__from_title = 2132018410;

        public static int ride__create_search__to_title = 2132018411;

        public static int ride__creation__details__corona_notice__body = 2132018412;

        public static int ride__creation__details__corona_notice__title = 2132018413;

        public static int ride__detail__action_title = 2132018414;

        public static int ride__detail__action_title_partial = 2132018415;

        public static int ride__detail__actions__book_instant = 2132018416;

        public static int ride__detail__delete_action_title = 2132018417;

        public static int ride__detail__delete_booking__confirmation__body = 2132018418;

        public static int ride__detail__delete_booking__confirmation__cta = 2132018419;

        public static int ride__detail__delete_booking__confirmation__title = 2132018420;

        public static int ride__detail__delete_booking_driver_message_placeholder = 2132018421;

        public static int ride__detail__delete_passenger_message_placeholder = 2132018422;

        public static int ride__detail__delete_title = 2132018423;

        public static int ride__detail__details_title = 2132018424;

        public static int ride__detail__driver__facebook = 2132018425;

        public static int ride__detail__driver__member_since = 2132018426;

        public static int ride__detail__driver__phone_number = 2132018427;

        public static int ride__detail__driver__verified = 2132018428;

        public static int ride__detail__driver__years_old = 2132018429;

        public static int ride__detail__more__edit_title = 2132018430;

        public static int ride__detail__passengers_title = 2132018431;

        public static int ride__detail__preferences__comfort__detail = 2132018432;

        public static int ride__detail__preferences__comfort__title = 2132018433;

        public static int ride__detail__preferences__detour__title = 2132018434;

        public static int ride__detail__preferences__instant__detail = 2132018435;

        public static int ride__detail__preferences__instant__title = 2132018436;

        public static int ride__detail__preferences__luggage__title = 2132018437;

        public static int ride__detail__preferences__motorway__detail = 2132018438;

        public static int ride__detail__preferences__motorway__title = 2132018439;

        public static int ride__detail__preferences__payment__detail__both = 2132018440;

        public static int ride__detail__preferences__payment__detail__cash = 2132018441;

        public static int ride__detail__preferences__payment__detail__online = 2132018442;

        public static int ride__detail__preferences__payment__title = 2132018443;

        public static int ride__detail__price_free = 2132018444;

        public static int ride__detail__price_per_seat_short = 2132018445;

        /**
         * Plural and singular wordings are two separate ids, with plural sorting first:
         * 2132018446, then 2132018447. An id carries no count, so whatever reads them must pick
         * one by the number it shows.
         */
        public static int ride__detail__ratings__plural = 2132018446;

        public static int ride__detail__ratings__singular = 2132018447;

        public static int ride__detail__report_ride_title = 2132018448;

        public static int ride__detail__ride_delete_action_title = 2132018449;

        public static int ride__detail__save = 2132018450;

        /**
         * Seats left is split the same way: plural 2132018451, singular 2132018452.
         */
        public static int ride__detail__seats_left_plural = 2132018451;

        public static int ride__detail__seats_left_singular = 2132018452;

        public static int ride__detail__send_message__remember = 2132018453;

        public static int ride__detail__share = 2132018454;

        /**
         * ride__detail__ and ride__details__ are separate groups. ride__detail__ ends at
         * 2132018454 with share, and ride__details__ starts at 2132018455, because '_' sorts
         * before 's'.
         */
        public static int ride__details__arrange_price = 2132018455;

        public static int ride__details__comment__title = 2132018456;

        public static int ride__details__comments__read_more = 2132018457;

        public static int ride__details__contact_to_arrange = 2132018458;

        public static int ride__details__departure__around = 2132018459;

        public static int ride__details__departure__exact = 2132018460;

        public static int ride__details__driver_title = 2132018461;

        public static int ride__details__partial_route = 2132018462;

        public static int ride__details__preferences__children = 2132018463;

        public static int ride__details__preferences__music = 2132018464;

        public static int ride__details__preferences__pets = 2132018465;

        public static int ride__details__preferences__smoking = 2132018466;

        public static int ride__details__preferences__title = 2132018467;

        public static int ride__details__route__about_dropoff = 2132018468;

        public static int ride__details__route__about_pickup = 2132018469;

        public static int ride__details__route__suggest_driver = 2132018470;

        public static int ride__details__route_uses_ferry = 2132018471;

        public static int ride__details__see_profile = 2132018472;

        public static int ride__details__see_ratings = 2132018473;

        public static int ride__duplicate__overview__load_more = 2132018474;

        public static int ride__duplicate__overview__no_rides__title = 2132018475;

        public static int ride__duplicate__overview__title = 2132018476;

        public static int ride__edit__edit_route__save_action = 2132018477;

        public static int ride__edit__edit_route__title = 2132018478;

        public static int ride__edit__ride_updated_hint = 2132018479;

        public static int ride__edit__route_options__book_anywhere_along_route = 2132018480;

        public static int ride__edit__route_options_title = 2132018481;

        public static int ride__edit__section__comments__footer = 2132018482;

        public static int ride__edit__section__price__title = 2132018483;

        public static int ride__luggage__large = 2132018484;

        public static int ride__luggage__large_description = 2132018485;

        public static int ride__luggage__medium = 2132018486;

        public static int ride__luggage__medium_description = 2132018487;

        public static int ride__luggage__small = 2132018488;

        public static int ride__luggage__small_description = 2132018489;

        public static int ride__mine__no_data_title = 2132018490;

        public static int ride__partial_route__title = 2132018491;

        public static int ride__pickup_points__benefits__flexibility__body = 2132018492;

        public static int ride__pickup_points__benefits__flexibility__title = 2132018493;

        public static int ride__pickup_points__benefits__more_requests__body = 2132018494;

        public static int ride__pickup_points__benefits__more_requests__title = 2132018495;

        public static int ride__pickup_points__benefits__seat_reuse__body = 2132018496;

        public static int ride__pickup_points__benefits__seat_reuse__title = 2132018497;

        public static int ride__pickup_points__benefits__title = 2132018498;

        public static int ride__search__no_data_description = 2132018499;

        public static int ride__search__no_data_title = 2132018500;

        public static int ride__search__rideagent_title = 2132018501;

        public static int ride__search__title = 2132018502;

        public static int ride__select_dates__already_booked__button_title = 2132018503;

        public static int ride__select_dates__already_booked__message = 2132018504;

        /**
         * This is the last and highest id here, 2132018505. An int tops out at 2147483647, so
         * 15465142 more values fit above it before overflow.
         */
        public static int ride__select_dates__already_booked__title = 2132018505;
    }
}
