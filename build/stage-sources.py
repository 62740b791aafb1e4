#!/usr/bin/env python3
"""Copies the sources that the build compiles into OUT: src/main/java and stubs/, less the
files that build/excluded.txt keeps out (one repo-relative path a line; '#' starts a comment).
With --all the list is ignored (the census of every file)."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.abspath(sys.argv[1])
use_list = '--all' not in sys.argv
excluded = set()
if use_list:
    with open(os.path.join(root, 'build', 'excluded.txt'), encoding='utf-8') as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
count = 0
for top in ('src/main/java', 'stubs'):
    base = os.path.join(root, top)
    for d, _, files in os.walk(base):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            src = os.path.join(d, name)
            rel = os.path.relpath(src, root)
            if rel in excluded:
                continue
            dst = os.path.join(out, top.replace('/', '_'), os.path.relpath(src, base))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.link(src, dst) if os.stat(src).st_dev == os.stat(os.path.dirname(dst)).st_dev else shutil.copy2(src, dst)
            count += 1
print(f'staged {count} source files into {out}')
