#!/usr/bin/env python3
"""Emulate Gradle's "highest version wins" for Maven: read `dependency:tree -Dverbose`,
pin every artifact to the highest version requested anywhere, and exclude POM references
that name an AAR-only artifact without <type>aar</type>.  Writes pins.xml (a
<dependencyManagement> body) and iterates until the tree is stable."""
import re, subprocess, json, os, sys, functools, collections
R = 'https://repo.maven.apache.org/maven2'
HERE = os.path.dirname(os.path.abspath(__file__)); ROOT = os.path.dirname(HERE)
os.makedirs(os.path.join(ROOT, 'target'), exist_ok=True)
state_f = os.path.join(ROOT, 'target', 'lock-state.json')
st = {'pins': {}, 'excl': {}}   # always recomputed from the direct dependencies
# Libraries released together (Gradle aligns them through module-metadata constraints).
ALIGN = {'androidx.activity', 'androidx.lifecycle', 'androidx.savedstate', 'androidx.navigation', 'androidx.navigationevent',
         'androidx.compose.runtime', 'androidx.compose.ui', 'androidx.compose.foundation', 'androidx.compose.animation',
         'androidx.compose.material3', 'androidx.compose.material', 'androidx.room', 'androidx.sqlite', 'androidx.work', 'androidx.datastore',
         'androidx.tracing', 'androidx.collection', 'androidx.arch.core', 'androidx.window', 'androidx.emoji2', 'androidx.concurrent',
         'androidx.test.espresso', 'org.jetbrains.kotlinx:kotlinx-coroutines', 'org.jetbrains.kotlinx:kotlinx-serialization',
         'org.jetbrains.kotlinx:atomicfu', 'androidx.core:core'}
FIXED = {'org.robolectric:nativeruntime-dist-compat:jar': '1.0.19', 'org.jetbrains.kotlin:kotlin-stdlib:jar': '${kotlin.version}'}
def family(g, a):
    for f in ALIGN:
        if ':' in f:
            fg, fa = f.split(':')
            if g == fg and (a == fa or a.startswith(fa + '-')) and not a.startswith('core-viewtree'): return f
        elif g == f: return f
    return None
_cache = {}
def exists(g, a, v, ext):
    k = (g, a, v, ext)
    if k not in _cache:
        url = f"{R}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
        r = subprocess.run(['curl', '-s', '-o', '/dev/null', '-w', '%{http_code}', '-I', url], capture_output=True, text=True)
        _cache[k] = r.stdout == '200'
    return _cache[k]
