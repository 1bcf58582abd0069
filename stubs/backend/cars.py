"""Backend stand-in for local runs and tests: the owner's side - listing a car, the owner's car
list, editing a listing (profile, pictures, pricing, parking, delivery, extras, instructions,
booking settings), the calendar, damages, co-hosts, keyless boxes, and ridesharing cars."""
import datetime as dt
import hashlib

from auth import avatar_url, full_name, url
from server import Failure, UNIT, bad_request, not_found, route
from store import (COUNTRIES, DB, fmt_date, fmt_dt, money, new_rental_ad_row, now, parse_date, parse_dt,
                   rendered, two)
import screens as S
from web import file_url, page, store_upload, web_user
from rentals import ad_rating, busy_periods, picture_urls, truthy, zone_of

CLASSIFICATIONS = ("cabriolet", "campervan", "city", "coupe", "luxury", "minibus", "sedan", "stationcar", "suv", "van")


def create_rental_ad(u, model, year=None, registration_number="", daily_rate=None, street="", postal_code="",
                     city="", **kw):
    place = DB.first("places", lambda p: city and p.get("city", "").lower() == city.lower())
    lat, lon = (place["latitude"], place["longitude"]) if place else COUNTRIES.get(u["country"], COUNTRIES["DK"])["center"]
    return DB.insert("rental_ads", new_rental_ad_row(
        u["id"], model, year=year or dt.date.today().year - 5, registration_number=registration_number,
        daily_rate=daily_rate or 300.0, street=street, postal_code=postal_code, city=city or (place or {}).get("city", ""),
        latitude=lat, longitude=lon, country=u["country"], headline=model, **kw))


def own_ad(req, ad_id):
    """An ad the signed-in user owns (or co-hosts)."""
    u = req.require_user()
    ad = DB.get("rental_ads", ad_id)
    if ad is None or ad["state"] == "deleted":
        raise not_found()
    if ad["owner_id"] != u["id"] and not DB.first("co_hosts", rental_ad_ids=None, user_id=u["id"]) \
            and not any(ad["id"] in c.get("rental_ad_ids", []) for c in DB.find("co_hosts", user_id=u["id"])):
        raise Failure(403, {"reason": "forbidden"})
    return u, ad


def owned_ads(u):
    return [a for a in DB.find("rental_ads", owner_id=u["id"]) if a["state"] != "deleted"]


# ---------------------------------------------------------------------------------------------
# Listing a car and the owner's list
# ---------------------------------------------------------------------------------------------

def creation_triggers(req):
    """The links of the Rent-out page that the app takes over: start listing, verifying the phone first or not."""
    return url(req, "web/list_your_car?verify_phone=1"), url(req, "web/list_your_car?verify_phone=0")


@route("GET", "cur:rental_ads/list_your_car")
def list_your_car(req):
    req.require_user()
    with_verification, without_verification = creation_triggers(req)
    return {"url": url(req, "web/rent_out"), "car_creation_url": url(req, "web/list_your_car"),
            "create_car_with_phone_verification_trigger_url": with_verification,
            "create_car_without_phone_verification_trigger_url": without_verification}


@route("GET", "root:web/rent_out")
def rent_out_page(req):
    """The List-car tab's page: why to rent out, and the link that starts listing (verifying the phone first
    when the owner's number is not verified)."""
    u = web_user(req)
    with_verification, without_verification = creation_triggers(req)
    link = without_verification if u.get("phone_verified") else with_verification
    return page("Rent out your car", "<p>Earn money when you do not use your car.</p>"
                                     "<a href='%s'>List your car</a>" % link)


def title_elements(ad):
    out = [{"type": "label", "color": "default", "style": "regular_title", "text": ad["model"]}]
    if ad["state"] != "active":
        out.append({"type": "label", "color": "red", "style": "body_small", "text": ad["state"].capitalize()})
    return out


@route("GET", "cur:users/rental_ads")
def user_rental_ads(req):
    u = req.require_user()
    active, other = [], []
    for ad in owned_ads(u):
        item = {"id": ad["id"], "identifier": "ad-%d" % ad["id"],
                "image": {"style": "default" if ad["state"] == "active" else "inactive", "url": picture_urls(req, ad)[0]},
                "subtitle": "%s · %s / day" % (ad.get("registration_number") or "", rendered(ad["daily_rate"], ad["currency"])),
                "title_elements": title_elements(ad), "actions": []}
        if ad["state"] == "incomplete":
            item["actions"] = [{"type": "finish_listing", "color": "blue", "title": "Finish listing",
                                "url": url(req, "web/list_your_car?rental_ad_id=%d" % ad["id"])},
                               {"type": "delete", "color": "delete", "title": "Delete", "id": ad["id"]}]
            other.append(item)
        else:
            (active if ad["state"] == "active" else other).append(item)
    sections = []
    if active:
        sections.append({"identifier": "active", "title": None, "rental_ads": active})
    if other:
        sections.append({"identifier": "other", "title": "Not active", "rental_ads": other})
    return {"car_creation_url": url(req, "web/list_your_car"), "sections": sections,
            "verified_phone_number": bool(u.get("phone_verified"))}


@route("GET", "cur:users/{user_id}/cars")
def user_cars(req, user_id):
    me = req.require_user()
    owner = DB.get("users", user_id)
    if owner is None:
        raise not_found()
    mine = me["id"] == owner["id"]
    ads = [a for a in owned_ads(owner) if mine or a["state"] == "active"]
    cars = DB.find("cars", owner_id=owner["id"])
    from auth import ridesharing_available
    return {"can_create_car": mine, "create_rental_car_url": url(req, "web/list_your_car"),
            "incomplete_rental_ads": [{"id": a["id"], "model": a["model"], "picture_url": picture_urls(req, a)[0],
                                       "url": url(req, "web/list_your_car?rental_ad_id=%d" % a["id"])}
                                      for a in ads if a["state"] == "incomplete"],
            "show_own_empty_state": mine and not ads, "show_ridesharing": ridesharing_available(owner),
            "rental_ads": [{"active": a["state"] == "active", "editable": mine, "headline": a.get("headline") or a["model"],
                            "id": a["id"], "is_keyless": a["keyless"], "model": a["model"], "picture_url": picture_urls(req, a)[0],
                            "price": money(a["daily_rate"], a["currency"]), "registration_number": a.get("registration_number") or "",
                            "year": a.get("year")} for a in ads if a["state"] != "incomplete"],
            "ridesharing_cars": [{"deletable": mine and not car_in_use(c), "id": c["id"], "model": c["model"],
                                  "number_of_seats": int(c.get("seats") or 4), "picture_url": car_picture(req, c),
                                  "registration_number": c.get("registration_number")} for c in cars],
            "verified_phone_number": bool(owner.get("phone_verified"))}


@route("POST", "cur:rental_ads/incomplete_listing/{ad_id}/delete")
def delete_incomplete(req, ad_id):
    u, ad = own_ad(req, ad_id)
    if ad["state"] != "incomplete":
        raise Failure(412, {"localized_error": "Only unfinished listings can be deleted here."})
    ad["state"] = "deleted"
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/edit/booking_settings/delete")
def delete_rental_ad(req, ad_id):
    u, ad = own_ad(req, ad_id)
    from rentals import OPEN_STATES
    if any(r["state"] in OPEN_STATES and parse_dt(r["end"]) > now() for r in DB.find("rentals", rental_ad_id=ad["id"])):
        raise Failure(412, {"localized_error": "The car has upcoming rentals."})
    ad["state"] = "deleted"
    ad["deleted_reason"] = {"reason": req.body("reason"), "comment": req.body("comment")}
    return UNIT


