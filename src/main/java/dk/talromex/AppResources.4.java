package dk.talromex;

/**
 * Holds int handles grouped by kind, and only the string group appears here. The class is final,
 * so it cannot be subclassed. Code reaches entries through the nested class, for example
 * AppResources.string.common__yes.
 */
public final class AppResources {
  /**
   * The lower-case name is kept as it stands because every caller spells it AppResources.string.X,
   * so renaming it breaks all of those references. These fields are static but not final, so they
   * are not compile-time constants. They cannot be used as case labels in a switch, and callers
   * read them at run time instead of having the numbers inlined. Fields are declared in name order
   * and their values rise in that same order, so a new entry should go where its name sorts.
   */
  public static final class string {

    /**
     * Each number must differ from every other number in this class. If two names shared a value,
     * anything that looks text up by number could not tell them apart. This first block has no
     * gaps: it runs from 2132017251 to 2132017280, which is 30 consecutive values.
     */
    public static int booking_detail__actions__message_passenger = 2132017251;

    public static int booking_detail__actions__see_profile = 2132017252;

    public static int booking_detail__driver__title = 2132017253;

    public static int booking_detail__passengers__available_seat = 2132017254;

    public static int booking_detail__passengers__taken_seats = 2132017255;

    public static int booking_detail__passengers__title = 2132017256;

    public static int booking_detail__passengers__you = 2132017257;

    public static int booking_detail__price_section__coupon__title = 2132017258;

    public static int booking_detail__price_section__points__title = 2132017259;

    public static int booking_detail__price_section__ride_earnings__subtitle = 2132017260;

    public static int booking_detail__price_section__ride_earnings__title = 2132017261;

    public static int booking_detail__price_section__ride_price__title = 2132017262;

    public static int booking_detail__price_section__service_fee__title = 2132017263;

    public static int booking_detail__price_section__title__booking = 2132017264;

    public static int booking_detail__price_section__title__ride = 2132017265;

    public static int booking_detail__price_section__total__title = 2132017266;

    public static int booking_detail__price_section__total_earnings__title = 2132017267;

    public static int booking_detail__requests__actions__accept = 2132017268;

    public static int booking_detail__requests__actions__reject = 2132017269;

    public static int booking_detail__requests__title = 2132017270;

    public static int booking_detail__route__partial_route = 2132017271;

    public static int booking_detail__route__via = 2132017272;

    public static int booking_detail__title__booking = 2132017273;

    public static int booking_detail__title__ride = 2132017274;

    public static int booking_person_view__title = 2132017275;

    public static int bookings__list__today = 2132017276;

    public static int bookings__list__tomorrow = 2132017277;

    public static int bottom_sheet__leased__bullet1 = 2132017278;

    public static int bottom_sheet__leased__bullet2 = 2132017279;

    public static int bottom_sheet__leased__bullet3 = 2132017280;

    /**
     * The numbering jumps here. After 2132017280 the next value is 2132017294, so 13 numbers in
     * between have no name in this class. Never derive a handle by adding an offset to a
     * neighbouring field.
     */
    public static int car__classification__cabriolet = 2132017294;

    public static int car__classification__campervan = 2132017295;

    public static int car__classification__city = 2132017296;

    public static int car__classification__coupe = 2132017297;

    public static int car__classification__luxury = 2132017298;

    public static int car__classification__minibus = 2132017299;

    public static int car__classification__sedan = 2132017300;

    public static int car__classification__station_car = 2132017301;

    public static int car__classification__suv = 2132017302;

    public static int car__classification__van = 2132017303;

    public static int car__fuel__diesel = 2132017304;

    public static int car__fuel__electricity = 2132017305;

    public static int car__fuel__gasoline = 2132017306;

    public static int car__fuel__hybrid = 2132017307;

    public static int car__fuel__plugin_hybrid = 2132017308;

    public static int car_return__incident_report_form__add_photo = 2132017309;

    public static int car_return__incident_report_form__photos = 2132017310;

    public static int cars__delete_unfinish_listing__action = 2132017311;

    public static int cars__delete_unfinish_listing__title = 2132017312;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017319;

    public static int common__no = 2132017343;

    public static int common__yes = 2132017344;

    public static int conversation__message__report = 2132017363;

