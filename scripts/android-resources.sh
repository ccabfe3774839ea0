#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path, makes the
# R classes of the app and of every library with aapt2, and writes the resource apk and the
# test_config.properties that Robolectric's binary resource mode reads.
# Usage: android-resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
flat=$target/aapt2
mkdir -p "$aars" "$flat" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

packages=()
overlays=()
while IFS= read -r artifact; do
  case "$artifact" in *.aar) ;; *) continue ;; esac
  name=$(basename "$artifact" .aar)
  dir=$aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$artifact" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    # Test-only AARs (androidx.test) go to the test class path.
    out=$target/classes
    grep -qxF "$artifact" <(tr ':' '\n' < "$target/artifacts-main.txt") || out=$target/test-classes
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$out" || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$flat/$name.zip" ]; then
    overlays+=(-R "$flat/$name.zip")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(tr ':' '\n' < "$target/artifacts.txt")

# Stand-ins in stubs/ that carry resources of their own (a res/ folder and a manifest naming the
# library's package) are linked like the libraries they replace.
for dir in "$base"/stubs/*/; do
  [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
  name=stub-$(basename "$dir")
  aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
  overlays+=(-R "$flat/$name.zip")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

# Libraries first, the app's own resources last so that they win.
rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
overlays+=(-R "$flat/app.zip")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.telriria' | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt2 link -o "$target/resources.apk" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$target/generated-sources/r" --custom-package com.telriria \
  --extra-packages "$extra" --auto-add-overlay --no-version-vectors \
  "${overlays[@]}"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.telriria
PROPS
