#!/usr/bin/env python3
"""python3 build/jetify.py CLASSES_DIR: points the classes of pre-AndroidX libraries (here
material-calendarview 1.4.3) at the AndroidX classes they were moved to, as a Gradle build's jetifier
does. Only CONSTANT_Utf8 entries change (class names and descriptors), so every index stays; a class
already rewritten holds none of the old names and is left alone."""
import os, struct, sys

MOVED = [(b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
         (b'android/support/v4/view/PagerAdapter', b'androidx/viewpager/widget/PagerAdapter'),
         (b'android/support/v4/util/SparseArrayCompat', b'androidx/collection/SparseArrayCompat')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in MOVED:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[i:]


for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        path = os.path.join(root, name)
        if not name.endswith('.class'):
            continue
        with open(path, 'rb') as f:
            data = f.read()
        if any(old in data for old, _ in MOVED):
            with open(path, 'wb') as f:
                f.write(rewrite(data))
