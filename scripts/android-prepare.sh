#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): gathers the sources, unpacks the AARs
# onto the class paths and makes R and the resource table with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
src=$target/main-sources
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java with the library replacements of stubs/lib.
rm -rf "$src" && mkdir -p "$src"
cp -r src/main/java/. "$src/"
cp -r stubs/lib/. "$src/"

# 2. AARs: classes onto the class paths, resources and manifest packages kept for aapt.
mkdir -p "$unpacked" $target/classes $target/test-classes "$gen"
res_args=()
packages=()
for aar in $target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 cannot read a few newer forms; patch the unpacked copies. API 31's android:lStar,
      # unknown to the API 29 framework, becomes an attribute of the app that keeps the name of
      # its styleable field.
      find "$dir/res" -name '*.xml' -exec perl -pi -e \
        's|<id name="([^"]*)"\s*/>|<item type="id" name="$1"/>|g;
         s{<attr\b[^>]*\bname="android:[^"]*"[^>]*>}{ (my $t = $&) =~ s/\s+format="[^"]*"//; $t }ge;
         s{<attr name="android:lStar"/>}{<attr format="float" name="android_lStar"/>}g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    fi
  fi
  case "$name" in androidx.test.monitor-*|androidx.test.espresso.espresso-idling-resource-*) out=$target/test-classes ;; *) out=$target/classes ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 3. R classes (the app's and one per library package) and the resource table.
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F $target/resources.ap_

# The next build copies the AARs again, so none of an older dependency set is left over.
rm -rf $target/aars
