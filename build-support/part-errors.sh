#!/usr/bin/env bash
# Compiles the WHOLE of src/main/java with the left-out list (compile-excludes.txt) ignored and prints
# the Kotlin compiler's errors of one part's files only (parts: ../shared/parts.tsv), so that a part can
# be mended before the parts it uses compile. Java files are checked by javac only once Kotlin passes.
# usage (from the project root): build-support/part-errors.sh PART [PARTS_TSV]
#   PART "all" prints every error. The full compiler output is kept in app/target/whole-tree.log.
set -uo pipefail
PART=${1:?usage: build-support/part-errors.sh PART [PARTS_TSV]}
PARTS=${2:-../shared/parts.tsv}
cd "$(dirname "$0")/.."
mkdir -p app/target
: > app/target/no-excludes.txt
mvn -B compile -pl app -am -Dcompile.excludes.file="$PWD/app/target/no-excludes.txt" -Dkapt.phase=none \
  > app/target/whole-tree.log 2>&1
# folders of the part, longest first, so that a file belongs to its deepest listed folder
awk -F'\t' 'NR > 1 { print length($1) "\t" $1 "\t" $3 }' "$PARTS" | sort -rn | cut -f2,3 > app/target/parts.sorted
grep -E '^(\[ERROR\]|e:) ' app/target/whole-tree.log | grep -E 'src-main/' |
  sed -E 's#^(\[ERROR\]|e:) (file://)?.*/target/src-main/#src/main/java/#' |
  awk -F'\t' -v part="$PART" 'NR == FNR { dir[NR] = $1; owner[NR] = $2; n = NR; next }
    { f = substr($0, 15); p = ""
      for (i = 1; i <= n; i++) if (index(f, dir[i] "/") == 1) { p = owner[i]; break }
      if (part == "all" || p == part) print }' app/target/parts.sorted -
