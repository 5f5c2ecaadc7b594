#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs that dependency:copy-dependencies put under target/aars,
# links the app's and the libraries' resources with Debian's aapt into R classes and target/resources.ap_,
# copies src/main/java less the files on build/pending.txt into target/included-sources, and writes
# Robolectric's test_config.properties.
set -euo pipefail
base=$1 target=$2 framework=$3
cd "$base"
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/ids" "$target/included-sources" "$target/assets"
mkdir -p "$target/assets" "$target/classes" "$target/test-classes/com/android/tools" "$target/aar" "$target/generated-sources/r" "$target/ids/values"

packages=()
res_dirs=()
for scope in main test; do
  out="$target/classes"; [ "$scope" = test ] && out="$target/test-classes"
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
    dir="$target/aar/$scope/$(basename "$aar" .aar)"
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
    [ "$scope" = main ] || continue
    # the libraries' assets (e.g. libphonenumber's metadata) go into the one assets folder aapt packs
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects some aapt2-era forms: rewrite them on the unpacked copy
      rm -rf "$dir"/res/*-v31 "$dir"/res/*-v32 "$dir"/res/*-v33 "$dir"/res/*-v34 "$dir"/res/*-v35
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
      res_dirs+=(-S "$dir/res")
    fi
  done
done

# every @+id/ of the app's and the libraries' layouts, declared up front (aapt 1 refuses forward references)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  find src/main/res "$target/aar" -path '*/res/*' -name '*.xml' ! -path '*/values*' -print0 2>/dev/null \
    | xargs -0 -r grep -ohE '@\+id/[A-Za-z0-9_]+' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$target/ids/values/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets"
assets=(-A "$target/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res -S "$target/ids" "${res_dirs[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" "${assets[@]}"

# the sources that compile: all of src/main/java less build/pending.txt (one path a line; dir/** for a folder)
mkdir -p "$target/included-sources"
cp -r src/main/java/. "$target/included-sources"
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  rm -rf "$target/included-sources/${line%/\*\*}"
done < build/pending.txt

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
