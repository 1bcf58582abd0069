/*
 * Builds a static, nested catalogue of image assets, where every property is an Asset pairing a
 * short kebab-case name with an id from ComponentResourceIds.drawable. The object nesting mirrors
 * the id. The object path is written in snake case and joined with double underscores, then
 * followed by the snake-case form of the name, so Assets.Rental.Battery.low carries the id
 * rental__battery__low. Nothing here computes the id from the name, because both are written out
 * for each entry, so renaming one side leaves the other unchanged. Kotlin initializes each nested
 * object on its first access, creating all Asset instances of that object together. No object
 * refers to another.
 */
package dk.talromex.components.assets

import dk.talromex.components.ComponentResourceIds

/**
 * Silences unused-declaration warnings for every entry below. It has no effect at run time, so
 * removing it only brings back warnings for entries that no code in the module references.
 */
@Suppress("unused")
object Assets {

    /**
     * Entries here are one level deep, so each id has a single account__ prefix. For example,
     * earnPoints is named earn-points and maps to account__earn_points, with the hyphen turned
     * into an underscore.
     */
    object Account {
        /**
         * The property repeats the object's name, which doubles the id segment to
         * account__account. PointingLady.pointingLady, NewsletterConsent.newsletterConsent,
         * Rental.Bluetooth.bluetooth, Search.search and Welcome.welcome follow the same pattern.
         */
        val account = Asset("account", ComponentResourceIds.drawable.account__account)
        val acknowledgements = Asset("acknowledgements", ComponentResourceIds.drawable.account__acknowledgements)
        val balance = Asset("balance", ComponentResourceIds.drawable.account__balance)
        val consent = Asset("consent", ComponentResourceIds.drawable.account__consent)
        val earnPoints = Asset("earn-points", ComponentResourceIds.drawable.account__earn_points)
        val envelope = Asset("envelope", ComponentResourceIds.drawable.account__envelope)
        val help = Asset("help", ComponentResourceIds.drawable.account__help)
        val internal = Asset("internal", ComponentResourceIds.drawable.account__internal)
        val keyless = Asset("keyless", ComponentResourceIds.drawable.account__keyless)
        val legal = Asset("legal", ComponentResourceIds.drawable.account__legal)
        val paymentCard = Asset("payment-card", ComponentResourceIds.drawable.account__payment_card)
        val percentage = Asset("percentage", ComponentResourceIds.drawable.account__percentage)
        /**
         * The name privacy-policy also appears under NewsletterConsent. Name strings are therefore
         * not unique across the catalogue, and only the ids account__privacy_policy and
         * newsletter_consent__privacy_policy tell the two apart.
         */
        val privacyPolicy = Asset("privacy-policy", ComponentResourceIds.drawable.account__privacy_policy)
        /**
         * Uses the plural ride-alerts, while EmptyState and Navigation.TopBar use ride-alert. All
         * three ids differ.
         */
        val rideAlerts = Asset("ride-alerts", ComponentResourceIds.drawable.account__ride_alerts)
        val subscription = Asset("subscription", ComponentResourceIds.drawable.account__subscription)
        val support = Asset("support", ComponentResourceIds.drawable.account__support)
        val swap = Asset("swap", ComponentResourceIds.drawable.account__swap)
        val taxes = Asset("taxes", ComponentResourceIds.drawable.account__taxes)
        val terms = Asset("terms", ComponentResourceIds.drawable.account__terms)
        val trash = Asset("trash", ComponentResourceIds.drawable.account__trash)
    }

    /**
     * Mixes a direct entry with a nested object, so ids at two depths share the avatar__ prefix:
     * background160 gives avatar__background_160, and Rounded.w32 gives avatar__rounded__w32.
     */
    object Avatar {
        /**
         * Digits are split from the word by a hyphen in the name and by an underscore in the id,
         * so background160 becomes background-160 and avatar__background_160.
         */
        val background160 = Asset("background-160", ComponentResourceIds.drawable.avatar__background_160)
        object Rounded {
            // Here the digits stay attached. The name w32 equals the property name, and the id
            // ends in w32 with no separator, unlike background-160 above.
            val w32 = Asset("w32", ComponentResourceIds.drawable.avatar__rounded__w32)
            val w35 = Asset("w35", ComponentResourceIds.drawable.avatar__rounded__w35)
            val w48 = Asset("w48", ComponentResourceIds.drawable.avatar__rounded__w48)
        }
    }

