#!/usr/bin/env python3
"""Backend stand-in for local runs and tests: a small HTTP(S) server on 127.0.0.1.

It answers the app's API (both roots: /api/android/v89/ and /api/v2/) from its own in-memory
data, in the app's JSON shapes ({"status": "success"|"failure", "data": ...}). It is not the real
backend and calls no outside address. Standard library only (places.py's gRPC listener
also uses Debian's python3-h2).

    python3 stubs/backend/server.py --port 8443                    # plain HTTP
    python3 stubs/backend/server.py --port 443 --cert c.pem --key k.pem   # HTTPS
    stubs/backend/run.sh                                           # cert + truststore + hosts file
    ... --google-host 127.0.0.2    # with --cert: also Google's Places API (gRPC) there (places.py)

Stand-in-only control paths (tests call them, the app never does):
    POST /__stub/payments {"paid": true|false}   card charges succeed / are declined (default)
    GET  /__stub/outbox                          e-mails and SMS "sent" (PINs, SMS codes, links)
    POST /__stub/social {"provider","token","email","first_name","last_name"}  social profile
    POST /__stub/seed {...}                      add rows (same format as seed.json); answers {"rental_ad_ids", "rental_ids"}
    POST /__stub/reset {"seed": true|false}      empty the store (and reload the seed)
    GET  /__stub/push_token                      the push token registered for the caller's session
    GET  /__stub/misses                          requests that matched no route
    POST /__stub/cards {"number": "4111..."}     add a payment card for the signed-in user
"""
import argparse
import email.parser
import email.policy
import io
import json
import os
import re
import ssl
import sys
import traceback
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

sys.dont_write_bytecode = True   # keep the source folder free of __pycache__
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))

from store import DB, default_seed_path  # noqa: E402

ROOTS = {"cur": "/api/android/v89/", "v2": "/api/v2/", "root": "/"}


# ---------------------------------------------------------------------------------------------
# Replies
# ---------------------------------------------------------------------------------------------

class Failure(Exception):
    """A failure envelope: {"status": "failure", "data": data} with an HTTP status."""

    def __init__(self, http_status, data=None):
        super().__init__("failure %s" % http_status)
        self.http_status = http_status
        self.data = data


class Raw:
    """A reply that is not an envelope (HTML pages, images, the unwrapped geocode cache)."""

    def __init__(self, body, content_type="application/json", status=200, headers=None):
        self.body = body if isinstance(body, bytes) else (
            json.dumps(body).encode() if not isinstance(body, str) else body.encode("utf-8"))
        self.content_type = content_type
        self.status = status
        self.headers = headers or {}


UNIT = object()   # success with no "data" (the app's Unit replies)


def not_found(what="not_found"):
    return Failure(404, {"reason": what})


def bad_request(reason="input_error", **extra):
    return Failure(400, dict(reason=reason, **extra))


# ---------------------------------------------------------------------------------------------
# Router
# ---------------------------------------------------------------------------------------------

ROUTES = []


def route(method, pattern):
    """Register a handler. pattern is '<root>:<path>' with {name} segments, e.g.
    'cur:rental_ads/{id}/details', 'v2:sessions/current'; '{name*}' matches the rest."""
    root, path = pattern.split(":", 1) if ":" in pattern else ("root", pattern)
    regex = "^" + re.escape(ROOTS[root] + path.lstrip("/")) + "$"
    regex = re.sub(r"\\\{(\w+)\\\*\\\}", r"(?P<\1>.+)", regex)
    regex = re.sub(r"\\\{(\w+)\\\}", r"(?P<\1>[^/]+)", regex)
    compiled = re.compile(regex)
    literal = len(re.sub(r"\{\w+\*?\}", "", path))   # more fixed text = more specific

    def deco(fn):
        ROUTES.append((method.upper(), compiled, literal, fn))
        return fn
    return deco


def match(method, path):
    """The most specific route (most fixed text) whose pattern matches the path."""
    best, allowed = None, False
    for m, rx, literal, fn in ROUTES:
        mo = rx.match(path)
        if mo:
            if m != method:
                allowed = True
            elif best is None or literal > best[0]:
                best = (literal, fn, mo.groupdict())
    return (best[1], best[2]) if best else (None, allowed)


# ---------------------------------------------------------------------------------------------
# Requests
# ---------------------------------------------------------------------------------------------

