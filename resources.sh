#!/bin/sh
# Links the app's and the unpacked AARs' resources with Debian's aapt (an R class for every AAR
# package) and copies the AARs' classes into target/classes.
set -e
T=target A=target/aars
mkdir -p $T/generated-sources/r $T/classes
for f in $A/*.aar; do unzip -qo "$f" -d "${f%.aar}"; done
# aapt v1 does not know aapt2's <id name=".."/> shorthand
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $A/*/res/values*/*.xml
PKGS=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $A/*/AndroidManifest.xml | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" \
  -M src/main/AndroidManifest.xml -S src/main/res $(for r in $A/*/res; do echo "-S $r"; done) \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
for j in $A/*/classes.jar $A/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
done
