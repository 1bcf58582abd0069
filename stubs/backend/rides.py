"""Backend stand-in for local runs and tests: ridesharing - search, ride details, offering and
editing rides, price suggestions, booking seats with cash or card, accepting and cancelling
bookings, the driver's and passenger's lists, and ride alerts ("ride agents")."""
import datetime as dt

from auth import avatar_url, full_name, url
from server import Failure, UNIT, bad_request, not_found, route
from store import DB, distance_km, fmt_date, fmt_dt, money, new_ride_row, now, parse_date, parse_dt, rendered, two
from cars import car_picture

MATCH_RADIUS_KM = 15
RADIUS_OPTIONS = [5, 10, 15, 25, 50]
PRICE_PER_KM = 0.6          # suggested price per passenger-km
SERVICE_FEE = 0.1           # passengers paying by card pay this on top; the driver gets the seat price
DETOURS = ["none", "flexible", "15_minutes", "30_minutes"]
MAX_WAYPOINTS = 6
MAX_SEATS = 8


def ride_or_404(ride_id):
    r = DB.get("rides", ride_id)
    if r is None:
        raise not_found()
    return r


def active_bookings(ride, states=("accepted",)):
    return [b for b in DB.find("bookings", ride_id=ride["id"]) if b["state"] in states]


def taken_seats(ride):
    return sum(b["seats"] for b in active_bookings(ride))


def requested_seats(ride):
    return sum(b["seats"] for b in active_bookings(ride, ("requested",)))


def seats_left(ride):
    return max(0, int(ride["seats"]) - taken_seats(ride))


def leg_km(w, i, j):
    return sum(distance_km(a["latitude"], a["longitude"], b["latitude"], b["longitude"])
               for a, b in zip(w[i:j], w[i + 1:j + 1]))


def route_km(ride):
    return leg_km(ride["waypoints"], 0, len(ride["waypoints"]) - 1)


def place_name(w):
    return w.get("city") or w["name"]


def legacy_waypoint(w):
    return {"name": w["name"], "latitude": w["latitude"], "longitude": w["longitude"], "city": w.get("city"),
            "specificity": w.get("specificity", "area"), "radius_meters": 2500}


def geocoded(w):
    return {"name": w["name"], "city": w.get("city") or "", "specificity": w.get("specificity") or "area",
            "place_id": w.get("place_id"), "radius_meters": 2500,
            "coordinates": {"latitude": w["latitude"], "longitude": w["longitude"]},
            "street": w.get("street") or "", "postal_code": w.get("postal_code") or "", "country": w.get("country") or "DK"}


def waypoint_in(w):
    """A waypoint from any of the app's forms (GeocodedWaypoint, {name, coordinates}, LegacyWaypoint)."""
    c = w.get("coordinates") or w
    return {"name": w.get("name") or w.get("city") or "", "city": w.get("city") or None,
            "latitude": float(c["latitude"]), "longitude": float(c["longitude"]), "place_id": w.get("place_id"),
            "street": w.get("street"), "postal_code": w.get("postal_code"), "country": w.get("country"),
            "specificity": w.get("specificity") or "area"}


# ---------------------------------------------------------------------------------------------
# Matching a search to a ride's route
# ---------------------------------------------------------------------------------------------

def nearest(ride, lat, lon, after=-1):
    best = None
    for i, w in enumerate(ride["waypoints"]):
        if i <= after:
            continue
        d = distance_km(lat, lon, w["latitude"], w["longitude"])
        if best is None or d < best[1]:
            best = (i, d)
    return best


def match(ride, query, lat, lon, radius_km, after=-1):
    """(waypoint index, MatchedPickup/Dropoff json) when the point is near a stop of the ride."""
    if lat in (None, "") or lon in (None, ""):
        return None
    hit = nearest(ride, float(lat), float(lon), after)
    if hit is None or hit[1] > radius_km:
        return None
    flexible = hit[1] > 1.0 and bool(ride.get("allow_flexible_bookings"))
    return hit[0], {"query": query, "latitude": float(lat), "longitude": float(lon), "is_flexible": flexible}


def matched_from_query(ride, q, radius=MATCH_RADIUS_KM):
    pick = match(ride, q("origin_query"), q("origin_latitude"), q("origin_longitude"), radius)
    drop = match(ride, q("destination_query"), q("destination_latitude"), q("destination_longitude"), radius,
                 after=pick[0] if pick else 0)
    return pick, drop


def pickup_time(ride, i):
    """When the ride passes stop i: the departure plus that stop's share of the drive (the
    ride's duration, or route length at 80 km/h when the ride has none)."""
    total = route_km(ride)
    secs = float(ride.get("duration") or total / 80 * 3600)
    share = leg_km(ride["waypoints"], 0, i) / total if total else 0
    return fmt_dt(parse_dt(ride["departure"]) + dt.timedelta(seconds=int(secs * share)))


def with_pickup_time(ride, pick):
    """The MatchedPickup json with the time the ride passes the matched stop."""
    return dict(pick[1], departure_date_time=pickup_time(ride, pick[0])) if pick else None


def seat_price(ride, i=None, j=None):
    """The driver's seat price covers the whole route; a part of it costs its share of the distance."""
    w = ride["waypoints"]
    i = 0 if i is None else i
    j = len(w) - 1 if j is None else j
    if (i, j) == (0, len(w) - 1):
        return float(ride["price"])
    legs = ride.get("legs_prices")
    if legs and len(legs) == len(w) - 1:
        return round(sum(float((p or {}).get("amount") or 0) for p in legs[i:j]), 2)
    total = route_km(ride) or 1
    return round(float(ride["price"]) * min(1.0, leg_km(w, i, j) / total), 2)