    public static int conversation__message__view_profile = 2132017364;

    public static int conversation__send_action = 2132017365;

    public static int conversation__write_a_message = 2132017366;

    public static int conversations__archive__action__title = 2132017367;

    public static int conversations__no_data__description = 2132017368;

    public static int conversations__no_data__title = 2132017369;

    public static int dashboard__ridesharing_disabled__create = 2132017372;

    public static int date_and_time__relative__today = 2132017373;

    public static int date_and_time__relative__tomorrow = 2132017374;

    public static int date_and_time__relative__yesterday = 2132017375;

    public static int date_and_time_interval_picker__clear = 2132017376;

    public static int date_and_time_interval_picker__date_interval__add = 2132017377;

    public static int date_and_time_interval_picker__date_interval__multiple = 2132017378;

    public static int date_and_time_interval_picker__find_cars = 2132017379;

    public static int date_and_time_interval_picker__next = 2132017380;

    public static int date_and_time_interval_picker__save = 2132017381;

    public static int date_and_time_interval_picker__time_interval__add = 2132017382;

    /**
     * Like every other field here, this holds only an int handle. The value it names is not stored
     * in this class.
     */
    public static int default_web_client_id = 2132017385;

    public static int detour__options__note__flexible = 2132017387;

    public static int detour__options__note__none = 2132017388;

    public static int detour__options__note__time = 2132017389;

    public static int detour__options__title__flexible = 2132017390;

    public static int detour__options__title__none = 2132017391;

    public static int detour__options__title__time = 2132017392;

    public static int dialog__call = 2132017393;

    public static int dialog__update = 2132017394;

    public static int edit_rental_ad__pictures__explanation = 2132017396;

    public static int edit_rental_ad__pictures__main_photo__explanation = 2132017397;

    public static int edit_rental_ad__pictures__main_photo__title = 2132017398;

    public static int edit_rental_ad__pictures__other_photos__explanation = 2132017399;

    public static int edit_rental_ad__pictures__other_photos__title = 2132017400;

    public static int edit_rental_ad__pictures__placeholder = 2132017401;

    public static int edit_rental_ad__pictures__title = 2132017402;

    public static int error__already_departed = 2132017403;

    public static int error__facebook_email_taken = 2132017404;

    public static int error__hard_deprecated = 2132017405;

    public static int error__network_unavailable = 2132017406;

    public static int error__overbooked = 2132017407;

    public static int error__permission__camera__short_message = 2132017408;

    public static int error__soft_deprecated = 2132017409;

    public static int error__unknown = 2132017410;

    /**
     * The plural field (2132017413) sorts before the singular one (2132017414). Choose between
     * them by name, never by stepping from one value to the other.
     */
    public static int event__booking__plural_seat = 2132017413;

    public static int event__booking__seat = 2132017414;

    public static int facebook_app_id = 2132017471;

    public static int facebook_client_id = 2132017472;

    public static int favorite__rentals__no_favorite_cars__title = 2132017476;

    public static int file_provider_authority = 2132017478;

    public static int filter__cartypes_title = 2132017479;

    public static int filter__clear = 2132017480;

    public static int filter__popular__title = 2132017481;

    public static int filter__preferences_title = 2132017482;

    public static int filter__pricerange_title = 2132017483;

    public static int filter__radius_km = 2132017484;

    public static int filter__rental__instant_booking__title = 2132017485;

    public static int filter__rental__keyless__subtitle = 2132017486;

    public static int filter__reset__title = 2132017487;

    public static int filter__see_all = 2132017488;

    public static int filter__update__title = 2132017489;

    public static int filter__update__title_count = 2132017490;

    public static int find_more_cars__recent_location = 2132017491;

    public static int firebase_database_url = 2132017492;

    public static int forgotten_password__body = 2132017493;

    public static int forgotten_password__cta = 2132017494;

    public static int forgotten_password__hud__reset_link_sent = 2132017495;

    public static int forgotten_password__title = 2132017496;

    public static int fraud_modal__body = 2132017497;

    public static int fraud_modal__cta = 2132017498;

    public static int fraud_modal__detail__online_description__bullet1 = 2132017499;

    public static int fraud_modal__detail__online_description__bullet2 = 2132017500;

    public static int fraud_modal__detail__online_description__title = 2132017501;

