#!/bin/sh
set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target/res/values
# public.xml makes aapt give each resource the id that R.java holds
awk -F'[ ;]+' 'BEGIN{print"<resources>"}/class/{t=$6}/int/{if(t=="style")gsub("_",".",$5);print"<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}END{print"</resources>"}' src/main/java/net/melsadex/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
unzip -qod target/test-classes target/m.jar
mvn test