def search_hit(req, ride, pick, drop):
    driver = DB.get("users", ride["driver_id"])
    from account import user_rating
    rating, count = user_rating(driver["id"])
    i = pick[0] if pick else 0
    j = drop[0] if drop else len(ride["waypoints"]) - 1
    return {"id": ride["id"], "departure_date_time": ride["departure"],
            "driver": {"avatar": avatar_url(req, driver), "name": full_name(driver), "rating": rating,
                       "num_ratings": count, "is_superuser": bool(driver.get("superuser"))},
            "from": place_name(ride["waypoints"][i]), "to": place_name(ride["waypoints"][j]),
            "price_per_seat": money(seat_price(ride, i, j), ride["currency"]), "seats_remaining": seats_left(ride),
            "instant_booking": bool(ride["instant_booking"]),
            "matched_pickup": with_pickup_time(ride, pick), "matched_dropoff": drop[1] if drop else None}


@route("GET", "cur:rides/search")
def rides_search(req):
    q = req.q
    radius = float(q("radius") or MATCH_RADIUS_KM)
    min_dep = parse_dt(q("min_departure_date_time")) or now()
    hits = []
    for ride in DB.all("rides"):
        if ride["state"] != "active" or parse_dt(ride["departure"]) < min_dep or seats_left(ride) <= 0:
            continue
        if req.user and ride["driver_id"] == req.user["id"]:
            continue
        pick, drop = matched_from_query(ride, q, radius)
        if q("origin_latitude") and pick is None:
            continue
        if q("destination_latitude") and drop is None:
            continue
        if q("require_direct") == "true" and ((pick and pick[0] != 0) or (drop and drop[0] != len(ride["waypoints"]) - 1)):
            continue
        if q("comfort_preference") == "true" and not ride["comfort"]:
            continue
        if q("baggage_size") == "large" and ride["luggage"] != "large":
            continue
        prefs = ride.get("preferences") or {}
        if any(q(k + "_preference") == "true" and not prefs.get(p) for k, p in
               (("music", "music"), ("kids", "kids"), ("animals", "pets"), ("smoking", "smoking"))):
            continue
        hits.append(search_hit(req, ride, pick, drop))
    hits.sort(key=lambda h: h["departure_date_time"])
    offset, limit = int(q("offset") or 0), int(q("limit") or 30)
    return hits[offset:offset + limit]


@route("GET", "cur:rides/filter")
def rides_filter(req):
    return {"default_filter_radius_km": MATCH_RADIUS_KM, "filter_radius_km_options": RADIUS_OPTIONS}


# ---------------------------------------------------------------------------------------------
# A ride
# ---------------------------------------------------------------------------------------------

def my_booking(ride, user):
    return DB.first("bookings", lambda b: b["state"] in ("requested", "accepted"), ride_id=ride["id"], passenger_id=user["id"])


@route("GET", "cur:rides/{ride_id}/details")
def ride_details(req, ride_id):
    ride = ride_or_404(ride_id)
    user = req.require_user()
    pick, drop = matched_from_query(ride, req.q)
    driver = DB.get("users", ride["driver_id"])
    car = DB.get("cars", ride["car_id"]) if ride.get("car_id") else None
    is_driver = user["id"] == driver["id"]
    if ride["state"] == "cancelled":
        state = "cancelled"
    elif parse_dt(ride["departure"]) <= now():
        state = "departed"
    elif is_driver or my_booking(ride, user):
        state = "none"
    elif seats_left(ride) <= 0:
        state = "fully_booked"
    elif (pick and pick[1]["is_flexible"]) or (drop and drop[1]["is_flexible"]):
        state = "book_flexible"
    else:
        state = "book_instant" if ride["instant_booking"] else "book_normal"
    i = pick[0] if pick else 0
    j = drop[0] if drop else len(ride["waypoints"]) - 1
    stops = []
    for n, w in enumerate(ride["waypoints"]):
        kind = "pickup" if n == i else "dropoff" if n == j else "normal"
        stops.append({"name": w["name"], "type": kind, "location": {"latitude": w["latitude"], "longitude": w["longitude"]},
                      "is_flexible": False})
    opts = ride.get("payment_options") or []
    prefs = ride.get("preferences") or {}
    return {
        "action_state": state, "baggage_allowance": ride["luggage"],
        "booked_passengers": [{"id": b["passenger_id"], "name": full_name(DB.get("users", b["passenger_id"]) or {}),
                               "avatar": avatar_url(req, DB.get("users", b["passenger_id"])), "booked_seats": b["seats"]}
                              for b in active_bookings(ride) if DB.get("users", b["passenger_id"])],
        "car": {"model": car["model"], "year": int(car.get("year") or 0),
                "pictures": [p["url"] for p in car.get("pictures") or []] or [car_picture(req, car)]} if car else None,
        "detour_preference": ride.get("detour_preference") or "none",
        "displayed_accepted_payment": "both" if len(opts) > 1 else (opts[0] if opts else "none"),
        "driver": {"id": driver["id"], "name": full_name(driver), "avatar": avatar_url(req, driver), "is_current_user": is_driver},
        "instant_booking": bool(ride["instant_booking"]), "is_flexible": bool(ride.get("allow_flexible_bookings")),
        "notes": ride.get("notes") or "", "pickup_date_time": pickup_time(ride, i),
        "preferences": {"animals": bool(prefs.get("pets")), "comfort": bool(ride["comfort"]), "kids": bool(prefs.get("kids")),
                        "motorway": bool(ride["via_highway"]), "music": bool(prefs.get("music")), "smoking": bool(prefs.get("smoking"))},
        "price_per_seat": {"amount": seat_price(ride, i, j), "currency": ride["currency"]},
        "route": stops, "route_polyline": ride.get("route_polyline") or "", "seats_remaining": seats_left(ride),
        "shareable_url": url(req, "rides/%d" % ride["id"]), "verified_phone_number": bool(user.get("phone_verified")),
    }


