/*
 * Maps resource names to integer identifiers, grouped into nested classes by kind (colors,
 * dimensions, drawables, fonts and styles) in the nested-class layout of an Android R class, so
 * component code can name an entry by field instead of by raw number. Nothing here computes
 * anything: the outer and nested classes only act as namespaces, and each field is a static int
 * read at run time. Within one nested class every value shares the same upper 16 bits and differs
 * only in the lower 16, and no two names in a class share a value, which keeps a lookup by int
 * unambiguous.
 */
package dk.talromex.components;

/**
 * Final with a private constructor, so it is neither subclassed nor instantiated; all access goes
 * through the nested classes' static fields, for example ComponentResourceIds.color.gc_blue5.
 */
public final class ComponentResourceIds {
    /**
     * Blocks instantiation; each nested class repeats the same private-constructor pattern because
     * they too hold only static fields.
     */
    private ComponentResourceIds() {}

    /**
     * Color identifiers form one unbroken run, 0x7f060094 through 0x7f0600b5, 34 entries, assigned
     * in character-by-character name order rather than numeric order: gc_blue10 (0x94) and
     * gc_blue100 (0x95) come before gc_blue20 (0x96), and gc_blue5 lands last of the blues at 0x97
     * because '5' (0x35) sorts after '2' (0x32).
     */
    public static final class color {
        /**
         * These fields are public static but not final, so they are not compile-time constants: a
         * switch cannot use them as case labels, an annotation cannot take them as arguments, and
         * each read fetches the field's current value at run time. The same holds for every field
         * in this file.
         */
        public static int gc_blue10 = 0x7f060094;
        public static int gc_blue100 = 0x7f060095;
        public static int gc_blue20 = 0x7f060096;
        public static int gc_blue5 = 0x7f060097;
        public static int gc_blue60 = 0x7f060098;
        public static int gc_blue80 = 0x7f060099;
        /**
         * gc_form_label and gc_form_value sit between the blue and gray scales because 'f' sorts
         * between 'b' and 'g', not because of any grouping by color. A new color needs a value not
         * yet used in this class; 0x7f0600b6 is the first one past gc_yellow80.
         */
        public static int gc_form_label = 0x7f06009a;
        public static int gc_form_value = 0x7f06009b;
        public static int gc_gray0 = 0x7f06009c;
        public static int gc_gray10 = 0x7f06009d;
        public static int gc_gray100 = 0x7f06009e;
        public static int gc_gray30 = 0x7f06009f;
        public static int gc_gray40 = 0x7f0600a0;
        public static int gc_gray70 = 0x7f0600a1;
        public static int gc_green10 = 0x7f0600a2;
        public static int gc_green100 = 0x7f0600a3;
        public static int gc_green20 = 0x7f0600a4;
        public static int gc_green5 = 0x7f0600a5;
        public static int gc_green60 = 0x7f0600a6;
        public static int gc_green80 = 0x7f0600a7;
        public static int gc_label1 = 0x7f0600a8;
        public static int gc_label2 = 0x7f0600a9;
        public static int gc_red10 = 0x7f0600aa;
        public static int gc_red100 = 0x7f0600ab;
        public static int gc_red20 = 0x7f0600ac;
        public static int gc_red5 = 0x7f0600ad;
        public static int gc_red60 = 0x7f0600ae;
        public static int gc_red80 = 0x7f0600af;
        public static int gc_yellow10 = 0x7f0600b0;
        public static int gc_yellow100 = 0x7f0600b1;
        public static int gc_yellow20 = 0x7f0600b2;
        public static int gc_yellow5 = 0x7f0600b3;
        public static int gc_yellow60 = 0x7f0600b4;
        public static int gc_yellow80 = 0x7f0600b5;

        private color() {}
    }

