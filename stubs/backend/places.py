"""Stand-in for Google's place services, for local runs and tests only: the app's providers and the
Places SDK talk to it as they would to Google's servers, which can't be had here. It answers from
the stand-in's `places` table (seed.json: areas, street addresses and points of interest):

- the Geocoding web API, GET https://maps.googleapis.com/maps/api/geocode/json (served by the main
  listener, host name pointed at 127.0.0.1): latlng= gives the nearest address within reach, else
  the area around the point; address= the places whose words start with the given words;
- the Places API (New) over gRPC, https://places.googleapis.com (a second listener on its own
  loopback address, HTTP/2 by Debian's python3-h2): google.maps.places.v1.Places/AutocompletePlaces,
  the places whose words start with the typed words (accents folded), in the asked countries,
  points of interest only when the types allow them, nearest to the origin first, at most five.
  Messages are read and written in protobuf's wire format, field numbers from Google's published
  google.maps.places.v1 definitions (only the fields used).
- place details as the backend caches them (`place_result`, used by web.py's google/geocode_cache).
No key is checked.
"""
import gzip
import math
import socket
import ssl
import struct
import sys
import threading
import unicodedata

from server import Raw, route
from store import DB, distance_km

COUNTRY_NAMES = {"DK": "Denmark", "SE": "Sweden", "FI": "Finland", "ES": "Spain", "AT": "Austria",
                 "CH": "Switzerland", "EE": "Estonia"}
POI_TYPES = {"point_of_interest", "establishment", "airport", "park", "transit_station", "train_station"}
AREA_TYPES = {"locality", "sublocality", "postal_code", "neighborhood", "administrative_area_level_1",
              "administrative_area_level_2", "country"}
MAX_PREDICTIONS = 5
ADDRESS_REACH_M = 250
AREA_REACH_M = 25000


# ---------------------------------------------------------------------------------------------
# Places as Google describes them
# ---------------------------------------------------------------------------------------------

def types_of(p):
    return p.get("types") or ["locality", "political"]


def is_poi(p):
    return bool(POI_TYPES & set(types_of(p)))


def is_area(p):
    return not is_poi(p) and bool(AREA_TYPES & set(types_of(p)))


def street_of(p):
    """Street and number as written in Denmark and Sweden: "Amagertorv 1"."""
    return " ".join(x for x in (p.get("route"), p.get("street_number")) if x)


def formatted_address(p):
    """"Amagertorv 1, 1160 København, Denmark", "Odense, Denmark"."""
    town = " ".join(x for x in (p.get("postal_code"), p.get("city")) if x)
    parts = [street_of(p) or p["name"], town if town != p["name"] else "", COUNTRY_NAMES.get(p.get("country") or "DK", "")]
    return ", ".join(x for x in parts if x)


def full_text(p):
    """The text a prediction shows: the address, after the name of a point of interest."""
    return (p["name"] + ", " if is_poi(p) else "") + formatted_address(p)


def secondary_text(p):
    return full_text(p)[len(p["name"]):].lstrip(", ")


def address_components(p):
    country = p.get("country") or "DK"
    comps = []
    if p.get("street_number"):
        comps.append((p["street_number"], p["street_number"], ["street_number"]))
    if p.get("route"):
        comps.append((p["route"], p["route"], ["route"]))
    if p.get("city"):
        comps.append((p["city"], p["city"], ["locality", "political"]))
    comps.append((COUNTRY_NAMES.get(country, country), country, ["country", "political"]))
    if p.get("postal_code"):
        comps.append((p["postal_code"], p["postal_code"], ["postal_code"]))
    return [{"long_name": ln, "short_name": sn, "types": t} for ln, sn, t in comps]


def viewport(p):
    """A box around the place: its radius for areas, a block for an address or a point of interest."""
    r = float(p.get("radius_m") or 75)
    dlat = r / 111320.0
    dlng = dlat / max(0.01, abs(math.cos(math.radians(p["latitude"]))))
    return {"northeast": {"lat": p["latitude"] + dlat, "lng": p["longitude"] + dlng},
            "southwest": {"lat": p["latitude"] - dlat, "lng": p["longitude"] - dlng}}


def place_result(p):
    """A place as the Geocoding and Place Details web APIs write it."""
    return {"place_id": p["place_id"], "name": p["name"], "formatted_address": formatted_address(p),
            "address_components": address_components(p), "types": types_of(p),
            "geometry": {"location": {"lat": p["latitude"], "lng": p["longitude"]}, "viewport": viewport(p)}}


# ---------------------------------------------------------------------------------------------
# Matching
# ---------------------------------------------------------------------------------------------

def fold(text):
    """Lower case without accents, so "kobenhavn" finds "København" as Google's matching does."""
    text = (text or "").lower().replace("ø", "o").replace("æ", "ae").replace("ß", "ss")
    return "".join(c for c in unicodedata.normalize("NFD", text) if not unicodedata.combining(c))