# ---------------------------------------------------------------------------------------------
# Offering a ride
# ---------------------------------------------------------------------------------------------

def suggested_price(waypoints):
    km = leg_km(waypoints, 0, len(waypoints) - 1) if len(waypoints) > 1 else 0
    return max(20, int(round(km * PRICE_PER_KM / 5.0)) * 5)


def pricing_details(price, suggestion, currency="DKK"):
    return {"allow_free": True, "earnings": money(price, currency), "price": money(price, currency),
            "minimum": money(max(0, round(suggestion * 0.5)), currency), "maximum": money(round(suggestion * 1.5), currency),
            "step": money(5, currency)}


def ride_cars(req, u):
    return [{"id": c["id"], "name": c["model"], "photo_url": car_picture(req, c), "year": c.get("year"),
             "seats_count": int(c.get("seats") or 4)} for c in DB.find("cars", owner_id=u["id"])]


@route("POST", "cur:rides/price_suggestions")
def price_suggestion(req):
    coords = req.body("coordinates") or [w.get("coordinates") or w for w in req.body("waypoints") or []]
    wps = [{"latitude": float(c["latitude"]), "longitude": float(c["longitude"])} for c in coords]
    if len(wps) < 2:
        raise bad_request("missing_waypoints")
    s = suggested_price(wps)
    return {"suggestion": money(s, "DKK"),
            "alerts": [{"level": "low", "minimum": money(0, "DKK"), "maximum": money(round(s * 0.5), "DKK")},
                       {"level": "high", "minimum": money(round(s * 1.5), "DKK"), "maximum": money(s * 10, "DKK")}]}


@route("GET", "cur:rides/create/route")
def create_route(req):
    u = req.require_user()
    return {"created_previous_rides": bool(DB.find("rides", driver_id=u["id"])),
            "default_preferences": {"allow_flexible_bookings": False, "detour_preference": "none", "via_highway": True},
            "detour_preference_options": DETOURS, "max_waypoints_count": MAX_WAYPOINTS, "show_via_highway": True,
            "use_waypoints_as_pickup": True}


@route("POST", "cur:rides/create/details")
def create_details(req):
    u = req.require_user()
    wps = [waypoint_in(w) for w in req.body("waypoints") or []]
    s = suggested_price(wps)
    legs = None
    if len(wps) > 2:
        total = leg_km(wps, 0, len(wps) - 1) or 1
        legs = [{"from": place_name(a), "to": place_name(b),
                 "price": money(round(s * leg_km(wps, n, n + 1) / total), "DKK")} for n, (a, b) in enumerate(zip(wps, wps[1:]))]
    p = pricing_details(s, s)
    return {"cars": ride_cars(req, u),
            "defaults": {"comfort": False, "comfort_locked": False, "instant_booking": True, "luggage": "medium",
                         "preferences": {"music": False, "pets": False, "kids": False, "smoking": False}},
            "handle_fee": {"base": None, "rate": SERVICE_FEE, "maximum": None}, "legs": legs, "maximum_seats": MAX_SEATS,
            "pricing": dict(p, suggestion=money(s, "DKK"), payment_options=[
                {"key": "card", "title": "Card", "subtitle": "Paid in the app"},
                {"key": "cash", "title": "Cash", "subtitle": "Paid in the car"}]),
            "psd2_page_url": url(req, "web/help"), "show_corona_limitation": False, "show_pfa": False,
            "show_price_footnote": True, "support_partial_route_instant_booking": True}


@route("GET", "cur:rides/create/earnings")
def create_earnings(req):
    price = float(req.q("ride_price_amount") or 0)
    return {"earnings_amount": round(price, 2), "currency_code": "DKK"}


def overlapping(u, start, duration_s, exclude=None):
    end = start + dt.timedelta(seconds=duration_s or 3600)
    out = []
    for r in DB.find("rides", driver_id=u["id"], state="active"):
        if r["id"] == exclude:
            continue
        rs = parse_dt(r["departure"])
        if rs < end and start < rs + dt.timedelta(seconds=r.get("duration") or 3600):
            out.append(r)
    return out


@route("POST", "cur:rides/check_collisions")
def check_collisions(req):
    u = req.require_user()
    hits = [d for d in req.body("date_times") or [] if overlapping(u, parse_dt(d), 3600, req.body("ride_id"))]
    return {"collisions": [fmt_dt(parse_dt(d)) for d in hits]}


