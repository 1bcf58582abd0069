#!/usr/bin/env python3
"""Flatten an Android (AAR + JAR) dependency graph the way Gradle would and write it into pom.xml.

Why: Maven's resolution of Gradle-published androidx POMs fails or goes wrong in three ways:
  * hard ranges ([1.7.0]) from different paths conflict  -> "Could not resolve version conflict"
  * nearest-wins picks old transitive versions (Gradle takes the highest)
  * some POMs (e.g. material) name AAR deps without <type>aar</type> -> Maven looks for a .jar (404)
  * Gradle 'implementation' deps are published as <scope>runtime</scope> -> missing from the compile class path
So this script walks the POMs itself (fetched with Maven into the local repository), picks the highest
requested version of every group:artifact (a 'force' line wins), and writes every artifact of the closure
as a direct dependency, with the right type (aar/jar), scope (compile / test) and <exclusions>*:*</exclusions>,
between the markers  <!-- BEGIN LOCKED DEPENDENCIES -->  and  <!-- END LOCKED DEPENDENCIES -->  in pom.xml.

Input file (default scripts/deps.txt), one per line:
  main  group:artifact:version       a dependency of the app
  test  group:artifact:version       a test-only dependency
  bom   group:artifact:version       a BOM: its versions count as requests (Gradle 'platform') for artifacts in the graph
  forcebom group:artifact:version    a BOM whose versions are forced
  force group:artifact:version       always this version (also adds nothing by itself)
  skip  group:artifact               never include (e.g. an artifact that is provided some other way)
  main  group:artifact:version:type  (aar/jar) an artifact the registry serves without a POM: taken as it is, with
                                     no dependencies of its own
usage: lock-deps.py [deps.txt] [pom.xml]
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


# ---------------------------------------------------------------- versions
def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2, "rc": -1, "cr": -1,
                    "snapshot": -0.5, "": 0, "ga": 0, "final": 0, "release": 0}.get(re.sub(r"\d+$", "", q), 1)
            num = re.search(r"(\d+)$", q)
            out.append((rank, int(num.group(1)) if num else 0, q))
    while out and out[-1] == (2, 0, ""):
        out.pop()
    return out


def vmax(a, b):
    if a is None: return b
    if b is None: return a
    return a if vkey(a) >= vkey(b) else b


def from_range(v):
    v = v.strip()
    if not v or v[0] not in "[(":
        return v
    inner = v[1:-1]
    lo = inner.split(",")[0].strip()
    if lo:
        return lo
    return inner.split(",")[-1].strip()


# ---------------------------------------------------------------- fetching POMs with Maven
def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


MISSING = set()


def fetch(gavs):
    """Resolve the POMs of gavs (type pom) in one Maven run; remember the ones that cannot be found."""
    todo = sorted({x for x in gavs if not os.path.exists(pom_path(*x)) and x not in MISSING})
    while todo:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
            f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
            for g, a, v in todo)
        pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
               "<groupId>lock</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>"
               f"<dependencies>{deps}</dependencies></project>")
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, "pom.xml"), "w") as f:
                f.write(pom)
            r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                               capture_output=True, text=True)
        out = r.stdout + r.stderr
        bad = set()
        for m in re.finditer(r"([\w.\-]+):([\w.\-]+):pom:([\w.\-]+)", out):
            gav = (m.group(1), m.group(2), m.group(3))
            if gav in todo and not os.path.exists(pom_path(*gav)):
                bad.add(gav)
        if r.returncode != 0 and not bad:
            sys.exit("maven failed:\n" + out[-3000:])
        MISSING.update(bad)
        todo = [x for x in todo if not os.path.exists(pom_path(*x)) and x not in MISSING]


# ---------------------------------------------------------------- POM model (parents, properties, depMgmt, imports)
_models = {}


def txt(el, tag, default=None):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else default


def model(g, a, v):
    key = (g, a, v)
    if key in _models:
        return _models[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        _models[key] = None
        return None
    root = ET.parse(p).getroot()
    props = {}
    mgmt = {}
    mscope = {}  # scopes that <dependencyManagement> gives (a dependency without its own scope takes it)
    par = root.find(NS + "parent")
    if par is not None:
        pm = model(txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version"))
        if pm:
            props.update(pm["props"])
            mgmt.update(pm["mgmt"])
            mscope.update(pm["mscope"])
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    props.update({"project.version": v, "pom.version": v, "version": v, "project.groupId": g,
                  "project.artifactId": a})
    if par is not None:
        props["project.parent.version"] = txt(par, "version")

    def sub(s):
        for _ in range(10):
            n = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s

    own_mgmt = {}
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(txt(d, "groupId", "")), sub(txt(d, "artifactId", "")), sub(txt(d, "version", ""))
            if txt(d, "scope") == "import":
                bm = model(dg, da, from_range(dv))
                if bm:
                    for k, val in bm["mgmt"].items():
                        mgmt.setdefault(k, val)
            else:
                mgmt[(dg, da)] = dv
                own_mgmt[(dg, da)] = from_range(dv)
                if txt(d, "scope"):
                    mscope[(dg, da)] = txt(d, "scope")
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = sub(txt(d, "groupId", "")), sub(txt(d, "artifactId", ""))
            scope = txt(d, "scope") or mscope.get((dg, da), "compile")
            if scope not in ("compile", "runtime") or txt(d, "optional", "false") == "true":
                continue
            dv = sub(txt(d, "version", "") or mgmt.get((dg, da), ""))
            excl = set()
            for e in d.findall(NS + "exclusions/" + NS + "exclusion"):
                excl.add((sub(txt(e, "groupId", "*")), sub(txt(e, "artifactId", "*"))))
            if not dv:
                print(f"warning: no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                continue
            deps.append((dg, da, from_range(dv), txt(d, "classifier"), frozenset(excl)))
    m = {"props": props, "mgmt": mgmt, "mscope": mscope, "deps": deps, "constraints": own_mgmt, "packaging": sub(txt(root, "packaging", "jar"))}
    _models[key] = m
    return m


def excluded(ga, excl):
    return any((eg in ("*", ga[0])) and (ea in ("*", ga[1])) for eg, ea in excl)


# ---------------------------------------------------------------- resolution (highest version wins)
def resolve(roots, boms, force, skip):
    """roots: list of (g,a,v). Returns {ga: version}, edges info."""
    bomv = {}
    for g, a, v in boms:
        bm = model(g, a, v)
        for k, val in bm["mgmt"].items():
            bomv[k] = from_range(val)
    selected = {}
    for _round in range(50):
        requested = {}
        constraints = {}
        # prefetch POMs level by level to keep the number of Maven runs small
        frontier = [(g, a, selected.get((g, a), v), frozenset()) for g, a, v in roots]
        seen = set()
        while frontier:
            fetch([(g, a, v) for g, a, v, _ in frontier])
            nxt = []
            for g, a, v, excl in frontier:
                ga = (g, a)
                if ga in skip:
                    continue
                requested[ga] = vmax(requested.get(ga), v)
                use = force.get(ga) or selected.get(ga) or v
                if (ga, use, excl) in seen:
                    continue
                seen.add((ga, use, excl))
                m = model(g, a, use)
                if m is None:
                    continue
                for cga, cv in m["constraints"].items():  # Gradle constraints, published as <dependencyManagement>
                    if cv and not cv.startswith("$"):
                        constraints[cga] = vmax(constraints.get(cga), cv)
                for dg, da, dv, cls, dex in m["deps"]:
                    if excluded((dg, da), excl):
                        continue
                    nxt.append((dg, da, dv, excl | dex))
            frontier = nxt
        # a KMP platform artifact (x-android, x-jvm) follows the constraint on its root x
        for ga in list(requested):
            for suf in ("-android", "-jvm"):
                if ga[1].endswith(suf) and (ga[0], ga[1][: -len(suf)]) in constraints:
                    constraints[ga] = vmax(constraints.get(ga), constraints[(ga[0], ga[1][: -len(suf)])])
        new = {}
        for ga, v in requested.items():
            if ga in force:
                new[ga] = force[ga]
            else:
                new[ga] = vmax(vmax(v, bomv.get(ga)), constraints.get(ga))
        if new == selected:
            return selected, requested
        selected = new
    sys.exit("no fixpoint after 50 rounds")


def main():
    deps_file = sys.argv[1] if len(sys.argv) > 1 else "scripts/deps.txt"
    pom_file = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    main_roots, test_roots, boms, force, skip = [], [], [], {}, set()
    pomless = {}
    for line in open(deps_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        parts = coord.split(":")
        if kind == "skip":
            skip.add((parts[0], parts[1]))
            continue

        g, a = parts[0], parts[1]
        v = parts[2] if len(parts) > 2 else None  # main/test without a version: take it from a bom line above
        if kind == "force":
            force[(g, a)] = v
        elif kind in ("bom", "forcebom"):
            boms.append((g, a, v))
            if kind == "forcebom":  # every version this BOM manages is forced (a library may not raise it)
                for k, val in model(g, a, v)["mgmt"].items():
                    force.setdefault(k, from_range(val))
        else:
            if v is None:
                for bg, ba, bv in boms:
                    v = v or from_range(model(bg, ba, bv)["mgmt"].get((g, a), "")) or None
                if v is None:
                    sys.exit(f"no version for {coord} and no bom line names it")
            (main_roots if kind == "main" else test_roots).append((g, a, v))
            if len(parts) > 3:
                pomless[(g, a)] = parts[3]
    sel_main, _ = resolve(main_roots, boms, force, skip)
    # test closure is resolved together with main so that shared artifacts get one version
    sel_all, _ = resolve(main_roots + test_roots, boms, force, skip)
    for ga in sel_main:  # an artifact that only the main graph reaches stays in
        sel_all.setdefault(ga, sel_main[ga])
    changed = {ga: (sel_main[ga], sel_all[ga]) for ga in sel_main if sel_main[ga] != sel_all[ga]}
    for ga, (m, t) in changed.items():
        print(f"note: test dependencies raise {ga[0]}:{ga[1]} from {m} to {t}; using {t} everywhere", file=sys.stderr)
    lines = []
    missing = []
    for ga in sorted(sel_all):
        v = sel_all[ga]
        m = model(ga[0], ga[1], v)
        if m is None and ga in pomless:
            m = {"packaging": pomless[ga]}
        if m is None:
            missing.append(f"{ga[0]}:{ga[1]}:{v}")
            continue
        pk = m["packaging"]
        if pk == "pom":
            continue  # pure POM (BOM / relocation parent): nothing to put on the class path
        typ = "aar" if pk == "aar" else "jar"
        scope = "compile" if ga in sel_main else "test"
        lines.append(
            f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId><version>{v}</version>"
            + (f"<type>{typ}</type>" if typ != "jar" else "")
            + (f"<scope>{scope}</scope>" if scope != "compile" else "")
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    if missing:
        print("NOT FOUND on the registry (pin another version with 'force'):\n  " + "\n  ".join(missing), file=sys.stderr)
        sys.exit(2)
    block = "\n".join(lines)
    pom = open(pom_file).read()
    b, e = "<!-- BEGIN LOCKED DEPENDENCIES -->", "<!-- END LOCKED DEPENDENCIES -->"
    if b not in pom:
        print(block)
        return
    pom = pom[: pom.index(b) + len(b)] + "\n" + block + "\n    " + pom[pom.index(e):]
    open(pom_file, "w").write(pom)
    print(f"wrote {len(lines)} dependencies into {pom_file} "
          f"({sum(1 for l in lines if '<type>aar' in l)} aar, {sum(1 for l in lines if '<scope>test' in l)} test)",
          file=sys.stderr)


if __name__ == "__main__":
    main()
