#!/bin/sh
# Backend stand-in for local runs and tests: sets up and starts the stand-in server.
#
# Makes (in a temp dir, nothing is committed) a CA and a certificate for the app's backend host
# names, a PKCS12 truststore holding the CA, and a JVM hosts file pointing those names at
# 127.0.0.1; starts server.py on 127.0.0.1 over HTTPS in the background; prints the JVM flags a
# run needs (also written to $STATE/jvm-flags.txt).
#
#   stubs/backend/run.sh            set up (if needed) and start; prints the JVM flags
#   stubs/backend/run.sh flags      print the JVM flags only
#   stubs/backend/run.sh stop       stop the server started from this state dir
#
# Environment: STUB_STATE (state dir, default /tmp/backend-stub), STUB_PORT (default 443, the
# port the app's https URLs use), STUB_SEED (seed file, default seed.json; "none" = empty store).
set -eu

HERE=$(cd "$(dirname "$0")" && pwd)
STATE=${STUB_STATE:-/tmp/backend-stub}
PORT=${STUB_PORT:-443}
SEED=${STUB_SEED:-$HERE/seed.json}
PASS=changeit
HOSTS="carpooly.example staging.carpooly.example rideshare.example staging.rideshare.example carrental.example staging.carrental.example"
# Google's place services (places.py): the Geocoding web API on 127.0.0.1, the Places API's gRPC on its own address
GOOGLE_HOST=127.0.0.2

flags() {
    echo "-Djdk.net.hosts.file=$STATE/hosts -Djavax.net.ssl.trustStore=$STATE/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PASS -Djavax.net.ssl.trustStoreType=PKCS12"
}

stop() {
    if [ -f "$STATE/server.pid" ]; then
        kill "$(cat "$STATE/server.pid")" 2>/dev/null || true
        rm -f "$STATE/server.pid"
    fi
}

setup() {
    mkdir -p "$STATE"
    [ -f "$STATE/truststore.p12" ] && [ -f "$STATE/server.pem" ] && return 0
    san="DNS:localhost,IP:127.0.0.1"
    for h in $HOSTS maps.googleapis.com places.googleapis.com; do san="$san,DNS:$h"; done
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=Backend stand-in test CA" \
        -keyout "$STATE/ca.key" -out "$STATE/ca.pem" \
        -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign" 2>/dev/null
    openssl req -newkey rsa:2048 -nodes -subj "/CN=carpooly.example" \
        -keyout "$STATE/server.key" -out "$STATE/server.csr" 2>/dev/null
    printf "subjectAltName=%s\nextendedKeyUsage=serverAuth\nbasicConstraints=CA:FALSE\n" "$san" > "$STATE/server.ext"
    openssl x509 -req -in "$STATE/server.csr" -CA "$STATE/ca.pem" -CAkey "$STATE/ca.key" -CAcreateserial \
        -days 3650 -extfile "$STATE/server.ext" -out "$STATE/server.pem" 2>/dev/null
    rm -f "$STATE/truststore.p12"
    keytool -importcert -noprompt -alias backend-stand-in-ca -file "$STATE/ca.pem" \
        -keystore "$STATE/truststore.p12" -storetype PKCS12 -storepass "$PASS" >/dev/null 2>&1
    {
        echo "127.0.0.1 localhost"
        for h in $HOSTS maps.googleapis.com; do echo "127.0.0.1 $h"; done
        echo "$GOOGLE_HOST places.googleapis.com"
    } > "$STATE/hosts"
}

start() {
    setup
    stop
    seedarg="--seed $SEED"
    [ "$SEED" = none ] && seedarg="--no-seed"
    # shellcheck disable=SC2086
    nohup python3 "$HERE/server.py" --host 127.0.0.1 --port "$PORT" --cert "$STATE/server.pem" \
        --key "$STATE/server.key" --google-host "$GOOGLE_HOST" $seedarg --quiet > "$STATE/server.log" 2>&1 &
    echo $! > "$STATE/server.pid"
    i=0
    until curl -s --cacert "$STATE/ca.pem" --resolve "carpooly.example:$PORT:127.0.0.1" \
            "https://carpooly.example:$PORT/api/android/v89/status" >/dev/null 2>&1; do
        i=$((i + 1))
        if [ $i -gt 50 ]; then echo "stand-in did not start, see $STATE/server.log" >&2; exit 1; fi
        sleep 0.2
    done
    flags > "$STATE/jvm-flags.txt"
    echo "backend stand-in: https://carpooly.example:$PORT -> 127.0.0.1 (pid $(cat "$STATE/server.pid"), log $STATE/server.log)" >&2
    flags
}

case "${1:-start}" in
    start) start ;;
    stop) stop ;;
    flags) setup; flags ;;
    *) echo "usage: $0 [start|stop|flags]" >&2; exit 2 ;;
esac