    /**
     * Holds no entries directly. Each nested object adds a second prefix, as in
     * component__stepper__plus.
     */
    object Component {
        object BottomSheet {
            /**
             * The name close also exists in Navigation.TopBar, and the ids
             * component__bottom_sheet__close and navigation__top_bar__close keep them apart.
             */
            val close = Asset("close", ComponentResourceIds.drawable.component__bottom_sheet__close)
        }
        object BottomSummary {
            val arrow = Asset("arrow", ComponentResourceIds.drawable.component__bottom_summary__arrow)
        }
        object Camera {
            val rotate = Asset("rotate", ComponentResourceIds.drawable.component__camera__rotate)
            val shutter = Asset("shutter", ComponentResourceIds.drawable.component__camera__shutter)
            /**
             * Sits three levels deep, with Component, Camera and Flash each adding a prefix, so
             * off maps to component__camera__flash__off.
             */
            object Flash {
                val off = Asset("off", ComponentResourceIds.drawable.component__camera__flash__off)
                val on = Asset("on", ComponentResourceIds.drawable.component__camera__flash__on)
            }
        }
        object CameraPlaceholder {
            /**
             * Shares the name plus with Stepper.plus. The two are distinct only through their ids,
             * component__camera_placeholder__plus and component__stepper__plus.
             */
            val plus = Asset("plus", ComponentResourceIds.drawable.component__camera_placeholder__plus)
        }
        object Checkmark {
            /**
             * The pair selected and unselected recurs in Radio and in Navigation.Rental.Favorite,
             * and each pair is told apart only by its id prefix.
             */
            val selected = Asset("selected", ComponentResourceIds.drawable.component__checkmark__selected)
            val unselected = Asset("unselected", ComponentResourceIds.drawable.component__checkmark__unselected)
        }
        object InputCell {
            val arrow = Asset("arrow", ComponentResourceIds.drawable.component__input_cell__arrow)
        }
        /**
         * This object name enters the id one capital at a time, so ProgressHUD becomes
         * progress_h_u_d rather than progress_hud, as in component__progress_h_u_d__error. By
         * contrast, the object UI becomes the single segment ui.
         */
        object ProgressHUD {
            val error = Asset("error", ComponentResourceIds.drawable.component__progress_h_u_d__error)
            val success = Asset("success", ComponentResourceIds.drawable.component__progress_h_u_d__success)
        }
        object Radio {
            val selected = Asset("selected", ComponentResourceIds.drawable.component__radio__selected)
            val unselected = Asset("unselected", ComponentResourceIds.drawable.component__radio__unselected)
        }
        object SectionTitle {
            val info = Asset("info", ComponentResourceIds.drawable.component__section_title__info)
        }
        object Stepper {
            val minus = Asset("minus", ComponentResourceIds.drawable.component__stepper__minus)
            val plus = Asset("plus", ComponentResourceIds.drawable.component__stepper__plus)
        }
    }

    /**
     * Camel-case object names turn into snake case in the id, so EmptyState contributes
     * empty_state__, and rentalAdSearch, named rental-ad-search, becomes
     * empty_state__rental_ad_search.
     */
    object EmptyState {
        val error = Asset("error", ComponentResourceIds.drawable.empty_state__error)
        val favoriteCars = Asset("favorite-cars", ComponentResourceIds.drawable.empty_state__favorite_cars)
        val inbox = Asset("inbox", ComponentResourceIds.drawable.empty_state__inbox)
        val keylessCarView = Asset("keyless-car-view", ComponentResourceIds.drawable.empty_state__keyless_car_view)
        val payout = Asset("payout", ComponentResourceIds.drawable.empty_state__payout)
        val rentalAdSearch = Asset("rental-ad-search", ComponentResourceIds.drawable.empty_state__rental_ad_search)
        val rentals = Asset("rentals", ComponentResourceIds.drawable.empty_state__rentals)
        /**
         * Exists alongside rentals as a separate entry with its own id,
         * empty_state__rentals_owner. Choosing between the two is left to callers.
         */
        val rentalsOwner = Asset("rentals-owner", ComponentResourceIds.drawable.empty_state__rentals_owner)
        val rideAlert = Asset("ride-alert", ComponentResourceIds.drawable.empty_state__ride_alert)
        val rideSearch = Asset("ride-search", ComponentResourceIds.drawable.empty_state__ride_search)
        val rides = Asset("rides", ComponentResourceIds.drawable.empty_state__rides)
        val transfers = Asset("transfers", ComponentResourceIds.drawable.empty_state__transfers)
    }

    object HomeScreen {
        val check = Asset("check", ComponentResourceIds.drawable.home_screen__check)
    }

    /**
     * Account.internal is a separate entry with id account__internal, while ids in this object
     * begin with internal__.
     */
    object Internal {
        val engine = Asset("engine", ComponentResourceIds.drawable.internal__engine)
        /**
         * The name key also appears in Rental.Keyless.Unlock and Rental.Validation.NemID, each
         * with its own id.
         */
        val key = Asset("key", ComponentResourceIds.drawable.internal__key)
    }

