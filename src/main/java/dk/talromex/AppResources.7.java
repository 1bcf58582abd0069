package dk.talromex;

/**
 * Resource identifiers for strings, styles, styleable attributes and XML files.
 */
public final class AppResources {

    /**
     * These fields are not final, so they are not constant expressions. They cannot be used as
     * switch case labels or annotation values, and callers read them at run time instead of having
     * the value copied into their own code.
     */
    public static final class string {
        /**
         * A private constructor means the holder cannot be instantiated, and every member is
         * reached statically.
         */
        private string() {
        }

        public static int ride__select_luggage__title = 2132018506;

        public static int ride_create_details__preferences_children = 2132018507;

        public static int ride_create_details__preferences_music = 2132018508;

        public static int ride_create_details__preferences_pets = 2132018509;

        public static int ride_create_details__preferences_smoking = 2132018510;

        public static int ride_data_view__by = 2132018511;

        public static int rideagent__create__action_title = 2132018512;

        public static int rideagent__create__allday = 2132018513;

        public static int rideagent__create__confirmation_message = 2132018514;

        public static int rideagent__create__date = 2132018515;

        public static int rideagent__create__flexibility = 2132018516;

        public static int rideagent__create__hour_interval = 2132018517;

        public static int rideagent__create__plural_hours_interval = 2132018518;

        public static int rideagent__create__search_radius = 2132018519;

        public static int rideagent__create__select_date = 2132018520;

        public static int rideagent__create__select_flexibility__hour_interval = 2132018521;

        public static int rideagent__create__select_flexibility__plural_hours_interval = 2132018522;

        public static int rideagent__create__time = 2132018523;

        public static int rideagent__create__title = 2132018524;

        public static int rideagent__detail__action_title = 2132018525;

        public static int rideagent__detail__confirmation_message = 2132018526;

        public static int rideagent__list__create_rideagent_description = 2132018527;

        public static int rideagent__list__create_rideagent_title = 2132018528;

        public static int rideagent__list__plural_date_number = 2132018529;

        public static int rides__filter__apply_action__title = 2132018530;

        public static int rides__filter__comfort__title = 2132018531;

        public static int rides__filter__luggage__large = 2132018532;

        public static int rides__filter__luggage__medium = 2132018533;

        public static int rides__filter__luggage__small = 2132018534;

        public static int rides__filter__luggage__title = 2132018535;

        public static int rides__filter__radius__title = 2132018536;

        public static int rides__filter__rides__hide_partial_routes = 2132018537;

        public static int rides__filter__rides__title = 2132018538;

        public static int rides__filter__rides__two_on_backseat__title = 2132018539;

        public static int rides__filter__title = 2132018540;

        public static int search__rental__favorites = 2132018541;

        public static int search__ridesharing__ride_alerts = 2132018542;

        public static int search_location__use_my_location = 2132018543;

        /**
         * Ids jump from 2132018543 to 2132018548, so they are not contiguous. Never derive one
         * string id from another by adding or subtracting.
         */
        public static int select_country__title = 2132018548;

        public static int select_date = 2132018549;

        public static int select_location__search_location_hint = 2132018550;

        public static int select_location__search_location_title = 2132018551;

        public static int send_message__message_sent_title = 2132018553;

        public static int send_message__send_title = 2132018554;

        public static int send_message__subtitle = 2132018555;

        public static int send_message__title = 2132018556;

        public static int send_message__write_message_title = 2132018557;

        public static int settings__close_account__confirmation_bottom_sheet__action = 2132018558;

        public static int settings__close_account__confirmation_bottom_sheet__placeholder = 2132018559;

        public static int settings__close_account__confirmation_bottom_sheet__title = 2132018560;

        public static int settings__close_account__unfinished_bottom_sheet__description = 2132018561;

        public static int settings__close_account__unfinished_bottom_sheet__request = 2132018562;

        public static int settings__close_account__unfinished_bottom_sheet__title = 2132018563;

        public static int settings__confirm_password_title = 2132018564;

        public static int settings__email_title = 2132018565;

        public static int settings__new_password_title = 2132018566;

        public static int settings__notification_preferences__manage__title = 2132018567;

        public static int share_handler__lift__email__body = 2132018568;

        public static int share_handler__lift__email__subject = 2132018569;

        public static int share_handler__lift__sms = 2132018570;

        public static int shared__back = 2132018571;

