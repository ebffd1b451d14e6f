#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), before the Kotlin and Java compiles.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars, and puts its classes.jar
   (and any libs/*.jar) into target/aar-classes and target/classes, which javac and kotlinc have
   on their class path.
2. Copies each AAR's res/ and rewrites the three things Android 10's aapt does not read.
3. Runs Debian's aapt2 over the app's and the AARs' resources: R.java for the app and every library
   package (target/generated-sources/r) and the resource package Robolectric loads.
4. Writes com/android/tools/test_config.properties, which points Robolectric at them.
5. Lays the sources to compile in target/generated-sources/app: src/main/java less the files and
   folders listed in build/excluded-sources.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
CLASSES = os.path.join(T, "classes")
AAR_CLASSES = os.path.join(T, "aar-classes")
AARS = os.path.join(T, "aars")
UNPACKED = os.path.join(T, "aar")
GEN_R = os.path.join(T, "generated-sources", "r")
APP_SRC = os.path.join(T, "generated-sources", "app")
SRC = os.path.join(ROOT, "src", "main", "java")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
RES_APK = os.path.join(T, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SIGNATURE = re.compile(r"META-INF/.*\.(SF|RSA|DSA|EC)$")


def extract_jar(data, dest, owner=""):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith(".kotlin_module"):  # one per library: several share a name
                target = os.path.join(dest, "META-INF", owner + "_" + os.path.basename(name))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                open(target, "wb").write(jar.read(name))
            elif not name.endswith("/") and not SIGNATURE.match(name):
                jar.extract(name, dest)


def unpack_aars():
    """Returns (package, res dir) for each AAR with resources."""
    libs = []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        out = os.path.join(UNPACKED, aar[:-4])
        stamp = os.path.join(out, ".unpacked")
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                z.extractall(out)
                for name in z.namelist():
                    if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                        extract_jar(z.read(name), AAR_CLASSES, aar[:-4])
                open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            libs.append((package, rewrite_res(aar[:-4], res)))
    shutil.copytree(AAR_CLASSES, CLASSES, dirs_exist_ok=True)
    return libs


def rewrite_res(name, res):
    """A copy of an AAR's res/ in the form aapt 1 reads."""
    out = os.path.join(T, "aar-res", name)
    done = out + ".done"
    if os.path.exists(done):
        return out
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for folder, _, files in os.walk(out):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            if os.path.basename(folder).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    open(done, "w").close()
    return out


def run_aapt(libs):
    # aapt2 (aapt 1 puts attr only at type id 1; res/values/public.xml pins attrs at type 4, where the
    # numbers of app/resources/ResourceIds.java have them). Each res/ is compiled and linked as an
    # overlay, the app's own last so that it wins.
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    flat = os.path.join(T, "aapt2")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, res in [(os.path.basename(r), r) for _, r in libs] + [("app", RES)]:
        z = os.path.join(flat, name + ".zip")
        if name == "app" or not os.path.exists(z):
            subprocess.run(["aapt2", "compile", "--dir", res, "-o", z], check=True)
        overlays += ["-R", z]
    packages = sorted({p for p, _ in libs if p != "com.elnevex.android"})
    cmd = ["aapt2", "link", "-o", RES_APK, "--manifest", MANIFEST, "--java", GEN_R, "-I", FRAMEWORK,
           "--auto-add-overlay", "--extra-packages", ":".join(packages)] + overlays
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)


def write_test_config():
    folder = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % RES_APK)
        f.write("android_custom_package=com.elnevex.android\n")


def lay_sources():
    excluded = []
    for line in open(os.path.join(ROOT, "build", "excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.append(line)
    files, folders = set(e for e in excluded if not e.endswith("/")), tuple(e for e in excluded if e.endswith("/"))
    shutil.rmtree(APP_SRC, ignore_errors=True)
    for folder, _, names in os.walk(SRC):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), SRC)
            if rel in files or rel.startswith(folders):
                continue
            dest = os.path.join(APP_SRC, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(folder, name), dest)


def main():
    libs = unpack_aars()
    run_aapt(libs)
    write_test_config()
    lay_sources()


if __name__ == "__main__":
    sys.exit(main())