def apply_ride_fields(ride, j):
    route_ = j.get("route") or {}
    wps = j.get("waypoints") or route_.get("waypoints")
    if wps:
        ride["waypoints"] = [waypoint_in(w) for w in wps]
    for k in ("duration", "distance", "route_polyline", "via_ferry", "via_highway", "legs_prices", "use_waypoints_as_pickup"):
        if route_.get(k) is not None:
            ride[k] = route_[k]
        if j.get(k) is not None:
            ride[k] = j[k]
    for k in ("instant_booking", "comfort", "allow_flexible_bookings", "luggage", "notes", "preferences", "detour_preference"):
        if j.get(k) is not None:
            ride[k] = j[k]
    if j.get("flex_booking") is not None:
        ride["allow_flexible_bookings"] = j["flex_booking"]
    if j.get("seats_count") is not None:
        ride["seats"] = int(j["seats_count"])
    if j.get("ride_car_id") is not None:
        ride["car_id"] = j["ride_car_id"]
    if j.get("price") is not None:
        p = j["price"]
        ride["price"] = float(p["amount"] if isinstance(p, dict) else p)
        if isinstance(p, dict) and p.get("currency"):
            ride["currency"] = p["currency"]


@route("POST", "cur:rides/create/complete")
def create_complete(req):
    u = req.require_user()
    j = req.json
    wps = [waypoint_in(w) for w in (j.get("route") or {}).get("waypoints") or j.get("waypoints") or []]
    if len(wps) < 2:
        raise bad_request("missing_waypoints")
    made = []
    for d in j.get("date_times") or []:
        when = parse_dt(d)
        if when is None or when < now():
            raise bad_request("invalid_departure")
        ride = DB.insert("rides", new_ride_row(u["id"], wps, when))
        apply_ride_fields(ride, j)
        ride["payment_options"] = ["cash", "card"]
        made.append(ride["id"])
        notify_agents(ride)
    if not made:
        raise bad_request("missing_date")
    return {"go_to_ride_id": made[0] if len(made) == 1 else None, "fraud": False}


def edit_details(req, ride, duplicate=False):
    u = req.user
    s = suggested_price(ride["waypoints"])
    w = ride["waypoints"]
    legs = None
    if len(w) > 2:
        legs = [{"from": place_name(a), "to": place_name(b), "price": money(seat_price(ride, n, n + 1), ride["currency"])}
                for n, (a, b) in enumerate(zip(w, w[1:]))]
    out = {"allow_flexible_bookings": bool(ride["allow_flexible_bookings"]), "cars": ride_cars(req, u),
           "comfort": bool(ride["comfort"]), "detour_preference": ride.get("detour_preference") or "none",
           "distance": int(ride.get("distance") or route_km(ride) * 1000),
           "duration": int(ride.get("duration") or route_km(ride) / 80 * 3600), "waypoints": [geocoded(x) for x in w],
           "handle_fee": {"base": None, "rate": SERVICE_FEE, "maximum": None}, "instant_booking": bool(ride["instant_booking"]),
           "legs": legs, "luggage": ride["luggage"], "maximum_seats": MAX_SEATS, "notes": ride.get("notes") or "",
           "preferences": dict({"music": False, "pets": False, "kids": False, "smoking": False}, **(ride.get("preferences") or {})),
           "pricing": pricing_details(float(ride["price"]), s, ride["currency"]), "route_polyline": ride.get("route_polyline") or "",
           "seats_count": int(ride["seats"]), "selected_car_id": ride.get("car_id"), "use_waypoints_as_pickup": True,
           "via_ferry": bool(ride["via_ferry"]), "via_highway": bool(ride["via_highway"])}
    if duplicate:
        out.update(psd2_page_url=url(req, "web/help"), show_corona_limitation=False, show_pfa=False)
    else:
        booked = taken_seats(ride) + requested_seats(ride)
        out.update(booked_seats=booked, comfort_locked=booked > 0, departure_date_time=ride["departure"],
                   detour_preference_options=DETOURS, locked=booked > 0, max_waypoints_count=MAX_WAYPOINTS, show_via_highway=True)
    return out


def own_ride(req, ride_id):
    ride = ride_or_404(ride_id)
    if ride["driver_id"] != req.require_user()["id"]:
        raise not_found()
    return ride


@route("GET", "cur:rides/{ride_id}/edit")
def edit_get(req, ride_id):
    return edit_details(req, own_ride(req, ride_id))


@route("GET", "cur:rides/{ride_id}/duplicate")
def duplicate_get(req, ride_id):
    return edit_details(req, own_ride(req, ride_id), duplicate=True)


@route("POST", "cur:rides/{ride_id}/edit")
def edit_post(req, ride_id):
    ride = own_ride(req, ride_id)
    if taken_seats(ride) + requested_seats(ride):
        raise Failure(412, {"localized_error": "The ride has bookings; only the seats and notes can change."})
    apply_ride_fields(ride, req.json)
    if req.body("departure_date_time"):
        ride["departure"] = fmt_dt(parse_dt(req.body("departure_date_time")))
    return UNIT


@route("POST", "cur:rides/{ride_id}/edit/limited")
def edit_limited(req, ride_id):
    ride = own_ride(req, ride_id)
    seats = int(req.body("seats_count") or ride["seats"])
    if seats < taken_seats(ride):
        raise bad_request("too_few_seats")
    ride["seats"] = seats
    if req.body("notes") is not None:
        ride["notes"] = req.body("notes")
    return UNIT


@route("PATCH", "v2:rides/{ride_id}/cancel")
def cancel_ride(req, ride_id):
    ride = own_ride(req, ride_id)
    ride["state"] = "cancelled"
    for b in active_bookings(ride, ("requested", "accepted")):
        b["state"] = "cancelled"
        refund(b)
        tell(b, "The driver cancelled the ride. %s" % (req.body("message") or ""))
    return UNIT


