#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: the src/main/java files that do not compile yet.

Run after `mvn -q -B generate-sources` (which unpacks the AARs, makes R and writes
target/cp-jars.txt). It compiles every Java file of src/main/java with the stand-ins of stubs/ and R,
drops the files javac reports errors in, and repeats until what is left compiles. Each round first
runs kotlinc over the Kotlin files left (with --java-only, all Kotlin files stay listed: faster).
  python3 build/find-compilable.py [--java-only] [--show FILE]   (--show: print FILE's errors and stop)
"""
import collections, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
T = os.path.join(ROOT, "target")
OUT = os.path.join(T, "find-compilable")
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
ERROR = re.compile(r"^(/[^:]+\.(?:java|kt)):(\d+): error: (.*)$")
KT_ERROR = re.compile(r"^(?:e: )?(?:file://)?([^:\s]+\.kt):(\d+):\d+:? error: (.*)$")


def classpath():
    jars = [j for j in open(os.path.join(T, "cp-jars.txt")).read().strip().split(":") if j.endswith(".jar")]
    return ":".join([os.path.join(T, "aar-classes")] + jars)


def files(root, ext):
    return sorted(glob.glob(os.path.join(root, "**", "*" + ext), recursive=True))


def javac(sources, extra_cp=""):
    shutil.rmtree(OUT + "/java", ignore_errors=True)
    os.makedirs(OUT + "/java")
    argfile = os.path.join(OUT, "sources.txt")
    open(argfile, "w").write("\n".join(sources))
    cmd = ["javac", "-d", OUT + "/java", "-cp", classpath() + extra_cp, "-proc:none", "-nowarn",
           "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
           "-J-Xmx4g", "@" + argfile]
    return subprocess.run(cmd, capture_output=True, text=True).stderr


def kotlinc(sources, java_sources):
    """The Kotlin compiler that kotlin-maven-plugin 2.1.0 uses (in ~/.m2 after one `mvn compile`)."""
    repo = os.path.expanduser("~/.m2/repository/")
    jars = [(repo + "org/jetbrains/%s/%s/%s/%s-%s.jar").replace("//", "/") % (g, a, v, a, v) for g, a, v in (
        ("kotlin", "kotlin-compiler", "2.1.0"), ("kotlin", "kotlin-stdlib", "2.1.0"),
        ("kotlin", "kotlin-script-runtime", "2.1.0"), ("kotlin", "kotlin-reflect", "1.6.10"),
        ("intellij/deps", "trove4j", "1.0.20200330"), ("kotlinx", "kotlinx-coroutines-core-jvm", "1.6.4"),
        ("", "annotations", "13.0"))]
    shutil.rmtree(OUT + "/kotlin", ignore_errors=True)
    cmd = ["java", "-Xmx4g", "-cp", ":".join(jars), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
           "-d", OUT + "/kotlin", "-cp", classpath(), "-no-stdlib", "-no-reflect", "-nowarn",
           "-jvm-target", "17", "-Xskip-metadata-version-check"] + sources + java_sources
    return subprocess.run(cmd, capture_output=True, text=True).stderr


def errors_by_file(output, pattern):
    found = collections.defaultdict(list)
    for line in output.splitlines():
        m = pattern.match(line.strip())
        if m:
            found[os.path.realpath(m.group(1))].append("%s: %s" % (m.group(2), m.group(3)))
    return found


def compact(excluded, all_files):
    """Folders whose every file is excluded are listed as one line."""
    by_folder = collections.defaultdict(set)
    for f in all_files:
        parts = f.split("/")[:-1]
        for i in range(1, len(parts) + 1):
            by_folder["/".join(parts[:i]) + "/"].add(f)
    lines, covered = [], set()
    for folder in sorted(by_folder, key=lambda d: (d.count("/"), d)):
        if any(folder.startswith(c) for c in covered):
            continue
        if by_folder[folder] <= excluded:
            covered.add(folder)
            lines.append(folder)
    lines += [f for f in sorted(excluded) if not any(f.startswith(c) for c in covered)]
    return sorted(lines)


def main():
    use_kotlin = "--java-only" not in sys.argv
    show = sys.argv[sys.argv.index("--show") + 1] if "--show" in sys.argv else None
    java = [os.path.relpath(f, SRC) for f in files(SRC, ".java")]
    kotlin = [os.path.relpath(f, SRC) for f in files(SRC, ".kt")]
    stubs = files(os.path.join(ROOT, "stubs"), ".java")
    gen_r = files(os.path.join(T, "generated-sources", "r"), ".java")
    excluded = set() if use_kotlin else set(kotlin)
    if show:
        listed = [l.strip() for l in open(LIST, encoding="utf-8") if l.strip() and not l.startswith("#")]
        kept_kt = [os.path.join(SRC, f) for f in kotlin if not f.startswith(tuple(listed))]
        others = [os.path.join(SRC, f) for f in java if f != show] + stubs + gen_r
        print(kotlinc(kept_kt + ([os.path.join(SRC, show)] if show.endswith(".kt") else []), others) if use_kotlin else "")
        print(javac([os.path.join(SRC, show)] + others, ":" + OUT + "/kotlin") if show.endswith(".java") else "")
        return
    round_no = 0
    while True:
        round_no += 1
        left_java = [os.path.join(SRC, f) for f in java if f not in excluded]
        left_kt = [os.path.join(SRC, f) for f in kotlin if f not in excluded]
        bad = {}
        while left_kt:  # until kotlinc succeeds, so that javac sees the Kotlin classes
            out = kotlinc(left_kt, left_java + stubs + gen_r)
            kt_bad = errors_by_file(out, KT_ERROR)
            if not kt_bad and ("error" in out or "Exception" in out):
                sys.exit("kotlinc failed:\n" + out[-3000:])
            if not kt_bad:
                break
            bad.update(kt_bad)
            left_kt = [f for f in left_kt if os.path.realpath(f) not in kt_bad]
        out = javac(left_java + stubs + gen_r, ":" + OUT + "/kotlin" if left_kt else "")
        bad.update(errors_by_file(out, ERROR))
        stub_errors = [f for f in bad if not f.startswith(os.path.realpath(SRC) + "/")]
        if stub_errors:
            print(out[-20000:])
            sys.exit("errors outside src/main/java: %s" % stub_errors[:5])
        if not bad:
            break
        new = {os.path.relpath(f, os.path.realpath(SRC)) for f in bad}
        print("round %d: %d files with errors" % (round_no, len(new)), flush=True)
        excluded |= new
    lines = compact(excluded, java + kotlin)
    head = [l for l in open(LIST, encoding="utf-8") if l.startswith("#")]
    open(LIST, "w", encoding="utf-8").write("".join(head) + "\n".join(lines) + "\n")
    print("compiled: %d of %d files; %d excluded" % (len(java) + len(kotlin) - len(excluded),
                                                   len(java) + len(kotlin), len(excluded)))


if __name__ == "__main__":
    main()
