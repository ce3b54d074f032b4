#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, builds the resource
# package that Robolectric loads (aapt2, ids kept from the committed R.java) and hands the compilers
# src/main/java less the files listed in scripts/excluded.txt.
set -euo pipefail
base=$1
target=$2
excluded=$3
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt
mkdir -p "$work/aar-res" "$target/classes" "$target/test-classes"

# 1. AAR classes (classes.jar and libs/*.jar) into the class folders, with their kotlin_module files.
unpack_aars() { # folder of AARs, class folder
  local aar name dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
      done
      rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    fi
  done
}
unpack_aars "$target/aar-files" "$target/classes"
unpack_aars "$target/aar-test-files" "$target/test-classes"

# 2. Resources of the runtime AARs, compiled one zip each, with their manifest packages.
packages=()
res_zips=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip=$work/aar-res/$name.zip
    [ -e "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    res_zips+=(-R "$zip")
  fi
done

# 3. Stable ids from the committed R classes, so every resource keeps the id the code names.
python3 - "$base" "$work/stable-ids.txt" <<'PY'
import re, sys
base, out = sys.argv[1], sys.argv[2]
lines = []
for path in ('src/main/java/com/minenix/android/R.java',
             'src/main/java/com/google/android/play/core/client/R.java'):
    kind = None
    for line in open(f'{base}/{path}'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            name, value = m.group(1), int(m.group(2), 0)
            if kind == 'style':
                name = name.replace('_', '.')
            lines.append(f'com.minenix.android:{kind}/{name} = 0x{value:08x}')
open(out, 'w').write('\n'.join(lines) + '\n')
PY

# 4. The app's resources, linked into the package Robolectric reads; library R classes as sources.
rm -rf "$work/app.zip" "$target/generated-sources/aapt"
mkdir -p "$target/generated-sources/aapt"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
assets=(-A "$base/src/main/assets")
for dir in "$work"/aar/*/assets; do [ -d "$dir" ] && assets+=(-A "$dir"); done
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/app-res.apk" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$work/stable-ids.txt" --java "$target/generated-sources/aapt" \
  --extra-packages "$extra" "${assets[@]}" "${res_zips[@]}" "$work/app.zip"
rm -f "$target/generated-sources/aapt/com/minenix/android/R.java" \
      "$target/generated-sources/aapt/com/google/android/play/core/client/R.java"

# 5. The sources the compilers see: src/main/java less the excluded list.
rm -rf "$target/app-sources"
cp -r "$base/src/main/java" "$target/app-sources"
{ grep -v '^\s*#' "$excluded" || true; } | sed '/^\s*$/d; s#^src/main/java/##' \
  | while read -r file; do rm -f "$target/app-sources/$file"; done
