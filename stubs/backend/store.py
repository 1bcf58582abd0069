"""Backend stand-in for local runs and tests: the in-memory data store.

Not the real backend. Everything lives in memory for the life of the process (optionally loaded
from a seed file at start-up); tables are dicts of rows keyed by id, guarded by one lock.
"""
import datetime as dt
import hashlib
import json
import math
import os
import re
import secrets
import threading

UTC = dt.timezone.utc


# ---------------------------------------------------------------------------------------------
# Time and money helpers in the app's wire formats
# ---------------------------------------------------------------------------------------------

def now():
    return dt.datetime.now(UTC).replace(second=0, microsecond=0)


def parse_dt(value):
    """ISO-8601 date-time with offset (the app's BackendDateTime) -> aware datetime, or None."""
    if not value:
        return None
    if isinstance(value, dt.datetime):
        return value
    s = str(value).strip().replace(" ", "T")
    if s.endswith("Z"):
        s = s[:-1] + "+00:00"
    if "[" in s:  # ZonedDateTime.toString() form "...+01:00[Europe/Copenhagen]"
        s = s[:s.index("[")]
    d = dt.datetime.fromisoformat(s)
    if d.tzinfo is None:
        d = d.replace(tzinfo=UTC)
    return d.astimezone(UTC)


def fmt_dt(d):
    """aware datetime -> '2024-05-01T10:00:00Z' (UTC, minute precision)."""
    if d is None:
        return None
    if isinstance(d, str):
        d = parse_dt(d)
    return d.astimezone(UTC).replace(second=0, microsecond=0).strftime("%Y-%m-%dT%H:%M:%SZ")


def parse_date(value):
    if not value:
        return None
    if isinstance(value, dt.date):
        return value
    return dt.date.fromisoformat(str(value)[:10])


def fmt_date(d):
    return d.isoformat() if d else None


def two(x):
    """Money.Amount: a string with two decimals."""
    return "%.2f" % round(float(x or 0), 2)


def money(amount, currency):
    return {"amount": two(amount), "currency": currency}


def rendered(amount, currency):
    a = float(amount or 0)
    s = ("%d" % a) if a == int(a) else ("%.2f" % a)
    return "%s %s" % (s, currency)


def days_between(start, end):
    """Started 24-hour periods between two date-times (at least 1)."""
    if not start or not end:
        return 1
    hours = (end - start).total_seconds() / 3600.0
    return max(1, int(math.ceil(hours / 24.0 - 1e-9)))


