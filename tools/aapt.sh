#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the aars that Maven copied to target/aars,
# puts their classes in target/classes, and has aapt write R.java for every package the code names
# and the resource apk that Robolectric reads.
# Usage: tools/aapt.sh <target dir> <framework-res.apk>
set -e
t=$1; gen=$t/generated-sources/r
rm -rf "$t/aar" "$gen"; mkdir -p "$t/aar" "$gen" "$t/classes"
res=(-S src/main/res)
pkgs=com.app.writing.practice:com.ringtone.player.app:com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo:com.bytedance.sdk.openadsdk
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$2" -J "$gen" -F "$t/resources.ap_"
