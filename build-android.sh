#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the classpath, makes R with aapt and
# tells Robolectric where the app's manifest and resources are. Argument: framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar test-aar-classes generated-sources/r && mkdir -p aar classes test-aar-classes test-classes/com/android/tools generated-sources/r
res=(-S ../src/main/res)
packages=()
n=0
for aar in $(tr ':' ' ' < all-aars.txt); do
    n=$((n + 1)); dir=aar/$n; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    out=classes
    grep -qF "$aar" aars.txt || out=test-aar-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$out" && jar xf "../$jar")
    done
    # the support library AARs under material-dialogs repeat androidx resources under the same names
    [ -d "$dir/res" ] && [[ "$aar" != */com/android/support/* ]] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$1" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$manifest
android_resource_apk=$(pwd)/resources.ap_
android_custom_package=com.zalravio.fastvpn.vpn
EOF
