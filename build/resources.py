#!/usr/bin/env python3
"""The resource step (generate-sources of build/app): python3 build/resources.py TARGET_DIR

1. Rewrites each library res folder (build/libs and build/test-libs, target/aars/*/res) into a copy
   that Debian's aapt v1 accepts (TARGET/res-work/aars/NAME), once per unpacked AAR: <id> as <item
   type="id">, macros expanded, <overlayable>/<staging-public-group>/<public-group> dropped, format
   dropped from framework attrs in declare-styleable, percent dimens as fractions, inline <aapt:attr>
   extracted into files of their own, every id of the AAR's R.txt declared, and every android
   attribute or reference that the framework table (Debian's Android 10 framework-res.apk) lacks
   dropped.
2. Merges src/main/AndroidManifest.xml with the libraries' application components.
3. Links src/main/res with every library res (aapt package): TARGET/resources.ap_, the app's R in
   package app.resources and lean library R classes (each AAR's R.txt with the final ids) in
   TARGET/generated-sources/r.
4. Writes TARGET/test-classes/com/android/tools/test_config.properties for Robolectric.
Steps 2-4 are skipped when no input changed since the last run."""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET
from concurrent.futures import ProcessPoolExecutor

REWRITE_VERSION = '7'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.telrerex'
R_PACKAGE = 'app.resources'
# The code names its id tables (package app.resources) also as nested classes of R (R.ViewIds.x):
# each becomes a nested class of the generated R that extends the table.
R_TABLES = ('ColorRes', 'DrawableIds', 'DrawableIds2', 'FontRes', 'LayoutIds', 'StringResources', 'ViewIds')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
NAMESPACES = {'android': ANDROID_NS, 'app': 'http://schemas.android.com/apk/res-auto',
              'aapt': 'http://schemas.android.com/aapt', 'tools': 'http://schemas.android.com/tools'}
for _p, _u in NAMESPACES.items():
    ET.register_namespace(_p, _u)

target = os.path.abspath(sys.argv[1])
work = os.path.join(target, 'res-work')
gen = os.path.join(target, 'generated-sources', 'r')
app_res = os.path.join(ROOT, 'src', 'main', 'res')
app_manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
app_assets = os.path.join(ROOT, 'src', 'main', 'assets')


def framework_public():
    """{type: set(names)} of the public resources of the framework table."""
    path = os.path.join(work, 'framework-public.txt')
    if not os.path.exists(path) or os.path.getmtime(path) < os.path.getmtime(FRAMEWORK):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x4', out)))
        with open(path + '.tmp', 'w') as f:
            f.write('\n'.join(names) + '\n')
        os.replace(path + '.tmp', path)
    fw = {}
    for line in open(path):
        t, n = line.strip().split('/')
        fw.setdefault(t, set()).add(n)
    return fw


FW = {}


def fw_has(kind, name):
    return name in FW.get(kind, ())


def bad_android_ref(text):
    """True when text names an @android: or ?android: resource that the framework lacks."""
    for m in re.finditer(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)', text):
        kind, name = m.group(1) or 'attr', m.group(2)
        if not fw_has(kind, name):
            return True
    return False


def system_colors(text):
    """@android:color/system_* (Android 12's dynamic palette, absent from Android 10) as grey literals of the
    same tone (the number is the tone: 0 white, 1000 black)."""
    def grey(m):
        n = re.search(r'_(\d+)$', m.group(1))
        v = 255 - round(255 * int(n.group(1)) / 1000) if n else 128
        return '#FF%02X%02X%02X' % (v, v, v)
    return re.sub(r'@android:color/(system_\w+)', grey, text)