        public static int shared__camera__switch_camera = 2132018572;

        public static int shared__camera__take_photo = 2132018573;

        public static int shared__camera__turn_flash_off = 2132018574;

        public static int shared__camera__turn_flash_on = 2132018575;

        public static int shared__cancel = 2132018576;

        public static int shared__change = 2132018577;

        public static int shared__close = 2132018578;

        public static int shared__confirm = 2132018579;

        public static int shared__continue = 2132018580;

        public static int shared__copied = 2132018581;

        public static int shared__crop__title = 2132018582;

        public static int shared__delete = 2132018583;

        public static int shared__input__character_limit__above = 2132018584;

        public static int shared__input__character_limit__below = 2132018585;

        public static int shared__next = 2132018586;

        public static int shared__ok = 2132018587;

        public static int shared__permission__open_settings = 2132018588;

        public static int shared__removed = 2132018589;

        public static int shared__replace = 2132018590;

        public static int shared__save = 2132018591;

        public static int shared__saved = 2132018592;

        public static int shared__seats__plural = 2132018593;

        public static int shared__seats__singular = 2132018594;

        public static int shared__see_more = 2132018595;

        public static int shared__skip = 2132018596;

        public static int shared__start = 2132018597;

        public static int shared__try_again = 2132018598;

        public static int shared__update_app = 2132018599;

        /**
         * Ids jump again here, from 2132018599 to 2132018602.
         */
        public static int signup__as_email = 2132018602;

        public static int signup__country__title = 2132018603;

        public static int signup__cta = 2132018604;

        public static int signup__email__error__invalid = 2132018605;

        public static int signup__email__title = 2132018606;

        public static int signup__error = 2132018607;

        public static int signup__errors__invalid_email = 2132018608;

        public static int signup__first_name__error__blank = 2132018609;

        public static int signup__first_name__title = 2132018610;

        public static int signup__last_name__error__blank = 2132018611;

        public static int signup__last_name__title = 2132018612;

        public static int signup__legal__body = 2132018613;

        public static int signup__legal__privacy_policy = 2132018614;

        public static int signup__legal__terms_and_conditions = 2132018615;

        public static int signup__password__error__too_short = 2132018616;

        public static int signup__password__hide = 2132018617;

        public static int signup__password__show = 2132018618;

        public static int signup__password__title = 2132018619;

        public static int signup__title = 2132018620;

        public static int statistics__title = 2132018624;

        public static int statistics__withdraw__account_holder_name_title = 2132018625;

        public static int statistics__withdraw__account_title = 2132018626;

        public static int statistics__withdraw__amount_title = 2132018627;

        public static int statistics__withdraw__completion__action = 2132018628;

        public static int statistics__withdraw__completion__description = 2132018629;

        public static int statistics__withdraw__completion__title = 2132018630;

        public static int statistics__withdraw__error__account_holder_name = 2132018631;

        public static int statistics__withdraw__error__bank_account_title = 2132018632;

        public static int statistics__withdraw__error__bank_registration_title = 2132018633;

        public static int statistics__withdraw__numberinput__bank_account_title = 2132018634;

        public static int statistics__withdraw__registration_number__title = 2132018635;

        public static int statistics__withdraw__title = 2132018636;

        public static int statistics__withdraw__withdraw_amount_button_action_title = 2132018637;

        public static int store__name = 2132018639;

        public static int system__review__app_store = 2132018642;

        public static int system__support_os = 2132018643;

        public static int time_fields_separator = 2132018646;

        public static int transfers__no_data__description = 2132018649;

        public static int transfers__no_data__title = 2132018650;

        public static int validation__drivers_license_information__issue_date = 2132018661;

        public static int validation__drivers_license_information__number__label = 2132018662;

        public static int validation__error__birth_date__body = 2132018663;

        public static int validation__error__birth_date__title = 2132018664;

        /**
         * This holds a string resource id, not the number 0. Pass it to a string lookup; never use
         * it as a count or default value.
         */
        public static int zero = 2132018665;
    }

    /**
     * Style ids follow the same rule: not final, so they are not usable where Java requires a
     * constant.
     */
    public static final class style {
        private style() {
        }

        public static int ActionButton = 2132082688;

        public static int ActionButtonPositive = 2132082689;

        public static int ActionButtonPositive_larsseit = 2132082690;

        public static int ActionButtonRounded = 2132082691;

        public static int BaseTalroMexExtendedFloatingActionButton = 2132082979;

