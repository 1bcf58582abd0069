"""Backend stand-in for local runs and tests: the account - details, profile edit, balance and
income, transfers and payouts, payment cards, points, profile screens, renter approval, reports
and analytics events."""
import datetime as dt

from auth import avatar_url, full_name, ridesharing_available, unfinished_details, url
from server import Failure, UNIT, bad_request, not_found, route
from store import COUNTRIES, DB, currency_of, fmt_date, fmt_dt, money, now, parse_date, parse_dt, rendered, two
import screens as S
from web import add_card, file_url, store_upload

POINT_VALUE = 0.1          # one point is worth 0.10 in the user's currency
MIN_RENTER_AGE = 21
MIN_LICENSE_YEARS = 2


def user_rating(user_id):
    stars = [r["stars"] for r in DB.find("ratings", ratee_id=user_id)]
    return (int(round(sum(stars) / len(stars))) if stars else 0), len(stars)


def keyless_info(req, u):
    keyless = [a for a in DB.find("rental_ads", owner_id=u["id"]) if a["keyless"] and a["state"] != "deleted"]
    if len(keyless) > 1:
        return {"type": "multiple_cars"}
    if keyless:
        return {"type": "single_car", "car_id": keyless[0]["id"]}
    return None


@route("GET", "cur:account/details")
def account_details(req):
    u = req.require_user()
    rating, _ = user_rating(u["id"])
    state = u.get("renter_validation_state") or "unrequested"
    notice = None
    if state in ("unrequested", "incomplete", "denied", "expired"):
        notice = {"title": "Get approved as a renter", "subtitle": "You need approval before your first rental."}
    return {
        "environment": {"load_user_consent": False, "privacy_policy_url": url(req, "web/privacy"),
                        "terms_url": url(req, "web/terms"), "acknowledgements_url": url(req, "web/acknowledgements")},
        "help": [{"title": "Help centre", "action": S.go(S.dest("url", url=url(req, "web/help")))},
                 {"title": "Call support", "action": S.act("call", formatted_number="+45 70 20 30 40", number="+4570203040")}],
        "leasing": {"offers_url": url(req, "web/leasing")},
        "user": {"id": u["id"], "full_name": full_name(u), "picture_url": avatar_url(req, u), "rating": rating,
                 "approval_notice": notice, "keyless_info": keyless_info(req, u),
                 "invite_friend_promotion_text": "Invite a friend and you both get %d points." % invite_points(u),
                 "show_ridesharing": ridesharing_available(u)},
    }


def invite_code(u):
    return u.setdefault("invite_code", "%s%d" % ((u["first_name"] or "X")[:4].upper(), u["id"]))


def invite_points(u):
    return 500


@route("GET", "cur:account/edit")
def account_edit(req):
    u = req.require_user()
    bal = float(u.get("balance") or 0)
    cur = currency_of(u["country"])
    return {"balance": rendered(bal, cur) if bal else None, "email": u["email"],
            "close_account": {"unfinished_details": unfinished_details(u)},
            "keyless_subscription": None, "subscription": None, "taxes_url": url(req, "web/taxes")}


@route("GET", "cur:account/mine")
def account_mine(req):
    u = req.require_user()
    cur = currency_of(u["country"])
    bal = float(u.get("balance") or 0)
    pending = sum(t["amount"] for t in DB.find("transfers", user_id=u["id"], state="pending"))
    return {
        "allow_payout": bal > 0, "balance": money(bal, cur), "rendered_balance": rendered(bal, cur),
        "bank_account_holder_name": u.get("bank_account_holder_name"),
        "bank_account_holder_name_format": "^.{2,}$",
        "bank_account_number": u.get("bank_account_number"), "bank_account_number_format": r"^\d{6,14}$",
        "bank_reg_number": u.get("bank_reg_number"),
        "bank_reg_number_format": r"^\d{4}$" if u["country"] == "DK" else None,
        "bank_reg_number_title": "Reg. no." if u["country"] == "DK" else None,
        "pending_payment_help": {"action_title": "Pending payments",
                                 "bottom_sheet": {"title": "Pending payments",
                                                  "body": "%s is waiting to be released." % rendered(pending, cur)}}
        if pending else None,
        "taxes": None,
    }


