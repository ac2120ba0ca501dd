#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class path, makes R
# and the resources package with Debian's aapt, points Robolectric at them, and lays out the sources
# to compile in target/src. Argument: "true" to compile every source file (profile "all"), "java" for
# every Java file but only the Kotlin files that left-out.txt doesn't name (profile "java"), else
# the files that left-out.txt doesn't name.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
all=${1:-false}
t=target
mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r

# AARs: those of the main scope go to target/classes, test-only ones to target/test-classes.
main_aars=$(tr ':' '\n' < $t/aars-main.txt | grep . || true)
test_aars=$(tr ':' '\n' < $t/aars-test.txt | grep . || true)
unpack() { # aar, classes dir
  local name d
  name=$(basename "$1" .aar)
  d=$t/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
  fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$2" 2>&1 | { grep -v "^caution: excluded" || true; }
  done
  return 0
}
stamp=$(echo "$main_aars $test_aars" | md5sum | cut -d' ' -f1)
if [ "$(cat $t/aar/.stamp 2>/dev/null)" != "$stamp" ]; then
  for a in $main_aars; do unpack "$a" $t/classes; done
  for a in $test_aars; do
    grep -qxF "$a" <<< "$main_aars" || unpack "$a" $t/test-classes
  done
  echo "$stamp" > $t/aar/.stamp
fi

# aapt v1 reads neither aapt2's <id name=".."/> nor a format on an android: attr inside a styleable.
res_args=()
pkgs=()
for a in $main_aars; do
  d=$t/aar/$(basename "$a" .aar)
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    if [ ! -f "$d/.fixed" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
      touch "$d/.fixed"
    fi
    res_args+=(-S "$d/res")
  fi
done
# Ids that the AARs' layouts name as @id/x without defining them anywhere.
ids=$t/aar/ids/res/values
mkdir -p $ids
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for a in $main_aars; do
    d=$t/aar/$(basename "$a" .aar)/res
    [ -d "$d" ] && grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d" || true
  done | sed -E 's#"@id/([^"]*)"#\1#' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $ids/ids.xml

rstamp=$( (echo "${pkgs[*]}"; find src/main/res src/main/AndroidManifest.xml -type f -printf '%p %T@ %s\n' 2>/dev/null | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat $t/resources.stamp 2>/dev/null)" != "$rstamp" ] || [ ! -f $t/resources.ap_ ]; then
  rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S $t/aar/ids/res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_ ${extra:+--extra-packages "$extra"}
  echo "$rstamp" > $t/resources.stamp
fi

# Robolectric's binary resource mode reads this.
mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.movi.taxi.partner
PROPS

# The sources to compile.
rm -rf $t/src && mkdir -p $t/src
if [ "$all" = true ]; then
  left=/dev/null
elif [ "$all" = java ]; then
  left=$t/left-out.list
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' left-out.txt | grep '\.kt$' | sort -u > $left
else
  left=$t/left-out.list
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' left-out.txt | sort -u > $left
fi
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#src/main/java/#' | sort) \
  | comm -23 - $left | sed 's#^src/main/java/##' > $t/compiled.list
(cd src/main/java && xargs -r -a "$root/$t/compiled.list" cp -l --parents -t "$root/$t/src")
