/*
 * Groups the app's drawable resources into a tree of nested Kotlin singleton objects, and each
 * entry pairs a short hyphenated string key with a generated R.drawable id through the Asset
 * constructor. The object path mirrors the resource name. Each object name is lowercased and the
 * names are joined by double underscores, then the key follows with its hyphens turned into
 * underscores, as in Ride.Route.From.w24 and ride__route__from__w24. Nothing here is mutable: each
 * object builds its Asset values once, the first time that object is touched, and sibling objects
 * load independently of one another. Callers reach an entry by its full path, because short names
 * such as selected, keyless or Other repeat across branches.
 */
package dk.talromex.view.utils

import dk.talromex.R

/**
 * Assets declares no properties of its own and only namespaces the nested objects. Referring to
 * Assets alone creates no Asset; each nested object runs its initializers on its own first access.
 */
object Assets {

  /**
   * Each R.drawable constant is generated from a drawable file name. Renaming or deleting a file
   * like account__earn_points without changing the matching line here stops compilation rather
   * than failing at run time.
   */
  object Account {
    val acknowledgements = Asset("acknowledgements", R.drawable.account__acknowledgements)
    val balance = Asset("balance", R.drawable.account__balance)
    /**
     * The key "earn-points" becomes the resource suffix earn_points because Android resource names
     * cannot contain hyphens. The camel-case property name earnPoints is a third spelling of the
     * same word.
     */
    val earnPoints = Asset("earn-points", R.drawable.account__earn_points)
    val favoriteCars = Asset("favorite-cars", R.drawable.account__favorite_cars)
    /**
     * The property can be named internal without backticks because internal is only a modifier
     * keyword in Kotlin, unlike `return` further down, which has to be escaped.
     */
    val internal = Asset("internal", R.drawable.account__internal)
    /**
     * The key "keyless" repeats in ContextualCard, Rental.Help, Rental.Map, Rental.Other,
     * Rental.Promotion, RentalAd.Edit, Stream.Status.Other and Welcome. Each time it is paired
     * with a different drawable, so the string alone does not single out one image; only the
     * drawable id does.
     */
    val keyless = Asset("keyless", R.drawable.account__keyless)
    val leasing = Asset("leasing", R.drawable.account__leasing)
    val logout = Asset("logout", R.drawable.account__logout)
    val myCars = Asset("my-cars", R.drawable.account__my_cars)
    val paymentCard = Asset("payment-card", R.drawable.account__payment_card)
    val points = Asset("points", R.drawable.account__points)
    val privacyPolicy = Asset("privacy-policy", R.drawable.account__privacy_policy)
    val rideAlerts = Asset("ride-alerts", R.drawable.account__ride_alerts)
    val support = Asset("support", R.drawable.account__support)
    val terms = Asset("terms", R.drawable.account__terms)
    val validation = Asset("validation", R.drawable.account__validation)
  }

  /**
   * Avatar mixes direct entries with the nested Rounded object. Each nesting level adds one more
   * double-underscore segment, so background160 maps to avatar__background_160 while Rounded.w35
   * maps to avatar__rounded__w35.
   */
  object Avatar {
    val background160 = Asset("background-160", R.drawable.avatar__background_160)
    val transparent160 = Asset("transparent-160", R.drawable.avatar__transparent_160)

    /**
     * The keys "w35" and "w48" contain no hyphens, so the resource name ends with the key
     * unchanged.
     */
    object Rounded {
      val w35 = Asset("w35", R.drawable.avatar__rounded__w35)
      val w48 = Asset("w48", R.drawable.avatar__rounded__w48)
    }
  }

  /**
   * Component holds only nested objects and no direct entries, so its name appears only as the
   * leading component__ segment of the resource names below.
   */
  object Component {
    /**
     * A camel-case object name is lowercased with no separator inside it, so BottomSheet becomes
     * bottomsheet. Only the boundary between objects turns into a double underscore.
     */
    object BottomSheet {
      val close = Asset("close", R.drawable.component__bottomsheet__close)
    }

    object BottomSummary {
      val arrow = Asset("arrow", R.drawable.component__bottomsummary__arrow)
    }

    /**
     * Camera has direct entries and also the nested Flash object: rotate maps to
     * component__camera__rotate, and Flash.on maps to component__camera__flash__on.
     */
    object Camera {
      val rotate = Asset("rotate", R.drawable.component__camera__rotate)
      val shutter = Asset("shutter", R.drawable.component__camera__shutter)

      object Flash {
        val off = Asset("off", R.drawable.component__camera__flash__off)
        val on = Asset("on", R.drawable.component__camera__flash__on)
      }

    }

    /**
     * Checkmark and Radio use the same pair of keys, "selected" and "unselected". Separate objects
     * keep the Kotlin paths distinct, Component.Checkmark.selected versus
     * Component.Radio.selected, and the drawables differ as well.
     */
    object Checkmark {
      val selected = Asset("selected", R.drawable.component__checkmark__selected)
      val unselected = Asset("unselected", R.drawable.component__checkmark__unselected)
    }

