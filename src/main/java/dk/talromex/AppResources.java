/*
 * Maps resource names to int identifiers held in static fields of nested holder classes, read
 * directly as holder.name, for example AppResources.layout.divider, with no lookup method in
 * between. The styleable holder is where the others meet: its int arrays list attribute
 * identifiers, mostly literals equal to attr values plus some android.R.attr constants. Each of
 * its int fields is a position inside the array whose name prefixes the field, so
 * AbstractButton_iconTintColor (4) selects 2130772636 from AbstractButton. Every field gets a
 * literal or platform constant when its holder class is initialized, so no call order is needed,
 * and holders declare no methods besides a private constructor.
 */
package dk.talromex;

// Nested holders of resource identifiers, grouped by resource type.
/** @noinspection ALL*/
public final class AppResources {

    /**
     * No instances or subclasses of AppResources can exist, so the nested holders are reached only
     * through their static fields. Every holder has its own range of values, so no value appears
     * in two holders.
     */
    private AppResources() {
        // Prevent instantiation
    }

    /**
     * Like every holder here, anim is final with a private constructor and carries only static int
     * fields. Because those fields are not final they are not compile-time constants: Java rejects
     * them as case labels in a switch, and each read loads the field's current value rather than a
     * copy fixed into the reading class when it was compiled.
     */
    public static final class anim {
        /**
         * Within each holder, values ascend in the same order as the names compared by character
         * code. Here fade_out, fast_fade_in and fast_fade_out take 2130903069 to 2130903071.
         * Values need not be consecutive: loader jumps to 2130903077.
         */
        public static int fade_out = 2130903069;
        /**
         * fade_out sorts before fast_fade_in because their third characters are 'd' (100) and 's'
         * (115); fast_fade_in then takes 2130903070, exactly one above fade_out's 2130903069.
         */
        public static int fast_fade_in = 2130903070;
        /**
         * The two fast_ names match up to the last underscore, where 'i' (105) precedes 'o' (111),
         * so fast_fade_in gets the lower of the two adjacent values, 2130903070 against
         * 2130903071.
         */
        public static int fast_fade_out = 2130903071;

        /**
         * loader is the highest value in anim. The range 2130903069 to 2130903077 lies wholly
         * above animator's single value.
         */
        public static int loader = 2130903077;

        private anim() {
            // Prevent instantiation
        }
    }

    /**
     * This holder's only value, 2130837504, falls between attr's highest (2130773510) and anim's
     * lowest (2130903069).
     */
    public static final class animator {
        /**
         * The single value here, 2130837504, sits 63994 above attr.valueColor (2130773510) and
         * 65565 below anim.fade_out (2130903069), so neighbouring holder ranges leave wide
         * stretches with no field rather than abutting.
         */
        public static int button_elevation = 2130837504;

        private animator() {
            // Prevent instantiation
        }
    }

    /**
     * attr spans 2130772005 to 2130773510.
     */
    public static final class attr {

