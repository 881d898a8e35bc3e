#!/usr/bin/env bash
# Unzips the classes of every AAR in $1 (classes.jar and libs/*.jar) into the class folder $2.
set -euo pipefail
aars=$1 out=$2
mkdir -p "$out"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
for aar in "$aars"/*.aar; do
    rm -rf "$tmp"/*
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        # META-INF keeps the .kotlin_module files, which Kotlin needs to find top-level functions.
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$out" 2>/dev/null \
            || [ $? -eq 11 ]
    done
done
