#!/bin/sh
set -e
mkdir -p target
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java target/gen -o target/app.apk
mvn -q test
