"""Backend stand-in for local runs and tests: conversations ("streams") between users - the
inbox overview, a conversation with its messages and status lines, sending text and pictures,
read marks, archiving, unread counts and ratings after a rental or ride."""
import itertools

from auth import avatar_url, full_name
from server import Failure, UNIT, bad_request, not_found, route
from store import DB, fmt_dt, now, parse_dt
from web import file_url, store_upload


ELEMENT_SEQ = itertools.count(1)


def stream_between(a, b, **link):
    """The conversation between users a and b about one thing (rental, ride, car); made on first use."""
    key = {k: v for k, v in link.items() if v is not None}
    for s in DB.all("streams"):
        if set(s["members"]) == {a, b} and all(s.get(k) == v for k, v in key.items()):
            return s
    return DB.insert("streams", dict({"members": [a, b], "elements": [], "read": {}, "archived": [],
                                      "created_at": fmt_dt(now()), "rental_id": None, "ride_id": None,
                                      "booking_id": None, "rental_ad_id": None}, **key))


def rental_stream(r):
    s = stream_between(r["renter_id"], r["owner_id"], rental_ad_id=r["rental_ad_id"])
    s["rental_id"] = r["id"]
    r["stream_id"] = s["id"]
    return s


def add_element(stream, user_id, kind, **fields):
    # seq orders elements across conversations (created_at has minute precision)
    el = dict(id=len(stream["elements"]) + 1, seq=next(ELEMENT_SEQ), user_id=user_id, type=kind, created_at=fmt_dt(now()), **fields)
    stream["elements"].append(el)
    stream["archived"] = []
    if user_id is not None:
        stream["read"][str(user_id)] = el["id"]
    return el


def stream_for(req, stream_id):
    u = req.require_user()
    s = DB.get("streams", stream_id)
    if s is None or u["id"] not in s["members"]:
        raise not_found()
    return u, s


def peer_of(s, user_id):
    other = [m for m in s["members"] if m != user_id]
    return DB.get("users", other[0] if other else user_id) or {"id": 0, "first_name": "Deleted", "last_name": "user"}


def unread(s, user_id):
    last_read = s["read"].get(str(user_id), 0)
    return any(e["id"] > last_read and e["user_id"] != user_id for e in s["elements"])


STATUS_LOOK = {"requested": ("Request", "orange"), "pending_approval": ("Awaiting approval", "orange"),
               "change_requested": ("Change requested", "orange"), "accepted": ("Booked", "green"),
               "finished": ("Finished", "gray"), "rejected": ("Rejected", "red"), "cancelled": ("Cancelled", "red"),
               "withdrawn": ("Withdrawn", "gray"), "expired": ("Expired", "gray"), "overbooked": ("Full", "red"),
               "planned": ("Planned", "green")}


def stream_status(s):
    """StreamStatus of the rental or ride booking the conversation is about ({text, color, dot, substatus})."""
    state = None
    if s.get("rental_id"):
        r = DB.get("rentals", s["rental_id"])
        if r and r["state"] != "draft":
            state = "finished" if (r.get("contract") or {}).get("finish_done") else r["state"]
    elif s.get("booking_id"):
        b = DB.get("bookings", s["booking_id"])
        state = b["state"] if b else None
    if state is None:
        return None
    text, color = STATUS_LOOK.get(state, (state.capitalize(), "gray"))
    return {"text": text, "color": color, "dot": state in ("requested", "change_requested"), "substatus": None}


def stream_kind(s):
    if s.get("ride_id") or s.get("booking_id"):
        return "ridesharing"
    return "rental"


def header_json(req, s, u):
    peer = peer_of(s, u["id"])
    last = s["elements"][-1] if s["elements"] else None
    ad = DB.get("rental_ads", s["rental_ad_id"]) if s.get("rental_ad_id") else None
    ride = DB.get("rides", s["ride_id"]) if s.get("ride_id") else None
    details = None
    if ride:
        details = " - ".join(w.get("city") or w["name"] for w in (ride["waypoints"][0], ride["waypoints"][-1]))
    elif s.get("rental_id"):
        r = DB.get("rentals", s["rental_id"])
        details = "%s - %s" % (r["start"][:10], r["end"][:10]) if r else None
    return {"id": s["id"], "avatar": avatar_url(req, peer), "peer_name": full_name(peer),
            "body": element_text(last) if last else None, "can_archive": True,
            "car": ad["model"] if ad else None, "details": details, "is_unread": unread(s, u["id"]),
            "status": stream_status(s), "timestamp": parse_dt((last or s)["created_at"]).strftime("%d %b %H:%M")}


def element_text(e):
    return e.get("text") or {"image": "Picture", "rating": "Rating"}.get(e["type"], "")