    /**
     * The all-capitals part of ProgressHUD still collapses to lower case, giving the prefix
     * component__progresshud__.
     */
    object ProgressHUD {
      val error = Asset("error", R.drawable.component__progresshud__error)
      val success = Asset("success", R.drawable.component__progresshud__success)
    }

    object Radio {
      val selected = Asset("selected", R.drawable.component__radio__selected)
      val unselected = Asset("unselected", R.drawable.component__radio__unselected)
    }

    object SectionTitle {
      val info = Asset("info", R.drawable.component__sectiontitle__info)
    }

    /**
     * The plus and minus glyphs come in one object, so a caller can pick either from the same
     * path.
     */
    object Stepper {
      val minus = Asset("minus", R.drawable.component__stepper__minus)
      val plus = Asset("plus", R.drawable.component__stepper__plus)
    }

  }

  /**
   * Several keys here, such as leasing, payment-card and points, also appear under Account. They
   * point at contextualcard__ files, so swapping an Account drawable leaves these untouched.
   */
  object ContextualCard {
    val calendar = Asset("calendar", R.drawable.contextualcard__calendar)
    val eco = Asset("eco", R.drawable.contextualcard__eco)
    val exclamation = Asset("exclamation", R.drawable.contextualcard__exclamation)
    val heart = Asset("heart", R.drawable.contextualcard__heart)
    val instantBooking = Asset("instant-booking", R.drawable.contextualcard__instant_booking)
    val keyless = Asset("keyless", R.drawable.contextualcard__keyless)
    val leasing = Asset("leasing", R.drawable.contextualcard__leasing)
    val paymentCard = Asset("payment-card", R.drawable.contextualcard__payment_card)
    val phone = Asset("phone", R.drawable.contextualcard__phone)
    val points = Asset("points", R.drawable.contextualcard__points)
    val question = Asset("question", R.drawable.contextualcard__question)
    val rental = Asset("rental", R.drawable.contextualcard__rental)
    val ridesharing = Asset("ridesharing", R.drawable.contextualcard__ridesharing)
    /**
     * The two-word key "ridesharing-insurance" becomes ridesharing_insurance in the resource name,
     * matching the entry of the same key under Profile but a different file.
     */
    val ridesharingInsurance = Asset("ridesharing-insurance", R.drawable.contextualcard__ridesharing_insurance)
    val smile = Asset("smile", R.drawable.contextualcard__smile)
    val star = Asset("star", R.drawable.contextualcard__star)
  }

  /**
   * The keys in this group echo keys used elsewhere, for example "favorite-cars" in Account and
   * "ride-alert" in Navigation.TopBar, but each one points at its own emptystate__ drawable.
   */
  object EmptyState {
    val cars = Asset("cars", R.drawable.emptystate__cars)
    val dashboard = Asset("dashboard", R.drawable.emptystate__dashboard)
    val error = Asset("error", R.drawable.emptystate__error)
    val favoriteCars = Asset("favorite-cars", R.drawable.emptystate__favorite_cars)
    val inbox = Asset("inbox", R.drawable.emptystate__inbox)
    /**
     * The multi-hyphen key "keyless-car-view" turns every hyphen into an underscore, giving
     * emptystate__keyless_car_view.
     */
    val keylessCarView = Asset("keyless-car-view", R.drawable.emptystate__keyless_car_view)
    val rentalAdSearch = Asset("rental-ad-search", R.drawable.emptystate__rental_ad_search)
    val rideAlert = Asset("ride-alert", R.drawable.emptystate__ride_alert)
    val rideSearch = Asset("ride-search", R.drawable.emptystate__ride_search)
    val transfers = Asset("transfers", R.drawable.emptystate__transfers)
  }

  /**
   * InstantBooking holds two opposite states under the keys "enabled" and "disabled". The key
   * "instant-booking" used in other groups refers to separate drawables.
   */
  object InstantBooking {
    val disabled = Asset("disabled", R.drawable.instantbooking__disabled)
    val enabled = Asset("enabled", R.drawable.instantbooking__enabled)
  }

  object Internal {
    val engine = Asset("engine", R.drawable.internal__engine)
    val key = Asset("key", R.drawable.internal__key)
  }

  /**
   * LoginSignup contains only nested objects. Logo and Scene reuse the same two keys, so the
   * object name is the only thing that tells a logo from a scene.
   */
  object LoginSignup {
    object Logo {
      val amovens = Asset("amovens", R.drawable.loginsignup__logo__amovens)
      val talromex = Asset("talromex", R.drawable.loginsignup__logo__talromex)
    }

    object Scene {
      val amovens = Asset("amovens", R.drawable.loginsignup__scene__amovens)
      val talromex = Asset("talromex", R.drawable.loginsignup__scene__talromex)
    }

  }

