"""Backend stand-in for local runs and tests: what the app loads outside the JSON API - pictures
(generated or uploaded), the web pages the app opens in a WebView (add a payment card, list a
car, renter approval, terms), and the unwrapped Google place cache."""
import hashlib
import html
import os
import struct
import urllib.parse
import zlib

from places import place_result
from server import Failure, Raw, UNIT, not_found, route
from store import COUNTRIES, DB, fmt_dt, now


# ---------------------------------------------------------------------------------------------
# Pictures
# ---------------------------------------------------------------------------------------------

def png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    row = b"\x00" + bytes(rgb) * width
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


@route("GET", "root:img/{kind}/{name}")
def generated_image(req, kind, name):
    """A plain coloured picture per object (car photos, avatars) when nothing was uploaded."""
    seed = hashlib.sha1(("%s/%s" % (kind, name)).encode()).digest()
    w, h = (160, 160) if kind == "avatar" else (320, 213)
    return Raw(png(w, h, seed[:3]), "image/png", headers={"Cache-Control": "max-age=3600"})


KEYLESS_VIDEO = os.path.join(os.path.dirname(os.path.abspath(__file__)), "keyless.mp4")


@route("GET", "root:video/keyless/{name}")
def keyless_video(req, name):
    """The keyless promotion's video: one placeholder clip for every language."""
    with open(KEYLESS_VIDEO, "rb") as f:
        return Raw(f.read(), "video/mp4")


def store_upload(upload, owner_id=None):
    """Keep an uploaded file; returns its row (with the path it is served from)."""
    if not upload:
        return None
    filename, ctype, data = upload
    row = DB.insert("files", {"name": filename, "content_type": ctype or "application/octet-stream",
                              "data": data, "owner_id": owner_id, "created_at": fmt_dt(now())})
    ext = (filename.rsplit(".", 1)[-1] if "." in filename else "bin")[:5]
    row["path"] = "files/%d.%s" % (row["id"], ext)
    return row


def file_url(req, row):
    return "%s/%s" % (req.base, row["path"]) if row else None


@route("GET", "root:files/{name}")
def serve_file(req, name):
    row = DB.get("files", name.split(".", 1)[0])
    if row is None:
        raise not_found()
    return Raw(row["data"], row["content_type"])


# ---------------------------------------------------------------------------------------------
# Google place details, cached by the backend (served unwrapped, no envelope)
# ---------------------------------------------------------------------------------------------

def place_for(place_id):
    return DB.first("places", place_id=place_id)


@route("GET", "cur:google/geocode_cache")
def geocode_cache(req):
    place = place_for(req.q("place_id"))
    if place is None:
        return Raw({"status": "NOT_FOUND", "result": None}, status=404)
    return Raw({"status": "OK", "result": place_result(place)})


# ---------------------------------------------------------------------------------------------
# Web pages opened in the app's WebView
# ---------------------------------------------------------------------------------------------

def page(title, body):
    return Raw("<!doctype html><html><head><meta charset='utf-8'><meta name='viewport' "
               "content='width=device-width'><title>%s</title></head><body><h1>%s</h1>%s</body></html>"
               % (html.escape(title), html.escape(title), body), "text/html; charset=utf-8")


def redirect(location):
    return Raw(b"", "text/html", status=302, headers={"Location": location})


def form_value(req, key, default=""):
    if req.form:
        v = req.form.get(key, default)
    else:
        v = urllib.parse.parse_qs(req.raw.decode("utf-8", "replace")).get(key, [default])[-1]
    return v if isinstance(v, str) else v[-1]


def web_user(req):
    u = req.user
    if u is None:
        raise Failure(401, {"reason": "unauthorized"})
    return u


@route("GET", "root:web/{name}")
def static_page(req, name):
    texts = {"terms": "General terms", "privacy": "Privacy policy", "partners": "Partners",
             "acknowledgements": "Acknowledgements", "help": "Help", "insurance": "Insurance",
             "forgotten_password": "Forgotten password", "leasing": "Leasing offers",
             "keyless": "Keyless cars", "taxes": "Taxes", "faq": "Questions and answers",
             "how_it_works": "How it works", "subscription": "Subscription",
             "communication": "News", "cancellation": "Cancellation policy"}
    if name not in texts:
        raise not_found()
    body = "<p>This page is served by the backend stand-in.</p>"
    if name == "communication":  # the news: the newest cars, each a link that the app opens as its own screen
        ads = [a for a in DB.all("rental_ads") if a["state"] != "deleted"][-3:]
        body += "".join("<p><a href='%s/cars/%d'>New: %s</a></p>" % (req.base, a["id"], html.escape(a["model"])) for a in ads)
    return page(texts[name], body)


# -- add a payment card (GET v2:credit_cards/register_new_card gives this page and a close URL) --

