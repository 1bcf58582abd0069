"""Backend stand-in for local runs and tests: renting a car - search and filters, favourites, the
car ad screen, availability, prices, booking (new booking_flow and old rental_flow), coupons,
points and card payment, the rental hub, accepting, rejecting and cancelling rentals."""
import datetime as dt
import json
import math

from auth import avatar_url, country_of, full_name, url
from server import Failure, UNIT, bad_request, not_found, route
from store import (DB, currency_of, days_between, distance_km, fmt_date, fmt_dt, money, now, parse_date,
                   parse_dt, rendered, two)
import screens as S

DEFAULT_RADIUS_M = 30000
SERVICE_FEE_RATE = 0.10      # renter fee on top of the owner's price
OWNER_FEE_RATE = 0.20        # the platform keeps this share of the owner's price
POINT_VALUE = 0.1
BLOCKING_STATES = ("requested", "accepted", "change_requested", "pending_approval")
OPEN_STATES = ("requested", "accepted", "change_requested", "pending_approval")
TIME_ZONE = "Europe/Copenhagen"
ZONES = {"DK": "Europe/Copenhagen", "SE": "Europe/Stockholm", "FI": "Europe/Helsinki", "ES": "Europe/Madrid",
         "AT": "Europe/Vienna", "CH": "Europe/Zurich", "EE": "Europe/Tallinn"}


def zone_of(ad):
    return ZONES.get(ad.get("country"), TIME_ZONE)


# ---------------------------------------------------------------------------------------------
# Rental ads as the app shows them
# ---------------------------------------------------------------------------------------------

def ad_or_404(ad_id):
    ad = DB.get("rental_ads", ad_id)
    if ad is None or ad["state"] == "deleted":
        raise not_found()
    return ad


def picture_urls(req, ad):
    pics = [p["url"] for p in sorted(ad.get("pictures") or [], key=lambda p: p.get("position", 0))]
    return pics or ["%s/img/car/%d.png" % (req.base, ad["id"])]


def ad_rating(ad):
    stars = [r["stars"] for r in DB.find("ratings", rental_ad_id=ad["id"])]
    return (round(sum(stars) / len(stars), 1) if stars else 0.0), len(stars)


def rentals_done(ad):
    return len([r for r in DB.find("rentals", rental_ad_id=ad["id"]) if r["state"] == "accepted"])


def is_favorite(user, ad):
    return bool(user) and ad["id"] in (user.get("favorites") or [])


def formatted_location(ad):
    return ", ".join(x for x in (ad.get("city"), ad.get("postal_code")) if x) or ad["country"]


def listing_json(req, ad, period=None):
    """RentalAdListing (also readable as the older RentalAdHit)."""
    rating, count = ad_rating(ad)
    owner = DB.get("users", ad["owner_id"]) or {}
    pics = picture_urls(req, ad)
    short_price = None
    if period:
        days = days_between(*period)
        short_price = round(period_price(ad, *period) / days, 2) if days else None
    stars = "%.1f" % rating if count else "New"
    return {
        "id": ad["id"], "model": "%s %s" % (ad["model"], ad.get("year") or ""), "pictures": pics,
        "average_daily_rate": float(ad["daily_rate"]), "currency_code": ad["currency"],
        "delivery": bool(ad.get("delivery")), "favorite": is_favorite(req.user, ad),
        "formatted_location": formatted_location(ad),
        "handover_text": "Handover in %s" % (ad.get("city") or "person"),
        "instant_booking": bool(ad["instant_booking"]),
        "instant_booking_text": "Instant booking" if ad["instant_booking"] else "Request to book",
        "keyless": bool(ad["keyless"]), "lat": ad["latitude"], "lon": ad["longitude"],
        "period": {"start_date_time": fmt_dt(period[0]), "end_date_time": fmt_dt(period[1])} if period else None,
        "rating": rating, "rating_count": count, "rental_count": rentals_done(ad),
        "rating_row": S.row_item("rating-%d" % ad["id"], [S.label("★ %s (%d)" % (stars, count), "body_s")]),
        "short_period_price": short_price, "top_feature": "Keyless" if ad["keyless"] else None,
        "avatar_picture": avatar_url(req, owner) if owner else None, "owner_first_name": owner.get("first_name", ""),
    }


def listing_card_json(req, ad, period=None):
    """The listing card used inside server-driven sections (rows.RentalAdListing)."""
    rating, count = ad_rating(ad)
    price = period_price(ad, *period) if period else ad["daily_rate"]
    detail = "total" if period else "per day"
    return {"action": S.go(S.dest("rental_ad", rental_ad_id=ad["id"])), "pictures": picture_urls(req, ad),
            "details": formatted_location(ad), "top_feature": "Keyless" if ad["keyless"] else None,
            "middle": {"label": S.label("%s %s" % (ad["model"], ad.get("year") or ""), "body_l_strong"),
                       "price": {"amount": rendered(price, ad["currency"]), "detail": detail},
                       "row": S.row_item("r-%d" % ad["id"], [S.label("★ %.1f (%d)" % (rating, count) if count else "New", "body_s")])},
            "bottom": {"row": S.row_item("b-%d" % ad["id"], [S.label("Instant booking" if ad["instant_booking"] else "Request to book", "body_xs")])}}


def favorite_legacy_json(req, ad):
    owner = DB.get("users", ad["owner_id"]) or {}
    rating, count = ad_rating(ad)
    return {"id": ad["id"], "allow_instant_bookings": ad["instant_booking"],
            "car": {"model": ad["model"], "photos": [{"id": i + 1, "url": u, "_770x513_url": u}
                                                    for i, u in enumerate(picture_urls(req, ad))]},
            "user": {"average_response_seconds": 3600, "first_name": owner.get("first_name", ""),
                     "last_name": owner.get("last_name"), "photo_160x160_url": avatar_url(req, owner) if owner else None,
                     "rentals_sold_count": rentals_done(ad)},
            "car_rating": rating, "car_rating_count": count, "currency_code": ad["currency"],
            "default_average_daily_rate": float(ad["daily_rate"]), "headline": ad.get("headline"),
            "latitude": ad["latitude"], "longitude": ad["longitude"], "locality": ad.get("city") or "",
            "minimum_rental_seconds": int(ad["minimum_rental_hours"]) * 3600, "postal_code": ad.get("postal_code")}


# ---------------------------------------------------------------------------------------------
# Availability and prices
# ---------------------------------------------------------------------------------------------

def busy_periods(ad, exclude_rental_id=None):
    out = []
    for r in DB.find("rentals", rental_ad_id=ad["id"]):
        if r["state"] in BLOCKING_STATES and r["id"] != exclude_rental_id:
            out.append((parse_dt(r["start"]), parse_dt(r["end"]), "rental", r))
    for o in DB.find("occupancies", rental_ad_id=ad["id"]):
        out.append((parse_dt(o["start"]), parse_dt(o["end"]), "occupancy", o))
    return out


def is_available(ad, start, end, exclude_rental_id=None):
    return all(not (s < end and start < e) for s, e, _, _ in busy_periods(ad, exclude_rental_id))


def day_price(ad, day):
    return float((ad.get("daily_prices") or {}).get(day.isoformat(), ad["daily_rate"]))


def period_price(ad, start, end):
    days = days_between(start, end)
    return sum(day_price(ad, (start + dt.timedelta(days=i)).date()) for i in range(days))


def long_term_rate(days):
    return 0.2 if days >= 28 else 0.1 if days >= 7 else 0.0


def price_of(rental, ad=None, user=None):
    """Every line of a rental's price, computed from the ad and the renter's choices."""
    ad = ad or DB.get("rental_ads", rental["rental_ad_id"])
    user = user or DB.get("users", rental["renter_id"])
    start, end = parse_dt(rental["start"]), parse_dt(rental["end"])
    days = days_between(start, end)
    o = rental.get("options") or {}
    base = period_price(ad, start, end)
    discount = round(base * long_term_rate(days), 2)
    extra_km = int(o.get("extra_km") or 0)
    lines = {
        "days": days, "rental_period_price": round(base, 2), "long_term_discount": discount,
        "free_kilometers": int(ad["free_km_per_day"]) * days, "extra_kilometers": extra_km,
        "mileage_price": round(extra_km * float(ad["extra_km_price"]), 2),
        "excess_reduction_price": round(float(ad["excess_reduction_daily_rate"]) * days, 2) if o.get("excess_reduced") else 0.0,
        "extra_driver_price": round(float(ad["extra_driver_daily_rate"]) * days, 2) if (o.get("extra_driver") or {}).get("selected") else 0.0,
        "abroad_insurance_price": round(float(ad["abroad_insurance_daily_rate"]) * min(days, ad["abroad_max_days"]), 2) if o.get("abroad") else 0.0,
        "extra_equipment_price": round(sum(float(e["price"]) * int(e.get("quantity") or 1) * days
                                           for e in selected_equipment(ad, o)), 2),
        "delivery_price": float((rental.get("location") or {}).get("price") or 0),
    }
    owner_part = (lines["rental_period_price"] - discount + lines["mileage_price"] + lines["extra_equipment_price"]
                  + lines["delivery_price"])
    insurance = lines["excess_reduction_price"] + lines["extra_driver_price"] + lines["abroad_insurance_price"]
    lines["service_fee"] = round((owner_part + insurance) * SERVICE_FEE_RATE, 2)
    subtotal = owner_part + insurance + lines["service_fee"]
    coupon = DB.first("coupons", code=rental.get("coupon_code")) if rental.get("coupon_code") else None
    lines["coupon_code"] = coupon["code"] if coupon else None
    lines["coupon_discount"] = round(min(subtotal, coupon_value(coupon, subtotal)), 2) if coupon else 0.0
    after_coupon = subtotal - lines["coupon_discount"]
    points = int(rental.get("points_used") or 0)
    lines["points_amount"] = points
    lines["points_discount"] = round(min(after_coupon, points * POINT_VALUE), 2)
    lines["total"] = round(max(0.0, after_coupon - lines["points_discount"]), 2)
    lines["owner_earnings"] = round(owner_part * (1 - OWNER_FEE_RATE), 2)
    lines["earnable_points_value"] = round(lines["total"] * 0.01, 2)
    lines["currency"] = ad["currency"]
    return lines


def selected_equipment(ad, options):
    chosen = {e["kind"]: int(e.get("quantity") or 1) for e in (options.get("extra_equipment_list") or [])}
    out = []
    for e in ad.get("extra_equipment") or []:
        if e.get("enabled", True) and e["kind"] in chosen and chosen[e["kind"]] > 0:
            out.append(dict(e, quantity=chosen[e["kind"]]))
    return out


def coupon_value(coupon, subtotal):
    if coupon.get("percent"):
        return subtotal * float(coupon["percent"]) / 100.0
    return float(coupon.get("amount") or 0)


def check_coupon(code, rental, user):
    """The coupon rules; returns the CouponError reason or None."""
    c = DB.first("coupons", code=(code or "").strip().upper())
    ad = DB.get("rental_ads", rental["rental_ad_id"])
    if c is None:
        return "coupon_not_found"
    if rental.get("coupon_code") == c["code"]:
        return "already_applied"
    if rental.get("coupon_code"):
        return "other_coupon_applied"
    if c.get("expires") and parse_date(c["expires"]) < dt.date.today():
        return "coupon_expired"
    if c.get("single_use") and DB.first("rentals", lambda r: r["state"] in OPEN_STATES + ("finished",),
                                        coupon_code=c["code"], renter_id=user["id"]):
        return "already_spent"
    if c.get("first_time_only") and DB.first("rentals", lambda r: r["state"] in ("accepted", "finished"),
                                             renter_id=user["id"]):
        return "first_time_renters_only"
    if c.get("currency") and c["currency"] != ad["currency"]:
        return "wrong_currency"
    if rental.get("points_used"):
        return "points_already_applied"
    return None


