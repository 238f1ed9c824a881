#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpack the AARs onto the class paths and run Debian's aapt,
# which writes R for the app and every library package, and the resource APK that Robolectric reads.
# Usage: android.sh clean BUILD_DIR | android.sh build BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
cmd=$1 B=$2
if [ "$cmd" = clean ]; then rm -rf "$B/aars" "$B/test-aars" "$B/aar"; exit 0; fi
fw=$3 root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/aar"
res=() pkgs=()
unpack() { # aar, classes dir
  local d="$B/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
}
for a in $(ls "$B"/aars/*.aar | sort); do unpack "$a" "$B/classes"; done
for a in "$B"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$B/test-classes"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$root/src/main/res" -S "$root/stubs/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$B/generated-sources/r" -F "$B/clgshops-res.apk"
# aapt 1 refuses asset names outside ASCII (the agreement page's), so the assets join the APK through the JDK's jar
[ -d "$root/src/main/assets" ] && jar --update --no-manifest --file "$B/clgshops-res.apk" -C "$root/src/main" assets
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$B/clgshops-res.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
P
