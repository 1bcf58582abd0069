package dk.talromex.components.assets

import dk.talromex.components.R_2

/**
 * Entries are declared whether or not a screen refers to them. The annotation only keeps
 * unused-symbol warnings quiet for the ones with no reference.
 */
@Suppress("unused")
object Assets {

    /**
     * Each nested object is its own singleton. Reading Assets.Account.help builds only this
     * object's Asset values, on first access, and reuses them afterwards.
     */
    object Account {
        val account = Asset("account", R_2.drawable.account__account)
        val acknowledgements = Asset("acknowledgements", R_2.drawable.account__acknowledgements)
        val balance = Asset("balance", R_2.drawable.account__balance)
        val consent = Asset("consent", R_2.drawable.account__consent)
        val earnPoints = Asset("earn-points", R_2.drawable.account__earn_points)
        val envelope = Asset("envelope", R_2.drawable.account__envelope)
        val help = Asset("help", R_2.drawable.account__help)
        val internal = Asset("internal", R_2.drawable.account__internal)
        val keyless = Asset("keyless", R_2.drawable.account__keyless)
        val legal = Asset("legal", R_2.drawable.account__legal)
        val paymentCard = Asset("payment-card", R_2.drawable.account__payment_card)
        val percentage = Asset("percentage", R_2.drawable.account__percentage)
        val privacyPolicy = Asset("privacy-policy", R_2.drawable.account__privacy_policy)
        val rideAlerts = Asset("ride-alerts", R_2.drawable.account__ride_alerts)
        val subscription = Asset("subscription", R_2.drawable.account__subscription)
        val support = Asset("support", R_2.drawable.account__support)
        val swap = Asset("swap", R_2.drawable.account__swap)
        val taxes = Asset("taxes", R_2.drawable.account__taxes)
        val terms = Asset("terms", R_2.drawable.account__terms)
        val trash = Asset("trash", R_2.drawable.account__trash)
    }

    object Avatar {
        /**
         * Digits carry through unchanged: "background-160" pairs with avatar__background_160.
         */
        val background160 = Asset("background-160", R_2.drawable.avatar__background_160)
        object Rounded {
            // Each width name is a separate drawable with its own id, so w32, w35 and w48 are not
            // one resource at three sizes.
            val w32 = Asset("w32", R_2.drawable.avatar__rounded__w32)
            val w35 = Asset("w35", R_2.drawable.avatar__rounded__w35)
            val w48 = Asset("w48", R_2.drawable.avatar__rounded__w48)
        }
    }

    object Component {
        object BottomSheet {
            /**
             * The name "close" also appears under Navigation.TopBar with a different drawable.
             * Name strings repeat across groups, so a name alone does not identify an asset; the
             * group path is needed too.
             */
            val close = Asset("close", R_2.drawable.component__bottom_sheet__close)
        }
        object BottomSummary {
            val arrow = Asset("arrow", R_2.drawable.component__bottom_summary__arrow)
        }
        object Camera {
            val rotate = Asset("rotate", R_2.drawable.component__camera__rotate)
            val shutter = Asset("shutter", R_2.drawable.component__camera__shutter)
            object Flash {
                val off = Asset("off", R_2.drawable.component__camera__flash__off)
                val on = Asset("on", R_2.drawable.component__camera__flash__on)
            }
        }
        object CameraPlaceholder {
            val plus = Asset("plus", R_2.drawable.component__camera_placeholder__plus)
        }
        object Checkmark {
            /**
             * Radio uses the same "selected" and "unselected" names for different drawables.
             */
            val selected = Asset("selected", R_2.drawable.component__checkmark__selected)
            val unselected = Asset("unselected", R_2.drawable.component__checkmark__unselected)
        }
        object InputCell {
            val arrow = Asset("arrow", R_2.drawable.component__input_cell__arrow)
        }
        object ProgressHUD {
            /**
             * Each capital in a nested object name becomes its own underscore-prefixed letter in
             * the resource name, so ProgressHUD becomes progress_h_u_d. The name strings "error"
             * and "success" carry none of that path.
             */
            val error = Asset("error", R_2.drawable.component__progress_h_u_d__error)
            val success = Asset("success", R_2.drawable.component__progress_h_u_d__success)
        }
        object Radio {
            val selected = Asset("selected", R_2.drawable.component__radio__selected)
            val unselected = Asset("unselected", R_2.drawable.component__radio__unselected)
        }
        object SectionTitle {
            val info = Asset("info", R_2.drawable.component__section_title__info)
        }
        object Stepper {
            val minus = Asset("minus", R_2.drawable.component__stepper__minus)
            val plus = Asset("plus", R_2.drawable.component__stepper__plus)
        }
    }