    /**
     * Holds no entries itself and only adds the login_signup__ prefix for Scene.
     */
    object LoginSignup {
        object Scene {
            /**
             * Two levels of nesting give two prefixes. LoginSignup.Scene plus "amovens-con-talromex"
             * yields login_signup__scene__amovens_con_talromex.
             */
            val amovensConTalromex = Asset("amovens-con-talromex", ComponentResourceIds.drawable.login_signup__scene__amovens_con_talromex)
            val talromex = Asset("talromex", ComponentResourceIds.drawable.login_signup__scene__talromex)
        }
    }

    /**
     * Inside Assets, this nested object takes precedence over kotlin.collections.Map for any
     * unqualified use of Map. Code added within Assets that needs the collection type must
     * therefore name it in full.
     */
    object Map {
        val lineCap = Asset("line-cap", ComponentResourceIds.drawable.map__line_cap)
        /**
         * The name keeps its capital as marker-A, but the id is lower-cased to map__marker_a.
         * markerB follows the same rule.
         */
        val markerA = Asset("marker-A", ComponentResourceIds.drawable.map__marker_a)
        val markerB = Asset("marker-B", ComponentResourceIds.drawable.map__marker_b)
        val markerNormal = Asset("marker-normal", ComponentResourceIds.drawable.map__marker_normal)
        val parking = Asset("parking", ComponentResourceIds.drawable.map__parking)
        val parkingPrecise = Asset("parking-precise", ComponentResourceIds.drawable.map__parking_precise)
        val smile = Asset("smile", ComponentResourceIds.drawable.map__smile)
    }

    /**
     * Entries here sit two or three levels deep, and Rental.Favorite yields ids such as
     * navigation__rental__favorite__selected.
     */
    object Navigation {
        object Cell {
            val camera = Asset("camera", ComponentResourceIds.drawable.navigation__cell__camera)
            val down = Asset("down", ComponentResourceIds.drawable.navigation__cell__down)
            val modal = Asset("modal", ComponentResourceIds.drawable.navigation__cell__modal)
            val more = Asset("more", ComponentResourceIds.drawable.navigation__cell__more)
            val push = Asset("push", ComponentResourceIds.drawable.navigation__cell__push)
        }
        /**
         * Within Navigation, an unqualified Rental refers to this object rather than to
         * Assets.Rental. Outside it, the two are reached by their full paths.
         */
        object Rental {
            object Favorite {
                val selected = Asset("selected", ComponentResourceIds.drawable.navigation__rental__favorite__selected)
                /**
                 * The id keeps both words as one segment:
                 * navigation__rental__favorite__unselected_transparent.
                 */
                val unselectedTransparent = Asset("unselected-transparent", ComponentResourceIds.drawable.navigation__rental__favorite__unselected_transparent)
            }
        }
        object TabBar {
            val car = Asset("car", ComponentResourceIds.drawable.navigation__tab_bar__car)
            val carKey = Asset("car-key", ComponentResourceIds.drawable.navigation__tab_bar__car_key)
            val carLeasing = Asset("car-leasing", ComponentResourceIds.drawable.navigation__tab_bar__car_leasing)
            val circlePlus = Asset("circle-plus", ComponentResourceIds.drawable.navigation__tab_bar__circle_plus)
            val talromexSmile = Asset("talromex-smile", ComponentResourceIds.drawable.navigation__tab_bar__talromex_smile)
            val ridesharing = Asset("ridesharing", ComponentResourceIds.drawable.navigation__tab_bar__ridesharing)
            val search = Asset("search", ComponentResourceIds.drawable.navigation__tab_bar__search)
            val speechBubble = Asset("speech-bubble", ComponentResourceIds.drawable.navigation__tab_bar__speech_bubble)
        }
        object TopBar {
            val back = Asset("back", ComponentResourceIds.drawable.navigation__top_bar__back)
            val close = Asset("close", ComponentResourceIds.drawable.navigation__top_bar__close)
            val delete = Asset("delete", ComponentResourceIds.drawable.navigation__top_bar__delete)
            val filter = Asset("filter", ComponentResourceIds.drawable.navigation__top_bar__filter)
            val heart = Asset("heart", ComponentResourceIds.drawable.navigation__top_bar__heart)
            /**
             * Paired with heart. The name heart-solid maps to navigation__top_bar__heart_solid.
             */
            val heartSolid = Asset("heart-solid", ComponentResourceIds.drawable.navigation__top_bar__heart_solid)
            val info = Asset("info", ComponentResourceIds.drawable.navigation__top_bar__info)
            val more = Asset("more", ComponentResourceIds.drawable.navigation__top_bar__more)
            val rideAlert = Asset("ride-alert", ComponentResourceIds.drawable.navigation__top_bar__ride_alert)
            val share = Asset("share", ComponentResourceIds.drawable.navigation__top_bar__share)
            val skip = Asset("skip", ComponentResourceIds.drawable.navigation__top_bar__skip)
        }
    }

