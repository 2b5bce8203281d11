#!/bin/bash
# Run by exec-maven-plugin in generate-sources (cwd = project basedir).
# In:  target/aar-files/main/*.aar (compile+runtime AARs), target/aar-files/test/*.aar (all AARs incl. test)
# Out: target/classes            <- classes.jar (+ libs/*.jar) of every main AAR
#      target/test-classes       <- classes of test-only AARs (androidx.test:monitor, ...)
#      target/generated-sources/r <- R.java for com.example.app + every AAR package that has resources
#      target/resources.ap_      <- compiled resources + binary manifest (Robolectric's android_resource_apk)
#      target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
APP_PACKAGE=com.xpzhuiju.dkynp
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=$PWD/target
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S src/main/res -S stubs/res)   # app first: it wins over the libraries
packages=(com.fensavo.edit02 com.viterbi.common)

for f in "$T"/aar-files/test/*.aar; do
  name=$(basename "$f" .aar)
  d="$T/aars/$name"
  unzip -qo "$f" -d "$d"
  if [ -f "$T/aar-files/main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ "$out" = "$T/classes" ] && [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

# jiaozivideoplayer 6.2.12 names the old support library: point it at AndroidX, as Gradle's jetifier
# would (the new names have the same length, so the class files are rewritten byte for byte).
LC_ALL=C sed -i -e 's#android/support/v7/app/#androidx/appcompat/app/#g' \
  -e 's#android/support/v7/view/#androidx/appcompat/view/#g' "$T"/classes/cn/jzvd/*.class

# aapt v1 does not know two aapt2-era spellings used in newer AAR values files:
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>   (android attrs can't be redeclared)
find "$T/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'


# aapt v1 rejects a forward @id/x reference that appears before its @+id/x (aapt2 allows it):
# pre-declare every id listed in the AARs' R.txt files.
mkdir -p "$T/generated-res/values"
{ echo '<resources>'
  cat "$T"/aars/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/generated-res/values/aar_ids.xml"
res_args+=(-S "$T/generated-res")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
