"""Backend stand-in for local runs and tests: the rental contract at pick-up ("start") and return
("finish") - a fixed sequence of steps per phase and side, each loaded with GET and submitted with
POST; photos, damages, fuel, mileage, signatures, GSM lock/unlock, extra costs and completion."""
import datetime as dt
import math

from auth import avatar_url, full_name, url
from server import Failure, UNIT, bad_request, not_found, route
from store import DB, fmt_dt, money, now, parse_dt, rendered
from web import file_url, store_upload
from rentals import picture_urls, price_of, rental_for

PHOTO_NAMES = ("front", "passenger_front", "passenger_side", "passenger_rear", "rear", "driver_rear", "driver_side",
               "driver_front")
STEPS = {
    ("start", "renter", False): ["good_to_know", "condition", "check_car_interior", "review_damage", "fuel", "mileage",
                                 "review_contract_renter", "signature_renter", "handover_phone"],
    ("start", "renter", True): ["good_to_know", "unlock_gsm", "condition", "check_car_interior", "review_damage", "fuel",
                                "mileage", "review_contract_renter", "signature_renter"],
    ("start", "owner", False): ["identity_verification", "condition", "fuel", "mileage", "review_contract_owner",
                                "signature_owner"],
    ("start", "owner", True): ["condition", "fuel", "mileage", "review_contract_owner", "signature_owner"],
    ("finish", "renter", False): ["condition", "report_incidents", "fuel", "mileage", "automatic_extra_costs",
                                  "contract_summary_renter", "signature_renter", "handover_phone"],
    ("finish", "renter", True): ["condition", "report_incidents", "fuel", "mileage", "key_return", "lock_gsm",
                                 "automatic_extra_costs", "contract_summary_renter", "signature_renter"],
    ("finish", "owner", False): ["condition", "report_incidents", "fuel", "mileage", "manual_extra_costs",
                                 "contract_summary_owner", "signature_owner"],
    ("finish", "owner", True): ["condition", "report_incidents", "fuel", "mileage", "manual_extra_costs",
                                "contract_summary_owner", "signature_owner"],
}
TITLES = {"good_to_know": "Good to know", "condition": "Photos of the car", "check_car_interior": "Inside the car",
          "review_damage": "Known damage", "fuel": "Fuel", "mileage": "Mileage", "identity_verification": "Driver's licence",
          "review_contract_renter": "Contract", "review_contract_owner": "Contract", "signature_renter": "Signature",
          "signature_owner": "Signature", "handover_phone": "Hand over the phone", "unlock_gsm": "Unlock the car",
          "lock_gsm": "Lock the car", "key_return": "Return the key", "report_incidents": "Incidents",
          "automatic_extra_costs": "Extra costs", "manual_extra_costs": "Extra costs",
          "contract_summary_renter": "Summary", "contract_summary_owner": "Summary", "car_charging": "Charging"}
FUEL_TANK_LITRES = 50
FUEL_PRICE = 2.0
LATE_GRACE_MINUTES = 30


class Ctx:
    def __init__(self, req, rental_id, phase):
        if phase not in ("start", "finish"):
            raise not_found()
        self.req, self.phase = req, phase
        self.r = rental_for(req, rental_id)
        self.u = req.user
        self.ad = DB.get("rental_ads", self.r["rental_ad_id"])
        self.side = "owner" if self.u["id"] == self.r["owner_id"] else "renter"
        self.c = self.r.setdefault("contract", {})
        self.data = self.c.setdefault(phase, {"photos": {}, "damages": [], "signatures": {}, "done_steps": []})
        key = (phase, self.side, bool(self.ad["keyless"]))
        self.steps = STEPS[key]
        if self.ad["fuel_type"] == "electricity" and "fuel" in self.steps and phase == "finish":
            self.steps = [("car_charging" if s == "fuel" else s) for s in self.steps]

    def next_after(self, step):
        if step in self.steps:
            i = self.steps.index(step)
            return self.steps[i + 1] if i + 1 < len(self.steps) else "complete"
        return self.steps[0] if self.steps else "complete"

    def done(self, step):
        if step not in self.data["done_steps"]:
            self.data["done_steps"].append(step)
        return {"next_step": self.next_after(step)}

    def menu(self, step, skippable=False):
        owner = DB.get("users", self.r["owner_id"])
        n = self.steps.index(step) + 1 if step in self.steps else len(self.steps)
        return {"skippable": skippable, "step": {"count": "%d/%d" % (n, len(self.steps)), "name": TITLES.get(step, step)},
                "help": {"owner_phone": (owner.get("mobile_calling_code") or "") + (owner.get("mobile") or "") or None,
                         "support_phone": "+45 70 20 30 40", "support_phone_blocker": None,
                         "support_phone_text": "Call support", "support_url": url(self.req, "web/help")}}

    def start_data(self):
        return (self.c.get("start") or {})


