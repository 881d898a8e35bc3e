#!/usr/bin/env bash
# The start: builds what changed, then runs the app under Robolectric from its launcher against the
# backend stand-in (AppStart in the test sources), printing the screen and saving its screenshot in
# ./screenshots. Pass -Dstart.signIn=true to start signed in as the seeded patient.
set -euo pipefail
cd "$(dirname "$0")/.."
log=app/target/start.log
mkdir -p app/target
mvn -B -q install -DskipTests > "$log" 2>&1 || { cat "$log"; exit 1; }
mvn -B -pl app org.apache.maven.plugins:maven-surefire-plugin:3.5.2:test -Dtest=AppStart \
    -Dsurefire.failIfNoSpecifiedTests=false -Dstart.screenshots="$PWD/screenshots" "$@" > "$log" 2>&1 \
    || { cat "$log"; exit 1; }
grep -E '^(Showing|Screenshot):' "$log"