class Request:
    def __init__(self, handler, method, path, query, body_bytes):
        self.handler = handler
        self.method = method
        self.path = path
        self.query = query
        self.headers = handler.headers
        self.raw = body_bytes
        self.params = {}
        self.files = {}    # multipart file parts: name -> (filename, content_type, bytes)
        self.form = {}     # multipart plain fields: name -> str | [str]
        self._json = None
        ctype = self.headers.get("Content-Type", "") or ""
        if ctype.startswith("multipart/"):
            self._parse_multipart(ctype)
        host = self.headers.get("Host") or "%s:%s" % handler.server.server_address[:2]
        scheme = "https" if handler.server.is_tls else "http"
        if scheme == "https" and host.endswith(":443"):
            host = host[:-4]
        self.base = "%s://%s" % (scheme, host)

    def _parse_multipart(self, ctype):
        head = ("Content-Type: %s\r\nMIME-Version: 1.0\r\n\r\n" % ctype).encode("latin-1")
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(head + self.raw)
        for part in (msg.iter_parts() if msg.is_multipart() else []):
            name = part.get_param("name", header="content-disposition")
            filename = part.get_param("filename", header="content-disposition")
            payload = part.get_payload(decode=True) or b""
            if filename is not None or (part.get_content_type() not in ("text/plain",)
                                        and part.get("Content-Type")):
                key = name or (filename or "file").rsplit(".", 1)[0]
                self.files[key] = (filename or key, part.get_content_type(), payload)
            else:
                value = payload.decode(part.get_content_charset() or "utf-8", "replace")
                prev = self.form.get(name)
                if prev is None:
                    self.form[name] = value
                elif isinstance(prev, list):
                    prev.append(value)
                else:
                    self.form[name] = [prev, value]

    @property
    def json(self):
        """The JSON body as a dict ({} when empty or not JSON); multipart fields otherwise."""
        if self._json is None:
            data = {}
            if self.form or self.files:
                data = dict(self.form)
            elif self.raw:
                try:
                    data = json.loads(self.raw.decode("utf-8"))
                except (ValueError, UnicodeDecodeError):
                    data = {}
            self._json = data if data is not None else {}
        return self._json

    def body(self, key, default=None):
        j = self.json
        return j.get(key, default) if isinstance(j, dict) else default

    def q(self, key, default=None):
        v = self.query.get(key)
        return v[-1] if v else default

    @property
    def token(self):
        return self.headers.get("X-Access-Token") or self.q("api_token")

    @property
    def user(self):
        from auth import user_for_token
        return user_for_token(self.token)

    def require_user(self):
        u = self.user
        if u is None:
            raise Failure(401, {"reason": "unauthorized"})
        return u

    @property
    def lang(self):
        return (self.headers.get("X-Language") or "en").lower()

    def upload(self):
        """The uploaded image or file: (filename, content_type, bytes) from a multipart part or
        the raw body (the app sends some photos as the whole body)."""
        if self.files:
            return next(iter(self.files.values()))
        if self.raw and not (self.headers.get("Content-Type", "").startswith("application/json")):
            name = self.q("name") or "upload"
            return (name, self.headers.get("Content-Type") or "application/octet-stream", self.raw)
        return None