  /**
   * Inside the body of Assets the simple name Map resolves to this object rather than
   * kotlin.collections.Map. Inside Assets.Rental it resolves to Rental.Map instead, so code added
   * in those scopes that needs the collection type must qualify it.
   */
  object Map {
    val lineCap = Asset("line-cap", R.drawable.map__line_cap)
    /**
     * The key "marker-A" keeps its capital letter, but the resource name map__marker_a is lower
     * case, since Android resource names must be lowercase. Key and resource name therefore differ
     * in more than hyphens.
     */
    val markerA = Asset("marker-A", R.drawable.map__marker_a)
    val markerB = Asset("marker-B", R.drawable.map__marker_b)
    val markerNormal = Asset("marker-normal", R.drawable.map__marker_normal)
  }

  /**
   * Navigation has no direct entries. Its nested Rental object is a different object from the
   * top-level Assets.Rental and is reached only as Navigation.Rental.
   */
  object Navigation {
    object Cell {
      val camera = Asset("camera", R.drawable.navigation__cell__camera)
      val modal = Asset("modal", R.drawable.navigation__cell__modal)
      val more = Asset("more", R.drawable.navigation__cell__more)
      val push = Asset("push", R.drawable.navigation__cell__push)
    }

    object Rental {
      /**
       * Favorite sits three levels deep, so selected maps to
       * navigation__rental__favorite__selected.
       */
      object Favorite {
        val selected = Asset("selected", R.drawable.navigation__rental__favorite__selected)
        val unselected = Asset("unselected", R.drawable.navigation__rental__favorite__unselected)
      }

    }

    /**
     * TabBar holds four entries, and its keys are single words, so no hyphen conversion is needed.
     */
    object TabBar {
      val account = Asset("account", R.drawable.navigation__tabbar__account)
      val dashboard = Asset("dashboard", R.drawable.navigation__tabbar__dashboard)
      val messages = Asset("messages", R.drawable.navigation__tabbar__messages)
      val search = Asset("search", R.drawable.navigation__tabbar__search)
    }

    /**
     * TopBar is the largest Navigation group. Its "ride-alert" entry is distinct from
     * EmptyState.rideAlert even though the keys are identical.
     */
    object TopBar {
      val add = Asset("add", R.drawable.navigation__topbar__add)
      val back = Asset("back", R.drawable.navigation__topbar__back)
      val close = Asset("close", R.drawable.navigation__topbar__close)
      val delete = Asset("delete", R.drawable.navigation__topbar__delete)
      val filter = Asset("filter", R.drawable.navigation__topbar__filter)
      val info = Asset("info", R.drawable.navigation__topbar__info)
      val message = Asset("message", R.drawable.navigation__topbar__message)
      val rideAlert = Asset("ride-alert", R.drawable.navigation__topbar__ride_alert)
      val settings = Asset("settings", R.drawable.navigation__topbar__settings)
      val share = Asset("share", R.drawable.navigation__topbar__share)
      val skip = Asset("skip", R.drawable.navigation__topbar__skip)
    }

  }

  /**
   * The object name and its first key share a word, so the resource name repeats it as
   * newsletterconsent__newsletter_consent. The property privacyPolicy also exists under Account
   * with a different drawable.
   */
  object NewsletterConsent {
    val newsletterConsent = Asset("newsletter-consent", R.drawable.newsletterconsent__newsletter_consent)
    val privacyPolicy = Asset("privacy-policy", R.drawable.newsletterconsent__privacy_policy)
  }

  object Notification {
    val points = Asset("points", R.drawable.notification__points)
    val smile = Asset("smile", R.drawable.notification__smile)
  }

  /**
   * The top-level Other is one of four objects named Other, alongside Rental.Other, Ride.Other and
   * Stream.Status.Other. Inside Rental or Ride the simple name Other means the local one.
   */
  object Other {
    val pickupHeader = Asset("pickup-header", R.drawable.other__pickup_header)
    val poweredByGoogle = Asset("powered-by-google", R.drawable.other__powered_by_google)

    /**
     * Other.Calendar offers w16, w24 and w32 variants, the same key set used by Ride.Route.From
     * and Ride.Route.To. Rental.Calendar is unrelated and holds different keys.
     */
    object Calendar {
      val w16 = Asset("w16", R.drawable.other__calendar__w16)
      val w24 = Asset("w24", R.drawable.other__calendar__w24)
      val w32 = Asset("w32", R.drawable.other__calendar__w32)

      // Arrow is nested inside Calendar, giving four segments such as
      // other__calendar__arrow__left.
      object Arrow {
        val left = Asset("left", R.drawable.other__calendar__arrow__left)
        val right = Asset("right", R.drawable.other__calendar__arrow__right)
      }

    }

    object Facebook {
      val buttonLogo = Asset("button-logo", R.drawable.other__facebook__button_logo)
      val logo = Asset("logo", R.drawable.other__facebook__logo)
    }