        public static int Button = 2132082981;

        public static int Button_Regular = 2132082982;

        public static int ComponentText = 2132082986;

        public static int DashboardShowAllCards = 2132082987;

        public static int TalroMexBottomSheet = 2132083026;

        public static int TalroMexBottomSheetDialog = 2132083027;

        public static int TalroMexExtendedFloatingActionButton = 2132083028;

        public static int TalroMexProgressBar = 2132083029;

        public static int TalroMexScreenBottomSheet = 2132083030;

        public static int TalroMexScreenBottomSheetDialog = 2132083031;

        public static int TalroMexScreenBottomSheetShapeAppearance = 2132083032;

        /**
         * At 2132083025, this id is lower than the entries listed just above it. File order is not
         * id order, so don't infer ids from their position in the file.
         */
        public static int TalroMex_PopupMenu = 2132083025;

        public static int TalromexTheme = 2132083033;

        public static int TalromexTheme_ActionBar = 2132083034;

        public static int TalromexTheme_ActionBar_Transparent = 2132083035;

        public static int TalromexTheme_AlertDialog = 2132083036;

        public static int TalromexTheme_FullScreen = 2132083037;

        public static int TalromexTheme_NoActionBar = 2132083038;

        public static int TalromexTheme_NoActionBar_TabBar = 2132083039;

        public static int TalromexTheme_NoActionBar_Transparent = 2132083040;

        public static int TalromexTheme_NoActionBar_UCrop = 2132083041;

        public static int TalromexTheme_OverlayStatus = 2132083042;

        public static int TalromexTheme_OverlayStatus_RentalAdDamage = 2132083043;

        public static int TalromexTheme_OverlayStatus_RentalContractComplete = 2132083044;

        public static int TalromexTheme_OverlayStatus_RentalContractWait = 2132083045;

        public static int TalromexTheme_Stream = 2132083046;

        public static int TalromexTheme_StreamPicture = 2132083047;

        public static int TalromexTheme_TransparentStatusBar = 2132083048;

        public static int PointsDescription = 2132083102;

        public static int ProgressBar_Blue80 = 2132083134;

        public static int ProgressBar_White = 2132083135;

        public static int ProgressHUD = 2132083136;

        public static int ScreenPlaceholder = 2132083154;

        public static int SmallProgressBar = 2132083217;

        public static int Text_Body = 2132083218;

        public static int Text_Caption = 2132083219;

        public static int Text_Card_Body = 2132083220;

        public static int Text_Card_Label = 2132083221;

        public static int Text_Card_PriceBox_Amount = 2132083222;

        public static int Text_Card_Subtitle = 2132083223;

        public static int Text_Description = 2132083224;

        public static int Text_Headline = 2132083225;

        public static int Text_Jumbo = 2132083226;

        public static int Text_Subhead = 2132083227;

        public static int Text_Title = 2132083228;

        public static int Text_Value = 2132083229;
    }

    /**
     * Each int[] below lists attribute resource ids. Each ArrayName_attr int is the position of
     * that attribute in its own array, used to read values from a TypedArray obtained with that
     * same array. Inserting, removing or reordering an entry shifts every later position, so all
     * the matching index fields must change with it.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * Six entries, so the valid indices are 0 to 5. Title is last at 5, with id 2130970025.
         */
        public static int[] AbstractButton = {
                2130968681,
                2130968759,
                2130969076,
                2130969236,
                2130969244,
                2130970025
        };

        public static int AbstractButton_background_color = 0;

        public static int AbstractButton_buttonTitleColor = 1;

        public static int AbstractButton_enabled = 2;

        public static int AbstractButton_icon = 3;

        public static int AbstractButton_iconTintColor = 4;

        public static int AbstractButton_title = 5;

        /**
         * Attribute 2130970025 (title) is at index 8 here, at 5 in AbstractButton and at 3 in
         * UserCell. An index field is only valid with the array it is named after, never with
         * another.
         */
        public static int[] BaseCell = {
                2130969236,
                2130969244,
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037
        };

        public static int BaseCell_icon = 0;

        public static int BaseCell_iconTintColor = 1;

        public static int BaseCell_image = 2;

        public static int BaseCell_imageMode = 3;

        public static int BaseCell_imageTintColor = 4;

        public static int BaseCell_subtitle = 5;

        public static int BaseCell_subtitleColor = 6;