def ctx(req, rental_id, phase):
    return Ctx(req, rental_id, phase)


# ---------------------------------------------------------------------------------------------
# Entering a phase
# ---------------------------------------------------------------------------------------------

@route("POST", "cur:rental/{rental_id}/contract/{phase}")
def contract_enter(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    r = x.r
    blocked = None
    if r["state"] != "accepted":
        blocked = ("Not possible", "The rental is not booked.")
    elif phase == "start" and x.c.get("start_done"):
        blocked = ("Already started", "The contract was started on %s." % x.c.get("start_done"))
    elif phase == "start" and now() < parse_dt(r["start"]) - dt.timedelta(hours=24):
        blocked = ("Too early", "You can start the contract from 24 hours before the pick-up.")
    elif phase == "finish" and not x.c.get("start_done"):
        blocked = ("Not started", "Start the contract at pick-up first.")
    elif phase == "finish" and x.c.get("finish_done"):
        blocked = ("Already ended", "The contract has ended.")
    if blocked:
        return {"status": "blocked", "title": blocked[0], "message": blocked[1]}
    warning = None
    if phase == "start" and now() < parse_dt(r["start"]) - dt.timedelta(hours=1):
        warning = {"title": "Early pick-up", "message": "The rental starts %s." % r["start"].replace("T", " ")[:16],
                   "continue_title": "Start anyway", "close_title": "Cancel"}
    first = next((s for s in x.steps if s not in x.data["done_steps"]), "complete")
    return {"status": "startable", "next_step": first, "warning_alert": warning}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/skip")
def step_skip(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"next_step": x.next_after(req.body("current_step"))}


# ---------------------------------------------------------------------------------------------
# Information steps
# ---------------------------------------------------------------------------------------------

def fuel_icon(ad, level):
    if ad["fuel_type"] != "electricity":
        return {"color": "alert" if level < 25 else "default", "type": "fossil"}
    kind = "battery_full" if level >= 90 else "battery_high" if level >= 60 else "battery_medium" if level >= 25 else "battery_low"
    return {"color": "alert" if level < 25 else "default", "type": kind}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/good_to_know")
def good_to_know(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    ad = x.ad
    owner = DB.get("users", x.r["owner_id"])
    level = int(ad.get("fuel_level") or 0)
    notes = [n for n in (ad.get("pickup_instructions"), ad.get("good_to_know")) if n]
    inside = interior(x)
    return {"fuel_level": {"title": "Fuel" if ad["fuel_type"] != "electricity" else "Battery", "value": "%d%%" % level,
                           "subtitle": None, "description": "Return the car with the same level.", "icon": fuel_icon(ad, level)},
            "mileage": {"value": "%d km" % int(ad.get("mileage") or 0), "description": "The mileage at the last return."},
            "owner": {"name": full_name(owner), "avatar": avatar_url(req, owner), "comments": "\n\n".join(notes)},
            "car_interior": {"id": inside["id"], "picture_count": len(inside["pictures"])} if phase == "start" else None,
            "menu_actions": x.menu("good_to_know"), "next_step": x.next_after("good_to_know")}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/handover_phone")
def handover_phone(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    other = DB.get("users", x.r["owner_id"] if x.side == "renter" else x.r["renter_id"])
    return {"title": "Hand the phone to %s" % other["first_name"], "description": "%s signs the contract on this phone." % full_name(other),
            "action_title": "Continue", "illustration": "handover_phone", "next_step": "signature_owner" if x.side == "renter" else "signature_renter"}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/key_return")
def key_return(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"title": "Put the key back", "subtitle": "Leave the key in the key box inside the car.",
            "menu_actions": x.menu("key_return"), "next_step": x.next_after("key_return")}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/wait")
def wait(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    other_done = x.c.get("%s_signed_%s" % (phase, "owner" if x.side == "renter" else "renter"))
    return {"description": "Waiting for the other party to sign.", "done": bool(other_done), "error": None,
            "next_step": "complete", "poll_interval": 3, "progress": 100 if other_done else 50, "confirmation_dialog": None}


# ---------------------------------------------------------------------------------------------
# Identity and photos
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/identity_verification")
def identity_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    renter = DB.get("users", x.r["renter_id"])
    extra = ((x.r.get("options") or {}).get("extra_driver") or {})
    return {"name": full_name(renter), "drivers_license_number": renter.get("drivers_license") or "",
            "drivers_license_picture": (renter.get("approval_pictures") or {}).get("drivers_license_front"),
            "drivers_license_picture_footer": "Compare the photo with the renter.",
            "extra_driver": {"name": extra.get("name") or "", "drivers_license_number": extra.get("drivers_license") or ""}
            if extra.get("selected") else None,
            "age_check_description": "The renter must be at least 21 years old.", "menu_actions": x.menu("identity_verification")}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/identity_verification")
def identity_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.data["identity_picture"] = req.body("drivers_license_picture")
    return x.done("identity_verification")


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/condition")
def condition_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    photos = x.data["photos"]
    return {"exterior_photos": [{"name": n, "url": photos.get(n), "missing": n not in photos} for n in PHOTO_NAMES],
            "image_configuration": {"jpeg_compression_quality": 0.8, "max_width": 1600},
            "menu_actions": x.menu("condition"), "next_step": x.next_after("condition"), "show_hard_to_take_photos": False}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/condition/photos/upload")
def condition_upload(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    name = req.q("name")
    if name not in PHOTO_NAMES:
        raise bad_request("invalid_name")
    f = store_upload(req.upload(), x.u["id"])
    if f is None:
        raise bad_request("missing_picture")
    x.data["photos"][name] = file_url(req, f)
    if all(n in x.data["photos"] for n in PHOTO_NAMES):
        x.done("condition")
    return UNIT


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/condition/photos/delete")
def condition_delete(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.data["photos"].pop(req.body("name") or req.q("name"), None)
    return UNIT


# -- car interior (pick-up only) --

def interior(x):
    return x.c.setdefault("interior", {"id": None, "description": "", "pictures": []})


@route("GET", "cur:rental/{rental_id}/contract/start/step/car_interior")
def interior_get(req, rental_id):
    x = ctx(req, rental_id, "start")
    i = interior(x)
    return {"description": i["description"] or None, "pictures": i["pictures"]}


@route("POST", "cur:rental/{rental_id}/contract/start/step/car_interior/create")
def interior_create(req, rental_id):
    x = ctx(req, rental_id, "start")
    i = interior(x)
    if i["id"] is None:
        i["id"] = DB.insert("contract_items", {"rental_id": x.r["id"], "kind": "interior"})["id"]
    return {"damage_id": i["id"]}


@route("POST", "cur:rental/{rental_id}/contract/start/step/car_interior/update")
def interior_update(req, rental_id):
    x = ctx(req, rental_id, "start")
    interior(x)["description"] = req.body("description") or ""
    return UNIT


@route("POST", "cur:rental/{rental_id}/contract/start/step/car_interior/delete")
def interior_delete(req, rental_id):
    x = ctx(req, rental_id, "start")
    x.c["interior"] = {"id": None, "description": "", "pictures": []}
    return UNIT


@route("POST", "cur:rental/{rental_id}/contract/start/step/car_interior/picture/upload")
def interior_picture(req, rental_id):
    x = ctx(req, rental_id, "start")
    f = store_upload(req.upload(), x.u["id"])
    if f is None:
        raise bad_request("missing_picture")
    interior(x)["pictures"].append({"id": f["id"], "url": file_url(req, f)})
    return UNIT


@route("POST", "cur:rental/{rental_id}/contract/start/step/car_interior/picture/{picture_id}/delete")
def interior_picture_delete(req, rental_id, picture_id):
    x = ctx(req, rental_id, "start")
    i = interior(x)
    i["pictures"] = [p for p in i["pictures"] if p["id"] != int(picture_id)]
    return UNIT


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/check_car_interior")
def check_interior(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"section_title": "Inside the car", "explanation": "Is the inside of the car clean and without damage?",
            "action_title": "Report a problem", "car_interior_id": interior(x)["id"],
            "menu_actions": x.menu("check_car_interior", True), "next_step": x.next_after("check_car_interior")}


# -- damages and incidents --

def contract_damage(x, damage_id):
    for d in x.data["damages"]:
        if d["id"] == int(damage_id):
            return d
    raise not_found()


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/{kind}/create")
def damage_create(req, rental_id, phase, kind):
    if kind not in ("damage", "incident"):
        raise not_found()
    x = ctx(req, rental_id, phase)
    d = {"id": DB.insert("contract_items", {"rental_id": x.r["id"], "kind": kind})["id"], "kind": kind, "description": "",
         "pictures": [], "incident_datetime": None, "other_comments": None, "what_happened": None, "created_at": fmt_dt(now())}
    x.data["damages"].append(d)
    return {"damage_id": d["id"]}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/{kind}/{damage_id}")
def damage_get(req, rental_id, phase, kind, damage_id):
    if kind not in ("damage", "incident") or not damage_id.isdigit():
        raise not_found()
    x = ctx(req, rental_id, phase)
    d = contract_damage(x, damage_id)
    incident = kind == "incident"
    return {"description_field": {"required": True, "value": d["description"] or None},
            "incident_datetime_field": {"default": fmt_dt(now()), "minimum": x.r["start"], "required": True,
                                        "value": d["incident_datetime"]} if incident else None,
            "other_comments_field": {"required": False, "value": d["other_comments"]} if incident else None,
            "what_happened_field": {"required": True, "value": d["what_happened"]} if incident else None,
            "pictures": [{"id": p["id"], "url": p["url"]} for p in d["pictures"]]}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/{kind}/{damage_id}/update")
def damage_update(req, rental_id, phase, kind, damage_id):
    x = ctx(req, rental_id, phase)
    d = contract_damage(x, damage_id)
    d["description"] = req.body("description") or ""
    for k in ("incident_datetime", "other_comments", "what_happened"):
        if req.body(k) is not None:
            d[k] = req.body(k)
    return UNIT


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/{kind}/{damage_id}/delete")
def damage_delete(req, rental_id, phase, kind, damage_id):
    x = ctx(req, rental_id, phase)
    d = contract_damage(x, damage_id)
    x.data["damages"].remove(d)
    return UNIT


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/{kind}/{damage_id}/picture/upload")
def damage_picture(req, rental_id, phase, kind, damage_id):
    x = ctx(req, rental_id, phase)
    d = contract_damage(x, damage_id)
    f = store_upload(req.upload(), x.u["id"])
    if f is None:
        raise bad_request("missing_picture")
    d["pictures"].append({"id": f["id"], "url": file_url(req, f)})
    return {"id": f["id"]}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/{kind}/{damage_id}/picture/{picture_id}/delete")
def damage_picture_delete(req, rental_id, phase, kind, damage_id, picture_id):
    x = ctx(req, rental_id, phase)
    d = contract_damage(x, damage_id)
    d["pictures"] = [p for p in d["pictures"] if p["id"] != int(picture_id)]
    return UNIT


def reported(x, kind):
    return [{"id": d["id"], "description": d["description"], "pictures": [p["url"] for p in d["pictures"]]}
            for d in x.data["damages"] if d["kind"] == kind]


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/report_incidents")
def report_incidents(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"kind": "incident", "reported": reported(x, "incident"), "menu_actions": x.menu("report_incidents", True),
            "next_step": x.next_after("report_incidents")}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/review_damage")
def review_damage(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    existing = [{"id": d["id"], "date_time": d["created_at"], "description": d.get("description") or "",
                 "pictures": [p["url"] for p in d["pictures"]]} for d in DB.find("damages", rental_ad_id=x.ad["id"])]
    return {"kind": "damage", "existing": existing, "submitted": reported(x, "damage"),
            "menu_actions": x.menu("review_damage", True), "next_step": x.next_after("review_damage")}


# ---------------------------------------------------------------------------------------------
# Fuel, charging, mileage
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/fuel")
def fuel_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"title": TITLES["fuel"], "section_title": "Fuel level", "step": 10,
            "explanation": "Set the level shown on the fuel gauge.", "level": x.data.get("fuel", x.ad.get("fuel_level")),
            "photo_url": x.data.get("fuel_photo"), "require_photo": False, "menu_actions": x.menu("fuel"),
            # At return the pick-up reading is the initial level; missing fuel is charged per litre.
            "initial_level": x.start_data().get("fuel") if phase == "finish" else None,
            "footer_text": "Missing fuel is charged at %.2f %s per litre." % (
                FUEL_PRICE, (x.r.get("price") or price_of(x.r))["currency"]) if phase == "finish" else None}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/fuel")
def fuel_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    level = int(req.body("level") if req.body("level") is not None else -1)
    if not 0 <= level <= 100:
        raise bad_request("invalid_level")
    x.data["fuel"] = level
    x.ad["fuel_level"] = level
    return x.done("fuel")


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/fuel/upload_photo")
def fuel_photo(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.data["fuel_photo"] = file_url(req, store_upload(req.upload(), x.u["id"]))
    return UNIT


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/car_charging")
def charging_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"section_title": "Charging", "explanation": "Plug the car in before you leave it.",
            "menu_actions": x.menu("car_charging")}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/car_charging")
def charging_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    low = int(x.ad.get("fuel_level") or 0) < 20
    if low and not req.body("force_submit"):
        return {"warning": {"title": "Low battery", "body": "The battery is below 20%. A fee may apply.",
                            "cancel_title": "Go back", "continue_title": "Continue"}, "next_step": None}
    x.data["charging_confirmed"] = True
    return {"warning": None, "next_step": x.done("car_charging")["next_step"]}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/mileage")
def mileage_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    p = x.r.get("price") or price_of(x.r)
    return {"included_value": p["free_kilometers"] + p["extra_kilometers"],
            "footer_text": "Each kilometre over the included distance costs %.2f %s." % (
                float(x.ad["extra_km_price"]), p["currency"]) if phase == "finish" else None,
            "section_title": "Mileage", "explanation": "Enter the kilometres shown on the odometer.",
            "value": x.data.get("mileage"), "photo_url": x.data.get("mileage_photo"), "require_photo": False,
            "menu_actions": x.menu("mileage"),
            # The reading a new value is checked against (as the POST does): pick-up, or the last return.
            "initial_value": x.start_data().get("mileage") if phase == "finish" else x.ad.get("mileage")}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/mileage")
def mileage_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    value = int(req.body("value") or 0)
    start_value = x.start_data().get("mileage") if phase == "finish" else x.ad.get("mileage")
    if start_value is not None and value < int(start_value) and not req.body("force_submit"):
        return {"error_mileage": {"body": "The mileage is lower than at %s (%d km)." % (
            "pick-up" if phase == "finish" else "the last rental", int(start_value))}, "next_step": None}
    if start_value is not None and value - int(start_value) > 5000 and not req.body("force_submit"):
        return {"error_mileage": {"body": "That is more than 5000 km since %s. Is it right?" % (
            "pick-up" if phase == "finish" else "the last rental")}, "next_step": None}
    x.data["mileage"] = value
    x.ad["mileage"] = value
    return {"error_mileage": None, "next_step": x.done("mileage")["next_step"]}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/mileage/upload_photo")
def mileage_photo(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.data["mileage_photo"] = file_url(req, store_upload(req.upload(), x.u["id"]))
    return UNIT


# ---------------------------------------------------------------------------------------------
# Locking (GSM), Bluetooth
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/unlock/gsm")
def unlock_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"menu_actions": x.menu("unlock_gsm"), "next_step": x.next_after("unlock_gsm"),
            "fuel_level_text": "Fuel: %d%%" % x.ad["fuel_level"], "mileage_text": "Mileage: %d km" % x.ad["mileage"],
            "car_key_text": "The key is in the glove box.", "car_interior_text": None}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/unlock/gsm")
def unlock_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.ad["locked"] = False
    x.done("unlock_gsm")
    return UNIT


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/unlock/extra")
def unlock_extra(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"title": "The car is open", "cta": "Continue", "details_title": "Where is the key?",
            "details_description": "The key is in the glove box.", "illustration_url": "%s/img/illustration/unlocked.png" % req.base,
            "menu_actions": x.menu("unlock_gsm"), "next_step": x.next_after("unlock_gsm")}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/lock/gsm")
def lock_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    return {"menu_actions": x.menu("lock_gsm"), "next_step": x.next_after("lock_gsm"), "show_lock_confirmation": True}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/lock/gsm")
def lock_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.ad["locked"] = True
    x.done("lock_gsm")
    return UNIT


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/{action}/bluetooth")
def bluetooth(req, rental_id, phase, action):
    if action not in ("lock", "unlock"):
        raise not_found()
    x = ctx(req, rental_id, phase)
    from cars import box_session
    return {"title": "%s with Bluetooth" % action.capitalize(), "action_title": action.capitalize(),
            "car_registration_number": x.ad.get("registration_number") or "",
            "connection_details": dict(type="cloudboxx", **box_session(x.ad)),
            "menu_actions": x.menu("%s_gsm" % action), "next_step": x.next_after("%s_gsm" % action)}


# ---------------------------------------------------------------------------------------------
# Extra costs and summaries
# ---------------------------------------------------------------------------------------------

def extra_costs(x):
    """Extra kilometres, missing fuel and late return, from the start and finish readings."""
    p = x.r.get("price") or price_of(x.r)
    start, fin = x.start_data(), x.c.get("finish") or {}
    included = p["free_kilometers"] + p["extra_kilometers"]
    driven = max(0, int(fin.get("mileage") or 0) - int(start.get("mileage") or 0)) if fin.get("mileage") is not None else 0
    km_over = max(0, driven - included)
    km_cost = round(km_over * float(x.ad["extra_km_price"]), 2)
    missing = max(0, int(start.get("fuel") or 0) - int(fin.get("fuel") if fin.get("fuel") is not None else start.get("fuel") or 0))
    fuel_cost = round(missing / 100.0 * FUEL_TANK_LITRES * FUEL_PRICE, 2) if x.ad["fuel_type"] != "electricity" else 0.0
    late_minutes = (now() - parse_dt(x.r["end"])).total_seconds() / 60
    late_cost = round(math.ceil(late_minutes / 60) * x.ad["daily_rate"] / 24 * 1.5, 2) if late_minutes > LATE_GRACE_MINUTES else 0.0
    manual = x.c.get("manual_extra_costs") or {}
    other = sum(float((manual.get(k) or {}).get("amount") or 0) for k in ("excess_fuel_amount", "missing_fuel_amount", "other_costs"))
    if manual.get("waive_late_return"):
        late_cost = 0.0
    return {"driven": driven, "included": included, "km_over": km_over, "km_cost": km_cost, "missing_fuel": missing,
            "fuel_cost": fuel_cost, "late_cost": late_cost, "other": round(other, 2),
            "total": round(km_cost + fuel_cost + late_cost + other, 2), "currency": p["currency"]}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/automatic_extra_costs")
def automatic_extra_costs(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    e = extra_costs(x)
    cur = e["currency"]
    fin = x.c.get("finish") or {}
    return {"title": "Extra costs", "menu_actions": x.menu("automatic_extra_costs"), "next_step": x.next_after("automatic_extra_costs"),
            "fuel": {"title": "Fuel", "level": "%d%%" % int(fin.get("fuel") or 0), "footer": None,
                     "icon": {"color": "alert" if e["missing_fuel"] else "default", "type": "fossil"},
                     "extra_costs": {"amount": money(e["fuel_cost"], cur), "subtitle": "%d%% missing" % e["missing_fuel"]}
                     if e["fuel_cost"] else None, "low_battery_fee": None, "not_plugged_in_fee": None, "refund": None},
            "mileage": {"value": "%d km driven" % e["driven"], "footer": "%d km included" % e["included"],
                        "extra_costs": {"amount": money(e["km_cost"], cur), "subtitle": "%d km extra" % e["km_over"]}
                        if e["km_cost"] else None},
            "late_return": {"amount": money(e["late_cost"], cur), "footer": "Returned after %s" % x.r["end"][11:16],
                            "section_title": "Late return", "title": "Late return"} if e["late_cost"] else None,
            "total": {"title": "Total", "amount": money(e["total"], cur), "subtitle": None}}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/manual_extra_costs")
def manual_extra_costs_get(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    e = extra_costs(x)
    cur = e["currency"]
    m = x.c.get("manual_extra_costs") or {}
    electric = x.ad["fuel_type"] == "electricity"
    waive = lambda key, title: {"title": title, "cta": "Waive", "value": bool(m.get(key)), "action": {"title": "Waive the fee"}}
    return {"title": "Extra costs", "fuel_type": "electric" if electric else "fossil",
            "maximum_automatic_amount": money(5000, cur), "menu_actions": x.menu("manual_extra_costs", True),
            "next_step": x.next_after("manual_extra_costs"),
            "fuel": {"title": "Missing fuel", "missing_level": "%d%%" % e["missing_fuel"],
                     "amount": m.get("missing_fuel_amount") or money(e["fuel_cost"], cur)} if e["missing_fuel"] and not electric else None,
            "excess_fuel": None,
            "late_return": {"title": "Late return", "section_title": "Late return", "amount": money(e["late_cost"], cur),
                            "footer": "Returned after %s" % x.r["end"][11:16], "waive": waive("waive_late_return", "Waive late return")}
            if e["late_cost"] or m.get("waive_late_return") else None,
            "low_battery": None,
            "mileage": {"value": "%d km driven" % e["driven"], "exceeded_value": "%d km" % e["km_over"],
                        "extra_per_km": money(float(x.ad["extra_km_price"]), cur), "amount": money(e["km_cost"], cur),
                        "footer": "%d km included" % e["included"]} if e["km_over"] else None,
            "other_costs": {"section_title": "Other costs", "explanation": "For example cleaning or a parking ticket.",
                            "amount": m.get("other_costs")}}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/manual_extra_costs")
def manual_extra_costs_post(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    x.c["manual_extra_costs"] = {k: req.body(k) for k in ("excess_fuel_amount", "missing_fuel_amount", "other_costs",
                                                          "waive_late_return", "waive_low_battery")}
    return x.done("manual_extra_costs")


def summary(x, step):
    e = extra_costs(x)
    cur = e["currency"]
    start, fin = x.start_data(), x.c.get("finish") or {}
    alert = {"color": "warning", "title": "Extra costs", "subtitle": "%s will be charged." % rendered(e["total"], cur)} if e["total"] else None
    return {"show_agreement_alert": True, "menu_actions": x.menu(step), "next_step": x.next_after(step),
            "rental_details": {"car_damaged": bool(x.data["damages"]), "end": x.r["end"], "notice": None},
            "mileage": {"included": "%d km" % e["included"], "used": "%d km" % e["driven"],
                        "exceeded_notice": "%d km over" % e["km_over"] if e["km_over"] else None},
            "fuel": {"title": "Fuel", "initial": {"title": "At pick-up", "value": "%d%%" % int(start.get("fuel") or 0)},
                     "final": {"title": "At return", "value": "%d%%" % int(fin.get("fuel") or 0)},
                     "lower_notice": "Less fuel than at pick-up" if e["missing_fuel"] else None},
            "extra_costs": {"alert": alert, "excess_fuel_formatted": None,
                            "exceeded_mileage_formatted": rendered(e["km_cost"], cur) if e["km_cost"] else None,
                            "missing_fuel_formatted": rendered(e["fuel_cost"], cur) if e["fuel_cost"] else None,
                            "late_return": {"title": "Late return", "value": rendered(e["late_cost"], cur)} if e["late_cost"] else None,
                            "other_costs_formatted": rendered(e["other"], cur) if e["other"] else None,
                            "total_formatted": rendered(e["total"], cur)} if e["total"] else None}


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/contract_summary_{who}")
def contract_summary(req, rental_id, phase, who):
    x = ctx(req, rental_id, phase)
    return summary(x, "contract_summary_" + who)


@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/review_contract_{who}")
def review_contract(req, rental_id, phase, who):
    x = ctx(req, rental_id, phase)
    owner, renter = DB.get("users", x.r["owner_id"]), DB.get("users", x.r["renter_id"])
    p = x.r.get("price") or price_of(x.r)
    extra = ((x.r.get("options") or {}).get("extra_driver") or {})
    return {"show_agreement_alert": True, "menu_actions": x.menu("review_contract_" + who), "next_step": x.next_after("review_contract_" + who),
            "car": {"model": x.ad["model"], "registration_number": x.ad.get("registration_number") or "", "fuel_type": x.ad["fuel_type"]},
            "damages": [{"id": d["id"], "kind": d["kind"], "description": d["description"], "date_time": d["created_at"],
                         "picture_urls": [pp["url"] for pp in d["pictures"]]} for d in x.data["damages"]],
            "extra_driver": {"name": extra.get("name") or "", "drivers_license_number": extra.get("drivers_license") or ""}
            if extra.get("selected") else None,
            "fuel": {"current": "%d%%" % int(x.data.get("fuel") or 0)},
            "mileage": {"current": "%d km" % int(x.data.get("mileage") or 0), "included": "%d km" % (p["free_kilometers"] + p["extra_kilometers"])},
            "owner": {"name": full_name(owner), "email": owner["email"], "mobile": owner.get("mobile") or ""},
            "renter": {"name": full_name(renter), "email": renter["email"], "mobile": renter.get("mobile") or "",
                       "drivers_license_number": renter.get("drivers_license") or "",
                       "address": ", ".join(v for v in (renter.get("street"), renter.get("postal_code"), renter.get("locality")) if v)},
            "rental_details": {"start": x.r["start"], "end": x.r["end"]}}


# ---------------------------------------------------------------------------------------------
# Signatures and completion
# ---------------------------------------------------------------------------------------------

@route("GET", "cur:rental/{rental_id}/contract/{phase}/step/signature_{who}")
def signature_get(req, rental_id, phase, who):
    x = ctx(req, rental_id, phase)
    if who not in ("owner", "renter"):
        raise not_found()
    if phase == "start" and x.side == "renter" and who == "renter" and "condition" in x.steps and \
            not all(n in x.data["photos"] for n in PHOTO_NAMES):
        raise Failure(412, {"localized_error": "Take all photos of the car first."})
    return {"title": "Sign the contract", "accept_terms_description": "I accept the rental contract and the terms.",
            "terms_and_conditions_text": "The renter returns the car on %s with the same fuel level." % x.r["end"][:10],
            "menu_actions": x.menu("signature_" + who)}


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/signature_{who}")
def signature_post(req, rental_id, phase, who):
    x = ctx(req, rental_id, phase)
    if who not in ("owner", "renter"):
        raise not_found()
    f = store_upload(req.upload(), x.u["id"])
    if f is None:
        raise bad_request("missing_signature")
    x.data["signatures"][who] = file_url(req, f)
    x.c["%s_signed_%s" % (phase, who)] = fmt_dt(now())
    return x.done("signature_" + who)


@route("POST", "cur:rental/{rental_id}/contract/{phase}/step/complete")
def complete(req, rental_id, phase):
    x = ctx(req, rental_id, phase)
    if not x.data["signatures"]:
        raise Failure(412, {"localized_error": "The contract is not signed."})
    x.c["%s_done" % phase] = fmt_dt(now())
    if phase == "start":
        x.c["start_done"] = fmt_dt(now())
        title, text = "Have a good trip", "Return the car on %s." % x.r["end"].replace("T", " ")[:16]
    else:
        x.c["finish_done"] = fmt_dt(now())
        finish_rental(x)
        title, text = "Thank you", "The rental is finished."
    return {"title": title, "description": text, "action_title": "Close", "illustration": "logo", "next_step": "close"}


def finish_rental(x):
    from account import add_points
    r = x.r
    e = extra_costs(x)
    for t in DB.find("transfers", user_id=r["owner_id"], state="pending", title="Rental #%d" % r["id"]):
        t["state"] = "done"
        owner = DB.get("users", r["owner_id"])
        owner["balance"] = round(float(owner.get("balance") or 0) + t["amount"], 2)
    for pay in DB.find("payments", rental_id=r["id"], state="authorized"):
        pay["state"] = "captured"
    if e["total"] > 0:
        ok = DB.control["payments_paid"]
        DB.insert("payments", {"rental_id": r["id"], "card_id": r.get("card_id"), "amount": e["total"], "currency": e["currency"],
                               "state": "captured" if ok else "declined", "kind": "extra_costs", "created_at": fmt_dt(now())})
        if ok:
            from account import add_transfer
            add_transfer(r["owner_id"], round(e["total"] * 0.8, 2), "Extra costs, rental #%d" % r["id"], "")
    p = r.get("price") or price_of(r)
    points = int(p["earnable_points_value"] / 0.1)
    add_points(r["renter_id"], points, "Rental #%d" % r["id"], name=DB.get("users", r["owner_id"])["first_name"])
    if points > 0:
        DB.send("push", DB.get("users", r["renter_id"])["email"], "You earned %d points on rental #%d" % (points, r["id"]),
                type="loyalty_points")
    r["state_after_finish"] = "finished"
