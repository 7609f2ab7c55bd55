#!/usr/bin/env bash
# Android part of the Maven build (no Gradle): called by the pom in phase generate-sources as
#   bash android-res.sh <project basedir> <project build dir> <app package>
# after maven-dependency-plugin:build-classpath has listed the AAR files (transitive ones included):
#   <build dir>/aars-main.txt  AARs of scope compile/runtime   (':'-separated paths, Maven's order)
#   <build dir>/aars-test.txt  AARs of scope test (androidx.test:monitor, espresso-idling-resource)
# It
#   1. unpacks every AAR to <build dir>/aars/<artifact>-<version>/ (classes.jar, libs/, res/, R.txt, manifest)
#   2. unzips their classes.jar (+ libs/*.jar) into <build dir>/classes (test AARs: <build dir>/test-classes)
#      so javac and surefire see them (Maven itself puts no AAR on a classpath)
#   3. runs aapt (1) over the app's res/ and every AAR's res/: the app's R.java (final ids) and the
#      binary resources APK that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties)
#   4. writes an R.java for every AAR package that has an R.txt with symbols (except NO_R_PACKAGES)
# Needs: bash, unzip, aapt, android-framework-res (Debian: apt-get install -y aapt android-framework-res unzip)
set -euo pipefail

BASE=${1:?project basedir}
OUT=${2:?project build directory}
APP_PACKAGE=${3:?app package (R package, manifest package)}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Packages whose R class the app commits itself (src/main/java/androidx/cardview/R.java): no R generated.
NO_R_PACKAGES=${NO_R_PACKAGES:-androidx.cardview}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-35}
# Manifest attributes newer than framework-res.apk (API 29) that aapt 1 can't link: dropped from the copy.
STRIP_ATTRS=${STRIP_ATTRS:-dataExtractionRules localeConfig enableOnBackInvokedCallback}

AAR_DIR=$OUT/aars
ANDROID_OUT=$OUT/android
GEN=$OUT/generated-sources/r
mkdir -p "$AAR_DIR" "$ANDROID_OUT" "$GEN" "$OUT/classes" "$OUT/test-classes"

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip quietly; exit code 11 (a pattern matched nothing) is fine
quiet_unzip() {
  local zip=$1 rc=0 msg; shift
  msg=$(unzip -qo "$zip" "$@" 2>&1) || rc=$?
  [ "$rc" = 0 ] || [ "$rc" = 11 ] || { echo "android-res.sh: unzip $zip failed (rc $rc): $msg" >&2; exit 1; }
}

# unpack <aar file> <classes destination>; prints the unpacked directory
# (skipped when already done: the stamp lives in the classes destination, so losing either redoes it)
unpack() {
  local aar=$1 classes_dest=$2 dir name stamp
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  stamp=$classes_dest/.aar-stamps/$name
  if [ ! -d "$dir" ] || [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    quiet_unzip "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' 
    # AARs are built for aapt2; two of its value-syntax extensions that aapt 1 rejects:
    #   <id name="x"/>                                   -> <item type="id" name="x"/>
    #   <attr format="dimension" name="android:foo"/>    -> <attr name="android:foo"/>  (re-declared framework attr)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr([^>]*) format="[^"]*"([^>]*name="android:[^"]*")#<attr\1\2#g' \
        -e 's#<attr([^>]*name="android:[^"]*"[^>]*) format="[^"]*"#<attr\1#g'
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      quiet_unzip "$jar" -d "$classes_dest" -x 'META-INF/MANIFEST.MF' 
    done
    mkdir -p "$classes_dest/.aar-stamps"; touch "$stamp"
  fi
  echo "$dir"
}

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

res_args=(-S "$BASE/src/main/res")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
r_sources=()   # "package=R.txt" of every AAR that gets an R class
: > "$ANDROID_OUT/aars.txt"
while read -r aar; do
  dir=$(unpack "$aar" "$OUT/classes")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  has_r=no
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ] && [[ " $NO_R_PACKAGES " != *" $pkg "* ]]; then
    [[ " ${r_sources[*]-} " == *" $pkg="* ]] || r_sources+=("$pkg=$dir/R.txt")
    has_r=yes
  fi
  echo "main $(basename "$dir") package=$pkg res=$([ -d "$dir/res" ] && echo yes || echo no) R=$has_r" >> "$ANDROID_OUT/aars.txt"