def visible_streams(u, filt=None, archived=False):
    out = []
    for s in DB.all("streams"):
        if u["id"] not in s["members"] or not s["elements"]:
            continue
        if (u["id"] in s["archived"]) != archived:
            continue
        if filt in ("rental", "ridesharing") and stream_kind(s) != filt:
            continue
        out.append(s)
    out.sort(key=lambda s: (s["elements"][-1]["created_at"], s["elements"][-1]["seq"]), reverse=True)
    return out


@route("GET", "cur:streams/overview")
def streams_overview(req):
    u = req.require_user()
    streams = visible_streams(u, req.q("filter"), req.q("archive") == "true")
    offset, limit = int(req.q("offset") or 0), int(req.q("limit") or 50)
    return {"headers": [header_json(req, s, u) for s in streams[offset:offset + limit]]}


@route("GET", "cur:streams/unread_count")
def streams_unread(req):
    u = req.require_user()
    n = sum(1 for s in visible_streams(u, req.q("filter")) if unread(s, u["id"]))
    return {"count": n}


def element_json(req, s, e, u):
    side = "user" if e["user_id"] == u["id"] else "peer"
    author = DB.get("users", e["user_id"]) if e["user_id"] else None
    base = {"id": "%d-%d" % (s["id"], e["id"]), "side": side}
    if e["type"] == "message":
        return dict(base, type="message", text=e["text"], theme="blue" if side == "user" else "gray",
                    avatar=avatar_url(req, author), user_id=e["user_id"])
    if e["type"] == "image":
        return dict(base, type="image", text=e.get("text"), url=e["url"], theme="white",
                    avatar=avatar_url(req, author), user_id=e["user_id"])
    if e["type"] == "booking_details":
        return dict(base, type="booking_details", title=e["title"], text_lines=[e.get("text") or ""], detail_lines=[],
                    avatar=avatar_url(req, author), user_id=e["user_id"], animation=e.get("animation", "requested"),
                    link={"rental_id": s.get("rental_id"), "ride_id": s.get("ride_id"), "booking_id": s.get("booking_id")})
    if e["type"] == "rating":
        return dict(base, type="rating", given=e["stars"], count=5, avatar=avatar_url(req, author), user_id=e["user_id"])
    return dict(base, type="status", text=e.get("text", ""))


def rating_request_json(req, s, u):
    """Ask for a rating once the rental or ride is over and this user has not rated yet."""
    target = None
    if s.get("rental_id"):
        r = DB.get("rentals", s["rental_id"])
        if r and r["state"] in ("accepted", "finished") and parse_dt(r["end"]) <= now():
            target = ("rental", r["id"])
    elif s.get("booking_id"):
        b = DB.get("bookings", s["booking_id"])
        ride = DB.get("rides", b["ride_id"]) if b else None
        if b and b["state"] == "accepted" and ride and parse_dt(ride["departure"]) <= now():
            target = ("booking", b["id"])
    if not target or DB.first("ratings", rater_id=u["id"], subject=target[0], subject_id=target[1]):
        return None
    peer = peer_of(s, u["id"])
    return {"type": "rating_request", "id": "%d-rate" % s["id"], "side": "user",
            "action": "/api/android/v89/ratings/%s/%d" % target, "avatar": avatar_url(req, peer),
            "button_text": "Rate %s" % peer["first_name"], "placeholder": "How did it go?"}


@route("GET", "cur:streams/{stream_id}")
def get_stream(req, stream_id):
    u, s = stream_for(req, stream_id)
    peer = peer_of(s, u["id"])
    groups = {}
    for e in s["elements"]:
        groups.setdefault(e["created_at"][:10], []).append(element_json(req, s, e, u))
    ask = rating_request_json(req, s, u)
    if ask:
        groups.setdefault(fmt_dt(now())[:10], []).append(ask)
    rental = None
    if s.get("rental_id"):
        r = DB.get("rentals", s["rental_id"])
        ad = DB.get("rental_ads", r["rental_ad_id"])
        from rentals import picture_urls
        rental = {"id": r["id"], "title": ad["model"], "details": "%s - %s" % (r["start"][:10], r["end"][:10]),
                  "picture_url": picture_urls(req, ad)[0], "status": stream_status(s)}
    ride = None
    if s.get("ride_id"):
        from rides import legacy_waypoint
        ride_row = DB.get("rides", s["ride_id"])
        ride = {"id": ride_row["id"], "departure_date_time": ride_row["departure"],
                "waypoints": [legacy_waypoint(w) for w in ride_row["waypoints"]]}
    blocked = DB.get("users", peer["id"]) is None
    return {"id": s["id"], "peer": {"id": peer["id"], "first_name": peer["first_name"], "last_name": peer["last_name"],
                                    "avatar": avatar_url(req, peer) if peer["id"] else None},
            "element_groups": [{"header": day, "elements": els} for day, els in sorted(groups.items())],
            "enable_picture_upload": True, "linked_booking_id": s.get("booking_id"), "linked_ride_id": s.get("ride_id"),
            "rental": rental, "ride": ride,
            "disable_new_messages": {"text": "This user has left."} if blocked else None}


