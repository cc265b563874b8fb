#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the sources to compile, the AARs' classes, and the
# resources. Maven puts no AAR on a class path and Debian's aapt2 makes R and the resource APK.
# Argument: the pom's list of first-commit sources not built yet (paths under src/main/java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources: src/main/java and stubs/, less the list.
rm -rf $T/src-built && mkdir -p $T/src-built
cp -r src/main/java/. $T/src-built/
[ -d stubs ] && cp -r stubs/. $T/src-built/
for f in ${1:-}; do rm -f "$T/src-built/$f"; done

# AARs: classes into the output directories, res/ aside.
unpack() { # dir-of-aars classes-dir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        out=$T/aar/$name
        if [ ! -e "$out/.done" ]; then
            rm -rf "$out" && mkdir -p "$out"
            (cd "$out" && unzip -qo "../../../$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
            touch "$out/.done"
        fi
        mkdir -p "$2"
        [ -e "$out/classes.jar" ] && (cd "$2" && unzip -qo "../../$out/classes.jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true)
    done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# Resources: every AAR's res/ as an overlay, the app's last.
mkdir -p $T/flat $T/generated-sources/r
rm -f $T/flat/*.zip
packages=""
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/aar/$name
    [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] || continue
    find "$out/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v3[0-9](-.*)?$' -exec rm -rf {} +
    aapt2 compile --dir "$out/res" -o "$T/flat/$name.zip"
    pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages${packages:+:}$pkg"
done
links=()
for z in $T/flat/*.zip; do links+=(-R "$z"); done
aapt2 compile --dir src/main/res -o $T/app-res.zip
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
stable=()
[ -f src/main/res-ids.txt ] && stable=(--stable-ids src/main/res-ids.txt)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${links[@]}" -R $T/app-res.zip "${stable[@]}" \
    --java $T/generated-sources/r --extra-packages "$packages" "${assets[@]}" \
    -o $T/resources.apk
