"""Backend stand-in for local runs and tests: ridesharing - search, ride details, offering and
editing rides, price suggestions, booking seats with cash or card, accepting and cancelling
bookings, the driver's and passenger's lists, and ride alerts ("ride agents")."""
import datetime as dt

from auth import avatar_url, full_name, url
from server import Failure, UNIT, bad_request, not_found, route
from store import DB, distance_km, fmt_dt, money, new_ride_row, now, parse_dt, rendered
from cars import car_picture

MATCH_RADIUS_KM = 15
PRICE_PER_KM = 0.6         # suggested price per passenger-km (DKK)
SERVICE_FEE = 0.1          # charged on card bookings


def ride_or_404(ride_id):
    r = DB.get("rides", ride_id)
    if r is None:
        raise not_found()
    return r


def taken_seats(ride):
    return sum(b["seats"] for b in DB.find("bookings", ride_id=ride["id"], state="accepted"))


def requested_seats(ride):
    return sum(b["seats"] for b in DB.find("bookings", ride_id=ride["id"], state="requested"))


def route_km(ride):
    w = ride["waypoints"]
    return sum(distance_km(a["latitude"], a["longitude"], b["latitude"], b["longitude"]) for a, b in zip(w, w[1:]))


def legacy_waypoint(w):
    return {"name": w["name"], "latitude": w["latitude"], "longitude": w["longitude"], "city": w.get("city"),
            "specificity": w.get("specificity", "area"), "radius_meters": 2500}


def geocoded(w):
    return {"name": w["name"], "city": w.get("city") or "", "specificity": w.get("specificity", "area"),
            "place_id": w.get("place_id"), "radius_meters": 2500,
            "coordinates": {"latitude": w["latitude"], "longitude": w["longitude"]},
            "street": w.get("street") or "", "postal_code": w.get("postal_code") or "", "country": w.get("country") or "DK"}


def nearest(ride, lat, lon, after=-1):
    """The waypoint index nearest to a point (later than `after`), with its distance in km."""
    best = None
    for i, w in enumerate(ride["waypoints"]):
        if i <= after:
            continue
        d = distance_km(lat, lon, w["latitude"], w["longitude"])
        if best is None or d < best[1]:
            best = (i, d)
    return best


def matched(ride, q, lat, lon, after=-1):
    if lat is None or lon is None:
        return None
    hit = nearest(ride, float(lat), float(lon), after)
    if hit is None or hit[1] > MATCH_RADIUS_KM:
        return None
    w = ride["waypoints"][hit[0]]
    return {"index": hit[0], "query": q or w["name"], "latitude": float(lat), "longitude": float(lon),
            "name": w["name"], "city": w.get("city"), "distance_meters": int(hit[1] * 1000), "waypoint_id": hit[0] + 1}


def driver_json(req, u):
    from account import user_rating
    rating, count = user_rating(u["id"])
    return {"id": u["id"], "avatar": avatar_url(req, u), "name": full_name(u), "first_name": u["first_name"],
            "last_name": u["last_name"], "rating": rating, "num_ratings": count, "is_superuser": bool(u.get("superuser"))}


def seat_price(ride, pickup=None, dropoff=None):
    """The driver's price covers the whole route; a part of the route costs its share of the distance."""
    if pickup is None or dropoff is None:
        return float(ride["price"])
    w = ride["waypoints"]
    part = sum(distance_km(a["latitude"], a["longitude"], b["latitude"], b["longitude"])
               for a, b in zip(w[pickup:dropoff], w[pickup + 1:dropoff + 1]))
    total = route_km(ride) or 1
    return round(float(ride["price"]) * min(1.0, part / total), 2)


