#!/usr/bin/env bash
# Puts the classes of every AAR (copied to target/aars by the pom) into target/classes, and builds R
# for the app and each library, plus the resource apk that Robolectric reads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S src/main/res)
packages=()
rm -rf "$target/aar" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 reads neither <id name=""/>, forward @id/ references in layouts, nor a format on an
    # <attr> that re-declares an android: attribute: fix copies of the library resources.
    res=$target/aar-res/$name
    mkdir -p "$res" && cp -r "$dir/res/." "$res"
    find "$res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    find "$res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.eightbitlab.teo$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric: androidx.test monitor classes on the test class path, and where the resources are
for aar in "$target"/test-aars/*.aar; do
  unzip -q -o -p "$aar" classes.jar > "$target/monitor.jar"
  unzip -q -o "$target/monitor.jar" -d "$target/test-classes"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.eightbitlab.teo
EOF