@route("GET", "cur:account/balance")
def account_balance(req):
    u = req.require_user()
    cur = currency_of(u["country"])
    by_year = {}
    for t in DB.find("transfers", user_id=u["id"], kind="income"):
        d = parse_dt(t["created_at"])
        by_year.setdefault(d.year, {}).setdefault(d.month, 0.0)
        by_year[d.year][d.month] += t["amount"]
    incomes = []
    for year in sorted(by_year, reverse=True):
        months = [{"month": m, "income": money(v, cur), "subtitle": None} for m, v in sorted(by_year[year].items())]
        incomes.append({"year": year, "total": money(sum(by_year[year].values()), cur), "months": months})
    return {"incomes": incomes, "balance": money(float(u.get("balance") or 0), cur)}


@route("GET", "cur:account/transfers")
def account_transfers(req):
    u = req.require_user()
    year, month = int(req.q("year") or 0), int(req.q("month") or 0)
    cur = currency_of(u["country"])
    out = []
    for t in sorted(DB.find("transfers", user_id=u["id"]), key=lambda t: t["created_at"], reverse=True):
        d = parse_dt(t["created_at"])
        if (year and d.year != year) or (month and d.month != month):
            continue
        out.append({"identifier": "transfer-%d" % t["id"], "title": t["title"], "description": t["description"],
                    "amount": money(t["amount"], cur)})
    return {"transfers": out}


def add_transfer(user_id, amount, title, description, kind="income", state="done"):
    u = DB.get("users", user_id)
    if u is not None and state == "done":
        u["balance"] = round(float(u.get("balance") or 0) + amount, 2)
    return DB.insert("transfers", {"user_id": user_id, "amount": round(amount, 2), "title": title,
                                   "description": description, "kind": kind, "state": state,
                                   "created_at": fmt_dt(now())})


@route("POST", "v2:payouts")
def payout(req):
    u = req.require_user()
    amount = float(req.body("amount") or 0)
    holder = req.body("account_holder_name") or u.get("bank_account_holder_name")
    number = req.body("bank_account_number")
    reg = req.body("bank_registration_number") or req.body("bank_reg_number")
    if amount <= 0 or amount > float(u.get("balance") or 0) + 1e-9:
        raise bad_request("invalid_amount")
    if not number:
        raise bad_request("missing_bank_account")
    u.update(bank_account_holder_name=holder, bank_account_number=number, bank_reg_number=reg)
    add_transfer(u["id"], -amount, "Payout", "To account %s" % number[-4:], kind="payout")
    return UNIT


# ---------------------------------------------------------------------------------------------
# Payment cards
# ---------------------------------------------------------------------------------------------

def cards_of(u):
    return sorted(DB.find("credit_cards", user_id=u["id"]), key=lambda c: c["id"])


def card_json(c):
    return {"id": c["id"], "masked_number": c["masked_number"]}


@route("GET", "v2:credit_cards/mine")
def credit_cards(req):
    return [card_json(c) for c in cards_of(req.require_user())]


@route("GET", "v2:credit_cards/register_new_card")
def register_new_card(req):
    req.require_user()
    return {"type": "webview", "webview": {"url": url(req, "web/cards/new"), "close_url": url(req, "web/cards/done")}}


@route("DELETE", "v2:credit_cards/{card_id}")
def delete_card(req, card_id):
    u = req.require_user()
    c = DB.get("credit_cards", card_id)
    if c is None or c["user_id"] != u["id"]:
        raise not_found()
    DB.delete("credit_cards", card_id)
    return UNIT


@route("GET", "cur:account/payment_cards")
def account_payment_cards(req):
    u = req.require_user()
    elements = []
    for c in cards_of(u):
        elements.append({"type": "payment_card", "identifier": "card-%d" % c["id"], "payment_card_id": c["id"],
                         "icon": None, "title": c["masked_number"],
                         "subtitle": {"color": "gray", "text": c.get("expiry") or c.get("brand", "")},
                         "remove_action": {"title": "Remove", "error_alert": None,
                                           "confirmation_alert": {"title": "Remove card?", "body": c["masked_number"],
                                                                  "cancel_title": "Cancel", "success_title": "Yes, remove"}}})
    if not elements:
        elements.append({"type": "explanation", "identifier": "empty", "text": "You have no payment cards yet."})
    elements.append({"type": "add_payment_card", "identifier": "add", "action_title": "Add payment card"})
    return {"page_title": "Payment cards", "sections": [{"identifier": "cards", "title": None, "elements": elements}]}


@route("POST", "root:__stub/cards")
def stub_add_card(req):
    """Tests: add a card for the signed-in user without the web page."""
    c = add_card(req.require_user(), "".join(ch for ch in str(req.body("number", "4111111111111111")) if ch.isdigit()))
    return card_json(c)