    object EmptyState {
        val error = Asset("error", R_2.drawable.empty_state__error)
        val favoriteCars = Asset("favorite-cars", R_2.drawable.empty_state__favorite_cars)
        val inbox = Asset("inbox", R_2.drawable.empty_state__inbox)
        val keylessCarView = Asset("keyless-car-view", R_2.drawable.empty_state__keyless_car_view)
        val payout = Asset("payout", R_2.drawable.empty_state__payout)
        val rentalAdSearch = Asset("rental-ad-search", R_2.drawable.empty_state__rental_ad_search)
        val rentals = Asset("rentals", R_2.drawable.empty_state__rentals)
        val rentalsOwner = Asset("rentals-owner", R_2.drawable.empty_state__rentals_owner)
        val rideAlert = Asset("ride-alert", R_2.drawable.empty_state__ride_alert)
        val rideSearch = Asset("ride-search", R_2.drawable.empty_state__ride_search)
        val rides = Asset("rides", R_2.drawable.empty_state__rides)
        val transfers = Asset("transfers", R_2.drawable.empty_state__transfers)
    }

    object HomeScreen {
        val check = Asset("check", R_2.drawable.home_screen__check)
    }

    object Internal {
        val engine = Asset("engine", R_2.drawable.internal__engine)
        val key = Asset("key", R_2.drawable.internal__key)
    }

    object LoginSignup {
        object Scene {
            /**
             * Two levels of nesting give two prefixes. LoginSignup.Scene plus "amovens-con-talromex"
             * yields login_signup__scene__amovens_con_talromex.
             */
            val amovensConTalromex = Asset("amovens-con-talromex", R_2.drawable.login_signup__scene__amovens_con_talromex)
            val talromex = Asset("talromex", R_2.drawable.login_signup__scene__talromex)
        }
    }

    object Map {
        val lineCap = Asset("line-cap", R_2.drawable.map__line_cap)
        /**
         * The capital in "marker-A" survives only in the name string; the resource is
         * map__marker_a.
         */
        val markerA = Asset("marker-A", R_2.drawable.map__marker_a)
        val markerB = Asset("marker-B", R_2.drawable.map__marker_b)
        val markerNormal = Asset("marker-normal", R_2.drawable.map__marker_normal)
        val parking = Asset("parking", R_2.drawable.map__parking)
        val parkingPrecise = Asset("parking-precise", R_2.drawable.map__parking_precise)
        val smile = Asset("smile", R_2.drawable.map__smile)
    }