    public static int fraud_modal__detail__we_removed_info__default = 2132017502;

    public static int fraud_modal__detail__we_removed_info__ride_offer = 2132017503;

    public static int fraud_modal__title__default = 2132017504;

    public static int fraud_modal__title__removed = 2132017505;

    public static int ga_trackingId = 2132017506;

    public static int gcm_defaultSenderId = 2132017507;

    public static int google_api_key = 2132017508;

    public static int google_app_id = 2132017509;

    public static int google_crash_reporting_api_key = 2132017510;

    public static int google_protected_access_token = 2132017511;

    public static int google_storage_bucket = 2132017512;

    public static int image_viewer__image_x_of_images_y = 2132017515;

    public static int key_exchange__availability__available = 2132017519;

    public static int key_exchange__availability__footer = 2132017520;

    public static int key_exchange__availability__fridays = 2132017521;

    /**
     * These three are numbered in spelling order, not count order: one is 2132017522, three is
     * 2132017523 and two is 2132017524. So one + 1 gives three, not two. Map a count to its field
     * explicitly.
     */
    public static int key_exchange__availability__limited__one = 2132017522;

    public static int key_exchange__availability__limited__three = 2132017523;

    public static int key_exchange__availability__limited__two = 2132017524;

    /**
     * The weekday fields are also sorted by name, not by position in the week. Mondays is
     * 2132017525, saturdays 2132017526, sundays 2132017527, thursdays 2132017528, tuesdays
     * 2132017530 and wednesdays 2132017532, with fridays at 2132017521 before them all. Indexing
     * forward from mondays therefore does not walk the week, so list the seven fields in week
     * order wherever a sequence is needed.
     */
    public static int key_exchange__availability__mondays = 2132017525;

    public static int key_exchange__availability__saturdays = 2132017526;

    public static int key_exchange__availability__sundays = 2132017527;

    public static int key_exchange__availability__thursdays = 2132017528;

    public static int key_exchange__availability__title = 2132017529;

    public static int key_exchange__availability__tuesdays = 2132017530;

    public static int key_exchange__availability__unavailable = 2132017531;

    public static int key_exchange__availability__wednesdays = 2132017532;

    public static int key_exchange__day__add_times = 2132017533;

    public static int key_exchange__day__availability__full = 2132017534;

    public static int key_exchange__day__availability__none = 2132017535;

    public static int key_exchange__day__availability__partial = 2132017536;

    public static int key_exchange__day__from_title = 2132017537;

    public static int key_exchange__day__overlapping_times__body = 2132017538;

    public static int key_exchange__day__overlapping_times__title = 2132017539;

    public static int key_exchange__day__remove_times = 2132017540;

    public static int key_exchange__day__select_time = 2132017541;

    public static int key_exchange__day__to_title = 2132017542;

    public static int key_exchange__instructions__content = 2132017543;

    public static int key_exchange__instructions__multiple_cars = 2132017544;

    public static int key_exchange__instructions__title = 2132017545;

    public static int key_exchange__save = 2132017546;

    public static int key_exchange__title = 2132017547;

    public static int location__clear_bar_button_title = 2132017548;

    public static int location__refine__reset_location = 2132017549;

    public static int location__refine__use_address = 2132017550;

    public static int location__refine__use_city = 2132017551;

    public static int location__refine__use_place = 2132017552;

    public static int location_services__disabled__dialog_title = 2132017553;

    public static int location_services_disabled__permission_justification = 2132017554;

    public static int login__cta = 2132017555;

    public static int login__email = 2132017556;

    public static int login__password__error__incorrect = 2132017557;

    public static int login__password__forgotten = 2132017558;

    public static int login__password__hide = 2132017559;

    public static int login__password__show = 2132017560;

    public static int login__password__title = 2132017561;

    public static int login__title = 2132017562;

    public static int login_or_signup__email__error__invalid = 2132017563;

    public static int login_or_signup__email__title = 2132017564;

    public static int login_or_signup__error__no_credential_available = 2132017565;

    public static int login_or_signup__title = 2132017566;

    public static int lorem = 2132017567;

    public static int lorem_small = 2132017568;

