#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. explode every AAR that maven-dependency-plugin copied to target/aars/{main,test}/ into target/aar/<name>/
#  2. put their classes on the class path: unzip classes.jar and libs/*.jar into target/classes
#     (test-only AARs into target/test-classes)
#     then scripts/patch-res.py rewrites the AAR res/ into what aapt v1 accepts
#  3. aapt (Debian, v1): app res + every AAR's res -> R.java for the app package and for every library
#     package that has symbols (--extra-packages), and target/resources.ap_ (resources.arsc + res + manifest);
#     javac compiles the R.java files straight into target/classes
#     The manifest given to aapt and Robolectric is src/main/AndroidManifest.xml plus the <activity> entries
#     of test-only AARs and of src/test/AndroidManifest.xml (if any): target/test-manifest/AndroidManifest.xml
#  4. target/test-classes/com/android/tools/test_config.properties: tells Robolectric where the manifest
#     and the resources apk are
# usage: android-prepare.sh <basedir> <builddir> <app.package>
set -euo pipefail
BASEDIR=$1; T=$2; APP_PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
OUT_R=$T/generated-sources/r
APK=$T/resources.ap_
EXPLODED=$T/aar

# Hilt processes an application root only once per class path: the marker classes the last compile left in
# target/classes would make kapt skip the root (and its Dagger component) this time, so they go first
# and Dagger generates no factory for a class whose factory the last compile left there (javac then drops the stale
# one): the app's own classes go too, all but R
rm -rf "$T"/classes/dagger/hilt/internal/*/codegen "$T"/classes/hilt_aggregated_deps/_dk_*
[ -d "$T/classes/dk/talromex" ] && find "$T/classes/dk/talromex" -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -delete

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <destdir> [patterns...]   (a pattern "-x" starts the exclusions, as with unzip)
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null && [ -z "${NO_UNZIP:-}" ]; then
    unzip -qo "$zip" "$@" -d "$dest" 2>/dev/null || [ $? -eq 11 ]   # 11 = no file matched a pattern
  else
    python3 - "$zip" "$dest" "$@" <<'PY'
import fnmatch, sys, zipfile
zf, dest, pats = sys.argv[1], sys.argv[2], sys.argv[3:]
inc = pats[:pats.index("-x")] if "-x" in pats else pats
exc = pats[pats.index("-x") + 1:] if "-x" in pats else []
with zipfile.ZipFile(zf) as z:
    names = [n for n in z.namelist() if (not inc or any(fnmatch.fnmatch(n, p) for p in inc))
             and not any(fnmatch.fnmatch(n, p) for p in exc)]
    z.extractall(dest, names)
PY
  fi
}

# ---- 1 + 2
# drop what an earlier build exploded from AARs that are no longer dependencies
for d in "$EXPLODED"/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  [ -e "$T/aars/main/$name.aar" ] || [ -e "$T/aars/test/$name.aar" ] || rm -rf "$d"
done
NEW_RES=()
for scope in main test; do
  classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
  mkdir -p "$classes"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$EXPLODED/$name
    # re-extract when the AAR is newer, or it was patched for another framework (see patch-res.py)
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ] || [ "$(cat "$d/.done")" != "$FRAMEWORK" ]; then
      rm -rf "$d"
      extract "$aar" "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt'
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && extract "$j" "$classes" -x 'META-INF/MANIFEST.MF'
      done
      [ -d "$d/res" ] && NEW_RES+=("$d/res")
      echo "$FRAMEWORK" > "$d/.done"
    fi
  done
done

# aapt v1 cannot read some newer resource syntax, nor attrs newer than its framework: rewrite them
[ ${#NEW_RES[@]} -gt 0 ] && python3 "$BASEDIR/scripts/patch-res.py" "$FRAMEWORK" "${NEW_RES[@]}"

# ---- 3a  manifest for aapt and Robolectric
# Robolectric only starts activities declared in the manifest it reads: give it the app manifest plus the
# <activity> entries of test-only AARs (ui-test-manifest declares androidx.activity.ComponentActivity for
# createAndroidComposeRule) and of src/test/AndroidManifest.xml, if present, and that file's <meta-data> (not a full
# manifest merger)
TEST_MANIFEST=$T/test-manifest/AndroidManifest.xml   # aapt wants this file name
mkdir -p "$T/test-manifest"
python3 - "$MANIFEST" "$TEST_MANIFEST" "$BASEDIR/src/test/AndroidManifest.xml" "$EXPLODED" "$T/aars/test" <<'PY'
import os, re, sys
main, out, test_manifest, exploded, test_aars = sys.argv[1:]
text = open(main, encoding="utf-8").read()
sources = [test_manifest] if os.path.exists(test_manifest) else []
if os.path.isdir(test_aars):
    for f in sorted(os.listdir(test_aars)):
        m = os.path.join(exploded, f[:-4], "AndroidManifest.xml")
        if f.endswith(".aar") and os.path.exists(m):
            sources.append(m)
have = set(re.findall(r'<activity[^>]*android:name="([^"]+)"', text))
extra = []
for s in sources:
    for block in re.findall(r"<activity\b[^>]*?(?:/>|>.*?</activity>)", open(s, encoding="utf-8").read(), re.S):
        name = re.search(r'android:name="([^"]+)"', block).group(1)
        if name not in have:
            have.add(name)
            extra.append("        " + block)
# and the application's <meta-data> of src/test/AndroidManifest.xml (settings for the test host)
if os.path.exists(test_manifest):
    own = re.sub(r"<(activity|service|receiver|provider)\b.*?</\1>", "", open(test_manifest, encoding="utf-8").read(), flags=re.S)
    extra += ["        " + block for block in re.findall(r"<meta-data\b[^>]*/>", own)]
if extra:
    text = text.replace("</application>", "\n".join(extra) + "\n    </application>", 1)
if not os.path.exists(out) or open(out, encoding="utf-8").read() != text:  # keep mtime for the up-to-date check
    open(out, "w", encoding="utf-8").write(text)
PY
# ---- 3
RES_ARGS=(-S "$BASEDIR/src/main/res")
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
# the app's code also reads its R under the design system's package and the old application package, the first
# Java version (dk/talromex/talromex) under its own, and DrawableRoute (com/directions/route) under its library's
PKGS=(dk.talromex.components com.amovens.pruebandroid dk.talromex.talromex com.directions.api)
for d in $(ls -d "$EXPLODED"/*/ 2>/dev/null | sort); do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# up to date? (no res file, manifest or AAR newer than the apk)
if [ -f "$APK" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$TEST_MANIFEST" "$EXPLODED" -newer "$APK" -print -quit 2>/dev/null)" ] \
   && [ -d "$T/classes/${APP_PKG//.//}" ]; then
  echo "aapt: resources up to date"
else
rm -rf "$OUT_R"; mkdir -p "$OUT_R"
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -c .) library packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$TEST_MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$OUT_R" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$APK"
# compile the R classes here (javac: ~3 s for 30+ big R.java) so Kotlin does not have to parse them as sources
javac -J-Xmx4g --release 17 -nowarn -encoding UTF-8 -d "$T/classes" $(find "$OUT_R" -name R.java)
fi

# ---- 4
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$TEST_MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
