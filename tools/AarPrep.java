/*
 * main splits the AAR list on File.pathSeparator. Each AAR not yet unpacked under target/aars is
 * jetified if needed, unzipped, has its classes.jar and libs jars copied into the class output,
 * and has its id tags rewritten. Then every AAR outside androidx.test adds its res folder to the
 * aapt command, plus its manifest package to --extra-packages when it has a non-empty R.txt, and a
 * single aapt run writes all R classes and resources.ap_. The unpacked folders act as a cache: a
 * later run skips the unpacking but still builds the aapt command from them.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step that stands in for Gradle's AAR handling: unpacks each AAR that Maven resolved, puts
 * its classes into target/classes (androidx.test ones into target/test-classes), jetifies
 * bga-refreshlayout from the old support library to androidx, and runs Debian's aapt over the
 * app's and the libraries' resources to make the R classes and the resource apk for Robolectric.
 *
 * Arguments: the AAR list file, the build directory, the manifest, the app's res folder and
 * framework-res.apk.
 */
public class AarPrep {
    /**
     * Takes the package attribute from an AAR manifest; it only matches double-quoted values.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[1]);
        Path aars = target.resolve("aars");
        // -m with -J makes aapt write R.java files into generated-sources/r; --auto-add-overlay
        // lets library resources be added rather than rejected. More -S folders are appended after
        // the app's own res, one per AAR.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args[2], "-S", args[3], "-I", args[4],
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString()));
        Set<String> packages = new TreeSet<>();
        // The list is read as one line; trim drops the trailing newline so the last path stays
        // valid.
        for (String path : Files.readString(Paths.get(args[0])).trim().split(File.pathSeparator)) {
            File aar = new File(path);
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // The separator is normalized so the androidx/test check also matches Windows paths.
            boolean test = path.replace(File.separatorChar, '/').contains("/androidx/test/");
            // An existing folder means an earlier run already unpacked this AAR, so unpacking, the
            // class copy and the tag rewrite are skipped. Its res and package are still added
            // below, because the command is built anew on each run.
            if (!Files.isDirectory(dir)) {
                if (name.startsWith("bga-refreshlayout")) {
                    // Jetified into a separate AAR beside the unpacked folders, and that copy is
                    // the one unpacked, so its classes and resources use androidx names.
                    aar = jetify(aar, aars.resolve(name + "-jetified.aar").toFile());
                }
                unzip(aar.toPath(), dir);
                Path classes = target.resolve(test ? "test-classes" : "classes");
                // Not every AAR carries classes.jar, hence the exists check below.
                List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                        libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    if (Files.exists(jar)) {
                        unzip(jar, classes);
                    }
                }
                // Runs before aapt reads the folder; on a cached run the files were already
                // rewritten.
                rewriteIdTags(dir.resolve("res"));
            }
            // androidx.test AARs only give classes; their resources and packages stay out of the
            // app's resource build.
            if (test) {
                continue;
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                command.add("-S");
                command.add(dir.resolve("res").toString());
            }
            Path rtxt = dir.resolve("R.txt");
            // An AAR with a missing or empty R.txt adds no package, so aapt makes no R class for
            // it.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        command.add("--extra-packages");
        // Packages are joined with ":" for aapt; the TreeSet drops duplicates and keeps the order
        // the same from run to run.
        command.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("tmp"));
        // inheritIO sends aapt's output to the build log; a non-zero exit ends the build with an
        // exception.
        int code = new ProcessBuilder(command).inheritIO().start().waitFor();
        if (code != 0) {
            throw new IllegalStateException("aapt failed with " + code);
        }
    }

    private static File jetify(File from, File to) {
        // Uses Jetifier's default support-to-androidx config; the one mapping writes the result to
        // the given file, which is returned so that copy gets unpacked.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(from, to)), false, false);
        return to;
    }

    private static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entry names are resolved and normalized first, so a name that climbs out with
                // ../ fails the startsWith check below and is skipped.
                Path out = into.resolve(e.getName()).normalize();
                // Each jar's MANIFEST.MF is skipped, so jars unzipped into the same classes folder
                // don't clash over it; any other clashing file is overwritten, and the last jar
                // wins.
                if (e.isDirectory() || !out.startsWith(into) || e.getName().equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                // Parent folders are made file by file, because directory entries are skipped and
                // may be missing anyway.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** This aapt rejects values' {@code <id name=…/>}; {@code <item type="id" …/>} says the same. */
    private static void rewriteIdTags(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (Stream<Path> files = Files.walk(res)) {
            // Only XML files whose parent folder name starts with values (values, values-v21 and
            // so on) are touched.
            for (Path xml : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(xml, StandardCharsets.UTF_8);
                // Plain text replacement: <id name="x"/> becomes <item type="id" name="x"/>, and a
                // closing </id> becomes </item>.
                String fixed = text.replace("<id ", "<item type=\"id\" ").replace("</id>", "</item>");
                // A file is only written back when something changed.
                if (!fixed.equals(text)) {
                    Files.writeString(xml, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }
}