# ---------------------------------------------------------------------------------------------
# Points
# ---------------------------------------------------------------------------------------------

def add_points(user_id, points, title, activity="allocation", source="loyalty_rental", payable="rental", pending=False, name=None):
    """Points go up (allocation) or down (payment, expiration); every change is kept as an activity. [name] is the
    other party the app names in the activity's title: the car owner of a rental."""
    u = DB.get("users", user_id)
    if u is None:
        return
    u["points"] = int(u.get("points") or 0) + points
    DB.insert("points_activity", {"user_id": user_id, "points": points, "title": title, "activity_type": activity,
                                  "source_type": source, "payable_type": payable, "pending": pending, "name": name,
                                  "created_at": fmt_dt(now())})


@route("GET", "v2:points/mine")
def points_mine(req):
    u = req.require_user()
    cur = currency_of(u["country"])
    acts = sorted(DB.find("points_activity", user_id=u["id"]), key=lambda a: a["id"], reverse=True)
    limit = req.q("limit") or req.q("only_up_to_newest_activities")
    if limit:
        acts = acts[:int(limit)]
    pts = int(u.get("points") or 0)
    return {"points": pts, "rental_value": round(pts * POINT_VALUE, 2), "currency_code": cur,
            "expirations": [], "referral_gifts": {"referee": float(invite_points(u)), "referrer": float(invite_points(u))},
            "referral_link_url": url(req, "invite/" + invite_code(u)),
            "faq_url": url(req, "web/faq"),
            "points_activity": [{"activity_type": a.get("activity_type", "allocation"), "source_type": a.get("source_type", "customer_care"),
                                 "payable_type": a.get("payable_type", "rental"), "points": a["points"],
                                 "pending": bool(a.get("pending")), "timestamp": a["created_at"], "first_name": a.get("name"),
                                 "driver_name": None, "car_owner_name": a.get("name"), "logo_url": None} for a in acts]}


# ---------------------------------------------------------------------------------------------
# Profile edit (legacy v2 user) and the profile picture
# ---------------------------------------------------------------------------------------------

def edit_profile_json(req, u):
    return {"photo": avatar_url(req, u), "background_picture": None, "background_color": "#2E7DF6",
            "first_name": u["first_name"], "last_name": u["last_name"], "country": {"code": u["country"]},
            "about": u.get("about"), "birth_date": u.get("birth_date"), "street": u.get("street"),
            "postal_code": u.get("postal_code"), "locality": u.get("locality"),
            "mobile_calling_code": u.get("mobile_calling_code"), "mobile": u.get("mobile"),
            "education": u.get("education"), "occupation": u.get("occupation"),
            "drivers_license": u.get("drivers_license"),
            "id": u["id"], "email": u["email"]}


@route("GET", "v2:users/mine")
def users_mine(req):
    return edit_profile_json(req, req.require_user())


@route("PATCH", "v2:users/current")
def update_current_user(req):
    u = req.require_user()
    up = req.upload()
    if up:
        u["photo"] = file_url(req, store_upload(up, u["id"]))
        return UNIT
    j = req.json
    if "photo" in j and j["photo"] is None:
        u["photo"] = None
        return UNIT
    if "email" in j:
        from auth import EMAIL_RE, find_user_by_email
        email = (j["email"] or "").strip().lower()
        other = find_user_by_email(email)
        if not EMAIL_RE.match(email) or (other and other["id"] != u["id"]):
            raise bad_request("input_error", properties={"email": ["is invalid or taken"]})
        u["email"] = email
    fields = ("first_name", "last_name", "about", "birth_date", "street", "postal_code", "locality",
              "education", "occupation", "drivers_license")
    for k in fields:
        if k in j:
            u[k] = j[k]
    return {"fraud": False}


@route("POST", "cur:users/approval/check")
def approval_check(req):
    """Would these profile changes void the user's renter approval?"""
    u = req.require_user()
    if u.get("renter_validation_state") != "accepted":
        return {"invalidated": False}
    keys = ("first_name", "last_name", "birth_date", "drivers_license")
    return {"invalidated": any((req.body(k) or "") != (u.get(k) or "") for k in keys)}


# ---------------------------------------------------------------------------------------------
# Renter approval
# ---------------------------------------------------------------------------------------------

def age_on(birth, day):
    return day.year - birth.year - ((day.month, day.day) < (birth.month, birth.day))


