#!/usr/bin/env bash
# Mirrors the app's sources (src/main/java under $1) into $2, less the files that
# build-tools/left-out.txt names: those don't compile yet (README: "Left out of the build").
set -euo pipefail
root=$1 out=$2
rm -rf "$out"
mkdir -p "$(dirname "$out")"
cp -al "$root/src/main/java" "$out" 2>/dev/null || cp -a "$root/src/main/java" "$out"
{ grep -v '^\s*\(#\|$\)' "$root/build-tools/left-out.txt" || true; } | while read -r path; do
    rm -f "$out/${path#src/main/java/}"
done