    /**
     * Dimension identifiers run contiguously from 0x7f0700dc to 0x7f0700e5: four elevation steps
     * then six spacing steps, ten in all and in name order, so gc_spacing1 (0x7f0700e0) is exactly
     * one past gc_elevation4 (0x7f0700df).
     */
    public static final class dimen {
        public static int gc_elevation1 = 0x7f0700dc;
        public static int gc_elevation2 = 0x7f0700dd;
        public static int gc_elevation3 = 0x7f0700de;
        public static int gc_elevation4 = 0x7f0700df;
        public static int gc_spacing1 = 0x7f0700e0;
        public static int gc_spacing2 = 0x7f0700e1;
        public static int gc_spacing3 = 0x7f0700e2;
        public static int gc_spacing4 = 0x7f0700e3;
        public static int gc_spacing5 = 0x7f0700e4;
        public static int gc_spacing6 = 0x7f0700e5;

        private dimen() {}
    }

    /**
     * Drawable identifiers are listed in name order, but their values are neither contiguous nor
     * always ascending down the list. Gaps appear between groups, for example account__trash at
     * 0x7f08008a then avatar__background_160 at 0x7f080092, so a neighbour's value cannot be
     * derived by adding or subtracting from another entry; read each field directly.
     */
    public static final class drawable {
        /**
         * The account__ group is a gapless run from 0x7f080077 to 0x7f08008a, twenty entries in
         * name order.
         */
        public static int account__account = 0x7f080077;
        public static int account__acknowledgements = 0x7f080078;
        public static int account__balance = 0x7f080079;
        public static int account__consent = 0x7f08007a;
        public static int account__earn_points = 0x7f08007b;
        public static int account__envelope = 0x7f08007c;
        public static int account__help = 0x7f08007d;
        public static int account__internal = 0x7f08007e;
        public static int account__keyless = 0x7f08007f;
        public static int account__legal = 0x7f080080;
        public static int account__payment_card = 0x7f080081;
        public static int account__percentage = 0x7f080082;
        public static int account__privacy_policy = 0x7f080083;
        public static int account__ride_alerts = 0x7f080084;
        public static int account__subscription = 0x7f080085;
        public static int account__support = 0x7f080086;
        public static int account__swap = 0x7f080087;
        public static int account__taxes = 0x7f080088;
        public static int account__terms = 0x7f080089;
        public static int account__trash = 0x7f08008a;
        /**
         * The four avatar__ entries run 0x7f080092 to 0x7f080095; the seven values between
         * account__trash and this entry are not assigned anywhere in this class.
         */
        public static int avatar__background_160 = 0x7f080092;
        public static int avatar__rounded__w32 = 0x7f080093;
        public static int avatar__rounded__w35 = 0x7f080094;
        public static int avatar__rounded__w48 = 0x7f080095;
        /**
         * The component__ group is a gapless run from 0x7f0800f3 to 0x7f080103, seventeen entries.
         * State pairs such as component__radio__selected and component__radio__unselected are
         * separate identifiers one apart, so choosing a state means choosing a different field.
         */
        public static int component__bottom_sheet__close = 0x7f0800f3;
        public static int component__bottom_summary__arrow = 0x7f0800f4;
        public static int component__camera__flash__off = 0x7f0800f5;
        public static int component__camera__flash__on = 0x7f0800f6;
        public static int component__camera__rotate = 0x7f0800f7;
        public static int component__camera__shutter = 0x7f0800f8;
        public static int component__camera_placeholder__plus = 0x7f0800f9;
        public static int component__checkmark__selected = 0x7f0800fa;
        public static int component__checkmark__unselected = 0x7f0800fb;
        public static int component__input_cell__arrow = 0x7f0800fc;
        public static int component__progress_h_u_d__error = 0x7f0800fd;
        public static int component__progress_h_u_d__success = 0x7f0800fe;
        public static int component__radio__selected = 0x7f0800ff;
        public static int component__radio__unselected = 0x7f080100;
        public static int component__section_title__info = 0x7f080101;
        public static int component__stepper__minus = 0x7f080102;
        public static int component__stepper__plus = 0x7f080103;
        /**
         * The empty_state__ group holds twelve contiguous values, 0x7f08010c to 0x7f080117, in
         * name order.
         */
        public static int empty_state__error = 0x7f08010c;
        public static int empty_state__favorite_cars = 0x7f08010d;
        public static int empty_state__inbox = 0x7f08010e;
        public static int empty_state__keyless_car_view = 0x7f08010f;
        public static int empty_state__payout = 0x7f080110;
        public static int empty_state__rental_ad_search = 0x7f080111;
        public static int empty_state__rentals = 0x7f080112;
        public static int empty_state__rentals_owner = 0x7f080113;
        public static int empty_state__ride_alert = 0x7f080114;
        public static int empty_state__ride_search = 0x7f080115;
        public static int empty_state__rides = 0x7f080116;
        public static int empty_state__transfers = 0x7f080117;
        /**
         * The three foreground_selectable entries occupy 0x7f08016a to 0x7f08016c, the last
         * name-ordered values before the internal__ group.
         */
        public static int foreground_selectable = 0x7f08016a;
        public static int foreground_selectable_circle = 0x7f08016b;
        public static int foreground_selectable_no_inset = 0x7f08016c;
        /**
         * home_screen__check was added later and is pinned after the last drawable.
         */
        public static int home_screen__check = 0x7f080430;
        /**
         * Value order resumes here: internal__engine at 0x7f080190 follows
         * foreground_selectable_no_inset at 0x7f08016c in value terms, skipping over the
         * out-of-sequence entry just above, even though that entry sits between them in the list.
         */
        public static int internal__engine = 0x7f080190;
        public static int internal__key = 0x7f080191;
        public static int login_signup__scene__amovens_con_talromex = 0x7f080192;
        public static int login_signup__scene__talromex = 0x7f080193;
        /**
         * The map__ group holds seven contiguous values, 0x7f08019f to 0x7f0801a5.
         */
        public static int map__line_cap = 0x7f08019f;
        public static int map__marker_a = 0x7f0801a0;
        public static int map__marker_b = 0x7f0801a1;
        public static int map__marker_normal = 0x7f0801a2;
        public static int map__parking = 0x7f0801a3;
        public static int map__parking_precise = 0x7f0801a4;
        public static int map__smile = 0x7f0801a5;
        /**
         * The navigation__ group is a gapless run of 26 values, 0x7f0801de to 0x7f0801f7, covering
         * cell, rental favorite, tab bar and top bar entries in name order.
         */
        public static int navigation__cell__camera = 0x7f0801de;
        public static int navigation__cell__down = 0x7f0801df;
        public static int navigation__cell__modal = 0x7f0801e0;
        public static int navigation__cell__more = 0x7f0801e1;
        public static int navigation__cell__push = 0x7f0801e2;
        public static int navigation__rental__favorite__selected = 0x7f0801e3;
        public static int navigation__rental__favorite__unselected_transparent = 0x7f0801e4;
        public static int navigation__tab_bar__car = 0x7f0801e5;
        public static int navigation__tab_bar__car_key = 0x7f0801e6;
        public static int navigation__tab_bar__car_leasing = 0x7f0801e7;
        public static int navigation__tab_bar__circle_plus = 0x7f0801e8;
        public static int navigation__tab_bar__talromex_smile = 0x7f0801e9;
        public static int navigation__tab_bar__ridesharing = 0x7f0801ea;
        public static int navigation__tab_bar__search = 0x7f0801eb;
        public static int navigation__tab_bar__speech_bubble = 0x7f0801ec;
        public static int navigation__top_bar__back = 0x7f0801ed;
        public static int navigation__top_bar__close = 0x7f0801ee;
        public static int navigation__top_bar__delete = 0x7f0801ef;
        public static int navigation__top_bar__filter = 0x7f0801f0;
        public static int navigation__top_bar__heart = 0x7f0801f1;
        public static int navigation__top_bar__heart_solid = 0x7f0801f2;
        public static int navigation__top_bar__info = 0x7f0801f3;
        public static int navigation__top_bar__more = 0x7f0801f4;
        public static int navigation__top_bar__ride_alert = 0x7f0801f5;
        public static int navigation__top_bar__share = 0x7f0801f6;
        public static int navigation__top_bar__skip = 0x7f0801f7;
        /**
         * newsletter_consent__ takes 0x7f0801f9 and 0x7f0801fa and notification__smile takes
         * 0x7f0801fb, so 0x7f0801f8 between the navigation run and this entry is unassigned in
         * this class.
         */
        public static int newsletter_consent__newsletter_consent = 0x7f0801f9;
        public static int newsletter_consent__privacy_policy = 0x7f0801fa;
        public static int notification__smile = 0x7f0801fb;
        /**
         * The other__ group holds seventeen contiguous values, 0x7f080209 to 0x7f080219; the flag
         * entries sit in the two-letter order of their suffixes, at through se.
         */
        public static int other__calendar__w16 = 0x7f080209;
        public static int other__calendar__w24 = 0x7f08020a;
        public static int other__facebook__button_logo = 0x7f08020b;
        public static int other__facebook__logo = 0x7f08020c;
        public static int other__flag__at = 0x7f08020d;
        public static int other__flag__ch = 0x7f08020e;
        public static int other__flag__dk = 0x7f08020f;
        public static int other__flag__es = 0x7f080210;
        public static int other__flag__et = 0x7f080211;
        public static int other__flag__fi = 0x7f080212;
        public static int other__flag__se = 0x7f080213;
        public static int other__google__logo = 0x7f080214;
        public static int other__image__add = 0x7f080215;
        public static int other__payment__credit_card__add = 0x7f080216;
        public static int other__payment__credit_card__normal = 0x7f080217;
        public static int other__pickup_header = 0x7f080218;
        public static int other__powered_by_google = 0x7f080219;
        public static int pointing_lady__pointing_lady = 0x7f08042f;
        /**
         * Entry jumps from 0x0219 to 0x021f here; pointing_lady__pointing_lady above was added
         * later and is pinned after the last drawable.
         */
        public static int profile__rating__rental = 0x7f08021f;
        public static int profile__rating__ridesharing = 0x7f080220;
        public static int profile__rating__star_off = 0x7f080221;
        public static int profile__rating__star_on = 0x7f080222;
        public static int profile__superuser__large = 0x7f080223;
        public static int profile__superuser__small = 0x7f080224;
        /**
         * rating__star_off and rating__star_on are distinct from profile__rating__star_off and
         * profile__rating__star_on above (0x7f080221 and 0x7f080222); swapping one pair for the
         * other changes which resource an id resolves to.
         */
        public static int rating__star_off = 0x7f08022a;
        public static int rating__star_on = 0x7f08022b;
        /**
         * The rental__ entries from here through rental__search_results__map_marker form one
         * gapless run of 49 values, 0x7f08022d to 0x7f08025d.
         */
        public static int rental__battery__charging = 0x7f08022d;
        public static int rental__battery__full = 0x7f08022e;
        public static int rental__battery__high = 0x7f08022f;
        public static int rental__battery__low = 0x7f080230;
        public static int rental__battery__medium = 0x7f080231;
        public static int rental__bluetooth__bluetooth = 0x7f080232;
        public static int rental__booking__profile_picture_promotion__profile_picture_ghost = 0x7f080233;
        public static int rental__cancellation__owner = 0x7f080234;
        public static int rental__cancellation__renter = 0x7f080235;
        public static int rental__car_template = 0x7f080236;
        public static int rental__contract__charger = 0x7f080237;
        public static int rental__contract__good_to_know = 0x7f080238;
        public static int rental__contract__handover_keys = 0x7f080239;
        public static int rental__contract__handover_phone = 0x7f08023a;
        public static int rental__contract__interior_condition = 0x7f08023b;
        public static int rental__contract__key_return = 0x7f08023c;
        public static int rental__contract__lock = 0x7f08023d;
        public static int rental__contract__photo = 0x7f08023e;
        public static int rental__contract__report_damage = 0x7f08023f;
        public static int rental__contract__review_damage = 0x7f080240;
        public static int rental__contract__unlock = 0x7f080241;
        public static int rental__earnings = 0x7f080242;
        public static int rental__keyless__good_to_know__comment = 0x7f080243;
        public static int rental__keyless__good_to_know__fuel = 0x7f080244;
        public static int rental__keyless__good_to_know__glitter = 0x7f080245;
        public static int rental__keyless__placeholder_images__driver_front = 0x7f080246;
        public static int rental__keyless__placeholder_images__driver_rear = 0x7f080247;
        public static int rental__keyless__placeholder_images__driver_side = 0x7f080248;
        public static int rental__keyless__placeholder_images__front = 0x7f080249;
        public static int rental__keyless__placeholder_images__passenger_front = 0x7f08024a;
        public static int rental__keyless__placeholder_images__passenger_rear = 0x7f08024b;
        public static int rental__keyless__placeholder_images__passenger_side = 0x7f08024c;
        public static int rental__keyless__placeholder_images__rear = 0x7f08024d;
        public static int rental__keyless__unlock__key = 0x7f08024e;
        public static int rental__other__fuel = 0x7f08024f;
        public static int rental__other__instant_booking = 0x7f080250;
        public static int rental__other__keyless = 0x7f080251;
        public static int rental__other__mileage = 0x7f080252;
        public static int rental__owner_calendar__stripes = 0x7f080253;
        public static int rental__personalise = 0x7f080254;
        public static int rental__promotion__keyless = 0x7f080255;
        public static int rental__save_time = 0x7f080256;
        public static int rental__search_results__arrow_down = 0x7f080257;
        public static int rental__search_results__calendar = 0x7f080258;
        public static int rental__search_results__filter = 0x7f080259;
        public static int rental__search_results__high_demand = 0x7f08025a;
        public static int rental__search_results__list = 0x7f08025b;
        public static int rental__search_results__map = 0x7f08025c;
        public static int rental__search_results__map_marker = 0x7f08025d;
        /**
         * The rental__validation__ entries break value order: they sit before the rental_ad__
         * block because '_' (0x5f) sorts ahead of 'a' (0x61), yet their values, 0x7f08036e to
         * 0x7f080382, are higher than every value from rental_ad__edit__delivery down to the end
         * of this class.
         */
        public static int rental__validation__add = 0x7f08036e;
        public static int rental__validation__additional_documents = 0x7f08036f;
        /**
         * Gap inside the validation group: rental__validation__additional_documents holds
         * 0x7f08036f and this entry 0x7f080374, leaving four values unassigned here; smaller gaps
         * also precede rental__validation__nemid__key and rental__validation__passport.
         */
        public static int rental__validation__drivers_license_back = 0x7f080374;
        public static int rental__validation__drivers_license_front = 0x7f080375;
        public static int rental__validation__generic = 0x7f080376;
        public static int rental__validation__national_id_es_back = 0x7f080377;
        public static int rental__validation__national_id_es_front = 0x7f080378;
        public static int rental__validation__national_id_se = 0x7f080379;
        public static int rental__validation__nemid__key = 0x7f08037d;
        public static int rental__validation__passport = 0x7f080380;
        public static int rental__validation__selfie = 0x7f080381;
        public static int rental__validation__social_security_card_dk = 0x7f080382;
        /**
         * rental_ad__edit__delivery takes 0x7f08025e, one past rental__search_results__map_marker,
         * so in value terms this block continues the rental__ run rather than following the
         * rental__validation__ entries listed just above.
         */
        public static int rental_ad__edit__delivery = 0x7f08025e;
        public static int rental_ad__edit__examples__picture_1 = 0x7f08025f;
        public static int rental_ad__edit__examples__picture_2 = 0x7f080260;
        public static int rental_ad__edit__examples__picture_3 = 0x7f080261;
        public static int rental_ad__edit__examples__picture_4 = 0x7f080262;
        public static int rental_ad__edit__photos = 0x7f080263;
        public static int rental_ad__filter__car__campervan = 0x7f080264;
        public static int rental_ad__filter__car__city = 0x7f080265;
        public static int rental_ad__filter__car__convertible = 0x7f080266;
        public static int rental_ad__filter__car__coupe = 0x7f080267;
        public static int rental_ad__filter__car__minibus = 0x7f080268;
        public static int rental_ad__filter__car__sedan = 0x7f080269;
        public static int rental_ad__filter__car__station_wagon = 0x7f08026a;
        public static int rental_ad__filter__car__suv = 0x7f08026b;
        public static int rental_ad__filter__car__van = 0x7f08026c;
        /**
         * The ride__ group holds 28 contiguous values, 0x7f08026f to 0x7f08028a, and the search__
         * group that follows picks up directly at 0x7f08028b.
         */
        public static int ride__booking__completion__instant_booking = 0x7f08026f;
        public static int ride__booking__completion__request = 0x7f080270;
        public static int ride__creation__completion = 0x7f080271;
        public static int ride__detail__comment = 0x7f080272;
        public static int ride__detail__detour = 0x7f080273;
        public static int ride__detail__luggage__large = 0x7f080274;
        public static int ride__detail__luggage__medium = 0x7f080275;
        public static int ride__detail__luggage__small = 0x7f080276;
        public static int ride__detail__payment_method = 0x7f080277;
        public static int ride__detail__preference__allowed = 0x7f080278;
        public static int ride__detail__preference__disallowed = 0x7f080279;
        public static int ride__detail__seat = 0x7f08027a;
        public static int ride__filter__luggage__large = 0x7f08027b;
        public static int ride__filter__luggage__medium = 0x7f08027c;
        public static int ride__filter__luggage__small = 0x7f08027d;
        public static int ride__location__gps = 0x7f08027e;
        public static int ride__location__history = 0x7f08027f;
        public static int ride__location__reset = 0x7f080280;
        public static int ride__other__comfort = 0x7f080281;
        public static int ride__other__duplicate = 0x7f080282;
        public static int ride__other__ferry = 0x7f080283;
        public static int ride__other__highway = 0x7f080284;
        public static int ride__other__instant_booking = 0x7f080285;
        public static int ride__route__from__w16 = 0x7f080286;
        public static int ride__route__from__w24 = 0x7f080287;
        public static int ride__route__to__w16 = 0x7f080288;
        public static int ride__route__to__w24 = 0x7f080289;
        public static int ride__route__via = 0x7f08028a;
        /**
         * The search__ group holds eleven contiguous values, 0x7f08028b to 0x7f080295, directly
         * after ride__route__via.
         */
        public static int search__calendar = 0x7f08028b;
        public static int search__logo_amovens = 0x7f08028c;
        public static int search__logo_amovens_subscribed = 0x7f08028d;
        public static int search__logo_talromex = 0x7f08028e;
        public static int search__logo_talromex_subscribed = 0x7f08028f;
        public static int search__map_marker = 0x7f080290;
        public static int search__rental_scene = 0x7f080291;
        public static int search__ride_scene = 0x7f080292;
        public static int search__search = 0x7f080293;
        public static int search__small_scene = 0x7f080294;
        public static int search__waypoint = 0x7f080295;
        public static int spinner_approval_00001 = 0x7f08029c;
        /**
         * The stream__ group holds eleven contiguous values, 0x7f08029d to 0x7f0802a7, starting
         * one past spinner_approval_00001.
         */
        public static int stream__action__action_state__rate_24 = 0x7f08029d;
        public static int stream__action__action_state__rate_40 = 0x7f08029e;
        public static int stream__archive = 0x7f08029f;
        public static int stream__no_image = 0x7f0802a0;
        public static int stream__picture = 0x7f0802a1;
        public static int stream__reaction__duck_one_thumb_up = 0x7f0802a2;
        public static int stream__reaction__duck_two_thumbs_up = 0x7f0802a3;
        public static int stream__reaction__tomato_one_thumb_up = 0x7f0802a4;
        public static int stream__reaction__tomato_two_thumbs_up = 0x7f0802a5;
        public static int stream__send = 0x7f0802a6;
        public static int stream__thumb = 0x7f0802a7;
        /**
         * The ui__ group runs 0x7f0802c4 to 0x7f0802c8, and the welcome__ group starts at
         * 0x7f0802ca, leaving 0x7f0802c9 unassigned in this class.
         */
        public static int ui__account__avatar_background = 0x7f0802c4;
        public static int ui__account__avatar_foreground = 0x7f0802c5;
        public static int ui__account__separator = 0x7f0802c6;
        public static int ui__prominent_footer__separator = 0x7f0802c7;
        public static int ui__wobble__bottom = 0x7f0802c8;
        public static int welcome__keyless = 0x7f0802ca;
        public static int welcome__leasing = 0x7f0802cb;
        public static int welcome__marketing = 0x7f0802cc;
        public static int welcome__rental = 0x7f0802cd;
        public static int welcome__ridesharing = 0x7f0802ce;
        public static int welcome__strategy = 0x7f0802cf;
        /**
         * welcome__welcome at 0x7f0802d0 is the highest value among the name-ordered drawables;
         * only the two out-of-sequence entries, 0x7f08042f and 0x7f080430, lie above it.
         */
        public static int welcome__welcome = 0x7f0802d0;

