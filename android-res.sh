#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs copied to target/aar and puts their classes
# into target/classes, compiles src/main/res and src/main/assets with Debian's aapt into
# target/app.ap_, compiles the libraries' R classes and writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")"
B=$PWD/target; X=$B/aar-x; G=$B/generated-sources/aapt
rm -rf "$X" "$G"; mkdir -p "$X" "$G" "$B/classes" "$B/test-classes/com/android/tools"
S=""; P=""
for f in "$B"/aar/*.aar; do
  d=$X/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# aapt v1 does not know <id name="x"/> in values
find "$X" -path '*/res/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$B/app.ap_" --extra-packages "${P#:}"
# The app's own R is the committed R.java; the libraries' R classes are compiled here.
rm "$G/ua/ixredex/kazka/R.java"
javac -nowarn -d "$B/classes" $(find "$G" -name R.java)
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$B/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ua.ixredex.kazka
P
