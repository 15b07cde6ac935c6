#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path and links all
# resources (the app's and the AARs') with Debian's aapt into target/resources.ap_ and the R classes.
# Arguments: <aars dir> <classes dir> <target dir>
set -euo pipefail
aars=$1; classes=$2; target=$3
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$target/generated-sources/r"
res_args=()
packages=(com.dorromex.baselib app.common.base)
# AARs built on the old support library: rewritten to AndroidX by Jetifier (build/Jetify.java), as the Android build does
jetify="refresh-layout-kernel"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    src=$aar
    if [[ " $jetify " == *" $name "* ]]; then
      src=$target/jetifier/$name.aar
      java -cp "$target/jetifier/lib/*" "$root/build/Jetify.java" "$aar" "$src"
    fi
    unzip -qo "$src" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$extra" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