def hit_json(req, ride, pickup=None, dropoff=None):
    driver = DB.get("users", ride["driver_id"])
    car = DB.get("cars", ride["car_id"]) if ride.get("car_id") else None
    p = pickup["index"] if pickup else 0
    d = dropoff["index"] if dropoff else len(ride["waypoints"]) - 1
    return {"id": ride["id"], "departure_date_time": ride["departure"],
            "price": money(seat_price(ride, p, d), ride["currency"]),
            "vacant_seats": ride["seats"] - taken_seats(ride), "total_seats": ride["seats"],
            "instant_booking": ride["instant_booking"], "comfort": ride["comfort"], "luggage": ride["luggage"],
            "from": {"name": ride["waypoints"][p]["name"], "city": ride["waypoints"][p].get("city")},
            "to": {"name": ride["waypoints"][d]["name"], "city": ride["waypoints"][d].get("city")},
            "is_partial_route": p != 0 or d != len(ride["waypoints"]) - 1,
            "matched_pickup": strip_index(pickup), "matched_dropoff": strip_index(dropoff),
            "driver": driver_json(req, driver),
            "car": {"id": car["id"], "name": car["model"], "photo_url": car_picture(req, car), "year": car.get("year"),
                    "seats_count": int(car.get("seats") or 4)} if car else None}


def strip_index(m):
    return {k: v for k, v in m.items() if k != "index"} if m else None


@route("GET", "cur:rides/search")
def rides_search(req):
    q = req.q
    min_dep = parse_dt(q("min_departure_date_time")) or now()
    hits = []
    for ride in DB.all("rides"):
        if ride["state"] != "active" or parse_dt(ride["departure"]) < min_dep:
            continue
        if ride["seats"] - taken_seats(ride) <= 0:
            continue
        pickup = matched(ride, q("origin_query"), q("origin_latitude"), q("origin_longitude"))
        if q("origin_latitude") and pickup is None:
            continue
        dropoff = matched(ride, q("destination_query"), q("destination_latitude"), q("destination_longitude"),
                          after=pickup["index"] if pickup else 0)
        if q("destination_latitude") and dropoff is None:
            continue
        if q("require_direct") == "true" and ((pickup and pickup["index"] != 0) or
                                              (dropoff and dropoff["index"] != len(ride["waypoints"]) - 1)):
            continue
        if q("comfort_preference") == "true" and not ride["comfort"]:
            continue
        if q("baggage_size") and q("baggage_size") == "large" and ride["luggage"] != "large":
            continue
        hits.append(hit_json(req, ride, pickup, dropoff))
    hits.sort(key=lambda h: h["departure_date_time"])
    offset, limit = int(q("offset") or 0), int(q("limit") or 30)
    return hits[offset:offset + limit]


@route("GET", "cur:rides/filter")
def rides_filter(req):
    return {"search_radius": {"default": MATCH_RADIUS_KM, "options": [5, 10, 15, 25]},
            "hide_partial_routes": False, "comfort_preference": False,
            "baggage_sizes": ["small", "medium", "large"], "preferences": ["music", "kids", "animals", "smoking"]}


def booking_json(req, b):
    u = DB.get("users", b["passenger_id"])
    return {"id": b["id"], "state": b["state"], "requested_seats": b["seats"], "paid_amount": b["price"],
            "payment_option": b["payment"], "user": driver_json(req, u), "stream_id": b.get("stream_id"),
            "waypoints": [legacy_waypoint(w) for w in b.get("waypoints") or []] or None}


@route("GET", "cur:rides/{ride_id}/details")
def ride_details(req, ride_id):
    ride = ride_or_404(ride_id)
    user = req.require_user()
    q = req.q
    pickup = matched(ride, q("origin_query"), q("origin_latitude"), q("origin_longitude"))
    dropoff = matched(ride, q("destination_query"), q("destination_latitude"), q("destination_longitude"),
                      after=pickup["index"] if pickup else 0)
    is_driver = user["id"] == ride["driver_id"]
    mine = DB.first("bookings", lambda b: b["state"] in ("requested", "accepted"), ride_id=ride["id"], passenger_id=user["id"])
    out = hit_json(req, ride, pickup, dropoff)
    out.update({
        "waypoints": [geocoded(w) for w in ride["waypoints"]], "route_polyline": ride.get("route_polyline") or "",
        "distance": int(route_km(ride) * 1000), "duration": ride.get("duration") or int(route_km(ride) / 80 * 3600),
        "notes": ride.get("notes") or "", "via_ferry": ride["via_ferry"], "via_highway": ride["via_highway"],
        "allow_flexible_bookings": ride["allow_flexible_bookings"], "payment_options": ride["payment_options"],
        "state": ride["state"], "is_driver": is_driver, "taken_seats": taken_seats(ride),
        "requested_seats": requested_seats(ride),
        "my_booking": booking_json(req, mine) if mine else None,
        "bookings": [booking_json(req, b) for b in DB.find("bookings", ride_id=ride["id"])] if is_driver else [],
        "can_book": not is_driver and mine is None and ride["state"] == "active" and parse_dt(ride["departure"]) > now()
        and ride["seats"] - taken_seats(ride) > 0,
        "can_edit": is_driver and ride["state"] == "active", "can_cancel": is_driver and ride["state"] == "active",
        "share_url": url(req, "rides/%d" % ride["id"]),
    })
    return out


