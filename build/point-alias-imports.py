#!/usr/bin/env python3
"""Points the imports of one name of a library class at its stand-in (another name of the same class,
NOTES.md rule 3), in place. In a Java file that imports OLD, the import and the simple name in code
(not in comments or strings) become NEW's; the simple name is written fully qualified where another
class of NEW's simple name is in scope. Fully qualified OLD becomes NEW everywhere. In a Kotlin file
the import becomes 'import NEW as OldSimpleName'.
usage (in src/main/java): python3 ../../../build/point-alias-imports.py OLD_FQN NEW_FQN [--dry] [--only FILE]
Used for: cj.Observable->cj.l_2, cj.Single->cj.r_2, cj.Scheduler->cj.q_2, yj.PublishSubject->yj.b_2,
rx.Observable/rx.Observable2/reactive.Observable/reactive.Observable2->cj.l_2,
rx.Scheduler/reactive.Scheduler/threading.Scheduler->cj.q_2, reactive.AsyncOperation->cj.r_2,
subjects.PublishSubject/subjects.EventSubject->yj.b_2, subjects.BehaviorSubject->yj.a_2,
disposables.Disposable/disposal.Disposable->gj.Disposable, rxbinding.RxView/rxview.RxView/
viewevents.RxView->ri.RxView, rxwidget.RxTextView/textevents.RxTextView->si.RxTextView,
eventbus.EventBus/events.EventBus->yi.EventBus, ej.Observable->ej.m_2; with --only:
io.reactivex.Single->f.a.s in LifecakeApi.java, io.reactivex.Observable->f.a.m in
SelectAlbumList.java and AlbumsListAdapter.java."""
import os, re, sys

old, new = sys.argv[1], sys.argv[2]
dry = "--dry" in sys.argv
only = sys.argv[sys.argv.index("--only") + 1] if "--only" in sys.argv else None
old_simple, new_simple = old.rsplit(".", 1)[1], new.rsplit(".", 1)[1]
new_pkg = new.rsplit(".", 1)[0]


def code_spans(src):
    """(start, end) spans of src outside comments, strings and char literals."""
    spans, i, start, n = [], 0, 0, len(src)
    while i < n:
        c = src[i]
        if src.startswith("//", i) or src.startswith("/*", i) or src.startswith('"""', i) or c in "\"'":
            spans.append((start, i))
            if src.startswith("//", i):
                j = src.find("\n", i); i = n if j < 0 else j
            elif src.startswith("/*", i):
                j = src.find("*/", i + 2); i = n if j < 0 else j + 2
            elif src.startswith('"""', i):
                j = src.find('"""', i + 3); i = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and src[j] != c:
                    j += 2 if src[j] == "\\" else 1
                i = j + 1
            start = i
        else:
            i += 1
    spans.append((start, n))
    return spans


def package_of(src):
    m = re.search(r"^package\s+([\w.]+)\s*;", src, re.M)
    return m.group(1) if m else ""


def fix_java(src):
    has_import = re.search(r"^import\s+%s\s*;" % re.escape(old), src, re.M) is not None
    other = [m for m in re.findall(r"^import\s+([\w.]+)\s*;", src, re.M)
             if m.endswith("." + new_simple) and m != new]
    same_pkg = os.path.exists(os.path.join(os.path.dirname(path), new_simple + ".java")) and package_of(src) != new_pkg
    nested = re.search(r"\b(class|interface|enum)\s+%s\b" % re.escape(new_simple), src)
    qualified = bool(other or same_pkg or nested)
    repl = new if qualified else new_simple
    out, last = [], 0
    for a, b in code_spans(src):
        out.append(src[last:a])
        seg = re.sub(r"(?<![\w.])%s\b" % re.escape(old), new, src[a:b])
        if has_import:
            seg = re.sub(r"(?<![\w.$])%s\b" % re.escape(old_simple), repl, seg)
        out.append(seg)
        last = b
    out.append(src[last:])
    out = "".join(out)
    if has_import:
        kept, seen = [], False
        for line in out.split("\n"):
            if re.match(r"^import\s+%s\s*;\s*$" % re.escape(new), line):
                if seen or qualified:
                    continue
                seen = True
            kept.append(line)
        out = "\n".join(kept)
    return out, qualified


changed = 0
for root, _, names in os.walk("."):
    for name in sorted(names):
        path = os.path.join(root, name)
        if not (name.endswith(".kt") or name.endswith(".java")):
            continue
        if only and os.path.normpath(path) != os.path.normpath(only):
            continue
        src = open(path, encoding="utf-8").read()
        if old not in src:
            continue
        qualified = False
        if name.endswith(".kt"):
            out = re.sub(r"^import %s[ \t]*$" % re.escape(old), "import %s as %s" % (new, old_simple), src, flags=re.M)
            out = re.sub(r"(?<![\w.])%s\b(?! as )" % re.escape(old), new, out)
        else:
            out, qualified = fix_java(src)
        if out != src:
            changed += 1
            print(("would change " if dry else "changed ") + path + (" (qualified)" if qualified else ""))
            if not dry:
                open(path, "w", encoding="utf-8").write(out)
print("files:", changed)
