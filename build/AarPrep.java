/*
 * Two passes over target/aars fill shared state that one aapt run then uses. resDirs holds every
 * -S folder, mainPkgs and testPkgs hold library packages that have a non-empty R.txt, and dropped
 * counts skipped res files. Each AAR is opened once and its entries are routed by path: jars go to
 * a class folder, res files to a patched extracted tree, and R.txt and the manifest feed the
 * package sets. declareIds finishes on each tree before aapt reads it. After linking, the R.java
 * files gain alias fields and test-only ones move to the test root; every output is wiped first,
 * so each run starts empty.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns the AARs that maven-dependency-plugin copied to target/aars/{main,test} into what a plain
 * JVM build can use (run by exec-maven-plugin as `java build/AarPrep.java ...`, Java 17 source launch):
 *  1. every AAR's classes.jar (and libs/*.jar) is expanded into target/classes (main AARs) or
 *     target/test-classes (test-only AARs), so Kotlin/Java compile and Surefire see them;
 *  2. every AAR's res/ is expanded to target/aar-res/NAME/res, patched for aapt v1 (see FIXES),
 *     and linked with the app's res by aapt v1 into ONE target/resources.ap_ (read by Robolectric)
 *     plus R.java for the app and every library package (--extra-packages), so ids match.
 *
 * args: basedir frameworkApk frameworkApi
 */