# ---------------------------------------------------------------------------------------------
# Offering a ride
# ---------------------------------------------------------------------------------------------

def waypoint_in(w):
    c = w.get("coordinates") or w
    return {"name": w.get("name") or w.get("city") or "", "city": w.get("city"), "latitude": float(c["latitude"]),
            "longitude": float(c["longitude"]), "place_id": w.get("place_id"), "street": w.get("street"),
            "postal_code": w.get("postal_code"), "country": w.get("country"), "specificity": w.get("specificity", "area")}


def suggested_price(waypoints):
    km = sum(distance_km(a["latitude"], a["longitude"], b["latitude"], b["longitude"])
             for a, b in zip(waypoints, waypoints[1:]))
    return max(20, int(round(km * PRICE_PER_KM / 5.0)) * 5)


@route("POST", "cur:rides/price_suggestions")
def price_suggestion(req):
    wps = [waypoint_in(w) for w in req.body("waypoints") or []]
    if len(wps) < 2:
        raise bad_request("missing_waypoints")
    s = suggested_price(wps)
    cur = "DKK"
    price = (req.body("price") or {}).get("amount") if isinstance(req.body("price"), dict) else req.body("price")
    alerts = []
    if price is not None and float(price) > s * 1.5:
        alerts.append({"level": "high", "minimum": money(s * 0.5, cur), "maximum": money(s * 1.5, cur)})
    elif price is not None and float(price) < s * 0.5:
        alerts.append({"level": "low", "minimum": money(s * 0.5, cur), "maximum": money(s * 1.5, cur)})
    return {"suggestion": money(s, cur), "alerts": alerts}


@route("GET", "cur:rides/create/route")
def create_route(req):
    u = req.require_user()
    last = sorted(DB.find("rides", driver_id=u["id"]), key=lambda r: r["id"])[-1:]
    return {"waypoints": [geocoded(w) for w in last[0]["waypoints"]] if last else [],
            "cars": [{"id": c["id"], "name": c["model"], "photo_url": car_picture(req, c), "year": c.get("year"),
                      "seats_count": int(c.get("seats") or 4)} for c in DB.find("cars", owner_id=u["id"])]}


@route("POST", "cur:rides/create/details")
def create_details(req):
    u = req.require_user()
    wps = [waypoint_in(w) for w in req.body("waypoints") or []]
    s = suggested_price(wps) if len(wps) >= 2 else 50
    return {"suggested_price": money(s, "DKK"), "max_seats": 4, "default_seats": 3,
            "payment_options": ["cash", "card"], "luggage_options": ["small", "medium", "large"],
            "verified_phone_number": bool(u.get("phone_verified"))}


@route("GET", "cur:rides/create/earnings")
def create_earnings(req):
    price = float(req.q("ride_price_amount") or 0)
    card = req.q("payment_option") == "card"
    earn = round(price * (1 - SERVICE_FEE) if card else price, 2)
    return {"earnings": money(earn, "DKK"), "passenger_price": money(price, "DKK"),
            "text": "You get %s per passenger." % rendered(earn, "DKK")}


def overlapping(u, departure, duration_s, exclude=None):
    start = departure
    end = departure + dt.timedelta(seconds=duration_s or 3600)
    out = []
    for r in DB.find("rides", driver_id=u["id"], state="active"):
        if r["id"] == exclude:
            continue
        rs = parse_dt(r["departure"])
        re_ = rs + dt.timedelta(seconds=r.get("duration") or 3600)
        if rs < end and start < re_:
            out.append(r)
    return out


