#!/usr/bin/env bash
# Refreshes build/excluded.txt: keeps out exactly the files that don't compile together with
# the rest. Starts from every file, compiles (build/compile-all.sh --list), drops the files with
# errors (Kotlin's first; javac's once Kotlin compiles clean) and repeats until all compile.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
work=$root/target/refresh
mkdir -p "$work"
list=$work/excluded.txt
hand=$work/hand.txt
sed -n '/^# Kept out by hand/,/^# Tests whose/p' build/excluded.txt | grep -E '^(src|stubs)/' > "$hand"
cat "$hand" ${SEED:-} | sort -u > "$list"   # SEED=file: start from files known to fail (saves rounds)
for i in $(seq 1 60); do
  EXCLUDED_LIST=$list CENSUS_OUT=$work bash build/compile-all.sh --list 2>/dev/null | tail -1
  k=$(cut -d: -f1 "$work/kotlin-errors.txt" | sort -u)
  if [ -n "$k" ]; then new=$k; else new=$(cut -d: -f1 "$work/javac-errors.txt" | sort -u); fi
  if [ -z "$new" ]; then
    if grep -q 'error' "$work/kotlin-raw.txt" "$work/javac-raw.txt"; then
      echo "errors that name no file; see $work/kotlin-raw.txt and javac-raw.txt" >&2; exit 1
    fi
    break
  fi
  echo "round $i: $(echo "$new" | wc -l) more files out" >&2
  { cat "$list"; echo "$new"; } | sort -u > "$list.new" && mv "$list.new" "$list"
  python3 build/import-closure.py "$list"
done
{
  echo "# Files of the first commit that don't compile yet with the rest; the build leaves them out."
  echo "# One repo-relative path a line. Refreshed by build/refresh-excluded.sh; see README.md."
  grep -vxF -f "$hand" "$list"
  sed -n '/^# Kept out by hand/,/^# Tests whose/p' build/excluded.txt | grep -v '^# Tests whose'
  grep -E '^(src/test/|# Tests whose)' build/excluded.txt 2>/dev/null
} > build/excluded.txt.new && mv build/excluded.txt.new build/excluded.txt
total=$(find src/main/java -name '*.kt' -o -name '*.java' | wc -l)
out=$(grep -c '^src/main/java/' "$list")
echo "files under src/main/java: $total; in the build: $((total - out)); left out: $out"
