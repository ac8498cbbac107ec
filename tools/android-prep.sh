#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies
# has put the AARs in TARGET/aar/main/*.aar (compile+runtime) and TARGET/aar/test/*.aar (test only).
#  1. explodes every AAR into TARGET/aar/exploded/<groupId.artifactId-version>/
#  2. extracts its classes.jar (+ libs/*.jar) into TARGET/classes (main) or TARGET/test-classes (test)
#  3. merges AAR assets + app assets into TARGET/android-assets (app wins)
#  4. runs aapt once: R.java for the app package and for every AAR's package (same ids)
#     into TARGET/generated-sources/r, and the resources apk TARGET/resources.ap_ that Robolectric loads.
# Usage: android-prep.sh TARGET_DIR MANIFEST RES_DIR ASSETS_DIR FRAMEWORK_RES_APK [AAPT]
set -euo pipefail
target=$1 manifest=$2 app_res=$3 app_assets=$4 framework=$5 aapt=${6:-aapt}

aars=$target/aar
exploded=$aars/exploded
rdir=$target/generated-sources/r
assets=$target/android-assets
rm -rf "$exploded" "$rdir" "$assets"
mkdir -p "$exploded" "$rdir" "$assets" "$target/classes" "$target/test-classes"

count=0
res_args=()   # -S <aar>/res for every AAR that has resources
packages=()   # package attribute of every AAR manifest -> --extra-packages
for scope in main test; do
  [ "$scope" = main ] && classes=$target/classes || classes=$target/test-classes
  for aar in "$aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$exploded/$(basename "$aar" .aar)
    count=$((count + 1))
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ]; then cp -R "$dir/assets/." "$assets/"; fi
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  done
done
if [ -d "$app_assets" ]; then cp -R "$app_assets/." "$assets/"; fi
extra=$(printf '%s\n' ${packages[@]+"${packages[@]}"} | sort -u | paste -sd: -)

echo "android-prep: $count AARs unpacked, $(( ${#res_args[@]} / 2 )) with res/; running aapt"
# The app's res/ comes first: on a clash it wins over the AARs' (which are overlays).
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" \
  -S "$app_res" ${res_args[@]+"${res_args[@]}"} \
  -A "$assets" \
  ${extra:+--extra-packages "$extra"} \
  -J "$rdir" -F "$target/resources.ap_"