    object Navigation {
        object Cell {
            val camera = Asset("camera", R_2.drawable.navigation__cell__camera)
            val down = Asset("down", R_2.drawable.navigation__cell__down)
            val modal = Asset("modal", R_2.drawable.navigation__cell__modal)
            val more = Asset("more", R_2.drawable.navigation__cell__more)
            val push = Asset("push", R_2.drawable.navigation__cell__push)
        }
        object Rental {
            object Favorite {
                val selected = Asset("selected", R_2.drawable.navigation__rental__favorite__selected)
                /**
                 * Only the name string keeps the hyphen. The property is camel case and the
                 * resource uses an underscore: unselected_transparent.
                 */
                val unselectedTransparent = Asset("unselected-transparent", R_2.drawable.navigation__rental__favorite__unselected_transparent)
            }
        }
        object TabBar {
            val car = Asset("car", R_2.drawable.navigation__tab_bar__car)
            val carKey = Asset("car-key", R_2.drawable.navigation__tab_bar__car_key)
            val carLeasing = Asset("car-leasing", R_2.drawable.navigation__tab_bar__car_leasing)
            val circlePlus = Asset("circle-plus", R_2.drawable.navigation__tab_bar__circle_plus)
            val talromexSmile = Asset("talromex-smile", R_2.drawable.navigation__tab_bar__talromex_smile)
            val ridesharing = Asset("ridesharing", R_2.drawable.navigation__tab_bar__ridesharing)
            val search = Asset("search", R_2.drawable.navigation__tab_bar__search)
            val speechBubble = Asset("speech-bubble", R_2.drawable.navigation__tab_bar__speech_bubble)
        }
        object TopBar {
            val back = Asset("back", R_2.drawable.navigation__top_bar__back)
            val close = Asset("close", R_2.drawable.navigation__top_bar__close)
            val delete = Asset("delete", R_2.drawable.navigation__top_bar__delete)
            val filter = Asset("filter", R_2.drawable.navigation__top_bar__filter)
            val heart = Asset("heart", R_2.drawable.navigation__top_bar__heart)
            val heartSolid = Asset("heart-solid", R_2.drawable.navigation__top_bar__heart_solid)
            val info = Asset("info", R_2.drawable.navigation__top_bar__info)
            val more = Asset("more", R_2.drawable.navigation__top_bar__more)
            val rideAlert = Asset("ride-alert", R_2.drawable.navigation__top_bar__ride_alert)
            val share = Asset("share", R_2.drawable.navigation__top_bar__share)
            val skip = Asset("skip", R_2.drawable.navigation__top_bar__skip)
        }
    }

    object NewsletterConsent {
        val newsletterConsent = Asset("newsletter-consent", R_2.drawable.newsletter_consent__newsletter_consent)
        val privacyPolicy = Asset("privacy-policy", R_2.drawable.newsletter_consent__privacy_policy)
    }

    object Notification {
        val smile = Asset("smile", R_2.drawable.notification__smile)
    }

    object Other {
        val pickupHeader = Asset("pickup-header", R_2.drawable.other__pickup_header)
        val poweredByGoogle = Asset("powered-by-google", R_2.drawable.other__powered_by_google)
        object Calendar {
            // w16 and w24 are separate ids under other__calendar__. Ride.Route.From and To repeat
            // the same names with ride__route__ prefixes.
            val w16 = Asset("w16", R_2.drawable.other__calendar__w16)
            val w24 = Asset("w24", R_2.drawable.other__calendar__w24)
        }
        object Facebook {
            val buttonLogo = Asset("button-logo", R_2.drawable.other__facebook__button_logo)
            val logo = Asset("logo", R_2.drawable.other__facebook__logo)
        }
        object Flag {
            /**
             * Flag names keep the uppercase code, but the resource names are lowercase, as Android
             * requires for resource names: "AT" pairs with other__flag__at. Comparisons against
             * these names are case-sensitive strings.
             */
            val AT = Asset("AT", R_2.drawable.other__flag__at)
            val CH = Asset("CH", R_2.drawable.other__flag__ch)
            val DK = Asset("DK", R_2.drawable.other__flag__dk)
            val ES = Asset("ES", R_2.drawable.other__flag__es)
            val ET = Asset("ET", R_2.drawable.other__flag__et)
            val FI = Asset("FI", R_2.drawable.other__flag__fi)
            val SE = Asset("SE", R_2.drawable.other__flag__se)
        }
        object Google {
            val logo = Asset("logo", R_2.drawable.other__google__logo)
        }
        object Image {
            val add = Asset("add", R_2.drawable.other__image__add)
        }
        object Payment {
            object CreditCard {
                val add = Asset("add", R_2.drawable.other__payment__credit_card__add)
                val normal = Asset("normal", R_2.drawable.other__payment__credit_card__normal)
            }
        }
    }