def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (-1, 0, x) for x in re.split(r'[.\-]', v)]
def vmax(vs): return max(vs, key=vkey)
LINE = re.compile(r'^([| ]*)[+\\]- \(?([\w.\-]+):([\w.\-]+):(\w+):([^:]+):(\w+)(.*)$')
def write():
    out = []
    for k, v in sorted(st['pins'].items()):
        g, a, t = k.split(':')
        ex = sorted(st['excl'].get(f'{g}:{a}:{t}', []))
        s = f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>' + ('' if t == 'jar' else f'<type>{t}</type>')
        if ex:
            s += '<exclusions>' + ''.join(f'<exclusion><groupId>{e.split(":")[0]}</groupId><artifactId>{e.split(":")[1]}</artifactId></exclusion>' for e in ex) + '</exclusions>'
        out.append(s + '</dependency>')
    p = open(os.path.join(ROOT, 'pom.xml')).read()
    p = re.sub(r'(<!-- LOCK BEGIN[^\n]*\n).*?(\s*<!-- LOCK END -->)', lambda m: m.group(1) + '\n'.join(out) + '\n      <!-- LOCK END -->', p, flags=re.S)
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(p)
for it in range(30):
    write()
    r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(ROOT, 'pom.xml'), 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose', '-DoutputFile=' + os.path.join(ROOT, 'target/vtree.txt')], capture_output=True, text=True)
    if r.returncode:
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
        n = re.search(r'Failed to collect dependencies at (.*?): No versions available for ([\w.\-]+):([\w.\-]+):(\w+):\[', r.stdout)
        if not m and n:
            # an exact range naming an artifact under the wrong type (a Gradle-only jar): exclude it from its parent
            path = n.group(1).split(' -> ')
            pg, pa, pt, pv = path[-2].split(':')[:4]
            par = f'{pg}:{pa}:{pt}'
            st['excl'].setdefault(par, []).append(f'{n.group(2)}:{n.group(3)}')
            st['pins'].setdefault(par, pv)
            print(f'exclude {n.group(2)}:{n.group(3)} (range, no {n.group(4)}) from {par}')
            continue
        if not m: print(r.stdout[-3000:]); sys.exit(1)
        seen = collections.defaultdict(set)
        for item in m.group(1).split(', '):
            g, a, t, v = item.split(' -> ')[-1].split(':', 3); seen[f'{g}:{a}:{t}'].add(v.strip('[]()').split(',')[0])
        for k, vs in seen.items():
            print('range conflict: pin', k, vmax(vs)); st['pins'][k] = vmax(vs)
        continue
    vers = collections.defaultdict(set); parents = collections.defaultdict(set); stack = []
    for line in open(os.path.join(ROOT, 'target/vtree.txt')).read().splitlines()[1:]:
        m = LINE.match(line)
        if not m: print('?', line); continue
        ind, g, a, t, v, sc, rest = m.groups(); d = len(ind) // 3
        stack[d:] = [f'{g}:{a}:{t}']
        vs = {v.strip('[]()').split(',')[0]}
        mm = re.search(r'version managed from ([^;)\s]+)', rest)
        if mm: vs.add(mm.group(1).strip('[]()').split(',')[0])
        mm = re.search(r'omitted for conflict with ([^;)\s]+)', rest)
        if mm: vs.add(mm.group(1))
        vers[(g, a, t)] |= vs
        if d > 0: parents[(g, a, t)].add(stack[d - 1])
    changed = False
    fam_max = {}
    for (g, a, t), vs in vers.items():
        f = family(g, a)
        if f: fam_max[f] = vmax(vs | {fam_max.get(f, '0')})
    for (g, a, t), vs in vers.items():
        mx = vmax(vs)
        k = f'{g}:{a}:{t}'
        if k in FIXED:
            if st['pins'].get(k) != FIXED[k]: st['pins'][k] = FIXED[k]; changed = True
            continue
        f = family(g, a)
        if f and vkey(fam_max[f]) > vkey(mx) and exists(g, a, fam_max[f], 'jar' if t == 'jar' else 'aar'):
            vs = vs | {fam_max[f]}; mx = fam_max[f]
        if t == 'jar' and not exists(g, a, mx, 'jar') and exists(g, a, mx, 'aar'):
            if not exists(g, a, vmax(vs), 'aar'): print('WARN neither jar nor aar', k, mx)
            for par in parents[(g, a, t)]:
                pg, pa, pt = par.split(':')
                if pt == 'jar' and not exists(pg, pa, vmax(vers[(pg, pa, pt)]), 'jar') and exists(pg, pa, vmax(vers[(pg, pa, pt)]), 'aar'):
                    continue   # the parent is itself a mis-typed reference that gets excluded
                ex = st['excl'].setdefault(par, [])
                if f'{g}:{a}' not in ex:
                    ex.append(f'{g}:{a}'); changed = True; print(f'exclude {g}:{a} (jar) from {par}')
                    pg, pa, pt = par.split(':')
                    if par not in st['pins']:
                        pv = vmax(vers[(pg, pa, pt)]); st['pins'][par] = pv
            if (g, a, 'aar') not in vers: print(f'NOTE {g}:{a} only referenced as jar; add it as a direct aar dependency if needed')
            continue
        if st['pins'].get(k) != mx and (len(vs) > 1 or k in st['pins'] or mx != vmax(vers[(g, a, t)])):
            if k in st['pins'] and vkey(st['pins'][k]) > vkey(mx): continue
            print(f'pin {k} {st["pins"].get(k)} -> {mx}  (seen {sorted(vs, key=vkey)})'); st['pins'][k] = mx; changed = True
    # A KMP library's -jvm jar and its -android aar hold the same classes; Gradle picks one variant,
    # Maven follows POMs that name the -jvm one (e.g. datastore-core-okio-jvm -> datastore-core-jvm).
    for (g, a, t) in list(vers):
        if t == 'jar' and a.endswith('-jvm') and (g, a[:-4] + '-android', 'aar') in vers:
            for par in parents[(g, a, t)]:
                ex = st['excl'].setdefault(par, [])
                if f'{g}:{a}' not in ex:
                    ex.append(f'{g}:{a}'); changed = True; print(f'exclude {g}:{a} (has -android twin) from {par}')
                    if par not in st['pins']:
                        pg, pa, pt = par.split(':'); st['pins'][par] = vmax(vers[(pg, pa, pt)])
    json.dump(st, open(state_f, 'w'), indent=1, sort_keys=True)
    if not changed: print('stable after', it + 1, 'iterations;', len(st['pins']), 'pins'); break
write()