@route("POST", "cur:rides/check_collisions")
def check_collisions(req):
    u = req.require_user()
    out = []
    for d in req.body("departure_date_times") or [req.body("departure_date_time")]:
        if d:
            out += [{"ride_id": r["id"], "departure_date_time": r["departure"]} for r in overlapping(u, parse_dt(d), req.body("duration"))]
    return {"conflicts": out, "has_conflicts": bool(out)}


def apply_ride_fields(ride, j):
    if j.get("waypoints"):
        ride["waypoints"] = [waypoint_in(w) for w in j["waypoints"]]
    for k in ("seats_count", "instant_booking", "comfort", "allow_flexible_bookings", "via_ferry", "via_highway",
              "luggage", "notes", "duration", "distance", "route_polyline", "car_id"):
        if j.get(k) is not None:
            ride["seats" if k == "seats_count" else k] = j[k]
    if j.get("price") is not None:
        ride["price"] = float(j["price"]["amount"] if isinstance(j["price"], dict) else j["price"])
    if j.get("preferences"):
        ride["preferences"] = j["preferences"]
    if j.get("detour_preference"):
        ride["detour_preference"] = j["detour_preference"]
    if j.get("payment_options"):
        ride["payment_options"] = j["payment_options"]


@route("POST", "cur:rides/create/complete")
def create_complete(req):
    u = req.require_user()
    j = req.json
    wps = [waypoint_in(w) for w in j.get("waypoints") or []]
    if len(wps) < 2:
        raise bad_request("missing_waypoints")
    departures = j.get("departure_date_times") or [j.get("departure_date_time")]
    made = []
    for d in departures:
        when = parse_dt(d)
        if when is None or when < now():
            raise bad_request("invalid_departure")
        ride = DB.insert("rides", new_ride_row(u["id"], wps, when))
        apply_ride_fields(ride, j)
        ride["waypoints"] = wps
        made.append(ride["id"])
        notify_agents(ride)
    return {"ride_ids": made, "ride_id": made[0]}


@route("GET", "cur:rides/{ride_id}/edit")
def edit_get(req, ride_id):
    ride = ride_or_404(ride_id)
    if ride["driver_id"] != req.require_user()["id"]:
        raise not_found()
    limited = bool(DB.find("bookings", lambda b: b["state"] in ("requested", "accepted"), ride_id=ride["id"]))
    return {"id": ride["id"], "limited": limited, "waypoints": [geocoded(w) for w in ride["waypoints"]],
            "departure_date_time": ride["departure"], "seats_count": ride["seats"], "instant_booking": ride["instant_booking"],
            "comfort": ride["comfort"], "allow_flexible_bookings": ride["allow_flexible_bookings"],
            "via_ferry": ride["via_ferry"], "via_highway": ride["via_highway"], "luggage": ride["luggage"],
            "detour_preference": ride.get("detour_preference") or "none", "price": money(ride["price"], ride["currency"]),
            "notes": ride.get("notes") or "", "preferences": ride.get("preferences") or
            {"music": False, "pets": False, "kids": False, "smoking": False},
            "duration": ride.get("duration") or 0, "distance": ride.get("distance") or 0,
            "route_polyline": ride.get("route_polyline") or ""}


@route("GET", "cur:rides/{ride_id}/duplicate")
def duplicate_get(req, ride_id):
    out = edit_get(req, ride_id)
    out["departure_date_time"] = None
    return out


@route("POST", "cur:rides/{ride_id}/edit")
def edit_post(req, ride_id):
    ride = ride_or_404(ride_id)
    if ride["driver_id"] != req.require_user()["id"]:
        raise not_found()
    if DB.find("bookings", lambda b: b["state"] in ("requested", "accepted"), ride_id=ride["id"]):
        raise Failure(412, {"localized_error": "The ride has bookings; only limited changes are possible."})
    apply_ride_fields(ride, req.json)
    if req.body("departure_date_time"):
        ride["departure"] = fmt_dt(parse_dt(req.body("departure_date_time")))
    return UNIT