def submit_renter_validation(u):
    """Decide the approval from the details given: age and licence years."""
    today = dt.date.today()
    birth, issued = parse_date(u.get("birth_date")), parse_date(u.get("drivers_license_issue_date"))
    if not (birth and issued and u.get("drivers_license")):
        u["renter_validation_state"] = "incomplete"
        u["renter_validation_message"] = "Birth date, licence number and issue date are needed."
    elif age_on(birth, today) < MIN_RENTER_AGE:
        u["renter_validation_state"] = "denied"
        u["renter_validation_message"] = "You must be at least %d years old." % MIN_RENTER_AGE
    elif age_on(issued, today) < MIN_LICENSE_YEARS:
        u["renter_validation_state"] = "denied"
        u["renter_validation_message"] = "You must have held a licence for %d years." % MIN_LICENSE_YEARS
    else:
        u["renter_validation_state"] = "accepted"
        u["renter_validation_message"] = None
    return u["renter_validation_state"]


@route("GET", "cur:users/approval/configuration")
def approval_configuration(req):
    req.require_user()
    target = "web/renter_validation" + ("?rental_id=%s" % req.q("rental_id") if req.q("rental_id") else "")
    return {"url": url(req, target)}


@route("GET", "v2:renter_validation/get_validation_info")
def validation_info(req):
    u = req.require_user()
    return {"birth_date": u.get("birth_date"), "drivers_license": u.get("drivers_license"),
            "drivers_license_expiration_date": u.get("drivers_license_expiration_date"),
            "drivers_license_has_expiration_date": bool(u.get("drivers_license_expiration_date")),
            "drivers_license_issue_country": u.get("drivers_license_issue_country"),
            "drivers_license_issue_date": u.get("drivers_license_issue_date"),
            "first_name": u["first_name"], "last_name": u["last_name"], "locality": u.get("locality"),
            "minimum_rental_license_years": MIN_LICENSE_YEARS, "minimum_renter_age": MIN_RENTER_AGE,
            "optional_address_details": u.get("optional_address_details"),
            "optional_address_details_sample": "2nd floor", "photo": u.get("photo"),
            "postal_code": u.get("postal_code"), "renter_validation_message": u.get("renter_validation_message"),
            "renter_validation_state": u.get("renter_validation_state"), "salutation": u.get("salutation"),
            "salutation_options": [{"key": "mr", "translation": "Mr"}, {"key": "ms", "translation": "Ms"}],
            "street": u.get("street"), "street_sample": "Main Street 1",
            "supported_drivers_license_countries": [{"code": k, "name": v["name"]} for k, v in COUNTRIES.items()]}


@route("PUT", "v2:renter_validation/validation_info")
def put_validation_info(req):
    u = req.require_user()
    j = req.json
    errors = []
    birth = parse_date(j.get("birth_date"))
    if birth and age_on(birth, dt.date.today()) < MIN_RENTER_AGE:
        errors.append("birth_date")
    issued = parse_date(j.get("drivers_license_issue_date"))
    if issued and issued > dt.date.today():
        errors.append("drivers_license_issue_date")
    lic = j.get("drivers_license")
    if lic and DB.first("users", lambda o: o["id"] != u["id"], drivers_license=lic):
        errors.append("existing_drivers_license")
    if errors:
        raise Failure(400, {"error_fields": errors})
    for k in ("birth_date", "locality", "drivers_license_expiration_date", "drivers_license_issue_country",
              "drivers_license", "drivers_license_issue_date", "first_name", "last_name",
              "optional_address_details", "postal_code", "salutation", "street"):
        if k in j:
            u[k] = j[k]
    if j.get("use_approval_picture_as_avatar") and u.get("approval_pictures", {}).get("selfie"):
        u["photo"] = u["approval_pictures"]["selfie"]
    return UNIT


NEEDED_PICTURES = [("drivers_license_front", "Driver's licence, front", "card"),
                   ("drivers_license_back", "Driver's licence, back", "card"),
                   ("selfie", "A photo of you", "selfie")]


@route("GET", "v2:renter_validation/needed_pictures")
def needed_pictures(req):
    u = req.require_user()
    have = u.get("approval_pictures") or {}
    return {"footer": None, "pictures": [
        {"asset": key, "key": key, "optional": False, "overlay_type": overlay, "subtitle": None,
         "title": title, "url": have.get(key)} for key, title, overlay in NEEDED_PICTURES]}


