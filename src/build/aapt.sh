#!/bin/bash
# Puts the unpacked AARs on the class paths and makes R with Debian's aapt.
# Run by Maven in generate-sources: target/aars holds the AARs, copied by the dependency plugin.
set -e
cd "$(dirname "$0")/../.."
for f in target/aars/*.aar; do
  [ -d "${f%.aar}" ] || unzip -qo "$f" -d "${f%.aar}"
done
mkdir -p target/classes target/test-libs target/test-classes target/generated-sources/r target/test-classes/com/android/tools
res=() pkgs=()
for aar in target/aars/*/; do
  jars=("$aar"classes.jar "$aar"libs/*.jar)
  dest=target/classes
  case "$aar" in target/aars/androidx.test.*) dest=target/test-libs ;; esac
  for jar in "${jars[@]}"; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"; done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    res+=(-S "$aar"res)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/app.ap_ --extra-packages "$extra"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/target/app.ap_
android_custom_package=com.tt.travel_and_driver
PROPS
