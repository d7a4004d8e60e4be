#!/usr/bin/env bash
# Links the app's and the unpacked AARs' resources with Debian's aapt: R classes for the app and
# every library package with resources, and the resource package that Robolectric reads. Each AAR's
# classes are unpacked into the build's classes, where javac and the tests find them.
# Called by pom.xml: aapt.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] && continue
    python3 -m zipfile -e "$aar" "$dir"
    # The AAR's classes go where javac and the tests already look: the build's own classes.
    if [ -f "$dir/classes.jar" ]; then python3 -m zipfile -e "$dir/classes.jar" "$target/classes"; fi
done
for lib in "$target"/aar/*/; do
    [ -d "$lib/res" ] || continue
    # aapt1 does not know the <id name=.../> form that newer AARs use in their values.
    { grep -rl '<id name=' "$lib/res" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g'
    res_args+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.veltenex.fancyfonts
PROPS
