#!/bin/bash
# Builds the app: Capacitor from npm, AARs unpacked with their resources linked by aapt2, then mvn test.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/aar target/res target/classes target/gen
P=
for a in target/lib/*.aar; do
  n=$(basename $a .aar); d=target/aar/$n
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o target/res/$n.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir $C/res -o target/res/capacitor.zip
aapt2 compile --dir src/main/res -o target/res/app.zip
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets target/res/*.zip \
  --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o target/app.apk
javac -nowarn -d target/classes -cp "target/lib/*:target/classes" $(find $C/java target/gen -name '*.java')
mvn test
