#!/usr/bin/env bash
# Unpacks the AARs Maven copied, then links the app's resources with every AAR's res/ using
# Debian's aapt (v1): R.java for the app package and for each library package, and a resource
# apk for Robolectric's binary resources mode.
#
# usage: aapt-package.sh <app-package> <src/main dir> <aar files dir> <unpack dir> <R.java out dir> <out .ap_>
set -euo pipefail
pkg=$1 main=$2 aarfiles=$3 aars=$4 rdir=$5 apk=$6
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

# 1. unpack: classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt of each AAR
rm -rf "$aars"; mkdir -p "$aars"
for f in "$aarfiles"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]  # 11 = some pattern matched nothing
done

# 1b. rewrite the AAPT2-only value syntax that aapt v1 rejects (meaning is unchanged):
#     <id name="x"/> -> <item type="id" name="x"/>; format="..." dropped from <attr name="android:...">
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# 2. aapt v1 knows no res/navigation: stage the app's res with navigation*/ moved to xml*/
#    (and @navigation/ refs rewritten); R.navigation is added back to R.java after linking
stage="$(dirname "$aars")/res-app"
rm -rf "$stage"; cp -r "$main/res" "$stage"
navs=()
for d in "$stage"/navigation*; do
  [ -d "$d" ] || continue
  x="$stage/xml${d##*/navigation}"; mkdir -p "$x"
  for f in "$d"/*.xml; do
    [ -e "$x/${f##*/}" ] && { echo "res name clash: ${f##*/} in both navigation and xml" >&2; exit 1; }
    mv "$f" "$x/"; navs+=("$(basename "$f" .xml)")
  done
  rmdir "$d"
done
{ grep -rl '@navigation/' "$stage" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

# 2b. aapt v1 wants @+id at an id's first use; AAPT2 allows forward @id refs (layouts, graphs)
find "$stage" "$aars" -path '*/res*/*' -name '*.xml' ! -path '*/values*' -print0 |
  { xargs -0 -r grep -lZ '"@id/' || true; } | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# 3. one -S per library res folder, one extra package per library manifest
res_args=(-S "$stage")
extra=()
for lib in "$aars"/*/; do
  lib=${lib%/}
  man="$lib/AndroidManifest.xml"
  [ -f "$man" ] || continue
  lp=$(tr '\n' ' ' < "$man" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$lp" ] && [ "$lp" != "$pkg" ] && extra+=("$lp=$lib/R.txt")
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
  fi
done

# 4. link
rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$apk")"
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$rdir" \
  --output-text-symbols "$(dirname "$apk")" \
  -F "$apk"

# 5. R.navigation.<graph> = the id aapt gave R.xml.<graph>, in every generated R.java
if [ ${#navs[@]} -gt 0 ]; then
  find "$rdir" -name R.java | while read -r r; do
    block="    public static final class navigation {"
    for n in "${navs[@]}"; do
      v=$(awk '/public static final class xml \{/{x=1} x&&/\}/{x=0} x' "$r" | sed -n "s/.*int $n=\(0x[0-9a-f]*\);.*/\1/p")
      block+=$'\n'"        public static final int $n=$v;"
    done
    block+=$'\n'"    }"
    awk -v b="$block" '{print} /^public final class R \{/{print b}' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

# 6. R.java per library package with only the symbols its R.txt lists (ids from the app's
#    R.txt), as the Android Gradle plugin does; aapt's --extra-packages would copy all ~5000
#    symbols into every package (150+ MB of R.java for ~75 AARs)
declare -A txts=()
for e in "${extra[@]}"; do                  # group by package: two AARs may share one
  lp=${e%%=*} txt=${e#*=}
  if [ -f "$txt" ]; then [ -s "$txt" ] && txts[$lp]+="$txt"$'\n'  # empty R.txt: nothing to name
  else txts[$lp]+="$(dirname "$apk")/R.txt"$'\n'; fi              # no R.txt at all: every symbol
done
for lp in "${!txts[@]}"; do
  out="$rdir/${lp//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  mapfile -t files < <(printf '%s' "${txts[$lp]}")
  awk -v pkg="$lp" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); jt[k] = $1; val[k] = v; next }
    { k = $2 " " $3; if (!(k in val) || (k in seen)) next; seen[k] = 1
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] sprintf("        public static final %s %s = %s;\n", jt[k], $3, val[k]) }
    END { printf "/* generated from R.txt */\npackage %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= nt; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}" }' "$(dirname "$apk")/R.txt" "${files[@]}" > "$out"
done
echo "aapt: app + $((${#res_args[@]} / 2 - 1)) library res dirs; R.java for $pkg + ${#txts[@]} library packages; $apk"