    object NewsletterConsent {
        val newsletterConsent = Asset("newsletter-consent", ComponentResourceIds.drawable.newsletter_consent__newsletter_consent)
        val privacyPolicy = Asset("privacy-policy", ComponentResourceIds.drawable.newsletter_consent__privacy_policy)
    }

    object Notification {
        val smile = Asset("smile", ComponentResourceIds.drawable.notification__smile)
    }

    /**
     * A top-level object distinct from Rental.Other and Ride.Other. Inside those objects, an
     * unqualified Other resolves to the nested one, so Assets.Other must be written in full there.
     */
    object Other {
        val pickupHeader = Asset("pickup-header", ComponentResourceIds.drawable.other__pickup_header)
        val poweredByGoogle = Asset("powered-by-google", ComponentResourceIds.drawable.other__powered_by_google)
        object Calendar {
            val w16 = Asset("w16", ComponentResourceIds.drawable.other__calendar__w16)
            val w24 = Asset("w24", ComponentResourceIds.drawable.other__calendar__w24)
        }
        object Facebook {
            val buttonLogo = Asset("button-logo", ComponentResourceIds.drawable.other__facebook__button_logo)
            val logo = Asset("logo", ComponentResourceIds.drawable.other__facebook__logo)
        }
        /**
         * Property and name are upper case while the id segment is lower case, so DK is named DK
         * and maps to other__flag__dk.
         */
        object Flag {
            val AT = Asset("AT", ComponentResourceIds.drawable.other__flag__at)
            val CH = Asset("CH", ComponentResourceIds.drawable.other__flag__ch)
            val DK = Asset("DK", ComponentResourceIds.drawable.other__flag__dk)
            val ES = Asset("ES", ComponentResourceIds.drawable.other__flag__es)
            val ET = Asset("ET", ComponentResourceIds.drawable.other__flag__et)
            val FI = Asset("FI", ComponentResourceIds.drawable.other__flag__fi)
            val SE = Asset("SE", ComponentResourceIds.drawable.other__flag__se)
        }
        object Google {
            val logo = Asset("logo", ComponentResourceIds.drawable.other__google__logo)
        }
        object Image {
            val add = Asset("add", ComponentResourceIds.drawable.other__image__add)
        }
        /**
         * Holds no entries of its own. CreditCard below adds a third prefix, giving ids such as
         * other__payment__credit_card__add.
         */
        object Payment {
            object CreditCard {
                val add = Asset("add", ComponentResourceIds.drawable.other__payment__credit_card__add)
                val normal = Asset("normal", ComponentResourceIds.drawable.other__payment__credit_card__normal)
            }
        }
    }

    object PointingLady {
        val pointingLady = Asset("pointing-lady", ComponentResourceIds.drawable.pointing_lady__pointing_lady)
    }

    /**
     * Profile.Rating and the top-level Rating both define starOff and starOn with identical names.
     * The ids profile__rating__star_off and rating__star_off keep them separate. Inside Profile,
     * an unqualified Rating means Profile.Rating.
     */
    object Profile {
        object Rating {
            val rental = Asset("rental", ComponentResourceIds.drawable.profile__rating__rental)
            val ridesharing = Asset("ridesharing", ComponentResourceIds.drawable.profile__rating__ridesharing)
            val starOff = Asset("star-off", ComponentResourceIds.drawable.profile__rating__star_off)
            val starOn = Asset("star-on", ComponentResourceIds.drawable.profile__rating__star_on)
        }
        object Superuser {
            val large = Asset("large", ComponentResourceIds.drawable.profile__superuser__large)
            val small = Asset("small", ComponentResourceIds.drawable.profile__superuser__small)
        }
    }

    object Rating {
        val starOff = Asset("star-off", ComponentResourceIds.drawable.rating__star_off)
        val starOn = Asset("star-on", ComponentResourceIds.drawable.rating__star_on)
    }

