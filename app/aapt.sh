#!/bin/bash
# Compiles the app's resources with those of every unpacked AAR into R classes and a resource apk.
set -e
out=target/generated-sources/r
mkdir -p $out target/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for d in ../libs/target/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out \
  --extra-packages "com.elmemex.base:com.elmemex.ad:$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galvania.tecordtotext
P