done < <(split "$OUT/aars-main.txt")
while read -r aar; do
  dir=$(unpack "$aar" "$OUT/test-classes")
  echo "test $(basename "$dir")" >> "$ANDROID_OUT/aars.txt"
done < <(split "$OUT/aars-test.txt")

# aapt 1 resolves "@id/x" only if x is already known; aapt2 also accepts forward references within
# a layout (e.g. ConstraintLayout constraints to a view declared further down). Pre-declare every
# "@id/x" used in any res dir (app and AARs) as <item type="id"> in an extra, lowest-priority res dir.
ids_res=$ANDROID_OUT/ids-res
rm -rf "$ids_res"; mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '"@id/[A-Za-z0-9_]+"' --include='*.xml' "${res_args[i]}" || true
  done | sed -E 's#"@id/([A-Za-z0-9_]+)"#\1#' | sort -u | sed -E 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

# Manifest copy (also what Robolectric reads as android_merged_manifest):
#  - without attributes that API 29's framework-res doesn't define (aapt: "No resource identifier found")
#  - with package="APP_PACKAGE" and <uses-sdk> if it has none (AGP 7+/8 keep both in build.gradle)
manifest=$ANDROID_OUT/AndroidManifest.xml
cp "$BASE/src/main/AndroidManifest.xml" "$manifest"
for a in $STRIP_ATTRS; do sed -i -E "s/[[:space:]]*android:$a=\"[^\"]*\"//g" "$manifest"; done
grep -q 'package="' "$manifest" || sed -i -E "0,/<manifest/s//<manifest package=\"$APP_PACKAGE\"/" "$manifest"
grep -q '<uses-sdk' "$manifest" || sed -i -E "0,/<application/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n\n    <application/" "$manifest"

rm -rf "$GEN"; mkdir -p "$GEN"
# App R.java (final ids: switch/case on R.id works) + R.txt with every symbol and its id.
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
     -M "$manifest" -I "$FRAMEWORK_RES"
     "${res_args[@]}" "${asset_args[@]}"
     -J "$GEN" --output-text-symbols "$ANDROID_OUT"
     -F "$ANDROID_OUT/resources.ap_")
printf '%q ' "${cmd[@]}" > "$ANDROID_OUT/aapt-command.txt"; echo >> "$ANDROID_OUT/aapt-command.txt"
"${cmd[@]}"

# Library R classes, as the Android Gradle plugin makes them: for each AAR package, only the symbols
# of that AAR's R.txt, with the ids aapt just assigned. (aapt --extra-packages would write the whole
# table into every package: ~2.3 MB of source each, 25 packages here, several seconds of javac.)
: > "$ANDROID_OUT/r-missing.txt"
for entry in "${r_sources[@]-}"; do
  [ -n "$entry" ] || continue
  pkg=${entry%%=*}; rtxt=${entry#*=}
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -v missing="$ANDROID_OUT/r-missing.txt" '
    NR == FNR { k = $2 " " $3; type[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    NF < 4 || seen[$2 " " $3]++ { next }
    { k = $2 " " $3
      # symbols of older dependency versions than the resolved ones (e.g. material 1.4.0 was built
      # against appcompat 1.1.0): gone from the final table, left out (logged), as AGP does
      if (!(k in val)) { print pkg ".R." $2 "." $3 >> missing; next }
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "        public static final " type[k] " " $3 " = " val[k] ";\n" }
    END {
      print "/* AUTO-GENERATED by android-res.sh from the AAR R.txt and the ids aapt assigned. */"
      print "package " pkg ";\n\npublic final class R {\n    private R() {}"
      for (i = 1; i <= n; i++) print "    public static final class " order[i] " {\n        private " order[i] "() {}\n" body[order[i]] "    }"
      print "}"
    }' "$ANDROID_OUT/R.txt" "$rtxt" > "$GEN/${pkg//.//}/R.java"
done