def rewrite_values(text, macros):
    text = system_colors(text)
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    for tag in ('overlayable', 'staging-public-group-final', 'staging-public-group', 'public-group'):
        text = re.sub(r'<%s\b[^>]*/>|<%s\b[^>]*>.*?</%s>' % (tag, tag, tag), '', text, flags=re.S)
    text = re.sub(r'<id\b([^>]*?)/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id\b([^>]*)>[^<]*</id>', r'<item type="id"\1/>', text)
    text = re.sub(r'<dimen\b([^>]*)>\s*([-\d.]+%p?)\s*</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', text)
    text = expand_macros(text, macros)

    def styleable(m):
        body = m.group(2)

        def attr(a):
            name = a.group(1)
            if not fw_has('attr', name):
                return ''
            return re.sub(r'\s+format="[^"]*"', '', a.group(0))
        body = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    def item(m):
        name = m.group(1)
        if name.startswith('android:') and not fw_has('attr', name[8:]):
            return ''
        if bad_android_ref(m.group(0)):
            return ''
        return m.group(0)
    text = re.sub(r'<item\s+name="([\w:.]+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)

    def element(m):  # top-level values (color, dimen, style parent ...) that name a missing framework resource
        return '' if bad_android_ref(m.group(0)) else m.group(0)
    text = re.sub(r'<(color|dimen|bool|integer|string|drawable|item)\b[^>]*>[^<]*</\1>', element, text)
    text = re.sub(r'<style\b[^>]*?/>|<style\b[^>]*>.*?</style>',
                  lambda m: '' if bad_android_ref(re.match(r'<style\b[^>]*', m.group(0)).group(0)) else m.group(0),
                  text, flags=re.S)
    return text


def expand_macros(text, macros):
    for _ in range(5):
        if '@macro/' not in text:
            break
        text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def rewrite_xml(path, text, macros, out_dir, base):
    """A res XML file other than values: drops unknown android attributes, extracts <aapt:attr>."""
    text = system_colors(expand_macros(text, macros))

    def attr(m):
        name = m.group(1)
        if not fw_has('attr', name) or bad_android_ref(m.group(2)):
            return ''
        return m.group(0)
    text = re.sub(r'\s+android:(\w+)\s*=\s*"([^"]*)"', attr, text)
    if 'aapt:attr' not in text:
        return text
    root = ET.fromstring(text.encode('utf-8'))
    counter = [0]
    aapt_attr = '{%s}attr' % NAMESPACES['aapt']

    def walk(el):
        for child in list(el):
            if child.tag == aapt_attr:
                name = child.get('name')
                inner = [c for c in child if isinstance(c.tag, str)][0]
                walk(inner)
                res_name = '%s__%d' % (base, counter[0])
                counter[0] += 1
                with open(os.path.join(out_dir, res_name + '.xml'), 'wb') as f:
                    f.write(b'<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(inner))
                prefix, local = name.split(':') if ':' in name else ('', name)
                key = '{%s}%s' % (NAMESPACES[prefix], local) if prefix else local
                el.set(key, '@%s/%s' % (os.path.basename(out_dir).split('-')[0], res_name))
                el.remove(child)
            else:
                walk(child)
    walk(root)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding='unicode')


def rewrite_aar(aar):
    """Rewrites AAR dir's res into work/aars/NAME/res once (a stamp keeps the source's state)."""
    name = os.path.basename(aar)
    src = os.path.join(aar, 'res')
    dst_top = os.path.join(work, 'aars', name)
    dst = os.path.join(dst_top, 'res')
    rtxt = os.path.join(aar, 'R.txt')
    st = os.stat(rtxt if os.path.exists(rtxt) else src)
    stamp = '%s %d %d' % (REWRITE_VERSION, st.st_mtime_ns, st.st_size)
    stamp_file = os.path.join(dst_top, 'stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return dst
    shutil.rmtree(dst_top, ignore_errors=True)
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                t = open(os.path.join(d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="(\w+)"[^>]*>(.*?)</macro>', t, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        out_dir = os.path.join(dst, rel)
        os.makedirs(out_dir, exist_ok=True)
        folder = os.path.basename(d)
        for f in files:
            p = os.path.join(d, f)
            q = os.path.join(out_dir, f)
            if not f.endswith('.xml'):
                shutil.copy2(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            else:
                text = rewrite_xml(p, text, macros, out_dir, f[:-4])
            with open(q, 'w', encoding='utf-8') as out:
                out.write(text)
    if os.path.exists(rtxt):
        ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith('int id ')})
        if ids:
            os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
            with open(os.path.join(dst, 'values', 'zz_rtxt_ids.xml'), 'w') as out:
                out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
                out.writelines('  <item type="id" name="%s"/>\n' % i for i in ids)
                out.write('</resources>\n')
    with open(stamp_file, 'w') as f:
        f.write(stamp)
    return dst


def aar_dirs():
    dirs = []
    for mod in ('libs', 'test-libs'):
        top = os.path.join(ROOT, 'build', mod, 'target', 'aars')
        if os.path.isdir(top):
            dirs += [os.path.join(top, n) for n in sorted(os.listdir(top))]
    return [d for d in dirs if os.path.isdir(d)]


def manifest_package(aar):
    p = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.exists(p):
        return None
    m = re.search(r'\bpackage="([\w.]+)"', open(p, encoding='utf-8').read())
    return m.group(1) if m else None


COMPONENTS = ('activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data', 'uses-library')
TOOLS = '{%s}' % NAMESPACES['tools']
A = '{%s}' % ANDROID_NS


def clean_element(el):
    """Drops tools: attributes and android attributes the framework lacks; ${applicationId} replaced."""
    for k in list(el.attrib):
        if k.startswith(TOOLS) or (k.startswith(A) and not fw_has('attr', k[len(A):])):
            del el.attrib[k]
        else:
            el.attrib[k] = el.attrib[k].replace('${applicationId}', APP_PACKAGE)
    for c in list(el):
        if not isinstance(c.tag, str) or c.get(TOOLS + 'node') in ('remove', 'removeAll'):
            el.remove(c)
        else:
            clean_element(c)


def merge_manifest(aars, out):
    text = open(app_manifest, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
    root = ET.fromstring(text.encode('utf-8'))
    app = root.find('application')
    have = {(c.tag, c.get(A + 'name')): c for c in app}
    top_have = {(c.tag, c.get(A + 'name')) for c in root}
    for aar in aars:
        p = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.exists(p):
            continue
        lib = ET.fromstring(open(p, 'rb').read().replace(b'${applicationId}', APP_PACKAGE.encode()))
        for c in lib:
            if c.tag in ('uses-permission', 'permission') and (c.tag, c.get(A + 'name')) not in top_have:
                if c.get(TOOLS + 'node') in ('remove', 'removeAll'):
                    continue
                clean_element(c)
                root.insert(list(root).index(app), c)
                top_have.add((c.tag, c.get(A + 'name')))
        lapp = lib.find('application')
        if lapp is None:
            continue
        for c in lapp:
            if not isinstance(c.tag, str) or c.tag not in COMPONENTS or c.get(TOOLS + 'node') in ('remove', 'removeAll'):
                continue
            key = (c.tag, c.get(A + 'name'))
            clean_element(c)
            if key in have:  # same component in several libraries (e.g. androidx.startup's provider): merge meta-data
                old = have[key]
                names = {g.get(A + 'name') for g in old}
                for g in c:
                    if g.get(A + 'name') not in names:
                        old.append(g)
                continue
            app.append(c)
            have[key] = c
    clean_element(root)
    data = b'<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root)
    if not os.path.exists(out) or open(out, 'rb').read() != data:
        with open(out, 'wb') as f:
            f.write(data)


def fingerprint(paths, extra):
    h = hashlib.sha1(extra.encode())
    for top in paths:
        if os.path.isfile(top):
            st = os.stat(top)
            h.update(('%s %d %d\n' % (top, st.st_mtime_ns, st.st_size)).encode())
            continue
        for d, dirs, files in os.walk(top):
            dirs.sort()
            for f in sorted(files):
                st = os.stat(os.path.join(d, f))
                h.update(('%s/%s %d %d\n' % (d, f, st.st_mtime_ns, st.st_size)).encode())
    return h.hexdigest()


def read_rtxt(path):
    """{(type, name): (decl, value)} from an R.txt."""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def sdk_attr_ids():
    """{name: id} of android.R.attr in the SDK that runs the program (android-all 35), for framework attrs that
    Debian's older framework-res lacks (android:lStar ...)."""
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))
    if not jar:
        return {}
    out = subprocess.run(['javap', '-constants', '-cp', jar[0], 'android.R$attr'], capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}


def owner(child, arrays):
    """The styleable whose index child is: the longest array name that prefixes it (AppBarLayout_Layout_x is
    AppBarLayout_Layout's, not AppBarLayout's)."""
    best = None
    for a in arrays:
        if child.startswith(a + '_') and (best is None or len(a) > len(best)):
            best = a
    return best


def with_sdk_attrs(by_package, final):
    """The libraries' classes read indices such as ColorStateListItem_android_lStar: where the link dropped a
    framework attr that Debian's framework-res lacks from a styleable, put it back into the array (with its id
    in the SDK that runs the program) and renumber that styleable's indices, so that every library field exists."""
    missing = {}
    for keys in by_package.values():
        for t, n in keys:
            if t == 'styleable' and ('styleable', n) not in final and '_android_' in n:
                missing.setdefault(n.split('_android_')[0], set()).add(n.split('_android_')[1])
    sdk = sdk_attr_ids() if missing else {}
    arrays = {n for (t, n), v in final.items() if t == 'styleable' and v[0] == 'int[]'}
    final = dict(final)
    for parent, attrs in missing.items():
        if ('styleable', parent) not in final or not all(a in sdk for a in attrs):
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', final[('styleable', parent)][1])]
        children = {n: ids[int(v[1], 0)] for (t, n), v in final.items()
                    if t == 'styleable' and v[0] == 'int' and n.startswith(parent + '_') and owner(n, arrays) == parent
                    and int(v[1], 0) < len(ids)}
        children.update({parent + '_android_' + a: sdk[a] for a in attrs})
        new_ids = sorted(set(ids) | {sdk[a] for a in attrs}, key=lambda i: i & 0xffffffff)
        final[('styleable', parent)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i in new_ids))
        for n, i in children.items():
            final[('styleable', n)] = ('int', str(new_ids.index(i)))
    return final


def write_library_r(aars, final, out_dir):
    by_package = {}
    for aar in aars:
        rtxt = os.path.join(aar, 'R.txt')
        pkg = manifest_package(aar)
        if not pkg or pkg == R_PACKAGE or not os.path.exists(rtxt):
            continue
        keys = by_package.setdefault(pkg, set())
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) == 4:
                keys.add((parts[1], parts[2]))
    final = with_sdk_attrs(by_package, final)
    for pkg, keys in sorted(by_package.items()):
        types = {}
        for t, n in keys:
            if (t, n) in final:
                types.setdefault(t, []).append(n)
        if not types:
            continue
        lines = ['/* Generated by build/resources.py from the library\'s R.txt with the app\'s final ids. */',
                 'package %s;' % pkg, '', 'public final class R {', '  private R() {}']
        for t in sorted(types):
            lines.append('  public static final class %s {' % t)
            lines.append('    private %s() {}' % t)
            for n in sorted(types[t]):
                decl, value = final[(t, n)]
                if decl == 'int[]':
                    lines.append('    public static final int[] %s = %s;' % (n, value))
                else:
                    lines.append('    public static final int %s = %s;' % (n, value))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(out_dir, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('\n'.join(lines) + '\n')


# The bundled SDKs' code (SDK_SOURCES under src/main/java) imports R classes of its own packages
# (com.zenvitec.buzzad.benefit.presentation.feed.R, com.zenvitec.buzzresource.R ...): their resources
# are in src/main/res, and each such R is written with the fields those files use and the final ids.
SDK_SOURCES = ('com/zenvitec', 'kr/co/dorlaro', 'ad/vast', 'friend', 'com/kakao')
R_TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
           'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style', 'styleable', 'xml')


