#!/usr/bin/env bash
# Links src/main/res with the AARs' resources by Debian's aapt v1: R.java for the app package and
# each library and app package with resources, the resource apk, and Robolectric's
# test_config.properties pointing at the manifest and that apk.
set -euo pipefail
root=$1; aars=$2; target=$3
framework=/usr/share/android-framework-res/framework-res.apk
args=(); pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  pkgs+=("$pkg")
done
mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}"):com.valnolix.ar_measure:com.valnolix.onboarding:com.valnolix.shop
aapt package -f --auto-add-overlay --no-version-vectors -m \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.valnolix.ruler
PROPS
