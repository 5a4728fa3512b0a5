#!/usr/bin/env bash
# Resource step of the Maven build (run from pom.xml in the initialize phase, after the AARs are copied
# to target/aar): puts each AAR's classes on the class path (target/classes), compiles the resources of
# the AARs, of stubs/ and of the app with Debian's aapt2, links them against Debian's framework-res.apk
# into target/resources.ap_ with R for the app and every library package, and points Robolectric at it.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/res $T/generated-sources/r $T/test-classes/com/android/tools
packages=stark.common.api:com.kwad.sdk
libs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then aapt2 compile --dir "$dir/res" -o "$dir.flata"; fi
  fi
  if [ -f "$dir.flata" ]; then
    libs+=(-R "$dir.flata")
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
aapt2 compile --dir stubs/res -o $T/res/stubs.flata
aapt2 compile --dir src/main/res -o $T/res/app.flata
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --custom-package weizhi.mxqm.sjsap --extra-packages "$packages" \
  --auto-add-overlay "${libs[@]}" -R $T/res/stubs.flata -R $T/res/app.flata
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=weizhi.mxqm.sjsap
EOF