@route("PATCH", "v2:renter_validation")
def upload_validation_picture(req):
    u = req.require_user()
    if not req.files:
        raise bad_request("missing_picture")
    for key, up in req.files.items():
        u.setdefault("approval_pictures", {})[key] = file_url(req, store_upload(up, u["id"]))
    return UNIT


@route("PUT", "v2:renter_validation/submit")
def renter_validation_submit(req):
    u = req.require_user()
    submit_renter_validation(u)
    return {"excess_reduction_removed": False, "min_excess_reduction_renter_age": 25}


@route("PUT", "v2:renter_validation/mark_message_seen_on_app")
def renter_validation_seen(req):
    req.require_user()["renter_validation_message_seen"] = True
    return UNIT


@route("POST", "v2:renter_validation/bank_id_signature/request")
def bank_id_request(req):
    u = req.require_user()
    u["bank_id_pending"] = True
    return {"bank_id_sign_url": url(req, "web/renter_validation")}


@route("GET", "v2:renter_validation/bank_id_signature/status")
def bank_id_status(req):
    u = req.require_user()
    state = u.get("renter_validation_state")
    if state == "accepted":
        return {"state": "success"}
    if state == "denied":
        return {"state": "rejected", "reasons": [{"type": "too_young", "min_age": MIN_RENTER_AGE}]}
    return {"state": "retry_later"}


def id_webview(req, provider):
    req.require_user()
    return {"url": url(req, "web/renter_validation?provider=" + provider), "complete_url": url(req, "web/renter_validation/done")}


@route("GET", "cur:users/eident_webview_config")
def eident_config(req):
    return id_webview(req, "eident")


@route("GET", "cur:users/nem_id_webview_config")
def nemid_config(req):
    return id_webview(req, "nem_id")


@route("GET", "cur:users/ftn_webview_config")
def ftn_config(req):
    return id_webview(req, "ftn")


@route("GET", "cur:users/eident/status")
def eident_status(req):
    state = req.require_user().get("renter_validation_state")
    return {"automatic_approval_status": {"accepted": "accepted", "denied": "rejected"}.get(state, "inconclusive")}


# ---------------------------------------------------------------------------------------------
# Server-driven account screens
# ---------------------------------------------------------------------------------------------

PERSONAL_FIELDS = [("first_name", "First name", "first-name"), ("last_name", "Last name", "last-name"),
                   ("birth_date", "Birth date (YYYY-MM-DD)", None), ("street", "Street", "street-address"),
                   ("postal_code", "Postal code", "postal-code"), ("locality", "City", "address-level2")]


def form_screen(req, u, fields, title, store_key=None, head=()):
    vals = S.values(req)
    errors, action = {}, None
    target = u if store_key is None else u.setdefault(store_key, {})
    if S.is_submit(vals):
        for key, _, _ in fields:
            v = vals.get(key)
            if v is not None and not str(v).strip() and key in ("first_name", "last_name"):
                errors[key] = "Can't be blank"
        if "birth_date" in vals and vals["birth_date"]:
            try:
                parse_date(vals["birth_date"])
            except ValueError:
                errors["birth_date"] = "Use the format YYYY-MM-DD"
        if not errors:
            for key, _, _ in fields:
                if key in vals:
                    target[key] = vals[key]
            action = S.act("complete")
    elements = [S.el_input("in-" + key, key, t, errors.get(key), content_type=ct) for key, t, ct in fields]
    server_values = {key: vals.get(key, target.get(key)) or "" for key, _, _ in fields}
    return S.screen([S.title_section("title", title)] + list(head) + [S.section("form", elements)],
                    bottom=S.bottom_button("Save", S.submit({"submit": True})),
                    action=action, server_values=server_values)


@route("POST", "cur:users/personal_information")
def personal_information(req):
    u = req.require_user()
    if req.files.get("photo"):
        # the profile picture the user picked (the app posts it alone, under the avatar's server key)
        u["photo"] = file_url(req, store_upload(req.files["photo"], u["id"]))
    pick = S.act("upload_from_library", endpoint_path="users/personal_information", server_key="photo")
    avatar = S.text_cell("avatar", "Profile picture", "Tap to choose a new one", action=pick,
                         leading=S.image(avatar_url(req, u), 64, 64, "circle"))
    return form_screen(req, u, PERSONAL_FIELDS, "Personal information", head=[S.section("picture", [avatar])])