@route("GET", "root:web/cards/new")
def card_form(req):
    tok = html.escape(req.q("api_token") or "")
    return page("Add a payment card",
                "<form method='post' action='/web/cards/new?api_token=%s'>"
                "<label>Card number <input name='number' inputmode='numeric'></label>"
                "<label>Expiry (MM/YY) <input name='expiry'></label>"
                "<button type='submit'>Save card</button></form>" % tok)


def luhn_ok(number):
    digits = [int(c) for c in number][::-1]
    total = sum(d if i % 2 == 0 else (d * 2 - 9 if d * 2 > 9 else d * 2) for i, d in enumerate(digits))
    return len(digits) >= 12 and total % 10 == 0


@route("POST", "root:web/cards/new")
def card_save(req):
    u = web_user(req)
    number = "".join(c for c in form_value(req, "number") if c.isdigit())
    if not luhn_ok(number):
        return page("Add a payment card", "<p>The card number is not valid.</p>")
    if not DB.control["payments_paid"]:
        # the card check is a charge: declined, as every charge is, unless a test set payments paid
        return page("Add a payment card", "<p>The card was declined.</p>")
    add_card(u, number, form_value(req, "expiry"))
    return redirect("%s/web/cards/done" % req.base)


def add_card(u, number, expiry=""):
    brand = "visa" if number.startswith("4") else "mastercard" if number[:1] in "25" else "card"
    return DB.insert("credit_cards", {"user_id": u["id"], "masked_number": "XXXX XXXX XXXX " + number[-4:],
                                      "brand": brand, "expiry": expiry, "created_at": fmt_dt(now())})


@route("GET", "root:web/cards/done")
def card_done(req):
    return page("Card saved", "<p>You can close this page.</p>")


# -- list a car (the list-your-car web flow) --

@route("GET", "root:web/list_your_car")
def list_car_form(req):
    tok = html.escape(req.q("api_token") or "")
    return page("List your car",
                "<form method='post' action='/web/list_your_car?api_token=%s'>"
                "<label>Model <input name='model'></label><label>Year <input name='year'></label>"
                "<label>Registration number <input name='registration_number'></label>"
                "<label>Daily price <input name='daily_rate'></label>"
                "<label>Street <input name='street'></label><label>Postal code <input name='postal_code'></label>"
                "<label>City <input name='city'></label>"
                "<button type='submit'>Create listing</button></form>" % tok)


@route("POST", "root:web/list_your_car")
def list_car_save(req):
    u = web_user(req)
    from cars import create_rental_ad
    model = form_value(req, "model").strip()
    if not model:
        return page("List your car", "<p>Please enter the car model.</p>")
    ad = create_rental_ad(u, model=model, year=int(form_value(req, "year") or 0) or None,
                          registration_number=form_value(req, "registration_number").strip(),
                          daily_rate=float(form_value(req, "daily_rate") or 0) or None,
                          street=form_value(req, "street"), postal_code=form_value(req, "postal_code"),
                          city=form_value(req, "city"))
    return redirect("%s/web/list_your_car/done?rental_ad_id=%d" % (req.base, ad["id"]))


@route("GET", "root:web/list_your_car/done")
def list_car_done(req):
    ad = DB.get("rental_ads", req.q("rental_ad_id"))
    if ad is None:
        raise not_found()
    from cars import owned_ads
    several = len(owned_ads(DB.get("users", ad["owner_id"]))) > 1
    # the page hands the new listing to the app (its JavaScript interface "android")
    return page("Your car is listed", "<p>Listing #%d is active.</p><script>if (window.android) "
                "android.carCreationCompleted(%d, %s);</script>" % (ad["id"], ad["id"], "true" if several else "false"))


# -- renter approval (the identity check itself is an outside service; this form stands in) --

@route("GET", "root:web/renter_validation")
def renter_validation_form(req):
    tok = html.escape(req.q("api_token") or "")
    return page("Get approved as a renter",
                "<form method='post' action='/web/renter_validation?api_token=%s'>"
                "<label>Birth date (YYYY-MM-DD) <input name='birth_date'></label>"
                "<label>Driver's licence number <input name='drivers_license'></label>"
                "<label>Licence issue date (YYYY-MM-DD) <input name='drivers_license_issue_date'></label>"
                "<button type='submit'>Submit</button></form>" % tok)


@route("POST", "root:web/renter_validation")
def renter_validation_save(req):
    u = web_user(req)
    from account import submit_renter_validation
    for k in ("birth_date", "drivers_license", "drivers_license_issue_date"):
        u[k] = form_value(req, k).strip() or u.get(k)
    submit_renter_validation(u)
    return redirect("%s/web/renter_validation/done" % req.base)


@route("GET", "root:web/renter_validation/done")
def renter_validation_done(req):
    return page("Thank you", "<p>Your details have been checked.</p>")


@route("GET", "root:web/keyless/help")
def keyless_help(req):
    return page("Keyless help", "<p>Open the app to lock and unlock the car.</p>")


def country_name(code):
    return COUNTRIES.get(code, {}).get("name", code)
