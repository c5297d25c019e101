#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies has put the AARs in target/aar/{main,test}.
# Puts each AAR's classes on the class paths (main ones in target/classes, test ones in
# target/test-classes), then makes R (into target/app-src) and target/resources.apk with Debian's
# aapt from src/main/res and the main AARs' resources, and points Robolectric at that APK.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: main or test, $2: class folder
  mkdir -p "$2"
  for aar in "$T"/aar/"$1"/*/*.aar; do
    dir="$T/aar/unpacked/$1/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

res_args=(-S src/main/res)
packages=()
for dir in "$T"/aar/unpacked/main/*; do
  if [ -d "$dir/res" ]; then
    # aapt 1 is older than these libraries: it knows no <id/> tag, and no android:lStar on API 29.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    res_args+=(-S "$dir/res")
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)

mkdir -p "$T/app-src"
aapt package -f -m --auto-add-overlay -J "$T/app-src" -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" --extra-packages "$extra" -F "$T/resources.apk"

# androidx.core's compiled code still reads the removed attribute's index: give it the app:lStar one.
core_r="$T/app-src/androidx/core/R.java"
sed -i -E 's#^(\s*public static (final )?int )ColorStateListItem_lStar( ?= ?[0-9x]+;)#&\n\1ColorStateListItem_android_lStar\3#' "$core_r"

mkdir -p "$T/test-classes/com/android/tools"
echo "android_resource_apk=$(pwd)/$T/resources.apk" > "$T/test-classes/com/android/tools/test_config.properties"