    /**
     * Another gap: lorem_small is 2132017568 and this field is 2132017664. That leaves 95 numbers,
     * 2132017569 through 2132017663, that are not named here.
     */
    public static int messages__send_to_all__action_title = 2132017664;

    public static int messages__send_to_all__placeholder = 2132017665;

    public static int newsletter_flow__consent__actions__no = 2132017732;

    public static int newsletter_flow__consent__actions__yes = 2132017733;

    public static int newsletter_flow__consent__body__link = 2132017734;

    public static int newsletter_flow__consent__body__part1 = 2132017735;

    public static int newsletter_flow__consent__body__part2 = 2132017736;

    public static int newsletter_flow__consent__title = 2132017737;

    public static int newsletter_flow__consent__title_for_unsubbed = 2132017738;

    public static int newsletter_flow__privacy_policy__action = 2132017739;

    public static int newsletter_flow__privacy_policy__body = 2132017740;

    public static int newsletter_flow__privacy_policy__link = 2132017741;

    public static int newsletter_flow__privacy_policy__title = 2132017742;

    /**
     * The numbering skips from 2132017742 to 2132017745, so two values in between have no field in
     * this class.
     */
    public static int notification__reply_action = 2132017745;

    public static int notification_channel__description = 2132017746;

    public static int notification_channel__name = 2132017747;

    public static int notification_preferences__email__title = 2132017748;

    public static int notification_preferences__messages2__explanation = 2132017749;

    public static int notification_preferences__messages2__section_title = 2132017750;

    public static int notification_preferences__news_and_offers__explanation = 2132017751;

    public static int notification_preferences__news_and_offers__section_title = 2132017752;

    public static int notification_preferences__push__title = 2132017753;

    public static int notification_preferences__ratings__explanation = 2132017754;

    public static int notification_preferences__ratings__section_title = 2132017755;

    public static int notification_preferences__rentals__explanation = 2132017756;

    public static int notification_preferences__rentals__section_title = 2132017757;

    public static int notification_preferences__ride_alerts__explanation = 2132017758;

    public static int notification_preferences__ride_alerts__section_title = 2132017759;

    public static int notification_preferences__rides__explanation = 2132017760;

    public static int notification_preferences__rides__section_title = 2132017761;

    public static int notification_preferences__sms__title = 2132017762;

    public static int notification_preferences__title = 2132017763;

    public static int onboarding__button__continue_email = 2132017764;

    public static int onboarding__button__continue_facebook = 2132017765;

    public static int onboarding__button__continue_google = 2132017766;

    public static int onboarding__keyless__body_text = 2132017767;

    public static int onboarding__keyless__headline = 2132017768;

    public static int onboarding__leasing__body_text = 2132017769;

    public static int onboarding__leasing__headline = 2132017770;

    public static int onboarding__marketing__actions__no = 2132017771;

    public static int onboarding__marketing__actions__yes = 2132017772;

    public static int onboarding__marketing__body_text = 2132017773;

    public static int onboarding__marketing__headline = 2132017774;

    public static int onboarding__rental__body_text = 2132017775;

    public static int onboarding__rental__headline = 2132017776;

    public static int onboarding__ridesharing__body_text = 2132017777;

    public static int onboarding__ridesharing__headline = 2132017778;

    public static int onboarding__strategy__body_text = 2132017779;

    public static int onboarding__strategy__headline = 2132017780;

    public static int onboarding__welcome__body_text = 2132017781;

    public static int onboarding__welcome__headline = 2132017782;

    public static int password_status_view__status_no_match = 2132017783;

    public static int password_status_view__status_short = 2132017784;

    /**
     * The numbering skips from 2132017784 to 2132017790, so five values in between are unnamed
     * here.
     */
    public static int payment_cards__register_payment_card_title = 2132017790;

    public static int percent_symbol = 2132017791;

    public static int phone__verification__phone__alredy__in__use = 2132017792;

    public static int phone__verification__phone__invalid = 2132017793;

    public static int phone_number__action_title = 2132017794;

    public static int phone_number__explanation = 2132017795;

    public static int phone_number__input__title = 2132017796;

    public static int phone_number__section_title = 2132017797;

    public static int phone_number_verification__action_title = 2132017798;

    public static int phone_number_verification__button__title = 2132017799;

    public static int phone_number_verification__error = 2132017800;

