#!/usr/bin/env bash
# Android libraries (AARs) and resources for the Maven build; exec-maven-plugin runs it
# in generate-sources, after maven-dependency-plugin copied every AAR to target/aar/.
#   1. unzips each AAR to target/aar-unpacked/<groupId>.<artifactId>-<version>/
#   2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, which is on
#      the compile class path (kotlinc, javac) and the test class path (surefire)
#   3. aapt2 (Debian package aapt): compiles the app's res and each AAR's res, links them
#      against Debian's framework-res.apk into target/resources.ap_ (what Robolectric loads),
#      and writes R.java for the app package and every library package with the same ids
# usage: android-res.sh <project basedir> <project build directory>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
for tool in aapt2 unzip; do
  command -v "$tool" >/dev/null || {
    echo "android-res.sh: $tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || {
  echo "android-res.sh: $framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpacked=$out/aar-unpacked
flat=$out/aapt2
gen=$out/generated-sources/r
classes=$out/classes
shopt -s nullglob

# up to date? (then javac finds R.java unchanged and compiles nothing again)
stamp=$out/android-res.stamp
inputs=$( { aapt2 version 2>&1; ls -l --time-style=+%s "$out"/aar/*.aar
            find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "${BASH_SOURCE[0]}" "$base/build/Jetify.java" \
                 -type f -printf '%p %s %T@\n' | sort || true; } 2>&1 | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$out/resources.ap_" ] \
   && [ -d "$gen" ] && [ -f "$classes/.aar-classes" ]; then
  echo "android-res.sh: resources and AAR classes up to date"; exit 0
fi
rm -rf "$unpacked" "$flat" "$gen" "$stamp" "$out/aar-jetified"
mkdir -p "$unpacked" "$flat" "$gen" "$classes"

# AARs that still name android.support classes are rewritten to AndroidX first (Jetifier)
jetify=()
for aar in "$out"/aar/*.aar; do
  case $(basename "$aar") in androidx.*|com.google.android.material.*) continue;; esac
  mkdir -p "$out/aar-jetified"
  unzip -p "$aar" classes.jar > "$out/aar-jetified/classes.jar" 2>/dev/null || true
  unzip -p "$out/aar-jetified/classes.jar" > "$out/aar-jetified/classes" 2>/dev/null || true
  if grep -aq 'android/support/' "$out/aar-jetified/classes"; then
    jetify+=("$aar" "$out/aar-jetified/$(basename "$aar")")
  fi
done
rm -f "$out/aar-jetified/classes.jar" "$out/aar-jetified/classes"
[ ${#jetify[@]} -gt 0 ] && java -cp "$out/jetifier/*" "$base/build/Jetify.java" "${jetify[@]}"

# the app's own modules whose code reads the R of its own package
packages=(com.solroto.widget)
overlays=()   # -R: overlay semantics, the last one given wins: libraries first, the app last
assets=()     # -A: assets go into the resource apk too (Robolectric reads them from there)
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  [ -f "$out/aar-jetified/$name.aar" ] && aar=$out/aar-jetified/$name.aar
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    unzip -q -o "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    overlays+=(-R "$flat/$name.zip")
  fi
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
overlays+=(-R "$flat/app.zip")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -s -d:)
aapt2 link -o "$out/resources.ap_" \
  --manifest "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  --auto-add-overlay \
  --java "$gen" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$out/R.txt" \
  "${assets[@]}" \
  "${overlays[@]}"
touch "$classes/.aar-classes"
echo "$inputs" > "$stamp"
echo "android-res.sh: $(ls "$out"/aar/*.aar | wc -l) AARs, resource apk $out/resources.ap_, R.java for $(tr : '\n' <<<"$extra" | wc -l) library packages + the app"
