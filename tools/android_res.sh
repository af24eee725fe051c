#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (aapt 1, API 29 framework) for the build and for
# Robolectric: merges the unpacked AARs' res/ (adjust_res.py), links them with src/main/res into
# target/resources.ap_, writes R for ru.pelrafen and every AAR package, puts back the android:
# attributes aapt 1 lacks (fix_r.py) and writes the test_config.properties Robolectric reads.
# usage: android_res.sh BASEDIR ANDROID_ALL_JAR
set -euo pipefail
base=$1 androidall=$2
fw=/usr/share/android-framework-res/framework-res.apk
t=$base/target
mkdir -p "$t/res-work" "$t/generated-sources/r" "$t/test-config/com/android/tools"
[ -s "$t/res-work/known-attrs" ] || aapt dump resources "$fw" | grep -o 'android:attr/[A-Za-z_]*' | sed 's#android:attr/##' | sort -u > "$t/res-work/known-attrs"
[ -s "$t/res-work/attr-ids" ] || javap -constants -cp "$androidall" 'android.R$attr' \
  | sed -n 's/.*public static final int \([A-Za-z_0-9]*\) = \(-\?[0-9]*\);.*/\1 \2/p' > "$t/res-work/attr-ids"
dirs=() pkgs=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && dirs+=("$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
python3 "$base/tools/adjust_res.py" "$t/res-work/merged" "$t/res-work/known-attrs" "${dirs[@]}"
for sub in "$base"/src/main/res/*/; do
  name=$(basename "$sub")
  mkdir -p "$t/res-work/merged/$name"
  for f in "$sub"*; do
    case $name in values*) cp "$f" "$t/res-work/merged/$name/app-$(basename "$f")" ;; *) cp "$f" "$t/res-work/merged/$name/" ;; esac
  done
done
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$t/res-work/merged" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_"
python3 "$base/tools/fix_r.py" "$t/res-work/merged.later.json" "$t/res-work/attr-ids" "$t/generated-sources/r"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=ru.pelrafen
PROPS
