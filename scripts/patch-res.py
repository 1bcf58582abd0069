#!/usr/bin/env python3
"""Rewrite AAR resources (in place) into what Debian's aapt (v1, Android 10) accepts.

usage: patch-res.py <framework.apk> <res-dir>...

Newer AGP/aapt2 resources use things aapt v1 rejects:
  <id name="x"/>                      -> <item type="id" name="x"/>
  <macro name="m">v</macro> + @macro/m -> definition removed, references replaced by v
  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
  "@id/x" in layouts and other non-values XML -> "@+id/x" (aapt v1 wants ids created before use)
  <attr format=".." name="android:x"/> in a declare-styleable -> format dropped (android attrs cannot be redefined)
  the same <attr> twice in one declare-styleable -> second one dropped
And the framework given with -I knows only its own API level (framework-res.apk from Debian = API 29), so:
  res dirs qualified -vNN with NN above the framework's level -> removed (Robolectric falls back to the lower ones)
  <attr name="android:x"/> in a declare-styleable, x unknown -> renamed to a local attr android_x, so that the
                                       R field (Styleable_android_x) that library code reads still exists
  android:x="..." XML attributes, <item name="android:x"> style items with x unknown -> removed
  remaining references to unknown @android:type/name -> reported (aapt will fail on them)
Libraries that are one library renamed (exoplayer-ui and media3-ui) both define the same enum/flag attrs, which aapt
v1 refuses across packages: such an attr block is kept in the library whose folder name sorts first, dropped elsewhere.
"""
import os, re, subprocess, sys

fw, dirs = sys.argv[1], sys.argv[2:]

dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", dump))
badging = subprocess.run(["aapt", "dump", "badging", fw], capture_output=True, text=True).stdout
m = re.search(r"sdkVersion:'(\d+)'", badging)
fw_sdk = int(m.group(1)) if m else 99
known_attrs = {k.split("/", 1)[1] for k in known if k.startswith("attr/")}

files = []
for d in dirs:
    if not os.path.isdir(d):
        continue
    for sub in sorted(os.listdir(d)):
        p = os.path.join(d, sub)
        v = re.search(r"-v(\d+)(?:-|$)", sub)
        if v and int(v.group(1)) > fw_sdk:
            subprocess.run(["rm", "-rf", p])
            continue
        for f in sorted(os.listdir(p)):
            if f.endswith(".xml"):
                files.append(os.path.join(p, f))

# pass 1: macros
macros = {}
macro_re = re.compile(r'[ \t]*<macro name="([^"]+)">(.*?)</macro>\s*\n?', re.S)
texts = {}
for f in files:
    try:
        t = open(f, encoding="utf-8").read()
    except UnicodeDecodeError:
        continue
    texts[f] = t
    if "/values" in f and "<macro" in t:
        for n, v in macro_re.findall(t):
            macros[n] = v.strip()


def subst_macros(t):
    for _ in range(5):
        n = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        if n == t:
            break
        t = n
    return t


ANY = "reference|string|integer|boolean|color|float|dimension|fraction"


def fix_styleable(block):
    body_seen = set()

    def one(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name in body_seen:
            return ""
        body_seen.add(name)
        if name.startswith("android:"):
            tag = re.sub(r'\s+format="[^"]*"', "", tag)
            if name[8:] not in known_attrs:
                tag = tag.replace(f'name="{name}"', f'name="android_{name[8:]}" format="{ANY}"')
        return tag
    # only self-closing attrs (<attr .../>); attrs with enum/flag children define new attrs and stay
    return re.sub(r"<attr\b[^>]*/>", one, block)


BLOCK_ATTR = re.compile(r'[ \t]*<attr\b[^>]*?name="([^"]+)"[^>/]*>.*?</attr>\s*\n?', re.S)


def block_attrs(values_xml):
    try:
        text = open(values_xml, encoding="utf-8").read()
    except (OSError, UnicodeDecodeError):
        return set()
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", "", text, flags=re.S)
    return set(BLOCK_ATTR.findall(text))


def drop_attrs_defined_before(f, t):
    lib = f.split(os.sep + "res" + os.sep)[0]
    aars = os.path.dirname(lib)
    earlier = set()
    for other in sorted(os.listdir(aars)):
        if os.path.join(aars, other) >= lib:
            break
        earlier |= block_attrs(os.path.join(aars, other, "res", "values", "values.xml"))
    if not earlier:
        return t
    parts = re.split(r"(<declare-styleable\b.*?</declare-styleable>)", t, flags=re.S)
    return "".join(p if p.startswith("<declare-styleable") else
                   BLOCK_ATTR.sub(lambda m: "" if m.group(1) in earlier else m.group(0), p) for p in parts)


unknown_refs = set()
for f, t in texts.items():
    o = t
    t = subst_macros(t)
    if "/values" in f:
        t = macro_re.sub("", t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r"<declare-styleable\b.*?</declare-styleable>", lambda m: fix_styleable(m.group(0)), t, flags=re.S)
        if f.endswith(os.path.join("values", "values.xml")):
            t = drop_attrs_defined_before(f, t)
        # style items setting unknown framework attrs
        t = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                   lambda m: m.group(0) if m.group(1) in known_attrs else "", t, flags=re.S)
    else:
        # aapt v1 wants ids created (@+id) before use; aapt2 does not: create them wherever used
        t = t.replace('"@id/', '"@+id/')
    # unknown android:xxx="..." attributes in XML elements (layouts, drawables, colors, anims...)
    t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
               lambda m: m.group(0) if m.group(1) in known_attrs else "", t)
    for typ, name in re.findall(r"[@?]\*?android:([a-z]+)/([A-Za-z0-9_.]+)", t):
        if f"{typ}/{name}" not in known:
            unknown_refs.add(f"{os.path.relpath(f)}: @android:{typ}/{name}")
    if t != o:
        open(f, "w", encoding="utf-8").write(t)

for r in sorted(unknown_refs):
    print("patch-res: unknown framework resource (aapt will fail):", r, file=sys.stderr)
print(f"patch-res: framework API {fw_sdk}, {len(known_attrs)} attrs; {len(files)} xml files, {len(macros)} macros inlined")