    /**
     * Nested objects here reach up to three levels below Rental. Booking.ProfilePicturePromotion
     * shows the longest id, rental__booking__profile_picture_promotion__profile_picture_ghost.
     */
    object Rental {
        val carTemplate = Asset("car-template", ComponentResourceIds.drawable.rental__car_template)
        val earnings = Asset("earnings", ComponentResourceIds.drawable.rental__earnings)
        val personalise = Asset("personalise", ComponentResourceIds.drawable.rental__personalise)
        val saveTime = Asset("save-time", ComponentResourceIds.drawable.rental__save_time)
        /**
         * Offers five separate entries with no mapping from any charge value. Choosing among
         * charging, full, high, medium and low happens outside this catalogue.
         */
        object Battery {
            val charging = Asset("charging", ComponentResourceIds.drawable.rental__battery__charging)
            val full = Asset("full", ComponentResourceIds.drawable.rental__battery__full)
            val high = Asset("high", ComponentResourceIds.drawable.rental__battery__high)
            val low = Asset("low", ComponentResourceIds.drawable.rental__battery__low)
            val medium = Asset("medium", ComponentResourceIds.drawable.rental__battery__medium)
        }
        object Bluetooth {
            /**
             * The property repeats the object name, so the id is rental__bluetooth__bluetooth.
             */
            val bluetooth = Asset("bluetooth", ComponentResourceIds.drawable.rental__bluetooth__bluetooth)
        }
        object Booking {
            object ProfilePicturePromotion {
                val profilePictureGhost = Asset("profile-picture-ghost", ComponentResourceIds.drawable.rental__booking__profile_picture_promotion__profile_picture_ghost)
            }
        }
        object Cancellation {
            val owner = Asset("owner", ComponentResourceIds.drawable.rental__cancellation__owner)
            val renter = Asset("renter", ComponentResourceIds.drawable.rental__cancellation__renter)
        }
        object Contract {
            val charger = Asset("charger", ComponentResourceIds.drawable.rental__contract__charger)
            val goodToKnow = Asset("good-to-know", ComponentResourceIds.drawable.rental__contract__good_to_know)
            val handoverKeys = Asset("handover-keys", ComponentResourceIds.drawable.rental__contract__handover_keys)
            val handoverPhone = Asset("handover-phone", ComponentResourceIds.drawable.rental__contract__handover_phone)
            val interiorCondition = Asset("interior-condition", ComponentResourceIds.drawable.rental__contract__interior_condition)
            val keyReturn = Asset("key-return", ComponentResourceIds.drawable.rental__contract__key_return)
            val lock = Asset("lock", ComponentResourceIds.drawable.rental__contract__lock)
            val photo = Asset("photo", ComponentResourceIds.drawable.rental__contract__photo)
            val reportDamage = Asset("report-damage", ComponentResourceIds.drawable.rental__contract__report_damage)
            val reviewDamage = Asset("review-damage", ComponentResourceIds.drawable.rental__contract__review_damage)
            val unlock = Asset("unlock", ComponentResourceIds.drawable.rental__contract__unlock)
        }
        /**
         * The name keyless also appears as a property in Account, Rental.Other, Rental.Promotion
         * and Welcome. This Keyless is an object instead, contributing the rental__keyless__
         * prefix to the three objects below.
         */
        object Keyless {
            object GoodToKnow {
                val comment = Asset("comment", ComponentResourceIds.drawable.rental__keyless__good_to_know__comment)
                val fuel = Asset("fuel", ComponentResourceIds.drawable.rental__keyless__good_to_know__fuel)
                val glitter = Asset("glitter", ComponentResourceIds.drawable.rental__keyless__good_to_know__glitter)
            }
            /**
             * Eight entries whose names map one to one, so driverFront becomes driver-front with
             * id rental__keyless__placeholder_images__driver_front.
             */
            object PlaceholderImages {
                val driverFront = Asset("driver-front", ComponentResourceIds.drawable.rental__keyless__placeholder_images__driver_front)
                val driverRear = Asset("driver-rear", ComponentResourceIds.drawable.rental__keyless__placeholder_images__driver_rear)
                val driverSide = Asset("driver-side", ComponentResourceIds.drawable.rental__keyless__placeholder_images__driver_side)
                val front = Asset("front", ComponentResourceIds.drawable.rental__keyless__placeholder_images__front)
                val passengerFront = Asset("passenger-front", ComponentResourceIds.drawable.rental__keyless__placeholder_images__passenger_front)
                val passengerRear = Asset("passenger-rear", ComponentResourceIds.drawable.rental__keyless__placeholder_images__passenger_rear)
                val passengerSide = Asset("passenger-side", ComponentResourceIds.drawable.rental__keyless__placeholder_images__passenger_side)
                val rear = Asset("rear", ComponentResourceIds.drawable.rental__keyless__placeholder_images__rear)
            }
            object Unlock {
                val key = Asset("key", ComponentResourceIds.drawable.rental__keyless__unlock__key)
            }
        }
        object Other {
            val fuel = Asset("fuel", ComponentResourceIds.drawable.rental__other__fuel)
            val instantBooking = Asset("instant-booking", ComponentResourceIds.drawable.rental__other__instant_booking)
            val keyless = Asset("keyless", ComponentResourceIds.drawable.rental__other__keyless)
            val mileage = Asset("mileage", ComponentResourceIds.drawable.rental__other__mileage)
        }
        object OwnerCalendar {
            val stripes = Asset("stripes", ComponentResourceIds.drawable.rental__owner_calendar__stripes)
        }
        object Promotion {
            val keyless = Asset("keyless", ComponentResourceIds.drawable.rental__promotion__keyless)
        }
        /**
         * The map and mapMarker entries here have ids rental__search_results__map and
         * rental__search_results__map_marker. They are separate from the top-level Map object and
         * from Search.mapMarker.
         */
        object SearchResults {
            val arrowDown = Asset("arrow-down", ComponentResourceIds.drawable.rental__search_results__arrow_down)
            val calendar = Asset("calendar", ComponentResourceIds.drawable.rental__search_results__calendar)
            val filter = Asset("filter", ComponentResourceIds.drawable.rental__search_results__filter)
            val highDemand = Asset("high-demand", ComponentResourceIds.drawable.rental__search_results__high_demand)
            val list = Asset("list", ComponentResourceIds.drawable.rental__search_results__list)
            val map = Asset("map", ComponentResourceIds.drawable.rental__search_results__map)
            val mapMarker = Asset("map-marker", ComponentResourceIds.drawable.rental__search_results__map_marker)
        }
        /**
         * Each camel-case part of a property becomes its own id segment, so nationalIdEsBack is
         * named national-id-es-back and maps to rental__validation__national_id_es_back.
         */
        object Validation {
            val add = Asset("add", ComponentResourceIds.drawable.rental__validation__add)
            val additionalDocuments = Asset("additional-documents", ComponentResourceIds.drawable.rental__validation__additional_documents)
            val driversLicenseBack = Asset("drivers-license-back", ComponentResourceIds.drawable.rental__validation__drivers_license_back)
            val driversLicenseFront = Asset("drivers-license-front", ComponentResourceIds.drawable.rental__validation__drivers_license_front)
            val generic = Asset("generic", ComponentResourceIds.drawable.rental__validation__generic)
            val nationalIdEsBack = Asset("national-id-es-back", ComponentResourceIds.drawable.rental__validation__national_id_es_back)
            val nationalIdEsFront = Asset("national-id-es-front", ComponentResourceIds.drawable.rental__validation__national_id_es_front)
            val nationalIdSe = Asset("national-id-se", ComponentResourceIds.drawable.rental__validation__national_id_se)
            val passport = Asset("passport", ComponentResourceIds.drawable.rental__validation__passport)
            val selfie = Asset("selfie", ComponentResourceIds.drawable.rental__validation__selfie)
            val socialSecurityCardDk = Asset("social-security-card-dk", ComponentResourceIds.drawable.rental__validation__social_security_card_dk)
            /**
             * Unlike ProgressHUD, this object name enters the id as one segment, nemid, giving
             * rental__validation__nemid__key. Id segments are spelled out per entry rather than
             * derived by one rule from the object name.
             */
            object NemID {
                val key = Asset("key", ComponentResourceIds.drawable.rental__validation__nemid__key)
            }
        }
    }