# ---------------------------------------------------------------------------------------------
# Booking seats
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rides/{ride_id}/booking/payment")
def booking_payment(req, ride_id):
    ride = ride_or_404(ride_id)
    u = req.require_user()
    pick, drop = matched_from_query(ride, req.q)
    opts = []
    if "card" in ride["payment_options"]:
        opts.append({"key": "card", "title": "Pay by card", "subtitle": "Paid now, refunded if cancelled", "recommended_title": "Recommended"})
    if "cash" in ride["payment_options"]:
        opts.append({"key": "cash", "title": "Pay in cash", "subtitle": "Pay the driver in the car", "recommended_title": None})
    return {"booking_mode": "instant" if ride["instant_booking"] else "request", "departure_date_time": ride["departure"],
            "driver_name": full_name(DB.get("users", ride["driver_id"])),
            "from_waypoint_id": (pick[0] if pick else 0) + 1, "to_waypoint_id": (drop[0] if drop else len(ride["waypoints"]) - 1) + 1,
            "general_terms_url": url(req, "web/terms"), "privacy_policy_url": url(req, "web/privacy"),
            "payment_cards": [{"id": c["id"], "masked_number": c["masked_number"]} for c in DB.find("credit_cards", user_id=u["id"])],
            "payment_options": opts, "ride_from": place_name(ride["waypoints"][pick[0] if pick else 0]),
            "ride_to": place_name(ride["waypoints"][drop[0] if drop else -1])}


@route("GET", "cur:rides/{ride_id}/booking/route")
def booking_route(req, ride_id):
    ride = ride_or_404(ride_id)
    pick, drop = matched_from_query(ride, req.q)
    i = pick[0] if pick else 0
    j = drop[0] if drop else len(ride["waypoints"]) - 1
    price = seat_price(ride, i, j)
    cur = ride["currency"]
    return {"available_seats": seats_left(ride), "departure_date_time": ride["departure"],
            "from_waypoint_id": i + 1, "to_waypoint_id": j + 1, "general_terms_url": url(req, "web/terms"),
            "privacy_policy_url": url(req, "web/privacy"), "has_leg_pricing": bool(ride.get("legs_prices")),
            "is_note_required": not ride["instant_booking"], "is_price_editable": False,
            "price_per_seat": money(price, cur),
            "price_settings": {"minimum": money(price, cur), "maximum": money(price, cur), "step": money(5, cur)},
            "ride_from": place_name(ride["waypoints"][i]), "ride_to": place_name(ride["waypoints"][j]),
            "show_partial_route_info": (i, j) != (0, len(ride["waypoints"]) - 1)}


def booking_price(ride, j, coupon_code=None):
    seats = int(j.get("seats_count") or j.get("requested_seats") or 1)
    pick = int(j["from_waypoint_id"]) - 1 if j.get("from_waypoint_id") else None
    drop = int(j["to_waypoint_id"]) - 1 if j.get("to_waypoint_id") else None
    per_seat = seat_price(ride, pick, drop)
    total = per_seat * seats
    coupon = DB.first("coupons", code=(coupon_code or "").strip().upper()) if coupon_code else None
    discount = 0.0
    if coupon and (not coupon.get("currency") or coupon["currency"] == ride["currency"]):
        from rentals import coupon_value
        discount = round(min(total, coupon_value(coupon, total)), 2)
    return seats, pick, drop, per_seat, round(total, 2), discount


@route("GET", "v2:rides/{ride_id}/pricing")
def ride_pricing(req, ride_id):
    ride = ride_or_404(ride_id)
    seats, _, _, per_seat, total, discount = booking_price(
        ride, {"seats_count": req.q("requested_seats") or 1}, req.q("coupon_code"))
    card_fee = round((total - discount) * SERVICE_FEE, 2) if "card" in (ride.get("payment_options") or []) else 0.0
    return {"price_amount": round(total - discount, 2), "currency_code": ride["currency"], "discount_amount": discount or None,
            "earnable_points_value_amount": round((total - discount) * 0.01, 2), "is_coupon_applied": bool(discount),
            "is_card_fee_applied": card_fee > 0, "card_fee_amount": card_fee}


def book(req, payment):
    u = req.require_user()
    j = req.json
    ride = ride_or_404(j.get("ride_id"))
    if ride["driver_id"] == u["id"]:
        raise bad_request("own_ride")
    if ride["state"] != "active" or parse_dt(ride["departure"]) < now():
        raise Failure(412, {"localized_error": "The ride is no longer open."})
    if payment not in ride["payment_options"]:
        raise Failure(412, {"localized_error": "The driver does not take this payment."})
    seats, pick, drop, per_seat, total, discount = booking_price(ride, j, j.get("coupon_code"))
    if seats > seats_left(ride):
        raise Failure(412, {"localized_error": "Not enough free seats."})
    if my_booking(ride, u):
        raise Failure(412, {"localized_error": "You have already booked this ride."})
    b = {"ride_id": ride["id"], "passenger_id": u["id"], "seats": seats, "price": round(total - discount, 2),
         "coupon_code": j.get("coupon_code") if discount else None, "coupon_amount": discount or None,
         "payment": payment, "message": j.get("message"), "created_at": fmt_dt(now()),
         "state": "accepted" if ride["instant_booking"] else "requested",
         "from_index": pick, "to_index": drop,
         "pickup": {"name": j.get("pickup_name"), "latitude": j.get("pickup_latitude"), "longitude": j.get("pickup_longitude")},
         "dropoff": {"name": j.get("dropoff_name"), "latitude": j.get("dropoff_latitude"), "longitude": j.get("dropoff_longitude")}}
    if payment == "card":
        card = DB.get("credit_cards", j.get("credit_card_id"))
        if card is None or card["user_id"] != u["id"]:
            raise Failure(412, {"localized_error": "Choose a payment card."})
        fee = round(b["price"] * SERVICE_FEE, 2)
        b["service_fee"] = fee
        paid = DB.control["payments_paid"]
        DB.insert("payments", {"ride_id": ride["id"], "user_id": u["id"], "card_id": card["id"], "amount": b["price"] + fee,
                               "currency": ride["currency"], "state": "authorized" if paid else "declined", "created_at": fmt_dt(now())})
        if not paid:
            raise Failure(412, {"localized_error": "The card payment was declined."})
    b = DB.insert("bookings", b)
    from messages import stream_between, add_element
    s = stream_between(u["id"], ride["driver_id"], ride_id=ride["id"])
    s["booking_id"] = b["id"]
    b["stream_id"] = s["id"]
    add_element(s, u["id"], "booking_details", title="%d seat(s)" % seats,
                text="%s - %s" % (ride["waypoints"][pick or 0]["name"], ride["waypoints"][drop if drop is not None else -1]["name"]),
                animation="booked" if b["state"] == "accepted" else "requested")
    if j.get("message"):
        add_element(s, u["id"], "message", text=j["message"])
    driver = DB.get("users", ride["driver_id"])
    DB.send("push", driver["email"], "New booking on your ride", type="booking_request", stream_id=s["id"])
    return UNIT


