#!/usr/bin/env bash
# The census: compiles the first commit's files (and stubs/) with kotlinc, then javac, and
# writes the errors per file to target/census/ (kotlin-errors.txt, javac-errors.txt, files.txt).
#   bash build/compile-all.sh          every file, whatever build/excluded.txt says
#   bash build/compile-all.sh --list   only the files the build compiles (the list applied)
# CENSUS_OUT=dir puts the output elsewhere (several censuses can run side by side).
# Needs one `mvn test-compile` (or `mvn -q -pl build/libs,build/test-libs process-resources`) first, for the libraries.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${CENSUS_OUT:-$root/target/census}
mkdir -p "$out"
cd "$root"
if [ ! -s "$out/kotlinc.cp" ] || [ build/tools/pom.xml -nt "$out/kotlinc.cp" ]; then
  mvn -q -B -f build/tools/pom.xml dependency:build-classpath -Dmdep.outputFile="$out/kotlinc.cp" >/dev/null
fi
if [ ! -s "$out/libs.cp" ] || [ build/libs/pom.xml -nt "$out/libs.cp" ]; then
  mvn -q -B -f build/libs/pom.xml dependency:build-classpath -Dmdep.outputFile="$out/libs.cp" >/dev/null
fi
allall=$(ls ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar)
cp="$root/build/libs/target/classes:$(cat "$out/libs.cp"):$allall"
compose=$(tr ':' '\n' < "$out/kotlinc.cp" | grep compose-compiler-plugin)
klombok=$(tr ':' '\n' < "$out/kotlinc.cp" | grep lombok-compiler-plugin)
lombok=$(tr ':' '\n' < "$out/libs.cp" | grep '/lombok-')
mode=--all; [ "${1:-}" = "--list" ] && mode=""
# In a census of every file, javac also sees the Kotlin classes of the last Maven build, so that
# Java files aren't failed by a Kotlin error elsewhere; a --list run (the refresh) must not.
prev=":$root/build/app/target/classes"; [ -z "$mode" ] && prev=""
python3 build/stage-sources.py "$out/src" $mode >/dev/null
srcdirs=("$out/src/src_main_java")
[ -d "$out/src/stubs" ] && srcdirs+=("$out/src/stubs")
[ -d build/app/target/generated-sources/r ] && srcdirs+=("$root/build/app/target/generated-sources/r")
rm -rf "$out/kclasses" "$out/jclasses"; mkdir -p "$out/kclasses" "$out/jclasses"
exec 9>/dev/null
for slot in 1 2 3 4 1 2 3 4; do exec 9>"/tmp/golf-census-$slot.lock"; flock -n 9 && break; [ $slot = 4 ] && sleep 20; done
flock 9
echo "kotlinc ..." >&2
java -Xmx7g -Xss8m -cp "$(cat "$out/kotlinc.cp")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -Xplugin="$compose" -Xplugin="$klombok" -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:warn -opt-in=androidx.compose.material.ExperimentalMaterialApi -P plugin:androidx.compose.compiler.plugins.kotlin:featureFlag=-StrongSkipping -no-stdlib -no-reflect -cp "$cp" -d "$out/kclasses" "${srcdirs[@]}" \
  > "$out/kotlin-raw.txt" 2>&1
echo "javac ..." >&2
find "${srcdirs[@]}" -name '*.java' > "$out/java-files.txt"
javac -J-Xmx4g -nowarn -Xmaxerrs 200000 -processorpath "$lombok" -d "$out/jclasses" -cp "$out/kclasses$prev:$cp" -encoding UTF-8 \
  @"$out/java-files.txt" > "$out/javac-raw.txt" 2>&1
python3 - "$out" <<'PY'
import re, sys, collections, os
out = sys.argv[1]
src = os.path.relpath(out + '/src', os.getcwd()) + '/'
staged = dict(l.rstrip('\n').split('\t') for l in open(out + '/src/staged.map', encoding='utf-8'))
def rel(p):
    p = os.path.relpath(p, os.getcwd()) if p.startswith('/') else p
    return staged.get(p[len(src):], p) if p.startswith(src) else p
k = collections.Counter(); j = collections.Counter()
with open(out + '/kotlin-errors.txt', 'w') as f:
    for l in open(out + '/kotlin-raw.txt', errors='replace'):
        m = re.match(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(\d+):? error: (.*)', l)
        if m:
            k[rel(m.group(1))] += 1
            f.write(f'{rel(m.group(1))}:{m.group(2)}: {m.group(4)}\n')
with open(out + '/javac-errors.txt', 'w') as f:
    for l in open(out + '/javac-raw.txt', errors='replace'):
        m = re.match(r'^(\S+?\.java):(\d+): error: (.*)', l)
        if m:
            j[rel(m.group(1))] += 1
            f.write(f'{rel(m.group(1))}:{m.group(2)}: {m.group(3)}\n')
with open(out + '/files.txt', 'w') as f:
    for p, n in sorted((k + j).items()):
        f.write(f'{n}\t{p}\n')
print(f'kotlin errors {sum(k.values())} in {len(k)} files; javac errors {sum(j.values())} in {len(j)} files (javac counts are partial while kotlinc fails)')
PY