    /**
     * A separate top-level object from Rental, with ids starting rental_ad__ rather than rental__.
     */
    object RentalAd {
        object Edit {
            val delivery = Asset("delivery", ComponentResourceIds.drawable.rental_ad__edit__delivery)
            val photos = Asset("photos", ComponentResourceIds.drawable.rental_ad__edit__photos)
            /**
             * Numbered entries get a hyphen before the digit, so picture1 is named picture-1 and
             * has id rental_ad__edit__examples__picture_1.
             */
            object Examples {
                val picture1 = Asset("picture-1", ComponentResourceIds.drawable.rental_ad__edit__examples__picture_1)
                val picture2 = Asset("picture-2", ComponentResourceIds.drawable.rental_ad__edit__examples__picture_2)
                val picture3 = Asset("picture-3", ComponentResourceIds.drawable.rental_ad__edit__examples__picture_3)
                val picture4 = Asset("picture-4", ComponentResourceIds.drawable.rental_ad__edit__examples__picture_4)
            }
        }
        object Filter {
            /**
             * Nested under RentalAd.Filter and unrelated to Ride.Filter. Its ids carry the prefix
             * rental_ad__filter__car__.
             */
            object Car {
                val campervan = Asset("campervan", ComponentResourceIds.drawable.rental_ad__filter__car__campervan)
                val city = Asset("city", ComponentResourceIds.drawable.rental_ad__filter__car__city)
                val convertible = Asset("convertible", ComponentResourceIds.drawable.rental_ad__filter__car__convertible)
                val coupe = Asset("coupe", ComponentResourceIds.drawable.rental_ad__filter__car__coupe)
                val minibus = Asset("minibus", ComponentResourceIds.drawable.rental_ad__filter__car__minibus)
                val sedan = Asset("sedan", ComponentResourceIds.drawable.rental_ad__filter__car__sedan)
                val stationWagon = Asset("station-wagon", ComponentResourceIds.drawable.rental_ad__filter__car__station_wagon)
                val suv = Asset("suv", ComponentResourceIds.drawable.rental_ad__filter__car__suv)
                val van = Asset("van", ComponentResourceIds.drawable.rental_ad__filter__car__van)
            }
        }
    }

