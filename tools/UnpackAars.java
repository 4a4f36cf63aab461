import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven puts no AAR on a class path, so this extracts each AAR's classes.jar and
 * libs/*.jar into a classes folder and copies its res/ aside for aapt.
 * Arguments: classes folder, res folder, comma-separated AAR paths.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        // Both folder arguments are read before the length check, so they must be given. Only the
        // AAR list may be missing or blank, and then the run ends with nothing done.
        Path classes = Paths.get(args[0]);
        Path resRoot = Paths.get(args[1]);
        if (args.length < 3 || args[2].trim().isEmpty()) return;
        for (String aar : args[2].split(",")) {
            Path file = Paths.get(aar.trim());
            // The AAR's grandparent directory names its res folder, e.g. repo/lib-a/x/lib-a.aar
            // gives lib-a, so each path needs at least two parent directories.
            String name = file.getParent().getParent().getFileName().toString();
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(file))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String entry = e.getName();
                    if (entry.equals("classes.jar") || entry.startsWith("libs/") && entry.endsWith(".jar")) {
                        unjar(zip, classes);
                    } else if (entry.startsWith("res/") && !e.isDirectory()) {
                        // Cutting the first four characters drops "res/", so res/values/a.xml
                        // lands at resRoot/lib-a/values/a.xml.
                        copy(zip, resRoot.resolve(name).resolve(entry.substring(4)));
                    }
                }
            }
        }
    }

    private static void unjar(InputStream in, Path classes) throws IOException {
        // This stream is not closed, because closing it would also close the outer AAR stream that
        // main is still reading.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF")) continue;
            copy(jar, classes.resolve(e.getName()));
        }
    }

    private static void copy(InputStream in, Path target) throws IOException {
        Files.createDirectories(target.getParent());
        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }
}
