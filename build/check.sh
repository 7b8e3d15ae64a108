#!/usr/bin/env bash
# Developer check: builds every file of src/main/java (nothing excluded) into its own folder and
# lists the compile errors by file, so that work on files not yet built can be checked.
#   bash build/check.sh [build dir, default /tmp/check-$USER]
# Writes <dir>/errors-kotlin.txt and <dir>/errors-java.txt. Kotlin errors stop Maven before javac,
# so javac then runs by itself on the Java files (its errors about Kotlin classes mean little).
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
d=${1:-/tmp/check-$(whoami)}
mkdir -p "$d"
cd "$base"
mvn -q -o compile -Dbuild.dir="$d" -Dexcluded.sources= > "$d/mvn.log" 2>&1
rc=$?
grep -E '^\[.*ERROR.*\] (e: )?/' "$d/mvn.log" | sed 's/\x1b\[[0-9;]*m//g' | grep '\.kt' > "$d/errors-kotlin.txt" || true
if [ $rc -ne 0 ] && [ -s "$d/errors-kotlin.txt" ]; then
  [ -f "$d/cp.txt" ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile="$d/cp.txt" -Dbuild.dir="$d" >/dev/null 2>&1
  find "$d/build-src" "$d/generated-sources/r" -name '*.java' > "$d/java-files.txt"
  mkdir -p "$d/javac-out"
  javac -nowarn -Xmaxerrs 100000 -d "$d/javac-out" -cp "$d/classes:$(cat "$d/cp.txt")" @"$d/java-files.txt" > "$d/javac.log" 2>&1
  grep -E '\.java:[0-9]+: error' "$d/javac.log" > "$d/errors-java.txt" || true
else
  grep -E '\.java:\[[0-9]+' "$d/mvn.log" | sed 's/\x1b\[[0-9;]*m//g' > "$d/errors-java.txt" || true
fi
echo "kotlin errors: $(wc -l < "$d/errors-kotlin.txt"), java errors: $(wc -l < "$d/errors-java.txt") (in $d)"
[ -s "$d/errors-kotlin.txt" ] || [ -s "$d/errors-java.txt" ] || [ $rc -eq 0 ] || tail -30 "$d/mvn.log"