        private drawable() {}
    }

    /**
     * Font values 0x7f090000 to 0x7f090003 climb in list order, but the list is not alphabetical:
     * talromex_bold holds the first value, ahead of the larsseit_ entries, even though 'l' sorts
     * before 't'. Unlike the color and dimen lists, name order cannot be used here to predict a
     * value.
     */
    public static final class font {
        public static int talromex_bold = 0x7f090000;
        public static int larsseit_bold = 0x7f090001;
        public static int larsseit_regular = 0x7f090002;
        public static int larsseit_semibold = 0x7f090003;

        private font() {}
    }

    /**
     * Style values come in three separate runs: 0x7f150307 to 0x7f15030c for the six ThemeTalroMex
     * entries, 0x7f15037f to 0x7f150380 for the two ThemeOverlayTalroMex entries, and 0x7f150514
     * to 0x7f150525 for the eighteen gc_ entries.
     */
    public static final class style {
        /**
         * Names starting with an upper-case letter come before the gc_ entries because ASCII upper
         * case sorts first. 'T' is 0x54 and 'g' is 0x67, so the ThemeTalroMex styles hold lower
         * entries than every gc_ style.
         */
        public static int ThemeTalroMex = 0x7f150307;
        public static int ThemeTalroMexBase = 0x7f150308;
        public static int ThemeTalroMexToolbar = 0x7f150309;
        public static int ThemeTalroMexTransparent = 0x7f15030a;
        public static int ThemeTalroMexWithColoredStatusBar = 0x7f15030b;
        public static int ThemeTalroMexWithTranslucentStatusBar = 0x7f15030c;
        /**
         * By name the ThemeOverlayTalroMex entries would sort ahead of the ThemeTalroMex ones ('O'
         * is 0x4f, 'T' is 0x54), yet they hold higher values, so in this class list position and
         * value order diverge at this point.
         */
        public static int ThemeOverlayTalroMexAlertDialog = 0x7f15037f;
        public static int ThemeOverlayTalroMexBottomSheetDialog = 0x7f150380;
        /**
         * Inside the gc_ run a Strong variant precedes its plain sibling:
         * gc_BodyLStrong_TextAppearance (0x7f150514) comes before gc_BodyL_TextAppearance
         * (0x7f150515) because 'S' (0x53) sorts before '_' (0x5f).
         */
        public static int gc_BodyLStrong_TextAppearance = 0x7f150514;
        public static int gc_BodyL_TextAppearance = 0x7f150515;
        public static int gc_BodyMStrong_TextAppearance = 0x7f150516;
        public static int gc_BodyM_TextAppearance = 0x7f150517;
        public static int gc_BodySStrong_TextAppearance = 0x7f150518;
        public static int gc_BodyS_TextAppearance = 0x7f150519;
        public static int gc_BodyXSStrong_TextAppearance = 0x7f15051a;
        public static int gc_BodyXS_TextAppearance = 0x7f15051b;
        public static int gc_DatePickerSpinner_TextAppearance = 0x7f15051c;
        public static int gc_LargeButton_TextAppearance = 0x7f15051d;
        public static int gc_Tab_TextAppearance = 0x7f15051e;
        public static int gc_TimePicker_TextAppearance = 0x7f15051f;
        public static int gc_TitleLBrand_TextAppearance = 0x7f150520;
        public static int gc_TitleMBrand_TextAppearance = 0x7f150521;
        public static int gc_TitleM_TextAppearance = 0x7f150522;
        public static int gc_TitleS_TextAppearance = 0x7f150523;
        /**
         * Order follows characters, not the size the letters suggest:
         * gc_TitleXLBrand_TextAppearance (0x7f150524) comes after gc_TitleS_TextAppearance
         * (0x7f150523) because 'X' sorts after 'S', and gc_Toolbar_Title_TextAppearance ends the
         * run at 0x7f150525 because 'o' sorts after 'i'.
         */
        public static int gc_TitleXLBrand_TextAppearance = 0x7f150524;
        public static int gc_Toolbar_Title_TextAppearance = 0x7f150525;

        private style() {}
    }
}