@route("POST", "cur:rides/{ride_id}/edit/limited")
def edit_limited(req, ride_id):
    ride = ride_or_404(ride_id)
    if ride["driver_id"] != req.require_user()["id"]:
        raise not_found()
    seats = req.body("seats_count")
    if seats is not None and int(seats) < taken_seats(ride):
        raise bad_request("too_few_seats")
    for k in ("notes", "seats_count", "comfort", "luggage"):
        if req.body(k) is not None:
            ride["seats" if k == "seats_count" else k] = req.body(k)
    return UNIT


@route("PATCH", "v2:rides/{ride_id}/cancel")
def cancel_ride(req, ride_id):
    ride = ride_or_404(ride_id)
    u = req.require_user()
    if ride["driver_id"] != u["id"]:
        raise not_found()
    ride["state"] = "cancelled"
    for b in DB.find("bookings", ride_id=ride["id"]):
        if b["state"] in ("requested", "accepted"):
            b["state"] = "cancelled"
            refund(b)
            tell(b, "The ride was cancelled by the driver. %s" % (req.body("message") or ""))
    return UNIT


# ---------------------------------------------------------------------------------------------
# Booking seats
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rides/{ride_id}/booking/payment")
def booking_payment(req, ride_id):
    ride = ride_or_404(ride_id)
    u = req.require_user()
    driver = DB.get("users", ride["driver_id"])
    opts = []
    if "card" in ride["payment_options"]:
        opts.append({"key": "card", "title": "Pay by card", "subtitle": "Paid now, refunded if cancelled", "recommended_title": "Recommended"})
    if "cash" in ride["payment_options"]:
        opts.append({"key": "cash", "title": "Pay in cash", "subtitle": "Pay the driver in the car", "recommended_title": None})
    return {"booking_mode": "instant" if ride["instant_booking"] else "request", "departure_date_time": ride["departure"],
            "driver_name": full_name(driver), "from_waypoint_id": 1, "to_waypoint_id": len(ride["waypoints"]),
            "general_terms_url": url(req, "web/terms"), "privacy_policy_url": url(req, "web/privacy"),
            "payment_cards": [{"id": c["id"], "masked_number": c["masked_number"]} for c in DB.find("credit_cards", user_id=u["id"])],
            "payment_options": opts, "ride_from": ride["waypoints"][0]["name"], "ride_to": ride["waypoints"][-1]["name"]}


@route("GET", "cur:rides/{ride_id}/booking/route")
def booking_route(req, ride_id):
    ride = ride_or_404(ride_id)
    return {"waypoints": [geocoded(w) for w in ride["waypoints"]], "route_polyline": ride.get("route_polyline") or "",
            "parts": [{"from": legacy_waypoint(a), "to": legacy_waypoint(b)} for a, b in zip(ride["waypoints"], ride["waypoints"][1:])]}


@route("GET", "v2:rides/{ride_id}/pricing")
def ride_pricing(req, ride_id):
    ride = ride_or_404(ride_id)
    seats = int(req.q("seats") or 1)
    pick, drop = req.q("from_waypoint_id"), req.q("to_waypoint_id")
    p = seat_price(ride, int(pick) - 1 if pick else None, int(drop) - 1 if drop else None)
    fee = round(p * seats * SERVICE_FEE, 2) if req.q("payment_option") == "card" else 0.0
    return {"price_per_seat": money(p, ride["currency"]), "seats": seats, "service_fee": money(fee, ride["currency"]),
            "total": money(p * seats + fee, ride["currency"])}