        /**
         * Mixed camelCase and snake_case names still sort by character code. '_' (95) sorts after
         * uppercase letters and before lowercase ones, so image_border_width (2130772651) follows
         * imageTintColor (2130772649).
         */
        public static int actionText = 2130772005;
        /**
         * Copied as the literal 2130772020 into slot 0 of styleable.PriceRightCell, the only array
         * that lists it. It lies 15 above actionText; 'c' (99) before 'l' (108) at the second
         * character is what orders actionText first.
         */
        public static int allowCents = 2130772020;
        /**
         * Appears only in styleable.AbstractButton, at slot 0. The array stores the number itself,
         * not a reference to this field, so a different value here would leave the array still
         * holding 2130772073 unless that entry were edited to match.
         */
        public static int background_color = 2130772073;
        /**
         * Slot 0 of IllustrationTextCell, NoticeCard and NoticeCell alike, each holding its own
         * literal 2130772110. Body is the lowest value in all three arrays, which keep ascending
         * order, so it heads each of them.
         */
        public static int body = 2130772110;
        /**
         * Second characters 'o' (111) and 'u' (117) place body (2130772110) ahead of
         * buttonTitleColor (2130772151). Only AbstractButton lists this value, at slot 1, right
         * after background_color.
         */
        public static int buttonTitleColor = 2130772151;
        /**
         * Slot 0 of CheckboxCell, RadioCell and SwitchCell, whose index fields
         * CheckboxCell_checked, RadioCell_checked and SwitchCell_checked all equal 0. It is the
         * lowest value in each of those three arrays, which is why it heads them.
         */
        public static int checked = 2130772185;
        /**
         * Slot 0 of StepperCell, the only array listing it, and one below count_label
         * (2130772374): count is a prefix of count_label, and when one name is a prefix of another
         * the shorter sorts first.
         */
        public static int count = 2130772373;
        /**
         * StepperCell slot 1. The underscore plays no part in placing it after count, since the
         * whole of count already matches; only the extra length decides.
         */
        public static int count_label = 2130772374;
        /**
         * 'o' (111) before 'u' (117) at the second character puts count_label ahead of currency;
         * the step between them is 9, from 2130772374 to 2130772383.
         */
        public static int currency = 2130772383;
        /**
         * Listed in five arrays at differing slots: AbstractButton 2, CheckboxCell 1, FormCell 0,
         * RadioCell 1 and SwitchCell 1. Each array holds its own copy of 2130772468, so a new
         * value here needs the same edit in all five to keep them matching.
         */
        public static int enabled = 2130772468;
        /**
         * Listed in FormCell (1), FormInfoCell (0), InputTextCell (1), NoticeCard (1) and
         * NoticeCell (1). In InputTextCell it follows android.R.attr.autofillHints at slot 0,
         * which is why its index there is 1, not 0 as in FormInfoCell.
         */
        public static int highlightMode = 2130772617;
        /**
         * One above highlightMode: the two names part at the third character, 'g' (103) against
         * 'n' (110). Listed in FormCell (2), FormInfoCell (1), InputTextCell (2) and TextAreaCell
         * (0); wherever both appear, it directly follows highlightMode.
         */
        public static int hint = 2130772618;
        /**
         * Slot 0 of BaseCell, SubtitleUserCell, UserCell and UserPictureCell, but slot 3 of
         * AbstractButton, where background_color, buttonTitleColor and enabled have lower values.
         * id.icon (2131362379) is a different number under the same name.
         */
        public static int icon = 2130772628;
        /**
         * Follows icon in AbstractButton (4), BaseCell (1), UserCell (1) and UserPictureCell (1).
         * SubtitleUserCell lists icon without it, so there image moves up to slot 1.
         */
        public static int iconTintColor = 2130772636;
        /**
         * Listed in 13 arrays, second only to title's 20. Its slot depends on what precedes it: 0
         * in BasePillCell and LabelRightCell; 1 in IllustrationTextCell, PriceRightCell and
         * SubtitleUserCell; 2 in BaseCell, CheckboxCell, FormInfoCell, RadioCell, SwitchCell,
         * UserCell and UserPictureCell; 3 in FormCell. id.image (2131362392) is a separate value.
         */
        public static int image = 2130772641;
        /**
         * In eight arrays, each time directly after image: BaseCell 3, BasePillCell 1,
         * CheckboxCell 3, LabelRightCell 1, PriceRightCell 2, RadioCell 3, SwitchCell 3,
         * UserPictureCell 3. FormCell and FormInfoCell list image and imageTintColor without it,
         * so there imageTintColor directly follows image.
         */
        public static int imageMode = 2130772645;
        /**
         * Four above imageMode (2130772645 to 2130772649) and listed in ten arrays: BaseCell,
         * BasePillCell, CheckboxCell, FormCell, FormInfoCell, LabelRightCell, PriceRightCell,
         * RadioCell, SwitchCell and UserPictureCell. UserCell lists image but skips this, going
         * straight to title at slot 3.
         */
        public static int imageTintColor = 2130772649;
        /**
         * The only entry of ProfileImageView, so ProfileImageView_image_border_width is 0 and that
         * array's length is 1.
         */
        public static int image_border_width = 2130772651;
        /**
         * Slot 3 of InputTextCell, after the platform autofillHints constant and the highlightMode
         * and hint entries; no other array lists it.
         */
        public static int inputType = 2130772664;
        /**
         * key is a prefix of keySubtitle, so it gets the lower value; the two are 2 apart,
         * 2130772703 and 2130772705.
         */
        public static int key = 2130772703;
        public static int keySubtitle = 2130772705;
        /**
         * The three leftButton names take consecutive values 2130772793 to 2130772795 and fill
         * slots 0 to 2 of ButtonGroup. 'B' (66) sorts before 'T' (84), so BackgroundColor leads
         * the three.
         */
        public static int leftButtonBackgroundColor = 2130772793;
        public static int leftButtonText = 2130772794;
        /**
         * leftButtonText is a prefix of leftButtonTextColor, hence 2130772794 before 2130772795
         * and ButtonGroup slot 1 before slot 2.
         */
        public static int leftButtonTextColor = 2130772795;
        /**
         * Slot 0 of BottomSummary, the lowest of its four entries, loading, subtitle, text and
         * title.
         */
        public static int loading = 2130772819;
        /**
         * StepperCell slot 2. max_ sorts before min_ ('a' 97 before 'i' 105), so the maximum's
         * index (2) is below the minimum's (3); slots follow spelling, not meaning.
         */
        public static int max_count = 2130772912;
        /**
         * StepperCell slot 3, 13 above max_count (2130772912 to 2130772925), and followed there by
         * step_size at slot 4.
         */
        public static int min_count = 2130772925;
        public static int price = 2130773072;
        /**
         * Slot 3 of BasePillCell, where by value it falls between imageTintColor and subtitle.
         * right is a prefix of the three rightButton names, so it is one below them, 2130773105
         * against 2130773106.
         */
        public static int right = 2130773105;
        /**
         * The rightButton names fill ButtonGroup slots 3 to 5, each three slots after its
         * leftButton counterpart and 313 above it in value: leftButtonText is 2130772794 at slot
         * 1, rightButtonText 2130773107 at slot 4.
         */
        public static int rightButtonBackgroundColor = 2130773106;
        public static int rightButtonText = 2130773107;
        public static int rightButtonTextColor = 2130773108;
        /**
         * FormCell slot 5, between imageTintColor (4) and text (6) by value; no other array lists
         * it.
         */
        public static int selectionIcon = 2130773138;
        /**
         * The only entry of RatingsView, at slot 0.
         */
        public static int stars = 2130773220;
        /**
         * TextAreaCell slot 1, between hint and text. stars and state part at the fourth
         * character, 'r' (114) before 't' (116), giving 2130773220 and 2130773229.
         */
        public static int state = 2130773229;
        /**
         * StepperCell slot 4, right after min_count. state precedes step_size because 'a' (97)
         * comes before 'e' (101) at the third character.
         */
        public static int step_size = 2130773243;
        /**
         * ButtonCell slot 0, ahead of text at slot 1. style precedes subtitle since 't' (116)
         * comes before 'u' (117) at the second character, 2130773247 against 2130773254.
         */
        public static int style = 2130773247;
        /**
         * In eleven arrays, at slot 1 (BottomSummary), 2 (SubtitleUserCell), 3 (LabelRightCell), 4
         * (BasePillCell, PriceRightCell) and 5 (BaseCell, CheckboxCell, RadioCell, StepperCell,
         * SwitchCell, UserPictureCell). id.subtitle (2131362998) is a separate value of the same
         * name.
         */
        public static int subtitle = 2130773254;
        /**
         * subtitle is a prefix, so subtitleColor comes two above it at 2130773256, and in the
         * seven arrays that carry it, it directly follows subtitle. UserPictureCell lists
         * userPictureCellSubtitleColor instead and leaves this value out.
         */
        public static int subtitleColor = 2130773256;
        /**
         * 'C' (67) before 'S' (83) orders subtitleColor first. In SubtitleUserCell and
         * UserPictureCell, which lack subtitleColor, this directly follows subtitle, at slots 3
         * and 6.
         */
        public static int subtitleSingleLine = 2130773257;
        /**
         * Listed in nine arrays; in SectionFooter and TextCell it is the only entry, so both their
         * index fields are 0. id.text (2131363022) is a different value of the same name.
         */
        public static int text = 2130773315;
        /**
         * text is a prefix of textColor, textKeyColor, textSize and textSubtitleSize, so it takes
         * the lowest value of the five; among the rest 'C' (67), 'K' (75) and 'S' (83) decide, and
         * textSize precedes textSubtitleSize because 'i' (105) comes before 'u' (117).
         */
        public static int textColor = 2130773359;
        public static int textKeyColor = 2130773372;
        public static int textSize = 2130773378;
        public static int textSubtitleSize = 2130773380;
        /**
         * tf_text follows textSubtitleSize because 'f' sorts after 'e' at the second character,
         * and its value 2130773385 is higher to match.
         */
        public static int tf_text = 2130773385;
        /**
         * TextField holds tf_text at slot 0 and this at slot 1; the two values are adjacent,
         * 2130773385 and 2130773386.
         */
        public static int tf_textColor = 2130773386;
        /**
         * Listed in 20 arrays, more than any other attr, at slots from 2 (IllustrationTextCell,
         * NoticeCard, NoticeCell) up to 8 (BaseCell, CheckboxCell, RadioCell, SwitchCell). A
         * changed value here means changing 20 array literals to match.
         */
        public static int title = 2130773417;
        /**
         * In seven arrays, each time directly after title, since title is its prefix: BaseCell 9,
         * BasePillCell 8, CheckboxCell 9, LabelRightCell 7, PriceRightCell 8, RadioCell 9,
         * SwitchCell 9.
         */
        public static int titleColor = 2130773420;
        /**
         * Last entry of BaseCell, BasePillCell, CheckboxCell, PriceRightCell, RadioCell and
         * SwitchCell, but not of LabelRightCell or UserPictureCell, where value and valueColor or
         * the two userPictureCell colours have higher values.
         */
        public static int titleSingleLine = 2130773429;
        /**
         * UserPictureCell slot 9. Lowercase 'u' (117) sorts after every other first letter used in
         * attr except 'v', so the two userPictureCell names sit just below value and valueColor.
         */
        public static int userPictureCellSubtitleColor = 2130773507;
        /**
         * Slot 10, the last of UserPictureCell's eleven; 'S' (83) before 'T' (84) orders the
         * subtitle colour one below it.
         */
        public static int userPictureCellTitleColor = 2130773508;
        /**
         * LabelRightCell slot 9, one above userPictureCellTitleColor; LabelRightCell is the only
         * array that lists value and valueColor.
         */
        public static int value = 2130773509;
        /**
         * LabelRightCell slot 10, its last. value is a prefix of valueColor, hence 2130773509 then
         * 2130773510.
         */
        public static int valueColor = 2130773510;

        private attr() {
            // Prevent instantiation
        }
    }