public class AarPrep {
    // FIXES for aapt v1 linking against an older framework-res.apk:
    //  - aapt v1 does not know the <id name="x"/> shorthand (aapt2 does): rewrite to <item type="id">.
    //  - framework attributes newer than the framework apk are dropped from <declare-styleable>s.
    //  - resource directories qualified -vNN with NN > frameworkApi are dropped.
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Spliced unescaped into both patterns below as a regex alternation, so a second name is added
     * as lStar|name and must hold no regex metacharacters.
     */
    static final String NEWER_FRAMEWORK_ATTRS = "lStar";   // '|'-separated android: attrs newer than API 29
    static final Pattern NEW_FRAMEWORK_ATTR = Pattern.compile("\\s*<attr name=\"android:(" + NEWER_FRAMEWORK_ATTRS + ")\"\\s*/>");
    /**
     * Matches generated lines such as "    public static final int Foo_lStar = 4;". Group 1 is the
     * indent, 2 the styleable and 3 the attribute; the greedy \w+ backtracks, so group 2 is
     * everything before the last _lStar.
     */
    static final Pattern STRIPPED_FIELD = Pattern.compile("(?m)^(\\s*)public static final int (\\w+)_(" + NEWER_FRAMEWORK_ATTRS + ") = \\d+;");
    //  - a framework attribute may not be given a format again (constraintlayout does): drop the format.
    static final Pattern FRAMEWORK_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" name=\"android:");
    /**
     * The number must end the folder name or be followed by a dash: values-v31 gives 31, while
     * drawable-v4x gives no match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
    static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]).toAbsolutePath(), target = base.resolve("target");
        String framework = a[1];
        int frameworkApi = Integer.parseInt(a[2]);
        Path resOut = target.resolve("aar-res"), gen = target.resolve("generated-sources/aapt"),
             genTest = target.resolve("generated-test-sources/aapt");
        // classes too: a class left from an earlier build (a file since moved or renamed) must not hide an error
        for (Path p : List.of(resOut, gen, genTest, target.resolve("classes"), target.resolve("test-classes"))) deleteTree(p);
        List<String> resDirs = new ArrayList<>(List.of(base.resolve("src/main/res").toString()));
        Set<String> mainPkgs = new TreeSet<>(), testPkgs = new TreeSet<>();
        int dropped = 0;
        // Main runs first, so main AAR folders come before test ones in the -S list.
        for (String scope : List.of("main", "test")) {
            Path aars = target.resolve("aars").resolve(scope);
            Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            if (!Files.isDirectory(aars)) continue;
            List<Path> list;
            try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
            for (Path aar : list) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path resDir = resOut.resolve(name).resolve("res");
                // Both are read only after the entry loop, so R.txt and the manifest may come
                // anywhere in the archive.
                boolean hasSymbols = false;
                String pkg = null;
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // The nested jar is streamed from the AAR without a temporary file, and a
                        // deeper path such as libs/a/b.jar matches too.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            expandJar(z.getInputStream(e), classesOut);
                        } else if (n.startsWith("res/")) {
                            String dir = n.substring(4, n.lastIndexOf('/'));
                            Matcher q = API_QUALIFIER.matcher(dir);
                            // Only the first -vNN counts. With frameworkApi 29, values-v31 files
                            // are skipped and counted, while values-v29 and values-night-v8 files
                            // are kept.
                            if (q.find() && Integer.parseInt(q.group(1)) > frameworkApi) { dropped++; continue; }
                            Path out = resDir.resolve(n.substring(4));
                            Files.createDirectories(out.getParent());
                            byte[] bytes = z.getInputStream(e).readAllBytes();
                            // Only XML in values folders (values-night and the like included) is
                            // patched, as UTF-8 text; every other file is copied byte for byte.
                            if (n.endsWith(".xml") && dir.startsWith("values")) {
                                String s = new String(bytes, StandardCharsets.UTF_8);
                                // declareIds counts only the item type="id" form as a declaration,
                                // so this rewrite must come before it.
                                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                                // With the attribute gone, aapt generates no S_android_lStar
                                // field; the R.java pass below adds that name back as an alias.
                                s = NEW_FRAMEWORK_ATTR.matcher(s).replaceAll("");
                                s = FRAMEWORK_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"android:");
                                bytes = s.getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(out, bytes);
                        } else if (n.equals("R.txt")) {
                            // A zero-byte R.txt means the library gets no R class; getSize returns
                            // -1 for an unknown size, and that counts as having symbols.
                            hasSymbols = e.getSize() != 0;
                        } else if (n.equals("AndroidManifest.xml")) {
                            // The manifest text is searched by pattern, not parsed; with no
                            // package attribute pkg stays null and the library gets no R class.
                            Matcher m = PACKAGE.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
                if (Files.isDirectory(resDir)) { declareIds(resDir); resDirs.add(resDir.toString()); }
                if (hasSymbols && pkg != null) (scope.equals("main") ? mainPkgs : testPkgs).add(pkg);
            }
        }
        // A package found in both scopes stays main, so its R.java is not moved to the test
        // sources.
        testPkgs.removeAll(mainPkgs);
        Set<String> all = new TreeSet<>(mainPkgs); all.addAll(testPkgs);
        Files.createDirectories(gen);
        // -m writes each R.java under its package path below -J, which the move of test-only R
        // classes relies on. --auto-add-overlay lets a later -S folder add resources that earlier
        // ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
            "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
            "--extra-packages", String.join(":", all)));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // Library code still reads R.styleable.S_android_lStar on SDK >= 31 (androidx.core's
        // ColorStateListInflaterCompat): alias it to S_lStar (the library's own lStar attr) instead
        // of letting it fail with NoSuchFieldError.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.endsWith("R.java")).toList()) {
                String src = Files.readString(r);
                Matcher m = STRIPPED_FIELD.matcher(src);
                StringBuilder out = new StringBuilder();
                // Each match keeps its line and gets "public static final int Foo_android_lStar =
                // Foo_lStar;" added after it with the same indent.
                while (m.find()) {
                    String alias = m.group(2) + "_android_" + m.group(3);
                    // The spaces around the alias keep a longer field name from counting as a
                    // match, and an alias already present is not declared again.
                    String add = src.contains(" " + alias + " ") ? "" :
                        "\n" + m.group(1) + "public static final int " + alias + " = " + m.group(2) + "_" + m.group(3) + ";";
                    m.appendReplacement(out, Matcher.quoteReplacement(m.group() + add));
                }
                m.appendTail(out);
                Files.writeString(r, out.toString());
            }
        }
        // Package a.b.c moves a/b/c/R.java from the main generated root to the test one;
        // Files.move throws if aapt wrote no such file.
        for (String pkg : testPkgs) {   // R of test-only libraries belongs to the test sources
            Path rel = Paths.get(pkg.replace('.', '/'), "R.java");
            Files.createDirectories(genTest.resolve(rel).getParent());
            Files.move(gen.resolve(rel), genTest.resolve(rel));
        }
        System.out.printf("AarPrep: %d res dirs linked, %d R classes (%d test-only), %d res files newer than API %d dropped%n",
            resDirs.size(), all.size() + 1, testPkgs.size(), dropped, frameworkApi);
    }

    //  - aapt v1 does not see an id that a layout names as @id/x before another layout gives it as @+id/x:
    //    declare every id an AAR's files name in a values file of its own (those not declared there already).
    static final Pattern ID_REF = Pattern.compile("@\\+?id/(\\w+)");
    static final Pattern ID_DECL = Pattern.compile("<item type=\"id\" name=\"(\\w+)\"");
    static void declareIds(Path resDir) throws IOException {
        Set<String> named = new TreeSet<>(), declared = new HashSet<>();
        try (Stream<Path> s = Files.walk(resDir)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml")).toList()) {
                String x = Files.readString(f);
                for (Matcher m = ID_REF.matcher(x); m.find(); ) named.add(m.group(1));
                if (f.getParent().getFileName().toString().startsWith("values"))
                    for (Matcher m = ID_DECL.matcher(x); m.find(); ) declared.add(m.group(1));
            }
        }
        named.removeAll(declared);
        if (named.isEmpty()) return;
        StringBuilder b = new StringBuilder("<resources>\n");
        for (String n : named) b.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.createDirectories(resDir.resolve("values"));
        // The file sits inside the extracted tree, which main wipes on each run, so an old copy
        // never counts as a declaration.
        Files.writeString(resDir.resolve("values/aarprep_ids.xml"), b.append("</resources>\n").toString());
    }

    static void expandJar(InputStream in, Path outDir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Every jar of a scope lands in one folder, so jar manifests and module descriptors
            // are left out instead of overwriting each other.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = outDir.resolve(n).normalize();
            // An entry whose normalized path leaves outDir, such as ../x.class, is skipped.
            if (!out.startsWith(outDir)) continue;
            Files.createDirectories(out.getParent());
            // Copies up to the end of the current entry. A later jar overwrites a class of the
            // same name, so the last AAR in sorted order wins.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order puts a/b/c before a/b before a, so each folder is empty when it is
        // deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q); }
    }
}
