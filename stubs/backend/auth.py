"""Backend stand-in for local runs and tests: start-up, sessions, sign-in and sign-up, phone
verification, tabs and the user's own settings (API version, support, e-mail/password with
optional 2FA PIN, Facebook/Google sign-in with stand-in tokens, push tokens, deep-link
resolution)."""
import hashlib
import random
import re
import urllib.parse

from server import Failure, UNIT, bad_request, not_found, route
from store import COUNTRIES, DB, check_password, fmt_dt, hash_password, new_token, new_user_row, now

SUPPORT_PHONES = {"DK": "+45 70 20 30 40", "SE": "+46 8 123 456 00", "FI": "+358 9 123 4567",
                  "ES": "+34 910 123 456", "AT": "+43 1 234 5678", "CH": "+41 44 123 45 67",
                  "EE": "+372 612 3456"}
SUPPORTED_API_VERSIONS = {89}
EMAIL_RE = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")
MIN_PASSWORD = 6
SIGNATURE_KEY = ""   # the app's sign-up signature key (Constants.TALROMEX_SIGNATURE_KEY); it is empty there


# ---------------------------------------------------------------------------------------------
# Sessions and users
# ---------------------------------------------------------------------------------------------

def user_for_token(token):
    if not token:
        return None
    s = DB.first("sessions", token=token)
    return DB.get("users", s["user_id"]) if s else None


def start_session(user):
    token = new_token()
    DB.insert("sessions", {"token": token, "user_id": user["id"], "created_at": fmt_dt(now()),
                           "push_token": None})
    return token


def full_name(u):
    return ("%s %s" % (u.get("first_name") or "", u.get("last_name") or "")).strip()


def avatar_url(req, u):
    if u is None:
        return None
    return u.get("photo") or "%s/img/avatar/%d.png" % (req.base, u["id"])


def consent_modal(user, fresh_signup=False):
    """Ask for the newsletter/privacy consent after log-in when the user has never answered."""
    if fresh_signup or user.get("newsletter_consent") is not None:
        return None
    return "existing_user_modal_v2"


def authenticated(user, fresh_signup=False):
    return {
        "type": "authenticated",
        "token": start_session(user),
        "user": {"id": user["id"], "country": {"code": user["country"]}},
        "newsletter_consent_modal_type": consent_modal(user, fresh_signup),
    }


def find_user_by_email(email):
    return DB.first("users", email=(email or "").strip().lower())


def social_profile(provider, token):
    return DB.first("social_profiles", provider=provider, token=token) or {}


def country_of(req):
    u = req.user
    if u:
        return u["country"]
    region = (req.headers.get("X-Region") or "").upper()
    return region if region in COUNTRIES else "DK"


def url(req, path):
    return "%s/%s" % (req.base, path.lstrip("/"))


# ---------------------------------------------------------------------------------------------
# Start-up
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:status")
def api_status(req):
    return {"supported": 89 in SUPPORTED_API_VERSIONS, "deprecated": False, "removed": False}


@route("GET", "cur:support")
def support(req):
    c = country_of(req)
    host = urllib.parse.urlsplit(req.base).hostname or "localhost"
    return {"support_phone": SUPPORT_PHONES.get(c, SUPPORT_PHONES["DK"]),
            "support_email": "support@%s" % host}


# ---------------------------------------------------------------------------------------------
# E-mail and password, 2FA
# ---------------------------------------------------------------------------------------------

def send_pin(challenge):
    challenge["pin"] = "%06d" % random.SystemRandom().randrange(10 ** 6)
    user = DB.get("users", challenge["user_id"])
    DB.send("email", user["email"], "Your sign-in code is %s" % challenge["pin"], pin=challenge["pin"])


@route("POST", "v2:sessions/email_password")
def login_email_password(req):
    email, password = req.body("email", ""), req.body("password", "")
    user = find_user_by_email(email)
    if user is None or not check_password(password, user.get("password_hash")):
        raise Failure(401, {"reason": "invalid_combination"})
    if user.get("blacklisted"):
        raise Failure(401, {"reason": "blacklisted"})
    if req.q("enable_2fa") in ("1", "true") and user.get("two_factor"):
        challenge = DB.insert("pin_challenges", {"token_2fa": new_token(), "user_id": user["id"]})
        send_pin(challenge)
        return {"type": "needs_2fa", "token_2fa": challenge["token_2fa"]}
    return authenticated(user)