    object Ride {
        /**
         * Ride.Booking and Rental.Booking are unrelated objects that both add a booking__ segment,
         * but under different first prefixes.
         */
        object Booking {
            object Completion {
                val instantBooking = Asset("instant-booking", ComponentResourceIds.drawable.ride__booking__completion__instant_booking)
                val request = Asset("request", ComponentResourceIds.drawable.ride__booking__completion__request)
            }
        }
        object Creation {
            val completion = Asset("completion", ComponentResourceIds.drawable.ride__creation__completion)
        }
        object Detail {
            val comment = Asset("comment", ComponentResourceIds.drawable.ride__detail__comment)
            val detour = Asset("detour", ComponentResourceIds.drawable.ride__detail__detour)
            val paymentMethod = Asset("payment-method", ComponentResourceIds.drawable.ride__detail__payment_method)
            val seat = Asset("seat", ComponentResourceIds.drawable.ride__detail__seat)
            /**
             * Ride.Detail.Luggage and Ride.Filter.Luggage use the same three names, large, medium
             * and small. Only the detail or filter segment in the id differs.
             */
            object Luggage {
                val large = Asset("large", ComponentResourceIds.drawable.ride__detail__luggage__large)
                val medium = Asset("medium", ComponentResourceIds.drawable.ride__detail__luggage__medium)
                val small = Asset("small", ComponentResourceIds.drawable.ride__detail__luggage__small)
            }
            object Preference {
                val allowed = Asset("allowed", ComponentResourceIds.drawable.ride__detail__preference__allowed)
                val disallowed = Asset("disallowed", ComponentResourceIds.drawable.ride__detail__preference__disallowed)
            }
        }
        object Filter {
            object Luggage {
                val large = Asset("large", ComponentResourceIds.drawable.ride__filter__luggage__large)
                val medium = Asset("medium", ComponentResourceIds.drawable.ride__filter__luggage__medium)
                val small = Asset("small", ComponentResourceIds.drawable.ride__filter__luggage__small)
            }
        }
        object Location {
            val gps = Asset("gps", ComponentResourceIds.drawable.ride__location__gps)
            val history = Asset("history", ComponentResourceIds.drawable.ride__location__history)
            val reset = Asset("reset", ComponentResourceIds.drawable.ride__location__reset)
        }
        object Other {
            val comfort = Asset("comfort", ComponentResourceIds.drawable.ride__other__comfort)
            val duplicate = Asset("duplicate", ComponentResourceIds.drawable.ride__other__duplicate)
            val ferry = Asset("ferry", ComponentResourceIds.drawable.ride__other__ferry)
            val highway = Asset("highway", ComponentResourceIds.drawable.ride__other__highway)
            /**
             * The name instant-booking also appears in Ride.Booking.Completion and Rental.Other,
             * each with its own id.
             */
            val instantBooking = Asset("instant-booking", ComponentResourceIds.drawable.ride__other__instant_booking)
        }
        /**
         * The via entry sits directly under Route while From and To each hold two entries, so ids
         * read ride__route__via and ride__route__from__w16.
         */
        object Route {
            val via = Asset("via", ComponentResourceIds.drawable.ride__route__via)
            object From {
                val w16 = Asset("w16", ComponentResourceIds.drawable.ride__route__from__w16)
                val w24 = Asset("w24", ComponentResourceIds.drawable.ride__route__from__w24)
            }
            object To {
                val w16 = Asset("w16", ComponentResourceIds.drawable.ride__route__to__w16)
                val w24 = Asset("w24", ComponentResourceIds.drawable.ride__route__to__w24)
            }
        }
    }