def distance_km(lat1, lon1, lat2, lon2):
    r = 6371.0
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = math.radians(lat2 - lat1), math.radians(lon2 - lon1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * r * math.asin(math.sqrt(min(1.0, a)))


def hash_password(password, salt=None):
    salt = salt or secrets.token_hex(8)
    digest = hashlib.pbkdf2_hmac("sha256", password.encode("utf-8"), salt.encode("ascii"), 20000)
    return "%s$%s" % (salt, digest.hex())


def check_password(password, stored):
    if not stored or "$" not in stored:
        return False
    salt = stored.split("$", 1)[0]
    return secrets.compare_digest(hash_password(password, salt), stored)


def new_token(nbytes=24):
    return secrets.token_urlsafe(nbytes)


# Currency, calling code and map centre per supported country (the app's CountryCode values).
COUNTRIES = {
    "DK": {"id": 1, "name": "Danmark", "currency": "DKK", "calling_code": "+45", "center": [55.6761, 12.5683]},
    "SE": {"id": 2, "name": "Sverige", "currency": "SEK", "calling_code": "+46", "center": [59.3293, 18.0686]},
    "FI": {"id": 3, "name": "Suomi", "currency": "EUR", "calling_code": "+358", "center": [60.1699, 24.9384]},
    "ES": {"id": 4, "name": "España", "currency": "EUR", "calling_code": "+34", "center": [40.4168, -3.7038]},
    "AT": {"id": 5, "name": "Österreich", "currency": "EUR", "calling_code": "+43", "center": [48.2082, 16.3738]},
    "CH": {"id": 6, "name": "Schweiz", "currency": "CHF", "calling_code": "+41", "center": [46.9480, 7.4474]},
    "EE": {"id": 7, "name": "Eesti", "currency": "EUR", "calling_code": "+372", "center": [59.4370, 24.7536]},
}


def currency_of(country_code):
    return COUNTRIES.get(country_code or "DK", COUNTRIES["DK"])["currency"]


# ---------------------------------------------------------------------------------------------
# The store
# ---------------------------------------------------------------------------------------------

class Store:
    def __init__(self):
        self.lock = threading.RLock()
        self.reset()

    def reset(self):
        with self.lock:
            self.tables = {}
            self.next_ids = {}
            # Stand-in controls that only tests change (see /__stub/* in server.py).
            self.control = {"payments_paid": False}
            self.outbox = []   # e-mails and SMS the backend "sent" (PINs, codes, links)
            self.misses = []   # requests no route matched

    # -- rows --
    def table(self, name):
        return self.tables.setdefault(name, {})

    def insert(self, name, row):
        with self.lock:
            t = self.table(name)
            if row.get("id") is None:
                nid = self.next_ids.get(name, 1)
                while nid in t:
                    nid += 1
                row["id"] = nid
            self.next_ids[name] = max(self.next_ids.get(name, 1), row["id"] + 1)
            t[row["id"]] = row
            return row

    def get(self, name, rid):
        try:
            return self.table(name).get(int(rid))
        except (TypeError, ValueError):
            return None

    def all(self, name):
        return list(self.table(name).values())

    def find(self, name, pred=None, **eq):
        out = []
        for row in self.table(name).values():
            if all(row.get(k) == v for k, v in eq.items()) and (pred is None or pred(row)):
                out.append(row)
        return out

    def first(self, name, pred=None, **eq):
        rows = self.find(name, pred, **eq)
        return rows[0] if rows else None

    def delete(self, name, rid):
        with self.lock:
            return self.table(name).pop(int(rid), None)

    def send(self, kind, to, text, **extra):
        """Record a message the backend would have sent by e-mail or SMS."""
        with self.lock:
            item = dict(kind=kind, to=to, text=text, at=fmt_dt(now()), **extra)
            self.outbox.append(item)
            return item

    # -- seed data --
    def load_seed(self, path):
        with open(path, encoding="utf-8") as f:
            seed = json.load(f)
        self.apply_seed(seed)

    def apply_seed(self, seed):
        """Seed rows reference users by e-mail (owner, driver) so files stay readable."""
        with self.lock:
            by_email = {}
            for u in seed.get("users", []):
                u = dict(u)
                pw = u.pop("password", None)
                u.setdefault("password_hash", hash_password(pw) if pw else None)
                row = self.insert("users", new_user_row(**u))
                by_email[row["email"]] = row["id"]
                if row.get("points"):
                    self.insert("points_activity", {"user_id": row["id"], "points": row["points"], "title": "Welcome points",
                                                    "activity_type": "allocation", "source_type": "customer_care",
                                                    "payable_type": "rental", "pending": False, "created_at": fmt_dt(now())})
            for u in self.all("users"):
                by_email.setdefault(u["email"], u["id"])

            def uid(ref):
                return by_email.get(ref, ref)

            ad_ids, rental_ids = [], []
            for ad in seed.get("rental_ads", []):
                ad = dict(ad)
                ad["owner_id"] = uid(ad.pop("owner"))
                # photos given as URLs get their ids as uploaded ones do
                ad["pictures"] = [{"id": self.insert("car_pictures", {"file_id": None, "owner_id": ad["owner_id"]})["id"],
                                   "position": i, "url": p} if isinstance(p, str) else p for i, p in enumerate(ad.get("pictures", []))]
                ad_ids.append(self.insert("rental_ads", new_rental_ad_row(**ad))["id"])
            for r in seed.get("rentals", []):
                # "rental_ad" is the 1-based index of an ad in the same seed; "renter" an e-mail.
                r = dict(r)
                ad = self.get("rental_ads", ad_ids[int(r.pop("rental_ad")) - 1])
                row = {"rental_ad_id": ad["id"], "renter_id": uid(r.pop("renter")), "owner_id": ad["owner_id"],
                       "state": "accepted", "options": {}, "location": None, "coupon_code": None, "points_used": 0,
                       "card_id": None, "notes": None, "replaces": None, "created_at": fmt_dt(now()),
                       "stream_id": None, "contract": {}}
                row.update(r)
                row["start"], row["end"] = fmt_dt(relative_time(row["start"])), fmt_dt(relative_time(row["end"]))
                row = self.insert("rentals", row)
                rental_ids.append(row["id"])
                # A booked rental has its conversation between renter and owner, as booking makes it.
                from messages import rental_stream, add_element
                add_element(rental_stream(row), row["renter_id"], "booking_details", title="Rental of %s" % ad["model"],
                            text="%s - %s" % (row["start"][:10], row["end"][:10]), animation="booked")
            car_ids = []
            for car in seed.get("cars", []):
                car = dict(car)
                car["owner_id"] = uid(car.pop("owner"))
                car.setdefault("pictures", [])
                car_ids.append(self.insert("cars", car)["id"])
            for ride in seed.get("rides", []):
                ride = dict(ride)
                ride["driver_id"] = uid(ride.pop("driver"))
                ride["departure"] = relative_time(ride["departure"])
                if ride.get("car"):
                    ride["car_id"] = car_ids[int(ride.pop("car")) - 1]
                self.insert("rides", new_ride_row(**ride))
            for c in seed.get("coupons", []):
                self.insert("coupons", dict(c))
            for p in seed.get("places", []):
                self.insert("places", dict(p))
            for card in seed.get("credit_cards", []):
                card = dict(card)
                card["user_id"] = uid(card.pop("user"))
                self.insert("credit_cards", card)
            for t in seed.get("transfers", []):
                # money the backend owes a user ("user" an e-mail): a done income adds to the balance
                from account import add_transfer
                t = dict(t)
                add_transfer(uid(t.pop("user")), float(t.pop("amount")), t.pop("title"), t.pop("description", ""), **t)
            return {"rental_ad_ids": ad_ids, "rental_ids": rental_ids}


def relative_time(value):
    """'+2d08:00' (in two days at 08:00 UTC) or an ISO date-time."""
    m = re.fullmatch(r"\+(\d+)d(\d\d):(\d\d)", str(value))
    if m:
        day = now() + dt.timedelta(days=int(m.group(1)))
        return day.replace(hour=int(m.group(2)), minute=int(m.group(3)))
    return parse_dt(value)


def new_user_row(email, first_name="", last_name="", country="DK", **kw):
    row = {
        "id": kw.pop("id", None),
        "email": email.strip().lower(),
        "first_name": first_name,
        "last_name": last_name,
        "country": country,
        "password_hash": None,
        "facebook_id": None,
        "google_id": None,
        "two_factor": False,
        "mobile": None,
        "mobile_calling_code": None,
        "phone_verified": False,
        "photo": None,
        "about": None,
        "birth_date": None,
        "street": None,
        "postal_code": None,
        "locality": None,
        "education": None,
        "occupation": None,
        "drivers_license": None,
        "drivers_license_issue_date": None,
        "drivers_license_issue_country": None,
        "drivers_license_expiration_date": None,
        "salutation": None,
        "renter_validation_state": "unrequested",
        "newsletter_consent": None,
        "notification_preferences": None,
        "balance": 0.0,
        "points": 0,
        "bank_account_holder_name": None,
        "bank_reg_number": None,
        "bank_account_number": None,
        "blacklisted": False,
        "superuser": False,
        "created_at": fmt_dt(now()),
        "mode": "rental",
    }
    row.update(kw)
    return row


def new_rental_ad_row(owner_id, model, **kw):
    row = {
        "id": kw.pop("id", None),
        "owner_id": owner_id,
        "model": model,
        "year": 2018,
        "registration_number": "",
        "headline": model,
        "description": "",
        "classification": "city",
        "fuel_type": "gasoline",
        "seats": 5,
        "daily_rate": 300.0,
        "currency": None,
        "country": "DK",
        "latitude": 55.6761,
        "longitude": 12.5683,
        "street": "",
        "postal_code": "",
        "city": "",
        "instant_booking": False,
        "keyless": False,
        "delivery": False,
        "delivery_radius_km": 0,
        "delivery_prices": {},
        "parking": None,
        "state": "active",
        "minimum_rental_hours": 24,
        "free_km_per_day": 200,
        "extra_km_price": 2.5,
        "excess_reduction_daily_rate": 60.0,
        "extra_driver_daily_rate": 40.0,
        "abroad_insurance_daily_rate": 50.0,
        "abroad_supported": True,
        "abroad_max_days": 14,
        "pets_welcome": False,
        "good_to_know": None,
        "pickup_instructions": None,
        "return_instructions": None,
        "equipment": [],
        "extra_equipment": [],
        "pictures": [],
        "ratings": [],
        "handover_days": None,
        "seasonal_rates": None,
        "daily_prices": {},
        "mileage": 50000,
        "fuel_level": 100,
        "locked": True,
        "created_at": fmt_dt(now()),
    }
    row.update(kw)
    if not row.get("currency"):
        row["currency"] = currency_of(row["country"])
    return row


def new_ride_row(driver_id, waypoints, departure, **kw):
    row = {
        "id": kw.pop("id", None),
        "driver_id": driver_id,
        "waypoints": waypoints,          # [{name, city, latitude, longitude}]
        "departure": fmt_dt(departure),
        "seats": 3,
        "price": 100.0,
        "currency": "DKK",
        "instant_booking": True,
        "comfort": False,
        "allow_flexible_bookings": False,
        "via_ferry": False,
        "via_highway": True,
        "luggage": "medium",
        "notes": "",
        "car_id": None,
        "state": "active",
        "distance": 0,
        "duration": 0,
        "route_polyline": "",
        "payment_options": ["cash", "card"],
        "created_at": fmt_dt(now()),
    }
    row.update(kw)
    return row


DB = Store()


def default_seed_path():
    return os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")