    /**
     * The flag properties and keys are upper case, "DK", "ES", "FI" and "SE", while the resource
     * names are lower case, as in other__flag__dk.
     */
    object Flag {
      val DK = Asset("DK", R.drawable.other__flag__dk)
      val ES = Asset("ES", R.drawable.other__flag__es)
      val FI = Asset("FI", R.drawable.other__flag__fi)
      val SE = Asset("SE", R.drawable.other__flag__se)
    }

    object Image {
      val add = Asset("add", R.drawable.other__image__add)
      val replace = Asset("replace", R.drawable.other__image__replace)
    }

    /**
     * Payment contains only CreditCard, so every path here is four levels deep, for example
     * other__payment__creditcard__add.
     */
    object Payment {
      object CreditCard {
        val add = Asset("add", R.drawable.other__payment__creditcard__add)
        val normal = Asset("normal", R.drawable.other__payment__creditcard__normal)
        val selected = Asset("selected", R.drawable.other__payment__creditcard__selected)
      }

    }

    /**
     * Point has the direct lock entry plus an Icon object holding a single size, small.
     */
    object Point {
      val lock = Asset("lock", R.drawable.other__point__lock)

      object Icon {
        val small = Asset("small", R.drawable.other__point__icon__small)
      }

    }

    object Smile {
      val buttonLogo = Asset("button-logo", R.drawable.other__smile__button_logo)
    }

  }

  /**
   * The top-level Points object is separate from the points properties in Account, ContextualCard
   * and Notification, each of which names its own drawable.
   */
  object Points {
    val inviteFriends = Asset("invite-friends", R.drawable.points__invite_friends)
  }

  /**
   * Profile has both a rating property and a nested Rating object. Kotlin keeps them apart by
   * case, and their resources are profile__rating and profile__rating__rental and so on.
   */
  object Profile {
    val co2 = Asset("co2", R.drawable.profile__co2)
    val phone = Asset("phone", R.drawable.profile__phone)
    val rating = Asset("rating", R.drawable.profile__rating)
    val ridesharingInsurance = Asset("ridesharing-insurance", R.drawable.profile__ridesharing_insurance)
    /**
     * The keys "tree-hugger" and "tree-hugger-illustration" differ only by a suffix, giving
     * profile__tree_hugger and profile__tree_hugger_illustration.
     */
    val treeHugger = Asset("tree-hugger", R.drawable.profile__tree_hugger)
    val treeHuggerIllustration = Asset("tree-hugger-illustration", R.drawable.profile__tree_hugger_illustration)

    object Rating {
      val rental = Asset("rental", R.drawable.profile__rating__rental)
      val ridesharing = Asset("ridesharing", R.drawable.profile__rating__ridesharing)

      // Star holds one entry, so the path Profile.Rating.Star.large names
      // profile__rating__star__large.
      object Star {
        val large = Asset("large", R.drawable.profile__rating__star__large)
      }

    }

    /**
     * Superuser offers two sizes, large and small, under one object.
     */
    object Superuser {
      val large = Asset("large", R.drawable.profile__superuser__large)
      val small = Asset("small", R.drawable.profile__superuser__small)
    }

  }

  /**
   * Rental is the deepest and widest branch. Its nested Map, Other and Calendar objects shadow
   * top-level objects of the same names for any code written inside it.
   */
  object Rental {
    val carTemplate = Asset("car-template", R.drawable.rental__car_template)
    val earnings = Asset("earnings", R.drawable.rental__earnings)
    val personalise = Asset("personalise", R.drawable.rental__personalise)
    val saveTime = Asset("save-time", R.drawable.rental__save_time)

    /**
     * The five battery states are separate properties rather than an indexed set, so a caller maps
     * a level to one of charging, full, high, medium or low itself.
     */
    object Battery {
      val charging = Asset("charging", R.drawable.rental__battery__charging)
      val full = Asset("full", R.drawable.rental__battery__full)
      val high = Asset("high", R.drawable.rental__battery__high)
      val low = Asset("low", R.drawable.rental__battery__low)
      val medium = Asset("medium", R.drawable.rental__battery__medium)
    }

    object Bluetooth {
      val bluetooth = Asset("bluetooth", R.drawable.rental__bluetooth__bluetooth)
    }

    /**
     * Booking holds only nested objects, so its drawables all start with rental__booking__.
     */
    object Booking {
      object Completion {
        val missingValidation = Asset("missing-validation", R.drawable.rental__booking__completion__missing_validation)
        val updated = Asset("updated", R.drawable.rental__booking__completion__updated)
      }

      object ProfilePicturePromotion {
        /**
         * The long path yields the resource name
         * rental__booking__profilepicturepromotion__profile_picture_ghost. The object name is
         * collapsed while the key keeps its word breaks as underscores.
         */
        val profilePictureGhost = Asset("profile-picture-ghost", R.drawable.rental__booking__profilepicturepromotion__profile_picture_ghost)
      }

    }

    object BookingDetails {
      val renterMessage = Asset("renter-message", R.drawable.rental__bookingdetails__renter_message)
    }