    object PointingLady {
        val pointingLady = Asset("pointing-lady", R_2.drawable.pointing_lady__pointing_lady)
    }

    object Profile {
        object Rating {
            val rental = Asset("rental", R_2.drawable.profile__rating__rental)
            val ridesharing = Asset("ridesharing", R_2.drawable.profile__rating__ridesharing)
            /**
             * Rating outside Profile has the same "star-off" and "star-on" names but points at
             * rating__star_off and rating__star_on, a different pair of drawables.
             */
            val starOff = Asset("star-off", R_2.drawable.profile__rating__star_off)
            val starOn = Asset("star-on", R_2.drawable.profile__rating__star_on)
        }
        object Superuser {
            val large = Asset("large", R_2.drawable.profile__superuser__large)
            val small = Asset("small", R_2.drawable.profile__superuser__small)
        }
    }

    object Rating {
        val starOff = Asset("star-off", R_2.drawable.rating__star_off)
        val starOn = Asset("star-on", R_2.drawable.rating__star_on)
    }

    object Rental {
        val carTemplate = Asset("car-template", R_2.drawable.rental__car_template)
        val earnings = Asset("earnings", R_2.drawable.rental__earnings)
        val personalise = Asset("personalise", R_2.drawable.rental__personalise)
        val saveTime = Asset("save-time", R_2.drawable.rental__save_time)
        object Battery {
            // The five battery states are five independent drawables. Nothing here orders them or
            // maps a charge level to one of them.
            val charging = Asset("charging", R_2.drawable.rental__battery__charging)
            val full = Asset("full", R_2.drawable.rental__battery__full)
            val high = Asset("high", R_2.drawable.rental__battery__high)
            val low = Asset("low", R_2.drawable.rental__battery__low)
            val medium = Asset("medium", R_2.drawable.rental__battery__medium)
        }
        object Bluetooth {
            val bluetooth = Asset("bluetooth", R_2.drawable.rental__bluetooth__bluetooth)
        }
        object Booking {
            object ProfilePicturePromotion {
                /**
                 * This is the deepest path in the catalog. Each of the four levels adds a
                 * snake-case segment before the name:
                 * rental__booking__profile_picture_promotion__profile_picture_ghost.
                 */
                val profilePictureGhost = Asset("profile-picture-ghost", R_2.drawable.rental__booking__profile_picture_promotion__profile_picture_ghost)
            }
        }
        object Cancellation {
            val owner = Asset("owner", R_2.drawable.rental__cancellation__owner)
            val renter = Asset("renter", R_2.drawable.rental__cancellation__renter)
        }
        object Contract {
            val charger = Asset("charger", R_2.drawable.rental__contract__charger)
            val goodToKnow = Asset("good-to-know", R_2.drawable.rental__contract__good_to_know)
            val handoverKeys = Asset("handover-keys", R_2.drawable.rental__contract__handover_keys)
            val handoverPhone = Asset("handover-phone", R_2.drawable.rental__contract__handover_phone)
            val interiorCondition = Asset("interior-condition", R_2.drawable.rental__contract__interior_condition)
            val keyReturn = Asset("key-return", R_2.drawable.rental__contract__key_return)
            val lock = Asset("lock", R_2.drawable.rental__contract__lock)
            val photo = Asset("photo", R_2.drawable.rental__contract__photo)
            val reportDamage = Asset("report-damage", R_2.drawable.rental__contract__report_damage)
            val reviewDamage = Asset("review-damage", R_2.drawable.rental__contract__review_damage)
            val unlock = Asset("unlock", R_2.drawable.rental__contract__unlock)
        }
        object Keyless {
            object GoodToKnow {
                val comment = Asset("comment", R_2.drawable.rental__keyless__good_to_know__comment)
                val fuel = Asset("fuel", R_2.drawable.rental__keyless__good_to_know__fuel)
                val glitter = Asset("glitter", R_2.drawable.rental__keyless__good_to_know__glitter)
            }
            object PlaceholderImages {
                val driverFront = Asset("driver-front", R_2.drawable.rental__keyless__placeholder_images__driver_front)
                val driverRear = Asset("driver-rear", R_2.drawable.rental__keyless__placeholder_images__driver_rear)
                val driverSide = Asset("driver-side", R_2.drawable.rental__keyless__placeholder_images__driver_side)
                val front = Asset("front", R_2.drawable.rental__keyless__placeholder_images__front)
                val passengerFront = Asset("passenger-front", R_2.drawable.rental__keyless__placeholder_images__passenger_front)
                val passengerRear = Asset("passenger-rear", R_2.drawable.rental__keyless__placeholder_images__passenger_rear)
                val passengerSide = Asset("passenger-side", R_2.drawable.rental__keyless__placeholder_images__passenger_side)
                val rear = Asset("rear", R_2.drawable.rental__keyless__placeholder_images__rear)
            }
            object Unlock {
                val key = Asset("key", R_2.drawable.rental__keyless__unlock__key)
            }
        }
        /**
         * Other, Rating, Account, Booking and Filter are used as object names at more than one
         * level. Inside Rental, a bare Other resolves to this object, not Assets.Other, because
         * Kotlin takes the innermost enclosing scope. Elsewhere the full path is needed to pick
         * the right one.
         */
        object Other {
            val fuel = Asset("fuel", R_2.drawable.rental__other__fuel)
            val instantBooking = Asset("instant-booking", R_2.drawable.rental__other__instant_booking)
            val keyless = Asset("keyless", R_2.drawable.rental__other__keyless)
            val mileage = Asset("mileage", R_2.drawable.rental__other__mileage)
        }
        object OwnerCalendar {
            val stripes = Asset("stripes", R_2.drawable.rental__owner_calendar__stripes)
        }
        object Promotion {
            val keyless = Asset("keyless", R_2.drawable.rental__promotion__keyless)
        }
        object SearchResults {
            val arrowDown = Asset("arrow-down", R_2.drawable.rental__search_results__arrow_down)
            val calendar = Asset("calendar", R_2.drawable.rental__search_results__calendar)
            val filter = Asset("filter", R_2.drawable.rental__search_results__filter)
            val highDemand = Asset("high-demand", R_2.drawable.rental__search_results__high_demand)
            val list = Asset("list", R_2.drawable.rental__search_results__list)
            val map = Asset("map", R_2.drawable.rental__search_results__map)
            val mapMarker = Asset("map-marker", R_2.drawable.rental__search_results__map_marker)
        }
        object Validation {
            val add = Asset("add", R_2.drawable.rental__validation__add)
            val additionalDocuments = Asset("additional-documents", R_2.drawable.rental__validation__additional_documents)
            val driversLicenseBack = Asset("drivers-license-back", R_2.drawable.rental__validation__drivers_license_back)
            val driversLicenseFront = Asset("drivers-license-front", R_2.drawable.rental__validation__drivers_license_front)
            val generic = Asset("generic", R_2.drawable.rental__validation__generic)
            val nationalIdEsBack = Asset("national-id-es-back", R_2.drawable.rental__validation__national_id_es_back)
            val nationalIdEsFront = Asset("national-id-es-front", R_2.drawable.rental__validation__national_id_es_front)
            val nationalIdSe = Asset("national-id-se", R_2.drawable.rental__validation__national_id_se)
            val passport = Asset("passport", R_2.drawable.rental__validation__passport)
            val selfie = Asset("selfie", R_2.drawable.rental__validation__selfie)
            val socialSecurityCardDk = Asset("social-security-card-dk", R_2.drawable.rental__validation__social_security_card_dk)
            object NemID {
                val key = Asset("key", R_2.drawable.rental__validation__nemid__key)
            }
        }
    }

