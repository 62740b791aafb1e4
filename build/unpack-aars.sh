#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied to TARGET/aar-files into TARGET/aars/NAME
# (res/, AndroidManifest.xml and R.txt stay there for the resource step) and merges its
# classes.jar and libs/*.jar into TARGET/classes, the module's output.
set -euo pipefail
target=$1
here=$(cd "$(dirname "$0")" && pwd)
cd "$target"
list=$(ls aar-files | sort)
list="$list jetified"
if [ -f aars/.stamp ] && [ "$(cat aars/.stamp)" = "$list" ] && [ -d classes/androidx ]; then
  exit 0
fi
rm -rf aars classes
mkdir -p aars classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "aars/$name"
  unzip -q -o "$f" -d "aars/$name"
  for j in "aars/$name/classes.jar" aars/"$name"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class' 2>/dev/null || true
  done
done
# material-calendarview is built on the old support library: point it at AndroidX's twins
python3 "$here/jetify.py" classes/com/prolificinteractive
python3 "$here/jetify.py" classes/android/support/v4/view
echo "$list" > aars/.stamp
