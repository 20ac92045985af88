"""Writes each library's R class from its own R.txt, with the ids of the app's link (target/R.txt),
as Android's Gradle plugin does: one small R per library instead of the full symbol set in each."""
import os, re, sys
full, aar_dir, out = sys.argv[1:4]
ids = {}
for line in open(full):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
# core's classes read ColorStateListItem_android_lStar, which the API-29 link cannot make
if ('styleable', 'ColorStateListItem_lStar') in ids:
    ids.setdefault(('styleable', 'ColorStateListItem_android_lStar'), ids[('styleable', 'ColorStateListItem_lStar')])
done = set()
for lib in sorted(os.listdir(aar_dir)):
    rtxt = os.path.join(aar_dir, lib, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, lib, 'AndroidManifest.xml')).read()).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    classes = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        typ, name = parts[1], parts[2].strip()
        if (typ, name) in ids:
            kind, value = ids[(typ, name)]
            classes.setdefault(typ, []).append(f'    public static {"int[]" if kind == "int[]" else "int"} {name} = {value.replace("{", "new int[] {") if kind == "int[]" else value};')
    path = os.path.join(out, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, fields in sorted(classes.items()):
            f.write(f'  public static final class {typ} {{\n' + '\n'.join(f'  {x}' for x in fields) + '\n  }\n')
        f.write('}\n')