@route("PATCH", "v2:streams/{stream_id}/mark_read")
def mark_read(req, stream_id):
    u, s = stream_for(req, stream_id)
    s["read"][str(u["id"])] = s["elements"][-1]["id"] if s["elements"] else 0
    return UNIT


@route("PATCH", "v2:streams/archive")
def archive_streams(req):
    u = req.require_user()
    ids = ",".join(req.query.get("id", []) + req.query.get("id[]", []))
    for sid in ids.split(","):
        s = DB.get("streams", sid) if sid.strip() else None
        if s and u["id"] in s["members"] and u["id"] not in s["archived"]:
            s["archived"].append(u["id"])
    return UNIT


def post_text(s, u, text):
    text = (text or "").strip()
    if not text:
        raise bad_request(None)
    add_element(s, u["id"], "message", text=text)
    peer = peer_of(s, u["id"])
    if peer.get("email"):
        DB.send("push", peer["email"], "%s: %s" % (u["first_name"], text), type="message", stream_id=s["id"])
    return s


@route("POST", "v2:messages")
def post_message(req):
    u = req.require_user()
    j = req.json
    if j.get("stream_id"):
        _, s = stream_for(req, j["stream_id"])
    elif j.get("rental_ad_id"):
        ad = DB.get("rental_ads", j["rental_ad_id"])
        if ad is None:
            raise not_found()
        if ad["owner_id"] == u["id"]:
            raise bad_request(None)
        s = stream_between(u["id"], ad["owner_id"], rental_ad_id=ad["id"])
    elif j.get("ride_id"):
        ride = DB.get("rides", j["ride_id"])
        if ride is None:
            raise not_found()
        if ride["driver_id"] == u["id"]:
            raise bad_request(None)
        s = stream_between(u["id"], ride["driver_id"], ride_id=ride["id"])
    elif j.get("recipient_id") or j.get("user_id"):
        other = DB.get("users", j.get("recipient_id") or j.get("user_id"))
        if other is None or other["id"] == u["id"]:
            raise not_found()
        s = stream_between(u["id"], other["id"])
    else:
        raise bad_request(None)
    post_text(s, u, j.get("text"))
    return {"id": s["id"]}


@route("POST", "v2:messages/ride/{ride_id}")
def message_all_passengers(req, ride_id):
    u = req.require_user()
    ride = DB.get("rides", ride_id)
    if ride is None or ride["driver_id"] != u["id"]:
        raise not_found()
    for b in DB.find("bookings", ride_id=ride["id"], state="accepted"):
        s = stream_between(u["id"], b["passenger_id"], ride_id=ride["id"])
        s["booking_id"] = b["id"]
        post_text(s, u, req.body("text"))
    return UNIT


@route("POST", "v2:messages/send_picture")
def send_picture(req):
    u, s = stream_for(req, req.q("stream_id") or req.body("stream_id"))
    up = req.upload()
    if not up:
        raise bad_request("missing_picture")
    add_element(s, u["id"], "image", url=file_url(req, store_upload(up, u["id"])), text=None)
    return UNIT


@route("POST", "cur:ratings/{subject}/{subject_id}")
def rate(req, subject, subject_id):
    """The route a rating request hands out (Action "rating_request" -> POST ?stars=&message=)."""
    u = req.require_user()
    stars = int(req.q("stars") or req.body("stars") or 0)
    if not 1 <= stars <= 5:
        raise Failure(412, {"localized_error": "Choose 1 to 5 stars."})
    if subject == "rental":
        r = DB.get("rentals", subject_id)
        if r is None or u["id"] not in (r["renter_id"], r["owner_id"]):
            raise not_found()
        ratee = r["owner_id"] if u["id"] == r["renter_id"] else r["renter_id"]
        ad_id, s = r["rental_ad_id"] if u["id"] == r["renter_id"] else None, DB.get("streams", r.get("stream_id"))
        kind = "rental"
    elif subject == "booking":
        b = DB.get("bookings", subject_id)
        ride = DB.get("rides", b["ride_id"]) if b else None
        if b is None or u["id"] not in (b["passenger_id"], ride["driver_id"]):
            raise not_found()
        ratee = ride["driver_id"] if u["id"] == b["passenger_id"] else b["passenger_id"]
        ad_id, s, kind = None, DB.get("streams", b.get("stream_id")), "booking"
    else:
        raise not_found()
    if DB.first("ratings", rater_id=u["id"], subject=subject, subject_id=int(subject_id)):
        raise Failure(412, {"localized_error": "You have already rated."})
    DB.insert("ratings", {"rater_id": u["id"], "ratee_id": ratee, "rental_ad_id": ad_id, "stars": stars,
                          "message": req.q("message") or req.body("message"), "type": kind, "subject": subject,
                          "subject_id": int(subject_id), "created_at": fmt_dt(now())})
    if s:
        add_element(s, u["id"], "rating", stars=stars)
    return UNIT