def book(req, payment):
    u = req.require_user()
    j = req.json
    ride = ride_or_404(j.get("ride_id"))
    if ride["driver_id"] == u["id"]:
        raise bad_request("own_ride")
    if ride["state"] != "active" or parse_dt(ride["departure"]) < now():
        raise Failure(412, {"localized_error": "The ride is no longer open."})
    seats = int(j.get("seats") or j.get("requested_seats") or 1)
    if seats > ride["seats"] - taken_seats(ride):
        raise Failure(412, {"localized_error": "Not enough free seats."})
    if DB.first("bookings", lambda b: b["state"] in ("requested", "accepted"), ride_id=ride["id"], passenger_id=u["id"]):
        raise Failure(412, {"localized_error": "You have already booked this ride."})
    pick = int(j["from_waypoint_id"]) - 1 if j.get("from_waypoint_id") else None
    drop = int(j["to_waypoint_id"]) - 1 if j.get("to_waypoint_id") else None
    price = round(seat_price(ride, pick, drop) * seats, 2)
    b = {"ride_id": ride["id"], "passenger_id": u["id"], "seats": seats, "price": price, "payment": payment,
         "state": "accepted" if ride["instant_booking"] else "requested", "created_at": fmt_dt(now()),
         "waypoints": [ride["waypoints"][i] for i in (pick, drop) if i is not None]}
    if payment == "card":
        card = DB.get("credit_cards", j.get("credit_card_id") or j.get("card_id"))
        if card is None or card["user_id"] != u["id"]:
            raise Failure(412, {"localized_error": "Choose a payment card."})
        total = round(price * (1 + SERVICE_FEE), 2)
        paid = DB.control["payments_paid"]
        DB.insert("payments", {"booking_ride_id": ride["id"], "user_id": u["id"], "card_id": card["id"], "amount": total,
                               "currency": ride["currency"], "state": "authorized" if paid else "declined",
                               "created_at": fmt_dt(now())})
        if not paid:
            raise Failure(412, {"localized_error": "The card payment was declined."})
    b = DB.insert("bookings", b)
    from messages import stream_between, add_element
    s = stream_between(u["id"], ride["driver_id"], ride_id=ride["id"])
    s["booking_id"] = b["id"]
    b["stream_id"] = s["id"]
    add_element(s, u["id"], "booking_details", title="%d seat(s)" % seats,
                text="%s - %s" % (ride["waypoints"][0]["name"], ride["waypoints"][-1]["name"]),
                animation="booked" if b["state"] == "accepted" else "requested")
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
    for p in DB.find("payments", booking_ride_id=b["ride_id"], user_id=b["passenger_id"], state="authorized"):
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
        raise Failure(412, {"localized_error": "The booking is no longer open."})
    if b["seats"] > ride["seats"] - taken_seats(ride):
        b["state"] = "overbooked"
        raise Failure(412, {"localized_error": "Not enough free seats."})
    b["state"] = "accepted"
    tell(b, "The driver accepted the booking.")
    return UNIT


@route("PATCH", "v2:bookings/{booking_id}/reject")
def reject_booking(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    if u["id"] != ride["driver_id"] or b["state"] != "requested":
        raise Failure(412, {"localized_error": "The booking is no longer open."})
    b["state"] = "rejected"
    refund(b)
    tell(b, "The driver rejected the booking.")
    return UNIT


@route("PATCH", "v2:bookings/{booking_id}/cancel")
def cancel_booking(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    if b["state"] not in ("requested", "accepted"):
        raise Failure(412, {"localized_error": "The booking is no longer open."})
    b["state"] = "withdrawn" if b["state"] == "requested" and u["id"] == b["passenger_id"] else "cancelled"
    refund(b)
    tell(b, "The booking was cancelled. %s" % (req.body("message") or ""))
    return UNIT


@route("GET", "cur:bookings/{booking_id}/details/passenger")
def booking_detail_passenger(req, booking_id):
    u, b, ride = booking_for(req, booking_id)
    return booking_detail(req, ride, [b], "passenger")


@route("GET", "cur:rides/{ride_id}/details/driver")
def booking_detail_driver(req, ride_id):
    ride = ride_or_404(ride_id)
    if ride["driver_id"] != req.require_user()["id"]:
        raise not_found()
    return booking_detail(req, ride, DB.find("bookings", ride_id=ride["id"]), "driver")


def booking_detail(req, ride, bookings, mode):
    car = DB.get("cars", ride["car_id"]) if ride.get("car_id") else None
    return {"type": mode, "ride_id": ride["id"], "departure_date_time": ride["departure"], "state": ride["state"],
            "waypoints": [legacy_waypoint(w) for w in ride["waypoints"]], "price": money(ride["price"], ride["currency"]),
            "driver": driver_json(req, DB.get("users", ride["driver_id"])),
            "car": {"model": car["model"], "year": car.get("year"), "registration_number": car.get("registration_number"),
                    "pictures": [p["url"] for p in car.get("pictures") or []]} if car else None,
            "bookings": [booking_json(req, b) for b in bookings],
            "booking_id": bookings[0]["id"] if mode == "passenger" and bookings else None}


# ---------------------------------------------------------------------------------------------
# The user's rides and bookings
# ---------------------------------------------------------------------------------------------

def user_ride_json(ride):
    return {"id": ride["id"], "active": ride["state"] == "active", "departure_date_time": ride["departure"],
            "waypoints": [{"name": w["name"], "city": w.get("city")} for w in ride["waypoints"]],
            "price_amount": float(ride["price"]), "price_currency": ride["currency"]}


def ride_or_booking_items(req, u, upcoming=True):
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
                              price=money(b["price"], r["currency"]), driver=driver_json(req, DB.get("users", r["driver_id"]))))
    items.sort(key=lambda i: i["departure_date_time"], reverse=not upcoming)
    return items


