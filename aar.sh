#!/bin/bash
# Unpacks the AARs that Maven lists into target/, puts their classes on the class path and runs aapt
# on the app's resources and theirs, for R and the resource APK that Robolectric loads.
set -e
cd target
i=0 res= pkgs=
for a in $(tr : ' ' < aar-all.txt); do
  d=aar/$((i++))
  mkdir -p $d classes test-classes
  (cd $d && jar xf $a)
  if grep -q "$a" aar-main.txt; then out=classes; else out=test-classes; fi
  (cd $out && jar xf ../$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  [ -s $d/R.txt ] && pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} \
  -J generated-sources/r -F app.apk
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