@route("POST", "cur:users/invoice_information")
def invoice_information(req):
    u = req.require_user()
    fields = [("company_name", "Company name", None), ("vat_number", "VAT number", None),
              ("street", "Street", "street-address"), ("postal_code", "Postal code", "postal-code"),
              ("locality", "City", "address-level2")]
    return form_screen(req, u, fields, "Invoice information", store_key="invoice_information")


@route("POST", "cur:users/{user_id}/profile")
def profile_screen(req, user_id):
    me = req.require_user()
    p = DB.get("users", user_id)
    if p is None:
        raise not_found()
    action, bottom = None, None
    if p["id"] != me["id"]:
        if S.values(req).get("report"):
            save_report(req, "user", p["id"], "Reported from the profile")
            action = S.show_message("Thank you. We will look into it.")
        bottom = S.bottom_button("Report %s" % p["first_name"], S.act(
            "confirm_dialog", server_key="report", server_value=True,
            dialog={"title": "Report %s?" % full_name(p), "body": "Our support team will look at this profile.",
                    "confirm_title": "Report", "cancel_title": "Cancel"}))
    rating, count = user_rating(p["id"])
    ratings = sorted(DB.find("ratings", ratee_id=p["id"]), key=lambda r: r["id"], reverse=True)
    sections = [S.title_section("name", full_name(p), "Member since %s" % p["created_at"][:4])]
    info = [S.text_cell("rating", "%d / 5" % rating if count else "No ratings yet", "%d ratings" % count)]
    if p.get("about"):
        info.append(S.text_cell("about", "About", p["about"], title_style="body_m_strong"))
    if p.get("phone_verified"):
        info.append(S.text_cell("phone", "Phone number verified"))
    sections.append(S.section("info", info))
    if count:
        dist = [(str(s), sum(1 for r in ratings if r["stars"] == s) / float(count)) for s in range(5, 0, -1)]
        sections.append(S.section("summary", [S.el_rating_summary("stars", dist)]))
        sections.append(S.section("ratings", [
            S.text_cell("rating-%d" % r["id"], "%s  %d/5" % (full_name(DB.get("users", r["rater_id"]) or {}), r["stars"]),
                        r.get("message")) for r in ratings[:20]]))
    cars = [a for a in DB.find("rental_ads", owner_id=p["id"], state="active")]
    if cars:
        from rentals import listing_card_json
        sections.append(S.section("cars", [S.el_listing("car-%d" % a["id"], listing_card_json(req, a)) for a in cars]))
    return S.screen(sections, bottom=bottom, action=action,
                    header={"avatar_url": avatar_url(req, p), "background_url": "%s/img/background/%d.png" % (req.base, p["id"])})


@route("POST", "cur:points/invite_friends")
def invite_friends(req):
    u = req.require_user()
    code = invite_code(u)
    share = S.act("share", subject="Join me", body="Use my code %s and get %d points: %s" % (
        code, invite_points(u), url(req, "invite/" + code)))
    joined = DB.find("users", invited_by=u["id"])
    pts = int(u.get("points") or 0)
    worth = rendered(pts * POINT_VALUE, currency_of(u["country"]))
    return S.screen([S.title_section("title", "Invite friends", "You both get %d points." % invite_points(u)),
                     S.section("invite", [S.text_cell("code", code, "Your invite code"),
                                          S.text_cell("joined", "%d friends joined" % len(joined))]),
                     S.section("points", [S.text_cell("balance", "You have %d points" % pts, "Worth %s on a rental" % worth)])],
                    bottom=S.bottom_button("Share invite", share))


@route("GET", "cur:points/invite/accepted")
def invite_accepted(req):
    u = req.require_user()
    return {"accepted": len(DB.find("users", invited_by=u["id"]))}


@route("POST", "cur:keyless_promo")
def keyless_promo(req):
    u = req.require_user()
    ads = [a for a in DB.find("rental_ads", owner_id=u["id"]) if a["state"] != "deleted"]
    elements = [S.text_cell("why", "Keyless cars", "Renters unlock the car with their phone; no key handover.")]
    for a in ads:
        elements.append(S.text_cell("car-%d" % a["id"], a["model"], "Keyless" if a["keyless"] else "Not keyless yet"))
    return S.screen([S.section("promo", elements)],
                    bottom=S.bottom_button("Read more", S.go(S.dest("url", url=url(req, "web/keyless")))),
                    header={"background_image": "%s/img/keyless/bg.png" % req.base,
                            "foreground_image": "%s/img/keyless/fg.png" % req.base})


