#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): unpacks the AARs that Maven copied to target/aars and
# target/test-aars, puts their classes on the main and test class paths, links the app's and the
# AARs' resources with aapt into target/resources.ap_ and writes R for the app and for each AAR's
# package (its nested classes extend the app's, so they carry the same ids).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target gen=target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" $t/classes $t/test-classes
unpack() { # folder of .aar files, class output folder
  for a in "$1"/*.aar; do
    d=${a%.aar} && rm -rf "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  done
}
unpack $t/aars $t/classes
unpack $t/test-aars $t/test-classes
res=() && for d in $t/aars/*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -F $t/resources.ap_
app=com.brivetec.home.company_15 && r=$gen/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$r")
for m in $t/aars/*/AndroidManifest.xml; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1) && dir=$gen/${pkg//.//}
  mkdir -p "$dir" && { echo "package $pkg;" && echo "public final class R {"
    for ty in $types; do echo "  public static class $ty extends $app.R.$ty {}"; done && echo "}"; } > "$dir/R.java"
done