    /**
     * color runs from 2131099681 to 2131100948, a span of 1267, but lists far fewer names; its
     * largest jump, 1027, lies between ic_launcher_background (2131099865) and
     * ratings_tab_all_selectable (2131100892).
     */
    public static final class color {
        /**
         * The lowest color value; camera_overlay_dim_color follows 15 higher at 2131099696.
         */
        public static int black_translucent_70 = 2131099681;
        public static int camera_overlay_dim_color = 2131099696;
        /**
         * The seven deprecated_ names take seven consecutive values, 2131099729 to 2131099735,
         * ordered by the word after the prefix: black, blue, facebook, green, red, turquoise,
         * white.
         */
        public static int deprecated_black_transparent = 2131099729;
        public static int deprecated_blue_more_transparent = 2131099730;
        public static int deprecated_facebook_dark = 2131099731;
        public static int deprecated_green_transparent = 2131099732;
        public static int deprecated_red_transparent = 2131099733;
        public static int deprecated_turquoise_blue = 2131099734;
        public static int deprecated_white_transparent = 2131099735;

        /**
         * facebook (2131099787) and deprecated_facebook_dark (2131099731) are separate entries 56
         * apart; sharing a word in the name links nothing.
         */
        public static int facebook = 2131099787;
        /**
         * Six consecutive values, 2131099790 to 2131099795: axis_line names before progress_bar
         * ('a' before 'p'), and within each, base before highlight_normal before
         * highlight_warning. dimen has fuel_seek_bar_ names too, near 2131165401.
         */
        public static int fuel_seek_bar_axis_line_color_base = 2131099790;
        public static int fuel_seek_bar_axis_line_color_highlight_normal = 2131099791;
        public static int fuel_seek_bar_axis_line_color_highlight_warning = 2131099792;
        public static int fuel_seek_bar_progress_bar_color_base = 2131099793;
        public static int fuel_seek_bar_progress_bar_color_highlight_normal = 2131099794;
        public static int fuel_seek_bar_progress_bar_color_highlight_warning = 2131099795;
        /**
         * gm_background precedes gm_blue10 because 'a' (97) comes before 'l' (108) at the fifth
         * character; from here the gm_ names run 2131099830 to 2131099862 with no gap.
         */
        public static int gm_background = 2131099830;
        public static int gm_blue10 = 2131099831;
        /**
         * Shade suffixes compare as characters, not numbers: gm_blue10 is a prefix of gm_blue100,
         * and '1' (49) precedes '2' (50) and '5' (53), so shade 100 gets 2131099832 while shade 5
         * gets 2131099834, after shade 20.
         */
        public static int gm_blue100 = 2131099832;
        public static int gm_blue20 = 2131099833;
        public static int gm_blue5 = 2131099834;
        public static int gm_blue60 = 2131099835;
        public static int gm_blue80 = 2131099836;
        /**
         * 'c' (99) sorts after 'b' (98) and before 'g' (103), placing this single value,
         * 2131099837, between the blue run and gm_gray0.
         */
        public static int gm_cell_background = 2131099837;
        /**
         * The gray run has six values, 2131099838 to 2131099843, for shades 0, 10, 100, 30, 40 and
         * 70; that is a different shade set from the 10, 100, 20, 5, 60 and 80 that blue, green,
         * red and yellow share.
         */
        public static int gm_gray0 = 2131099838;
        public static int gm_gray10 = 2131099839;
        public static int gm_gray100 = 2131099840;
        public static int gm_gray30 = 2131099841;
        public static int gm_gray40 = 2131099842;
        public static int gm_gray70 = 2131099843;
        /**
         * green, red and yellow repeat blue's six shade suffixes in the same character order, each
         * as six consecutive values: green 2131099844 to 2131099849, red 2131099850 to 2131099855,
         * yellow 2131099857 to 2131099862.
         */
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
        /**
         * 's' (115) falls between 'r' (114) and 'y' (121), so this single value, 2131099856,
         * splits the red and yellow runs.
         */
        public static int gm_separator = 2131099856;
        public static int gm_yellow10 = 2131099857;
        public static int gm_yellow100 = 2131099858;
        public static int gm_yellow20 = 2131099859;
        public static int gm_yellow5 = 2131099860;
        public static int gm_yellow60 = 2131099861;
        public static int gm_yellow80 = 2131099862;

        /**
         * The mipmap holder has ic_launcher, ic_launcher_foreground and ic_launcher_round at
         * 2131755008 to 2131755010; this color value is a different number in a different holder
         * even though the names share a prefix.
         */
        public static int ic_launcher_background = 2131099865;

        /**
         * Three consecutive values, 2131100892 to 2131100894, ordered all, rentals, rides: 'a'
         * before 'r', then 'e' (101) before 'i' (105).
         */
        public static int ratings_tab_all_selectable = 2131100892;
        public static int ratings_tab_rentals_selectable = 2131100893;
        public static int ratings_tab_rides_selectable = 2131100894;
        /**
         * The four rental_ad_calendar_day_ names run 2131100895 to 2131100898; free is a prefix of
         * free_calendar_horizon, and occupied_future precedes occupied_past since 'f' comes before
         * 'p'.
         */
        public static int rental_ad_calendar_day_free = 2131100895;
        public static int rental_ad_calendar_day_free_calendar_horizon = 2131100896;
        public static int rental_ad_calendar_day_occupied_future = 2131100897;
        public static int rental_ad_calendar_day_occupied_past = 2131100898;
        /**
         * Sits between the rental_ad_ and rental_filters_ names because the eighth characters
         * compare 'a' (97) < 'c' (99) < 'f' (102).
         */
        public static int rental_contract_condition_photo_flow_step = 2131100899;
        /**
         * Three adjacent values, 2131100900 to 2131100902, for background_blue, stroke_blue and
         * text_black in letter order. dimen.rental_filters_chip_stroke_width (2131166117) is a
         * separate value.
         */
        public static int rental_filters_bar_filter_chip_background_blue = 2131100900;
        public static int rental_filters_bar_filter_chip_stroke_blue = 2131100901;
        public static int rental_filters_bar_filter_chip_text_black = 2131100902;

        /**
         * The eight tint_ names take eight consecutive values, 2131100915 to 2131100922. The three
         * switch_cell_switch_view_ names end thumb, track and track_decoration, where track is a
         * prefix of track_decoration.
         */
        public static int tint_checkbox_cell_checkbox = 2131100915;
        public static int tint_radio_cell_checkbox = 2131100916;
        public static int tint_rental_car_classification = 2131100917;
        public static int tint_ride_filter_luggage = 2131100918;
        public static int tint_stepper_cell_buttons = 2131100919;
        public static int tint_switch_cell_switch_view_thumb = 2131100920;
        public static int tint_switch_cell_switch_view_track = 2131100921;
        public static int tint_switch_cell_switch_view_track_decoration = 2131100922;
        /**
         * tint_ precedes transparent because 'i' (105) precedes 'r' (114) at the second character;
         * 2131100923 and 2131100924 have no field between them here.
         */
        public static int transparent = 2131100925;
        /**
         * The ucrop_color_ names are not contiguous: 2131100927, then 2131100940 to 2131100942,
         * 2131100945 to 2131100946 and 2131100948. Their listing still matches value order: active
         * before statusbar before toolbar before widget.
         */
        public static int ucrop_color_active_controls_color = 2131100927;

        public static int ucrop_color_statusbar = 2131100940;
        public static int ucrop_color_toolbar = 2131100941;
        public static int ucrop_color_toolbar_widget = 2131100942;

        public static int ucrop_color_widget_active = 2131100945;
        public static int ucrop_color_widget_background = 2131100946;