def sdk_r_uses():
    """{package: set((type, name))} of the SDK R fields that the SDK sources name."""
    uses = {}
    java = os.path.join(ROOT, 'src', 'main', 'java')
    for top in SDK_SOURCES:
        for d, _, files in os.walk(os.path.join(java, top)):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
                holders = {'R': m.group(1) if m else ''}
                for i in re.finditer(r'^import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
                    holders[i.group(2) or 'R'] = i.group(1)
                text = re.sub(r'//[^\n]*', '', text)
                for alias, pkg in holders.items():
                    for u in re.finditer(r'(?<![\w.])%s\.(\w+)\.(\w+)' % alias, text):
                        if u.group(1) in R_TYPES:
                            uses.setdefault(pkg, set()).add((u.group(1), u.group(2)))
                for u in re.finditer(r'(?<![\w.])((?:%s)[\w.]*)\.R\.(\w+)\.(\w+)' % '|'.join(s.replace('/', r'\.') for s in SDK_SOURCES), text):
                    if u.group(2) in R_TYPES:
                        uses.setdefault(u.group(1), set()).add((u.group(2), u.group(3)))
    return uses


def write_sdk_r(uses, final, out_dir, skip):
    for pkg, keys in sorted(uses.items()):
        if not pkg or pkg in skip or pkg == R_PACKAGE:
            continue
        types = {}
        for t, n in sorted(keys):
            if (t, n) in final:
                types.setdefault(t, []).append(n)
        lines = ['/* Generated by build/resources.py: the SDK R fields that the code names, with the app\'s final ids. */',
                 'package %s;' % pkg, '', 'public final class R {', '  private R() {}']
        for t in sorted(types):
            lines.append('  public static final class %s {' % t)
            lines.append('    private %s() {}' % t)
            for n in types[t]:
                decl, value = final[(t, n)]
                lines.append('    public static final %s %s = %s;' % ('int[]' if decl == 'int[]' else 'int', n, value))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(out_dir, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('\n'.join(lines) + '\n')


# aapt v1 insists that attr is the package's first type (0x7f01...), while the code's tables give attr
# 0x7f04... and anim 0x7f01... . So aapt links with those two type ids swapped (a copy of public.xml with
# them swapped, the original ignored), and the swap is undone in resources.arsc, every compiled XML of the
# APK, R.java and R.txt.
IGNORE = '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!public.xml'


# (colour and drawable left out: values can define those too)
FILE_TYPES = ('anim', 'animator', 'font', 'interpolator', 'layout', 'menu', 'mipmap', 'raw', 'transition', 'xml')


def file_resources(dirs):
    """(type, name) of every file-based resource in the res dirs."""
    out = set()
    for top in dirs:
        if not os.path.isdir(top):
            continue
        for d in os.listdir(top):
            kind = d.split('-')[0]
            if kind in FILE_TYPES:
                out.update((kind, f.split('.')[0]) for f in os.listdir(os.path.join(top, d)))
    return out


def public_swap(out_dir, lib_res):
    """Writes the public.xml copy that aapt reads into out_dir; returns (a, b) type ids to swap, or None.
    A public entry of a file-based type (a layout, say) is left out while its file doesn't exist yet."""
    texts = []
    for d in sorted(os.listdir(app_res)) if os.path.isdir(app_res) else []:
        p = os.path.join(app_res, d, 'public.xml')
        if d.startswith('values') and os.path.exists(p):
            texts.append((d, open(p, encoding='utf-8').read()))
    types = {}
    for _, t in texts:
        for m in re.finditer(r'<public\s+type="(\w+)"[^>]*id="0x7f(\w\w)', t):
            types.setdefault(m.group(1), int(m.group(2), 16))
    first = [t for t, i in types.items() if i == 1]
    shutil.rmtree(out_dir, ignore_errors=True)
    if not texts:
        return None
    swap = (1, types['attr']) if 'attr' in types and types['attr'] != 1 and first else None
    files = file_resources([app_res] + lib_res)

    def keep(m):
        return m.group(0) if m.group(1) not in FILE_TYPES or (m.group(1), m.group(2)) in files else ''
    for d, t in texts:
        t = re.sub(r'[ \t]*<public\s+type="(\w+)"\s+name="([\w.]+)"[^>]*/>\n?', keep, t)
        os.makedirs(os.path.join(out_dir, d))
        if swap:
            t = swap_text(t, swap)
        with open(os.path.join(out_dir, d, 'public_swapped.xml'), 'w', encoding='utf-8') as f:
            f.write(t)
    return swap


def swap_id(v, swap):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == swap[0]:
            return (v & 0xff00ffff) | (swap[1] << 16)
        if t == swap[1]:
            return (v & 0xff00ffff) | (swap[0] << 16)
    return v


def swap_text(text, swap):
    return re.sub(r'0x7f[0-9a-fA-F]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16), swap), text)


REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_value(buf, off, swap):
    """A Res_value at off (size u16, res0 u8, dataType u8, data u32)."""
    if buf[off + 3] in REF_TYPES:
        v = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, swap_id(v, swap))


def swap_arsc(buf, swap):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:  # package
            type_strings = struct.unpack_from('<I', buf, pos + 8 + 4 + 256)[0]
            sp = pos + type_strings
            offs = sp + struct.unpack_from('<H', buf, sp + 2)[0]
            a, b = swap[0] - 1, swap[1] - 1
            oa, ob = struct.unpack_from('<II', buf, offs + 4 * a)[0], struct.unpack_from('<I', buf, offs + 4 * b)[0]
            struct.pack_into('<I', buf, offs + 4 * a, ob)
            struct.pack_into('<I', buf, offs + 4 * b, oa)
            q = pos + hsize
            while q < pos + size:
                ct, hs, sz = struct.unpack_from('<HHI', buf, q)
                if ct in (0x0201, 0x0202):
                    tid = buf[q + 8]
                    buf[q + 8] = swap[1] if tid == swap[0] else swap[0] if tid == swap[1] else tid
                if ct == 0x0201:  # type: entries
                    count, start = struct.unpack_from('<II', buf, q + 12)
                    for i in range(count):
                        eo = struct.unpack_from('<I', buf, q + hs + 4 * i)[0]
                        if eo == 0xffffffff:
                            continue
                        e = q + start + eo
                        esize, eflags = struct.unpack_from('<HH', buf, e)
                        if eflags & 1:
                            parent, n = struct.unpack_from('<II', buf, e + 8)
                            struct.pack_into('<I', buf, e + 8, swap_id(parent, swap))
                            m = e + esize
                            for _ in range(n):
                                struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0], swap))
                                swap_value(buf, m + 4, swap)
                                m += 12
                        else:
                            swap_value(buf, e + esize, swap)
                q += sz
        pos += size


