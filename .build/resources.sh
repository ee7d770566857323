#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aars (classes onto target/classes, res/ into the
# resource step), then compiles the app's res with the AARs' res into target/resources.ap_ and
# writes R for the app, for stark.common.api and for each AAR's package.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res)
packages=stark.common.api
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    if [ ! -e "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
        done
        # aapt v1 does not know aapt2's <id name="x"/> shorthand inside values files
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        fi
        touch "$dir/.done"
    fi
    # material's classes only: its resources are not compiled
    case "$name" in material-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$framework" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