    /**
     * Rental.Calendar shares only the key "calendar" with Other.Calendar's parent groups, and its
     * drawables use the rental__calendar__ prefix, giving rental__calendar__calendar for that key.
     */
    object Calendar {
      val calendar = Asset("calendar", R.drawable.rental__calendar__calendar)
      val clock = Asset("clock", R.drawable.rental__calendar__clock)
      val eventsEmpty = Asset("events-empty", R.drawable.rental__calendar__events_empty)
      val rotate = Asset("rotate", R.drawable.rental__calendar__rotate)
      val stopwatch = Asset("stopwatch", R.drawable.rental__calendar__stopwatch)
    }

    object Cancellation {
      val owner = Asset("owner", R.drawable.rental__cancellation__owner)
      val renter = Asset("renter", R.drawable.rental__cancellation__renter)
    }

    /**
     * Contract lists eleven entries, and multi-word keys such as "fuel-and-mileage" become
     * fuel_and_mileage in the resource name.
     */
    object Contract {
      val fuelAndMileage = Asset("fuel-and-mileage", R.drawable.rental__contract__fuel_and_mileage)
      val goodToKnow = Asset("good-to-know", R.drawable.rental__contract__good_to_know)
      val handoverKeys = Asset("handover-keys", R.drawable.rental__contract__handover_keys)
      val handoverPhone = Asset("handover-phone", R.drawable.rental__contract__handover_phone)
      val lock = Asset("lock", R.drawable.rental__contract__lock)
      val noDamages = Asset("no-damages", R.drawable.rental__contract__no_damages)
      val photo = Asset("photo", R.drawable.rental__contract__photo)
      val reportDamage = Asset("report-damage", R.drawable.rental__contract__report_damage)
      val reviewDamage = Asset("review-damage", R.drawable.rental__contract__review_damage)
      val safeTravels = Asset("safe-travels", R.drawable.rental__contract__safe_travels)
      val unlock = Asset("unlock", R.drawable.rental__contract__unlock)
    }

    object Help {
      val keyless = Asset("keyless", R.drawable.rental__help__keyless)
    }

    /**
     * Hiw splits into Keyless and Normal, and both sit under the rental__hiw__ prefix.
     */
    object Hiw {
      object Keyless {
        val damage = Asset("damage", R.drawable.rental__hiw__keyless__damage)
        val findingCar = Asset("finding-car", R.drawable.rental__hiw__keyless__finding_car)
        val fuel = Asset("fuel", R.drawable.rental__hiw__keyless__fuel)
        val keylessPhone = Asset("keyless-phone", R.drawable.rental__hiw__keyless__keyless_phone)
        val mileage = Asset("mileage", R.drawable.rental__hiw__keyless__mileage)
        val photos = Asset("photos", R.drawable.rental__hiw__keyless__photos)
        val prepare = Asset("prepare", R.drawable.rental__hiw__keyless__prepare)
        /**
         * return is a hard keyword in Kotlin, so this property must be declared and referenced
         * with backticks, as Assets.Rental.Hiw.Keyless.`return`. The key and the resource suffix
         * stay plain.
         */
        val `return` = Asset("return", R.drawable.rental__hiw__keyless__return)
        val unlock = Asset("unlock", R.drawable.rental__hiw__keyless__unlock)
      }

      object Normal {
        val identification = Asset("identification", R.drawable.rental__hiw__normal__identification)
        val intro = Asset("intro", R.drawable.rental__hiw__normal__intro)
        val map = Asset("map", R.drawable.rental__hiw__normal__map)
        val useApp = Asset("use-app", R.drawable.rental__hiw__normal__use_app)
      }

    }

    /**
     * Rental.Keyless is an object with three children. It should not be confused with the keyless
     * properties in Rental.Help, Rental.Map, Rental.Other and Rental.Promotion, which are single
     * entries.
     */
    object Keyless {
      object GoodToKnow {
        val comment = Asset("comment", R.drawable.rental__keyless__goodtoknow__comment)
        val fuel = Asset("fuel", R.drawable.rental__keyless__goodtoknow__fuel)
        val glitter = Asset("glitter", R.drawable.rental__keyless__goodtoknow__glitter)
        val key = Asset("key", R.drawable.rental__keyless__goodtoknow__key)
      }

      /**
       * PlaceholderImages names eight views by side and position, and each key maps to its own
       * rental__keyless__placeholderimages__ file.
       */
      object PlaceholderImages {
        val driverFront = Asset("driver-front", R.drawable.rental__keyless__placeholderimages__driver_front)
        val driverRear = Asset("driver-rear", R.drawable.rental__keyless__placeholderimages__driver_rear)
        val driverSide = Asset("driver-side", R.drawable.rental__keyless__placeholderimages__driver_side)
        val front = Asset("front", R.drawable.rental__keyless__placeholderimages__front)
        val passengerFront = Asset("passenger-front", R.drawable.rental__keyless__placeholderimages__passenger_front)
        val passengerRear = Asset("passenger-rear", R.drawable.rental__keyless__placeholderimages__passenger_rear)
        val passengerSide = Asset("passenger-side", R.drawable.rental__keyless__placeholderimages__passenger_side)
        val rear = Asset("rear", R.drawable.rental__keyless__placeholderimages__rear)
      }