@route("GET", "cur:leasing")
def leasing(req):
    return {"url": url(req, "web/leasing")}


# ---------------------------------------------------------------------------------------------
# Reports and analytics events (stored for inspection)
# ---------------------------------------------------------------------------------------------

def save_report(req, kind, target_id, message):
    DB.insert("reports", {"reporter_id": (req.user or {}).get("id"), "kind": kind, "target_id": target_id,
                          "message": message, "created_at": fmt_dt(now())})
    return UNIT


@route("GET", "root:__stub/reports")
def stub_reports(req):
    """Tests: the reports the backend received."""
    return DB.all("reports")


@route("POST", "cur:report")
def report(req):
    return save_report(req, req.body("type"), req.body("id"), req.body("message"))


@route("POST", "v2:report_ride")
def report_ride(req):
    return save_report(req, "ride", req.body("ride_id"), req.body("message"))


@route("POST", "v2:report_user")
def report_user(req):
    return save_report(req, "user", req.body("user_id"), req.body("message"))


def save_event(req, name, props=None):
    DB.insert("events", {"user_id": (req.user or {}).get("id"), "name": name, "properties": props or {},
                         "created_at": fmt_dt(now())})
    return UNIT


@route("POST", "v2:event/register")
def event_register(req):
    return save_event(req, req.body("event"), req.body("properties"))


@route("POST", "cur:dashboard/track_contextual_card_action")
def track_card(req):
    return save_event(req, "contextual_card_action", req.json)


@route("POST", "cur:dashboard/dismiss_contextual_card")
def dismiss_card(req):
    u = req.require_user()
    u.setdefault("dismissed_cards", []).append(req.body("token"))
    return UNIT


@route("GET", "cur:users/{user_id}/ratings")
def user_ratings(req, user_id):
    req.require_user()
    if DB.get("users", user_id) is None:
        raise not_found()
    out = []
    for r in sorted(DB.find("ratings", ratee_id=int(user_id)), key=lambda r: r["id"], reverse=True):
        rater = DB.get("users", r["rater_id"]) or {"id": 0, "first_name": "", "last_name": ""}
        out.append({"id": r["id"], "created_date_time": r["created_at"], "message": r.get("message"),
                    "stars": r["stars"], "type": r["type"],
                    "rater": {"id": rater["id"], "avatar": avatar_url(req, rater) if rater["id"] else None,
                              "first_name": rater["first_name"], "last_name": rater["last_name"]}})
    from auth import ridesharing_available
    return {"ratings": out, "show_ridesharing": ridesharing_available(DB.get("users", user_id))}


@route("GET", "cur:users/{user_id}/profile")
def profile_screen_get(req, user_id):
    return profile_screen(req, user_id)


# ---------------------------------------------------------------------------------------------
# Dashboard (the older home tab)
# ---------------------------------------------------------------------------------------------

def dashboard_cards(req, u):
    cards = []
    if not u.get("phone_verified"):
        cards.append(("phone", "Verify your phone number", "Owners can reach you when you rent.", "phone", "blue",
                      {"type": "internal", "id": "verify", "title": "Verify", "view": {"name": "verify_phone_number"}}))
    if not DB.find("credit_cards", user_id=u["id"]):
        cards.append(("card", "Add a payment card", "Book faster with a saved card.", "payment_card", "green",
                      {"type": "internal", "id": "card", "title": "Add card", "view": {"name": "add_payment_card"}}))
    if not u.get("photo"):
        cards.append(("avatar", "Add a profile picture", "People like to see who they meet.", "smile", "yellow",
                      {"type": "internal", "id": "avatar", "title": "Add picture", "view": {"name": "upload_avatar"}}))
    out = []
    for token, title, text, icon, color, action in cards:
        if token in (u.get("dismissed_cards") or []):
            continue
        out.append({"token": token, "title": title, "description": text, "icon": icon, "color": color,
                    "actions": [action, {"type": "dismiss", "title": "Not now"}]})
    return out