def open_rentals_of(user_id):
    return [r for r in DB.all("rentals") if r["state"] in OPEN_STATES
            and (r["renter_id"] == user_id or r["owner_id"] == user_id)
            and parse_dt(r["end"]) > now()]


# ---------------------------------------------------------------------------------------------
# Search
# ---------------------------------------------------------------------------------------------

def truthy(v):
    return v is True or str(v).lower() in ("true", "1", "yes")


def place_location(query):
    """DestinationLocation for a place name the backend knows (the places table)."""
    q = (query or "").strip().lower()
    if not q:
        return None
    for p in DB.all("places"):
        if p["name"].lower() == q or p.get("city", "").lower() == q or p["place_id"] == query:
            return {"name": p["name"], "city": p.get("city"), "place_id": p["place_id"],
                    "latitude": p["latitude"], "longitude": p["longitude"]}
    return None


def search_ads(req, cond):
    """Filter and sort active ads by the search conditions (list or map form)."""
    ads = [a for a in DB.all("rental_ads") if a["state"] == "active"]
    lat, lon = cond.get("latitude"), cond.get("longitude")
    if (lat is None or lon is None) and cond.get("place_id"):
        p = DB.first("places", place_id=cond["place_id"])
        if p:
            lat, lon = p["latitude"], p["longitude"]
    if (lat is None or lon is None) and cond.get("query"):
        loc = place_location(cond["query"])
        if loc:
            lat, lon = loc["latitude"], loc["longitude"]
    if cond.get("tl_lat") is not None and cond.get("br_lat") is not None:
        n, s = max(cond["tl_lat"], cond["br_lat"]), min(cond["tl_lat"], cond["br_lat"])
        w, e = min(cond["tl_lon"], cond["br_lon"]), max(cond["tl_lon"], cond["br_lon"])
        ads = [a for a in ads if s <= a["latitude"] <= n and w <= a["longitude"] <= e]
    elif lat is not None and lon is not None:
        radius = float(cond.get("radius_meters") or cond.get("max_distance") or DEFAULT_RADIUS_M) / 1000.0
        ads = [a for a in ads if distance_km(lat, lon, a["latitude"], a["longitude"]) <= radius]
    else:
        if cond.get("city"):
            ads = [a for a in ads if (a.get("city") or "").lower() == cond["city"].lower()]
        if cond.get("postal_code"):
            ads = [a for a in ads if a.get("postal_code") == cond["postal_code"]]
    start, end = parse_dt(cond.get("availability_start_date_time")), parse_dt(cond.get("availability_end_date_time"))
    if start and end:
        hours = (end - start).total_seconds() / 3600
        ads = [a for a in ads if is_available(a, start, end) and hours >= a["minimum_rental_hours"]]
    if cond.get("price_min") is not None:
        ads = [a for a in ads if a["daily_rate"] >= float(cond["price_min"])]
    if cond.get("price_max") is not None:
        ads = [a for a in ads if a["daily_rate"] <= float(cond["price_max"])]
    if cond.get("classifications"):
        ads = [a for a in ads if a["classification"] in cond["classifications"]]
    for flag in ("keyless", "instant_booking", "delivery"):
        if truthy(cond.get(flag)) or truthy(cond.get(flag.replace("_", "-"))):
            ads = [a for a in ads if a.get(flag)]
    for key in ("fuel_type", "seats"):
        if cond.get(key):
            wanted = [x for x in str(cond[key]).split(",") if x]
            ads = [a for a in ads if str(a.get(key)) in wanted]
    sort = cond.get("sort_by") or ("distance" if lat is not None else "price_asc")
    if sort == "distance" and lat is not None:
        ads.sort(key=lambda a: distance_km(lat, lon, a["latitude"], a["longitude"]))
    elif sort in ("price_desc", "price-desc"):
        ads.sort(key=lambda a: -a["daily_rate"])
    elif sort == "rating":
        ads.sort(key=lambda a: -ad_rating(a)[0])
    else:
        ads.sort(key=lambda a: a["daily_rate"])
    return ads, (start, end) if start and end else None, (lat, lon)


LANGUAGES = {"DK": "da", "SE": "sv", "NO": "nb", "FI": "fi", "DE": "de"}


def keyless_promotion(req, page):
    """The keyless promotion (its video in the searching user's language) when the page shows a keyless car."""
    if not any(a["keyless"] for a in page):
        return None
    lang = LANGUAGES.get(country_of(req), "en")
    return {"kind": "keyless", "locale": lang, "locale_video": "%s/video/keyless/%s.mp4" % (req.base, lang),
            "fallback_video": "%s/video/keyless/en.mp4" % req.base}


@route("POST", "cur:rental_ads/search")
def rental_ads_search(req):
    cond = req.json
    ads, period, (lat, lon) = search_ads(req, cond)
    offset, limit = int(cond.get("offset") or 0), int(cond.get("limit") or 30)
    page = ads[offset:offset + limit]
    keyless_on, instant_on = truthy(cond.get("keyless")), truthy(cond.get("instant_booking"))
    shortcuts = [{"server_key": "keyless", "server_value": "true", "title": "Keyless", "selected": keyless_on,
                  "icon": None},
                 {"server_key": "instant_booking", "server_value": "true", "title": "Instant booking",
                  "selected": instant_on, "icon": None}]
    return {
        "count": len(ads), "hits": [listing_json(req, a, period) for a in page],
        "filters": {"shortcuts": shortcuts, "keyless": keyless_on, "instant_booking": instant_on,
                    "shortcut": "keyless"},
        "high_demand_warning_text": "Many cars are booked in this period." if period and len(ads) < 3 else None,
        "precise_search_query": lat is not None, "promotion": keyless_promotion(req, page),
        "query_info": {"map_circle": {"latitude": lat, "longitude": lon,
                                      "radius_meters": int(cond.get("radius_meters") or DEFAULT_RADIUS_M)}}
        if lat is not None else None,
    }


@route("POST", "cur:rental_ads/probe_filters")
def probe_filters(req):
    ads, _, _ = search_ads(req, req.json)
    return {"count": len(ads)}


@route("POST", "cur:rental_ads/search/query_info")
def search_query_info(req):
    loc = None
    if req.body("place_id"):
        p = DB.first("places", place_id=req.body("place_id"))
        if p:
            loc = {"coordinates": {"latitude": p["latitude"], "longitude": p["longitude"]}}
    loc = loc or place_location(req.body("query"))
    if not loc:
        return {"query_info": None}
    c = loc.get("coordinates") or loc
    return {"query_info": {"map_circle": {"latitude": c["latitude"], "longitude": c["longitude"],
                                          "radius_meters": DEFAULT_RADIUS_M}}}


@route("GET", "cur:rental_ads/filter")
def rental_ads_filter(req):
    lat, lon = req.q("latitude"), req.q("longitude")
    ads = [a for a in DB.all("rental_ads") if a["state"] == "active"]
    if lat and lon:
        near = [a for a in ads if distance_km(float(lat), float(lon), a["latitude"], a["longitude"]) <= DEFAULT_RADIUS_M / 1000]
        ads = near or ads
    rates = [a["daily_rate"] for a in ads] or [100.0, 1000.0]
    cur = ads[0]["currency"] if ads else currency_of((req.user or {}).get("country"))
    step = 50
    fuels = sorted({a["fuel_type"] for a in ads})
    return {
        "classifications": sorted({a["classification"] for a in ads}),
        "delivery": {"name": "Delivery", "description": "The owner brings the car", "show": any(a["delivery"] for a in ads),
                     "default": False, "disabled": not any(a["delivery"] for a in ads)},
        "instant_booking": {"name": "Instant booking", "description": "Book without waiting for the owner",
                            "show": True, "default": False, "disabled": not any(a["instant_booking"] for a in ads)},
        "keyless": {"name": "Keyless", "description": "Unlock the car with the app", "show": any(a["keyless"] for a in ads),
                    "default": False, "disabled": not any(a["keyless"] for a in ads)},
        "max_distance": {"title": "Distance", "default": DEFAULT_RADIUS_M // 1000,
                         "options": [{"key": k, "name": "%d km" % k} for k in (5, 10, 30, 50)] + [{"key": None, "name": "Any"}]},
        "option_groups": [{"key": "fuel_type", "name": "Fuel", "style": "chip", "all_options": None,
                           "options": [{"key": f, "name": f.replace("_", " ").capitalize(), "default": False,
                                        "description": None, "disabled": False, "exclusive": False} for f in fuels]}],
        "price_slider": {"minimum": int(math.floor(min(rates) / step) * step), "maximum": int(math.ceil(max(rates) / step) * step),
                         "step": step, "currency_code": cur},
        "sort_by": {"default": "distance" if lat else "price_asc", "name": "Sort by",
                    "options": [{"key": "distance", "name": "Distance", "description": None, "disabled": not lat},
                                {"key": "price_asc", "name": "Lowest price", "description": None, "disabled": False},
                                {"key": "price_desc", "name": "Highest price", "description": None, "disabled": False},
                                {"key": "rating", "name": "Rating", "description": None, "disabled": False}]},
    }


@route("POST", "cur:rental_ads/search_intent")
def search_intent(req):
    DB.insert("events", {"user_id": (req.user or {}).get("id"), "name": "rental_search_intent",
                         "properties": req.json, "created_at": fmt_dt(now())})
    return UNIT


@route("GET", "cur:users/search/rental")
def user_search_rental(req):
    u = req.require_user()
    cards = []
    if u.get("renter_validation_state") != "accepted":
        cards.append({"title": "Get approved before you book", "subtitle": "It takes two minutes.",
                      "color": "blue", "illustration": "%s/img/illustration/approval.png" % req.base,
                      "action": {"action_type": "link", "cta": "Get approved", "url": url(req, "web/renter_validation")}})
    code = u.get("invite_code")
    if code:
        cards.append({"title": "Invite friends", "subtitle": "Share your code", "color": "green",
                      "illustration": "%s/img/illustration/invite.png" % req.base,
                      "action": {"action_type": "copy", "cta": "Copy code", "text": code}})
    return {"cards": cards, "is_subscriber": False}


@route("GET", "cur:users/search_configuration")
def search_configuration(req):
    u = req.require_user()
    from auth import ridesharing_available
    return {"show_keyless": any(a["keyless"] and a["state"] == "active" for a in DB.all("rental_ads")),
            "show_quick_filters": True, "show_ridesharing": ridesharing_available(u)}


# ---------------------------------------------------------------------------------------------
# Favourites
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:users/favorite_rental_ads")
def favorite_ads(req):
    u = req.require_user()
    ads = [DB.get("rental_ads", i) for i in (u.get("favorites") or [])]
    return {"rental_ads": [listing_json(req, a) for a in ads if a and a["state"] != "deleted"]}


@route("GET", "v2:favorite_rental_ads/mine")
def favorite_ads_legacy(req):
    u = req.require_user()
    ads = [DB.get("rental_ads", i) for i in (u.get("favorites") or [])]
    return [favorite_legacy_json(req, a) for a in ads if a and a["state"] != "deleted"]


@route("POST", "v2:favorite_rental_ads")
def add_favorite(req):
    u = req.require_user()
    ad = ad_or_404(req.q("id") or req.body("id"))
    favs = u.setdefault("favorites", [])
    if ad["id"] not in favs:
        favs.append(ad["id"])
    return UNIT


