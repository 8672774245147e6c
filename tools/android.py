#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources), for which no plugin is served here.

1. Lays target/generated-sources/included: src/main/java less the files named in excluded-sources.txt.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars (and target/test-aars): their
   classes go into target/classes (target/test-classes), their res/ dirs into target/res.
3. Links the app's resources with the libraries' through Debian's aapt against framework-res.apk
   (plus a shim apk holding the framework resources newer than that apk), giving the app R.java, the
   resource package target/app.ap_ that Robolectric loads, and an R class for each library package.
4. Writes com/android/tools/test_config.properties for Robolectric.

usage: android.py <project dir>
"""
import re
import shutil
import subprocess
import sys
import zipfile
from pathlib import Path

BASE = Path(sys.argv[1]).resolve()
TARGET = BASE / "target"
GEN = TARGET / "generated-sources"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "be.telenet.safespot"
# R classes of the app's own modules, which the code imports beside the app's
APP_MODULE_PACKAGES = ["com.syrovik.samapp.core", "app.res"]
# the first -S wins: the app first, then each library before the libraries it depends on
RES_ORDER = [
    "material", "appcompat", "appcompat-resources", "constraintlayout", "cardview", "viewpager2",
    "recyclerview", "navigation-runtime", "navigation-common", "fragment", "activity",
    "coordinatorlayout", "drawerlayout", "transition", "lifecycle-runtime", "lifecycle-viewmodel",
    "savedstate", "startup-runtime", "customview-poolingcontainer", "emoji2", "core",
]


def included_sources():
    src = BASE / "src/main/java"
    excluded = set()
    for line in (BASE / "excluded-sources.txt").read_text().splitlines():
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    out = GEN / "included"
    shutil.rmtree(out, ignore_errors=True)
    for f in src.rglob("*"):
        rel = f.relative_to(src).as_posix()
        if f.is_file() and rel not in excluded:
            link = out / rel
            link.parent.mkdir(parents=True, exist_ok=True)
            link.symlink_to(f)


def unpack_classes(jar_bytes, into, names):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            names.append(name)
            dest = into / name
            if not dest.exists():
                dest.parent.mkdir(parents=True, exist_ok=True)
                dest.write_bytes(jar.read(name))


def unpack_aars(aar_dir, classes_dir):
    """Returns {name: (package, unpacked dir)} of the AARs."""
    libs = {}
    for aar in sorted(aar_dir.glob("*.aar")):
        name = aar.stem
        dest = TARGET / "aar" / name
        marker = dest / ".unpacked"
        if not marker.exists() or marker.stat().st_mtime < aar.stat().st_mtime:
            shutil.rmtree(dest, ignore_errors=True)
            names = []
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        unpack_classes(z.read(entry), classes_dir, names)
            marker.write_text("\n".join(names))
        manifest = (dest / "AndroidManifest.xml").read_text()
        libs[name] = (re.search(r'package="([^"]+)"', manifest).group(1), dest)
    return libs


def drop_stale_classes(classes_dir):
    """Leaves only the AARs' classes in classes_dir, so that no class of a file since left out of
    the build lingers from an earlier compile."""
    keep = set()
    for marker in (TARGET / "aar").glob("*/.unpacked"):
        keep.update(marker.read_text().splitlines())
    for f in classes_dir.rglob("*"):
        if f.is_file() and f.relative_to(classes_dir).as_posix() not in keep:
            f.unlink()
    # javac's record of the classes it wrote last time would have it delete those of a file now in Kotlin
    shutil.rmtree(TARGET / "maven-status", ignore_errors=True)


# ---- resource rewrites for aapt v1 -------------------------------------------------------------

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_IN_STYLEABLE = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)


def fix_styleable(m):
    seen, parts = set(), []
    body = m.group(2)
    last = 0
    for a in ATTR_IN_STYLEABLE.finditer(body):
        parts.append(body[last:a.start()])
        last = a.end()
        name, text = a.group(1), a.group(0)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith("android:"):
            text = re.sub(r'\s+format="[^"]*"', "", text)
        parts.append(text)
    parts.append(body[last:])
    return m.group(1) + "".join(parts) + m.group(3)


def rewrite_res(res_dirs):
    """Copies each res dir to target/res/<name> in a form that Debian's aapt links."""
    macros = {}
    for res in res_dirs.values():
        for f in res.glob("values*/*.xml"):
            for name, value in MACRO.findall(f.read_text(encoding="utf-8")):
                macros[name] = value.strip()

    def expand(text):
        for _ in range(10):
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if new == text:
                break
            text = new
        return text

    out_dirs = {}
    for name, res in res_dirs.items():
        out = TARGET / "res" / name
        shutil.rmtree(out, ignore_errors=True)
        for f in res.rglob("*"):
            if not f.is_file():
                continue
            # aapt v1 knows no navigation type: a graph is linked as an xml resource, which NavInflater reads alike
            dest = out / str(f.relative_to(res)).replace("navigation/", "xml/", 1)
            dest.parent.mkdir(parents=True, exist_ok=True)
            if f.suffix != ".xml":
                shutil.copyfile(f, dest)
                continue
            text = f.read_text(encoding="utf-8")
            if f.parent.name.startswith("values"):
                text = MACRO.sub("", text)
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = PCT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = STYLEABLE.sub(fix_styleable, text)
            else:
                text = text.replace('"@id/', '"@+id/').replace('"@navigation/', '"@xml/')
            dest.write_text(expand(text), encoding="utf-8")
        out_dirs[name] = out
    return out_dirs


