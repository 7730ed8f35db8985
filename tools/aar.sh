#!/bin/bash
# Puts each unpacked AAR's classes on the class path, links the app's and the AARs' res with
# Debian's aapt into target/resources.ap_ (with the R classes of the library packages), and
# tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=() PKGS=()
for a in $T/aar/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    # Debian's aapt 1 reads neither the <id> shorthand nor a format given again to an android: attr
    [ -d "$d/res/values" ] && sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$d"/res/values*/*.xml
    # nor an @id/ that is defined further down
    [ -d "$d/res/layout" ] && sed -i 's/"@id\//"@+id\//g' "$d"/res/layout*/*.xml
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.recyclerview's R is committed with the app's sources
  [ -n "$p" ] && [ "$p" != androidx.recyclerview ] && PKGS+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
rm -f $T/generated-sources/r/il/co/dorsavex/fc_beitar/R.java
python3 tools/swaptype.py $T/resources.ap_ $T/generated-sources/r 01 03
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=il.co.dorsavex.fc_beitar
P