    object RentalAd {
        object Edit {
            val delivery = Asset("delivery", R_2.drawable.rental_ad__edit__delivery)
            val photos = Asset("photos", R_2.drawable.rental_ad__edit__photos)
            object Examples {
                // The property drops the hyphen ("picture-1" becomes picture1), while the resource
                // keeps it as an underscore (picture_1).
                val picture1 = Asset("picture-1", R_2.drawable.rental_ad__edit__examples__picture_1)
                val picture2 = Asset("picture-2", R_2.drawable.rental_ad__edit__examples__picture_2)
                val picture3 = Asset("picture-3", R_2.drawable.rental_ad__edit__examples__picture_3)
                val picture4 = Asset("picture-4", R_2.drawable.rental_ad__edit__examples__picture_4)
            }
        }
        object Filter {
            object Car {
                val campervan = Asset("campervan", R_2.drawable.rental_ad__filter__car__campervan)
                val city = Asset("city", R_2.drawable.rental_ad__filter__car__city)
                val convertible = Asset("convertible", R_2.drawable.rental_ad__filter__car__convertible)
                val coupe = Asset("coupe", R_2.drawable.rental_ad__filter__car__coupe)
                val minibus = Asset("minibus", R_2.drawable.rental_ad__filter__car__minibus)
                val sedan = Asset("sedan", R_2.drawable.rental_ad__filter__car__sedan)
                val stationWagon = Asset("station-wagon", R_2.drawable.rental_ad__filter__car__station_wagon)
                val suv = Asset("suv", R_2.drawable.rental_ad__filter__car__suv)
                val van = Asset("van", R_2.drawable.rental_ad__filter__car__van)
            }
        }
    }

