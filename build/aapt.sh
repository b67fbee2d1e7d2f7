#!/bin/bash
# Unpacks each AAR that maven-dependency-plugin copied: its classes go to target/classes, its res/
# is linked with the app's by Debian's aapt into target/app.apk and the R classes of every package.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes
res=() packages=()
for file in dependency/*.aar; do
    dir=aar/$(basename "$file" .aar)
    unzip -q -o "$file" -d "$dir"
    mkdir -p "$dir/res"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d classes; fi
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt p -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F app.apk
