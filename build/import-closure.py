#!/usr/bin/env python3
"""Used by build/refresh-excluded.sh: given the list of left-out files (LIST), adds every file
that imports a class or top-level name that only left-out files declare (such an import can't
compile), until no more are found. Saves compiler rounds; the compiler still checks the rest."""
import os, re, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = sys.argv[1]
KT_DECL = re.compile(r'^(?:(?:public|internal|abstract|open|sealed|data|enum|annotation|inline|value|fun|const|expect|actual|inner)\s+)*'
                     r'(?:class|interface|object|typealias|fun\s*(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?|val|var)\s+`?(\w+)', re.M)
JAVA_DECL = re.compile(r'^(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)', re.M)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)

files = {}
for top in ('src/main/java', 'stubs'):
    for d, _, names in os.walk(os.path.join(root, top)):
        for n in names:
            if n.endswith(('.kt', '.java')):
                p = os.path.join(d, n)
                with open(p, encoding='utf-8', errors='replace') as f:
                    text = f.read()
                m = PACKAGE.search(text)
                pkg = m.group(1) + '.' if m else ''
                decl = KT_DECL if n.endswith('.kt') else JAVA_DECL
                files[os.path.relpath(p, root)] = ({pkg + x for x in decl.findall(text)}, IMPORT.findall(text))
with open(lst, encoding='utf-8') as f:
    out = {l.strip() for l in f if l.strip()}
added = 0
while True:
    inside = set()
    for p, (decls, _) in files.items():
        if p not in out:
            inside |= decls
    outside = set()
    for p in out:
        if p in files:
            outside |= files[p][0]
    new = []
    for p, (_, imports) in files.items():
        if p in out:
            continue
        for imp in imports:
            parts = imp.split('.')
            prefixes = ['.'.join(parts[:i]) for i in range(len(parts), 0, -1)]
            if any(q in outside and q not in inside for q in prefixes) and not any(q in inside for q in prefixes):
                new.append(p)
                break
    if not new:
        break
    out |= set(new)
    added += len(new)
with open(lst, 'w', encoding='utf-8') as f:
    f.write(''.join(sorted(x + '\n' for x in out)))
print(f'import closure: {added} more files out', file=sys.stderr)