@route("DELETE", "v2:favorite_rental_ads/{ad_id}")
def remove_favorite(req, ad_id):
    u = req.require_user()
    favs = u.setdefault("favorites", [])
    if int(ad_id) in favs:
        favs.remove(int(ad_id))
    return UNIT


# ---------------------------------------------------------------------------------------------
# The car ad screen
# ---------------------------------------------------------------------------------------------

def period_row(ident, ref, start, end, zone):
    def item(side, title, when):
        return {"action": S.act("select_rental_period", reference_type=ref, selected_side=side,
                                start_date_time=fmt_dt(start), end_date_time=fmt_dt(end)),
                "title": S.label(title, "body_s", "foreground_gray_70"),
                "subtitle": S.label(when.strftime("%d %b %H:%M") if when else "Choose", "body_m_strong")}
    return {"type": "period", "identifier": ident, "visibility": None,
            "content": {"left": item("start", "Pick-up", start), "right": item("end", "Return", end)}}


def rental_ad_details(req, ad):
    vals = S.values(req) if req.method == "POST" else {}
    start = parse_dt(vals.get("start_date_time") or req.q("start_date_time"))
    end = parse_dt(vals.get("end_date_time") or req.q("end_date_time"))
    owner = DB.get("users", ad["owner_id"]) or {"id": 0, "first_name": "", "last_name": ""}
    rating, count = ad_rating(ad)
    ref = {"type": "rental_ad", "id": ad["id"]}
    sections = [S.title_section("title", "%s %s" % (ad["model"], ad.get("year") or ""), ad.get("headline"))]
    tags = [S.tag("Instant booking")] if ad["instant_booking"] else []
    if ad["keyless"]:
        tags.append(S.tag("Keyless", "background_green_10"))
    info = [S.el_cell("rating", S.cell([S.row_item("rating-row", [S.label(
        "★ %.1f (%d ratings) · %d rentals" % (rating, count, rentals_done(ad)) if count else "New car", "body_m")] + tags)]))]
    sections.append(S.section("info", info))
    sections.append(S.section("period", [period_row("period-row", ref, start, end, zone_of(ad))]))
    price_cells = [S.text_cell("daily", "%s / day" % rendered(ad["daily_rate"], ad["currency"]),
                               "%d km included per day, then %s/km" % (ad["free_km_per_day"], two(ad["extra_km_price"])))]
    available = None
    if start and end:
        available = is_available(ad, start, end)
        if available:
            total = period_price(ad, start, end)
            price_cells.append(S.text_cell("period-price", "%s in total" % rendered(total, ad["currency"]),
                                           "%d days" % days_between(start, end)))
        else:
            price_cells.append(S.text_cell("unavailable", "Not available in this period", "Choose other dates"))
    sections.append(S.section("price", price_cells))
    if ad.get("description"):
        sections.append(S.section("description", [S.text_cell("about", "About the car", ad["description"],
                                                              title_style="body_m_strong")]))
    facts = ["%s seats" % ad["seats"], ad["fuel_type"].replace("_", " "), ad["classification"]] + list(ad.get("equipment") or [])
    sections.append(S.section("equipment", [S.text_cell("eq-%d" % i, f.capitalize(), title_style="body_m")
                                            for i, f in enumerate(facts)]))
    if ad.get("extra_equipment"):
        sections.append(S.section("extras", [S.text_cell("extra-" + e["kind"], e["name"],
                                                         "%s / day" % rendered(e["price"], ad["currency"]))
                                             for e in ad["extra_equipment"] if e.get("enabled", True)]))
    sections.append(S.section("location", [S.el_map("map", [{"coordinates": {"latitude": round(ad["latitude"], 2),
                                                                             "longitude": round(ad["longitude"], 2)},
                                                             "image": None, "radius": {"inner": None, "outer": 500}}]),
                                           S.text_cell("area", formatted_location(ad), "The exact address is shown after booking")]))
    sections.append(S.section("owner", [S.text_cell(
        "owner-cell", full_name(owner), "Owner", action=S.go(S.dest("user_profile", user_id=owner["id"])),
        leading=S.image(avatar_url(req, owner), 48, 48, "circle"))]))
    sections.append(S.section("more", [S.text_cell("how", "How it works",
                                                   action=S.go(S.dest("rental_ad_how_it_works", rental_ad_id=ad["id"])))]))
    book_dest = S.dest("booking_flow", rental_ad_id=ad["id"], start_date_time=fmt_dt(start), end_date_time=fmt_dt(end),
                       location=None)
    user = req.user
    if user and user["id"] != ad["owner_id"]:
        seen = [i for i in (user.get("last_seen") or []) if i != ad["id"]]
        user["last_seen"] = (seen + [ad["id"]])[-10:]
    if user and user["id"] == ad["owner_id"]:
        bottom = S.bottom_button("Edit your car", S.go(S.dest("rental_ad_edit_profile", rental_ad_id=ad["id"])))
    elif available is False:
        bottom = S.bottom_button("Choose other dates", S.act("select_rental_period", reference_type=ref,
                                                             selected_side="start", start_date_time=None, end_date_time=None))
    else:
        bottom = S.bottom_button("Book now" if ad["instant_booking"] else "Request to book", S.go(book_dest))
    share_url = url(req, "cars/%d" % ad["id"])
    header = {"favorite": is_favorite(user, ad), "pictures": picture_urls(req, ad),
              "share": {"url": share_url, "sms": "Look at this car: %s" % share_url,
                        "email": {"subject": ad["model"], "body": "Look at this car: %s" % share_url}}}
    server_values = {k: v for k, v in vals.items() if k != "submit"}
    return S.screen(sections, bottom=bottom, server_values=server_values, header=header)


@route("POST", "cur:rental_ads/{ad_id}/details")
def rental_ad_details_screen(req, ad_id):
    return rental_ad_details(req, ad_or_404(ad_id))


@route("GET", "cur:rental_ads/{ad_id}/details")
def rental_ad_details_get(req, ad_id):
    return rental_ad_details(req, ad_or_404(ad_id))


@route("GET", "cur:rental_ads/{ad_id}/how_it_works")
def how_it_works(req, ad_id):
    ad = ad_or_404(ad_id)
    steps = [("Book", "Choose your dates and send a request%s." % (" - it is confirmed at once" if ad["instant_booking"] else "")),
             ("Meet", "Unlock the car with the app." if ad["keyless"] else "Meet the owner and get the key."),
             ("Check in", "Take photos of the car and note the fuel and mileage in the app."),
             ("Return", "Return the car on time with the same fuel level and check out in the app.")]
    return {"steps": [{"title": t, "body": b, "image_url": "%s/img/how/%d.png" % (req.base, i)}
                      for i, (t, b) in enumerate(steps)]}


# ---------------------------------------------------------------------------------------------
# Availability calendar for the period picker
# ---------------------------------------------------------------------------------------------

def availability(req, ad, pickup, ret, exclude_rental_id=None):
    """The calendar of a car (ad), or of a search for any car (ad None: nothing booked, the shortest minimum of
    the active cars, the searcher's time zone)."""
    today = now()
    horizon = today + dt.timedelta(days=365)
    busy = busy_periods(ad, exclude_rental_id) if ad else []
    if ad is None:
        ad = {"minimum_rental_hours": min([a["minimum_rental_hours"] for a in DB.all("rental_ads")
                                           if a["state"] == "active"] or [24]),
              "country": (req.user or {}).get("country")}
    unavailable_pickup, partial = set(), set()
    day = today.date()
    while day <= horizon.date():
        d0 = dt.datetime.combine(day, dt.time(0), tzinfo=dt.timezone.utc)
        d1 = d0 + dt.timedelta(days=1)
        covered = [(max(s, d0), min(e, d1)) for s, e, _, _ in busy if s < d1 and d0 < e]
        if covered:
            total = sum((b - a).total_seconds() for a, b in covered)
            (unavailable_pickup if total >= 86400 - 60 else partial).add(day)
        day += dt.timedelta(days=1)
    max_return = None
    if pickup:
        later = sorted(s for s, e, _, _ in busy if s >= pickup)
        max_return = later[0] if later else horizon
    min_return = pickup + dt.timedelta(hours=ad["minimum_rental_hours"]) if pickup else None
    unavailable_return = sorted(d for d in unavailable_pickup if not pickup or d > pickup.date())
    return {
        "min_pickup": fmt_dt(today + dt.timedelta(hours=2)), "max_pickup": fmt_dt(horizon),
        "min_return": fmt_dt(min_return), "max_return": fmt_dt(max_return),
        "partially_unavailable_dates": [fmt_date(d) for d in sorted(partial)],
        "unavailable_pickup_dates": [fmt_date(d) for d in sorted(unavailable_pickup)],
        "unavailable_return_dates": [fmt_date(d) for d in unavailable_return],
        "unavailable_pickup_intervals": [], "unavailable_return_intervals": [],
        "subtitle": "Minimum rental: %d hours" % ad["minimum_rental_hours"], "time_zone_id": zone_of(ad),
    }


@route("GET", "cur:rental_ads/availability")
def rental_ad_availability(req):
    ad = ad_or_404(req.q("rental_ad_id"))
    return availability(req, ad, parse_dt(req.q("pickup")), parse_dt(req.q("return")))


@route("GET", "cur:rental/availability")
def rental_availability(req):
    if not req.q("rental_id"):
        req.require_user()
        return availability(req, None, parse_dt(req.q("pickup")), parse_dt(req.q("return")))
    r = rental_for(req, req.q("rental_id"))
    return availability(req, DB.get("rental_ads", r["rental_ad_id"]), parse_dt(req.q("pickup")),
                        parse_dt(req.q("return")), exclude_rental_id=r["id"])


# ---------------------------------------------------------------------------------------------
# Rentals: creating and reading
# ---------------------------------------------------------------------------------------------

def rental_for(req, rental_id, side=None):
    user = req.require_user()
    r = DB.get("rentals", rental_id)
    if r is None or user["id"] not in (r["renter_id"], r["owner_id"]):
        raise not_found()
    if side == "renter" and user["id"] != r["renter_id"]:
        raise Failure(403, {"reason": "forbidden"})
    if side == "owner" and user["id"] != r["owner_id"]:
        raise Failure(403, {"reason": "forbidden"})
    return r


def verification_for(user):
    return {"type": "none"} if user.get("renter_validation_state") == "accepted" else {"type": "web"}


def start_rental(req, ad_id, start, end, location=None, replaces=None):
    user = req.require_user()
    ad = DB.get("rental_ads", ad_id)
    if ad is None or ad["state"] != "active":
        raise Failure(400, {"localized_error": "This car can no longer be booked."})
    if ad["owner_id"] == user["id"]:
        raise Failure(400, {"localized_error": "You cannot rent your own car."})
    start = start or (now() + dt.timedelta(days=1)).replace(hour=10, minute=0)
    end = end or start + dt.timedelta(days=1)
    if end <= start:
        raise Failure(400, {"localized_error": "The return must be after the pick-up."})
    r = DB.insert("rentals", {
        "rental_ad_id": ad["id"], "renter_id": user["id"], "owner_id": ad["owner_id"],
        "start": fmt_dt(start), "end": fmt_dt(end), "state": "draft", "options": {}, "location": location,
        "coupon_code": None, "points_used": 0, "card_id": None, "notes": None, "replaces": replaces,
        "created_at": fmt_dt(now()), "stream_id": None, "contract": {},
    })
    cards = DB.find("credit_cards", user_id=user["id"])
    r["card_id"] = cards[-1]["id"] if cards else None
    return r