@route("GET", "cur:users/rides")
def user_rides(req):
    u = req.require_user()
    return {"upcoming": ride_or_booking_items(req, u, True), "past": ride_or_booking_items(req, u, False)[:10]}


@route("GET", "cur:users/rides/all")
def user_rides_all(req):
    u = req.require_user()
    upcoming = req.q("filter") != "past"
    return {"items": ride_or_booking_items(req, u, upcoming), "filter": req.q("filter") or "upcoming"}


@route("GET", "cur:users/rides/overview")
def duplicable_rides(req):
    u = req.require_user()
    rides = sorted(DB.find("rides", driver_id=u["id"]), key=lambda r: r["departure"], reverse=True)
    return {"rides": [user_ride_json(r) for r in rides[:20]]}


@route("GET", "v2:users/{user_id}")
def legacy_user_rides(req, user_id):
    req.require_user()
    if DB.get("users", user_id) is None:
        raise not_found()
    return {"rides": [user_ride_json(r) for r in DB.find("rides", driver_id=int(user_id))
                      if r["state"] == "active" and parse_dt(r["departure"]) >= now()]}


# ---------------------------------------------------------------------------------------------
# Ride alerts
# ---------------------------------------------------------------------------------------------

def agent_json(a):
    return {k: a.get(k) for k in ("id", "origin", "destination", "radius", "date", "time_of_day", "active")}


@route("GET", "v2:ride_agents/mine")
def agents_mine(req):
    u = req.require_user()
    return [agent_json(a) for a in DB.find("ride_agents", user_id=u["id"])]


@route("POST", "v2:ride_agents")
def agent_create(req):
    u = req.require_user()
    j = req.json
    if not j.get("origin") or not j.get("destination"):
        raise bad_request("input_error")
    a = DB.insert("ride_agents", {"user_id": u["id"], "origin": j["origin"], "destination": j["destination"],
                                  "radius": j.get("radius") or MATCH_RADIUS_KM, "date": j.get("date"),
                                  "time_of_day": j.get("time_of_day"), "active": True})
    return agent_json(a)


def agent_update(req, agent_id):
    u = req.require_user()
    a = DB.get("ride_agents", agent_id)
    if a is None or a["user_id"] != u["id"]:
        raise not_found()
    for k in ("origin", "destination", "radius", "date", "time_of_day", "active"):
        if k in req.json:
            a[k] = req.json[k]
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
    """A new ride that passes an alert's origin and then its destination notifies the alert's owner."""
    for a in DB.all("ride_agents"):
        if not a.get("active") or a["user_id"] == ride["driver_id"]:
            continue
        o, d = a["origin"], a["destination"]
        try:
            po = matched(ride, None, (o.get("coordinates") or o)["latitude"], (o.get("coordinates") or o)["longitude"])
            pd = matched(ride, None, (d.get("coordinates") or d)["latitude"], (d.get("coordinates") or d)["longitude"],
                         after=po["index"] if po else 0)
        except (KeyError, TypeError):
            continue
        if po and pd:
            user = DB.get("users", a["user_id"])
            if user:
                DB.send("push", user["email"], "A new ride matches your alert", type="ride_agent_match", ride_id=ride["id"])