# ---------------------------------------------------------------------------------------------
# Editing a listing
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rental_ads/{ad_id}/edit/profile")
def edit_profile(req, ad_id):
    u, ad = own_ad(req, ad_id)
    rid = ad["id"]

    def el(ident, title, value, dest, color="blue"):
        return {"identifier": ident, "title": title, "subtitle": None, "value": value,
                "destination": dest if isinstance(dest, dict) else S.dest(dest, rental_ad_id=rid),
                "icon": {"color": color, "url": "%s/img/icon/%s.png" % (req.base, ident)}}
    sections = [
        {"identifier": "listing", "title": "Listing", "action": None, "elements": [
            el("details", "Description and equipment", (ad.get("description") or "")[:40] or None, "rental_ad_edit_car_details"),
            el("photos", "Photos", "%d photos" % len(ad.get("pictures") or []), "rental_ad_edit_photos"),
            el("pricing", "Price", "%s / day" % rendered(ad["daily_rate"], ad["currency"]), "rental_ad_edit_pricing"),
            el("calendar", "Calendar", None, "rental_ad_edit_calendar"),
            el("instant", "Instant booking", "On" if ad["instant_booking"] else "Off", "rental_ad_edit_instant_booking"),
            el("settings", "Booking settings", None, dict(S.screen_dest("rental_ads/%d/edit/booking_settings" % rid),
                                                          parent=S.dest("rental_ad_edit_profile", rental_ad_id=rid))),
            el("parking", "Parking and delivery", ad.get("parking"), "rental_ad_edit_parking"),
            el("extras", "Extra equipment", "%d" % len(ad.get("extra_equipment") or []), "rental_ad_edit_extra_equipment"),
            el("instructions", "Instructions", None, "rental_ad_edit_instructions"),
            el("handover", "Handover times", None, "rental_ad_edit_handover_times"),
            el("damage", "Damages", "%d" % len(DB.find("damages", rental_ad_id=rid)), "rental_ad_edit_damage"),
            el("cohosts", "Co-hosts", "%d" % len([c for c in DB.find("co_hosts", owner_id=ad["owner_id"])
                                                  if rid in c.get("rental_ad_ids", [])]), "rental_ad_edit_co_hosts"),
        ]}]
    if ad["keyless"]:
        sections[0]["elements"].append(el("keyless", "Keyless", "Installed", "rental_ad_edit_keyless", "green"))
    rating, count = ad_rating(ad)
    return {"id": rid, "active": ad["state"] == "active", "car_creation_url": None,
            "header": {"title": ad["model"], "subtitle": ad.get("registration_number") or ""},
            "highlighted_action": None if ad.get("pictures") else {
                "title": "Add photos", "body": "Cars with photos are booked more often.",
                "action": {"title": "Add photos", "destination": S.dest("rental_ad_edit_photos", rental_ad_id=rid)}},
            "image": picture_urls(req, ad)[0], "sections": sections,
            "shortcuts": [{"title": "See your ad", "destination": S.dest("rental_ad", rental_ad_id=rid)}],
            "todo_cell": None, "verified_phone_number": bool(u.get("phone_verified"))}


@route("GET", "cur:rental_ads/{ad_id}/edit/pictures")
def edit_pictures(req, ad_id):
    u, ad = own_ad(req, ad_id)
    pics = sorted(ad.get("pictures") or [], key=lambda p: p["position"])
    return {"car_id": ad["id"], "photos": [{"id": p["id"], "position": p["position"], "url": p["url"]} for p in pics]}


@route("POST", "cur:rental_ads/{ad_id}/edit/set_picture_order")
def set_picture_order(req, ad_id):
    u, ad = own_ad(req, ad_id)
    order = [int(i) for i in req.body("ordered_picture_ids") or []]
    for p in ad.get("pictures") or []:
        p["position"] = order.index(p["id"]) if p["id"] in order else len(order) + p["position"]
    return UNIT


@route("POST", "v2:car_pictures")
def upload_car_picture(req):
    """A photo for a rental ad (?rental_ad_id= or car_id=) or a ridesharing car (?car_id=)."""
    u = req.require_user()
    up = req.upload()
    if not up:
        raise bad_request("missing_picture")
    f = store_upload(up, u["id"])
    ad_id = req.q("rental_ad_id") or req.form.get("rental_ad_id") or req.q("car_id") or req.form.get("car_id")
    target = DB.get("rental_ads", ad_id) if (req.q("rental_ad_id") or req.form.get("rental_ad_id")) else None
    if target is None and ad_id:  # car_id names a ridesharing car or a rental ad: the one this user owns
        target = next((r for r in (DB.get("cars", ad_id), DB.get("rental_ads", ad_id)) if r and r.get("owner_id") == u["id"]), None)
    if target is None or target.get("owner_id") != u["id"]:
        raise not_found()
    pics = target.setdefault("pictures", [])
    pid = DB.insert("car_pictures", {"file_id": f["id"], "owner_id": u["id"]})["id"]
    pics.append({"id": pid, "position": len(pics), "url": file_url(req, f)})
    return {"id": pid}


@route("DELETE", "v2:car_pictures/{picture_id}")
def delete_car_picture(req, picture_id):
    u = req.require_user()
    for row in DB.all("rental_ads") + DB.all("cars"):
        if row.get("owner_id") == u["id"]:
            before = len(row.get("pictures") or [])
            row["pictures"] = [p for p in row.get("pictures") or [] if p["id"] != int(picture_id)]
            if len(row["pictures"]) != before:
                return UNIT
    raise not_found()


PRICE_OPTIONS = list(range(100, 1000, 25)) + list(range(1000, 5001, 100))
KM_PRICES = [1.0, 1.5, 2.0, 2.5, 3.0, 3.5, 4.0, 5.0]


def nearest_index(options, value):
    return min(range(len(options)), key=lambda i: abs(options[i] - float(value)))


