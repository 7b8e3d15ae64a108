#!/usr/bin/env bash
# Build step before compiling (run by Maven in generate-sources):
#  1. copies src/main/java and the stand-ins of stubs/ into target/build-src, less the files listed in
#     pom.xml's excluded.sources;
#  2. unpacks every AAR (Maven copies them to target/aar-files) and puts their classes into
#     target/classes, which starts empty each time;
#  3. links src/main/res with the AARs' res through Debian's aapt2: R classes into
#     target/generated-sources/r, the resource apk (with src/main/assets) into target/res.apk;
#  4. writes the test config that points Robolectric at the manifest and that apk.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="${BUILD_DIR:-$base/target}"
mkdir -p "$t/aar-classes" "$t/generated-sources/r" "$t/test-config/com/android/tools" "$t/res-zips"

# 1. sources
rm -rf "$t/build-src"
mkdir -p "$t/build-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') > "$t/all-sources.txt"
printf '%s\n' "${EXCLUDED_SOURCES:-}" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//' | grep -v '^$' > "$t/excluded-patterns.txt" || true
python3 - "$t/all-sources.txt" "$t/excluded-patterns.txt" "$t/built-sources.txt" <<'PY'
import fnmatch, sys
srcs = open(sys.argv[1]).read().split()
pats = open(sys.argv[2]).read().split()
out = [s for s in srcs if not any(fnmatch.fnmatchcase(s, p) for p in pats)]
open(sys.argv[3], "w").write("\n".join(out) + "\n")
PY
(cd "$base/src/main/java" && tar cf - -T "$t/built-sources.txt") | (cd "$t/build-src" && tar xf -)
# stand-ins from stubs/ join the same tree; a pattern that starts with stubs/ leaves one out
(cd "$base" && find stubs -type f \( -name '*.java' -o -name '*.kt' \)) > "$t/all-stubs.txt"
python3 - "$t/all-stubs.txt" "$t/excluded-patterns.txt" "$t/built-stubs.txt" <<'PY'
import fnmatch, sys
srcs = open(sys.argv[1]).read().split()
pats = [p for p in open(sys.argv[2]).read().split() if p.startswith("stubs/")]
out = [s[len("stubs/"):] for s in srcs if not any(fnmatch.fnmatchcase(s, p) for p in pats)]
open(sys.argv[3], "w").write("\n".join(out) + "\n")
PY
(cd "$base/stubs" && tar cf - -T "$t/built-stubs.txt") | (cd "$t/build-src" && tar xf -)

# 2. AAR classes
for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
pkgs=""
zips=""
for aar in "$t"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  name=$(basename "$aar")
  stamp="$t/res-zips/$name.classes"
  if [ ! -f "$stamp" ]; then
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$t/aar-classes" 2>/dev/null || true
    for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/aar-classes" 2>/dev/null || true; done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
      aapt2 compile --dir "$aar/res" -o "$t/res-zips/$name.zip"
    fi
    touch "$stamp"
  fi
  [ -f "$t/res-zips/$name.zip" ] && zips="$zips -R $t/res-zips/$name.zip"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done

# the compilers start from the AARs' classes alone, so no class of a file left out stays behind
rm -rf "$t/classes" "$t/kotlin-classes"
mkdir -p "$t/classes"
cp -r "$t/aar-classes/." "$t/classes/"

# 3. resources
rm -f "$t/app-res.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/app-res.zip"
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
stable=()
[ -f "$base/build/stable-ids.txt" ] && stable=(--stable-ids "$base/build/stable-ids.txt")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$base/src/main/AndroidManifest.xml" --java "$t/generated-sources/r" \
  --custom-package "$R_PACKAGE" --extra-packages "${pkgs#:}" --auto-add-overlay "${stable[@]}" \
  -A "$base/src/main/assets" -o "$t/res.apk" $zips -R "$t/app-res.zip"

# 4. Robolectric's view of the app
cat > "$t/test-config/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/res.apk
android_merged_assets=$base/src/main/assets
android_custom_package=$R_PACKAGE
P
