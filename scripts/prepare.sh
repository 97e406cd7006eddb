#!/usr/bin/env bash
# Stages the sources (src/main/java and stubs/, less the paths in excluded.txt), unpacks the AARs
# that Maven copied to target/aars and links all resources with Debian's aapt into R and the
# resource table that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/src" "$T/generated-sources/r"
mkdir -p "$T/src" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-x"
cp -r src/main/java/. "$T/src/"
[ -d stubs ] && cp -r stubs/. "$T/src/"
{ grep -v -e '^#' -e '^\s*$' excluded.txt || true; } | while read -r p; do rm -rf "$T/src/$p"; done

res_args=() pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
    # Kotlin top-level functions (viewModelScope...) are found through the jar's module file.
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|"@id/|"@+id/|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g'
    fi
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -e "$T/aar-classes/.$name" ]; then
    # kotlinc reads the AAR classes here (pom.xml: kotlin-classpath): from its own output directory
    # (target/classes) it fails to resolve nested supertypes such as ActivityCompat.OnRequest...Callback.
    mkdir -p "$T/aar-classes" && unzip -qo "$dir/classes.jar" -d "$T/aar-classes" -x 'META-INF/*'
    unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/aar-classes" 2>/dev/null || true
    touch "$T/aar-classes/.$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=gr.ixvoza.cu.cu_vr
P