@route("GET", "cur:dashboard")
def dashboard(req):
    u = req.require_user()
    from rentals import OPEN_STATES, picture_urls, price_of, zone_of
    from rides import ride_or_booking_items

    def ad_card(ad):
        owner = DB.get("users", ad["owner_id"])
        return {"id": ad["id"], "car_picture": picture_urls(req, ad)[0], "price": money(ad["daily_rate"], ad["currency"]),
                "headline": ad.get("headline") or ad["model"], "instant": ad["instant_booking"], "keyless": ad["keyless"],
                "model": ad["model"], "user_avatar_url": avatar_url(req, owner)}

    def person(p):
        rating, count = user_rating(p["id"])
        return {"first_name": p["first_name"], "last_name": p["last_name"], "rating": rating, "rating_count": count,
                "is_super_user": bool(p.get("superuser")), "user_avatar_url": avatar_url(req, p)}

    def rental(r):
        ad = DB.get("rental_ads", r["rental_ad_id"])
        side = "owner" if r["owner_id"] == u["id"] else "renter"
        peer = DB.get("users", r["renter_id"] if side == "owner" else r["owner_id"])
        c = r.get("contract") or {}
        action = "none"
        if r["state"] == "accepted" and not c.get("start_done"):
            action = "start_contract"
        elif r["state"] == "accepted" and not c.get("finish_done"):
            action = "return_contract"
        p = r.get("price") or price_of(r)
        zone = zone_of(ad)
        return {"id": r["id"], "keyless": ad["keyless"], "side": side, "state": r["state"], "action_state": action,
                "price": money(p["total"], p["currency"]), "peer": person(peer),
                "period": {"from_moment": {"timestamp": r["start"], "time_zone": zone},
                           "to_moment": {"timestamp": r["end"], "time_zone": zone}},
                "car": {"model": ad["model"], "headline": ad.get("headline") or ad["model"], "car_picture": picture_urls(req, ad)[0]}}

    mine = [r for r in DB.all("rentals") if u["id"] in (r["renter_id"], r["owner_id"]) and r["state"] in OPEN_STATES]
    favs = [DB.get("rental_ads", i) for i in (u.get("favorites") or [])]
    ads = [a for a in DB.find("rental_ads", owner_id=u["id"]) if a["state"] != "deleted"]
    rides, pending = [], []
    for item in ride_or_booking_items(req, u, True):
        ride = DB.get("rides", item["id"])
        route_ = {"from": {"title": item["waypoints"][0]["name"], "description": item["waypoints"][0].get("city")},
                  "to": {"title": item["waypoints"][-1]["name"], "description": item["waypoints"][-1].get("city")}}
        base = {"type": item["type"], "departure_date_time": item["departure_date_time"], "price": item["price"],
                "route": route_, "total_seats": ride["seats"]}
        if item["type"] == "ride":
            x = dict(base, id=item["id"], taken_seats=item["taken_seats"], requested_seats=item["requested_seats"],
                     action_state="message_all_passengers" if item["taken_seats"] else "none")
            (pending if item["requested_seats"] else rides).append(x)
        else:
            driver = DB.get("users", ride["driver_id"])
            from rides import taken_seats
            x = dict(base, id=item["booking_id"], state=item["state"], is_estimated_departure=False, is_flexible=False,
                     taken_seats=taken_seats(ride), driver=person(driver),
                     preferences={"comfort": ride["comfort"], "ferry": ride["via_ferry"], "motorway": ride["via_highway"]})
            (pending if item["state"] == "requested" else rides).append(x)
    from auth import ridesharing_available
    return {"show_ridesharing": ridesharing_available(u), "contextual_cards": dashboard_cards(req, u),
            "create_rental_car_url": url(req, "web/list_your_car"),
            "favorite_rental_ads": [ad_card(a) for a in favs if a and a["state"] == "active"],
            "incomplete_rental_ads": [{"id": a["id"], "model": a["model"], "picture_url": picture_urls(req, a)[0],
                                       "url": url(req, "web/list_your_car?rental_ad_id=%d" % a["id"])}
                                      for a in ads if a["state"] == "incomplete"],
            "last_seen_rental_ads": [ad_card(DB.get("rental_ads", i)) for i in (u.get("last_seen") or [])[-5:]
                                     if DB.get("rental_ads", i)],
            "pending_rentals": [rental(r) for r in mine if r["state"] == "requested"],
            "rentals": [rental(r) for r in mine if r["state"] == "accepted"],
            "pending_rides_and_bookings": pending, "rides_and_bookings": rides,
            "rental_ads": [{"allow_edit": True, "car_picture": picture_urls(req, a)[0], "id": a["id"], "keyless": a["keyless"],
                            "instant": a["instant_booking"], "model": a["model"], "registration_number": a.get("registration_number") or ""}
                           for a in ads if a["state"] != "incomplete"],
            "verified_phone_number": bool(u.get("phone_verified"))}