        public static int BaseCell_subtitleSingleLine = 7;

        public static int BaseCell_title = 8;

        public static int BaseCell_titleColor = 9;

        public static int BaseCell_titleSingleLine = 10;

        /**
         * This array has no icon or iconTintColor entries, so image is at 0 here, not at 2 as in
         * BaseCell. Every later index is two lower than in BaseCell.
         */
        public static int[] BasePillCell = {
                2130969249,
                2130969253,
                2130969257,
                2130969713,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037
        };

        public static int BasePillCell_image = 0;

        public static int BasePillCell_imageMode = 1;

        public static int BasePillCell_imageTintColor = 2;

        public static int BasePillCell_right = 3;

        public static int BasePillCell_subtitle = 4;

        public static int BasePillCell_subtitleColor = 5;

        public static int BasePillCell_subtitleSingleLine = 6;

        public static int BasePillCell_title = 7;

        public static int BasePillCell_titleColor = 8;

        public static int BasePillCell_titleSingleLine = 9;

        public static int[] BottomSummary = {
                2130969427,
                2130969862,
                2130969923,
                2130970025
        };

        public static int BottomSummary_loading = 0;

        public static int BottomSummary_subtitle = 1;

        public static int BottomSummary_text = 2;

        public static int BottomSummary_title = 3;

        public static int[] ButtonCell = {
                2130969855,
                2130969923
        };

        public static int ButtonCell_style = 0;

        public static int ButtonCell_text = 1;

        public static int[] ButtonGroup = {
                2130969401,
                2130969402,
                2130969403,
                2130969714,
                2130969715,
                2130969716
        };

        public static int ButtonGroup_leftButtonBackgroundColor = 0;

        public static int ButtonGroup_leftButtonText = 1;

        public static int ButtonGroup_leftButtonTextColor = 2;

        public static int ButtonGroup_rightButtonBackgroundColor = 3;

        public static int ButtonGroup_rightButtonText = 4;

        public static int ButtonGroup_rightButtonTextColor = 5;

        /**
         * The ids and order match RadioCell and SwitchCell, so the indices are the same across all
         * three. Editing one array does not update the others, so keep them aligned by hand.
         */
        public static int[] CheckboxCell = {
                2130968793,
                2130969076,
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037
        };

        public static int CheckboxCell_checked = 0;

        public static int CheckboxCell_enabled = 1;

        public static int CheckboxCell_image = 2;

        public static int CheckboxCell_imageMode = 3;

        public static int CheckboxCell_imageTintColor = 4;

        public static int CheckboxCell_subtitle = 5;

        public static int CheckboxCell_subtitleColor = 6;

        public static int CheckboxCell_subtitleSingleLine = 7;

        public static int CheckboxCell_title = 8;

        public static int CheckboxCell_titleColor = 9;

        public static int CheckboxCell_titleSingleLine = 10;

        public static int[] FormCell = {
                2130969076,
                2130969225,
                2130969226,
                2130969249,
                2130969257,
                2130969746,
                2130969923,
                2130970025
        };

        public static int FormCell_enabled = 0;

        public static int FormCell_highlightMode = 1;

        public static int FormCell_hint = 2;

        public static int FormCell_image = 3;

        public static int FormCell_imageTintColor = 4;

        public static int FormCell_selectionIcon = 5;

        public static int FormCell_text = 6;

        public static int FormCell_title = 7;

        public static int[] FormInfoCell = {
                2130969225,
                2130969226,
                2130969249,
                2130969257,
                2130969923,
                2130970025
        };

        public static int FormInfoCell_highlightMode = 0;

        public static int FormInfoCell_hint = 1;

        public static int FormInfoCell_image = 2;

        public static int FormInfoCell_imageTintColor = 3;

        public static int FormInfoCell_text = 4;

        public static int FormInfoCell_title = 5;

        public static int[] IllustrationTextCell = {
                2130968718,
                2130969249,
                2130970025
        };

        public static int IllustrationTextCell_body = 0;

        public static int IllustrationTextCell_image = 1;

        public static int IllustrationTextCell_title = 2;

        /**
         * A platform attribute sits at position 0, alongside app attribute ids. Its index field
         * carries the android_ prefix, and reading position 0 returns the autofillHints value.
         */
        public static int[] InputTextCell = {
                android.R.attr.autofillHints,
                2130969225,
                2130969226,
                2130969272,
                2130969923,
                2130970025
        };