@route("POST", "cur:rental/booking_flow/create")
def booking_flow_create(req):
    loc = req.body("location")
    r = start_rental(req, req.body("rental_ad_id"), parse_dt(req.body("from")), parse_dt(req.body("to")),
                     {"place_id": loc.get("place_id"), "name": loc.get("name")} if isinstance(loc, dict) else None)
    return {"rental_id": r["id"], "verification": verification_for(req.user)}


@route("POST", "v2:rental_flow/rentals")
def rental_flow_create(req):
    return booking_flow_create(req)


@route("POST", "v2:rental_flow/rentals/{rental_id}/edit")
def rental_flow_edit(req, rental_id):
    """Changing a booked rental: a new draft that replaces the old one when completed."""
    old = rental_for(req, rental_id, "renter")
    if old["state"] not in ("requested", "accepted"):
        raise Failure(400, {"localized_error": "This rental can no longer be changed."})
    r = start_rental(req, old["rental_ad_id"], parse_dt(old["start"]), parse_dt(old["end"]), old.get("location"),
                     replaces=old["id"])
    r.update(options=dict(old.get("options") or {}), card_id=old.get("card_id"), notes=old.get("notes"))
    return {"rental_id": r["id"], "verification": verification_for(req.user)}


def rental_card(r):
    """The card chosen for the rental, else the renter's newest card."""
    card = DB.get("credit_cards", r.get("card_id")) if r.get("card_id") else None
    if card is None or card["user_id"] != r["renter_id"]:
        cards = sorted(DB.find("credit_cards", user_id=r["renter_id"]), key=lambda c: c["id"])
        card = cards[-1] if cards else None
    return card


def complete_booking(req, r):
    """Finish the booking: check the dates, charge the card, send the request or confirm."""
    user = DB.get("users", r["renter_id"])
    ad = DB.get("rental_ads", r["rental_ad_id"])
    start, end = parse_dt(r["start"]), parse_dt(r["end"])
    if not is_available(ad, start, end, exclude_rental_id=r.get("replaces")):
        raise Failure(412, {"reason": None, "localized_error": "The car is not available in this period."})
    p = price_of(r, ad, user)
    if p["total"] > 0:
        card = rental_card(r)
        if card is None:
            raise Failure(412, {"reason": "payment_failed", "localized_error": "Add a payment card to book."})
        r["card_id"] = card["id"]
        if not DB.control["payments_paid"]:
            DB.insert("payments", {"rental_id": r["id"], "card_id": card["id"], "amount": p["total"],
                                   "currency": p["currency"], "state": "declined", "created_at": fmt_dt(now())})
            raise Failure(412, {"reason": "payment_failed", "localized_error": "The card payment was declined."})
        DB.insert("payments", {"rental_id": r["id"], "card_id": card["id"], "amount": p["total"],
                               "currency": p["currency"], "state": "authorized", "created_at": fmt_dt(now())})
    if r.get("points_used"):
        from account import add_points
        add_points(user["id"], -int(r["points_used"]), "Used on rental #%d" % r["id"], activity="payment",
                   name=DB.get("users", r["owner_id"])["first_name"])
    r["price"] = p
    r["booked_at"] = fmt_dt(now())
    if r.get("replaces"):
        old = DB.get("rentals", r["replaces"])
        if old:
            old["state"] = "withdrawn"
        kind = "booking_updated"
    else:
        kind = None
    approved = user.get("renter_validation_state") == "accepted"
    r["state"] = "accepted" if ad["instant_booking"] and approved else "requested"
    from messages import rental_stream, add_element
    stream = rental_stream(r)
    add_element(stream, r["renter_id"], "booking_details", text="%s - %s" % (r["start"][:10], r["end"][:10]),
                title="Rental of %s" % ad["model"], animation="booked" if r["state"] == "accepted" else "requested")
    owner = DB.get("users", ad["owner_id"])
    DB.send("push", owner["email"], "New rental %s for %s" % ("booking" if r["state"] == "accepted" else "request",
                                                             ad["model"]), type="rental_request", stream_id=stream["id"])
    if r["state"] == "accepted":
        on_accepted(r)
    if kind is None:
        if r["state"] == "accepted":
            kind = "instant_booking"
        elif ad["instant_booking"]:
            kind = "instant_booking_pending_validation"
        else:
            kind = "request_sent" if approved else "pending_validation"
    return {"completion_type": kind, "pricing": {"total": money(p["total"], p["currency"])}}


def on_accepted(r):
    from account import add_transfer
    ad = DB.get("rental_ads", r["rental_ad_id"])
    p = r.get("price") or price_of(r)
    add_transfer(r["owner_id"], p["owner_earnings"], "Rental #%d" % r["id"],
                 "%s, %s - %s" % (ad["model"], r["start"][:10], r["end"][:10]), state="pending")


# ---------------------------------------------------------------------------------------------
# Old booking flow (rental_flow): details, options, payment, completion
# ---------------------------------------------------------------------------------------------

def rental_details_for_booking(req, r):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    owner = DB.get("users", ad["owner_id"])
    user = DB.get("users", r["renter_id"])
    start, end = parse_dt(r["start"]), parse_dt(r["end"])
    horizon = now() + dt.timedelta(days=365)
    return {
        "is_edition": bool(r.get("replaces")), "currency": ad["currency"], "pricing": {"total": price_of(r)["total"]},
        "ad": {"id": ad["id"], "title": ad["model"], "picture": picture_urls(req, ad)[0],
               "minimum_equipment_notice": 0, "keyless": ad["keyless"]},
        "owner": {"name": full_name(owner), "photo": avatar_url(req, owner), "rating": int(ad_rating(ad)[0]),
                  "average_response_seconds": 3600},
        "occupancies": [{"from_date_time": fmt_dt(s), "to_date_time": fmt_dt(e)}
                        for s, e, _, _ in busy_periods(ad, r.get("replaces"))],
        "time_zone": zone_of(ad), "missing_profile_picture": not user.get("photo"),
        "verification": verification_for(user),
        **booking_update(req, r, ad, start, end, horizon),
    }


def booking_update(req, r, ad, start, end, horizon=None):
    horizon = horizon or now() + dt.timedelta(days=365)
    o = r.get("options") or {}
    ok = is_available(ad, start, end, r.get("replaces"))
    return {
        "notes": {"content": r.get("notes"), "hidden": False, "missing": False, "required": False,
                  "subtitle": "A message to the owner", "error_message": "Please write a message"},
        "pricing": {"total": price_of(r)["total"]},
        "options": {"free_kilometers": ad["free_km_per_day"] * days_between(start, end),
                    "excess_mileage_kilometer_price_without_fee": float(ad["extra_km_price"]),
                    "excess_mileage_renter_fee_rate": SERVICE_FEE_RATE, "extra_kilometer_price": float(ad["extra_km_price"]),
                    "extra_kilometer_hint_text": "Buy extra kilometres now at a lower price",
                    "extra_mileage_options": [{"distance": k, "price": money(k * float(ad["extra_km_price"]), ad["currency"])}
                                              for k in (100, 200, 500)], "excess_reduction_daily_rate": float(ad["excess_reduction_daily_rate"]),
                    "excess_reduction_from": 8000.0, "excess_reduction_to": 2000.0, "excess_reduction_renter_min_age": 25,
                    "extra_driver_daily_rate": float(ad["extra_driver_daily_rate"]), "extra_driver_min_age": 21,
                    "extra_driver_drivers_license_number_required": True, "extra_driver_drivers_license_min_years": 2,
                    "abroad_hint": "Insurance abroad for up to %d days" % ad["abroad_max_days"],
                    "abroad_insurance_daily_rate": float(ad["abroad_insurance_daily_rate"]),
                    "abroad_max_days": ad["abroad_max_days"], "abroad_supported": ad["abroad_supported"],
                    "pickup_selection_disabled": False},
        "option_availabilities": {"extra_driver_available": True, "extra_driver_unavailable_reason": None,
                                  "excess_reduction_available": True, "excess_reduction_unavailable_reason": None,
                                  "allow_abroad": ad["abroad_supported"],
                                  "allow_abroad_unavailable_reason": None if ad["abroad_supported"] else "user_choice",
                                  "extra_driver_possibly_available": True, "excess_reduction_possibly_available": True,
                                  "mileage_possibly_available": True},
        "options_consequences": ["extra_equipment_disables_instant_booking"] if o.get("extra_equipment_list") and ad["instant_booking"] else [],
        "user_input": {"extra_equipment_list": [{"kind": e["kind"], "name": e["name"],
                                                 "price_per_day": money(e["price"], ad["currency"]),
                                                 "quantity_configuration": {"max": int(e.get("max") or 1),
                                                                            "value": int(e.get("quantity") or 1)}}
                                                for e in selected_equipment(ad, o)],
                       "extra_driver": o.get("extra_driver") or {"selected": False, "name": None, "age": None,
                                                                  "drivers_license": None, "drivers_license_issue_date": None},
                       "extra_kilometers": int(o.get("extra_km") or 0), "excess_reduced": o.get("excess_reduced"),
                       "abroad": bool(o.get("abroad"))},
        "rental_period": {"from": fmt_dt(start), "to": fmt_dt(end), "from_min": fmt_dt(now() + dt.timedelta(hours=2)),
                          "from_max": fmt_dt(horizon), "to_min": fmt_dt(start + dt.timedelta(hours=ad["minimum_rental_hours"])),
                          "to_max": fmt_dt(horizon)},
        "rental_period_notice": None if ok else {"title": "Not available", "level": "error",
                                                 "message": "The car is booked in part of this period."},
    }


