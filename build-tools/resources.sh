#!/usr/bin/env bash
# Links the app's resources (src/main/res under $1) with those of every AAR in $2/aars using
# Debian's aapt: writes R for the app and for each library package into $2/generated-sources/r,
# the resources into $2/resources.ap_, and Robolectric's test config onto the test class path.
set -euo pipefail
root=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$target/AndroidManifest.xml
res_dirs=() packages=()
rm -rf "$target/aar-res" "$target/generated-sources/r" "$target/assets"
mkdir -p "$target/aar-res" "$target/generated-sources/r" "$target/assets"
for aar in "$target"/aars/*.aar; do
    dir=$target/aar-res/$(basename "$aar" .aar)
    unzip -q -o "$aar" 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || true
    # Library assets (time4j's calendar data, for one) join the app's in one folder.
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
    [ -d "$dir/res" ] || continue
    # aapt 10 reads these library files only after three changes of form (same meaning):
    # <id name> in values, format= on redefined android: attrs, forward @id references.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# The app installs as its application id, the package its code names (account type, file provider,
# notification); as a Gradle build does, the manifest's relative class names are made full first, and
# its classes and R keep the package of src/main/AndroidManifest.xml.
sed -e 's#android:name="\.#android:name="com.cyvarel.ngbt.android.app.#' \
    -e 's#package="com.cyvarel.ngbt.android.app"#package="com.myoptifastjourney.android"#' \
    "$root/src/main/AndroidManifest.xml" > "$manifest"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$target/assets/"
app_res=()
[ -d "$root/src/main/res" ] && app_res=(-S "$root/src/main/res")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$manifest" "${app_res[@]}" "${res_dirs[@]}" -I "$framework" -A "$target/assets" \
    --custom-package com.cyvarel.ngbt.android.app --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    2>&1 | { grep -v "nothing matches overlay file" || true; }
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.cyvarel.ngbt.android.app
PROPS
