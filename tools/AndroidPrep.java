/*
 * Prepares Android library dependencies for a plain Java build. main walks the dependency list
 * once: it unpacks jars, stages resource folders and collects each library's symbol lines. It then
 * builds the framework extension apk and runs aapt over the app and all staged resource folders.
 * The app's R.txt supplies the final ids, which are matched by type and name against each
 * library's symbols to emit one R class per package. A stamp holding the last list skips unpacking
 * and copying when the list is unchanged, but aapt and R generation always run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build helper (run by exec-maven-plugin in generate-sources, from the project root).
 * Reads target/android/aars.txt (dependency:list), unpacks each AAR's classes into target/classes
 * (test scope: target/test-classes), copies the main AARs' res/ with the rewrites aapt1 needs, runs
 * aapt (R for the app, resources.ap_ for Robolectric) and writes an R class for each library package
 * from its R.txt with the app's values.
 */
public class AndroidPrep {
    /**
     * Paths are relative, so the process must start in the project root.
     */
    static final Path A = Path.of("target/android"), GEN = Path.of("target/generated-sources/r");
    // framework attributes newer than the API 29 framework-res.apk, with their real ids
    static final String[][] NEWER = {{"attr", "lStar", "float", "0x01010647"}};

    public static void main(String[] args) throws Exception {
        List<String> list = Files.readAllLines(A.resolve("aars.txt"));
        Path stamp = A.resolve("unpacked.txt");
        // Work is redone unless the stamp exists and equals the list line for line; the stamp is
        // written last, so a failed run unpacks again next time.
        boolean fresh = !Files.exists(stamp) || !Files.readAllLines(stamp).equals(list);
        // One -S per library is appended below; --auto-add-overlay lets those folders add new
        // names instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-I", A + "/framework-ext.apk", "-J", GEN.toString(), "-F", A + "/resources.ap_",
                "--output-text-symbols", A.toString(), "-S", "src/main/res"));
        // Sorted by package, and AARs sharing a package merge into one list.
        Map<String, List<String>> symbols = new TreeMap<>();
        for (String line : list) {
            // The limit keeps any colons of the path in p[5]: p[4] is the scope and p[5] the file,
            // cut at the first space; shorter lines, such as headers, are skipped.
            String[] p = line.trim().split(":", 6);
            if (p.length < 6) continue;
            Path res = A.resolve("aar/" + p[0] + "." + p[1] + "/res");
            try (ZipFile zip = new ZipFile(p[5].split(" ")[0])) {
                Path dest = Path.of(p[4].equals("test") ? "target/test-classes" : "target/classes");
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (fresh && (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), dest);
                    } else if (fresh && n.startsWith("res/") && !e.isDirectory() && !p[4].equals("test")) {
                        Path f = res.resolve(n.substring(4));
                        Files.createDirectories(f.getParent());
                        byte[] b = zip.getInputStream(e).readAllBytes();
                        Files.write(f, n.endsWith(".xml") ? rewrite(new String(b, "UTF-8")).getBytes("UTF-8") : b);
                    }
                }
                ZipEntry r = zip.getEntry("R.txt");
                if (r != null && !p[4].equals("test")) {
                    String m = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), "UTF-8");
                    String pkg = m.replaceAll("(?s).*?package=\"([^\"]+)\".*", "$1");
                    symbols.computeIfAbsent(pkg, k -> new ArrayList<>())
                            .addAll(new String(zip.getInputStream(r).readAllBytes(), "UTF-8").lines().toList());
                }
            }
            // Added even when not fresh, since a previous run left the folder in place.
            if (Files.isDirectory(res)) Collections.addAll(cmd, "-S", res.toString());
        }
        frameworkExt();
        Files.createDirectories(GEN);
        aapt(cmd);
        Map<String, String> app = new HashMap<>();
        // Split into four fields, "int attr foo 0x7f040001" maps key "attr foo" to "int foo =
        // 0x7f040001"; int[] styleable lines keep their braced value, which is a valid array
        // initializer.
        for (String l : Files.readAllLines(A.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            app.put(f[1] + " " + f[2], f[0] + " " + f[2] + " = " + f[3]);
        }
        // This package gets no generated R here.
        symbols.remove("com.tv.news24");
        for (Map.Entry<String, List<String>> e : symbols.entrySet()) {
            Map<String, Set<String>> types = new TreeMap<>();
            for (String l : e.getValue()) {
                String[] f = l.split(" ", 4);
                // Library symbols missing from the app's table, or with under four fields, are
                // dropped; the set removes duplicates from merged AARs.
                String v = f.length == 4 ? app.get(f[1] + " " + f[2]) : null;
                if (v != null) types.computeIfAbsent(f[1], k -> new LinkedHashSet<>()).add(v);
            }
            // A package with no matching symbols gets no file.
            if (types.isEmpty()) continue;
            StringBuilder b = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            types.forEach((t, vs) -> {
                b.append("public static final class ").append(t).append(" {\n");
                vs.forEach(v -> b.append("public static final ").append(v).append(";\n"));
                b.append("}\n");
            });
            Path f = GEN.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.append("}\n"));
        }
        Files.write(stamp, list);
    }

    /** What aapt1 rejects in newer library resources. */
    static String rewrite(String s) {
        // For example, <id name="x"/> becomes <item type="id" name="x"/>, format is removed from
        // android: attr declarations in either attribute order, and @id/ references become @+id/.
        return s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                .replace("\"@id/", "\"@+id/");
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            boolean service = n.startsWith("META-INF/services/");
            // Only class files, resources and service lists are copied.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && !service) continue;
            Path f = dest.resolve(n);
            Files.createDirectories(f.getParent());
            // Appending merges provider lists that several jars declare for the same interface.
            if (service) Files.write(f, z.readAllBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            else Files.write(f, z.readAllBytes());
        }
    }

    /** A package 0x01 extension declaring the framework names that API 29's framework-res.apk lacks. */
    static void frameworkExt() throws Exception {
        Path d = A.resolve("framework-ext");
        Files.createDirectories(d.resolve("res/values"));
        // Package "android" plus -x makes aapt give these resources the 0x01 package.
        Files.writeString(d.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>");
        StringBuilder b = new StringBuilder("<resources>\n");
        for (String[] n : NEWER) {
            b.append("<attr name=\"" + n[1] + "\" format=\"" + n[2] + "\"/>\n");
            // The row attr, lStar, float, 0x01010647 yields an attr with float format and a public
            // tag that pins it to that id.
            b.append("<public type=\"" + n[0] + "\" name=\"" + n[1] + "\" id=\"" + n[3] + "\"/>\n");
        }
        Files.writeString(d.resolve("res/values/values.xml"), b.append("</resources>\n"));
        aapt(List.of("aapt", "package", "-f", "-x", "-M", d + "/AndroidManifest.xml", "-S", d + "/res",
                "-F", A + "/framework-ext.apk"));
    }

    static void aapt(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read completely before waitFor, so a full pipe cannot stall aapt; lines
        // matching these patterns are not echoed.
        new String(p.getInputStream().readAllBytes()).lines()
                .filter(l -> !l.matches(".*(beyond type entryCount|larger than entry count|entry count inconsistent|Package not found for resource #01).*"))
                .forEach(System.out::println);
        // A nonzero exit aborts main before R files or the stamp are written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