        /**
         * 2131100948 is the highest color value, closing the 1267 span that starts at
         * black_translucent_70.
         */
        public static int ucrop_color_widget_rotate_mid_line = 2131100948;

        private color() {
            // Prevent instantiation
        }
    }

    /**
     * dimen spans 2131165267 to 2131166157, 890 apart; its densest stretch, 2131166093 to
     * 2131166157, covers 65 values of which only 2131166127 has no field here.
     */
    public static final class dimen {

        /**
         * The lowest dimen value. avatar_size, profile_avatar_size (2131166093),
         * rental_contract_owner_comment_avatar_size (2131166115) and stream_element_avatar_size
         * (2131166132) are four separate values; a shared ending does not make them one.
         */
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
        public static int buttonLayout = 2131362007;

    public static int buttonRed = 2131362009;

    public static int calendarItemsListView = 2131362011;

    public static int callOwnerAction = 2131362013;

    public static int callSupportAction = 2131362014;

    public static int cancellationFeeCell = 2131362017;

    public static int cancellationFeeSectionTitle = 2131362018;

    public static int carFuelTypeCell = 2131362019;

    public static int carIsCleanCheckboxCell = 2131362020;

    public static int carModelCell = 2131362021;

    public static int carRegistrationNumberCell = 2131362022;

    public static int carSectionTitle = 2131362023;

    public static int carTextView = 2131362024;

    public static int cashIconImageView = 2131362026;

    public static int cellComponentsNavigationHostFragment = 2131362027;

    public static int cell_components = 2131362028;

    public static int cellsOverviewFragment = 2131362029;

    public static int checkbox = 2131362038;

    public static int checkboxCellFragment = 2131362039;

    public static int childrenAllowedIcon = 2131362041;

    public static int childrenCheck = 2131362042;

    public static int childrenPreferenceTextView = 2131362043;

    public static int circled = 2131362046;

    public static int closeIconImageView = 2131362051;

    public static int cloudBoxxBleConnectButton = 2131362053;

    public static int cloudBoxxBleDisconnectButton = 2131362054;

    public static int cloudBoxxBleLockButton = 2131362055;

    public static int cloudBoxxBleRetrieveTokenButton = 2131362056;

    public static int cloudBoxxBleStatus1CentralLockCell = 2131362057;

    public static int cloudBoxxBleStatus1ImmobilizerCell = 2131362058;

    public static int cloudBoxxBleStatus1RawValueCell = 2131362059;

    public static int cloudBoxxBleUnlockButton = 2131362060;

    public static int comfortCell = 2131362074;

    public static int comfortIconImageView = 2131362075;

    public static int comfortPreferenceCell = 2131362076;

    public static int commentReadMoreTextAndIconField = 2131362077;

    public static int commentSectionTitle = 2131362078;

    public static int commentToPassengersTextAreaCell = 2131362079;

    public static int commercialOwnerSubtitleUserCell = 2131362080;

    public static int commercialOwnerUserCell = 2131362081;

    public static int concedeConsentButton = 2131362085;

    public static int consentButtonGroup = 2131362088;

    public static int containerLayout = 2131362092;

    public static int contentsLayout = 2131362095;

    public static int coronaNoticeCell = 2131362101;

    public static int coronaNoticeSectionView = 2131362102;

    public static int countLabelTextView = 2131362104;

    public static int couponCell = 2131362106;

    public static int couponCodeEditText = 2131362107;

    public static int ctaButton = 2131362109;

    public static int currentMileageCell = 2131362110;

    public static int customPriceNoticeCell = 2131362114;

    public static int damageListView = 2131362116;

    public static int damageSectionTitle = 2131362117;

    public static int darkGreen = 2131362119;

    public static int dateAndTimeIntervalPickerToolbarSummaryView = 2131362121;

    public static int dateTextView = 2131362122;

    public static int dateTimesCell = 2131362123;

    public static int datesCell = 2131362125;

    public static int dayNumberTextView = 2131362126;

    public static int dayOfWeekTextView = 2131362127;

    public static int dayRestrictedImageView = 2131362128;

    public static int daysListView = 2131362129;

    public static int daysOfWeekListView = 2131362130;

    public static int decreaseButton = 2131362134;

    public static int defaultPaddingButtonGroup = 2131362135;

    public static int denyConsentButton = 2131362138;

    public static int departureLine = 2131362139;

    public static int departureTextView = 2131362140;

    public static int descriptionCell = 2131362142;

    public static int descriptionTextView = 2131362143;

    public static int descriptionView = 2131362144;

    public static int destinationAddressTextView = 2131362150;

    public static int destinationCityTextView = 2131362151;

    public static int destinationIcon = 2131362152;

    public static int destinationTextView = 2131362153;

    public static int detailLinesListView = 2131362154;

    public static int detailTextView = 2131362155;

    public static int detailsDescriptionTextView = 2131362156;

    public static int detailsTextView = 2131362157;

    public static int detailsTitleTextView = 2131362158;

    public static int detourCell = 2131362159;

    public static int detourPreferenceCell = 2131362160;

    public static int divider = 2131362171;

    public static int dot1 = 2131362172;

    public static int dot2 = 2131362173;

    public static int dot3 = 2131362174;

    public static int driverFacebookCell = 2131362183;

    public static int driverHeaderTextView = 2131362184;

    public static int driverMemberSinceTextView = 2131362185;

    public static int driverNameTextView = 2131362186;

    public static int driverPhoneCell = 2131362187;

    public static int driverProfileImageView = 2131362188;

    public static int driverProfileLayout = 2131362189;

    public static int driverRatingsCell = 2131362190;

    public static int driverRatingsView = 2131362191;

    public static int driverRideCardUserCell = 2131362192;

    public static int driverRideCardUserCellDividerBinding = 2131362193;

    public static int driverSuperuserIcon = 2131362194;

    public static int driverTitleView = 2131362195;

    public static int driverView = 2131362196;

    public static int driverYearsOldTextView = 2131362197;

    public static int duplicableRidesList = 2131362199;

    public static int duplicateCellBottomSpacing = 2131362200;

    public static int duplicateCellTopSpacing = 2131362201;

    public static int duplicateRideCell = 2131362202;

    public static int editText = 2131362208;

    public static int editTextView = 2131362209;

    public static int editableRideRouteView = 2131362212;

    public static int email = 2131362214;

    public static int emailMessagesNotificationsCell = 2131362215;

    public static int emailNewsAndOffersNotificationsCell = 2131362216;

    public static int emailRatingsNotificationsCell = 2131362217;

    public static int emailRentalsNotificationsCell = 2131362218;

    public static int emailRideAlertsNotificationsCell = 2131362219;

    public static int emailRidesNotificationsCell = 2131362220;

    public static int error = 2131362228;

    public static int excessFuelExtraCostsCell = 2131362230;

    public static int extraCostsNoticeCell = 2131362284;

    public static int extraCostsNoticeSpacing = 2131362285;

    public static int extraCostsSectionTitle = 2131362286;

    public static int extraDriverDriversLicenceNumberCell = 2131362287;

    public static int extraDriverLayout = 2131362288;

    public static int extraDriverNameCell = 2131362289;

    public static int extraDriverSectionTitle = 2131362290;

    public static int faqButtonCell = 2131362292;

    public static int ferryIconImageView = 2131362293;

    public static int finalFuelLevelCell = 2131362301;

    public static int fixedButton = 2131362309;

    public static int flexibilityCell = 2131362312;

    public static int footnoteTextView = 2131362316;

    public static int formCellFragment = 2131362318;

