#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the resources with aapt2 and
# prepares the source tree that the compilers see, target/src: src/main/java and stubs/ minus
# build-excludes.txt, and the libraries' R classes.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/flat $T/classes $T/src

# 1. unpack each AAR once; its classes go straight into target/classes
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$j" ] || unzip -q -o "$j" -d $T/classes
  done
  rm -f $T/classes/module-info.class
  if [ -d "$d/res" ]; then
    # the API-29 framework lacks what v30+ folders and lStar use
    find "$d/res" -maxdepth 1 -type d \( -name '*-v3?' -o -name '*-v3?-*' \) -exec rm -rf {} +
    { grep -rl 'lStar' "$d/res" || true; } | xargs -r sed -i -e 's#<attr name="android:lStar"/>##g' -e 's#android:lStar="[^"]*"##g'
    if [ -n "$(ls -A "$d/res")" ]; then aapt2 compile --dir "$d/res" -o $T/flat/$n.zip; fi
  fi
  touch "$d/.done"
done

# 2. the app's own resources, linked with the ids of the checked-in R.java
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
python3 - <<'PY'
import re
out=[]; cls=None
for line in open('src/main/java/io/dalnorio/rightcar/R.java'):
    m=re.match(r'\s*public static final class (\w+)',line)
    if m: cls=m.group(1); continue
    m=re.match(r'\s*public static int (\w+) = (-?\d+);',line)
    if m and cls!='styleable':
        name=m.group(1)
        if cls=='style' or (cls=='string' and name.startswith('com_google_firebase_crashlytics')):
            name=name.replace('_','.') if cls=='style' else 'com.google.firebase.crashlytics.mapping_file_id'
        out.append(f"io.dalnorio.rightcar:{cls}/{name} = 0x{int(m.group(2)) & 0xffffffff:08x}")
open('target/stable-ids.txt','w').write('\n'.join(out)+'\n')
PY
libzips=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -f $T/flat/$n.zip ] && libzips+=(-R $T/flat/$n.zip)
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
for d in $T/aar/*/; do [ -d "$d/assets" ] && assets+=(-A "$d/assets"); done
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libzips[@]}" -R $T/flat/app.zip \
  "${assets[@]}" --stable-ids $T/stable-ids.txt --non-final-ids --output-text-symbols $T/R.txt -o $T/resources.ap_
# 3. the sources the compilers see
rm -rf $T/src; mkdir -p $T/src
tar -C src/main/java -cf - --exclude-from=build-excludes.txt . | tar -C $T/src -xf -
[ -d stubs ] && tar -C stubs -cf - --exclude-from=build-excludes.txt . | tar -C $T/src -xf -
# the checked-in R.java is the app's R; each library gets its own R from its R.txt
python3 scripts/library_r.py $T/R.txt $T/aar $T/src
