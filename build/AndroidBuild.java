// Build step run by Maven (exec-maven-plugin) before compiling:
//  1. unpacks the classes of every AAR on the class path (classes.jar and libs/*.jar) into target/classes
//     (test-only AARs into target/test-classes), since Maven puts no AAR on a class path;
//  2. links the app's resources and assets with the AARs' ones by Debian's aapt2 against framework-res.apk (API 29),
//     writing the R classes of the app and of every library package, and resources.ap_ for Robolectric,
//     found through com/android/tools/test_config.properties;
//  3. lays out the sources to compile (src/main/java and stubs/java, less those the excluded list names)
//     in target/srcs.
// Usage: java build/AndroidBuild.java <project dir> <build dir> <framework-res.apk> <excluded list>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Static entry point for the build step; every method reads the four paths that main fills in, so
 * main must run before any other method.
 */
public class AndroidBuild {
    /**
     * Set once in main. project and build are made absolute. frameworkRes and excludedList are
     * kept exactly as given.
     */
    static Path project, build, frameworkRes, excludedList;

    /**
     * Order matters. Unpacking test-classes deletes every file it did not unpack itself, so
     * linkResources must write test_config.properties after that step or the file would be removed
     * again.
     */
    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        frameworkRes = Paths.get(args[2]);
        excludedList = Paths.get(args[3]);
        List<Path> mainAars = readList(build.resolve("aar-main.txt"));
        List<Path> testAars = new ArrayList<>(readList(build.resolve("aar-test.txt")));
        // An AAR named in both lists is unpacked only into classes. The test folder then receives
        // just the test-only libraries.
        testAars.removeAll(mainAars);
        unpackClasses(mainAars, build.resolve("classes"));
        unpackClasses(testAars, build.resolve("test-classes"));
        linkResources(mainAars);
        layOutSources();
    }

    /**
     * The file holds one line of paths joined by the platform path separator (':' on Unix). A
     * missing or blank file yields an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    // ---- 1. classes ----
    // Also deletes whatever else lies in the folder (classes compiled by an earlier build), so that a source
    // left out of the build can't be satisfied by its stale class.
    static void unpackClasses(List<Path> aars, Path into) throws IOException {
        // Creates the folder first so the stamp and list lookups below work on a first run.
        Files.createDirectories(into);
        Path stamp = into.resolve(".aars"), list = into.resolve(".aar-files");
        // The key is a fixed prefix plus the list's string form, e.g. "3:[/m/a.aar, /m/b.aar]".
        // Any change in the AARs, their paths or their order makes it differ and forces a full
        // re-unpack.
        String key = "3:" + aars;
        // Fast path: the same AARs were unpacked before and their file list survives, so nothing
        // is extracted again.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(list)) {
            // Relative paths are written at 73 with the same relativize().toString(), so entries
            // compare equal to the walked files on the same platform.
            Set<String> keep = new HashSet<>(Files.readAllLines(list));
            keep.add(".aars"); keep.add(".aar-files");
            List<Path> present;
            try (Stream<Path> s = Files.walk(into)) { present = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            // Removes every file the earlier unpack did not produce, such as a class compiled from
            // a source that is now excluded.
            for (Path p : present) if (!keep.contains(into.relativize(p).toString())) Files.delete(p);
            return;
        }
        // Slow path: the folder is wiped completely before the AARs are extracted again.
        deleteTree(into);
        Files.createDirectories(into);
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Takes classes.jar and any jar under libs/, nested folders included. Every
                    // other AAR entry is ignored here.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            // Entries go straight into one tree, so a class in a later AAR
                            // replaces a same-named class from an earlier one (REPLACE_EXISTING at
                            // 85).
                            unzip(jar, into);
                        }
                    }
                }
            }
        }
        try (Stream<Path> s = Files.walk(into)) {
            // Records every regular file present after extraction; the fast path keeps exactly
            // these files.
            Files.write(list, s.filter(Files::isRegularFile).map(p -> into.relativize(p).toString()).collect(Collectors.toList()));
        }
        // The stamp is written last, so an interrupted unpack leaves no matching stamp and the
        // next run starts over.
        Files.writeString(stamp, key);
    }

    static void unzip(ZipInputStream in, Path into) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||. Directories are skipped, and so is every META-INF entry
            // except services files and .kotlin_module files. For example, META-INF/MANIFEST.MF is
            // dropped and META-INF/services/x is kept.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            // Drops module-info.class at any depth.
            if (n.endsWith("module-info.class")) continue;
            Path out = into.resolve(n);
            // Jars need not contain directory entries, so each file's parents are created on
            // demand.
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry's bytes.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- 2. resources ----
    static void linkResources(List<Path> aars) throws Exception {
        // Kept between runs: it caches each AAR's extracted resources and compiled .flat zip.
        Path work = build.resolve("res-work");
        Path appRes = project.resolve("src/main/res");
        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path apk = build.resolve("resources.ap_");
        Path rDir = build.resolve("generated-sources/r");
        Files.createDirectories(work);
        List<String> packages = new ArrayList<>();
        List<Path> flats = new ArrayList<>(), libAssets = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            String pkg = null;
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry m = zip.getEntry("AndroidManifest.xml");
                if (m != null) {
                    String xml = new String(zip.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8);
                    // The package is taken from the first package="..." attribute in the AAR's
                    // text manifest. If there is no manifest or no match, pkg stays null and no
                    // extra R is generated for that AAR.
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    if (pm.find()) pkg = pm.group(1);
                }
                Path flat = work.resolve("flat2").resolve(name + ".zip");
                // The compiled zip counts as fresh when its modification time is at least the
                // AAR's. In that case res/ entries are neither copied nor recompiled, but the zip
                // is still linked.
                boolean fresh = Files.exists(flat) && Files.getLastModifiedTime(flat).toMillis() >= Files.getLastModifiedTime(aar).toMillis();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // Assets are copied on every run, fresh or not.
                    if (e.getName().startsWith("assets/") && !e.isDirectory()) {
                        Path out = work.resolve("aar-assets").resolve(name).resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        Path dirAssets = work.resolve("aar-assets").resolve(name).resolve("assets");
                        // Each AAR's assets root is added once for the -A options.
                        if (!libAssets.contains(dirAssets)) libAssets.add(dirAssets);
                    }
                    if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                    hasRes = true;
                    if (fresh) continue;
                    // The second path segment is the folder, e.g. "res/values-v31/x.xml" gives
                    // "values-v31".
                    String folder = e.getName().split("/")[1];
                    if (apiAbove29(folder)) continue;
                    Path out = dir.resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
                if (hasRes && !fresh) {
                    // Runs before compiling, because the API-29 aapt2 would reject the unrewritten
                    // files.
                    rewriteLibraryValues(dir.resolve("res"));
                    Files.createDirectories(flat.getParent());
                    run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString());
                }
                if (hasRes) flats.add(flat);
            }
            // Keeps the first occurrence of each package, so duplicates are never passed twice.
            if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
        }
        // Library packages whose R the code reads but whose AAR has no manifest package of its own.
        for (String p : List.of("com.applandeo.calview")) if (!packages.contains(p)) packages.add(p);
        // com.talveza.vcc never appears among the extra packages, even if an AAR declares it.
        packages.remove("com.talveza.vcc");
        // --java writes an R class for the manifest package and for every package joined by ':' in
        // --extra-packages.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", frameworkRes.toString(),
                "--manifest", manifest.toString(), "-o", apk.toString(), "--java", rDir.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--extra-packages", String.join(":", packages)));
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path a : libAssets) { cmd.add("-A"); cmd.add(a.toString()); }
        // Overlays are added in AAR order, with the app's resources added last. Under aapt2's
        // overlay rule, the last conflicting resource wins, so the app overrides its libraries.
        for (Path f : flats) { cmd.add("-R"); cmd.add(f.toString()); }
        if (Files.isDirectory(appRes)) {
            Path appFlat = work.resolve("app-res.zip");
            // The app's resources are not cached; they are compiled anew on every run.
            Files.deleteIfExists(appFlat);
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString());
            cmd.add("-R"); cmd.add(appFlat.toString());
        }
        // Wiped so that an R class of a package no longer listed does not linger among the
        // generated sources.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        run(cmd.toArray(new String[0]));
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths are written as file: URIs, pointing at the project manifest and the
        // resources.ap_ just linked.
        Files.writeString(config, "android_merged_manifest=" + manifest.toUri() + "\n"
                + "android_resource_apk=" + apk.toUri() + "\n"
                + "android_custom_package=com.talveza.vcc\n");
    }

    /**
     * Splits the folder name on '-' and looks for a "v<number>" qualifier above 29. For
     * "values-night-v31", 31 > 29 gives true and the folder is skipped. "drawable-v21" and
     * "values" give false.
     */
    static boolean apiAbove29(String folder) {
        for (String q : folder.split("-")) {
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return true;
        }
        return false;
    }

    /**
     * Filled by framework() on first use and reused for every later AAR in the same run.
     */
    static Set<String> frameworkAttrs;

    // Rewrites the parts of newer libraries' resources that an API-29 aapt2 can't read: <macro> values are
    // inlined, and styleable entries of android: attributes that API 29 lacks become local attributes
    // under the same R field name (android_X).
    static void rewriteLibraryValues(Path res) throws Exception {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        // Walks every XML file under res, layouts included, not only values files.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // Matches only macros whose value contains no markup. The trailing whitespace is removed
        // with the declaration.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        // The first pass collects the macros of all files before any reference is replaced, so a
        // file can use a macro declared in another. A later declaration with the same name
        // overwrites an earlier one.
        for (Path p : xmls) {
            String s = Files.readString(p);
            Matcher m = macro.matcher(s);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2)); any = true; }
            if (any) Files.writeString(p, macro.matcher(s).replaceAll(""));
        }
        Pattern androidAttr = Pattern.compile("<attr name=\"android:([A-Za-z]+)\"\\s*/>");
        for (Path p : xmls) {
            String s = Files.readString(p), t = s;
            if (!macros.isEmpty() && t.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            // Only files containing a styleable are rewritten, but within such a file every
            // self-closing android: attr entry is checked.
            if (t.contains("<declare-styleable")) {
                Matcher m = androidAttr.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String a = m.group(1);
                    // An attribute known to the framework stays as is. Otherwise, e.g., <attr
                    // name="android:foo"/> becomes <attr name="android_foo" format="..."/>, a
                    // local attribute that accepts any plain value type.
                    m.appendReplacement(sb, Matcher.quoteReplacement(framework().contains(a) ? m.group()
                            : "<attr name=\"android_" + a + "\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>"));
                }
                m.appendTail(sb);
                t = sb.toString();
            }
            // The file is written only if a replacement changed it.
            if (!t.equals(s)) Files.writeString(p, t);
        }
    }

    static Set<String> framework() throws Exception {
        if (frameworkAttrs == null) {
            frameworkAttrs = new HashSet<>();
            // stderr is merged into stdout so that one reader drains all of aapt2's output.
            Process pr = new ProcessBuilder("aapt2", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
            // Takes attr names from resource ids in package 0x01, e.g. a line "resource 0x0101abcd
            // attr/foo" adds foo.
            Pattern a = Pattern.compile("resource 0x01[0-9a-f]+ (?:android:)?attr/([A-Za-z]+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = a.matcher(line);
                    if (m.find()) frameworkAttrs.add(m.group(1));
                }
            }
            // The wait comes after the output is fully read, so aapt2 cannot block on a full pipe.
            pr.waitFor();
        }
        return frameworkAttrs;
    }

    // ---- 3. sources ----
    static void layOutSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        List<String> prefixes = new ArrayList<>();
        Path list = excludedList;
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                // Blank lines and lines starting with '#' are ignored.
                if (line.isEmpty() || line.startsWith("#")) continue;
                // Entries are project-relative with '/'. One ending in '/' excludes everything
                // under it, e.g. "src/main/java/com/x/". Any other entry excludes exactly one
                // file.
                if (line.endsWith("/")) prefixes.add(line); else excluded.add(line);
            }
        }
        Path out = build.resolve("srcs");
        Set<Path> wanted = new HashSet<>();
        for (String root : List.of("src/main/java", "stubs/java")) {
            Path dir = project.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // Backslashes become '/' so that list entries also match Windows paths.
                String rel = project.relativize(f).toString().replace('\\', '/');
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                if (excluded.contains(rel) || prefixes.stream().anyMatch(rel::startsWith)) continue;
                // The path is taken relative to its own root, so both roots merge into one tree
                // under srcs.
                Path target = out.resolve(dir.relativize(f));
                wanted.add(target);
                // A file is copied only when missing or when its size or modification time
                // differs. COPY_ATTRIBUTES carries the time over, so an unchanged source is
                // skipped on the next run.
                if (!Files.exists(target) || Files.size(target) != Files.size(f)
                        || Files.getLastModifiedTime(target).compareTo(Files.getLastModifiedTime(f)) != 0) {
                    Files.createDirectories(target.getParent());
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        if (Files.isDirectory(out)) {
            List<Path> present;
            try (Stream<Path> s = Files.walk(out)) { present = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            // Deletes laid-out files no longer wanted, such as a source that was newly excluded or
            // removed.
            for (Path p : present) if (!wanted.contains(p)) Files.delete(p);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The tool's output goes to this console. A nonzero exit aborts the build, with the
        // command truncated to 400 characters in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(400, String.join(" ", cmd).length())));
    }
}