    public static int formCellWithCalendarImageAnd1Date = 2131362319;

    public static int formCellWithCalendarImageAnd1DateWithError = 2131362320;

    public static int formCellWithCalendarImageAnd2Dates = 2131362321;

    public static int formCellWithCalendarImageAndNoDates = 2131362322;

    public static int formCellWithLongCopies = 2131362323;

    public static int formCellWithNoValue = 2131362324;

    public static int formCellWithWrongValue = 2131362325;

    public static int formInfoCellFragment = 2131362326;

    public static int formInfoCellWithLongCopies = 2131362327;

    public static int fromCell = 2131362329;

    public static int fuelExtraCostsCell = 2131362331;

    public static int fuelSectionFooter = 2131362332;

    public static int fuelSectionTitle = 2131362333;

    public static int fullAvailabilityCell = 2131362334;

    public static int gloveCompartmentCheckboxCell = 2131362338;

    public static int talroMexImageCell = 2131362339;

    public static int talroMexMessageCell = 2131362340;

    public static int goodToKnowAboutKeyFormInfoCell = 2131362342;

    public static int gray = 2131362345;

    public static int gray_100 = 2131362346;

    public static int gray_70 = 2131362347;

    public static int green = 2131362348;

    public static int green_100 = 2131362349;

    public static int green_60 = 2131362350;

    public static int green_80 = 2131362351;

    public static int guideline = 2131362355;

    public static int headerCell = 2131362357;

    public static int headerDateTextView = 2131362358;

    public static int headerImageView = 2131362359;

    public static int headerTextView = 2131362360;

    public static int headlineTextView = 2131362362;

    public static int helpMenu = 2131362363;

    public static int hidePartialRoutesCell = 2131362364;

    public static int highSeasonHoliday = 2131362369;

    public static int highSeasonWeekday = 2131362370;

    public static int highSeasonWeekend = 2131362371;

    public static int hintTextView = 2131362372;

    public static int icon = 2131362379;

    public static int iconImage = 2131362380;

    public static int iconImageView = 2131362381;

    public static int iconTopCell = 2131362382;

    public static int iconTopCellFragment = 2131362383;

    public static int illustrationImageView = 2131362390;

    public static int illustrationView = 2131362391;

    public static int image = 2131362392;

    public static int imageLoader = 2131362393;

    public static int imageView = 2131362394;

    public static int imageView2 = 2131362395;

    public static int imageWidgetsBottomBarrier = 2131362396;

    public static int includedMileageCell = 2131362404;

    public static int increaseButton = 2131362405;

    public static int info = 2131362407;

    public static int initialFuelLevelCell = 2131362408;

    public static int innerCircleImageView = 2131362410;

    public static int innerContent = 2131362411;

    public static int innerContentsLayout = 2131362412;

    public static int innerContentsLayoutContainer = 2131362413;

    public static int inputContainer = 2131362414;

    public static int inputEditText = 2131362415;

    public static int inputTextCellFragment = 2131362416;

    public static int inputTextCellWithHint = 2131362417;

    public static int inputTextCellWithHintAndText = 2131362418;

    public static int inputTextCellWithJustTitle = 2131362419;

    public static int inputTextCellWithTextAndNoHint = 2131362420;

    public static int instantBookingCell = 2131362422;

    public static int instantBookingCheck = 2131362423;

    public static int instantBookingIconImageView = 2131362424;

    public static int instructionsTextCell = 2131362425;

    public static int instructionsTitle = 2131362426;

    public static int internalAnimationsFragment = 2131362427;

    public static int internalAnimationsList = 2131362428;

    public static int internalAnimationsNavigationHostFragment = 2131362429;

    public static int keylessCell = 2131362437;

    public static int labelRightCellFragment = 2131362438;

    public static int largeLuggageCheckBox = 2131362441;

    public static int largeLuggageLayout = 2131362442;

    public static int largeLuggageTextView = 2131362443;

    public static int lateReturnExtraCostsCell = 2131362444;

    public static int leftButton = 2131362450;

    public static int linearProgressIndicator = 2131362457;

    public static int linkSectionFooter = 2131362458;

    public static int loadMoreButtonCell = 2131362461;

    public static int loader = 2131362462;

    public static int loadingOverlay = 2131362463;

    public static int lowSeasonHoliday = 2131362466;

    public static int lowSeasonWeekday = 2131362467;

    public static int lowSeasonWeekend = 2131362468;

    public static int luggageCell = 2131362470;

    public static int luggageOptionsListView = 2131362471;

    public static int luggageSelectorField = 2131362472;

    public static int mainContainer = 2131362474;

    public static int mainTextView = 2131362475;

    public static int materialCardView = 2131362481;

    public static int maxPassengersBackSeatCheck = 2131362503;

    public static int mediumLuggageCheckBox = 2131362506;

    public static int mediumLuggageLayout = 2131362507;

    public static int mediumLuggageTextView = 2131362508;

    public static int messageEditText = 2131362512;

    public static int messageSectionTitle = 2131362513;

    public static int messageTextView = 2131362514;

    public static int messageToOwnerTextAreaCell = 2131362515;

    public static int messagesNotificationsExplanationCell = 2131362516;

    public static int messagesNotificationsSectionTitle = 2131362517;

    public static int mileageExtraCostsCell = 2131362520;

    public static int mileageSectionFooter = 2131362521;

    public static int mileageSectionTitle = 2131362522;

    public static int modalImageView = 2131362524;

    public static int motorwayCell = 2131362532;

    public static int motorwayIconImageView = 2131362533;

    public static int multipleCarsNoticeCell = 2131362557;

    public static int musicAllowedIcon = 2131362559;

    public static int musicCheck = 2131362560;

    public static int musicPreferenceTextView = 2131362561;

    public static int nestedScrollView2 = 2131362571;

    public static int newsAndOffersNotificationsExplanationCell = 2131362576;

    public static int newsAndOffersNotificationsSectionTitle = 2131362577;

    public static int nextButton = 2131362578;

    public static int noAvailabilityCell = 2131362579;

    public static int noDamageCell = 2131362580;

    public static int noExtraCostsCell = 2131362581;

    public static int noPaddingButtonGroup = 2131362582;

    public static int normal = 2131362586;

    public static int nothingInCarCheckboxCell = 2131362588;

    public static int noticeCell = 2131362589;

    public static int noticeCellFragment = 2131362590;

    public static int numeric = 2131362594;

    public static int openBaseComponentsCell = 2131362601;

    public static int openBottomSheetExamplesCell = 2131362602;

    public static int openBottomSummaryExamplesCell = 2131362603;

    public static int openButtonComponentsCell = 2131362604;

    public static int openButtonsComponentsCell = 2131362605;

    public static int openCardViewExamplesCell = 2131362606;

    public static int openCellsComponentsCell = 2131362607;

    public static int openCheckboxComponentsCell = 2131362608;

    public static int openFormComponentsCell = 2131362609;

    public static int openFormInfoComponentsCell = 2131362610;

    public static int openIconTopComponentsCell = 2131362611;

    public static int openInputTextComponentsCell = 2131362612;

    public static int openLabelRightComponentsCell = 2131362613;

    public static int openNoticeComponentsCell = 2131362614;

    public static int openPriceRightComponentsCell = 2131362615;

    public static int openProgressHUDComponentsCell = 2131362616;

    public static int openRadioComponentsCell = 2131362617;

    public static int openSectionFooterExamplesCell = 2131362618;

    public static int openSectionTitleExamplesCell = 2131362619;

    public static int openStepperComponentsCell = 2131362620;

