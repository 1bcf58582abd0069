package dk.talromex;

// String resource ids for the rental contract, rental ad and related rental screens.
public final class AppResources {

    /**
     * Every field here is a plain int holding one distinct id, and none is final. A field that is
     * not a final constant is never copied into other classes at compile time, so code elsewhere
     * reads the current value from this field at run time. Any assignment to it is seen by all
     * readers.
     */
    public static final class string {
        /**
         * Values run in name order and rise by exactly one per field. This first one is 2132017915
         * and the next is 2132017916. The last field in this class is 2132018194, so the block
         * holds 2132018194 − 2132017915 + 1 = 280 ids. A field added in the middle without
         * renumbering what follows would break that pattern.
         */
        public static int rental__contract__steps__bluetooth__questions__why_bluetooth = 2132017915;
        public static int rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__body = 2132017916;
        public static int rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__title = 2132017917;
        public static int rental__contract__steps__bluetooth__steps__allow_location__subtitle = 2132017918;
        public static int rental__contract__steps__bluetooth__steps__allow_location__title = 2132017919;
        /**
         * These contract-step bluetooth keys reuse the same suffixes as the rental_ad keyless
         * bluetooth keys further down. Compare steps__section_title (2132017920) with
         * rental_ad__keyless__bluetooth__steps__section_title (2132018178). They are separate ids,
         * so text changed under one never shows up under the other.
         */
        public static int rental__contract__steps__bluetooth__steps__section_title = 2132017920;
        public static int rental__contract__steps__bluetooth__steps__turn_bluetooth_on = 2132017921;
        public static int rental__contract__steps__car_charging__title = 2132017922;
        public static int rental__contract__steps__car_interior__comment__placeholder = 2132017923;
        public static int rental__contract__steps__car_interior__comment__title = 2132017924;
        public static int rental__contract__steps__car_interior__explanation = 2132017925;
        public static int rental__contract__steps__car_interior__photos__title = 2132017926;
        public static int rental__contract__steps__car_interior__title = 2132017927;
        public static int rental__contract__steps__check_car_interior__title = 2132017928;
        public static int rental__contract__steps__condition__hard_to_access__body = 2132017929;
        public static int rental__contract__steps__condition__hard_to_access__popover__title = 2132017930;
        public static int rental__contract__steps__condition__header = 2132017931;
        public static int rental__contract__steps__condition__photos__overlay__title = 2132017932;
        public static int rental__contract__steps__condition__section__photos__section_title = 2132017933;
        public static int rental__contract__steps__condition__title = 2132017934;
        public static int rental__contract__steps__contract_summary__agreement_notice__body = 2132017935;
        /**
         * The summary's extra-cost entries (excess fuel 2132017936, fuel 2132017937, mileage
         * 2132017938) are distinct from the manual_extra_costs entries with the same topics. For
         * example, manual excess fuel is 2132018012–2132018014. A change to one screen's wording
         * needs the matching field on the other screen changed separately.
         */
        public static int rental__contract__steps__contract_summary__extra_costs__excess_fuel__title = 2132017936;
        public static int rental__contract__steps__contract_summary__extra_costs__fuel__title = 2132017937;
        public static int rental__contract__steps__contract_summary__extra_costs__mileage__title = 2132017938;
        public static int rental__contract__steps__contract_summary__extra_costs__no_extra_costs__title = 2132017939;
        public static int rental__contract__steps__contract_summary__extra_costs__other_costs__title = 2132017940;
        public static int rental__contract__steps__contract_summary__extra_costs__section_title = 2132017941;
        public static int rental__contract__steps__contract_summary__extra_costs__total__title = 2132017942;
        public static int rental__contract__steps__contract_summary__mileage__included_mileage__title = 2132017943;
        public static int rental__contract__steps__contract_summary__mileage__section_title = 2132017944;
        public static int rental__contract__steps__contract_summary__mileage__used_mileage__title = 2132017945;
        public static int rental__contract__steps__contract_summary__rental_details__rental_end__title = 2132017946;
        public static int rental__contract__steps__contract_summary__rental_details__section_title = 2132017947;
        public static int rental__contract__steps__contract_summary__rental_details__was_car_damaged__title = 2132017948;
        public static int rental__contract__steps__contract_summary__title = 2132017949;
        public static int rental__contract__steps__damage__date_of_incident__cell_title = 2132017950;
        public static int rental__contract__steps__damage__date_of_incident__placeholder = 2132017951;
        public static int rental__contract__steps__damage__date_of_incident__title = 2132017952;
        public static int rental__contract__steps__damage__delete = 2132017953;
        public static int rental__contract__steps__damage__description__placeholder = 2132017954;
        public static int rental__contract__steps__damage__description__title = 2132017955;
        public static int rental__contract__steps__damage__existing__title = 2132017956;
        public static int rental__contract__steps__damage__new__title = 2132017957;
        public static int rental__contract__steps__damage__other_comments__footer = 2132017958;
        public static int rental__contract__steps__damage__other_comments__placeholder = 2132017959;
        public static int rental__contract__steps__damage__other_comments__title = 2132017960;
        public static int rental__contract__steps__damage__photos__add_another_photo = 2132017961;
        public static int rental__contract__steps__damage__photos__add_photo = 2132017962;
        public static int rental__contract__steps__damage__photos__photo = 2132017963;
        public static int rental__contract__steps__damage__photos__title = 2132017964;
        public static int rental__contract__steps__damage__what_happened__placeholder = 2132017965;
        public static int rental__contract__steps__damage__what_happened__title = 2132017966;
        public static int rental__contract__steps__fuel__photo__add = 2132017967;
        public static int rental__contract__steps__fuel__photo__current = 2132017968;
        public static int rental__contract__steps__fuel__photo__description = 2132017969;
        /**
         * Optional and required section titles are two ids: 2132017970 and 2132017971. Picking
         * between them is left to the caller, since an int carries no flag. The mileage photo keys
         * repeat this at 2132018035 and 2132018036.
         */
        public static int rental__contract__steps__fuel__photo__section_title__optional = 2132017970;
        public static int rental__contract__steps__fuel__photo__section_title__required = 2132017971;
        /**
         * The fuel photo upload states (2132017972 failed, 2132017973 uploaded) are distinct from
         * the mileage photo ones (2132018037, 2132018038) and the general photo states
         * (2132018054, 2132018055). Three pairs with the same meaning in their names still resolve
         * to six different ids.
         */
        public static int rental__contract__steps__fuel__photo__upload_state__failed = 2132017972;
        public static int rental__contract__steps__fuel__photo__upload_state__uploaded = 2132017973;
        public static int rental__contract__steps__good_to_know__action = 2132017974;
        public static int rental__contract__steps__good_to_know__car_interior__cell__title = 2132017975;
        public static int rental__contract__steps__good_to_know__car_interior__explanation = 2132017976;
        public static int rental__contract__steps__good_to_know__car_interior__section_title = 2132017977;
        public static int rental__contract__steps__good_to_know__description = 2132017978;
        public static int rental__contract__steps__good_to_know__fuel_level__section_title = 2132017979;
        public static int rental__contract__steps__good_to_know__message_from_owner__section_title = 2132017980;
        public static int rental__contract__steps__good_to_know__message_from_owner__title = 2132017981;
        public static int rental__contract__steps__good_to_know__mileage__section_title = 2132017982;
        public static int rental__contract__steps__good_to_know__mileage__title = 2132017983;
        public static int rental__contract__steps__good_to_know__title = 2132017984;
        public static int rental__contract__steps__identity_verification__drivers_license_name__subtitle = 2132017985;
        public static int rental__contract__steps__identity_verification__drivers_license_number__subtitle = 2132017986;
        public static int rental__contract__steps__identity_verification__drivers_license_picture__alert = 2132017987;
        public static int rental__contract__steps__identity_verification__drivers_license_picture__retake = 2132017988;
        public static int rental__contract__steps__identity_verification__extra_driver__drivers_license_name__subtitle = 2132017989;
        public static int rental__contract__steps__identity_verification__extra_driver__drivers_license_number__subtitle = 2132017990;
        public static int rental__contract__steps__identity_verification__extra_driver_section__title = 2132017991;
        public static int rental__contract__steps__identity_verification__main_driver_section__title = 2132017992;
        public static int rental__contract__steps__identity_verification__title = 2132017993;
        public static int rental__contract__steps__key_return__title = 2132017994;
        public static int rental__contract__steps__lock__confirm_car_is_locked_dialog__body = 2132017995;
        public static int rental__contract__steps__lock__confirm_car_is_locked_dialog__cancel = 2132017996;
        public static int rental__contract__steps__lock__confirm_car_is_locked_dialog__confirm = 2132017997;
        public static int rental__contract__steps__lock__confirm_car_is_locked_dialog__title = 2132017998;
        public static int rental__contract__steps__lock_gsm__action = 2132017999;
        /**
         * The sequence stays continuous across the rollover from 2132017999 to 2132018000. The
         * step from the previous field to this one is still exactly one.
         */
        public static int rental__contract__steps__lock_gsm__check__section_title = 2132018000;
        public static int rental__contract__steps__lock_gsm__check__steps__car_is_clean = 2132018001;
        public static int rental__contract__steps__lock_gsm__check__steps__glove_compartment = 2132018002;
        public static int rental__contract__steps__lock_gsm__check__steps__nothing_in_car = 2132018003;
        public static int rental__contract__steps__lock_gsm__check__steps__outside_the_car = 2132018004;
        public static int rental__contract__steps__lock_gsm__title = 2132018005;
        public static int rental__contract__steps__manual_extra_costs__battery__section_title = 2132018006;
        public static int rental__contract__steps__manual_extra_costs__battery__subtitle = 2132018007;
        public static int rental__contract__steps__manual_extra_costs__battery__title = 2132018008;
        public static int rental__contract__steps__manual_extra_costs__excess_battery__section_title = 2132018009;
        public static int rental__contract__steps__manual_extra_costs__excess_battery__subtitle = 2132018010;
        public static int rental__contract__steps__manual_extra_costs__excess_battery__title = 2132018011;
        public static int rental__contract__steps__manual_extra_costs__excess_fuel__section_title = 2132018012;
        public static int rental__contract__steps__manual_extra_costs__excess_fuel__subtitle = 2132018013;
        public static int rental__contract__steps__manual_extra_costs__excess_fuel__title = 2132018014;
        public static int rental__contract__steps__manual_extra_costs__fuel__section_title = 2132018015;
        public static int rental__contract__steps__manual_extra_costs__fuel__subtitle = 2132018016;
        public static int rental__contract__steps__manual_extra_costs__fuel__title = 2132018017;
        /**
         * The manual payment dialog has its own body and title ids, 2132018018 and 2132018019.
         * Sorting by name puts body ahead of title, so body gets the lower value.
         */
        public static int rental__contract__steps__manual_extra_costs__manual_payment_dialog__body = 2132018018;
        public static int rental__contract__steps__manual_extra_costs__manual_payment_dialog__title = 2132018019;
        public static int rental__contract__steps__manual_extra_costs__mileage__section_title = 2132018020;
        public static int rental__contract__steps__manual_extra_costs__mileage__subtitle = 2132018021;
        public static int rental__contract__steps__manual_extra_costs__mileage__title = 2132018022;
        public static int rental__contract__steps__manual_extra_costs__other_costs__explanation = 2132018023;
        public static int rental__contract__steps__manual_extra_costs__other_costs__section_title = 2132018024;
        public static int rental__contract__steps__manual_extra_costs__other_costs__subtitle = 2132018025;
        public static int rental__contract__steps__manual_extra_costs__other_costs__title = 2132018026;
        public static int rental__contract__steps__manual_extra_costs__title = 2132018027;
        public static int rental__contract__steps__manual_extra_costs__total__explanation = 2132018028;
        public static int rental__contract__steps__manual_extra_costs__total__refund_explanation = 2132018029;
        public static int rental__contract__steps__manual_extra_costs__total__section_title = 2132018030;
        public static int rental__contract__steps__manual_extra_costs__total__title = 2132018031;
        public static int rental__contract__steps__mileage__photo__add = 2132018032;
        public static int rental__contract__steps__mileage__photo__current = 2132018033;
        public static int rental__contract__steps__mileage__photo__description = 2132018034;
        public static int rental__contract__steps__mileage__photo__section_title__optional = 2132018035;
        public static int rental__contract__steps__mileage__photo__section_title__required = 2132018036;
        public static int rental__contract__steps__mileage__photo__upload_state__failed = 2132018037;
        public static int rental__contract__steps__mileage__photo__upload_state__uploaded = 2132018038;
        public static int rental__contract__steps__mileage__title = 2132018039;
        public static int rental__contract__steps__photos__actions__preview = 2132018040;
        public static int rental__contract__steps__photos__actions__remove = 2132018041;
        public static int rental__contract__steps__photos__actions__retake = 2132018042;
        public static int rental__contract__steps__photos__actions__retry = 2132018043;
        public static int rental__contract__steps__photos__angles__driver_front = 2132018044;
        public static int rental__contract__steps__photos__angles__driver_rear = 2132018045;
        public static int rental__contract__steps__photos__angles__driver_side = 2132018046;
        public static int rental__contract__steps__photos__angles__front = 2132018047;
        public static int rental__contract__steps__photos__angles__passenger_front = 2132018048;
        public static int rental__contract__steps__photos__angles__passenger_rear = 2132018049;
        public static int rental__contract__steps__photos__angles__passenger_side = 2132018050;
        public static int rental__contract__steps__photos__angles__rear = 2132018051;
        public static int rental__contract__steps__photos__side__driver = 2132018052;
        public static int rental__contract__steps__photos__side__passenger = 2132018053;
        public static int rental__contract__steps__photos__states__failed = 2132018054;
        public static int rental__contract__steps__photos__states__uploaded = 2132018055;
        public static int rental__contract__steps__report_incidents__reported_damage__report_more_damage = 2132018056;
        public static int rental__contract__steps__report_incidents__reported_damage__section_title = 2132018057;
        public static int rental__contract__steps__report_incidents__title = 2132018058;
        public static int rental__contract__steps__report_incidents__was_car_damaged__no = 2132018059;
        public static int rental__contract__steps__report_incidents__was_car_damaged__section_title = 2132018060;
        public static int rental__contract__steps__report_incidents__was_car_damaged__yes = 2132018061;
        public static int rental__contract__steps__report_incidents__what_happens_now__body = 2132018062;
        public static int rental__contract__steps__report_incidents__what_happens_now__section_title = 2132018063;
        /**
         * This agreement notice body is distinct from the contract summary's agreement notice body
         * (2132017935). The two screens can show different text from fields with matching
         * suffixes.
         */
        public static int rental__contract__steps__review_contract__agreement_notice__body = 2132018064;
        public static int rental__contract__steps__review_contract__car__fuel_type__title = 2132018065;
        public static int rental__contract__steps__review_contract__car__model__title = 2132018066;
        public static int rental__contract__steps__review_contract__car__registration_number__title = 2132018067;
        public static int rental__contract__steps__review_contract__car__section_title = 2132018068;
        public static int rental__contract__steps__review_contract__damage__no_damage = 2132018069;
        public static int rental__contract__steps__review_contract__damage__section_title = 2132018070;
        public static int rental__contract__steps__review_contract__damage__subtitle__documented = 2132018071;
        /**
         * Picture count has separate plural (2132018072) and singular (2132018073) ids. Plural
         * sorts first, so it takes the lower value. Whatever selects between them has to check the
         * count itself.
         */
        public static int rental__contract__steps__review_contract__damage__subtitle__picture_count__plural = 2132018072;
        public static int rental__contract__steps__review_contract__damage__subtitle__picture_count__singular = 2132018073;
        public static int rental__contract__steps__review_contract__extra_driver__drivers_license_number__title = 2132018074;
        public static int rental__contract__steps__review_contract__extra_driver__name__title = 2132018075;
        public static int rental__contract__steps__review_contract__extra_driver__section_title = 2132018076;
        public static int rental__contract__steps__review_contract__fuel__initial_fuel_level__title = 2132018077;
        public static int rental__contract__steps__review_contract__fuel__section_title = 2132018078;
        public static int rental__contract__steps__review_contract__mileage__current_mileage__title = 2132018079;
        public static int rental__contract__steps__review_contract__mileage__included_mileage__title = 2132018080;
        public static int rental__contract__steps__review_contract__mileage__section_title = 2132018081;
        public static int rental__contract__steps__review_contract__owner__email__title = 2132018082;
        public static int rental__contract__steps__review_contract__owner__name__title = 2132018083;
        public static int rental__contract__steps__review_contract__owner__phone__title = 2132018084;
        public static int rental__contract__steps__review_contract__owner__section_title = 2132018085;
        /**
         * Order follows the names, not the order of screens or events. That is why rental_end
         * (2132018086) comes before rental_start (2132018087).
         */
        public static int rental__contract__steps__review_contract__rental_details__rental_end__title = 2132018086;
        public static int rental__contract__steps__review_contract__rental_details__rental_start__title = 2132018087;
        public static int rental__contract__steps__review_contract__rental_details__section_title = 2132018088;
        public static int rental__contract__steps__review_contract__renter__address__title = 2132018089;
        public static int rental__contract__steps__review_contract__renter__drivers_license_number__title = 2132018090;
        public static int rental__contract__steps__review_contract__renter__email__title = 2132018091;
        public static int rental__contract__steps__review_contract__renter__name__title = 2132018092;
        public static int rental__contract__steps__review_contract__renter__phone__title = 2132018093;
        public static int rental__contract__steps__review_contract__renter__section_title = 2132018094;
        public static int rental__contract__steps__review_contract__title = 2132018095;
        public static int rental__contract__steps__review_damage__action_no_damages = 2132018096;
        public static int rental__contract__steps__review_damage__document__report_damage = 2132018097;
        public static int rental__contract__steps__review_damage__document__report_more_damage = 2132018098;
        public static int rental__contract__steps__review_damage__existing__description_sheet__title = 2132018099;
        public static int rental__contract__steps__review_damage__existing__no_existing_damages = 2132018100;
        public static int rental__contract__steps__review_damage__existing__read_description = 2132018101;
        public static int rental__contract__steps__review_damage__existing__title = 2132018102;
        /**
         * Existing-damage view photo plural and singular are 2132018103 and 2132018104. They are
         * apart from the review_contract picture count pair and from the rental_ad damage image
         * pair (2132018160, 2132018161).
         */
        public static int rental__contract__steps__review_damage__existing__view_photo__plural = 2132018103;
        public static int rental__contract__steps__review_damage__existing__view_photo__singular = 2132018104;
        public static int rental__contract__steps__review_damage__illustration__description = 2132018105;
        public static int rental__contract__steps__review_damage__title = 2132018106;
        public static int rental__contract__steps__signature__clear = 2132018107;
        public static int rental__contract__steps__signature__placeholder = 2132018108;
        public static int rental__contract__steps__signature__terms_and_conditions = 2132018109;
        public static int rental__contract__steps__unlock_gsm__action = 2132018110;
        public static int rental__contract__steps__unlock_gsm__alert__body = 2132018111;
        public static int rental__contract__steps__unlock_gsm__alert__title = 2132018112;
        public static int rental__contract__steps__unlock_gsm__title = 2132018113;
        public static int rental__contract__steps__unlock_gsm__when_you_enter__title = 2132018114;
        /**
         * This create_search location title is a separate id from search__location__title
         * (2132018139). Wording set for one is not picked up by the other.
         */
        public static int rental__create_search__location_title = 2132018115;
        public static int rental__detail__share = 2132018116;
        public static int rental__details__location__get_directions = 2132018117;
        public static int rental__extension__extending_notice__body = 2132018118;
        public static int rental__extension__extending_notice__title = 2132018119;
        public static int rental__payment_title = 2132018120;
        /**
         * There is a plural weeks id and no singular weeks id among these fields. Every id in this
         * class resolves only to what is registered under its own value.
         */
        public static int rental__plural_weeks = 2132018121;
        public static int rental__price_flag__per_day = 2132018122;
        public static int rental__reject__calendar__explanation = 2132018123;
        public static int rental__reject__calendar__title = 2132018124;
        public static int rental__reject__message__cta = 2132018125;
        public static int rental__reject__message__explanation = 2132018126;
        public static int rental__reject__message__missing = 2132018127;
        public static int rental__reject__message__title = 2132018128;
        public static int rental__reject__reason__other__subtitle = 2132018129;
        public static int rental__reject__reason__other__title = 2132018130;
        public static int rental__reject__reason__period__title = 2132018131;
        public static int rental__reject__reason__title = 2132018132;
        public static int rental__reject__reason__unselected = 2132018133;
        public static int rental__search__datetime__add = 2132018134;
        public static int rental__search__datetime__pickup__title = 2132018135;
        public static int rental__search__datetime__return__title = 2132018136;
        public static int rental__search__datetime__title = 2132018137;
        public static int rental__search__location__add = 2132018138;
        public static int rental__search__location__title = 2132018139;
        public static int rental__search__no_data_description = 2132018140;
        public static int rental__search__no_data_title = 2132018141;
        public static int rental__search__promotion__keyless__body = 2132018142;
        public static int rental__search__promotion__keyless__title = 2132018143;
        /**
         * Response time uses six ids: day, days, hour, hours, minute and minutes, from 2132018144
         * to 2132018149. Each unit has one form for a single unit and one for several. Name order
         * puts the singular of each unit directly before its plural.
         */
        public static int rental__search_result__response_time_day = 2132018144;
        public static int rental__search_result__response_time_days = 2132018145;
        public static int rental__search_result__response_time_hour = 2132018146;
        public static int rental__search_result__response_time_hours = 2132018147;
        public static int rental__search_result__response_time_minute = 2132018148;
        public static int rental__search_result__response_time_minutes = 2132018149;
        /**
         * Every rental_ad key sorts after every rental__ key. Comparing the eighth character, '_'
         * (95) is below 'a' (97). That is why this block starts right after the last rental__
         * value, 2132018149, at 2132018150.
         */
        public static int rental_ad__calendar__date__placeholder = 2132018150;
        public static int rental_ad__calendar__period__unavailable = 2132018151;
        public static int rental_ad__calendar__pickup__date = 2132018152;
        public static int rental_ad__calendar__pickup__time = 2132018153;
        public static int rental_ad__calendar__return__date = 2132018154;
        public static int rental_ad__calendar__return__time = 2132018155;
        public static int rental_ad__calendar__time__placeholder = 2132018156;
        public static int rental_ad__cancellation_policy = 2132018157;
        public static int rental_ad__details__no_rating = 2132018158;
        public static int rental_ad__details__ratings_count = 2132018159;
        public static int rental_ad__edit__damage__image__plural = 2132018160;
        public static int rental_ad__edit__damage__image__singular = 2132018161;
        public static int rental_ad__edit__pricing__title = 2132018162;
        public static int rental_ad__keyless__active_rental__body = 2132018163;
        public static int rental_ad__keyless__active_rental__title = 2132018164;
        /**
         * Lock and unlock are two ids: 2132018165 and 2132018166. The same lock-before-unlock
         * split appears for the keyless titles (2132018180, 2132018181) and for the status
         * actions, both bluetooth and hold (2132018184–2132018187).
         */
        public static int rental_ad__keyless__bluetooth__action__lock = 2132018165;
        public static int rental_ad__keyless__bluetooth__action__unlock = 2132018166;
        public static int rental_ad__keyless__bluetooth__allow_location_dialog__body = 2132018167;
        public static int rental_ad__keyless__bluetooth__allow_location_dialog__title = 2132018168;
        public static int rental_ad__keyless__bluetooth__command_error_dialog__body = 2132018169;
        public static int rental_ad__keyless__bluetooth__command_error_dialog__title = 2132018170;
        public static int rental_ad__keyless__bluetooth__illustration__text = 2132018171;
        public static int rental_ad__keyless__bluetooth__questions__section_title = 2132018172;
        /**
         * These keyless bluetooth question keys mirror the contract-step ones near the top
         * (why_bluetooth at 2132017915–2132017917), with their own values 2132018173–2132018175.
         * Editing one set leaves the other unchanged.
         */
        public static int rental_ad__keyless__bluetooth__questions__why_bluetooth = 2132018173;
        public static int rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__body = 2132018174;
        public static int rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__title = 2132018175;
        public static int rental_ad__keyless__bluetooth__steps__allow_location__subtitle = 2132018176;
        public static int rental_ad__keyless__bluetooth__steps__allow_location__title = 2132018177;
        public static int rental_ad__keyless__bluetooth__steps__section_title = 2132018178;
        public static int rental_ad__keyless__bluetooth__steps__turn_bluetooth_on = 2132018179;
        public static int rental_ad__keyless__bluetooth__title__lock = 2132018180;
        public static int rental_ad__keyless__bluetooth__title__unlock = 2132018181;
        /**
         * Battery level charging (2132018182) sorts before the battery level title (2132018183),
         * and fuel level title follows at 2132018188. The values keep name order, not the order
         * items appear on screen.
         */
        public static int rental_ad__keyless__status__battery_level__charging = 2132018182;
        public static int rental_ad__keyless__status__battery_level__title = 2132018183;
        public static int rental_ad__keyless__status__car__actions__bluetooth_lock = 2132018184;
        public static int rental_ad__keyless__status__car__actions__bluetooth_unlock = 2132018185;
        public static int rental_ad__keyless__status__car__actions__hold_lock = 2132018186;
        public static int rental_ad__keyless__status__car__actions__hold_unlock = 2132018187;
        public static int rental_ad__keyless__status__fuel_level__title = 2132018188;
        public static int rental_ad__keyless__status__get_help__contact__title = 2132018189;
        public static int rental_ad__keyless__status__get_help__faq__title = 2132018190;
        public static int rental_ad__keyless__status__get_help__start__body = 2132018191;
        public static int rental_ad__keyless__status__get_help__start__title = 2132018192;
        public static int rental_ad__keyless__status__get_help__title = 2132018193;
        /**
         * This is the highest value in the class, 2132018194. A field appended in name order after
         * it would take 2132018195 to keep the step of one.
         */
        public static int rental_ad__keyless__status__get_help__unlock__body = 2132018194;
    }
}