      object Unlock {
        val key = Asset("key", R.drawable.rental__keyless__unlock__key)
      }

    }

    /**
     * Within Rental, Map refers to this object, so Assets.Map entries such as markerA must be
     * written with their full path from here.
     */
    object Map {
      val instantBooking = Asset("instant-booking", R.drawable.rental__map__instant_booking)
      val keyless = Asset("keyless", R.drawable.rental__map__keyless)
    }

    /**
     * Rental.Other reuses keys such as "instant-booking" and "keyless" that also appear in
     * ContextualCard and Ride.Other, but with rental__other__ drawables.
     */
    object Other {
      val fuel = Asset("fuel", R.drawable.rental__other__fuel)
      val instantBooking = Asset("instant-booking", R.drawable.rental__other__instant_booking)
      val keyless = Asset("keyless", R.drawable.rental__other__keyless)
      val leased = Asset("leased", R.drawable.rental__other__leased)
      val mileage = Asset("mileage", R.drawable.rental__other__mileage)
      val sort = Asset("sort", R.drawable.rental__other__sort)
    }

    object OwnerCalendar {
      val stripes = Asset("stripes", R.drawable.rental__ownercalendar__stripes)
      val today = Asset("today", R.drawable.rental__ownercalendar__today)
    }

    object Promotion {
      val keyless = Asset("keyless", R.drawable.rental__promotion__keyless)
    }

    object SearchResults {
      val arrowDown = Asset("arrow-down", R.drawable.rental__searchresults__arrow_down)
      val calendar = Asset("calendar", R.drawable.rental__searchresults__calendar)
      val filter = Asset("filter", R.drawable.rental__searchresults__filter)
      val map = Asset("map", R.drawable.rental__searchresults__map)
      val mapMarker = Asset("map-marker", R.drawable.rental__searchresults__map_marker)
    }

    /**
     * Validation mixes direct document entries with the nested BankID and NemID objects, so paths
     * here are three or four levels deep.
     */
    object Validation {
      val add = Asset("add", R.drawable.rental__validation__add)
      val additionalDocuments = Asset("additional-documents", R.drawable.rental__validation__additional_documents)
      val driversLicenseBack = Asset("drivers-license-back", R.drawable.rental__validation__drivers_license_back)
      val driversLicenseFront = Asset("drivers-license-front", R.drawable.rental__validation__drivers_license_front)
      val generic = Asset("generic", R.drawable.rental__validation__generic)
      /**
       * The key "national-id-es-back" is written in lower case, so unlike Other.Flag it needs only
       * hyphen conversion to match its resource name.
       */
      val nationalIdEsBack = Asset("national-id-es-back", R.drawable.rental__validation__national_id_es_back)
      val nationalIdEsFront = Asset("national-id-es-front", R.drawable.rental__validation__national_id_es_front)
      val nationalIdSe = Asset("national-id-se", R.drawable.rental__validation__national_id_se)
      val passport = Asset("passport", R.drawable.rental__validation__passport)
      val selfie = Asset("selfie", R.drawable.rental__validation__selfie)
      val socialSecurityCardDk = Asset("social-security-card-dk", R.drawable.rental__validation__social_security_card_dk)

      /**
       * BankID lowercases to bankid, giving names like rental__validation__bankid__checkmark.
       */
      object BankID {
        val checkmark = Asset("checkmark", R.drawable.rental__validation__bankid__checkmark)
        val failed = Asset("failed", R.drawable.rental__validation__bankid__failed)
        val illustration = Asset("illustration", R.drawable.rental__validation__bankid__illustration)
        val open = Asset("open", R.drawable.rental__validation__bankid__open)
      }

      /**
       * The NemID entries include a "background-tile" key alongside body-part keys, and all of
       * them use the rental__validation__nemid__ prefix.
       */
      object NemID {
        val backgroundTile = Asset("background-tile", R.drawable.rental__validation__nemid__background_tile)
        val feet = Asset("feet", R.drawable.rental__validation__nemid__feet)
        val headAndShoulders = Asset("head-and-shoulders", R.drawable.rental__validation__nemid__head_and_shoulders)
        val key = Asset("key", R.drawable.rental__validation__nemid__key)
        val leftHand = Asset("left-hand", R.drawable.rental__validation__nemid__left_hand)
        val rightHand = Asset("right-hand", R.drawable.rental__validation__nemid__right_hand)
      }

    }

  }