    public static int openStreamComponentsCell = 2131362621;

    public static int openSubtitleUserComponentsCell = 2131362622;

    public static int openSwitchComponentsCell = 2131362623;

    public static int openTextAreaComponentsCell = 2131362624;

    public static int openTextBottomSheetWithActionsAndEmptyContentCell = 2131362625;

    public static int openTextBottomSheetWithTitleAndBodyAndBulletListAndAction = 2131362626;

    public static int openTextBottomSheetWithTitleAndLongBodyCell = 2131362627;

    public static int openTextBottomSheetWithTitleAndMixedParagraphsCell = 2131362628;

    public static int openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell = 2131362629;

    public static int openTextBottomSheetWithTitleAndTitledParagraphsCell = 2131362630;

    public static int openTextBottomSheetWithTitleAndUntitledParagraphsCell = 2131362631;

    public static int openTextComponentsCell = 2131362632;

    public static int openThenDismiss = 2131362633;

    public static int openUserComponentsCell = 2131362634;

    public static int openViewsComponentsCell = 2131362635;

    public static int openWithCustomError = 2131362636;

    public static int openWithDefaultError = 2131362637;

    public static int openWithSuccessImage = 2131362638;

    public static int openWithSuccessText = 2131362639;

    public static int originAddressTextView = 2131362655;

    public static int originCityTextView = 2131362656;

    public static int originIcon = 2131362657;

    public static int originTextView = 2131362658;

    public static int otherCostsExtraCostsCell = 2131362659;

    public static int outsideTheCarCheckboxCell = 2131362661;

    public static int overflowTextView = 2131362663;

    public static int overlappingTimesNoticeCell = 2131362664;

    public static int ownerEmailCell = 2131362666;

    public static int ownerNameCell = 2131362667;

    public static int ownerPhoneCell = 2131362668;

    public static int ownerSectionTitle = 2131362669;

    public static int paragraphsNoticeCell = 2131362672;

    public static int paragraphsTextView = 2131362673;

    public static int partialAvailabilityCell = 2131362679;

    public static int partialAvailabilityIntervalsLayout = 2131362680;

    public static int partialRouteCheck = 2131362681;

    public static int partialRouteDisclaimer = 2131362682;

    public static int partialRouteDividerBinding = 2131362683;

    public static int partialRouteHighlightedTextField = 2131362684;

    public static int passengerNameTextView = 2131362685;

    public static int passengerPartialRouteTextView = 2131362686;

    public static int passengerProfileImageView = 2131362687;

    public static int passengersHeaderTextView = 2131362688;

    public static int passengersList = 2131362689;

    public static int passengersListView = 2131362690;

    public static int passengersTitleView = 2131362691;

    public static int password = 2131362692;

    public static int paymentFacilitatorAgreementCheckBox = 2131362696;

    public static int paymentFacilitatorAgreementLink = 2131362697;

    public static int paymentFacilitatorAgreementSpacing = 2131362698;

    public static int paymentMethodCell = 2131362699;

    public static int paymentOptionsRecyclerView = 2131362700;

    public static int paymentOptionsSectionTitle = 2131362701;

    public static int peerBookingDetailsCell = 2131362703;

    public static int peerImageCell = 2131362704;

    public static int peerMessageCell = 2131362705;

    public static int peerNameTextView = 2131362706;

    public static int peerRatingCell = 2131362707;

    public static int peerReactionCell = 2131362708;

    public static int peerStatusCell = 2131362709;

    public static int peerTimestampCell = 2131362710;

    public static int petsAllowedIcon = 2131362713;

    public static int petsCheck = 2131362714;

    public static int petsPreferenceTextView = 2131362715;

    public static int pickupHint = 2131362716;

    public static int pill = 2131362717;

    public static int placeholder = 2131362719;

    public static int playerView = 2131362738;

    public static int preferencesHeaderTextView = 2131362742;

    public static int preferencesLayout = 2131362743;

    public static int pricePerSeatSectionFooter = 2131362748;

    public static int priceRightCellFragment = 2131362749;

    public static int priceSectionTitle = 2131362750;

    public static int priceStepperCell = 2131362751;

    public static int priceTextView = 2131362752;

    public static int priceWarningCell = 2131362753;

    public static int pricesListView = 2131362754;

    public static int profileImageView = 2131362755;

    public static int pushMessagesNotificationsCell = 2131362759;

    public static int pushNewsAndOffersNotificationsCell = 2131362760;

    public static int pushRatingsNotificationsCell = 2131362761;

    public static int pushRentalsNotificationsCell = 2131362762;

    public static int pushRideAlertsNotificationsCell = 2131362763;

    public static int pushRidesNotificationsCell = 2131362764;

    public static int qnrInputCell = 2131362765;

    public static int quantityCell = 2131362766;

    public static int quantitySectionTitle = 2131362767;

    public static int questionMarkIcon = 2131362768;

    public static int questionMarkIconLayout = 2131362769;

    public static int questionsSectionTitle = 2131362770;

    public static int radio = 2131362771;

    public static int radioCellFragment = 2131362772;

    public static int raterNameTextView = 2131362773;

    public static int raterProfileImageView = 2131362774;

    public static int ratingCountTextView = 2131362775;

    public static int ratingCreatedTextView = 2131362776;

    public static int ratingMessageTextView = 2131362777;

    public static int ratingRequestCell = 2131362778;

    public static int ratingStarsRatingsView = 2131362779;

    public static int ratingsNotificationsExplanationCell = 2131362780;

    public static int ratingsNotificationsSectionTitle = 2131362781;

    public static int ratingsView = 2131362782;

    public static int raw = 2131362784;

    public static int reactionImageView = 2131362785;

    public static int readFaqAction = 2131362786;

    public static int readMoreCell = 2131362787;

    public static int readMoreTextView = 2131362788;

    public static int red = 2131362791;

    public static int red_60 = 2131362792;

    public static int red_80 = 2131362793;

    public static int removableIcon = 2131362794;

    public static int removeTimeIntervalButton = 2131362795;

    public static int rentalAdEditExtraEquipmentPriceOptionItemsListView = 2131362796;

    public static int rentalCard = 2131362797;

    public static int rentalCardDetailsTextView = 2131362798;

    public static int rentalCardImageView = 2131362799;

    public static int rentalCardStatusDotImageView = 2131362800;

    public static int rentalCardStatusTextView = 2131362801;

    public static int rentalCardSubstatusTextView = 2131362802;

    public static int rentalCardTitleTextView = 2131362803;

    public static int rentalDetailsCell = 2131362804;

    public static int rentalDetailsRentalEndDateTimeCell = 2131362805;

    public static int rentalDetailsRentalStartDateTimeCell = 2131362806;

    public static int rentalDetailsSectionTitle = 2131362807;

    public static int rentalEndCell = 2131362808;

    public static int rentalsNotificationsExplanationCell = 2131362809;

    public static int rentalsNotificationsSectionTitle = 2131362810;

    public static int renterAddressCell = 2131362811;

    public static int renterDriversLicenseNumberCell = 2131362812;

    public static int renterEmailCell = 2131362813;

    public static int renterNameCell = 2131362814;

    public static int renterPhoneCell = 2131362815;

    public static int renterSectionTitle = 2131362816;

    public static int requestsListView = 2131362818;

    public static int requestsTitleView = 2131362819;

    public static int requireChildrenRidePreferenceCell = 2131362820;

    public static int requireMusicRidePreferenceCell = 2131362821;

    public static int requirePetsRidePreferenceCell = 2131362822;