    object Search {
        val calendar = Asset("calendar", ComponentResourceIds.drawable.search__calendar)
        val logoAmovens = Asset("logo-amovens", ComponentResourceIds.drawable.search__logo_amovens)
        val logoAmovensSubscribed = Asset("logo-amovens-subscribed", ComponentResourceIds.drawable.search__logo_amovens_subscribed)
        val logoTalromex = Asset("logo-talromex", ComponentResourceIds.drawable.search__logo_talromex)
        val logoTalromexSubscribed = Asset("logo-talromex-subscribed", ComponentResourceIds.drawable.search__logo_talromex_subscribed)
        val mapMarker = Asset("map-marker", ComponentResourceIds.drawable.search__map_marker)
        val rentalScene = Asset("rental-scene", ComponentResourceIds.drawable.search__rental_scene)
        val rideScene = Asset("ride-scene", ComponentResourceIds.drawable.search__ride_scene)
        val search = Asset("search", ComponentResourceIds.drawable.search__search)
        val smallScene = Asset("small-scene", ComponentResourceIds.drawable.search__small_scene)
        val waypoint = Asset("waypoint", ComponentResourceIds.drawable.search__waypoint)
    }

    object Stream {
        val archive = Asset("archive", ComponentResourceIds.drawable.stream__archive)
        val noImage = Asset("no-image", ComponentResourceIds.drawable.stream__no_image)
        val picture = Asset("picture", ComponentResourceIds.drawable.stream__picture)
        val send = Asset("send", ComponentResourceIds.drawable.stream__send)
        val thumb = Asset("thumb", ComponentResourceIds.drawable.stream__thumb)
        object Action {
            // Carries four levels of prefixes, so rate24, named rate-24, maps to
            // stream__action__action_state__rate_24.
            object ActionState {
                val rate24 = Asset("rate-24", ComponentResourceIds.drawable.stream__action__action_state__rate_24)
                val rate40 = Asset("rate-40", ComponentResourceIds.drawable.stream__action__action_state__rate_40)
            }
        }
        object Reaction {
            /**
             * Names spell out the whole phrase, so duckTwoThumbsUp becomes duck-two-thumbs-up and
             * stream__reaction__duck_two_thumbs_up.
             */
            val duckOneThumbUp = Asset("duck-one-thumb-up", ComponentResourceIds.drawable.stream__reaction__duck_one_thumb_up)
            val duckTwoThumbsUp = Asset("duck-two-thumbs-up", ComponentResourceIds.drawable.stream__reaction__duck_two_thumbs_up)
            val tomatoOneThumbUp = Asset("tomato-one-thumb-up", ComponentResourceIds.drawable.stream__reaction__tomato_one_thumb_up)
            val tomatoTwoThumbsUp = Asset("tomato-two-thumbs-up", ComponentResourceIds.drawable.stream__reaction__tomato_two_thumbs_up)
        }
    }

    /**
     * This all-capital object name enters the id as the single segment ui, unlike ProgressHUD's
     * progress_h_u_d.
     */
    object UI {
        /**
         * Distinct from the top-level Account. Inside UI, an unqualified Account means this
         * object, whose ids sit under ui__account__.
         */
        object Account {
            val avatarBackground = Asset("avatar-background", ComponentResourceIds.drawable.ui__account__avatar_background)
            val avatarForeground = Asset("avatar-foreground", ComponentResourceIds.drawable.ui__account__avatar_foreground)
            /**
             * The name separator recurs in ProminentFooter with id
             * ui__prominent_footer__separator.
             */
            val separator = Asset("separator", ComponentResourceIds.drawable.ui__account__separator)
        }
        object ProminentFooter {
            val separator = Asset("separator", ComponentResourceIds.drawable.ui__prominent_footer__separator)
        }
        object Wobble {
            val bottom = Asset("bottom", ComponentResourceIds.drawable.ui__wobble__bottom)
        }
    }

    /**
     * The entry welcome repeats the object name, giving welcome__welcome, and the other six
     * entries share the welcome__ prefix.
     */
    object Welcome {
        val keyless = Asset("keyless", ComponentResourceIds.drawable.welcome__keyless)
        val leasing = Asset("leasing", ComponentResourceIds.drawable.welcome__leasing)
        val marketing = Asset("marketing", ComponentResourceIds.drawable.welcome__marketing)
        val rental = Asset("rental", ComponentResourceIds.drawable.welcome__rental)
        val ridesharing = Asset("ridesharing", ComponentResourceIds.drawable.welcome__ridesharing)
        val strategy = Asset("strategy", ComponentResourceIds.drawable.welcome__strategy)
        val welcome = Asset("welcome", ComponentResourceIds.drawable.welcome__welcome)
    }
}