@route("GET", "v2:rental_flow/rentals/{rental_id}")
def rental_flow_details(req, rental_id):
    return rental_details_for_booking(req, rental_for(req, rental_id, "renter"))


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/options")
def rental_flow_options(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    apply_options(r, req.json)
    ad = DB.get("rental_ads", r["rental_ad_id"])
    return booking_update(req, r, ad, parse_dt(r["start"]), parse_dt(r["end"]))


def apply_options(r, j):
    o = r.setdefault("options", {})
    if j.get("from"):
        r["start"] = fmt_dt(parse_dt(j["from"]))
    if j.get("to"):
        r["end"] = fmt_dt(parse_dt(j["to"]))
    if "notes" in j:
        r["notes"] = j["notes"]
    for key in ("abroad", "excess_reduced", "extra_driver", "extra_equipment_list"):
        if j.get(key) is not None:
            o[key] = j[key]
    if j.get("extra_km") is not None:
        o["extra_km"] = int(j["extra_km"])
    if j.get("spend_points") is not None:
        r["points_used"] = spendable_points(r) if j["spend_points"] else 0


def spendable_points(r):
    user = DB.get("users", r["renter_id"])
    saved = r.get("points_used") or 0
    r["points_used"] = 0
    total = price_of(r)["total"]
    r["points_used"] = saved
    return int(min(int(user.get("points") or 0), math.floor(total / POINT_VALUE)))


def payment_contents(req, r):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    user = DB.get("users", r["renter_id"])
    p = price_of(r, ad, user)
    card = rental_card(r)
    kind = "update" if r.get("replaces") else ("instant" if ad["instant_booking"] else "request")
    return {
        "action_type": kind, "currency": ad["currency"], "instant_booking": ad["instant_booking"],
        "coupon": {"code": p["coupon_code"], "discount": p["coupon_discount"]} if p["coupon_code"] else None,
        "edited_prices": None, "rental_ad_id": ad["id"],
        "payment_cards": {"count": len(DB.find("credit_cards", user_id=user["id"])),
                          "selected": {"id": card["id"], "masked_number": card["masked_number"]} if card else None},
        "points": {"discount": p["points_discount"], "selected": bool(r.get("points_used")),
                   "spendable": spendable_points(r)},
        "pricing": {"total": p["total"]},
        "terms_and_conditions": {"text": "By booking you accept the terms.",
                                 "links": [{"title": "Terms", "url": url(req, "web/terms")}]},
        "cancellation_fee_threshold_hours": 48, "discount_possibly_available": True,
        "payment_explainer": "Your card is charged when the owner accepts." if kind == "request" else "Your card is charged now.",
    }


@route("GET", "v2:rental_flow/rentals/{rental_id}/payment_data")
def rental_flow_payment(req, rental_id):
    return payment_contents(req, rental_for(req, rental_id, "renter"))


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/select_credit_card")
def rental_flow_select_card(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    card = DB.get("credit_cards", req.body("credit_card_id"))
    if card is None or card["user_id"] != r["renter_id"]:
        raise not_found()
    r["card_id"] = card["id"]
    return payment_contents(req, r)


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/apply_coupon")
def rental_flow_apply_coupon(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    reason = check_coupon(req.body("code"), r, req.user)
    if reason:
        raise Failure(400, {"reason": reason})
    r["coupon_code"] = req.body("code").strip().upper()
    return payment_contents(req, r)


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/remove_coupon")
def rental_flow_remove_coupon(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    r["coupon_code"] = None
    return payment_contents(req, r)


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/apply_points")
def rental_flow_apply_points(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    r["points_used"] = spendable_points(r)
    return payment_contents(req, r)


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/remove_points")
def rental_flow_remove_points(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    r["points_used"] = 0
    return payment_contents(req, r)


@route("PATCH", "v2:rental_flow/rentals/{rental_id}/complete")
def rental_flow_complete(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    if r["state"] != "draft":
        raise Failure(412, {"reason": None, "localized_error": "This booking is already completed."})
    return complete_booking(req, r)


@route("GET", "v2:rental_flow/rentals/{rental_id}/order_summary")
def rental_flow_order_summary(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    p = price_of(r)
    o = r.get("options") or {}
    ad = DB.get("rental_ads", r["rental_ad_id"])
    return {"is_edition": bool(r.get("replaces")), "currency": p["currency"], "edited_prices": None,
            "rental_period": {"from": r["start"], "to": r["end"]}, "rental_period_price": p["rental_period_price"],
            "long_term_discount": p["long_term_discount"], "free_kilometers": p["free_kilometers"],
            "extra_kilometers": p["extra_kilometers"], "mileage_price": p["mileage_price"],
            "excess_reduced": o.get("excess_reduced"), "excess_reduction_price": p["excess_reduction_price"],
            "excess_reduction_daily_rate": float(ad["excess_reduction_daily_rate"]),
            "extra_driver": bool((o.get("extra_driver") or {}).get("selected")), "extra_driver_price": p["extra_driver_price"],
            "extra_driver_daily_rate": float(ad["extra_driver_daily_rate"]), "extra_equipment_price": p["extra_equipment_price"],
            "abroad": bool(o.get("abroad")), "abroad_insurance_price": p["abroad_insurance_price"],
            "abroad_insurance_daily_rate": float(ad["abroad_insurance_daily_rate"]), "abroad_max_days": ad["abroad_max_days"],
            "green_card_insurance_covered": True, "non_green_card_abroad_countries": [],
            "service_fee": p["service_fee"], "coupon_code": p["coupon_code"], "coupon_discount": p["coupon_discount"],
            "points_amount": p["points_amount"], "points_discount": p["points_discount"], "total": p["total"],
            "earnable_points_value": p["earnable_points_value"]}


# ---------------------------------------------------------------------------------------------
# New booking flow (booking_flow): options, payment, coupon, price breakdown, confirmation
# ---------------------------------------------------------------------------------------------

def options_screen(req, r, source=None):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    start, end = parse_dt(r["start"]), parse_dt(r["end"])
    o = r.get("options") or {}
    p = price_of(r, ad)
    ok = is_available(ad, start, end, r.get("replaces"))
    cur = ad["currency"]

    def opt(ident, key, title, subtitle, control):
        atoms = [{"type": "label", "style": "regular_title", "text": title}]
        if subtitle:
            atoms.append({"type": "label", "style": "subtitle", "text": subtitle})
        return {"type": "option", "identifier": ident, "server_key": key, "atoms": atoms, "control": control}

    def check(selected):
        return {"type": "checkbox", "action": None, "on_selected_action": None, "selected": bool(selected)}

    days = days_between(start, end)
    elements = [{"type": "title", "identifier": "options-title", "text": "Options"},
                opt("excess", "excess_reduced", "Lower excess",
                    "%s / day" % rendered(ad["excess_reduction_daily_rate"], cur), check(o.get("excess_reduced"))),
                opt("driver", "extra_driver", "Extra driver", "%s / day" % rendered(ad["extra_driver_daily_rate"], cur),
                    check((o.get("extra_driver") or {}).get("selected")))]
    if ad["abroad_supported"]:
        elements.append(opt("abroad", "abroad", "Driving abroad", "%s / day" % rendered(ad["abroad_insurance_daily_rate"], cur),
                            check(o.get("abroad"))))
    elements.append(opt("km", "extra_km", "Extra kilometres", "%d km included" % (ad["free_km_per_day"] * days),
                        {"type": "list", "action_title": "Choose", "bottom_sheet_title": "Extra kilometres",
                         "selected_value_key": str(o.get("extra_km") or 0),
                         "values": [{"key": str(k), "text": "+%d km" % k if k else "None",
                                     "subtitle": rendered(k * ad["extra_km_price"], cur) if k else None}
                                    for k in (0, 100, 200, 500)]}))
    for e in ad.get("extra_equipment") or []:
        chosen = any(x["kind"] == e["kind"] for x in selected_equipment(ad, o))
        elements.append(opt("eq-" + e["kind"], "equipment_" + e["kind"], e["name"],
                            "%s / day" % rendered(e["price"], cur), check(chosen)))
    elements.append(opt("notes", "notes", "Message to the owner", None,
                        {"type": "text", "placeholder": "Say hello", "text": r.get("notes") or ""}))
    sections = [{"identifier": "options", "elements": elements}]
    if not ok:
        sections.insert(0, {"identifier": "notice", "elements": [{"type": "notice", "identifier": "unavailable",
                                                                  "color": "red", "title": "Not available",
                                                                  "body": "The car is booked in part of this period."}]})
    return {"has_error": not ok, "rental_ad_id": ad["id"], "require_approval": not ad["instant_booking"],
            "scroll_to_section": "notice" if not ok else None,
            "period": {"start_date_time": r["start"], "end_date_time": r["end"], "start_disabled": bool(r.get("replaces")),
                       "time_zone": zone_of(ad)},
            "price": {"amount": rendered(p["total"], cur), "subtitle": "%d days" % days},
            "sections": sections,
            "top": {"picture": picture_urls(req, ad)[0], "title": ad["model"], "subtitle": formatted_location(ad)}}


@route("POST", "cur:rental/{rental_id}/booking_flow/options")
def booking_flow_options(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    j = req.json
    if j.get("start_date_time"):
        r["start"] = fmt_dt(parse_dt(j["start_date_time"]))
    if j.get("end_date_time"):
        r["end"] = fmt_dt(parse_dt(j["end_date_time"]))
    o = r.setdefault("options", {})
    for key in ("excess_reduced", "abroad"):
        if key in j:
            o[key] = truthy(j[key])
    if "extra_km" in j:
        o["extra_km"] = int(j["extra_km"] or 0)
    if "notes" in j:
        r["notes"] = j["notes"]
    if "extra_driver" in j or j.get("extra_driver_name"):
        o["extra_driver"] = {"selected": truthy(j.get("extra_driver", True)), "name": j.get("extra_driver_name"),
                             "age": j.get("extra_driver_age"), "drivers_license": j.get("extra_driver_license_number"),
                             "drivers_license_issue_date": j.get("extra_driver_license_issue_date")}
    ad = DB.get("rental_ads", r["rental_ad_id"])
    chosen = {e["kind"]: e for e in o.get("extra_equipment_list") or []}
    for e in ad.get("extra_equipment") or []:
        key = "equipment_" + e["kind"]
        if key in j:
            if truthy(j[key]):
                chosen[e["kind"]] = {"kind": e["kind"], "quantity": 1}
            else:
                chosen.pop(e["kind"], None)
    o["extra_equipment_list"] = list(chosen.values())
    return options_screen(req, r, req.q("source"))


@route("POST", "cur:rental/{rental_id}/booking_flow/confirmation")
def booking_flow_confirmation(req, rental_id):
    r = rental_for(req, rental_id)
    ad = DB.get("rental_ads", r["rental_ad_id"])
    title = {"accepted": "Your rental is booked", "requested": "Your request is sent"}.get(r["state"], "Booking")
    sub = ("%s confirms within 24 hours." % full_name(DB.get("users", ad["owner_id"]))
           if r["state"] == "requested" else "See you on %s." % r["start"][:10])
    anim = "rental_booking_instant_booking" if r["state"] == "accepted" else "rental_booking_request"
    return S.screen([S.section("anim", [S.el_cell("anim-cell", S.cell([S.atom_item("a", {"type": "animated_image",
                                                                                   "illustration": anim,
                                                                                   "height": None, "width": None})]))]),
                     S.title_section("title", title, sub)],
                    bottom=S.bottom_button("Go to your rental", S.go(S.dest("rental", rental_id=r["id"]))))


# ---------------------------------------------------------------------------------------------
# The rental hub and rental details
# ---------------------------------------------------------------------------------------------

def rental_hub(req, r, focus=None):
    user = req.user
    ad = DB.get("rental_ads", r["rental_ad_id"])
    renter, owner = DB.get("users", r["renter_id"]), DB.get("users", r["owner_id"])
    is_owner = user["id"] == r["owner_id"]
    peer = renter if is_owner else owner
    p = r.get("price") or price_of(r, ad)
    state_text = {"requested": "Waiting for the owner", "accepted": "Booked", "rejected": "Rejected",
                  "cancelled": "Cancelled", "withdrawn": "Withdrawn", "expired": "Expired", "finished": "Finished",
                  "draft": "Not booked yet"}.get(r["state"], r["state"])
    sections = [S.title_section("title", ad["model"], state_text),
                S.section("period", [S.text_cell("from", "Pick-up", r["start"].replace("T", " ")[:16]),
                                     S.text_cell("to", "Return", r["end"].replace("T", " ")[:16])]),
                S.section("peer", [S.text_cell("peer-cell", full_name(peer), "Owner" if not is_owner else "Renter",
                                               leading=S.image(avatar_url(req, peer), 48, 48, "circle"),
                                               action=S.go(S.dest("user_profile", user_id=peer["id"])))]),
                S.section("price", [S.text_cell("total", rendered(p["owner_earnings"] if is_owner else p["total"], p["currency"]),
                                                "Your earnings" if is_owner else "Total price")])]
    actions = []
    if is_owner and r["state"] == "requested":
        actions.append(S.button("Accept", S.act("rental_booking_accept", id=r["id"])))
        actions.append(S.button("Reject", S.act("rental_booking_reject", id=r["id"], flow="calendar",
                                                period="%s - %s" % (r["start"][:10], r["end"][:10]),
                                                username=full_name(renter)), color="red", style="secondary"))
    if r["state"] == "accepted":
        phase = "finish" if (r.get("contract") or {}).get("start_done") else "start"
        if not (r.get("contract") or {}).get("finish_done"):
            actions.append(S.button("Start the contract" if phase == "start" else "End the contract",
                                    S.act("rental_booking_contract", id=r["id"], phase=phase)))
    if r["state"] in ("requested", "accepted") and not (r.get("contract") or {}).get("start_done"):
        actions.append(S.button("Cancel rental", S.act("rental_booking_cancel", id=r["id"]), color="red", style="secondary"))
        actions.append(S.link("Cancellation policy", S.act("rental_booking_cancellation_policy", id=r["id"])))
    if r.get("stream_id"):
        actions.append(S.button("Message", S.go(S.dest("stream", stream_id=r["stream_id"])), style="secondary"))
    if actions:
        sections.append(S.section("actions", [S.el_cell("action-%d" % i, S.cell([S.atom_item("a%d" % i, a)]))
                                              for i, a in enumerate(actions)]))
    show_exact = r["state"] == "accepted" or is_owner
    coords = {"latitude": ad["latitude"] if show_exact else round(ad["latitude"], 2),
              "longitude": ad["longitude"] if show_exact else round(ad["longitude"], 2)}
    if show_exact:
        sections.append(S.section("address", [S.text_cell("address-cell", ", ".join(
            x for x in (ad.get("street"), ad.get("postal_code"), ad.get("city")) if x) or formatted_location(ad),
            action=S.act("get_directions", coordinates=coords))]))
    return S.screen(sections, map={"markers": [{"coordinates": coords, "image": "parking_precise" if show_exact else None,
                                                "radius": None if show_exact else {"inner": None, "outer": 500}}],
                                   "label": None,
                                   "allow_location": {"image": S.image("%s/img/icon/location.png" % req.base, 24, 24),
                                                      "text": "Show your location"}})


@route("POST", "cur:rental/{rental_id}")
def rental_hub_screen(req, rental_id):
    return rental_hub(req, rental_for(req, rental_id))


@route("POST", "cur:rental/{rental_id}/{topic}")
def rental_hub_topic(req, rental_id, topic):
    if topic not in ("contract_summary", "location", "payment_information", "how_it_works"):
        raise not_found()
    return rental_hub(req, rental_for(req, rental_id), focus=topic)


def moment(value, zone):
    return {"timestamp": value, "time_zone": zone}


@route("GET", "cur:rental/{rental_id}/details")
def rental_details(req, rental_id):
    r = rental_for(req, rental_id)
    user = req.user
    ad = DB.get("rental_ads", r["rental_ad_id"])
    is_owner = user["id"] == r["owner_id"]
    peer = DB.get("users", r["renter_id"] if is_owner else r["owner_id"])
    p = r.get("price") or price_of(r, ad)
    o = r.get("options") or {}
    rating, count = user_rating_of(peer)
    contract = r.get("contract") or {}
    zone = zone_of(ad)
    started = contract.get("start_done")
    ended = contract.get("finish_done")
    cur = p["currency"]
    lines = [("Rental %d days" % p["days"], p["rental_period_price"]), ("Long-term discount", -p["long_term_discount"]),
             ("Extra kilometres", p["mileage_price"]), ("Lower excess", p["excess_reduction_price"]),
             ("Extra driver", p["extra_driver_price"]), ("Driving abroad", p["abroad_insurance_price"]),
             ("Extra equipment", p["extra_equipment_price"]), ("Service fee", p["service_fee"]),
             ("Coupon", -p["coupon_discount"]), ("Points", -p["points_discount"])]
    summary = [{"style": "normal", "title": t, "subtitle": None, "value": rendered(v, cur)} for t, v in lines if v]
    summary.append({"style": "bold", "title": "Your earnings" if is_owner else "Total",
                    "subtitle": None, "value": rendered(p["owner_earnings"] if is_owner else p["total"], cur)})
    can_start = bool(r["state"] == "accepted" and not started)
    can_end = bool(r["state"] == "accepted" and started and not ended)
    return {
        "id": r["id"], "state": r["state"] if r["state"] != "finished" else "accepted", "side": "owner" if is_owner else "renter",
        "notes": r.get("notes"), "period": {"start_moment": moment(r["start"], zone), "end_moment": moment(r["end"], zone)},
        "car": {"rental_ad_id": ad["id"], "model": ad["model"], "year": ad.get("year") or 0,
                "registration_number": ad.get("registration_number") if (is_owner or r["state"] == "accepted") else None,
                "picture": picture_urls(req, ad)[0],
                "location": {"address": ", ".join(x for x in (ad.get("street"), ad.get("city")) if x) or None,
                             "coordinates": {"latitude": ad["latitude"], "longitude": ad["longitude"]}}
                if (is_owner or r["state"] == "accepted") else None,
                "location_notice": None if (is_owner or r["state"] == "accepted") else {"notice": "not_yet_revealed",
                                                                                        "minutes_before_rental_location_revealed": 0}},
        "late_return_section": None,
        "mileage": {"included": p["free_kilometers"] + p["extra_kilometers"], "initial": contract.get("start_mileage")},
        "fuel": {"type": ad["fuel_type"], "initial": contract.get("start_fuel"), "low_power_level": None},
        "user": {"id": peer["id"], "first_name": peer["first_name"], "last_name": peer["last_name"],
                 "stream_id": r.get("stream_id"), "mobile": peer.get("mobile") if r["state"] == "accepted" else None,
                 "avatar": avatar_url(req, peer), "rating": rating, "num_ratings": count, "is_superuser": bool(peer.get("superuser"))},
        "comments": {"pickup": {"title": "Pick-up", "description": ad["pickup_instructions"]} if ad.get("pickup_instructions") else None,
                     "return": {"user": None, "other": {"title": "Return", "description": ad["return_instructions"]}
                                if ad.get("return_instructions") else None},
                     "good_to_know": {"title": "Good to know", "description": ad["good_to_know"]} if ad.get("good_to_know") else None},
        "extra_costs_summary": None,
        "extra_driver": ({"name": o["extra_driver"].get("name") or "", "drivers_license": o["extra_driver"].get("drivers_license") or "",
                          "age": int(o["extra_driver"].get("age") or 0)} if (o.get("extra_driver") or {}).get("selected") else None),
        "extra_equipment_list": [{"icon": "default", "kind": e["kind"], "name": e["name"], "quantity": e["quantity"]}
                                 for e in selected_equipment(ad, o)],
        "price_summary": summary,
        "get_help": {"url": url(req, "web/help"), "mobile": "+45 70 20 30 40", "keyless_faq": url(req, "web/keyless") if ad["keyless"] else None},
        "keyless": ad["keyless"],
        "actions": {"acceptable": is_owner and r["state"] == "requested", "rejectable": is_owner and r["state"] == "requested",
                    "cancellable": r["state"] in ("requested", "accepted") and not started,
                    "can_start_contract": can_start and not ad["keyless"], "can_start_keyless_contract": can_start and ad["keyless"],
                    "can_end_contract": can_end and not ad["keyless"], "can_end_keyless_contract": can_end and ad["keyless"],
                    "disabled_edit_reason": "none", "edit_button_label": "Change booking",
                    "edit_button_state": "enabled" if (not is_owner and r["state"] in ("requested", "accepted") and not started) else "hidden",
                    "edit_damages": {"rental_ad_id": ad["id"]} if is_owner else None,
                    "contract": ({"kind": "universal", "title": "Start the contract" if can_start else "End the contract",
                                  "phase": "start" if can_start else "finish"} if (can_start or can_end) else {"kind": "hidden"})},
        "renter_cancellation_fees": True, "show_cancellation_policy": True, "support_extra_equipment_booking": True,
        "how_it_works_text": "How renting works",
    }


def user_rating_of(u):
    from account import user_rating
    return user_rating(u["id"])


# ---------------------------------------------------------------------------------------------
# Accept, reject, cancel
# ---------------------------------------------------------------------------------------------

@route("PATCH", "v2:rentals/{rental_id}/accept")
def accept_rental(req, rental_id):
    r = rental_for(req, rental_id, "owner")
    if r["state"] != "requested":
        raise Failure(412, {"reason": None, "localized_error": "This request is no longer open."})
    ad = DB.get("rental_ads", r["rental_ad_id"])
    if not is_available(ad, parse_dt(r["start"]), parse_dt(r["end"]), exclude_rental_id=r["id"]):
        raise Failure(412, {"reason": None, "localized_error": "The car is already booked in this period."})
    r["state"] = "accepted"
    on_accepted(r)
    notify_peer(r, r["renter_id"], "Your rental of %s is accepted" % ad["model"], "rental_accepted")
    return UNIT


@route("PATCH", "v2:rentals/{rental_id}/reject")
def reject_rental(req, rental_id):
    r = rental_for(req, rental_id, "owner")
    if r["state"] != "requested":
        raise Failure(412, {"localized_error": "This request is no longer open."})
    r["state"] = "rejected"
    if truthy(req.body("block_calendar")):
        DB.insert("occupancies", {"rental_ad_id": r["rental_ad_id"], "start": r["start"], "end": r["end"],
                                  "created_by": "owner", "recurring": None})
    ad = DB.get("rental_ads", r["rental_ad_id"])
    notify_peer(r, r["renter_id"], req.body("message") or "Your request for %s was rejected" % ad["model"], "rental_rejected")
    return UNIT


def cancellation_fee(r, by_user_id):
    """Renters cancelling within 48 hours of the start pay 50%; owners and earlier cancellations pay nothing."""
    p = r.get("price") or price_of(r)
    hours = (parse_dt(r["start"]) - now()).total_seconds() / 3600
    if by_user_id == r["renter_id"] and r["state"] == "accepted" and hours < 48:
        return round(p["total"] * 0.5, 2), 50
    return 0.0, 0


@route("GET", "cur:rental/{rental_id}/cancellation_intent")
def cancellation_intent(req, rental_id):
    r = rental_for(req, rental_id)
    user = req.user
    side = "owner" if user["id"] == r["owner_id"] else "renter"
    peer = DB.get("users", r["renter_id"] if side == "owner" else r["owner_id"])
    fee, pct = cancellation_fee(r, user["id"])
    cur = (r.get("price") or price_of(r))["currency"]
    return {"side": side, "peer_name": full_name(peer),
            "cancellation_fee": {"description": "Cancelling less than 48 hours before the start costs %d%%." % pct,
                                 "fee": money(fee, cur), "more_info_url": url(req, "web/cancellation"), "percentage": pct}
            if fee else None}


@route("PATCH", "v2:rentals/{rental_id}/cancel")
def cancel_rental(req, rental_id):
    r = rental_for(req, rental_id)
    if r["state"] not in ("requested", "accepted", "draft") or (r.get("contract") or {}).get("start_done"):
        raise Failure(412, {"localized_error": "This rental can no longer be cancelled."})
    fee, _ = cancellation_fee(r, req.user["id"])
    was = r["state"]
    r["state"] = "withdrawn" if was in ("requested", "draft") and req.user["id"] == r["renter_id"] else "cancelled"
    r["cancellation"] = {"by": req.user["id"], "fee": fee, "reason": req.body("reason"), "message": req.body("message")}
    for t in DB.find("transfers", user_id=r["owner_id"], state="pending", title="Rental #%d" % r["id"]):
        DB.delete("transfers", t["id"])
    for pay in DB.find("payments", rental_id=r["id"], state="authorized"):
        pay["state"] = "partly_refunded" if fee else "refunded"
        pay["kept"] = fee
    if fee:
        from account import add_transfer
        add_transfer(r["owner_id"], round(fee * (1 - OWNER_FEE_RATE), 2), "Cancellation fee, rental #%d" % r["id"], "")
    other = r["owner_id"] if req.user["id"] == r["renter_id"] else r["renter_id"]
    notify_peer(r, other, "Rental #%d was cancelled" % r["id"], "rental_cancelled")
    return UNIT


def notify_peer(r, user_id, text, kind):
    from messages import rental_stream, add_element
    stream = rental_stream(r)
    add_element(stream, None, "status", text=text)
    u = DB.get("users", user_id)
    DB.send("push", u["email"], text, type=kind, stream_id=stream["id"])


@route("GET", "cur:rental/{rental_id}/condition_photos")
def condition_photos(req, rental_id):
    r = rental_for(req, rental_id)
    sections = []
    for phase in ("start", "finish"):
        photos = ((r.get("contract") or {}).get(phase) or {}).get("photos") or {}
        if photos:
            sections.append({"heading": "At pick-up" if phase == "start" else "At return", "identifier": phase,
                             "picture_groups": [{"heading": "Outside", "identifier": phase + "-exterior", "description": None,
                                                 "pictures": [{"identifier": "%s-%s" % (phase, n), "title": n.replace("_", " ").capitalize(),
                                                               "description": None, "image_url": u} for n, u in photos.items()]}]})
    return {"heading": "Photos of the car", "sections": sections}


# ---------------------------------------------------------------------------------------------
# All rentals (server-driven list with filter chips and pages)
# ---------------------------------------------------------------------------------------------

RENTAL_FILTERS = [("upcoming", "Upcoming"), ("past", "Past"), ("cancelled", "Cancelled"), ("owner", "As owner")]
PAGE_SIZE = 20


def filtered_rentals(u, filt):
    rows = [r for r in DB.all("rentals") if r["state"] != "draft" and u["id"] in (r["renter_id"], r["owner_id"])]
    if filt == "past":
        rows = [r for r in rows if r["state"] == "accepted" and parse_dt(r["end"]) < now()]
    elif filt == "cancelled":
        rows = [r for r in rows if r["state"] in ("cancelled", "rejected", "withdrawn", "expired")]
    elif filt == "owner":
        rows = [r for r in rows if r["owner_id"] == u["id"]]
    else:
        rows = [r for r in rows if r["state"] in OPEN_STATES and parse_dt(r["end"]) >= now()]
    return sorted(rows, key=lambda r: r["start"], reverse=filt in ("past", "cancelled"))


def rental_cell(req, r, u):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    peer = DB.get("users", r["owner_id"] if u["id"] == r["renter_id"] else r["renter_id"]) or {}
    return S.text_cell("rental-%d" % r["id"], ad["model"],
                       "%s - %s · %s · %s" % (r["start"][:10], r["end"][:10], full_name(peer), r["state"]),
                       action=S.go(S.dest("rental", rental_id=r["id"])),
                       leading=S.image(picture_urls(req, ad)[0], 64, 48))


def rentals_page(req, u, filt, offset):
    rows = filtered_rentals(u, filt)
    page = rows[offset:offset + PAGE_SIZE]
    els = [rental_cell(req, r, u) for r in page] or ([S.text_cell("empty", "No rentals here yet")] if offset == 0 else [])
    pagination = None
    if offset + PAGE_SIZE < len(rows):
        pagination = {"next": {"path": "api/android/v89/users/rentals_all/page",
                               "payload": json.dumps({"filter": filt, "offset": offset + PAGE_SIZE})}}
    return [S.section("rentals", els)], pagination


@route("POST", "cur:users/rentals_all")
def rentals_all_screen(req):
    u = req.require_user()
    vals = S.values(req)
    filt = vals.get("filter") if vals.get("filter") in dict(RENTAL_FILTERS) else "upcoming"
    chips = {"type": "chips", "identifier": "filters", "visibility": None, "content": {
        "wrap": False, "horizontal_padding": "p3",
        "elements": [{"identifier": "chip-" + key, "margin": None, "padding": None,
                      "content": S.label(title, "body_s_strong"),
                      "selected": {"type": "local", "key": "filter", "value": key},
                      "action": S.act("update_value", server_key="filter", send_on_change=True,
                                      subaction={"type": "server_value", "value": key})}
                     for key, title in RENTAL_FILTERS]}}
    sections, pagination = rentals_page(req, u, filt, 0)
    return S.screen(sections, server_values={"filter": filt}, pagination=pagination,
                    header_section=S.section("header", [chips]))


@route("POST", "cur:users/rentals_all/page")
def rentals_all_next_page(req):
    u = req.require_user()
    payload = req.json
    if isinstance(payload, str):
        payload = json.loads(payload or "{}")
    sections, pagination = rentals_page(req, u, payload.get("filter") or "upcoming", int(payload.get("offset") or 0))
    return {"sections": sections, "pagination": pagination}


# ---------------------------------------------------------------------------------------------
# New booking flow: the payment step (cards, coupon, points, price lines, submit)
# ---------------------------------------------------------------------------------------------

def price_lines(p, ad):
    lines = [("Rental, %d days" % p["days"], p["rental_period_price"]), ("Long-term discount", -p["long_term_discount"]),
             ("Extra kilometres", p["mileage_price"]), ("Lower excess", p["excess_reduction_price"]),
             ("Extra driver", p["extra_driver_price"]), ("Driving abroad", p["abroad_insurance_price"]),
             ("Extra equipment", p["extra_equipment_price"]), ("Delivery", p["delivery_price"]),
             ("Service fee", p["service_fee"]), ("Coupon", -p["coupon_discount"]), ("Points", -p["points_discount"])]
    return [(t, v) for t, v in lines if v]


def payment_screen(req, r, error=None):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    p = price_of(r, ad)
    cur = ad["currency"]
    card = rental_card(r)
    cards = sorted(DB.find("credit_cards", user_id=r["renter_id"]), key=lambda c: c["id"])
    kind = "update" if r.get("replaces") else ("instant" if ad["instant_booking"] else "request")

    def value_opt(ident, title, amount, bold=False):
        return {"type": "option", "identifier": ident, "server_key": ident, "title": title, "subtitle": None, "icon": None,
                "control": {"type": "value", "style": "bold" if bold else "normal", "text": rendered(amount, cur), "value": two(amount)}}

    sections = []
    if error:
        sections.append({"identifier": "error", "elements": [{"type": "notice", "identifier": "error-notice", "color": "red",
                                                              "title": "Payment failed", "body": error}]})
    sections.append({"identifier": "period", "elements": [
        {"type": "period", "identifier": "period", "start_title": "Pick-up", "start_text": r["start"].replace("T", " ")[:16],
         "end_title": "Return", "end_text": r["end"].replace("T", " ")[:16]}]})
    lines = [value_opt("line-%d" % i, t, v) for i, (t, v) in enumerate(price_lines(p, ad))]
    lines.append(value_opt("total", "Total", p["total"], bold=True))
    sections.append({"identifier": "price", "elements": [{"type": "title", "identifier": "price-title", "text": "Price"}] + lines})
    discounts = []
    if p["coupon_code"]:
        discounts.append({"type": "option", "identifier": "coupon", "server_key": "remove_coupon", "icon": None,
                          "title": "Coupon %s" % p["coupon_code"], "subtitle": "-%s" % rendered(p["coupon_discount"], cur),
                          "control": {"type": "remove_coupon", "action_title": "Remove"}})
    else:
        discounts.append({"type": "link", "identifier": "apply-coupon", "title": "Add a coupon code", "enabled": True,
                          "action": {"type": "apply_coupon_code"}})
    spendable = spendable_points(r)
    if spendable or r.get("points_used"):
        discounts.append({"type": "option", "identifier": "points", "server_key": "spend_points", "icon": None,
                          "title": "Use %d points" % (r.get("points_used") or spendable),
                          "subtitle": "-%s" % rendered(p["points_discount"] or spendable * POINT_VALUE, cur),
                          "control": {"type": "switcher", "on": bool(r.get("points_used"))}})
    sections.append({"identifier": "discounts", "elements": discounts})
    if cards:
        pay = {"type": "option", "identifier": "payment-card", "server_key": "payment_card", "icon": None,
               "title": "Payment card", "subtitle": card["masked_number"] if card else None,
               "control": {"type": "payment_cards", "action_title": "Change", "bottom_sheet_title": "Choose a card",
                           "bottom_sheet_action_title": "Use card", "selected_value_key": str(card["id"]) if card else "",
                           "values": [{"key": str(c["id"]), "title": c["masked_number"], "subtitle": c.get("expiry") or None,
                                       "icon": None} for c in cards]}}
    else:
        pay = {"type": "add_payment_card", "identifier": "add-card", "action_title": "Add payment card"}
    sections.append({"identifier": "payment", "elements": [{"type": "title", "identifier": "payment-title", "text": "Payment"}, pay]})
    sections.append({"identifier": "terms", "elements": [
        {"type": "link", "identifier": "terms", "title": "Terms and conditions", "enabled": True,
         "action": {"type": "terms", "terms_links": [{"title": "General terms", "url": url(req, "web/terms")},
                                                     {"title": "Insurance", "url": url(req, "web/insurance")}]}},
        {"type": "link", "identifier": "cancellation", "title": "Cancellation policy", "enabled": True,
         "action": {"type": "cancellation_policy"}},
        {"type": "footer", "identifier": "footer",
         "text": "Your card is charged when the owner accepts." if kind == "request" else "Your card is charged now."}]})
    title = {"instant": "Book and pay", "request": "Send request", "update": "Update booking"}[kind]
    return {"action_title": title, "has_error": bool(error), "scroll_to_section": "error" if error else None,
            "sections": sections}


@route("POST", "cur:rental/{rental_id}/booking_flow/payment")
def booking_flow_payment(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    j = req.json
    if j.get("payment_card"):
        c = DB.get("credit_cards", j["payment_card"])
        if c and c["user_id"] == r["renter_id"]:
            r["card_id"] = c["id"]
    if truthy(j.get("remove_coupon")):
        r["coupon_code"] = None
    if "spend_points" in j:
        r["points_used"] = spendable_points(r) if truthy(j["spend_points"]) else 0
    if truthy(j.get("submit")):
        if r["state"] != "draft":
            return payment_screen(req, r)
        try:
            complete_booking(req, r)
        except Failure as f:
            return payment_screen(req, r, (f.data or {}).get("localized_error") or "The booking failed.")
    return payment_screen(req, r)


# ---------------------------------------------------------------------------------------------
# The Rentals tab (users/rentals) and all rentals with filters (users/rentals/all)
# ---------------------------------------------------------------------------------------------

def rental_actions(req, r, u):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    c = r.get("contract") or {}
    out = []
    if r["state"] == "accepted" and not c.get("finish_done"):
        phase = "finish" if c.get("start_done") else "start"
        out.append({"type": "contract", "title": "Start the contract" if phase == "start" else "End the contract",
                    "color": "blue", "icon": "keyless" if ad["keyless"] else "handover", "rental_id": r["id"], "phase": phase})
    if r.get("stream_id"):
        out.append({"type": "message", "title": "Message", "color": "white", "stream_id": r["stream_id"]})
    if r["state"] == "accepted":
        out.append({"type": "location", "title": "Location", "color": "white", "rental_id": r["id"]})
        peer = DB.get("users", r["owner_id"] if u["id"] == r["renter_id"] else r["renter_id"])
        if peer and peer.get("mobile"):
            out.append({"type": "call", "title": "Call", "color": "white",
                        "phone_number": (peer.get("mobile_calling_code") or "") + peer["mobile"]})
    if u["id"] == r["renter_id"] and r["state"] in ("requested", "accepted") and not c.get("start_done"):
        out.append({"type": "edit", "title": "Change", "color": "white", "rental_id": r["id"]})
    return out


def user_rental_json(req, r, u, header=False):
    ad = DB.get("rental_ads", r["rental_ad_id"])
    peer = DB.get("users", r["owner_id"] if u["id"] == r["renter_id"] else r["renter_id"]) or {}
    state = "finished" if (r.get("contract") or {}).get("finish_done") else r["state"]
    tags = [{"requested": "Request", "accepted": "Booked", "finished": "Finished", "cancelled": "Cancelled",
             "rejected": "Rejected", "withdrawn": "Withdrawn", "expired": "Expired"}.get(state, state)]
    if u["id"] == r["owner_id"]:
        tags.append("Your car")
    out = {"identifier": "rental-%d" % r["id"], "id": r["id"], "title": ad["model"],
           "subtitle": "%s - %s · %s" % (r["start"][:10], r["end"][:10], full_name(peer)),
           "image": {"style": "normal", "url": picture_urls(req, ad)[0]}, "tags": tags,
           "actions": rental_actions(req, r, u)}
    if header:
        out["type"] = "rental"
    return out


@route("GET", "cur:users/rentals")
def user_rentals(req):
    u = req.require_user()
    upcoming = filtered_rentals(u, "upcoming")
    ongoing = [r for r in upcoming if r["state"] == "accepted" and parse_dt(r["start"]) <= now() + dt.timedelta(days=1)]
    headers = [user_rental_json(req, r, u, header=True) for r in ongoing]
    if not upcoming:
        headers.append({"type": "helper", "identifier": "find-car", "title": "Find a car for your next trip",
                        "actions": [{"type": "search", "title": "Search", "color": "blue"}]})
    sections = []
    rest = [r for r in upcoming if r not in ongoing]
    if rest:
        sections.append({"title": "Upcoming", "action": {"title": "See all", "filter": "upcoming"},
                         "rentals": [user_rental_json(req, r, u) for r in rest[:5]]})
    past = filtered_rentals(u, "past")
    if past:
        sections.append({"title": "Past", "action": {"title": "See all", "filter": "past"},
                         "rentals": [user_rental_json(req, r, u) for r in past[:3]]})
    return {"headers": headers, "sections": sections}


def user_rentals_all(req, filt, server_values):
    u = req.require_user()
    filt = filt if filt in dict(RENTAL_FILTERS) else "upcoming"
    rows = filtered_rentals(u, filt)
    cars = set(int(x) for x in (server_values.get("rental_ad_ids") or []) if str(x).isdigit())
    if cars:
        rows = [r for r in rows if r["rental_ad_id"] in cars]
    rng = server_values.get("period") or {}
    if isinstance(rng, dict) and rng.get("start_date") and rng.get("end_date"):
        rows = [r for r in rows if rng["start_date"] <= r["start"][:10] <= rng["end_date"]]
    offset = int(server_values.get("offset") or 0)
    page = rows[offset:offset + PAGE_SIZE]
    els = [dict(user_rental_json(req, r, u), type="rental") for r in page]
    if not els and offset == 0:
        els = [{"type": "empty_state", "identifier": "empty", "text": "No rentals here yet"}]
    pagination = None
    if offset + PAGE_SIZE < len(rows):
        pagination = {"next": {"path": "api/android/v89/users/rentals/all/page",
                               "payload": json.dumps({"filter": filt, "server_values": dict(server_values, offset=offset + PAGE_SIZE)})}}
    involved = {r["rental_ad_id"] for r in DB.all("rentals") if u["id"] in (r["renter_id"], r["owner_id"]) and r["state"] != "draft"}
    options = []
    for ad_id in sorted(involved):
        ad = DB.get("rental_ads", ad_id)
        options.append({"identifier": "ad-%d" % ad_id, "server_value": str(ad_id), "selected": ad_id in cars, "subtitle": ad.get("registration_number"),
                        "image": {"url": picture_urls(req, ad)[0], "style": "normal", "active": ad["state"] == "active"},
                        "title_elements": [{"type": "label", "text": ad["model"], "style": "regular_title", "color": "default"}]})
    filters = [{"title": "Cars", "icon": None, "selected": bool(cars), "server_key": "rental_ad_ids",
                "screen": {"title": "Cars", "clear_title": "Clear", "confirm_title": "Show rentals"},
                "settings": {"type": "multi_select", "options": options}},
               {"title": "Period", "icon": None, "selected": bool(rng), "server_key": "period",
                "screen": {"title": "Period", "clear_title": "Clear", "confirm_title": "Show rentals"},
                "settings": {"type": "date_range", "range": rng if isinstance(rng, dict) and rng.get("start_date") else None}}]
    return {"title": dict(RENTAL_FILTERS)[filt] + " rentals", "filters": filters, "pagination": pagination,
            "sections": [{"identifier": "rentals", "elements": els}]}


@route("GET", "cur:users/rentals/all")
def user_rentals_all_get(req):
    return user_rentals_all(req, req.q("filter"), {})


@route("POST", "cur:users/rentals/all")
def user_rentals_all_post(req):
    return user_rentals_all(req, req.body("filter"), req.body("server_values") or {})


@route("POST", "cur:users/rentals/all/page")
def user_rentals_all_page(req):
    payload = req.json
    if isinstance(payload, str):
        payload = json.loads(payload or "{}")
    out = user_rentals_all(req, payload.get("filter"), payload.get("server_values") or {})
    return {"sections": out["sections"], "pagination": out["pagination"]}


# ---------------------------------------------------------------------------------------------
# New booking flow: where to get the car, price breakdown, coupon, cancellation policy
# ---------------------------------------------------------------------------------------------

def delivery_price(ad, km):
    """The owner's price for the distance band the address falls in (None = outside the area)."""
    if not ad.get("delivery") or km > float(ad.get("delivery_radius_km") or 0):
        return None
    prices = ad.get("delivery_prices") or {}
    for band, price in sorted(prices.items(), key=lambda kv: float(kv[0].split("-")[-1])):
        lo, hi = (float(x) for x in band.split("-"))
        if lo <= km <= hi:
            return float(price)
    return float(max(prices.values())) if prices else 0.0


@route("POST", "cur:rental/{rental_id}/booking_flow/options/location")
def booking_flow_location(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    ad = DB.get("rental_ads", r["rental_ad_id"])
    j = req.json
    notices = []
    loc = j.get("location") if isinstance(j.get("location"), dict) else None
    choice = j.get("location_type")
    if loc:
        place = DB.first("places", place_id=loc.get("place_id"))
        if place is None:
            notices.append(("unknown", "red", "Address not found", "Choose another address."))
        else:
            km = distance_km(ad["latitude"], ad["longitude"], place["latitude"], place["longitude"])
            price = delivery_price(ad, km)
            if price is None:
                notices.append(("outside", "red", "Too far away", "The owner delivers up to %d km from the car."
                                % int(ad.get("delivery_radius_km") or 0)))
            else:
                r["location"] = {"place_id": place["place_id"], "name": loc.get("display_label") or place["name"],
                                 "price": price, "latitude": place["latitude"], "longitude": place["longitude"]}
                choice = "delivery"
    if choice == "pickup":
        r["location"] = None
    current = r.get("location")
    elements = [{"type": "notice", "identifier": n[0], "color": n[1], "title": n[2], "body": n[3]} for n in notices]
    elements.append({"type": "option", "identifier": "pickup", "server_key": "location_type", "title": "Pick up the car",
                     "subtitle": {"color": "default", "text": formatted_location(ad)},
                     "control": {"type": "radio", "selected": current is None, "server_value": "pickup",
                                 "action": None, "on_selected_action": None}})
    if ad.get("delivery"):
        elements.append({"type": "option", "identifier": "delivery", "server_key": "location_type",
                         "title": "Delivery to your address",
                         "subtitle": {"color": "default", "text": "%s · %s" % (current["name"], rendered(current["price"], ad["currency"]))}
                         if current else {"color": "default", "text": "Up to %d km" % int(ad.get("delivery_radius_km") or 0)},
                         "control": {"type": "radio", "selected": current is not None, "server_value": "delivery",
                                     "action": {"type": "change_address", "action_title": "Change address",
                                                "query": current["name"] if current else None},
                                     "on_selected_action": None if current else {"type": "add_address"}}})
    centre = {"latitude": current["latitude"], "longitude": current["longitude"]} if current else \
        {"latitude": round(ad["latitude"], 2), "longitude": round(ad["longitude"], 2)}
    return {"title": "Pick-up and return", "action_title": "Save", "map_location": centre,
            "map_radius": None if current else 500, "sections": [{"identifier": "location", "elements": elements}]}


@route("GET", "cur:rental/{rental_id}/booking_flow/price_breakdown")
def booking_flow_price_breakdown(req, rental_id):
    r = rental_for(req, rental_id)
    ad = DB.get("rental_ads", r["rental_ad_id"])
    p = price_of(r, ad)
    cur = p["currency"]
    lines = [{"identifier": "line-%d" % i, "title": t, "subtitle": None, "price": rendered(v, cur), "style": "normal"}
             for i, (t, v) in enumerate(price_lines(p, ad))]
    lines.append({"identifier": "total", "title": "Total", "subtitle": None, "price": rendered(p["total"], cur), "style": "bold"})
    km = {"identifier": "km", "title": "Kilometres included", "subtitle": "Then %s per km" % rendered(ad["extra_km_price"], cur),
          "price": "%d km" % (p["free_kilometers"] + p["extra_kilometers"]), "style": "normal"}
    fee_info = {"action_title": "About the service fee", "bottom_sheet": {
        "title": "Service fee", "action_title": "OK",
        "paragraphs": [{"header": None, "body": "The fee is %d%% of the price and covers insurance and support." % int(SERVICE_FEE_RATE * 100)}]}}
    return {"period": {"section_title": "Rental period",
                       "pickup": {"title": "Pick-up", "value": r["start"].replace("T", " ")[:16]},
                       "return": {"title": "Return", "value": r["end"].replace("T", " ")[:16]}},
            "price_sections": [{"identifier": "price", "title": "Price", "lines": lines, "link": fee_info},
                               {"identifier": "mileage", "title": "Mileage", "lines": [km], "link": None}]}


COUPON_TEXTS = {"coupon_not_found": "The coupon code does not exist.", "already_applied": "The coupon is already used on this booking.",
                "other_coupon_applied": "Another coupon is already used on this booking.", "coupon_expired": "The coupon has expired.",
                "already_spent": "You have already used this coupon.", "first_time_renters_only": "The coupon is for first-time renters.",
                "wrong_currency": "The coupon cannot be used in this country.", "points_already_applied": "Remove your points to use a coupon.",
                "invalid_application_time": "The coupon cannot be used now.", "wrong_usage": "The coupon cannot be used here."}


@route("POST", "cur:rental/{rental_id}/booking_flow/payment/apply_coupon")
def booking_flow_apply_coupon(req, rental_id):
    r = rental_for(req, rental_id, "renter")
    code = req.body("coupon") or ""
    reason = check_coupon(code, r, req.user)
    if reason:
        return {"localized_error": COUPON_TEXTS.get(reason, "The coupon cannot be used.")}
    r["coupon_code"] = code.strip().upper()
    return {"localized_error": None}


def cancellation_policy():
    return {"description": "Cancel for free until 48 hours before the pick-up. Later, the renter pays part of the price.",
            "fee_rates": [{"label": "More than 48 hours before", "value": "Free"},
                          {"label": "Less than 48 hours before", "value": "50%"},
                          {"label": "After the pick-up time", "value": "100%"}]}


@route("GET", "cur:rental/{rental_id}/cancellation_policy")
def rental_cancellation_policy(req, rental_id):
    rental_for(req, rental_id)
    return cancellation_policy()