def suggested_rate(ad):
    """The median daily price of active cars of the same class in the same country."""
    rates = sorted(a["daily_rate"] for a in DB.all("rental_ads")
                   if a["state"] == "active" and a["country"] == ad["country"] and a["classification"] == ad["classification"])
    return rates[len(rates) // 2] if rates else ad["daily_rate"]


@route("GET", "cur:rental_ads/{ad_id}/edit/pricing")
def edit_pricing(req, ad_id):
    u, ad = own_ad(req, ad_id)
    from rentals import OWNER_FEE_RATE, long_term_rate
    cur = ad["currency"]
    rate = float(ad["daily_rate"])
    keep = 1 - OWNER_FEE_RATE
    examples = [("1 day", rate * keep), ("1 week", rate * 7 * (1 - long_term_rate(7)) * keep),
                ("1 month", rate * 30 * (1 - long_term_rate(30)) * keep)]
    rec = nearest_index(PRICE_OPTIONS, suggested_rate(ad))
    low, high = nearest_index(PRICE_OPTIONS, suggested_rate(ad) * 0.7), nearest_index(PRICE_OPTIONS, suggested_rate(ad) * 1.3)
    return {"dynamic_pricing": {"enabled": bool(ad.get("dynamic_pricing")), "custom_rates": bool(ad.get("seasonal_rates"))},
            "excess_mileage_kilometer_rate": float(ad["extra_km_price"]),
            "extra_kilometer_prices": [money(k, cur) for k in KM_PRICES], "fee_percentage": OWNER_FEE_RATE * 100,
            "included_mileage_per_day": int(ad["free_km_per_day"]),
            "period_pricing_examples": [{"period": t, "value": "You earn %s" % rendered(round(v), cur)} for t, v in examples],
            "price_options": [money(o, cur) for o in PRICE_OPTIONS],
            "price_suggestions": {"recommended_price_index": rec, "alert_ranges": [
                {"color": "orange", "title": "Low price", "description": "Cars like yours usually cost more.",
                 "from_index": 0, "to_index": max(0, low - 1), "show_use_recommended": True},
                {"color": "green", "title": "Good price", "description": "Renters often book cars at this price.",
                 "from_index": low, "to_index": high, "show_use_recommended": False},
                {"color": "red", "title": "High price", "description": "Few renters book cars at this price.",
                 "from_index": min(len(PRICE_OPTIONS) - 1, high + 1), "to_index": len(PRICE_OPTIONS) - 1,
                 "show_use_recommended": True}]},
            "selected_extra_kilometer_price_index": nearest_index(KM_PRICES, ad["extra_km_price"]),
            "selected_price_index": nearest_index(PRICE_OPTIONS, rate)}


@route("POST", "cur:rental_ads/{ad_id}/edit/pricing")
def update_pricing(req, ad_id):
    u, ad = own_ad(req, ad_id)
    j = req.json
    daily = (j.get("daily_price") or {}).get("amount") if isinstance(j.get("daily_price"), dict) else j.get("daily_price")
    if daily is not None:
        if not PRICE_OPTIONS[0] <= float(daily) <= PRICE_OPTIONS[-1]:
            raise bad_request("invalid_price")
        ad["daily_rate"] = float(daily)
    km = (j.get("extra_kilometer_price") or {}).get("amount") if isinstance(j.get("extra_kilometer_price"), dict) else None
    if km is not None:
        ad["extra_km_price"] = float(km)
    if j.get("dynamic_pricing_enabled") is not None:
        ad["dynamic_pricing"] = bool(j["dynamic_pricing_enabled"])
    return UNIT


RATE_KEYS = ("low_weekday", "low_weekend", "low_holiday", "high_weekday", "high_weekend", "high_holiday")


@route("GET", "cur:rental_ads/{ad_id}/edit/pricing/seasonal_rates")
def seasonal_rates(req, ad_id):
    u, ad = own_ad(req, ad_id)
    # percentages added to the car's daily price, as the screen shows them ("15%")
    country = {"low_weekday": 0, "low_weekend": 10, "low_holiday": 20, "high_weekday": 20, "high_weekend": 30, "high_holiday": 40}
    return {"minimum_rate": -50, "maximum_rate": 100, "step": 5, "user_rates": ad.get("seasonal_rates") or country,
            "country_rates": country, "has_custom_rates": bool(ad.get("seasonal_rates")), "faq_url": url(req, "web/faq")}


@route("POST", "cur:rental_ads/{ad_id}/edit/pricing/seasonal_rates")
def update_seasonal_rates(req, ad_id):
    u, ad = own_ad(req, ad_id)
    rates = req.body("user_rates") or req.json
    if req.body("reset") or req.body("clear_user_rates"):
        ad["seasonal_rates"] = None
    else:
        ad["seasonal_rates"] = {k: int(rates[k]) for k in RATE_KEYS if k in rates} or None
    return UNIT


NOTICE_HOURS = [("0", "No notice"), ("2", "2 hours"), ("6", "6 hours"), ("24", "1 day")]


@route("GET", "cur:rental_ads/{ad_id}/edit/instant_booking")
def edit_instant_booking(req, ad_id):
    u, ad = own_ad(req, ad_id)
    from rentals import cancellation_policy
    return {"option_section": {"explanation": "Renters can book without waiting for your answer.",
                               "option": {"selected": bool(ad["instant_booking"]), "title": "Instant booking"}},
            "booking_notice_section": {"title": "Booking notice", "explanation": "How long before the pick-up renters must book.",
                                       "option": {"action_title": "Change", "selected_value_key": str(ad.get("instant_booking_notice") or "0"),
                                                  "values": [{"key": k, "text": t} for k, t in NOTICE_HOURS]}},
            "handover_times_section": {"title": "Handover times", "explanation": "Renters can only pick up in these hours.",
                                       "action": {"title": "Edit handover times"}},
            "faq_section": {"title": "Questions", "elements": [
                {"identifier": "who", "title": "Who can book instantly?", "description": None,
                 "response": {"text": "Only approved renters.", "action": None}},
                {"identifier": "cancel", "title": "Can I cancel?", "description": None,
                 "response": {"text": None, "action": {"title": "Cancellation fees", "bottom_sheet_title": "Cancellation fees",
                                                       "bottom_sheet_content": [{"title": f["label"], "value": f["value"]}
                                                                                for f in cancellation_policy()["fee_rates"]]}}}]},
            "cancellation_fees": {"fees": [{"description": f["label"], "fee": f["value"]} for f in cancellation_policy()["fee_rates"]],
                                  "learn_more": url(req, "web/cancellation")}}


@route("POST", "cur:rental_ads/{ad_id}/edit/instant_booking")
def update_instant_booking(req, ad_id):
    u, ad = own_ad(req, ad_id)
    if req.body("enabled") is not None:
        ad["instant_booking"] = truthy(req.body("enabled"))
    notice = req.body("instant_booking_notice")
    if notice is not None:
        if str(notice) not in dict(NOTICE_HOURS):
            raise bad_request("invalid_notice")
        ad["instant_booking_notice"] = str(notice)
    return UNIT


def location_value(ad):
    return {"city": ad.get("city"), "country": ad["country"], "latitude": ad["latitude"], "longitude": ad["longitude"],
            "name": ", ".join(x for x in (ad.get("street"), ad.get("city")) if x) or ad["model"],
            "postal_code": ad.get("postal_code"), "street": ad.get("street")}


PARKING = [("street", "On the street", "The car is parked on a public street."),
           ("private", "Private parking", "Driveway, garage or private lot."),
           ("garage", "Parking garage", "A public parking garage.")]


@route("GET", "cur:rental_ads/{ad_id}/edit/parking")
def edit_parking(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return {"title": "Parking",
            "location": {"title": "Address", "action_title": "Change address", "explanation": "Where renters pick up the car.",
                         "country_restrictions": [ad["country"]], "value": location_value(ad)},
            "parking": {"title": "Type of parking", "explanation": "Where is the car parked?", "value": ad.get("parking"),
                        "options": [{"key": k, "title": t, "description": d} for k, t, d in PARKING]}}


def apply_location(ad, loc):
    for k in ("city", "postal_code", "street", "latitude", "longitude"):
        if loc.get(k) is not None:
            ad[k] = loc[k]


@route("POST", "cur:rental_ads/{ad_id}/edit/parking")
def update_parking(req, ad_id):
    u, ad = own_ad(req, ad_id)
    apply_location(ad, req.body("location") or {})
    if req.body("parking") is not None:
        if req.body("parking") not in [k for k, _, _ in PARKING]:
            raise bad_request("invalid_parking")
        ad["parking"] = req.body("parking")
    return UNIT


def delivery_radius_json(req, ad):
    enabled = bool(ad.get("delivery"))
    radius = int(ad.get("delivery_radius_km") or 10)
    keys = [("0-5", "Up to 5 km"), ("5-10", "5-10 km"), ("10-20", "10-20 km")]
    prices = ad.get("delivery_prices") or {}
    return {"title": "Delivery", "action_title": "Save",
            "deliver_car_section": {"title": "Deliver the car", "explanation": "Bring the car to the renter for a fee.",
                                    "delivery_radius": {"enabled": enabled, "title": "Offer delivery"}},
            "how_it_works_section": {"title": "How it works", "paragraphs": [
                {"identifier": "p1", "title": "You set the area", "body": "Renters inside it can ask for delivery."},
                {"identifier": "p2", "title": "You set the price", "body": "The price depends on the distance."}]},
            "distance_section": {"title": "Area", "explanation": "How far you will drive.", "location": {
                "title": "Delivery area", "subtitle": "%d km from the car" % radius, "action_title": "Change",
                "coordinates": {"latitude": ad["latitude"], "longitude": ad["longitude"]}, "radius_km": radius,
                "map_screen": {"title": "Delivery area", "subtitle": "%d km" % radius},
                "bottom_sheet": {"title": "Distance", "values": [{"identifier": "r%d" % k, "radius_km": k, "title": "%d km" % k}
                                                                 for k in (5, 10, 20, 30)]}}} if enabled else None,
            "pricing_section": {"title": "Prices", "explanation": "Per delivery, each way.", "range_prices": [
                {"identifier": k, "key": k, "title": t, "subtitle": rendered(prices.get(k, 0), ad["currency"]),
                 "action_title": "Change"} for k, t in keys]} if enabled else None,
            "feedback_section": None, "disable_confirmation": None}


@route("POST", "cur:rental_ads/{ad_id}/edit/delivery_radius")
def update_delivery_radius(req, ad_id):
    u, ad = own_ad(req, ad_id)
    j = req.json
    # Without save the app previews its pending changes: they apply to a copy and are not stored.
    ad = ad if j.get("save") else dict(ad)
    if j.get("enable") is not None:
        ad["delivery"] = bool(j["enable"])
    if j.get("confirm_disable"):
        ad["delivery"] = False
    if j.get("radius_km") is not None:
        ad["delivery_radius_km"] = int(j["radius_km"])
    if j.get("reset"):
        ad["delivery_radius_km"] = 10
    return delivery_radius_json(req, ad)


@route("POST", "cur:rental_ads/{ad_id}/edit/delivery/range_price")
def update_delivery_range_price(req, ad_id):
    u, ad = own_ad(req, ad_id)
    key = req.body("key")
    prices = ad.setdefault("delivery_prices", {})
    if req.body("save") and req.body("price") is not None:
        prices[key] = float(req.body("price"))
    return {"title": "Delivery price", "action_title": "Save", "explanation": "The price for this distance.",
            "price": money(prices.get(key, 0), ad["currency"]), "max_price_amount": two(1000),
            "location": {"coordinates": {"latitude": ad["latitude"], "longitude": ad["longitude"]},
                         "min_radius_km": int((key or "0-0").split("-")[0]), "max_radius_km": int((key or "0-0").split("-")[-1]),
                         "map_screen": {"title": "Delivery", "subtitle": key or ""}}}


@route("GET", "cur:rental_ads/{ad_id}/edit/parking_delivery")
def edit_parking_delivery(req, ad_id):
    u, ad = own_ad(req, ad_id)
    place = ", ".join(x for x in (ad.get("street"), ad.get("postal_code"), ad.get("city")) if x) or None
    radius = int(ad.get("delivery_radius_km") or 10)  # as the delivery screen shows it
    return {"title": "Parking and delivery", "location_section": {"title": "Parking", "explanation": "Where renters pick up the car.",
                                 "location": {"title": dict((k, t) for k, t, _ in PARKING).get(ad.get("parking"), "Address"),
                                              "subtitle": place, "action_title": "Change"}},
            "delivery_section": {"title": "Delivery", "explanation": "Bring the car to the renter for a fee.",
                                 "delivery_radius": {"title": "Delivery", "action_title": "Change",
                                                     "subtitle": "Up to %d km" % radius if ad.get("delivery") else "Off"},
                                 "new_delivery_announcement": None if ad.get("delivery") else {
                                     "title": "Offer delivery", "explanation": "Renters pay more when you bring the car."}}}


@route("POST", "cur:rental_ads/{ad_id}/edit/delivery/feedback")
def delivery_feedback(req, ad_id):
    u, ad = own_ad(req, ad_id)
    DB.insert("feedback", {"rental_ad_id": ad["id"], "topic": "delivery", "text": req.body("feedback")})
    return UNIT


EQUIPMENT_KINDS = [("child_seat", "Child seat", "child", 50.0), ("bike_rack", "Bike rack", "bike", 75.0),
                   ("roof_box", "Roof box", "roof", 100.0), ("snow_chains", "Snow chains", "default", 40.0)]


def extra_equipment_state(ad):
    have = {e["kind"]: e for e in ad.get("extra_equipment") or []}
    out = []
    for kind, name, cat, price in EQUIPMENT_KINDS:
        e = have.get(kind)
        out.append({"kind": kind, "name": name, "category": cat, "enabled": bool(e and e.get("enabled", True)),
                    "price": float(e["price"]) if e else price, "quantity": int(e.get("max") or 1) if e else 1})
    return out


def equipment_categories(ad, state):
    cats = {}
    for e in state:
        cats.setdefault(e["category"], []).append({"description": e["name"], "enabled": e["enabled"], "kind": e["kind"],
                                                   "name": e["name"], "price": money(e["price"], ad["currency"]),
                                                   "price_options": [{"price": money(p, ad["currency"])} for p in (25, 50, 75, 100)],
                                                   "quantity_configuration": {"max": 4, "value": e["quantity"]}})
    return [{"category": c, "name": c.replace("_", " ").capitalize(), "extra_equipment_list": l} for c, l in cats.items()]


@route("GET", "cur:rental_ads/{ad_id}/edit/extra_equipment")
def edit_extra_equipment(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return {"extra_equipment_categories": equipment_categories(ad, extra_equipment_state(ad)),
            "learn_more": {"title": "Extra equipment", "close_button": "Close",
                           "paragraphs": [{"title": None, "body": "Renters can book extra equipment with the car for a daily price."}]}}


@route("POST", "cur:rental_ads/{ad_id}/edit/extra_equipment")
def update_extra_equipment(req, ad_id):
    """Both the typed update ({extra_equipment_list}) and the server-driven screen (server values)."""
    u, ad = own_ad(req, ad_id)
    j = req.json
    if "extra_equipment_list" in j:
        ad["extra_equipment"] = [{"kind": e["kind"], "name": dict((k, n) for k, n, _, _ in EQUIPMENT_KINDS).get(e["kind"], e["kind"]),
                                  "price": float((e.get("price") or {}).get("amount") or 0), "enabled": bool(e.get("enabled")),
                                  "max": e.get("quantity") or 1} for e in j["extra_equipment_list"]]
        return UNIT
    vals = S.values(req)
    state = extra_equipment_state(ad)
    if S.is_submit(vals):
        new = []
        for e in state:
            on = truthy(vals.get("enabled_" + e["kind"], e["enabled"]))
            price = float(vals.get("price_" + e["kind"], e["price"]) or 0)
            if on:
                new.append({"kind": e["kind"], "name": e["name"], "price": price, "enabled": True, "max": e["quantity"]})
        ad["extra_equipment"] = new
        state = extra_equipment_state(ad)
    elements = []
    for e in state:
        elements.append(S.el_cell("eq-" + e["kind"], S.cell([S.atom_item(e["kind"], S.label(e["name"], "body_l_strong")),
                                                             S.atom_item(e["kind"] + "-p", S.label("%s / day" % rendered(e["price"], ad["currency"]), "body_s"))],
                                                            trailing=S.checkbox("enabled_" + e["kind"], True))))
    server_values = {"enabled_" + e["kind"]: e["enabled"] for e in state}
    return S.screen([S.title_section("title", "Extra equipment"), S.section("list", elements)],
                    bottom=S.bottom_button("Save", S.submit({"submit": True})), server_values=server_values,
                    extra_equipment_categories=equipment_categories(ad, state))


EQUIPMENT = [("gps", "GPS"), ("bluetooth", "Bluetooth"), ("isofix", "Isofix"), ("tow_bar", "Tow bar"),
             ("air_condition", "Air condition"), ("winter_tires", "Winter tyres"), ("ev_cable", "Charging cable")]


@route("GET", "cur:rental_ads/{ad_id}/edit/details")
def edit_details(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return {"description": ad.get("description") or "", "good_to_know": ad.get("good_to_know"),
            "location": location_value(ad), "pets_welcome": ad.get("pets_welcome"),
            "pickup_instructions": ad.get("pickup_instructions"), "return_instructions": ad.get("return_instructions"),
            "equipment_list": [{"kind": k, "name": n, "selected": k in (ad.get("equipment") or [])} for k, n in EQUIPMENT]}


def text_form_screen(req, ad, fields, title):
    vals = S.values(req)
    action = None
    if S.is_submit(vals):
        for key, _, _ in fields:
            if key in vals:
                ad[key] = vals[key] if not isinstance(vals[key], str) else vals[key].strip()
        action = S.act("complete")
    elements = []
    for key, label, kind in fields:
        if kind == "bool":
            elements.append(S.el_cell("f-" + key, S.cell([S.atom_item(key, S.label(label, "body_l"))],
                                                         trailing=S.checkbox(key, True), action=S.toggle(key))))
        elif kind == "select":
            elements.append(S.el_input("f-" + key, key, label, select=[(c, c.capitalize()) for c in CLASSIFICATIONS]))
        else:
            elements.append(S.el_input("f-" + key, key, label, textarea=(kind == "textarea")))
    sv = {key: vals.get(key, ad.get(key)) if ad.get(key) is not None or key in vals else ("" if kind != "bool" else False)
          for key, _, kind in fields}
    return S.screen([S.title_section("title", title), S.section("form", elements)],
                    bottom=S.bottom_button("Save", S.submit({"submit": True})), action=action, server_values=sv)


@route("POST", "cur:rental_ads/{ad_id}/edit/details")
def update_details(req, ad_id):
    u, ad = own_ad(req, ad_id)
    j = req.json
    if "selected_equipment_kinds" in j:  # the typed update
        ad["description"] = j.get("description") or ""
        ad["good_to_know"] = j.get("good_to_know")
        ad["pickup_instructions"] = j.get("pickup_instructions")
        ad["return_instructions"] = j.get("return_instructions")
        ad["equipment"] = [k for k in j["selected_equipment_kinds"] if k in dict(EQUIPMENT)]
        apply_location(ad, j.get("location") or {})
        return UNIT
    return text_form_screen(req, ad, [("headline", "Headline", "text"), ("description", "Description", "textarea"),
                                      ("classification", "Type of car", "select"), ("pets_welcome", "Pets welcome", "bool")],
                            "Car details")


@route("POST", "cur:rental_ads/{ad_id}/edit/instructions")
def edit_instructions(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return text_form_screen(req, ad, [("pickup_instructions", "Pick-up instructions", "textarea"),
                                      ("return_instructions", "Return instructions", "textarea"),
                                      ("good_to_know", "Good to know", "textarea")], "Instructions")


MIN_HOURS = [("4", "4 hours"), ("8", "8 hours"), ("24", "1 day"), ("48", "2 days"), ("72", "3 days")]


@route("GET", "cur:rental_ads/{ad_id}/edit/booking_settings")
def edit_booking_settings(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return {"active": ad["state"] == "active", "sections": [
        {"title": "Bookings", "description": None, "items": [
            {"key": "minimum_rental_hours", "help": {"title": "What is this?", "action": {
                "type": "explanation", "text": "Renters cannot book the car for a shorter time."}},
             "control": {"type": "options_list", "title": "Shortest rental", "subtitle": None,
                         "selected_key": str(ad["minimum_rental_hours"]), "options": [{"key": k, "text": t} for k, t in MIN_HOURS]}},
            {"key": "abroad_supported", "help": None,
             "control": {"type": "toggle", "title": "Allow driving abroad", "subtitle": None, "value": bool(ad["abroad_supported"])}},
            {"key": "pets_welcome", "help": None,
             "control": {"type": "toggle", "title": "Pets welcome", "subtitle": None, "value": bool(ad.get("pets_welcome"))}}]}]}


@route("POST", "cur:rental_ads/{ad_id}/edit/booking_settings")
def update_booking_settings(req, ad_id):
    u, ad = own_ad(req, ad_id)
    j = req.json
    if "options" in j and "submit" not in j:  # the typed update
        ad["state"] = "active" if truthy(j.get("active", True)) else "inactive"
        if not truthy(j.get("active", True)):
            ad["inactive_reason"] = {"reason": j.get("reason"), "comment": j.get("comment")}
        for o in j.get("options") or []:
            if o.get("key") == "minimum_rental_hours" and str(o.get("value")) in dict(MIN_HOURS):
                ad["minimum_rental_hours"] = int(o["value"])
            elif o.get("key") in ("abroad_supported", "pets_welcome"):
                ad[o["key"]] = truthy(o.get("value"))
        return UNIT
    vals = S.values(req)
    action = None
    if S.is_submit(vals) and truthy(vals.get("delete")):
        from rentals import OPEN_STATES
        if not any(r["state"] in OPEN_STATES and parse_dt(r["end"]) > now() for r in DB.find("rentals", rental_ad_id=ad["id"])):
            ad["state"] = "deleted"
            return S.screen([S.title_section("title", "The car is deleted")], action=S.go(S.dest("main", reload_tabs=True)))
        action = S.show_message("The car has upcoming rentals and cannot be deleted.")
    elif S.is_submit(vals):
        if "active" in vals:
            ad["state"] = "active" if truthy(vals["active"]) else "inactive"
        if "minimum_rental_hours" in vals:
            ad["minimum_rental_hours"] = int(vals["minimum_rental_hours"])
        if "abroad_supported" in vals:
            ad["abroad_supported"] = truthy(vals["abroad_supported"])
        action = S.act("complete")
    elements = [S.el_cell("active", S.cell([S.atom_item("a", S.label("Car is available for rent", "body_l"))],
                                           trailing=S.checkbox("active", True), action=S.toggle("active"))),
                S.el_cell("abroad", S.cell([S.atom_item("b", S.label("Allow driving abroad", "body_l"))],
                                           trailing=S.checkbox("abroad_supported", True), action=S.toggle("abroad_supported"))),
                S.el_input("minhours", "minimum_rental_hours", "Shortest rental",
                           select=[(h, "%d hours" % h if h < 24 else "%d days" % (h // 24)) for h in (4, 8, 24, 48, 72)])]
    sv = {"active": ad["state"] == "active", "abroad_supported": ad["abroad_supported"],
          "minimum_rental_hours": ad["minimum_rental_hours"]}
    return S.screen([S.title_section("title", "Booking settings"), S.section("settings", elements),
                     S.section("danger", [S.text_cell("delete", "Delete the car", action=S.act(
                         "confirm_dialog", server_key="delete", server_value=True,
                         dialog={"title": "Delete the car?", "body": None, "cancel_title": "Cancel",
                                 "confirm_title": "Delete"}))])],
                    bottom=S.bottom_button("Save", S.submit({"submit": True})), action=action, server_values=sv)


@route("GET", "cur:rental_ads/{ad_id}/edit/recommendations")
def edit_recommendations(req, ad_id):
    u, ad = own_ad(req, ad_id)
    tips = []

    def tip(identifier, action, title, subtitle, destination):
        tips.append({"identifier": identifier, "action": action, "color": "blue", "icon": None, "title": title,
                     "subtitle": subtitle, "url": None, "destination": destination})
    pictures = len(ad.get("pictures") or [])
    if pictures < 4:
        tip("photos", "photos", "Add more photos", "%d of 4 photos" % pictures, S.dest("rental_ad_edit_photos", rental_ad_id=ad["id"]))
    if not ad["instant_booking"]:
        tip("instant", "instant_booking", "Turn on instant booking", None,
            S.dest("rental_ad_edit_instant_booking", rental_ad_id=ad["id"]))
    if ad["daily_rate"] > suggested_rate(ad) * 1.2:
        tip("price", "pricing", "Lower the price", "Similar cars rent for about %d a day" % suggested_rate(ad),
            S.dest("rental_ad_edit_pricing", rental_ad_id=ad["id"]))
    return {"title": "Recommendations", "description": None if tips else "Your listing follows all our recommendations.",
            "nudge_header": None, "recommendations": tips,
            "important_information": {"title": "Important information", "description": None, "elements": []}}


@route("GET", "cur:rental_ads/{ad_id}/cancellation_policy")
def ad_cancellation_policy(req, ad_id):
    from rentals import ad_or_404, cancellation_policy
    ad_or_404(ad_id)
    return cancellation_policy()


# ---------------------------------------------------------------------------------------------
# Key exchange schedule (handover times)
# ---------------------------------------------------------------------------------------------

DAYS = ("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")


@route("GET", "cur:rental_ads/key_exchange_schedule")
def key_exchange_schedule(req):
    u = req.require_user()
    sched = u.get("key_exchange_schedule") or {d: [] for d in DAYS}
    out = []
    for d in DAYS:
        iv = sched.get(d) or []
        avail = "full" if not iv else ("none" if iv == "none" else "partial")
        out.append({"day": d, "availability": avail, "intervals": [] if iv in ([], "none") else iv})
    return {"days": out, "multiple_cars": len(owned_ads(u)) > 1}


@route("POST", "cur:rental_ads/key_exchange_schedule")
def update_key_exchange_schedule(req):
    u = req.require_user()
    sched = dict(u.get("key_exchange_schedule") or {})  # the app sends only the days it changed
    for day in req.body("days") or []:
        if day.get("availability") == "none":
            sched[day["day"]] = "none"
        elif day.get("availability") == "partial":
            sched[day["day"]] = day.get("intervals") or []
        else:
            sched[day["day"]] = []
    u["key_exchange_schedule"] = sched
    return UNIT


# ---------------------------------------------------------------------------------------------
# Calendar
# ---------------------------------------------------------------------------------------------

def expand_occupancies(ad):
    """Single and recurring blocks, expanded into periods."""
    out = []
    for o in DB.find("occupancies", rental_ad_id=ad["id"]):
        out.append((parse_dt(o["start"]), parse_dt(o["end"]), o))
    return out


@route("GET", "cur:rental_ads/{ad_id}/calendar")
def calendar(req, ad_id):
    u, ad = own_ad(req, ad_id)
    start = parse_dt(req.q("from")) or now().replace(day=1, hour=0, minute=0)
    end = parse_dt(req.q("to")) or start + dt.timedelta(days=92)
    periods = []
    for s, e, kind, row in busy_periods(ad):
        if s < end and start < e:
            if kind == "rental":
                renter = DB.get("users", row["renter_id"]) or {"id": 0, "first_name": "", "last_name": ""}
                details = {"type": "rental", "rental_id": row["id"], "read_only": True, "renter_id": renter["id"],
                           "renter_name": full_name(renter), "renter_avatar": avatar_url(req, renter),
                           "stream_id": row.get("stream_id") or 0}
            else:
                rec = row.get("recurring")
                details = {"type": "car-occupancy", "id": row["id"],
                           "recurring": {"id": rec["id"], "periodicity": rec["periodicity"], "until": rec.get("until")} if rec else None}
            periods.append({"from": fmt_dt(s), "to": fmt_dt(e), "details": details})
    dates = {}
    day = start.date()
    while day < end.date():
        custom = day.isoformat() in (ad.get("daily_prices") or {})
        price = (ad.get("daily_prices") or {}).get(day.isoformat(), ad["daily_rate"])
        dates[day.isoformat()] = {"amount": "%d" % price, "currency": ad["currency"], "style": "emphasized" if custom else "normal"}
        day += dt.timedelta(days=1)
    return {"car_name": ad["model"], "period": {"from": fmt_dt(start), "to": fmt_dt(end)},
            # renters can book 12 months ahead: days from the horizon on are past it
            "calendar_horizon": {"from": fmt_dt(now() + dt.timedelta(days=365)), "months": 12}, "dates": dates, "periods": periods,
            "screen_subtitle": ad.get("registration_number"), "time_zone_id": zone_of(ad)}


@route("GET", "cur:rental_ads/{ad_id}/calendar/occupancies/create")
def occupancy_create_info(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return {"time_zone_id": zone_of(ad)}


def add_block(ad, day, time, recurring_id=None, periodicity=None, until=None):
    if time.get("type") == "interval":
        s = dt.datetime.combine(day, dt.time.fromisoformat(time["start"]), tzinfo=dt.timezone.utc)
        e = dt.datetime.combine(day, dt.time.fromisoformat(time["end"]), tzinfo=dt.timezone.utc)
    else:
        s = dt.datetime.combine(day, dt.time(0), tzinfo=dt.timezone.utc)
        e = s + dt.timedelta(days=1)
    return DB.insert("occupancies", {"rental_ad_id": ad["id"], "start": fmt_dt(s), "end": fmt_dt(e), "created_by": "owner",
                                     "recurring": {"id": recurring_id, "periodicity": periodicity, "until": until}
                                     if recurring_id else None})


@route("POST", "cur:rental_ads/{ad_id}/calendar/occupancies/create")
def occupancy_create(req, ad_id):
    u, ad = own_ad(req, ad_id)
    time = req.body("time") or {"type": "all_day"}
    rec = req.body("recurring")
    for d in req.body("dates") or []:
        day = parse_date(d)
        if not rec:
            add_block(ad, day, time)
            continue
        rid = "rec-%d-%s" % (ad["id"], d)
        until = parse_date(rec.get("until")) or day + dt.timedelta(days=365)
        step = {"weekly": 7, "biweekly": 14}.get(rec["periodicity"])
        while day <= until:
            add_block(ad, day, time, rid, rec["periodicity"], fmt_date(until))
            if step:
                day += dt.timedelta(days=step)
            else:
                month = day.month % 12 + 1
                year = day.year + (1 if month == 1 else 0)
                try:
                    day = day.replace(year=year, month=month)
                except ValueError:
                    break
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/calendar/occupancies/clear_dates")
def occupancy_clear_dates(req, ad_id):
    u, ad = own_ad(req, ad_id)
    days = {parse_date(d) for d in req.body("dates") or []}
    for o in DB.find("occupancies", rental_ad_id=ad["id"]):
        if parse_dt(o["start"]).date() in days:
            DB.delete("occupancies", o["id"])
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/calendar/occupancies/stop_recurrences")
def occupancy_stop_recurrences(req, ad_id):
    u, ad = own_ad(req, ad_id)
    first = DB.get("occupancies", req.body("occupancy_id"))
    rid = req.body("recurrence_id")
    if first is None:
        raise not_found()
    for o in DB.find("occupancies", rental_ad_id=ad["id"]):
        if (o.get("recurring") or {}).get("id") == rid and parse_dt(o["start"]) > parse_dt(first["start"]):
            DB.delete("occupancies", o["id"])
    return UNIT


@route("PATCH", "cur:rental_ads/{ad_id}/calendar/occupancies/{occ_id}")
def occupancy_patch(req, ad_id, occ_id):
    u, ad = own_ad(req, ad_id)
    o = DB.get("occupancies", occ_id)
    if o is None or o["rental_ad_id"] != ad["id"]:
        raise not_found()
    s, e = parse_dt(req.body("start_date_time")), parse_dt(req.body("end_date_time"))
    if not s or not e or e <= s:
        raise bad_request("invalid_period")
    delta_s, delta_e = s - parse_dt(o["start"]), e - parse_dt(o["end"])
    targets = [o]
    rid = (o.get("recurring") or {}).get("id")
    if req.body("edit_type") == "future" and rid:
        targets = [x for x in DB.find("occupancies", rental_ad_id=ad["id"])
                   if (x.get("recurring") or {}).get("id") == rid and parse_dt(x["start"]) >= parse_dt(o["start"])]
    for x in targets:
        x["start"], x["end"] = fmt_dt(parse_dt(x["start"]) + delta_s), fmt_dt(parse_dt(x["end"]) + delta_e)
    return UNIT


@route("DELETE", "cur:rental_ads/{ad_id}/calendar/occupancies/{occ_id}")
def occupancy_delete(req, ad_id, occ_id):
    u, ad = own_ad(req, ad_id)
    o = DB.get("occupancies", occ_id)
    if o is None or o["rental_ad_id"] != ad["id"]:
        raise not_found()
    rid = (o.get("recurring") or {}).get("id")
    if (req.body("edit_type") or req.q("edit_type")) == "future" and rid:
        for x in DB.find("occupancies", rental_ad_id=ad["id"]):
            if (x.get("recurring") or {}).get("id") == rid and parse_dt(x["start"]) >= parse_dt(o["start"]):
                DB.delete("occupancies", x["id"])
    else:
        DB.delete("occupancies", o["id"])
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/calendar/daily_price")
def daily_price(req, ad_id):
    u, ad = own_ad(req, ad_id)
    dates = [d for d in req.body("dates") or []]
    upd = req.body("update")
    prices = ad.setdefault("daily_prices", {})
    if req.body("save") and upd:
        for d in dates:
            if upd.get("type") == "reset":
                prices.pop(d, None)
            else:
                prices[d] = float(upd.get("amount") or ad["daily_rate"])
    shown = [prices.get(d, ad["daily_rate"]) for d in dates] or [ad["daily_rate"]]
    same = len(set(shown)) == 1
    edited = any(d in prices for d in dates)
    return {"screen_title": "Daily price", "section_title": "%d dates" % len(dates), "alert": None,
            "amount": int(shown[0]) if same else None, "currency": ad["currency"],
            "rendered_amount": rendered(shown[0], ad["currency"]) if same else "Different prices",
            "notice": "Your standard price is %s." % rendered(ad["daily_rate"], ad["currency"]),
            "price_edited_icon": None, "price_edited_notice": "Custom price" if edited else None,
            "reset_button": "Use standard price" if edited else None, "save_button": "Save", "more_information": None}


# ---------------------------------------------------------------------------------------------
# Damages
# ---------------------------------------------------------------------------------------------

def damage_or_404(ad, damage_id):
    d = DB.get("damages", damage_id)
    if d is None or d["rental_ad_id"] != ad["id"]:
        raise not_found()
    return d


@route("GET", "cur:rental_ads/{ad_id}/damages")
def damages(req, ad_id):
    u, ad = own_ad(req, ad_id)
    rows = sorted(DB.find("damages", rental_ad_id=ad["id"]), key=lambda d: d["created_at"], reverse=True)
    items = [{"id": d["id"], "date_time": d["created_at"], "description": d.get("description") or "",
              "picture_count": len(d["pictures"]), "picture_url": d["pictures"][0]["url"] if d["pictures"] else None}
             for d in rows]
    return {"damages": items, "roadside_assistance": None,
            "report_damage": {"heading": "Report damage", "explainer": "Add photos and a description.",
                              "action_title": "Report", "destination": S.dest("rental_ad_edit_damage", rental_ad_id=ad["id"])},
            "report_expense": None}


@route("POST", "cur:rental_ads/{ad_id}/damages/create")
def damage_create(req, ad_id):
    u, ad = own_ad(req, ad_id)
    d = DB.insert("damages", {"rental_ad_id": ad["id"], "description": "", "pictures": [], "created_at": fmt_dt(now())})
    return {"damage_id": d["id"]}


@route("GET", "cur:rental_ads/{ad_id}/damages/{damage_id}")
def damage_detail(req, ad_id, damage_id):
    u, ad = own_ad(req, ad_id)
    d = damage_or_404(ad, damage_id)
    return {"description": d.get("description"), "pictures": [{"id": p["id"], "url": p["url"], "date_time": p["created_at"]}
                                                             for p in d["pictures"]]}


@route("POST", "cur:rental_ads/{ad_id}/damages/{damage_id}/update")
def damage_update(req, ad_id, damage_id):
    u, ad = own_ad(req, ad_id)
    damage_or_404(ad, damage_id)["description"] = req.body("description") or ""
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/damages/{damage_id}/delete")
def damage_delete(req, ad_id, damage_id):
    u, ad = own_ad(req, ad_id)
    DB.delete("damages", damage_or_404(ad, damage_id)["id"])
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/damages/{damage_id}/pictures/upload")
def damage_picture_upload(req, ad_id, damage_id):
    u, ad = own_ad(req, ad_id)
    d = damage_or_404(ad, damage_id)
    f = store_upload(req.upload(), u["id"])
    if f is None:
        raise bad_request("missing_picture")
    d["pictures"].append({"id": f["id"], "url": file_url(req, f), "created_at": fmt_dt(now())})
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/damages/{damage_id}/picture/{picture_id}/delete")
def damage_picture_delete(req, ad_id, damage_id, picture_id):
    u, ad = own_ad(req, ad_id)
    d = damage_or_404(ad, damage_id)
    d["pictures"] = [p for p in d["pictures"] if p["id"] != int(picture_id)]
    return UNIT


# ---------------------------------------------------------------------------------------------
# Co-hosts
# ---------------------------------------------------------------------------------------------

def co_host_rows(ad):
    return [c for c in DB.find("co_hosts", owner_id=ad["owner_id"])]


@route("GET", "cur:rental_ads/co_hosts/roles_details")
def co_host_roles(req):
    return {"screen_title": "Co-host roles", "sections": [{"identifier": "roles", "elements": [
        {"type": "title", "identifier": "t", "text": "What co-hosts can do"},
        {"type": "cell", "identifier": "manage", "title": "Manage bookings", "subtitle": "Accept and reject requests", "icon": None},
        {"type": "cell", "identifier": "handover", "title": "Hand over the car", "subtitle": "Do the check-in and check-out", "icon": None}]}]}


@route("GET", "cur:rental_ads/{ad_id}/edit/co_hosts")
def edit_co_hosts(req, ad_id):
    u, ad = own_ad(req, ad_id)
    elements = [{"type": "title", "identifier": "title", "text": "Co-hosts"}]
    for c in co_host_rows(ad):
        who = DB.get("users", c["user_id"]) or {"id": 0, "first_name": c.get("email", ""), "last_name": ""}
        on_car = ad["id"] in c.get("rental_ad_ids", [])
        act = {"type": "remove_from_car" if on_car else "add_to_car", "co_host_relationship_id": c["id"], "color": "red" if on_car else "default",
               "title": "Remove from this car" if on_car else "Add to this car"}
        elements.append({"type": "co_host", "identifier": "co-%d" % c["id"], "avatar": avatar_url(req, who), "icon": None,
                         "title": full_name(who) or c.get("email"), "subtitle": ", ".join(c.get("permissions") or []),
                         "actions": [act, {"type": "manage", "co_host_relationship_id": c["id"], "color": "default", "title": "Manage"}]})
    elements.append({"type": "button", "identifier": "add", "action": "add_new_co_host", "action_title": "Add co-host", "style": "primary"})
    elements.append({"type": "link", "identifier": "roles", "action": "roles_details", "action_title": "What co-hosts can do"})
    return {"screen_title": "Co-hosts", "activity_log": {"title": "Activity log"}, "sections": [{"identifier": "co_hosts", "elements": elements}]}


def co_host_form(req, ad, c=None, error=None):
    perms = (c or {}).get("permissions") or []
    els = [{"type": "title", "identifier": "title", "text": "Co-host"},
           {"type": "textfield", "identifier": "email", "server_key": "email", "text": (c or {}).get("email", "")},
           {"type": "permissions", "server_key": "permissions", "options": [
               {"identifier": p, "selected": p in perms, "server_value": p, "title": t, "subtitle": None}
               for p, t in (("bookings", "Manage bookings"), ("handover", "Hand over the car"), ("calendar", "Edit the calendar"))]},
           {"type": "rental_ads", "server_key": "rental_ad_ids", "section_title": "Cars", "section_title_selection_action": None,
            "options": [{"identifier": "ad-%d" % a["id"], "selected": a["id"] in (c or {}).get("rental_ad_ids", [ad["id"]]),
                         "server_value": a["id"], "subtitle": a.get("registration_number"),
                         "image": {"style": "default", "url": picture_urls(req, a)[0]},
                         "title_elements": [{"type": "label", "color": "default", "style": "regular_title", "text": a["model"]}]}
                        for a in owned_ads(DB.get("users", ad["owner_id"]))]}]
    if error:
        els.insert(1, {"type": "notice", "identifier": "error", "color": "red", "title": None, "body": error})
    return {"action_title": "Save", "activity_log": None, "has_error": bool(error), "screen_title": "Co-host",
            "sections": [{"identifier": "form", "elements": els}]}


def save_co_host(req, ad, c=None):
    j = dict(req.json)
    j.update(j.get("server_values") or {})
    if not j.get("submit", j.get("save")):
        return co_host_form(req, ad, c)
    email = (j.get("email") or (c or {}).get("email") or "").strip().lower()
    from auth import EMAIL_RE, find_user_by_email
    if not EMAIL_RE.match(email):
        return co_host_form(req, ad, c, "Enter a valid e-mail address.")
    who = find_user_by_email(email)
    row = c or DB.insert("co_hosts", {"owner_id": ad["owner_id"]})
    perms = j.get("permissions")
    # The app picks one role (a radio group) and sends it as a bare string.
    row.update(email=email, user_id=who["id"] if who else None,
               permissions=([perms] if isinstance(perms, str) else perms) or row.get("permissions") or ["bookings"],
               rental_ad_ids=[int(x) for x in (j.get("rental_ad_ids") or row.get("rental_ad_ids") or [ad["id"]])])
    return co_host_form(req, ad, row)


@route("POST", "cur:rental_ads/{ad_id}/edit/co_hosts/add")
def co_host_add(req, ad_id):
    u, ad = own_ad(req, ad_id)
    return save_co_host(req, ad)


@route("POST", "cur:rental_ads/{ad_id}/edit/co_hosts/manage/{rel_id}")
def co_host_manage(req, ad_id, rel_id):
    u, ad = own_ad(req, ad_id)
    c = DB.get("co_hosts", rel_id)
    if c is None or c["owner_id"] != ad["owner_id"]:
        raise not_found()
    return save_co_host(req, ad, c)


def co_host_toggle(req, ad_id, on):
    u, ad = own_ad(req, ad_id)
    c = DB.get("co_hosts", req.body("co_host_relationship_id"))
    if c is None or c["owner_id"] != ad["owner_id"]:
        raise not_found()
    ids = set(c.get("rental_ad_ids") or [])
    (ids.add if on else ids.discard)(ad["id"])
    c["rental_ad_ids"] = sorted(ids)
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/edit/co_hosts/add_to_car")
def co_host_add_to_car(req, ad_id):
    return co_host_toggle(req, ad_id, True)


@route("POST", "cur:rental_ads/{ad_id}/edit/co_hosts/remove_from_car")
def co_host_remove_from_car(req, ad_id):
    return co_host_toggle(req, ad_id, False)


@route("POST", "cur:rental_ads/co_hosts/{rel_id}/delete")
def co_host_delete(req, rel_id):
    u = req.require_user()
    c = DB.get("co_hosts", rel_id)
    if c is None or u["id"] not in (c["owner_id"], c.get("user_id")):
        raise not_found()
    DB.delete("co_hosts", c["id"])
    return UNIT


@route("POST", "cur:rental_ads/{ad_id}/edit/co_hosts/feedback")
def co_host_feedback(req, ad_id):
    u, ad = own_ad(req, ad_id)
    DB.insert("feedback", {"rental_ad_id": ad["id"], "topic": "co_hosts", "text": req.body("feedback")})
    return UNIT


@route("POST", "cur:rental_ads/activity_log")
def activity_log(req):
    u = req.require_user()
    ad_id = req.q("rental_ad_id")
    # what happened to the user's cars and the cars the user co-hosts; of one co-host only what he did
    mine = {a["id"] for a in owned_ads(u)} | {i for c in DB.find("co_hosts", user_id=u["id"]) for i in c.get("rental_ad_ids", [])}
    rel = DB.get("co_hosts", req.q("co_host_relationship_id")) if req.q("co_host_relationship_id") else None
    rows = [e for e in DB.all("events") if e["name"] == "rental_ad_activity" and e["properties"].get("rental_ad_id") in mine
            and (not ad_id or str(e["properties"].get("rental_ad_id")) == ad_id)
            and (rel is None or (rel["owner_id"] == u["id"] and e["user_id"] == rel.get("user_id")))]
    els = [{"type": "log_entry", "identifier": "log-%d" % e["id"], "avatar": avatar_url(req, DB.get("users", e["user_id"]) or u),
            "destination": None, "title": e["properties"].get("text", ""), "subtitle": e["created_at"],
            "user_name": full_name(DB.get("users", e["user_id"]) or u)} for e in rows]
    if not els:
        els = [{"type": "empty_state", "identifier": "empty", "text": "Nothing has happened yet."}]
    return {"screen_title": "Activity log", "screen_subtitle": None, "refresh_button_title": "Refresh",
            "pagination": None, "sections": [{"identifier": "log", "elements": els}]}


# ---------------------------------------------------------------------------------------------
# Keyless boxes (the box itself is hardware; the stand-in keeps its lock state)
# ---------------------------------------------------------------------------------------------

def keyless_allowed(u, ad):
    if ad["owner_id"] == u["id"]:
        return True
    return any(r["renter_id"] == u["id"] and r["state"] == "accepted" and (r.get("contract") or {}).get("start_done")
               and not (r.get("contract") or {}).get("finish_done") for r in DB.find("rentals", rental_ad_id=ad["id"]))


def rental_in_progress(ad):
    return any(r["state"] == "accepted" and (r.get("contract") or {}).get("start_done")
               and not (r.get("contract") or {}).get("finish_done") for r in DB.find("rentals", rental_ad_id=ad["id"]))


@route("GET", "cur:rental_ads/{ad_id}/keyless/status")
def keyless_status(req, ad_id):
    u = req.require_user()
    ad = DB.get("rental_ads", ad_id)
    if ad is None or not ad["keyless"]:
        raise not_found()
    if not keyless_allowed(u, ad):
        raise Failure(403, {"reason": "insufficient-privilege"})
    if ad["owner_id"] == u["id"] and rental_in_progress(ad):
        raise Failure(403, {"reason": "rental-in-progress"})
    lock = "locked" if ad["locked"] else "unlocked"
    fuel = {"type": "electricity", "level": ad["fuel_level"], "charging": False} if ad["fuel_type"] == "electricity" \
        else {"type": "fossil", "level": ad["fuel_level"]}
    return {"allow_lock_unlock": True, "central_lock": lock, "immobilizer": lock, "connection_error_warning": None,
            "faq_url": url(req, "web/keyless/help"), "fuel": fuel, "lock_unlock_notice": None, "mileage": ad["mileage"],
            "model": ad["model"], "position": {"coordinates": {"latitude": ad["latitude"], "longitude": ad["longitude"]}, "quality": "good"},
            "show_cloudboxx_help_items": True, "support_phone": "+45 70 20 30 40", "thumbnail": picture_urls(req, ad)[0],
            "unavailable_fuel_or_mileage_reason": None}


@route("POST", "cur:rental_ads/{ad_id}/keyless/action")
def keyless_action(req, ad_id):
    u = req.require_user()
    ad = DB.get("rental_ads", ad_id)
    if ad is None or not ad["keyless"]:
        raise not_found()
    if not keyless_allowed(u, ad):
        raise Failure(500, {"reason": "insufficient-privilege", "fallback": None})
    action = req.body("action")
    if action not in ("lock", "unlock"):
        raise bad_request("invalid_action")
    ad["locked"] = action == "lock"
    DB.insert("events", {"user_id": u["id"], "name": "rental_ad_activity", "created_at": fmt_dt(now()),
                         "properties": {"rental_ad_id": ad["id"], "text": "Car %sed" % action}})
    return {"alert": None}


def box_session(ad):
    key = hashlib.sha256(("box-%d-%s" % (ad["id"], fmt_dt(now()))).encode()).hexdigest()
    return {"qnr": "QNR%06d" % ad["id"], "session_key": key[:32], "token": key[32:],
            "valid_until": fmt_dt(now() + dt.timedelta(hours=1))}


@route("GET", "cur:rental_ads/{ad_id}/keyless/bluetooth")
def keyless_bluetooth(req, ad_id):
    u = req.require_user()
    ad = DB.get("rental_ads", ad_id)
    if ad is None or not ad["keyless"] or not keyless_allowed(u, ad):
        raise not_found()
    return {"connection_details": dict(type="cloudboxx", **box_session(ad))}


@route("POST", "cur:labs/cloudboxx_bluetooth_token")
def cloudboxx_token(req):
    u = req.require_user()
    qnr = req.body("qnr") or ""
    ad = next((a for a in DB.all("rental_ads") if a["keyless"] and "QNR%06d" % a["id"] == qnr), None)
    if ad is None or ad["owner_id"] != u["id"]:
        raise Failure(403, {"reason": "insufficient-privilege"})
    s = box_session(ad)
    return {"session_key": s["session_key"], "token": s["token"], "uuid": "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
            "valid_from": fmt_dt(now()), "valid_until": s["valid_until"]}


@route("GET", "cur:account/cars/keyless")
def account_keyless_cars(req):
    u = req.require_user()
    return [{"id": a["id"], "model": a["model"], "thumbnail": picture_urls(req, a)[0]} for a in owned_ads(u) if a["keyless"]]


# ---------------------------------------------------------------------------------------------
# Ridesharing cars
# ---------------------------------------------------------------------------------------------

def car_picture(req, c):
    pics = c.get("pictures") or []
    return pics[0]["url"] if pics else "%s/img/car/r%d.png" % (req.base, c["id"])


def car_in_use(c):
    return any(r["car_id"] == c["id"] and r["state"] == "active" and parse_dt(r["departure"]) > now() for r in DB.all("rides"))


def ridesharing_car_json(req, c):
    return {"id": c["id"], "registration_number": c.get("registration_number"), "model": c["model"],
            "year": int(c.get("year") or 0), "photos": [{"id": p["id"], "url": p["url"], "_770x513_url": p["url"]}
                                                        for p in c.get("pictures") or []]}


@route("GET", "v2:cars/mine")
def my_cars(req):
    u = req.require_user()
    return [ridesharing_car_json(req, c) for c in DB.find("cars", owner_id=u["id"])]


@route("POST", "v2:cars")
def create_car(req):
    u = req.require_user()
    if not (req.body("model") or "").strip():
        raise bad_request("input_error", properties={"model": ["can't be blank"]})
    c = DB.insert("cars", {"owner_id": u["id"], "model": req.body("model").strip(), "registration_number": req.body("registration_number"),
                           "year": req.body("year"), "seats": req.body("seats_count") or 4, "pictures": []})
    return {"id": c["id"]}


@route("PATCH", "v2:cars/{car_id}")
def update_car(req, car_id):
    u = req.require_user()
    c = DB.get("cars", car_id)
    if c is None or c["owner_id"] != u["id"]:
        raise not_found()
    for k in ("model", "registration_number", "year"):
        if req.body(k) is not None:
            c[k] = req.body(k)
    return {"id": c["id"]}


@route("DELETE", "v2:cars/{car_id}")
def delete_car(req, car_id):
    u = req.require_user()
    c = DB.get("cars", car_id)
    if c is None or c["owner_id"] != u["id"]:
        raise not_found()
    if car_in_use(c):
        raise Failure(412, {"localized_error": "The car is used on an upcoming ride."})
    DB.delete("cars", c["id"])
    return UNIT


@route("POST", "v2:rides/assign_car")
def assign_car(req):
    u = req.require_user()
    c = DB.get("cars", req.body("car"))
    if c is None or c["owner_id"] != u["id"]:
        raise not_found()
    for rid in req.body("rides") or []:
        ride = DB.get("rides", rid)
        if ride and ride["driver_id"] == u["id"]:
            ride["car_id"] = c["id"]
    return UNIT