    public static int phone_number_verification__explanation = 2132017801;

    public static int phone_number_verification__input__title = 2132017802;

    public static int phone_number_verification__section_title = 2132017803;

    public static int photo_accessor__preview = 2132017804;

    /**
     * The numbering skips from 2132017804 to 2132017814, so nine values in between are unnamed
     * here.
     */
    public static int profile__confirm_logout__button_title = 2132017814;

    public static int profile__edit__upload_picture_chooser__camera = 2132017815;

    public static int profile__edit__upload_picture_chooser__delete = 2132017816;

    public static int profile__edit__upload_picture_chooser__gallery = 2132017817;

    public static int profile__more_infos__header = 2132017818;

    public static int profile__rating_tab_all = 2132017819;

    public static int profile__rating_title = 2132017820;

    public static int profile__user__verified = 2132017821;

    public static int project_id = 2132017822;

    public static int rate_ride__action_title = 2132017825;

    public static int refine_location__hint__zoom_in__dropoff = 2132017826;

    public static int refine_location__hint__zoom_in__pickup = 2132017827;

    public static int refine_location__hint__zoom_in__via = 2132017828;

    public static int refine_location__status__finding_address = 2132017829;

    public static int refine_location__status__unknown = 2132017830;

    public static int rental__bar__button__title__filter = 2132017831;

    public static int rental__booking__cancel = 2132017832;

    public static int rental__booking__extra_driver__age__title = 2132017833;

    public static int rental__booking__extra_driver__drivers_license_issue_date_hint = 2132017834;

    public static int rental__booking__extra_driver__error_drivers_license_issued_body = 2132017835;

    public static int rental__booking__extra_driver__error_drivers_license_issued_title = 2132017836;

    public static int rental__booking__extra_driver__name__title = 2132017837;

    public static int rental__booking__extra_driver__save_action__title = 2132017838;

    public static int rental__booking__payment__apply_coupon__coupon_code__hint = 2132017839;

    public static int rental__booking__payment__apply_coupon__coupon_code__title = 2132017840;

    public static int rental__booking__payment__apply_coupon__coupon_code_error__title = 2132017841;

    public static int rental__booking__payment__apply_coupon__submit__action = 2132017842;

    public static int rental__booking__payment__coupon__action_button = 2132017843;

    public static int rental__booking__payment__coupon__description = 2132017844;

    public static int rental__booking__payment__coupon__header = 2132017845;

    public static int rental__booking__payment__coupon__title = 2132017846;

    public static int rental__booking__payment__discount__apply_coupon__title = 2132017847;

    public static int rental__booking__payment__discount__coupon_code__title = 2132017848;

    public static int rental__booking__payment__discount__coupon_question = 2132017849;

    public static int rental__booking__payment__terms__open_link = 2132017850;

    public static int rental__booking__price_details__title = 2132017851;

    public static int rental__booking__your_rental__driving_abroad__footer = 2132017852;

    public static int rental__booking__your_rental__extra_driver__information__title = 2132017853;

    public static int rental__booking__your_rental__extra_driver__notice_card__title = 2132017854;

    public static int rental__booking__your_rental__extra_driver__title = 2132017855;

    public static int rental__booking__your_rental__extra_kilometers__bottom_sheet__body = 2132017856;

    public static int rental__booking__your_rental__extra_kilometers__bottom_sheet__body_with_fee_info = 2132017857;

    public static int rental__booking__your_rental__extra_kilometers__bottom_sheet__title = 2132017858;

    public static int rental__booking__your_rental__title = 2132017859;

    public static int rental__cancel_confirmation__placeholder = 2132017860;

    public static int rental__cancelling__owner__button__more = 2132017861;

    public static int rental__cancelling__owner__description = 2132017862;

    public static int rental__cancelling__owner__fee__section_title = 2132017863;

    public static int rental__cancelling__owner__reason__section_title = 2132017864;

    public static int rental__cancelling__renter__description = 2132017865;

    public static int rental__cancelling__renter__description_no_fee = 2132017866;

    public static int rental__cancelling__renter__description_title = 2132017867;

    public static int rental__contract__action__skip = 2132017868;

    public static int rental__contract__keyless__bluetooth__allow_location_dialog__body = 2132017869;