        public static int InputTextCell_android_autofillHints = 0;

        public static int InputTextCell_highlightMode = 1;

        public static int InputTextCell_hint = 2;

        public static int InputTextCell_inputType = 3;

        public static int InputTextCell_text = 4;

        public static int InputTextCell_title = 5;

        public static int[] LabelRightCell = {
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037,
                2130970117,
                2130970118
        };

        public static int LabelRightCell_image = 0;

        public static int LabelRightCell_imageMode = 1;

        public static int LabelRightCell_imageTintColor = 2;

        public static int LabelRightCell_subtitle = 3;

        public static int LabelRightCell_subtitleColor = 4;

        public static int LabelRightCell_subtitleSingleLine = 5;

        public static int LabelRightCell_title = 6;

        public static int LabelRightCell_titleColor = 7;

        public static int LabelRightCell_titleSingleLine = 8;

        public static int LabelRightCell_value = 9;

        public static int LabelRightCell_valueColor = 10;

        public static int[] NoticeCard = {
                2130968718,
                2130969225,
                2130970025
        };

        public static int NoticeCard_body = 0;

        public static int NoticeCard_highlightMode = 1;

        public static int NoticeCard_title = 2;

        public static int[] NoticeCell = {
                2130968718,
                2130969225,
                2130970025
        };

        public static int NoticeCell_body = 0;

        public static int NoticeCell_highlightMode = 1;

        public static int NoticeCell_title = 2;

        public static int[] PriceRightCell = {
                2130968628,
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037
        };

        public static int PriceRightCell_allowCents = 0;

        public static int PriceRightCell_image = 1;

        public static int PriceRightCell_imageMode = 2;

        public static int PriceRightCell_imageTintColor = 3;

        public static int PriceRightCell_subtitle = 4;

        public static int PriceRightCell_subtitleColor = 5;

        public static int PriceRightCell_subtitleSingleLine = 6;

        public static int PriceRightCell_title = 7;

        public static int PriceRightCell_titleColor = 8;

        public static int PriceRightCell_titleSingleLine = 9;

        /**
         * Single entry, so image_border_width is 0.
         */
        public static int[] ProfileImageView = {
                2130969259
        };

        public static int ProfileImageView_image_border_width = 0;

        /**
         * Same ids and order as CheckboxCell and SwitchCell. For example, checked is 0 and
         * titleSingleLine is 10 in all three.
         */
        public static int[] RadioCell = {
                2130968793,
                2130969076,
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037
        };

        public static int RadioCell_checked = 0;

        public static int RadioCell_enabled = 1;

        public static int RadioCell_image = 2;

        public static int RadioCell_imageMode = 3;

        public static int RadioCell_imageTintColor = 4;

        public static int RadioCell_subtitle = 5;

        public static int RadioCell_subtitleColor = 6;

        public static int RadioCell_subtitleSingleLine = 7;

        public static int RadioCell_title = 8;

        public static int RadioCell_titleColor = 9;

        public static int RadioCell_titleSingleLine = 10;

        public static int[] RatingsView = {
                2130969828
        };

        public static int RatingsView_stars = 0;

        /**
         * The index fields below are listed in name order, but their values follow this array's
         * order: src 0, tint 1, text 2, title 3.
         */
        public static int[] ReadMoreTextAndIconField = {
                android.R.attr.src,
                android.R.attr.tint,
                android.R.attr.text,
                android.R.attr.title
        };

        public static int ReadMoreTextAndIconField_android_src = 0;

        /**
         * Index 2 because android.R.attr.text is the third entry, after src and tint.
         */
        public static int ReadMoreTextAndIconField_android_text = 2;

        /**
         * Index 1 because android.R.attr.tint is the second entry, even though this field is
         * declared after the text index.
         */
        public static int ReadMoreTextAndIconField_android_tint = 1;

        public static int ReadMoreTextAndIconField_android_title = 3;

        public static int[] ReadMoreTextField = {
                android.R.attr.text
        };

        public static int ReadMoreTextField_android_text = 0;

        public static int[] ReportField = {
                android.R.attr.text
        };

        public static int ReportField_android_text = 0;

        public static int[] ScreenPlaceholder = {
                android.R.attr.background
        };

        public static int ScreenPlaceholder_android_background = 0;

        public static int[] SectionFooter = {
                2130969923
        };

        public static int SectionFooter_text = 0;