  /**
   * RentalAd and Rental are separate branches with separate prefixes, rentalad__ and rental__, so
   * similar keys such as calendar and keyless resolve to different drawables.
   */
  object RentalAd {
    val bikeRack = Asset("bike-rack", R.drawable.rentalad__bike_rack)
    val calendar = Asset("calendar", R.drawable.rentalad__calendar)
    val childSeat = Asset("child-seat", R.drawable.rentalad__child_seat)
    val defaultExtraEquipment = Asset("default-extra-equipment", R.drawable.rentalad__default_extra_equipment)
    val fuel = Asset("fuel", R.drawable.rentalad__fuel)
    val globe = Asset("globe", R.drawable.rentalad__globe)
    val registrationNo = Asset("registration-no", R.drawable.rentalad__registration_no)
    val road = Asset("road", R.drawable.rentalad__road)
    val roofBox = Asset("roof-box", R.drawable.rentalad__roof_box)
    val roofRack = Asset("roof-rack", R.drawable.rentalad__roof_rack)
    val seats = Asset("seats", R.drawable.rentalad__seats)
    val transmission = Asset("transmission", R.drawable.rentalad__transmission)

    /**
     * Edit holds eleven entries. Its calendar differs from RentalAd.calendar one level up, because
     * the resource prefix adds edit__.
     */
    object Edit {
      val bookingSettings = Asset("booking-settings", R.drawable.rentalad__edit__booking_settings)
      val calendar = Asset("calendar", R.drawable.rentalad__edit__calendar)
      val carDetails = Asset("car-details", R.drawable.rentalad__edit__car_details)
      val damage = Asset("damage", R.drawable.rentalad__edit__damage)
      val extraEquipment = Asset("extra-equipment", R.drawable.rentalad__edit__extra_equipment)
      val handoverTimes = Asset("handover-times", R.drawable.rentalad__edit__handover_times)
      val instantBooking = Asset("instant-booking", R.drawable.rentalad__edit__instant_booking)
      val keyless = Asset("keyless", R.drawable.rentalad__edit__keyless)
      val location = Asset("location", R.drawable.rentalad__edit__location)
      val photos = Asset("photos", R.drawable.rentalad__edit__photos)
      val pricing = Asset("pricing", R.drawable.rentalad__edit__pricing)
    }

    /**
     * RentalAd.Filter contains only Car, and Ride.Filter is a separate object, so Filter must be
     * qualified by its parent.
     */
    object Filter {
      object Car {
        val campervan = Asset("campervan", R.drawable.rentalad__filter__car__campervan)
        val city = Asset("city", R.drawable.rentalad__filter__car__city)
        val convertible = Asset("convertible", R.drawable.rentalad__filter__car__convertible)
        val coupe = Asset("coupe", R.drawable.rentalad__filter__car__coupe)
        val minibus = Asset("minibus", R.drawable.rentalad__filter__car__minibus)
        val sedan = Asset("sedan", R.drawable.rentalad__filter__car__sedan)
        val stationWagon = Asset("station-wagon", R.drawable.rentalad__filter__car__station_wagon)
        val suv = Asset("suv", R.drawable.rentalad__filter__car__suv)
        val van = Asset("van", R.drawable.rentalad__filter__car__van)
      }

    }

  }

  /**
   * Ride contains only nested objects, and its Booking object is distinct from Rental.Booking even
   * though both contain a Completion object.
   */
  object Ride {
    object Booking {
      object Completion {
        val instantBooking = Asset("instant-booking", R.drawable.ride__booking__completion__instant_booking)
        val request = Asset("request", R.drawable.ride__booking__completion__request)
      }

    }

    object Creation {
      val completion = Asset("completion", R.drawable.ride__creation__completion)
      val create = Asset("create", R.drawable.ride__creation__create)
      val rental = Asset("rental", R.drawable.ride__creation__rental)
    }

    object Detail {
      val car = Asset("car", R.drawable.ride__detail__car)
      val comment = Asset("comment", R.drawable.ride__detail__comment)
      val detour = Asset("detour", R.drawable.ride__detail__detour)
      val paymentMethod = Asset("payment-method", R.drawable.ride__detail__payment_method)
      val seat = Asset("seat", R.drawable.ride__detail__seat)

      /**
       * Detail.Luggage and Filter.Luggage share the keys large, medium and small but reference
       * ride__detail__luggage__ and ride__filter__luggage__ files respectively.
       */
      object Luggage {
        val large = Asset("large", R.drawable.ride__detail__luggage__large)
        val medium = Asset("medium", R.drawable.ride__detail__luggage__medium)
        val small = Asset("small", R.drawable.ride__detail__luggage__small)
      }

      /**
       * Preference offers a two-state pair, allowed and disallowed, and the caller chooses between
       * them.
       */
      object Preference {
        val allowed = Asset("allowed", R.drawable.ride__detail__preference__allowed)
        val disallowed = Asset("disallowed", R.drawable.ride__detail__preference__disallowed)
      }

    }

    object Filter {
      object Luggage {
        val large = Asset("large", R.drawable.ride__filter__luggage__large)
        val medium = Asset("medium", R.drawable.ride__filter__luggage__medium)
        val small = Asset("small", R.drawable.ride__filter__luggage__small)
      }

    }