def challenge_for(token):
    c = DB.first("pin_challenges", token_2fa=token)
    if c is None:
        raise bad_request(text="This sign-in code has expired. Please log in again.")
    return c


@route("GET", "v2:sessions/verify_pin")
def verify_pin_texts(req):
    c = DB.first("pin_challenges", token_2fa=req.q("token_2fa"))
    if c is None:
        raise not_found()
    email = DB.get("users", c["user_id"])["email"]
    return {"screen_title": "Two-step verification",
            "body": "We have sent a 6-digit code to %s. Enter it below to log in." % email,
            "input_title": "Code", "confirm_title": "Log in", "resend_title": "Send a new code"}


@route("POST", "v2:sessions/verify_pin")
def verify_pin(req):
    c = challenge_for(req.body("token_2fa"))
    if str(req.body("pin", "")).strip() != c["pin"]:
        raise bad_request(text="The code is not correct.")
    DB.delete("pin_challenges", c["id"])
    return authenticated(DB.get("users", c["user_id"]))


@route("POST", "v2:sessions/resend_pin")
def resend_pin(req):
    send_pin(challenge_for(req.body("token_2fa")))
    return UNIT


@route("DELETE", "v2:sessions/current")
def logout(req):
    s = DB.first("sessions", token=req.token)
    if s:
        DB.delete("sessions", s["id"])
    return UNIT


@route("PUT", "v2:push_tokens/current")
def push_token(req):
    req.require_user()
    s = DB.first("sessions", token=req.token)
    s["push_token"] = {k: req.body(k) for k in ("brand", "environment", "type", "value")}
    return UNIT


# ---------------------------------------------------------------------------------------------
# Facebook and Google: the app's plain stand-ins hand in a token; the token is the identity.
# A test can attach a profile (e-mail, names) to a token with POST /__stub/social.
# ---------------------------------------------------------------------------------------------

@route("GET", "v2:users/facebook_check")
def facebook_check(req):
    token = req.q("token", "")
    prof = social_profile("facebook", token)
    email = prof.get("email")
    return {"found": DB.first("users", facebook_id=token) is not None,
            "email_taken": bool(email and find_user_by_email(email)),
            "email": email, "first_name": prof.get("first_name"), "last_name": prof.get("last_name")}


@route("GET", "v2:users/google_check")
def google_check(req):
    token = req.q("id_token", "")
    email = social_profile("google", token).get("email")
    return {"found": DB.first("users", google_id=token) is not None,
            "email_taken": bool(email and find_user_by_email(email))}


def social_login(field, token):
    if not token:
        raise Failure(424, {"reason": "facebook"})
    user = DB.first("users", **{field: token})
    if user is None:
        raise Failure(401, {"reason": "facebook"})
    if user.get("blacklisted"):
        raise Failure(401, {"reason": "blacklisted"})
    return authenticated(user)


@route("POST", "v2:sessions/facebook")
def facebook_login(req):
    return social_login("facebook_id", req.body("access_token"))


@route("POST", "v2:sessions/google")
def google_login(req):
    return social_login("google_id", req.body("id_token"))


# ---------------------------------------------------------------------------------------------
# Sign-up and account basics
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:users/signup")
def signup_texts(req):
    return {"countries": [{"key": code, "name": c["name"]} for code, c in COUNTRIES.items()],
            "general_terms_url": url(req, "web/terms"),
            "privacy_policy_url": url(req, "web/privacy")}


@route("GET", "v2:countries")
def countries(req):
    return [{"id": c["id"], "code": code, "center": c["center"]} for code, c in COUNTRIES.items()]


@route("GET", "cur:users/login")
def login_texts(req):
    return {"forgotten_password_url": url(req, "web/forgotten_password")}


@route("POST", "cur:users/check")
def user_check(req):
    email = (req.body("email") or "").strip()
    if not EMAIL_RE.match(email):
        return {"flow": None}
    return {"flow": "login" if find_user_by_email(email) else "signup"}


