#!/usr/bin/env python3
"""Writes each library's R.java with only the symbols of its own R.txt, valued from the app's merged R.txt.
Usage: library-r.py <merged R.txt> <output source root> <exploded AAR dir>..."""
import collections, os, re, sys

def symbols(path):
    """(type, name) -> (java type, value) from an R.txt."""
    out = {}
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)$", line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out

merged = symbols(sys.argv[1])
out_root = sys.argv[2]
by_package = collections.defaultdict(set)
for aar in sys.argv[3:]:
    rtxt, manifest = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    by_package[package].update(symbols(rtxt))

for package, keys in by_package.items():
    types = collections.defaultdict(list)
    for key in sorted(keys):
        if key in merged:
            types[key[0]].append((key[1],) + merged[key])
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(types):
        lines.append(f"  public static final class {rtype} {{")
        for name, jtype, value in types[rtype]:
            lines.append(f"    public static final {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out_root, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")
print(f"library-r.py: R.java for {len(by_package)} library packages")
