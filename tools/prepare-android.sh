#!/bin/bash
# Run by exec-maven-plugin in generate-sources.
# 1. Unpacks the AARs that maven-dependency-plugin copied to target/aar-files/{main,test}
#    into target/aar/{main,test}/<name>/ and extracts their classes.jar (+ libs/*.jar)
#    into target/classes (main) or target/test-classes (test-only AARs).
# 2. Compiles src/main/res + every AAR's res/ with Debian's aapt (v1) against the
#    framework-res.apk of android-framework-res: R.java for the app package, the extra
#    packages and every library package, plus the resources .ap_ that Robolectric loads.
# Usage: prepare-android.sh <project.basedir> <project.build.directory> [extra:packages]
set -euo pipefail
BASE="$1"; OUT="$2"; EXTRA_PKGS="${3:-}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # <aar-files dir> <aar dir> <classes dir>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"
    if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      # aapt v1 reads a format= on a framework attr inside <declare-styleable> as a redefinition
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's/<attr format="[^"]*" name="android:([A-Za-z_]+)"/<attr name="android:\1"/g' \
          -e 's/<attr name="android:([A-Za-z_]+)" format="[^"]*"/<attr name="android:\1"/g' {} +
      fi
      touch "$d/.stamp"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
    done
  done
}
unpack "$OUT/aar-files/main" "$OUT/aar/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/aar/test" "$OUT/test-classes"

RES_ARGS=(-S "$BASE/src/main/res")
LIBS=()
for d in "$OUT"/aar/main/*/; do
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  # an R class only for the libraries that declare or use resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then LIBS+=("$d"); fi
done

GEN="$OUT/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# the app's R (and the extra packages' R) with every merged id, and the merged symbols in R.txt
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" \
  ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log" >&2; exit 1; }

# each library's R holds only its own symbols (its R.txt), with the merged values (as AGP does)
for d in "${LIBS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  dir="$GEN/${pkg//.//}"
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; merged[key] = $0; next }
    { key = $2 " " $3; if (key in merged && !(key in seen)) { seen[key] = 1; n = ++count[$2]; line[$2, n] = merged[key] } }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in count) {
        print "  public static final class " t " {"
        for (i = 1; i <= count[t]; i++) {
          split(line[t, i], f, " ")
          v = line[t, i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
          print "    public static final " f[1] " " f[3] " = " v ";"
        }
        print "  }"
      }
      print "}"
    }' "$OUT/R.txt" "$d/R.txt" > "$dir/R.java"
done
