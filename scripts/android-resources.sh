#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
# Maven resolves the AARs and copies them to target/aars/{main,test}/*.aar; this script
#   0. rewrites the AARs built on android.support.* to androidx with Jetifier (scripts/Jetify.java);
#   1. unzips each AAR, and unzips its classes.jar (+ libs/*.jar) into target/classes
#      (main AARs) or target/test-classes (test-only AARs), which kotlinc, javac and
#      surefire all have on their class path;
#   2. runs aapt once over the app's res/ plus every AAR's res/ to write R.java for the
#      app's package and for each library package (--extra-packages), and to package the
#      compiled resources into target/android/resources.ap_ for Robolectric.
#   3. copies src/main/java and stubs/java into target/src-main, a compile source root, and
#      Room's annotated classes into target/src-room (see pom.xml, sourceDirectory).
# Environment (set in pom.xml): BASEDIR, BUILD_DIR, AAPT, FRAMEWORK_RES.
set -euo pipefail
cd "$BASEDIR"
B="$BUILD_DIR"

need() { command -v "$1" >/dev/null 2>&1 || { echo "android-resources.sh: '$1' not found; run: apt-get install -y $2" >&2; exit 1; }; }
need "$AAPT" "aapt android-framework-res"
need unzip unzip
[ -f "$FRAMEWORK_RES" ] || { echo "android-resources.sh: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. explode AARs: target/aars/<scope>/<group.artifact>/{classes.jar,res/,AndroidManifest.xml,R.txt,...}
explode() { # $1 = aars dir, $2 = class output dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="${aar%.aar}"
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"   # each jar brings one; none belongs to the app
}

# AAR res/ is written for aapt2; two constructs in it stop Debian's aapt (v1):
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:translationX"/> inside a declare-styleable
#     ("Attribute android:translationX has already been defined") -> drop the format
aapt1_fix() {
  find "$1" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;'
}
# 0. Jetifier: these AARs were built on android.support.*, which is not on the class path; rewrite
#    their classes, layouts and manifest to androidx. (Not all AARs: androidx.core itself keeps AIDL
#    types in android.support.v4.*.) The processor's jars are copied to target/jetifier by the pom.
JETIFY=(com.vanniktech.emoji com.vanniktech.emoji-one com.kbeanie.multipicker com.yalantis.ucrop me.drakeet.support.toastcompat)
jetify() {
  local args=() n a i
  for n in "${JETIFY[@]}"; do
    a="$B/aars/main/$n.aar"
    if [ -f "$a" ]; then args+=("$a" "$a.jetified"); fi
  done
  [ ${#args[@]} -gt 0 ] || return 0
  if ! ls "$B"/jetifier/*.jar >/dev/null 2>&1; then
    echo "android-resources.sh: WARNING: no Jetifier jars in $B/jetifier; android.support AARs left as they are" >&2
    return 0
  fi
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$B/jetifier/*" scripts/Jetify.java "${args[@]}"
  for ((i = 0; i < ${#args[@]}; i += 2)); do mv -f "${args[i+1]}" "${args[i]}"; done
}
jetify
explode "$B/aars/main" "$B/classes"
explode "$B/aars/test" "$B/test-classes"
aapt1_fix "$B/aars/main"

# 2. aapt: app res first (leftmost -S wins), then each library's res as an overlay.
res_args=(-S src/main/res)
for d in "$B"/aars/main/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done

rm -rf "$B/generated-sources/r" && mkdir -p "$B/generated-sources/r" "$B/android"
"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  --output-text-symbols "$B/android" \
  -J "$B/generated-sources/r" \
  -F "$B/android/resources.ap_"
# Each library's classes read its own R class at run time. aapt's --extra-packages would write
# the whole app R into each of them (hundreds of MB here); like AGP, write each library an R
# with only its own symbols (its R.txt), the values taken from the app's merged R.txt.
python3 scripts/library-r.py "$B/android/R.txt" "$B/generated-sources/r" "$B"/aars/main/*/
echo "android-resources.sh: R.java for su.lanvevel.skylove + library packages; $B/android/resources.ap_"

# 3. the sources (Room's annotated classes apart, for kapt)
rm -rf "$B/src-main" && mkdir -p "$B/src-main"
cp -r src/main/java/. "$B/src-main/"
if [ -d stubs/java ]; then cp -r stubs/java/. "$B/src-main/"; fi
rm -rf "$B/src-room" && mkdir -p "$B/src-room"
for f in su/lanvevel/skylove/tools/room/AppDatabase.kt su/lanvevel/skylove/tools/room/translation/ChatTranslation.kt \
         su/lanvevel/skylove/tools/room/translation/ChatTranslationDao.kt; do
  mkdir -p "$B/src-room/$(dirname "$f")" && mv "$B/src-main/$f" "$B/src-room/$f"
done