# ---- framework resources newer than framework-res.apk ------------------------------------------

FRAMEWORK_REFS = [
    (re.compile(r"@android:(\w+)/([\w.]+)"), None),
    (re.compile(r"\?android:attr/([\w.]+)"), "attr"),
    (re.compile(r"\?android:([\w.]+)"), "attr"),
    (re.compile(r"\bandroid:([\w.]+)\s*="), "attr"),
    (re.compile(r'name="android:([\w.]+)"'), "attr"),
]
SHIM_VALUES = {
    "attr": '<attr name="{0}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
    "color": '<color name="{0}">#ff000000</color>',
    "dimen": '<dimen name="{0}">0dp</dimen>',
    "string": '<string name="{0}"></string>',
    "style": '<style name="{0}" parent=""/>',
    "id": '<item type="id" name="{0}"/>',
    "integer": '<integer name="{0}">0</integer>',
    "bool": '<bool name="{0}">false</bool>',
    "drawable": '<drawable name="{0}">#00000000</drawable>',
}


def aapt(*args):
    run = subprocess.run(["aapt", *args], capture_output=True, text=True)
    if run.returncode:
        sys.exit(run.stdout + run.stderr)


def android_jar():
    jars = list(Path.home().glob(".m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))
    return str(jars[0])


def shim_apk(res_dirs):
    refs = set()
    for res in res_dirs:
        for f in res.rglob("*.xml"):
            text = f.read_text(encoding="utf-8")
            for pattern, kind in FRAMEWORK_REFS:
                for m in pattern.finditer(text):
                    refs.add((kind or m.group(1), m.group(m.lastindex)))
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    public = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x40000000", dump))
    missing = {}
    for kind, name in sorted(refs - public):
        if kind in ("attr", "color", "dimen", "string", "style", "id", "integer", "bool", "drawable"):
            missing.setdefault(kind, []).append(name)
    lines, publics = [], []
    for kind, names in missing.items():
        consts = subprocess.run(["javap", "-constants", "-cp", android_jar(), f"android.R${kind}"],
                                capture_output=True, text=True).stdout
        ids = dict(re.findall(r"public static final int (\w+) = (-?\d+);", consts))
        for name in names:
            field = name.replace(".", "_")
            if field not in ids:
                continue
            value = SHIM_VALUES[kind].format(name)
            if kind == "attr" and name == "lStar":
                value = f'<attr name="{name}" format="float"/>'
            lines.append(value)
            publics.append(f'<public type="{kind}" name="{name}" id="0x{int(ids[field]) & 0xffffffff:08x}"/>')
    shim = TARGET / "shim"
    shutil.rmtree(shim, ignore_errors=True)
    (shim / "res/values").mkdir(parents=True)
    (shim / "AndroidManifest.xml").write_text(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    (shim / "res/values/public.xml").write_text(
        "<resources>\n" + "\n".join(lines + publics) + "\n</resources>\n")
    apk = shim / "shim.apk"
    aapt("package", "-f", "-x", "-M", str(shim / "AndroidManifest.xml"), "-S", str(shim / "res"), "-F", str(apk))
    return apk


# ---- R classes ---------------------------------------------------------------------------------

def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    symbols = {}
    for line in path.read_text().splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, symbols, keys):
    by_type = {}
    for key in keys:
        if key in symbols:
            by_type.setdefault(key[0], []).append((key[1],) + symbols[key])
    out = [f"package {package};\n\npublic final class R {{"]
    for kind in sorted(by_type):
        out.append(f"  public static final class {kind} {{")
        for name, jtype, value in sorted(by_type[kind]):
            out.append(f"    public static {jtype} {name} = {value};")
        out.append("  }")
    out.append("}\n")
    dest = GEN / "library-r" / package.replace(".", "/") / "R.java"
    dest.parent.mkdir(parents=True, exist_ok=True)
    dest.write_text("\n".join(out))


def main():
    included_sources()
    libs = unpack_aars(TARGET / "aars", TARGET / "classes")
    drop_stale_classes(TARGET / "classes")
    unpack_aars(TARGET / "test-aars", TARGET / "test-classes")

    def order(name):
        short = name.split(".")[-1]
        return RES_ORDER.index(short) if short in RES_ORDER else len(RES_ORDER) - 1.5

    res_dirs = {"app": BASE / "src/main/res"}
    for name in sorted(libs, key=order):
        res = libs[name][1] / "res"
        if res.is_dir() and any(res.iterdir()):
            res_dirs[name] = res
    rewritten = rewrite_res(res_dirs)
    shim = shim_apk(rewritten.values())

    shutil.rmtree(GEN / "r", ignore_errors=True)
    shutil.rmtree(GEN / "library-r", ignore_errors=True)
    (GEN / "r").mkdir(parents=True)
    cmd = ["package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", str(BASE / "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-I", str(shim),
           "-J", str(GEN / "r"), "-F", str(TARGET / "app.ap_"), "--output-text-symbols", str(TARGET)]
    if (BASE / "src/main/assets").is_dir():
        cmd += ["-A", str(BASE / "src/main/assets")]
    for res in rewritten.values():
        cmd += ["-S", str(res)]
    aapt(*cmd)

    symbols = read_symbols(TARGET / "R.txt")
    by_package = {}
    for name, (package, unpacked) in libs.items():
        if (unpacked / "R.txt").exists():
            by_package.setdefault(package, set()).update(read_symbols(unpacked / "R.txt").keys())
    for package, keys in by_package.items():
        write_r(package, symbols, keys)
    library_keys = set().union(*by_package.values())
    own = [k for k in symbols if k not in library_keys or k[0] == "attr"]
    for package in APP_MODULE_PACKAGES:
        write_r(package, symbols, own)

    config = TARGET / "test-classes/com/android/tools/test_config.properties"
    config.parent.mkdir(parents=True, exist_ok=True)
    config.write_text(f"android_merged_manifest={BASE / 'src/main/AndroidManifest.xml'}\n"
                      f"android_resource_apk={TARGET / 'app.ap_'}\n"
                      f"android_custom_package={APP_PACKAGE}\n")


main()