@route("POST", "v2:users")
def create_user(req):
    j = req.json
    errors = {}
    email = (j.get("email") or "").strip()
    fb, google = j.get("facebook_token"), j.get("google_token")
    if not EMAIL_RE.match(email):
        errors["email"] = ["is invalid"]
    elif find_user_by_email(email):
        errors["email"] = ["has already been taken"]
    if not (fb or google) and len(j.get("password") or "") < MIN_PASSWORD:
        errors["password"] = ["is too short (minimum is %d characters)" % MIN_PASSWORD]
    for field in ("first_name", "last_name"):
        if not (j.get(field) or "").strip():
            errors[field] = ["can't be blank"]
    country = (j.get("country_id") or "").upper()
    if country not in COUNTRIES:
        errors["country_id"] = ["is not supported"]
    # The app signs a sign-up with the sha256 hex of the e-mail as typed plus its signature key.
    sig = j.get("signature")
    if sig is not None and sig != hashlib.sha256(((j.get("email") or "") + SIGNATURE_KEY).encode("utf-8")).hexdigest():
        errors["signature"] = ["is invalid"]
    if errors:
        raise bad_request("input_error", properties=errors)
    user = DB.insert("users", new_user_row(
        email, j["first_name"].strip(), j["last_name"].strip(), country,
        password_hash=hash_password(j["password"]) if j.get("password") else None,
        facebook_id=fb, google_id=google, signature=j.get("signature"),
        mode="rental"))
    return authenticated(user, fresh_signup=True)


@route("POST", "cur:users/forgotten_password")
def forgotten_password(req):
    user = find_user_by_email(req.body("email"))
    if user:  # the reply is the same either way
        token = new_token()
        DB.insert("password_resets", {"token": token, "user_id": user["id"]})
        DB.send("email", user["email"], "Reset your password: %s" % url(req, "web/reset_password?token=" + token),
                reset_token=token)
    return UNIT


@route("POST", "v2:users/update_password")
def update_password(req):
    user = req.require_user()
    pw, confirm = req.body("password") or "", req.body("password_confirmation")
    if len(pw) < MIN_PASSWORD or (confirm is not None and confirm != pw):
        raise Failure(422, {"reason": "input_error"})
    user["password_hash"] = hash_password(pw)
    for s in DB.find("sessions", user_id=user["id"]):
        DB.delete("sessions", s["id"])
    return authenticated(user)


@route("GET", "cur:users/verify_phone")
def verify_phone_texts(req):
    u = req.require_user()
    # the app sends the calling code as given here: a user without a number starts from the code of their country
    return {"mobile": u.get("mobile"),
            "mobile_calling_code": u.get("mobile_calling_code") or COUNTRIES[u["country"]]["calling_code"],
            "supported_calling_codes": sorted({c["calling_code"] for c in COUNTRIES.values()})}


@route("POST", "v2:users/request_sms_code")
def request_sms_code(req):
    u = req.require_user()
    code, mobile = (req.body("mobile_calling_code") or "").strip(), re.sub(r"[\s-]", "", req.body("mobile") or "")
    if not mobile:
        raise Failure(403, {"reason": "no_phone_number"})
    if code not in {c["calling_code"] for c in COUNTRIES.values()} or not re.fullmatch(r"\d{6,12}", mobile):
        raise Failure(403, {"reason": "invalid_phone_number"})
    if DB.first("users", lambda o: o["id"] != u["id"] and o.get("phone_verified"),
                mobile=mobile, mobile_calling_code=code):
        raise Failure(403, {"reason": "existing_phone_number"})
    sms = "%04d" % random.SystemRandom().randrange(10 ** 4)
    u["pending_phone"] = {"mobile_calling_code": code, "mobile": mobile, "code": sms}
    DB.send("sms", code + mobile, "Your verification code is %s" % sms, code=sms)
    return UNIT


@route("POST", "v2:users/validate_sms_code")
def validate_sms_code(req):
    u = req.require_user()
    pending = u.get("pending_phone")
    ok = bool(pending) and str(req.body("code", "")).strip() == pending["code"]
    if ok:
        u.update(mobile=pending["mobile"], mobile_calling_code=pending["mobile_calling_code"],
                 phone_verified=True, pending_phone=None)
    return {"verified": ok}