    public static int rental__contract__keyless__bluetooth__allow_location_dialog__title = 2132017870;

    public static int rental__contract__keyless__bluetooth__steps__allow_location__subtitle = 2132017871;

    public static int rental__contract__keyless__car_condition__actions__preview = 2132017872;

    public static int rental__contract__keyless__car_condition__actions__remove = 2132017873;

    public static int rental__contract__keyless__car_condition__actions__retake = 2132017874;

    public static int rental__contract__keyless__car_condition__actions__retry = 2132017875;

    public static int rental__contract__keyless__car_condition__alert__body = 2132017876;

    public static int rental__contract__keyless__car_condition__alert__title = 2132017877;

    public static int rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p1 = 2132017878;

    public static int rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p2 = 2132017879;

    public static int rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p3 = 2132017880;

    public static int rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p4 = 2132017881;

    /**
     * The angle fields run from 2132017882 (driver_front) to 2132017889 (rear) in alphabetical
     * order, not in the order anyone walks around a car. Any photo sequence must list its fields
     * explicitly rather than count up from driver_front.
     */
    public static int rental__contract__keyless__car_condition__photos__angles__driver_front = 2132017882;

    public static int rental__contract__keyless__car_condition__photos__angles__driver_rear = 2132017883;

    public static int rental__contract__keyless__car_condition__photos__angles__driver_side = 2132017884;

    public static int rental__contract__keyless__car_condition__photos__angles__front = 2132017885;

    public static int rental__contract__keyless__car_condition__photos__angles__passenger_front = 2132017886;

    public static int rental__contract__keyless__car_condition__photos__angles__passenger_rear = 2132017887;

    public static int rental__contract__keyless__car_condition__photos__angles__passenger_side = 2132017888;

    public static int rental__contract__keyless__car_condition__photos__angles__rear = 2132017889;

    /**
     * The two side fields, driver at 2132017890 and passenger at 2132017891, come straight after
     * the eight angle fields. A loop over angles that stops at 2132017889 will not pick them up,
     * and one that runs further will include them by mistake.
     */
    public static int rental__contract__keyless__car_condition__photos__side__driver = 2132017890;

    public static int rental__contract__keyless__car_condition__photos__side__passenger = 2132017891;

    public static int rental__contract__keyless__car_condition__photos__states__failed = 2132017892;

    public static int rental__contract__keyless__car_condition__photos__states__uploaded = 2132017893;

    public static int rental__contract__keyless__help__actions__call_owner = 2132017894;

    public static int rental__contract__keyless__help__actions__call_support = 2132017895;

    public static int rental__contract__keyless__help__actions__read_faq = 2132017896;

    public static int rental__contract__keyless__help__title = 2132017897;

    public static int rental__contract__keyless__start__good_to_know__rental__key__detail = 2132017898;

    public static int rental__contract__keyless__start__good_to_know__rental__key__title = 2132017899;

    public static int rental__contract__steps__automatic_extra_costs__fuel__extra_costs__title = 2132017900;

    public static int rental__contract__steps__automatic_extra_costs__fuel__refund__title = 2132017901;

    public static int rental__contract__steps__automatic_extra_costs__mileage__extra_costs__title = 2132017902;

    public static int rental__contract__steps__automatic_extra_costs__mileage__section_title = 2132017903;

    public static int rental__contract__steps__automatic_extra_costs__mileage__title = 2132017904;

    public static int rental__contract__steps__bluetooth__allow_bluetooth_dialog__body = 2132017905;

    public static int rental__contract__steps__bluetooth__allow_bluetooth_dialog__title = 2132017906;

    public static int rental__contract__steps__bluetooth__allow_location_dialog__body = 2132017907;

    public static int rental__contract__steps__bluetooth__allow_location_dialog__title = 2132017908;

    public static int rental__contract__steps__bluetooth__command_error_dialog__body = 2132017909;

    public static int rental__contract__steps__bluetooth__command_error_dialog__title = 2132017910;

    public static int rental__contract__steps__bluetooth__error_state__body = 2132017911;

    public static int rental__contract__steps__bluetooth__error_state__button_title = 2132017912;

    public static int rental__contract__steps__bluetooth__error_state__title = 2132017913;

    public static int rental__contract__steps__bluetooth__illustration__text = 2132017914;
  }
}
