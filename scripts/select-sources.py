#!/usr/bin/env python3
"""Lays out the sources the build compiles: every path named in scripts/sources.txt (or the list given) (relative to src/main/java;
a folder stands for all .kt and .java files below it; a line '-path' leaves a file or folder out again), and the
stand-ins under stubs/android, are linked into target/selected-src, which Kotlin and javac compile.
usage: select-sources.py <basedir> <builddir> [list]"""
import os, re, shutil, sys

# Dagger and Hilt output that the first commit carries, and ButterKnife's (X$$ViewInjector: kapt finds its processor
# in the butterknife jar): kapt generates each of these classes again, so the copies in the tree are never compiled
# (README, "Dependency injection")
GENERATED = re.compile(r"(_Factory|_MembersInjector|_GeneratedInjector|_HiltComponents|Module_[A-Za-z0-9]+Factory)\.java$"
                       r"|(^|/)Hilt_[^/]*\.java$|_HiltModules|LazyMapKey|(^|/)Dagger[A-Za-z]*Component\.java$"
                       r"|\$\$ViewInjector\.java$")

base, build = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src", "main", "java")
out = os.path.join(build, "selected-src")
take, leave = set(), set()


def files(rel):
    p = os.path.join(src, rel)
    if os.path.isfile(p):
        return {rel}
    if not os.path.isdir(p):
        sys.exit(f"sources.txt names {rel}, which is not under src/main/java")
    return {os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(p) for f in fs
            if f.endswith((".kt", ".java"))}


listed = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, "scripts", "sources.txt")
for line in open(listed, encoding="utf-8"):
    line = line.split("#")[0].strip()
    if line:
        (leave if line.startswith("-") else take).update(files(line.lstrip("-").strip().strip("/")))
chosen = {rel for rel in take - leave if not GENERATED.search(rel)}
# stand-ins for outside libraries that no registry serves (see stubs/README.md) are always compiled
stubs = os.path.join(base, "stubs", "android")
links = {rel: os.path.join(src, rel) for rel in chosen}
for d, _, fs in os.walk(stubs):
    for f in fs:
        if f.endswith((".kt", ".java")):
            links[os.path.relpath(os.path.join(d, f), stubs)] = os.path.join(d, f)
shutil.rmtree(out, ignore_errors=True)
for rel, path in links.items():
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(path, dst)
print(f"select-sources: {len(links)} source files")