@route("GET", "cur:users/welcome_flow")
def welcome_flow(req):
    u = req.require_user()
    keyless_here = any(a["keyless"] and a["country"] == u["country"] for a in DB.all("rental_ads"))
    return {"show_ridesharing": ridesharing_available(u), "show_keyless": keyless_here}


def ridesharing_available(u):
    return u["country"] == "DK"


@route("GET", "cur:users/newsletter_flow")
def newsletter_flow(req):
    return {"partners_url": url(req, "web/partners"), "privacy_policy_url": url(req, "web/privacy")}


@route("POST", "cur:users/update_newsletter_consent")
def newsletter_consent(req):
    u = req.require_user()
    u["newsletter_consent"] = bool(req.body("consent"))
    u["newsletter_consent_source"] = req.body("source")
    return UNIT


DEFAULT_PREFS = {"messages": {"email": True, "push": True},
                 "news_and_offers": {"email": False, "push": False, "sms": False},
                 "points": {"email": True, "push": True},
                 "ratings": {"email": True, "push": True},
                 "rentals": {"email": True, "push": True, "sms": True},
                 "ride_alerts": {"email": True, "push": True},
                 "rides": {"email": True, "push": True, "sms": True}}


@route("GET", "cur:users/notification_preferences")
def get_notification_preferences(req):
    u = req.require_user()
    prefs = u.get("notification_preferences") or {k: dict(v) for k, v in DEFAULT_PREFS.items()}
    if not ridesharing_available(u):
        prefs = dict(prefs, ride_alerts=None, rides=None)
    return {"preferences": prefs}


@route("POST", "cur:users/notification_preferences")
def set_notification_preferences(req):
    u = req.require_user()
    prefs = req.body("preferences") or {}
    merged = {k: dict(v) for k, v in (u.get("notification_preferences") or DEFAULT_PREFS).items()}
    for group, channels in prefs.items():
        if isinstance(channels, dict) and group in merged:
            merged[group].update({c: bool(v) for c, v in channels.items() if c in merged[group]})
    u["notification_preferences"] = merged
    return UNIT


# ---------------------------------------------------------------------------------------------
# Tabs and settings
# ---------------------------------------------------------------------------------------------

WEB_TAB_MARKETS = {"SE"}


@route("GET", "cur:users/tabs")
def user_tabs(req):
    u = req.require_user()
    mode = req.q("mode") or u.get("mode") or "rental"
    if mode not in ("rental", "ridesharing") or not ridesharing_available(u):
        mode = "rental"
    u["mode"] = mode
    owned = [a for a in DB.all("rental_ads") if a["owner_id"] == u["id"] and a["state"] != "deleted"]
    if mode == "ridesharing":
        tabs = [{"type": "search_ridesharing", "name": "Find a ride", "icon": "search"},
                {"type": "rides", "name": "Rides", "icon": "people"},
                {"type": "offer_ride", "name": "Offer a ride", "icon": "plus_circle"},
                {"type": "inbox", "name": "Inbox", "icon": "bubble", "filter": "ridesharing"}]
    else:
        tabs = [{"type": "search_rental", "name": "Search", "icon": "search"},
                {"type": "rentals", "name": "Rentals", "icon": "key"},
                {"type": "inbox", "name": "Inbox", "icon": "bubble", "filter": "rental"}]
        if len(owned) == 1:
            tabs.append({"type": "your_car", "name": "Your car", "icon": "car", "id": owned[0]["id"]})
        elif owned:
            tabs.append({"type": "your_cars", "name": "Your cars", "icon": "car"})
        else:
            tabs.append({"type": "list_car", "name": "Rent out", "icon": "shiny_car"})
        # markets whose users also get the web tabs: news (its page's links open app screens) and leasing offers
        if u["country"] in WEB_TAB_MARKETS:
            tabs.append({"type": "communication", "name": "News", "icon": "communication", "url": url(req, "web/communication")})
            tabs.append({"type": "leasing", "name": "Leasing", "icon": "car"})
    selected = "rentals" if mode == "rental" and any(
        r["renter_id"] == u["id"] and r["state"] == "accepted" for r in DB.all("rentals")) else None
    return {"avatar": avatar_url(req, u), "destination": None, "load_user_consent": False,
            "mode": mode, "selected_tab": selected, "tabs": tabs}