    /**
     * Location keys map one-to-one to ride__location__ files, for example "cell-pin" becomes
     * ride__location__cell_pin.
     */
    object Location {
      val cellPin = Asset("cell-pin", R.drawable.ride__location__cell_pin)
      val gps = Asset("gps", R.drawable.ride__location__gps)
      val history = Asset("history", R.drawable.ride__location__history)
      val reset = Asset("reset", R.drawable.ride__location__reset)
    }

    /**
     * Ride.Other is a separate object from the top-level Other, and its entries start with
     * ride__other__.
     */
    object Other {
      val comfort = Asset("comfort", R.drawable.ride__other__comfort)
      val duplicate = Asset("duplicate", R.drawable.ride__other__duplicate)
      val ferry = Asset("ferry", R.drawable.ride__other__ferry)
      val highway = Asset("highway", R.drawable.ride__other__highway)
      val instantBooking = Asset("instant-booking", R.drawable.ride__other__instant_booking)
    }

    object Route {
      val via = Asset("via", R.drawable.ride__route__via)

      /**
       * From and To expose the same three keys, so switching a route end point only changes the
       * object in the path, From.w16 versus To.w16.
       */
      object From {
        val w16 = Asset("w16", R.drawable.ride__route__from__w16)
        val w24 = Asset("w24", R.drawable.ride__route__from__w24)
        val w32 = Asset("w32", R.drawable.ride__route__from__w32)
      }

      object To {
        val w16 = Asset("w16", R.drawable.ride__route__to__w16)
        val w24 = Asset("w24", R.drawable.ride__route__to__w24)
        val w32 = Asset("w32", R.drawable.ride__route__to__w32)
      }

    }

  }

  /**
   * Search holds two scene entries whose keys differ only by their first word.
   */
  object Search {
    val rentalScene = Asset("rental-scene", R.drawable.search__rental_scene)
    val rideScene = Asset("ride-scene", R.drawable.search__ride_scene)
  }

  /**
   * Stream mixes direct entries with the nested Action and Status objects.
   */
  object Stream {
    val archive = Asset("archive", R.drawable.stream__archive)
    val noImage = Asset("no-image", R.drawable.stream__no_image)
    val picture = Asset("picture", R.drawable.stream__picture)
    val send = Asset("send", R.drawable.stream__send)

    object Action {
      // ActionState is two levels below Stream and holds one entry, which maps to
      // stream__action__actionstate__rate.
      object ActionState {
        val rate = Asset("rate", R.drawable.stream__action__actionstate__rate)
      }

    }

    /**
     * Status contains only nested objects. Its Rental and Ride shadow the top-level Assets.Rental
     * and Assets.Ride for any code written inside Status.
     */
    object Status {
      object Other {
        val keyless = Asset("keyless", R.drawable.stream__status__other__keyless)
        val payment = Asset("payment", R.drawable.stream__status__other__payment)
        val smile = Asset("smile", R.drawable.stream__status__other__smile)
      }

      object Rating {
        val accept = Asset("accept", R.drawable.stream__status__rating__accept)
        val request = Asset("request", R.drawable.stream__status__rating__request)
      }

      object Rental {
        val accept = Asset("accept", R.drawable.stream__status__rental__accept)
        val cancel = Asset("cancel", R.drawable.stream__status__rental__cancel)
        val info = Asset("info", R.drawable.stream__status__rental__info)
        val pickupCar = Asset("pickup-car", R.drawable.stream__status__rental__pickup_car)
        val reject = Asset("reject", R.drawable.stream__status__rental__reject)
        val request = Asset("request", R.drawable.stream__status__rental__request)
        val returnCar = Asset("return-car", R.drawable.stream__status__rental__return_car)

        /**
         * Extension is the deepest point in the tree, five objects below Assets, which gives
         * stream__status__rental__extension__request.
         */
        object Extension {
          val request = Asset("request", R.drawable.stream__status__rental__extension__request)
        }

      }

      /**
       * Status.Ride repeats the key set of Status.Rental except for info, pickup-car, return-car
       * and Extension.
       */
      object Ride {
        val accept = Asset("accept", R.drawable.stream__status__ride__accept)
        val cancel = Asset("cancel", R.drawable.stream__status__ride__cancel)
        val reject = Asset("reject", R.drawable.stream__status__ride__reject)
        val request = Asset("request", R.drawable.stream__status__ride__request)
      }

    }

  }

  /**
   * Welcome is the last group. Its welcome property repeats the object name, so the resource is
   * welcome__welcome.
   */
  object Welcome {
    val keyless = Asset("keyless", R.drawable.welcome__keyless)
    val leasing = Asset("leasing", R.drawable.welcome__leasing)
    val marketing = Asset("marketing", R.drawable.welcome__marketing)
    val rental = Asset("rental", R.drawable.welcome__rental)
    val ridesharing = Asset("ridesharing", R.drawable.welcome__ridesharing)
    val strategy = Asset("strategy", R.drawable.welcome__strategy)
    val welcome = Asset("welcome", R.drawable.welcome__welcome)
  }

}
