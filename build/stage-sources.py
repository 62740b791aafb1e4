#!/usr/bin/env python3
"""Copies the sources that the build compiles into OUT: src/main/java to OUT/src_main_java and
stubs/ to OUT/stubs (with --tests: src/test/java to OUT/src_test_java), less the files that build/excluded.txt (or $EXCLUDED_LIST) keeps out (one
repo-relative path a line; '#' starts a comment). With --all the list is ignored (the census of
every file). Each file keeps its path, which is the folder of its package: kotlinc finds Java
sources that way.
OUT/staged.map lists each staged path (relative to OUT) with its file in the repo."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.abspath(sys.argv[1])
use_list = '--all' not in sys.argv
tops = ('src/test/java',) if '--tests' in sys.argv else ('src/main/java', 'stubs')
excluded = set()
if use_list:
    with open(os.environ.get('EXCLUDED_LIST') or os.path.join(root, 'build', 'excluded.txt'), encoding='utf-8') as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
staged = []
for top in tops:
    base = os.path.join(root, top)
    for d, _, files in sorted(os.walk(base)):
        for name in sorted(files):
            if not name.endswith(('.kt', '.java')):
                continue
            src = os.path.join(d, name)
            rel = os.path.relpath(src, root)
            if rel in excluded:
                continue
            dst = os.path.join(top.replace('/', '_'), os.path.relpath(src, base))
            target = os.path.join(out, dst)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(src, target)
            staged.append(f'{dst}\t{rel}\n')
with open(os.path.join(out, 'staged.map'), 'w', encoding='utf-8') as f:
    f.writelines(staged)
print(f'staged {len(staged)} source files into {out}')
