#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes onto the class path, resources
# beside them) and compiles res/ with Debian's aapt into R classes and the .ap_ Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages the project's code imports besides the manifest's own
R_PACKAGES="com.dradario.relax.meditate com.dradario.relax.resources com.dradario.relax.reminder
 com.dradario.relax.settingscore com.dradario.relax.services com.dradario.relax.onboarding
 com.dradario.relax.feedback com.dradario.relax.common com.dradario.relax.subscription
 com.dradario.relax.settingsui com.dradario.relax.resources2 com.dradario.relax.res
 com.dradario.relax.music com.dradario.relax.checkbox com.dradario.relax.browser
 com.dradario.relax.books com.dradario.relax.auth com.dradario.exitdialog com.dradario.lornezo
 com.dradario.relax.ads"
mkdir -p "$T/classes" "$T/aar-classes" "$T/aar-x" "$T/generated-sources/r"
stamp="$T/aar-x/.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$T/aar" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf "$T/aar-x"/* "$T/aar-classes"/*
  for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" \
      && unzip -q -o "$dir/classes.jar" -d "$T/aar-classes"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads no aapt2-only forms
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$stamp"
fi
# test-only AARs: classes onto the test class path
mkdir -p "$T/test-classes"
for aar in "$T"/aar-test/*.aar; do
  [ -f "$aar" ] && unzip -q -o -j "$aar" classes.jar -d "$T/aar-test/x" && unzip -q -o "$T/aar-test/x/classes.jar" -d "$T/test-classes"
done
res_args=()
packages=()
for dir in "$T"/aar-x/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages+=("$p")
  fi
done
for p in $R_PACKAGES; do packages+=("$p"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.dradario.relax' | paste -sd: -)
rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dradario.relax
PROPS