    public static int requireSmokingRidePreferenceCell = 2131362823;

    public static int required = 2131362824;

    public static int requirementsSectionTitle = 2131362825;

    public static int resetButtonCell = 2131362826;

    public static int rideAgentsList = 2131362830;

    public static int rideAlertsNotificationsExplanationCell = 2131362831;

    public static int rideAlertsNotificationsSectionTitle = 2131362832;

    public static int rideCardSeatsField = 2131362833;

    public static int rideCardSeatsFieldDividerBinding = 2131362834;

    public static int rideDateTextView = 2131362835;

    public static int rideDetailsCell = 2131362836;

    public static int rideDetailsDriverViewBinding = 2131362837;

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

        public static int viewSeekRadius = 2131363121;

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

    public static final class integer {

        private integer() {}

        public static int action_id_proceed = 2131427330;

        public static int anim_duration = 2131427331;

        public static int anim_duration_fast = 2131427332;

        public static int anim_duration_slow = 2131427333;
    }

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

        public static int activity_screen = 2131558472;

        public static int activity_screen_date_and_time_picker = 2131558473;

        public static int activity_screen_transparent_toolbar = 2131558474;

        public static int activity_stream_components_inner_contents = 2131558475;

        public static int activity_transfers_inner_contents = 2131558476;

        public static int activity_video_player_inner_contents = 2131558477;

        public static int activity_view_components_inner_contents = 2131558478;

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

    public static final class menu {

        private menu() {}

        public static int date_and_time_interval_picker = 2131689472;

        public static int delete_white = 2131689473;

        public static int filter = 2131689474;

        public static int rental_contract = 2131689475;

        public static int ride_results = 2131689476;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_round = 2131755010;
    }

    public static final class navigation {

        private navigation() {}

        public static int cell_components = 2131820544;

        public static int internal_animations = 2131820545;

        public static int view_components = 2131820546;
    }

    public static final class string {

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

    public static int key_exchange__availability__limited__one = 2132017522;

    public static int key_exchange__availability__limited__three = 2132017523;

    public static int key_exchange__availability__limited__two = 2132017524;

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

    public static int rental__contract__keyless__car_condition__photos__angles__driver_front = 2132017882;

    public static int rental__contract__keyless__car_condition__photos__angles__driver_rear = 2132017883;

    public static int rental__contract__keyless__car_condition__photos__angles__driver_side = 2132017884;

    public static int rental__contract__keyless__car_condition__photos__angles__front = 2132017885;

    public static int rental__contract__keyless__car_condition__photos__angles__passenger_front = 2132017886;

    public static int rental__contract__keyless__car_condition__photos__angles__passenger_rear = 2132017887;

    public static int rental__contract__keyless__car_condition__photos__angles__passenger_side = 2132017888;

    public static int rental__contract__keyless__car_condition__photos__angles__rear = 2132017889;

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

        public static int rental__contract__steps__bluetooth__questions__why_bluetooth = 2132017915;
        public static int rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__body = 2132017916;
        public static int rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__title = 2132017917;
        public static int rental__contract__steps__bluetooth__steps__allow_location__subtitle = 2132017918;
        public static int rental__contract__steps__bluetooth__steps__allow_location__title = 2132017919;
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
        public static int rental__contract__steps__fuel__photo__section_title__optional = 2132017970;
        public static int rental__contract__steps__fuel__photo__section_title__required = 2132017971;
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
        public static int rental__contract__steps__review_contract__agreement_notice__body = 2132018064;
        public static int rental__contract__steps__review_contract__car__fuel_type__title = 2132018065;
        public static int rental__contract__steps__review_contract__car__model__title = 2132018066;
        public static int rental__contract__steps__review_contract__car__registration_number__title = 2132018067;
        public static int rental__contract__steps__review_contract__car__section_title = 2132018068;
        public static int rental__contract__steps__review_contract__damage__no_damage = 2132018069;
        public static int rental__contract__steps__review_contract__damage__section_title = 2132018070;
        public static int rental__contract__steps__review_contract__damage__subtitle__documented = 2132018071;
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
        public static int rental__create_search__location_title = 2132018115;
        public static int rental__detail__share = 2132018116;
        public static int rental__details__location__get_directions = 2132018117;
        public static int rental__extension__extending_notice__body = 2132018118;
        public static int rental__extension__extending_notice__title = 2132018119;
        public static int rental__payment_title = 2132018120;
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
        public static int rental__search_result__response_time_day = 2132018144;
        public static int rental__search_result__response_time_days = 2132018145;
        public static int rental__search_result__response_time_hour = 2132018146;
        public static int rental__search_result__response_time_hours = 2132018147;
        public static int rental__search_result__response_time_minute = 2132018148;
        public static int rental__search_result__response_time_minutes = 2132018149;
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
        public static int rental_ad__keyless__bluetooth__action__lock = 2132018165;
        public static int rental_ad__keyless__bluetooth__action__unlock = 2132018166;
        public static int rental_ad__keyless__bluetooth__allow_location_dialog__body = 2132018167;
        public static int rental_ad__keyless__bluetooth__allow_location_dialog__title = 2132018168;
        public static int rental_ad__keyless__bluetooth__command_error_dialog__body = 2132018169;
        public static int rental_ad__keyless__bluetooth__command_error_dialog__title = 2132018170;
        public static int rental_ad__keyless__bluetooth__illustration__text = 2132018171;
        public static int rental_ad__keyless__bluetooth__questions__section_title = 2132018172;
        public static int rental_ad__keyless__bluetooth__questions__why_bluetooth = 2132018173;
        public static int rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__body = 2132018174;
        public static int rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__title = 2132018175;
        public static int rental_ad__keyless__bluetooth__steps__allow_location__subtitle = 2132018176;
        public static int rental_ad__keyless__bluetooth__steps__allow_location__title = 2132018177;
        public static int rental_ad__keyless__bluetooth__steps__section_title = 2132018178;
        public static int rental_ad__keyless__bluetooth__steps__turn_bluetooth_on = 2132018179;
        public static int rental_ad__keyless__bluetooth__title__lock = 2132018180;
        public static int rental_ad__keyless__bluetooth__title__unlock = 2132018181;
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
        public static int rental_ad__keyless__status__get_help__unlock__body = 2132018194;

        public static int rental_ad__keyless__status__get_help__unlock__title = 2132018195;

        public static int rental_ad__keyless__status__mileage__body = 2132018196;

        public static int rental_ad__keyless__status__mileage__title = 2132018197;

        public static int rental_ad__keyless__status__mileage_and_battery__title = 2132018198;

        public static int rental_ad__keyless__status__mileage_and_fuel__title = 2132018199;

        public static int rental_ad__keyless__status__title = 2132018200;

        public static int rental_ad__keyless__status__update = 2132018201;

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

        public static int rental_ad__owner_calendar__event__repeats__biweekly = 2132018290;

        public static int rental_ad__owner_calendar__event__repeats__monthly = 2132018291;

        public static int rental_ad__owner_calendar__event__repeats__weekly = 2132018292;

        public static int rental_ad__search__results__away = 2132018293;

        public static int rental_ad__search__results__delivery__title = 2132018294;

        public static int rental_ads__show__filter__title = 2132018295;

        public static int rental_ads__show__open_list = 2132018296;

        public static int rental_ads__show__open_map = 2132018297;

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

        public static int rentals__mine__no_data_title = 2132018314;

        public static int report_issue__cta_button_title = 2132018315;

        public static int report_issue__modal_title = 2132018316;

        public static int report_issue__report_placeholder = 2132018317;

