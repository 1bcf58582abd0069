package dk.talromex;

/** @noinspection ALL*/
public final class AppResources {
  /**
   * Holds the integer ids used to look up views and other items by number. Every value in the
   * table is distinct; two fields with the same number could not be told apart in a lookup by id.
   * All fields are public, static and non-final, so none is a compile-time constant. The compiler
   * cannot inline them, and they cannot be case labels in a switch, so compare them with if/else
   * instead. Any code can also assign a field, and later reads see the new value.
   */
  public static final class id {
    /**
     * Fields are listed in ascending name order, and the values rise with them, from 2131362009
     * here to 2131362837 at the end. The numbers are not contiguous: buttonRed is 2131362009 but
     * the next field is 2131362011. A new id cannot be derived by adding one to a neighbour.
     */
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

    /**
     * Names sort by character code, not case-insensitively. cellComponentsNavigationHostFragment
     * (2131362027) comes before cell_components (2131362028) because 'C' sorts before '_'. The
     * underscore is part of the field name, and every reference must spell it exactly.
     */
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

    /**
     * dot1, dot2 and dot3 hold consecutive values, 2131362172 to 2131362174, only because no other
     * name sorts between them. Treat each as a separate field, not as dot1 plus an offset.
     */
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

    /**
     * Gaps can be large. excessFuelExtraCostsCell is 2131362230 and extraCostsNoticeCell is
     * 2131362284, 54 apart, with no field in between. The table records only these names, so a
     * number missing here does not show that it is unused.
     */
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

    /**
     * Numeric suffixes also sort as characters. gray_100 (2131362346) comes before gray_70
     * (2131362347) because '1' sorts before '7'. The same holds for green_100, green_60 and
     * green_80 below, and for red_60 and red_80. Place a new suffixed name by character order, not
     * by the size of its number.
     */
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

    /**
     * imageView2 directly follows imageView, 2131362394 then 2131362395, because a name that is a
     * prefix of another sorts first.
     */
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

  }
}