    object Ride {
        object Booking {
            object Completion {
                val instantBooking = Asset("instant-booking", R_2.drawable.ride__booking__completion__instant_booking)
                val request = Asset("request", R_2.drawable.ride__booking__completion__request)
            }
        }
        object Creation {
            val completion = Asset("completion", R_2.drawable.ride__creation__completion)
        }
        object Detail {
            val comment = Asset("comment", R_2.drawable.ride__detail__comment)
            val detour = Asset("detour", R_2.drawable.ride__detail__detour)
            val paymentMethod = Asset("payment-method", R_2.drawable.ride__detail__payment_method)
            val seat = Asset("seat", R_2.drawable.ride__detail__seat)
            object Luggage {
                val large = Asset("large", R_2.drawable.ride__detail__luggage__large)
                val medium = Asset("medium", R_2.drawable.ride__detail__luggage__medium)
                val small = Asset("small", R_2.drawable.ride__detail__luggage__small)
            }
            object Preference {
                val allowed = Asset("allowed", R_2.drawable.ride__detail__preference__allowed)
                val disallowed = Asset("disallowed", R_2.drawable.ride__detail__preference__disallowed)
            }
        }
        object Filter {
            object Luggage {
                /**
                 * Ride.Filter.Luggage and Ride.Detail.Luggage share the names "large", "medium"
                 * and "small" but point at different drawables under ride__filter__ and
                 * ride__detail__.
                 */
                val large = Asset("large", R_2.drawable.ride__filter__luggage__large)
                val medium = Asset("medium", R_2.drawable.ride__filter__luggage__medium)
                val small = Asset("small", R_2.drawable.ride__filter__luggage__small)
            }
        }
        object Location {
            val gps = Asset("gps", R_2.drawable.ride__location__gps)
            val history = Asset("history", R_2.drawable.ride__location__history)
            val reset = Asset("reset", R_2.drawable.ride__location__reset)
        }
        object Other {
            val comfort = Asset("comfort", R_2.drawable.ride__other__comfort)
            val duplicate = Asset("duplicate", R_2.drawable.ride__other__duplicate)
            val ferry = Asset("ferry", R_2.drawable.ride__other__ferry)
            val highway = Asset("highway", R_2.drawable.ride__other__highway)
            val instantBooking = Asset("instant-booking", R_2.drawable.ride__other__instant_booking)
        }
        object Route {
            val via = Asset("via", R_2.drawable.ride__route__via)
            object From {
                val w16 = Asset("w16", R_2.drawable.ride__route__from__w16)
                val w24 = Asset("w24", R_2.drawable.ride__route__from__w24)
            }
            object To {
                val w16 = Asset("w16", R_2.drawable.ride__route__to__w16)
                val w24 = Asset("w24", R_2.drawable.ride__route__to__w24)
            }
        }
    }