def words(text):
    out, cur = [], ""
    for c in fold(text):
        if c.isalnum():
            cur += c
        elif cur:
            out.append(cur)
            cur = ""
    return out + ([cur] if cur else [])


def matches(p, typed):
    known = words(full_text(p))
    return bool(typed) and all(any(k.startswith(w) for k in known) for w in typed)


def type_allowed(p, wanted):
    """Autocomplete's type filter: "geocode" = addresses and areas, "address", "establishment",
    "(regions)", "(cities)", or plain place types."""
    if not wanted:
        return True
    t = set(types_of(p))
    for w in wanted:
        if (w == "geocode" and not is_poi(p)) or (w == "address" and "street_address" in t) \
                or (w == "establishment" and is_poi(p)) or (w == "(regions)" and is_area(p)) \
                or (w == "(cities)" and "locality" in t) or w in t:
            return True
    return False


def autocomplete(text, origin=None, countries=(), types=()):
    typed = words(text)
    countries = {c.upper() for c in countries if c}
    found = [p for p in DB.all("places")
             if matches(p, typed) and type_allowed(p, types)
             and (not countries or (p.get("country") or "DK").upper() in countries)]
    if origin:
        found.sort(key=lambda p: distance_km(origin[0], origin[1], p["latitude"], p["longitude"]))
    return found[:MAX_PREDICTIONS]


def reverse_geocode(lat, lng):
    """The nearest address (or point of interest) within reach, else the nearest area around the point."""
    def dist(p):
        return distance_km(lat, lng, p["latitude"], p["longitude"]) * 1000
    spots = sorted((p for p in DB.all("places") if not is_area(p)), key=dist)
    if spots and dist(spots[0]) <= ADDRESS_REACH_M:
        return [spots[0]]
    areas = sorted((p for p in DB.all("places") if is_area(p) and dist(p) <= AREA_REACH_M), key=dist)
    return areas[:1]


# ---------------------------------------------------------------------------------------------
# Geocoding web API
# ---------------------------------------------------------------------------------------------

@route("GET", "root:maps/api/geocode/json")
def geocode_json(req):
    if req.q("latlng"):
        try:
            lat, lng = (float(x) for x in req.q("latlng").split(","))
        except ValueError:
            return Raw({"status": "INVALID_REQUEST", "results": [], "error_message": "Invalid latlng"}, status=400)
        found = reverse_geocode(lat, lng)
    elif req.q("address"):
        found = autocomplete(req.q("address"))[:1]
    else:
        return Raw({"status": "INVALID_REQUEST", "results": []}, status=400)
    return Raw({"status": "OK" if found else "ZERO_RESULTS", "results": [place_result(p) for p in found]})


# ---------------------------------------------------------------------------------------------
# Protobuf wire format (the few fields used)
# ---------------------------------------------------------------------------------------------

def pb_decode(buf):
    """field number -> list of values (varints as int, fixed64/32 and length-delimited as bytes)."""
    out, i = {}, 0
    while i < len(buf):
        key, i = varint(buf, i)
        field, wire = key >> 3, key & 7
        if wire == 0:
            value, i = varint(buf, i)
        elif wire == 1:
            value, i = buf[i:i + 8], i + 8
        elif wire == 2:
            n, i = varint(buf, i)
            value, i = buf[i:i + n], i + n
        elif wire == 5:
            value, i = buf[i:i + 4], i + 4
        else:
            raise ValueError("wire type %d" % wire)
        out.setdefault(field, []).append(value)
    return out


def varint(buf, i):
    shift = result = 0
    while True:
        b = buf[i]
        i += 1
        result |= (b & 0x7F) << shift
        shift += 7
        if not b & 0x80:
            return result, i


def pb_varint(n):
    out = b""
    while True:
        b = n & 0x7F
        n >>= 7
        if n:
            out += bytes([b | 0x80])
        else:
            return out + bytes([b])


def pb_field(field, value):
    """A length-delimited (str, bytes, message) or varint (int) field."""
    if isinstance(value, int):
        return pb_varint(field << 3) + pb_varint(value)
    data = value.encode("utf-8") if isinstance(value, str) else value
    return pb_varint(field << 3 | 2) + pb_varint(len(data)) + data


def pb_latlng(data):
    m = pb_decode(data)
    return tuple(struct.unpack("<d", m[f][0])[0] if f in m else 0.0 for f in (1, 2))


# ---------------------------------------------------------------------------------------------
# Places API (New): google.maps.places.v1.Places
# ---------------------------------------------------------------------------------------------

