#!/usr/bin/env bash
# Does for the Maven build what Maven cannot do for an Android module (see pom.xml), in target/:
#  1. each AAR that maven-dependency-plugin copied to aars/: its classes.jar and libs/*.jar unpacked into classes/
#     (each META-INF/*.kotlin_module renamed per AAR, or Kotlin loses top-level functions), its res/ fixed for aapt v1;
#  2. one aapt run over src/main/res and every AAR's res/: R.java for the app, com.norbelia.total and each library
#     package in generated-sources/r, and the resource apk resources.ap_;
#  3. the file Robolectric reads to find the manifest, the resource apk and the package.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD; t=$root/target

rm -rf "$t/aar" "$t/generated-sources/r"; mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
packages=com.norbelia.total; resdirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    rm -rf "$dir/unpacked"; unzip -qo "$jar" -d "$dir/unpacked"
    for module in "$dir"/unpacked/META-INF/*.kotlin_module; do
      [ -f "$module" ] && mv "$module" "$dir/unpacked/META-INF/$name-$(basename "$jar" .jar)-$(basename "$module")"
    done
    cp -r "$dir/unpacked/." "$t/classes/"
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages=$packages:$package
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id name="x"/> nor a format on a re-declared android: attribute. android:lStar (API 31) is
    # not in Debian's framework-res (API 29): androidx.core's styleable loses it here and gets its index back below.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<attr name="android:lStar"/>##g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    resdirs+=(-S "$dir/res")
  fi
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# ColorStateListItem_android_lStar, read by androidx.core, points at the app's own lStar slot of the styleable.
grep -rl 'ColorStateListItem_lStar' "$t/generated-sources/r" | xargs sed -i -E \
  's#^(.*int ColorStateListItem_)lStar( ?= ?[0-9]+;)#&\n\1android_lStar\2#'

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.norbelia.idiom.solitaire
PROPS