    object Search {
        val calendar = Asset("calendar", R_2.drawable.search__calendar)
        val logoAmovens = Asset("logo-amovens", R_2.drawable.search__logo_amovens)
        /**
         * The subscribed logos are separate drawables from the plain ones, not a tint or overlay
         * of the same id.
         */
        val logoAmovensSubscribed = Asset("logo-amovens-subscribed", R_2.drawable.search__logo_amovens_subscribed)
        val logoTalromex = Asset("logo-talromex", R_2.drawable.search__logo_talromex)
        val logoTalromexSubscribed = Asset("logo-talromex-subscribed", R_2.drawable.search__logo_talromex_subscribed)
        val mapMarker = Asset("map-marker", R_2.drawable.search__map_marker)
        val rentalScene = Asset("rental-scene", R_2.drawable.search__rental_scene)
        val rideScene = Asset("ride-scene", R_2.drawable.search__ride_scene)
        val search = Asset("search", R_2.drawable.search__search)
        val smallScene = Asset("small-scene", R_2.drawable.search__small_scene)
        val waypoint = Asset("waypoint", R_2.drawable.search__waypoint)
    }

    object Stream {
        val archive = Asset("archive", R_2.drawable.stream__archive)
        val noImage = Asset("no-image", R_2.drawable.stream__no_image)
        val picture = Asset("picture", R_2.drawable.stream__picture)
        val send = Asset("send", R_2.drawable.stream__send)
        val thumb = Asset("thumb", R_2.drawable.stream__thumb)
        object Action {
            object ActionState {
                /**
                 * "rate-24" and "rate-40" are separate drawables. The number stays in both the
                 * name and the resource (rate_24, rate_40).
                 */
                val rate24 = Asset("rate-24", R_2.drawable.stream__action__action_state__rate_24)
                val rate40 = Asset("rate-40", R_2.drawable.stream__action__action_state__rate_40)
            }
        }
        object Reaction {
            val duckOneThumbUp = Asset("duck-one-thumb-up", R_2.drawable.stream__reaction__duck_one_thumb_up)
            val duckTwoThumbsUp = Asset("duck-two-thumbs-up", R_2.drawable.stream__reaction__duck_two_thumbs_up)
            val tomatoOneThumbUp = Asset("tomato-one-thumb-up", R_2.drawable.stream__reaction__tomato_one_thumb_up)
            val tomatoTwoThumbsUp = Asset("tomato-two-thumbs-up", R_2.drawable.stream__reaction__tomato_two_thumbs_up)
        }
    }

    object UI {
        /**
         * This is a separate object from Assets.Account. A bare Account inside UI means this one.
         */
        object Account {
            val avatarBackground = Asset("avatar-background", R_2.drawable.ui__account__avatar_background)
            val avatarForeground = Asset("avatar-foreground", R_2.drawable.ui__account__avatar_foreground)
            val separator = Asset("separator", R_2.drawable.ui__account__separator)
        }
        object ProminentFooter {
            val separator = Asset("separator", R_2.drawable.ui__prominent_footer__separator)
        }
        object Wobble {
            val bottom = Asset("bottom", R_2.drawable.ui__wobble__bottom)
        }
    }

    object Welcome {
        val keyless = Asset("keyless", R_2.drawable.welcome__keyless)
        val leasing = Asset("leasing", R_2.drawable.welcome__leasing)
        val marketing = Asset("marketing", R_2.drawable.welcome__marketing)
        val rental = Asset("rental", R_2.drawable.welcome__rental)
        val ridesharing = Asset("ridesharing", R_2.drawable.welcome__ridesharing)
        val strategy = Asset("strategy", R_2.drawable.welcome__strategy)
        val welcome = Asset("welcome", R_2.drawable.welcome__welcome)
    }
}