@route("POST", "v2:bookings/create_with_cash")
def book_cash(req):
    return book(req, "cash")


@route("POST", "v2:bookings/create_with_card")
def book_card(req):
    return book(req, "card")


def booking_for(req, booking_id):
    u = req.require_user()
    b = DB.get("bookings", booking_id)
    if b is None:
        raise not_found()
    ride = DB.get("rides", b["ride_id"])
    if u["id"] not in (b["passenger_id"], ride["driver_id"]):
        raise not_found()
    return u, b, ride


def refund(b):
    for p in DB.find("payments", ride_id=b["ride_id"], user_id=b["passenger_id"], state="authorized"):
        p["state"] = "refunded"


def tell(b, text):
    s = DB.get("streams", b.get("stream_id")) if b.get("stream_id") else None
    if s:
        from messages import add_element
        add_element(s, None, "status", text=text)


@route("PATCH", "v2:bookings/{booking_id}/accept")
def accept_booking(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    if u["id"] != ride["driver_id"]:
        raise not_found()
    if b["state"] != "requested":
        raise Failure(412, {"reason": None})
    if b["seats"] > seats_left(ride):
        b["state"] = "overbooked"
        raise Failure(412, {"reason": None})
    if b["payment"] == "card" and not DB.first("payments", ride_id=ride["id"], user_id=b["passenger_id"], state="authorized"):
        raise Failure(412, {"reason": "payment_failed"})
    b["state"] = "accepted"
    tell(b, "The driver accepted the booking.")
    return UNIT


@route("PATCH", "v2:bookings/{booking_id}/reject")
def reject_booking(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    if u["id"] != ride["driver_id"] or b["state"] != "requested":
        raise Failure(412, {"reason": None})
    b["state"] = "rejected"
    refund(b)
    tell(b, "The driver rejected the booking.")
    return UNIT


@route("PATCH", "v2:bookings/{booking_id}/cancel")
def cancel_booking(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    if b["state"] not in ("requested", "accepted"):
        raise Failure(412, {"reason": None})
    b["state"] = "withdrawn" if b["state"] == "requested" and u["id"] == b["passenger_id"] else "cancelled"
    refund(b)
    tell(b, "The booking was cancelled. %s" % (req.body("message") or ""))
    return UNIT


def booked_place(booking, key, ride, n):
    """The pickup or dropoff place the passenger gave when booking (MatchedPickup/Dropoff json),
    flexible when it lies off stop n like in a search match; a pickup carries the time the ride
    passes stop n."""
    p = (booking or {}).get(key) or {}
    if p.get("latitude") is None or p.get("longitude") is None:
        return None
    lat, lon = float(p["latitude"]), float(p["longitude"])
    stop = ride["waypoints"][n]
    off = distance_km(lat, lon, stop["latitude"], stop["longitude"]) > 1.0
    out = {"query": p.get("name"), "latitude": lat, "longitude": lon,
           "is_flexible": off and bool(ride.get("allow_flexible_bookings"))}
    if key == "pickup":
        out["departure_date_time"] = pickup_time(ride, n)
    return out


def booking_detail(req, ride, me, booking=None):
    from account import user_rating
    driver = DB.get("users", ride["driver_id"])
    rating, count = user_rating(driver["id"])
    w = ride["waypoints"]
    i = booking["from_index"] if booking and booking.get("from_index") is not None else 0
    j = booking["to_index"] if booking and booking.get("to_index") is not None else len(w) - 1
    accepted = active_bookings(ride)
    passengers = []
    for b in accepted:
        p = DB.get("users", b["passenger_id"])
        if p is None:
            continue
        bi = b.get("from_index") or 0
        bj = b.get("to_index") if b.get("to_index") is not None else len(w) - 1
        passengers.append({"id": p["id"], "booking_id": b["id"], "avatar": avatar_url(req, p), "cancellable": True,
                           "first_name": p["first_name"], "last_name": p["last_name"], "from": place_name(w[bi]), "to": place_name(w[bj]),
                           "is_current_user": p["id"] == me["id"], "mobile": p.get("mobile"), "payment_option": b["payment"],
                           "price_amount": b["price"], "seats": b["seats"], "stream_id": b.get("stream_id"),
                           "super_user": bool(p.get("superuser"))})
    requests = []
    for b in active_bookings(ride, ("requested",)) if me["id"] == driver["id"] else []:
        p = DB.get("users", b["passenger_id"]) or {}
        bi = b.get("from_index") or 0
        bj = b.get("to_index") if b.get("to_index") is not None else len(w) - 1
        requests.append({"booking_id": b["id"], "requester_id": b["passenger_id"], "first_name": p.get("first_name", ""),
                         "stream_id": b.get("stream_id"), "avatar": avatar_url(req, p) if p else None,
                         "super_user": bool(p.get("superuser")), "full_name": full_name(p) if p else "",
                         "from": place_name(w[bi]), "to": place_name(w[bj]), "is_partial_route": (bi, bj) != (0, len(w) - 1),
                         "price_amount": b["price"], "seats": b["seats"]})
    is_driver = me["id"] == driver["id"]
    total = sum(b["price"] for b in accepted)
    return {"ride_id": ride["id"], "state": booking["state"] if booking else ("cancelled" if ride["state"] == "cancelled" else "planned"),
            "departure_date_time": ride["departure"], "from": place_name(w[i]), "to": place_name(w[j]),
            "via": [place_name(x) for x in w[i + 1:j]],
            "matched_pickup": booked_place(booking, "pickup", ride, i), "matched_dropoff": booked_place(booking, "dropoff", ride, j),
            "driver": {"id": driver["id"], "avatar": avatar_url(req, driver), "first_name": driver["first_name"],
                       "last_name": driver["last_name"], "mobile": driver.get("mobile") if (is_driver or (booking and booking["state"] == "accepted")) else None,
                       "rating": rating, "rating_count": count, "stream_id": booking.get("stream_id") if booking else None,
                       "super_user": bool(driver.get("superuser"))},
            "passengers": passengers, "requests": requests, "available_seats": seats_left(ride),
            "cancellable": ride["state"] == "active" and parse_dt(ride["departure"]) > now(),
            "editable": is_driver and ride["state"] == "active", "insurance": None, "currency_code": ride["currency"],
            "booking_amount": booking["price"] if booking else None, "total_bookings_amount": total if is_driver else None,
            "point_amount": None, "coupon_amount": booking.get("coupon_amount") if booking else None,
            "coupon_code": booking.get("coupon_code") if booking else None,
            "service_fee_amount": booking.get("service_fee") if booking else None,
            "paid_amount": (booking["price"] + (booking.get("service_fee") or 0)) if booking and booking["payment"] == "card" else None,
            "earnings_amount": total if is_driver else None, "payment_option": booking["payment"] if booking else None}


@route("GET", "cur:bookings/{booking_id}/details/passenger")
def booking_detail_passenger(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    return booking_detail(req, ride, u, b)


@route("GET", "cur:rides/{ride_id}/details/driver")
def booking_detail_driver(req, ride_id):
    ride = own_ride(req, ride_id)
    return booking_detail(req, ride, req.user)


# ---------------------------------------------------------------------------------------------
# The user's rides and bookings
# ---------------------------------------------------------------------------------------------

def user_ride_json(ride):
    return {"id": ride["id"], "active": ride["state"] == "active", "departure_date_time": ride["departure"],
            "waypoints": [{"name": w["name"], "city": w.get("city")} for w in ride["waypoints"]],
            "price_amount": float(ride["price"]), "price_currency": ride["currency"]}


def ride_or_booking_items(req, u, upcoming=True):
    """The user's rides (as driver) and bookings (as passenger), upcoming or past."""
    items = []
    for r in DB.find("rides", driver_id=u["id"]):
        future = parse_dt(r["departure"]) >= now() and r["state"] == "active"
        if future == upcoming:
            items.append(dict(user_ride_json(r), type="ride", taken_seats=taken_seats(r), total_seats=r["seats"],
                              requested_seats=requested_seats(r), price=money(r["price"], r["currency"])))
    for b in DB.find("bookings", passenger_id=u["id"]):
        r = DB.get("rides", b["ride_id"])
        future = parse_dt(r["departure"]) >= now() and b["state"] in ("requested", "accepted")
        if future == upcoming:
            items.append(dict(user_ride_json(r), type="booking", booking_id=b["id"], state=b["state"],
                              price=money(b["price"], r["currency"])))
    items.sort(key=lambda i: i["departure_date_time"], reverse=not upcoming)
    return items


def ride_event(req, item):
    ride = DB.get("rides", item["id"])
    is_ride = item["type"] == "ride"
    ev_id = item["id"] if is_ride else item["booking_id"]
    if is_ride:
        summary = ("%d of %d seats booked" % (item["taken_seats"], item["total_seats"]), "black")
        image = avatar_url(req, DB.get("users", ride["driver_id"]))
    else:
        summary = ({"requested": "Waiting for the driver", "accepted": "Booked"}.get(item["state"], item["state"].capitalize()),
                   "black" if item["state"] == "accepted" else "gray")
        image = avatar_url(req, DB.get("users", ride["driver_id"]))
    return {"identifier": "%s-%d" % (item["type"], ev_id), "event_type": {"type": item["type"], "id": ev_id},
            "image_url": image, "title": "%s - %s" % (place_name(ride["waypoints"][0]), place_name(ride["waypoints"][-1])),
            "subtitle": item["departure_date_time"].replace("T", " ")[:16],
            "summary": {"text": summary[0], "color": summary[1]}}


@route("GET", "cur:users/rides")
def user_rides(req):
    u = req.require_user()
    upcoming = ride_or_booking_items(req, u, True)
    soon = [i for i in upcoming if parse_dt(i["departure_date_time"]) <= now() + dt.timedelta(days=1)]
    headers = [{k: v for k, v in ride_event(req, i).items() if k != "summary"} for i in soon]
    sections = []
    rest = [i for i in upcoming if i not in soon]
    if rest:
        sections.append({"title": "Upcoming", "action": {"title": "See all", "filter": "upcoming"},
                         "events": [ride_event(req, i) for i in rest[:5]]})
    past = ride_or_booking_items(req, u, False)
    if past:
        sections.append({"title": "Past", "action": {"title": "See all", "filter": "past"},
                         "events": [ride_event(req, i) for i in past[:3]]})
    return {"headers": headers, "sections": sections}


@route("GET", "cur:users/rides/all")
def user_rides_all(req):
    u = req.require_user()
    past = req.q("filter") == "past"
    return {"title": "Past rides" if past else "Upcoming rides",
            "events": [ride_event(req, i) for i in ride_or_booking_items(req, u, not past)]}


@route("GET", "cur:users/rides/overview")
def duplicable_rides(req):
    u = req.require_user()
    rides = sorted(DB.find("rides", driver_id=u["id"]), key=lambda r: r["departure"], reverse=True)
    offset, limit = int(req.q("offset") or 0), int(req.q("limit") or 20)
    page = rides[offset:offset + limit]
    return {"duplicable_rides": [{"ride_id": r["id"], "waypoints": [{"name": w["name"]} for w in r["waypoints"]],
                                  "dates": [r["departure"]], "price_amount": two(r["price"]), "price_currency": r["currency"]}
                                 for r in page],
            "more": offset + limit < len(rides)}


@route("GET", "v2:users/{user_id}")
def legacy_user_rides(req, user_id):
    req.require_user()
    if DB.get("users", user_id) is None:
        raise not_found()
    return {"rides": [user_ride_json(r) for r in DB.find("rides", driver_id=int(user_id))
                      if r["state"] == "active" and parse_dt(r["departure"]) >= now()]}


# ---------------------------------------------------------------------------------------------
# Ride alerts (ride agents): a new ride along the alert's route notifies its owner
# ---------------------------------------------------------------------------------------------

def agent_json(a):
    return {"id": a["id"], "dates": a["dates"], "flexibility_minutes": a["flexibility_minutes"], "waypoints": a["waypoints"],
            "range": a["range"], "radius_km_options": RADIUS_OPTIONS, "seats_count": a["seats_count"],
            "time_of_day": a.get("time_of_day")}


def agent_fields(a, j):
    if j.get("waypoints") is not None:
        if len(j["waypoints"]) < 2:
            raise bad_request("input_error")
        a["waypoints"] = [legacy_waypoint(waypoint_in(w)) for w in j["waypoints"]]
    for k in ("dates", "flexibility_minutes", "range", "seats_count", "time_of_day"):
        if j.get(k) is not None:
            a[k] = j[k]


@route("GET", "v2:ride_agents/mine")
def agents_mine(req):
    u = req.require_user()
    return [agent_json(a) for a in DB.find("ride_agents", user_id=u["id"])]


@route("POST", "v2:ride_agents")
def agent_create(req):
    u = req.require_user()
    a = {"user_id": u["id"], "dates": [], "flexibility_minutes": 60, "waypoints": [], "range": MATCH_RADIUS_KM,
         "seats_count": 1, "time_of_day": None}
    agent_fields(a, req.json)
    if len(a["waypoints"]) < 2:
        raise bad_request("input_error")
    DB.insert("ride_agents", a)
    return UNIT


def agent_update(req, agent_id):
    u = req.require_user()
    a = DB.get("ride_agents", agent_id)
    if a is None or a["user_id"] != u["id"]:
        raise not_found()
    agent_fields(a, req.json)
    return UNIT


@route("POST", "v2:ride_agents/{agent_id}")
def agent_update_post(req, agent_id):
    return agent_update(req, agent_id)


@route("PATCH", "v2:ride_agents/{agent_id}")
def agent_update_patch(req, agent_id):
    return agent_update(req, agent_id)


@route("DELETE", "v2:ride_agents/{agent_id}")
def agent_delete(req, agent_id):
    u = req.require_user()
    a = DB.get("ride_agents", agent_id)
    if a is None or a["user_id"] != u["id"]:
        raise not_found()
    DB.delete("ride_agents", a["id"])
    return UNIT


def notify_agents(ride):
    day = parse_dt(ride["departure"]).date().isoformat()
    for a in DB.all("ride_agents"):
        if a["user_id"] == ride["driver_id"] or len(a["waypoints"]) < 2:
            continue
        if a["dates"] and day not in a["dates"]:
            continue
        o, d = a["waypoints"][0], a["waypoints"][-1]
        pick = match(ride, None, o["latitude"], o["longitude"], a["range"])
        drop = match(ride, None, d["latitude"], d["longitude"], a["range"], after=pick[0] if pick else 0)
        if pick and drop and seats_left(ride) >= a["seats_count"]:
            user = DB.get("users", a["user_id"])
            if user:
                DB.send("push", user["email"], "A new ride matches your alert", type="ride_agent_match",
                        ride_id=ride["id"], ride_agent_id=a["id"])