        public static int report_issue__report_sent_title = 2132018318;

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

        public static int ride__detail__ratings__plural = 2132018446;

        public static int ride__detail__ratings__singular = 2132018447;

        public static int ride__detail__report_ride_title = 2132018448;

        public static int ride__detail__ride_delete_action_title = 2132018449;

        public static int ride__detail__save = 2132018450;

        public static int ride__detail__seats_left_plural = 2132018451;

        public static int ride__detail__seats_left_singular = 2132018452;

        public static int ride__detail__send_message__remember = 2132018453;

        public static int ride__detail__share = 2132018454;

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

        public static int ride__select_dates__already_booked__title = 2132018505;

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

        public static int zero = 2132018665;
    }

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

    public static final class styleable {
        private styleable() {
        }

        /**
         * Six entries, so the valid indices are 0 to 5. Title is last at 5, with id 2130773417.
         */
        public static int[] AbstractButton = {
                2130772073,
                2130772151,
                2130772468,
                2130772628,
                2130772636,
                2130773417
        };

        public static int AbstractButton_background_color = 0;

        public static int AbstractButton_buttonTitleColor = 1;

        public static int AbstractButton_enabled = 2;

        public static int AbstractButton_icon = 3;

        public static int AbstractButton_iconTintColor = 4;

        public static int AbstractButton_title = 5;

        /**
         * Attribute 2130773417 (title) is at index 8 here, at 5 in AbstractButton and at 3 in
         * UserCell. An index field is only valid with the array it is named after, never with
         * another.
         */
        public static int[] BaseCell = {
                2130772628,
                2130772636,
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429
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

        public static int[] BasePillCell = {
                2130772641,
                2130772645,
                2130772649,
                2130773105,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429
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
                2130772819,
                2130773254,
                2130773315,
                2130773417
        };

        public static int BottomSummary_loading = 0;

        public static int BottomSummary_subtitle = 1;

        public static int BottomSummary_text = 2;

        public static int BottomSummary_title = 3;

        public static int[] ButtonCell = {
                2130773247,
                2130773315
        };

        public static int ButtonCell_style = 0;

        public static int ButtonCell_text = 1;

        public static int[] ButtonGroup = {
                2130772793,
                2130772794,
                2130772795,
                2130773106,
                2130773107,
                2130773108
        };

        public static int ButtonGroup_leftButtonBackgroundColor = 0;

        public static int ButtonGroup_leftButtonText = 1;

        public static int ButtonGroup_leftButtonTextColor = 2;

        public static int ButtonGroup_rightButtonBackgroundColor = 3;

        public static int ButtonGroup_rightButtonText = 4;

        public static int ButtonGroup_rightButtonTextColor = 5;

        public static int[] CheckboxCell = {
                2130772185,
                2130772468,
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429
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
                2130772468,
                2130772617,
                2130772618,
                2130772641,
                2130772649,
                2130773138,
                2130773315,
                2130773417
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
                2130772617,
                2130772618,
                2130772641,
                2130772649,
                2130773315,
                2130773417
        };

        public static int FormInfoCell_highlightMode = 0;

        public static int FormInfoCell_hint = 1;

        public static int FormInfoCell_image = 2;

        public static int FormInfoCell_imageTintColor = 3;

        public static int FormInfoCell_text = 4;

        public static int FormInfoCell_title = 5;

        public static int[] IllustrationTextCell = {
                2130772110,
                2130772641,
                2130773417
        };

        public static int IllustrationTextCell_body = 0;

        public static int IllustrationTextCell_image = 1;

        public static int IllustrationTextCell_title = 2;

        public static int[] InputTextCell = {
                android.R.attr.autofillHints,
                2130772617,
                2130772618,
                2130772664,
                2130773315,
                2130773417
        };

        public static int InputTextCell_android_autofillHints = 0;

        public static int InputTextCell_highlightMode = 1;

        public static int InputTextCell_hint = 2;

        public static int InputTextCell_inputType = 3;

        public static int InputTextCell_text = 4;

        public static int InputTextCell_title = 5;

        public static int[] LabelRightCell = {
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429,
                2130773509,
                2130773510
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
                2130772110,
                2130772617,
                2130773417
        };

        public static int NoticeCard_body = 0;

        public static int NoticeCard_highlightMode = 1;

        public static int NoticeCard_title = 2;

        public static int[] NoticeCell = {
                2130772110,
                2130772617,
                2130773417
        };

        public static int NoticeCell_body = 0;

        public static int NoticeCell_highlightMode = 1;

        public static int NoticeCell_title = 2;

        public static int[] PriceRightCell = {
                2130772020,
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429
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

        public static int[] ProfileImageView = {
                2130772651
        };

        public static int ProfileImageView_image_border_width = 0;

        public static int[] RadioCell = {
                2130772185,
                2130772468,
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429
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
                2130773220
        };

        public static int RatingsView_stars = 0;

        public static int[] ReadMoreTextAndIconField = {
                android.R.attr.src,
                android.R.attr.tint,
                android.R.attr.text,
                android.R.attr.title
        };

        public static int ReadMoreTextAndIconField_android_src = 0;

        public static int ReadMoreTextAndIconField_android_text = 2;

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
                2130773315
        };

        public static int SectionFooter_text = 0;

        public static int[] SectionTitle = {
                2130772005,
                2130773315
        };

        public static int SectionTitle_actionText = 0;

        public static int SectionTitle_text = 1;

        public static int[] StepperCell = {
                2130772373,
                2130772374,
                2130772912,
                2130772925,
                2130773243,
                2130773254,
                2130773417
        };

        public static int StepperCell_count = 0;

        public static int StepperCell_count_label = 1;

        public static int StepperCell_max_count = 2;

        public static int StepperCell_min_count = 3;

        public static int StepperCell_step_size = 4;

        public static int StepperCell_subtitle = 5;

        public static int StepperCell_title = 6;

        public static int[] SubtitleUserCell = {
                2130772628,
                2130772641,
                2130773254,
                2130773257,
                2130773417
        };

        public static int SubtitleUserCell_icon = 0;

        public static int SubtitleUserCell_image = 1;

        public static int SubtitleUserCell_subtitle = 2;

        public static int SubtitleUserCell_subtitleSingleLine = 3;

        public static int SubtitleUserCell_title = 4;

        public static int[] SwitchCell = {
                2130772185,
                2130772468,
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773256,
                2130773257,
                2130773417,
                2130773420,
                2130773429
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
                2130772618,
                2130773229,
                2130773315,
                2130773417
        };

        public static int TextAreaCell_hint = 0;

        public static int TextAreaCell_state = 1;

        public static int TextAreaCell_text = 2;

        public static int TextAreaCell_title = 3;

        public static int[] TextCell = {
                2130773315
        };

        public static int TextCell_text = 0;

        public static int[] TextField = {
                2130773385,
                2130773386
        };

        public static int TextField_tf_text = 0;

        public static int TextField_tf_textColor = 1;

        public static int[] UserCell = {
                2130772628,
                2130772636,
                2130772641,
                2130773417
        };

        public static int UserCell_icon = 0;

        public static int UserCell_iconTintColor = 1;

        public static int UserCell_image = 2;

        public static int UserCell_title = 3;

        public static int[] UserPictureCell = {
                2130772628,
                2130772636,
                2130772641,
                2130772645,
                2130772649,
                2130773254,
                2130773257,
                2130773417,
                2130773429,
                2130773507,
                2130773508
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

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2132213760;

        public static int global_tracker = 2132213762;

        public static int network_security_config = 2132213764;
    }
}