def swap_xml(buf, swap):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map
            for q in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', buf, q, swap_id(struct.unpack_from('<I', buf, q)[0], swap))
        elif ctype == 0x0102:  # start element
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12, swap)
        elif ctype == 0x0104:  # cdata
            swap_value(buf, pos + hsize + 4, swap)
        pos += size


def swap_apk(apk, swap):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                buf = bytearray(data)
                swap_arsc(buf, swap)
                data = bytes(buf)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                buf = bytearray(data)
                swap_xml(buf, swap)
                data = bytes(buf)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def main():
    global FW
    os.makedirs(work, exist_ok=True)
    FW = framework_public()
    aars = [a for a in aar_dirs() if os.path.isdir(os.path.join(a, 'res')) or os.path.exists(os.path.join(a, 'AndroidManifest.xml'))]
    res_aars = [a for a in aars if os.path.isdir(os.path.join(a, 'res'))]
    with ProcessPoolExecutor(min(8, os.cpu_count() or 1)) as ex:
        lib_res = list(ex.map(rewrite_aar, res_aars))
    manifest = os.path.join(work, 'AndroidManifest.xml')
    merge_manifest(aars, manifest)
    assets = app_assets if os.path.isdir(app_assets) else os.path.join(work, 'assets')
    os.makedirs(assets, exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    props_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    props = os.path.join(props_dir, 'test_config.properties')
    sdk_uses = sdk_r_uses()
    fp = fingerprint([app_res, manifest, os.path.abspath(__file__)] + [os.path.join(work, 'aars', os.path.basename(a), 'stamp') for a in res_aars],
                     '\n'.join(lib_res) + repr(sorted((k, sorted(v)) for k, v in sdk_uses.items())))
    fp_file = os.path.join(work, 'fingerprint')
    r_java = os.path.join(gen, *R_PACKAGE.split('.'), 'R.java')
    if not (os.path.exists(fp_file) and open(fp_file).read() == fp and os.path.exists(apk) and os.path.exists(r_java) and os.path.exists(props)):
        if os.path.exists(fp_file):
            os.remove(fp_file)
        # written beside the outputs, then moved in place: a compile that reads them meanwhile sees whole files
        new_gen, new_apk = os.path.join(work, 'gen-new'), os.path.join(work, 'resources.ap_')
        shutil.rmtree(new_gen, ignore_errors=True)
        os.makedirs(new_gen)
        new_r_java = os.path.join(new_gen, *R_PACKAGE.split('.'), 'R.java')
        symbols = os.path.join(work, 'symbols')
        os.makedirs(symbols, exist_ok=True)
        public_res = os.path.join(work, 'public-res')
        swap = public_swap(public_res, lib_res)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch', '--ignore-assets', IGNORE, '-M', manifest]
        if os.path.isdir(public_res):
            cmd += ['-S', public_res]
        if os.path.isdir(app_res):
            cmd += ['-S', app_res]
        for r in lib_res:
            cmd += ['-S', r]
        cmd += ['-I', FRAMEWORK, '-J', new_gen, '--custom-package', R_PACKAGE, '--output-text-symbols', symbols, '-F', new_apk]
        p = subprocess.run(cmd, capture_output=True, text=True)
        if p.returncode != 0:
            sys.stderr.write(p.stdout + p.stderr)
            sys.exit('aapt package failed (%d)' % p.returncode)
        if swap:
            swap_apk(new_apk, swap)
            for f in (os.path.join(symbols, 'R.txt'), new_r_java):
                text = swap_text(open(f).read(), swap)
                with open(f, 'w') as out:
                    out.write(text)
        text = open(new_r_java).read().rstrip()
        assert text.endswith('}')
        with open(new_r_java, 'w') as out:
            out.write(text[:-1] + ''.join('    public static abstract class %s extends %s.%s {}\n' % (t, R_PACKAGE, t) for t in R_TABLES) + '}\n')
        final = read_rtxt(os.path.join(symbols, 'R.txt'))
        write_library_r(aars, final, new_gen)
        write_sdk_r(sdk_uses, final, new_gen, {manifest_package(a) for a in aars})
        os.replace(new_apk, apk)
        old_gen = os.path.join(work, 'gen-old')
        shutil.rmtree(old_gen, ignore_errors=True)
        os.makedirs(os.path.dirname(gen), exist_ok=True)
        if os.path.exists(gen):
            os.rename(gen, old_gen)
        os.rename(new_gen, gen)
        shutil.rmtree(old_gen, ignore_errors=True)
        os.makedirs(props_dir, exist_ok=True)
        with open(props, 'w') as f:
            f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
                    % (manifest, apk, assets, R_PACKAGE))
        with open(fp_file, 'w') as f:
            f.write(fp)


if __name__ == '__main__':
    main()