# ---------------------------------------------------------------------------------------------
# HTTP handler
# ---------------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    server_version = "BackendStandIn/1.0"
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if not self.server.quiet:
            sys.stderr.write("[stub] %s %s\n" % (self.address_string(), fmt % args))

    def _handle(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        if not length and (self.headers.get("Transfer-Encoding") or "").lower() == "chunked":
            raw = self._read_chunked()
        parsed = urllib.parse.urlsplit(self.path)
        path = re.sub(r"/{2,}", "/", urllib.parse.unquote(parsed.path))
        query = urllib.parse.parse_qs(parsed.query, keep_blank_values=True)
        req = Request(self, self.command, path, query, raw)
        fn, params = match(self.command, path)
        if fn is None:
            status = 405 if params else 404
            with DB.lock:
                DB.misses.append({"method": self.command, "path": path, "query": parsed.query})
            sys.stderr.write("[stub] no route: %s %s\n" % (self.command, path))
            return self._send_json(status, {"status": "failure", "data": {"reason": "not_found"}})
        req.params = params
        try:
            with DB.lock:
                result = fn(req, **params)
        except Failure as f:
            env = {"status": "failure"}
            if f.data is not None:
                env["data"] = f.data
            return self._send_json(f.http_status, env)
        except Exception:  # a fault in the stand-in itself
            traceback.print_exc()
            return self._send_json(500, {"status": "failure", "data": {"reason": "server_error"}})
        if isinstance(result, Raw):
            return self._send(result.status, result.body, result.content_type, result.headers)
        env = {"status": "success"}
        if result is not UNIT and result is not None:
            env["data"] = result
        return self._send_json(200, env)

    def _read_chunked(self):
        out = b""
        while True:
            size = int(self.rfile.readline().strip() or b"0", 16)
            if size == 0:
                self.rfile.readline()
                return out
            out += self.rfile.read(size)
            self.rfile.readline()

    def _send_json(self, status, obj):
        return self._send(status, json.dumps(obj, ensure_ascii=False).encode("utf-8"),
                          "application/json; charset=utf-8")

    def _send(self, status, body, content_type, headers=None):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = do_HEAD = _handle


# ---------------------------------------------------------------------------------------------
# Stand-in controls (tests only)
# ---------------------------------------------------------------------------------------------

SEED_PATH = [None]


@route("POST", "root:__stub/payments")
def stub_payments(req):
    DB.control["payments_paid"] = bool(req.body("paid", False))
    return {"paid": DB.control["payments_paid"]}


@route("GET", "root:__stub/payments")
def stub_payments_get(req):
    return {"paid": DB.control["payments_paid"]}


@route("GET", "root:__stub/outbox")
def stub_outbox(req):
    to = req.q("to")
    return [m for m in DB.outbox if not to or m["to"] == to]


@route("GET", "root:__stub/push_token")
def stub_push_token(req):
    """The push token the app registered (PUT v2:push_tokens/current) for the session of the request's token."""
    s = DB.first("sessions", token=req.token)
    return (s or {}).get("push_token")


@route("GET", "root:__stub/misses")
def stub_misses(req):
    return DB.misses


@route("POST", "root:__stub/social")
def stub_social(req):
    j = req.json
    row = DB.first("social_profiles", provider=j.get("provider"), token=j.get("token"))
    if row is None:
        row = DB.insert("social_profiles", {"provider": j.get("provider"), "token": j.get("token")})
    row.update({k: j.get(k) for k in ("email", "first_name", "last_name") if k in j})
    return row


@route("POST", "root:__stub/seed")
def stub_seed(req):
    return DB.apply_seed(req.json)


@route("POST", "root:__stub/reset")
def stub_reset(req):
    DB.reset()
    if req.body("seed", True) and SEED_PATH[0]:
        DB.load_seed(SEED_PATH[0])
    return UNIT


# ---------------------------------------------------------------------------------------------
# Start-up
# ---------------------------------------------------------------------------------------------

def load_handlers():
    # Each module registers its routes with @route when imported.
    import auth, account, rentals, contract, cars, rides, messages, web, places  # noqa: F401,E401


def make_server(host, port, cert=None, key=None, quiet=False):
    load_handlers()
    srv = ThreadingHTTPServer((host, port), Handler)
    srv.daemon_threads = True
    srv.quiet = quiet
    srv.is_tls = bool(cert)
    if cert:
        ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        ctx.load_cert_chain(cert, key)
        srv.socket = ctx.wrap_socket(srv.socket, server_side=True)
    return srv


def main(argv=None):
    ap = argparse.ArgumentParser(description="Backend stand-in (local runs and tests only)")
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--cert", help="PEM certificate (serve HTTPS)")
    ap.add_argument("--key", help="PEM private key")
    ap.add_argument("--seed", default=default_seed_path(), help="seed JSON (default: seed.json)")
    ap.add_argument("--no-seed", action="store_true", help="start with an empty store")
    ap.add_argument("--quiet", action="store_true")
    ap.add_argument("--google-host", help="loopback address for Google's Places API (gRPC; needs --cert)")
    args = ap.parse_args(argv)
    if args.host not in ("127.0.0.1", "localhost", "::1") or (args.google_host or "127.0.0.1")[:4] != "127.":
        ap.error("the stand-in only listens on the loopback address")
    if not args.no_seed and args.seed and os.path.exists(args.seed):
        SEED_PATH[0] = args.seed
        DB.load_seed(args.seed)
    srv = make_server(args.host, args.port, args.cert, args.key, args.quiet)
    if args.google_host and args.cert:
        import places
        places.serve_grpc(args.google_host, args.port, args.cert, args.key)
    sys.stderr.write("[stub] backend stand-in on %s://%s:%d\n" % (
        "https" if args.cert else "http", args.host, args.port))
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    # Run through the module named "server" so handler modules share this router and store.
    import server
    server.main()