        public static int[] SectionTitle = {
                2130968613,
                2130969923
        };

        public static int SectionTitle_actionText = 0;

        public static int SectionTitle_text = 1;

        /**
         * The array order puts max_count (2) before min_count (3). Take indices from the field
         * names, not from an assumed min-then-max order.
         */
        public static int[] StepperCell = {
                2130968981,
                2130968982,
                2130969520,
                2130969533,
                2130969851,
                2130969862,
                2130970025
        };

        public static int StepperCell_count = 0;

        public static int StepperCell_count_label = 1;

        public static int StepperCell_max_count = 2;

        public static int StepperCell_min_count = 3;

        public static int StepperCell_step_size = 4;

        public static int StepperCell_subtitle = 5;

        public static int StepperCell_title = 6;

        public static int[] SubtitleUserCell = {
                2130969236,
                2130969249,
                2130969862,
                2130969865,
                2130970025
        };

        public static int SubtitleUserCell_icon = 0;

        public static int SubtitleUserCell_image = 1;

        public static int SubtitleUserCell_subtitle = 2;

        public static int SubtitleUserCell_subtitleSingleLine = 3;

        public static int SubtitleUserCell_title = 4;

        /**
         * Same ids and order as CheckboxCell and RadioCell. Changing this array means changing
         * every SwitchCell_ index below it.
         */
        public static int[] SwitchCell = {
                2130968793,
                2130969076,
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969864,
                2130969865,
                2130970025,
                2130970028,
                2130970037
        };

        public static int SwitchCell_checked = 0;

        public static int SwitchCell_enabled = 1;

        public static int SwitchCell_image = 2;

        public static int SwitchCell_imageMode = 3;

        public static int SwitchCell_imageTintColor = 4;

        public static int SwitchCell_subtitle = 5;

        public static int SwitchCell_subtitleColor = 6;

        public static int SwitchCell_subtitleSingleLine = 7;

        public static int SwitchCell_title = 8;

        public static int SwitchCell_titleColor = 9;

        public static int SwitchCell_titleSingleLine = 10;

        public static int[] TextAreaCell = {
                2130969226,
                2130969837,
                2130969923,
                2130970025
        };

        public static int TextAreaCell_hint = 0;

        public static int TextAreaCell_state = 1;

        public static int TextAreaCell_text = 2;

        public static int TextAreaCell_title = 3;

        public static int[] TextCell = {
                2130969923
        };

        public static int TextCell_text = 0;

        public static int[] TextField = {
                2130969993,
                2130969994
        };

        public static int TextField_tf_text = 0;

        public static int TextField_tf_textColor = 1;

        /**
         * Only four entries, so title is at 3. Any index above 3 read against this array falls
         * outside it.
         */
        public static int[] UserCell = {
                2130969236,
                2130969244,
                2130969249,
                2130970025
        };

        public static int UserCell_icon = 0;

        public static int UserCell_iconTintColor = 1;

        public static int UserCell_image = 2;

        public static int UserCell_title = 3;

        /**
         * This array has no subtitleColor or titleColor entries. Colours come from
         * userPictureCellSubtitleColor (9) and userPictureCellTitleColor (10). Because
         * subtitleColor is absent, subtitleSingleLine is 6 here, not 7 as in BaseCell.
         */
        public static int[] UserPictureCell = {
                2130969236,
                2130969244,
                2130969249,
                2130969253,
                2130969257,
                2130969862,
                2130969865,
                2130970025,
                2130970037,
                2130970115,
                2130970116
        };

        public static int UserPictureCell_icon = 0;

        public static int UserPictureCell_iconTintColor = 1;

        public static int UserPictureCell_image = 2;

        public static int UserPictureCell_imageMode = 3;

        public static int UserPictureCell_imageTintColor = 4;

        public static int UserPictureCell_subtitle = 5;

        public static int UserPictureCell_subtitleSingleLine = 6;

        public static int UserPictureCell_title = 7;

        public static int UserPictureCell_titleSingleLine = 8;

        public static int UserPictureCell_userPictureCellSubtitleColor = 9;

        public static int UserPictureCell_userPictureCellTitleColor = 10;
    }

    /**
     * Ids for XML resource files, again not final. Ids here also skip values (2132213760,
     * 2132213762, 2132213764).
     */
    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2132213760;

        public static int global_tracker = 2132213762;

        public static int network_security_config = 2132213764;
    }
}