def autocomplete_places(body):
    """AutocompletePlacesRequest -> AutocompletePlacesResponse."""
    m = pb_decode(body)
    text = m.get(1, [b""])[0].decode("utf-8")
    origin = pb_latlng(m[8][0]) if 8 in m else None
    if origin is None and 2 in m:                      # location_bias.circle.center
        circle = pb_decode(m[2][0]).get(2)
        if circle and 1 in pb_decode(circle[0]):
            origin = pb_latlng(pb_decode(circle[0])[1][0])
    with DB.lock:
        found = autocomplete(text, origin, [c.decode() for c in m.get(5, [])], [t.decode() for t in m.get(4, [])])
    out = b""
    for p in found:
        prediction = (pb_field(1, "places/" + p["place_id"]) + pb_field(2, p["place_id"])
                      + pb_field(3, pb_field(1, full_text(p)))
                      + pb_field(4, pb_field(1, pb_field(1, p["name"]))
                                 + pb_field(2, pb_field(1, secondary_text(p)))))
        for t in types_of(p):
            prediction += pb_field(5, t)
        if origin:
            prediction += pb_field(6, int(distance_km(origin[0], origin[1], p["latitude"], p["longitude"]) * 1000))
        out += pb_field(1, pb_field(1, prediction))
    return out


GRPC_METHODS = {"/google.maps.places.v1.Places/AutocompletePlaces": autocomplete_places}


def grpc_reply(path, message):
    """(grpc-status, reply message bytes or None, grpc-message)."""
    fn = GRPC_METHODS.get(path)
    if fn is None:
        sys.stderr.write("[stub] no gRPC method: %s\n" % path)
        return 12, None, "Method not found: %s" % path     # UNIMPLEMENTED
    try:
        return 0, fn(message), ""
    except Exception as e:  # a fault in the stand-in itself
        sys.stderr.write("[stub] gRPC %s failed: %r\n" % (path, e))
        return 13, None, "stand-in error"                 # INTERNAL


def serve_connection(tls):
    import h2.config
    import h2.connection
    import h2.events
    # the SDK's user-agent starts with a space (its empty prefix), which strict header checks refuse
    conn = h2.connection.H2Connection(h2.config.H2Configuration(client_side=False, header_encoding="utf-8",
                                                                validate_inbound_headers=False))
    conn.initiate_connection()
    tls.sendall(conn.data_to_send())
    streams = {}
    while True:
        data = tls.recv(65536)
        if not data:
            return
        for ev in conn.receive_data(data):
            if isinstance(ev, h2.events.RequestReceived):
                streams[ev.stream_id] = [dict(ev.headers), b""]
            elif isinstance(ev, h2.events.DataReceived):
                streams[ev.stream_id][1] += ev.data
                conn.acknowledge_received_data(ev.flow_controlled_length, ev.stream_id)
            elif isinstance(ev, h2.events.StreamEnded):
                headers, body = streams.pop(ev.stream_id)
                # one length-prefixed message: compressed flag, length, bytes
                message = body[5:5 + struct.unpack(">I", body[1:5])[0]] if len(body) >= 5 else b""
                if body[:1] == b"\x01":
                    message = gzip.decompress(message)
                status, reply, text = grpc_reply(headers.get(":path", ""), message)
                base = [(":status", "200"), ("content-type", "application/grpc")]
                if reply is None:
                    conn.send_headers(ev.stream_id, base + [("grpc-status", str(status)), ("grpc-message", text)],
                                      end_stream=True)
                else:
                    conn.send_headers(ev.stream_id, base)
                    conn.send_data(ev.stream_id, b"\x00" + struct.pack(">I", len(reply)) + reply)
                    conn.send_headers(ev.stream_id, [("grpc-status", "0")], end_stream=True)
            elif isinstance(ev, h2.events.ConnectionTerminated):
                tls.sendall(conn.data_to_send())
                return
        tls.sendall(conn.data_to_send())


def serve_grpc(host, port, cert, key):
    """Listen for the Places API's gRPC (HTTP/2 over TLS, ALPN h2) on host:port in the background."""
    try:
        import h2.connection  # noqa: F401
    except ImportError:   # Debian's python3-h2, when another python3 comes first on PATH
        sys.path.append("/usr/lib/python3/dist-packages")
    try:
        import h2.connection  # noqa: F401,F811
        srv = socket.create_server((host, port))
    except (ImportError, OSError) as e:   # the rest of the stand-in goes on without it
        sys.stderr.write("[stub] Places API not served on %s:%d: %r\n" % (host, port, e))
        return
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(cert, key)
    ctx.set_alpn_protocols(["h2"])

    def handle(sock):
        try:
            with ctx.wrap_socket(sock, server_side=True) as tls:
                serve_connection(tls)
        except (OSError, ssl.SSLError):
            pass
        except Exception as e:
            sys.stderr.write("[stub] gRPC connection failed: %r\n" % e)

    def accept():
        while True:
            sock, _ = srv.accept()
            threading.Thread(target=handle, args=(sock,), daemon=True).start()
    threading.Thread(target=accept, daemon=True).start()
