#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
# $1 is the build directory (target), $2 the paths under src/main/java left out of the build.
#  1. links src/main/java into target/src, less the paths in $2 (files or folders);
#  2. unpacks the AARs that copy-dependencies put in target/aar: their classes into target/classes,
#     their res folders (rewritten for Debian's aapt) into target/aar-x;
#  3. makes R for the app and every AAR package, and the resource package target/resources.ap_.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src"
mkdir -p "$target"
cp -rs "$base/src/main/java" "$target/src"
for path in ${2:-}; do
  rm -rf "${target:?}/src/$path"
done

mkdir -p "$target/classes" "$target/aar-x"
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out=$target/aar-x/$name
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$target/classes"
    for jar in "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
        -e 's#(<attr) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
      find "$out/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    packages+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