def unfinished_details(u):
    from rentals import open_rentals_of
    out = ["Rental #%d is not finished" % r["id"] for r in open_rentals_of(u["id"])]
    if float(u.get("balance") or 0) > 0:
        out.append("Your balance must be paid out first")
    return out


@route("GET", "cur:users/settings")
def user_settings(req):
    u = req.require_user()
    return {"email": u["email"], "close_account": {"unfinished_details": unfinished_details(u)}}


def delete_user(u):
    if unfinished_details(u):
        raise Failure(412, {"localized_error": "You still have unfinished rentals or a balance."})
    for s in DB.find("sessions", user_id=u["id"]):
        DB.delete("sessions", s["id"])
    for a in DB.find("rental_ads", owner_id=u["id"]):
        a["state"] = "deleted"
    DB.delete("users", u["id"])
    return UNIT


@route("POST", "cur:users/delete")
def user_delete(req):
    return delete_user(req.require_user())


@route("POST", "cur:users/{user_id}/delete")
def user_delete_by_id(req, user_id):
    u = req.require_user()
    if str(u["id"]) != str(user_id):
        raise Failure(403, {"reason": "forbidden"})
    return delete_user(u)


# ---------------------------------------------------------------------------------------------
# Deep links: an app URL -> a Destination
# ---------------------------------------------------------------------------------------------

LINK_PATTERNS = [
    (r"/(?:cars|rental_ads)/(\d+)(?:/details)?", lambda m: {"type": "rental_ad", "rental_ad_id": int(m[1])}),
    (r"/(?:rental_ads|cars)/(\d+)/calendar", lambda m: {"type": "rental_ad_edit_calendar", "rental_ad_id": int(m[1])}),
    (r"/rentals?/(\d+)", lambda m: {"type": "rental", "rental_id": int(m[1])}),
    (r"/(?:streams|messages|conversations)/(\d+)", lambda m: {"type": "stream", "stream_id": int(m[1])}),
    (r"/rides/(\d+)", lambda m: {"type": "ride", "ride_id": int(m[1])}),
    (r"/users/(\d+)", lambda m: {"type": "user_profile", "user_id": int(m[1])}),
    (r"/accounts/cards(?:/new)?", lambda m: {"type": "payment_cards_add" if m[0].endswith("new") else "payment_cards"}),
    (r"/accounts/validation", lambda m: {"type": "renter_approval"}),
    (r"/accounts/notifications", lambda m: {"type": "notification_settings"}),
    (r"/accounts/edit", lambda m: {"type": "account_edit"}),
    (r"/accounts?/?", lambda m: {"type": "account"}),
    (r"/points/invite", lambda m: {"type": "points_invite"}),
]


@route("POST", "cur:destination")
def resolve_destination(req):
    link = req.body("url") or ""
    parts = urllib.parse.urlsplit(link)
    path = re.sub(r"^/(?:[a-z]{2}(?:-[a-z]{2})?)(?=/)", "", parts.path.rstrip("/")) or "/"
    for pattern, make in LINK_PATTERNS:
        m = re.fullmatch(pattern, path)
        if m:
            dest = make(m)
            dest["replace_route"] = False
            return {"destination": dest}
    if path == "/rental":
        qs = urllib.parse.parse_qs(parts.query)
        from rentals import place_location
        loc = place_location(qs.get("query", [""])[0])
        if loc:
            return {"destination": {"type": "rental_ad_search", "location": loc, "show_map": False,
                                    "start_date_time": (qs.get("pickup") or [None])[0],
                                    "end_date_time": (qs.get("return") or [None])[0],
                                    "replace_route": False}}
    if path == "/":
        return {"destination": {"type": "main", "reload_tabs": False}}
    return {"destination": {"type": "url", "url": link, "replace_route": False}}
