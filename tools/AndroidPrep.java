import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps that Maven has no plugin for. Run by exec-maven-plugin in Java's
 * single-file source mode (java tools/AndroidPrep.java ...), so it needs nothing but the JDK
 * and Debian's aapt.
 *
 *  1. classes: the classes.jar (and libs/*.jar) of every AAR in target/aar/main is unpacked into
 *     target/classes, of every AAR in target/aar/test into target/test-classes; both are on
 *     the class path of kotlinc, javac and surefire.
 *  2. resources: res/ of every main AAR is copied to target/aar/res/NAME/res and rewritten
 *     where aapt2-only syntax would stop aapt v1 (see sanitize()).
 *  3. aapt package -m: R.java for the app package and for every AAR package
 *     (--extra-packages) into target/generated-sources/r, and target/resources.ap_ (the
 *     binary resources that Robolectric loads).
 *  4. target/test-classes/com/android/tools/test_config.properties for Robolectric.
 *  5. staging: src/main/java less the files and folders named in tools/build-excludes.txt
 *     (those that don't compile yet) is copied to target/staged-src, the compile source root.
 *
 * args: basedir buildDir frameworkResApk [aapt]
 */
public class AndroidPrep {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path build = Paths.get(args[1]).toAbsolutePath();
    Path framework = Paths.get(args[2]).toAbsolutePath();
    if (Files.isDirectory(framework)) framework = frameworkApk(framework, build.resolve("aapt-framework.apk"));
    String aapt = args.length > 3 ? args[3] : "aapt";
    long t0 = System.currentTimeMillis();

    Path classes = build.resolve("classes");
    Path testClasses = build.resolve("test-classes");
    List<Path> mainAars = list(build.resolve("aar/main"), ".aar");
    List<Path> testAars = list(build.resolve("aar/test"), ".aar");

    // 1. classes ---------------------------------------------------------------------------
    Path exploded = build.resolve("aar/exploded");
    deleteTree(exploded);
    for (Path aar : mainAars) explode(aar, exploded.resolve(stem(aar)), classes);
    for (Path aar : testAars) explode(aar, exploded.resolve(stem(aar)), testClasses);

    long t1 = System.currentTimeMillis();
    // 2. resources of the AARs, made readable for aapt v1 ----------------------------------
    Path sanitized = build.resolve("aar/res");
    deleteTree(sanitized);
    List<String> resDirs = new ArrayList<>();
    Map<String, List<Path>> packages = new TreeMap<>();   // AAR package -> its R.txt files
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    String appPackage = packageOf(Files.readString(manifest));
    for (Path aar : mainAars) {
      Path dir = exploded.resolve(stem(aar));
      Path res = dir.resolve("res");
      if (Files.isDirectory(res)) {
        Path out = sanitized.resolve(stem(aar)).resolve("res");
        sanitize(res, out);
        resDirs.add(out.toString());
      }
      Path m = dir.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        String p = packageOf(Files.readString(m));
        if (p != null && !p.equals(appPackage)) {
          packages.computeIfAbsent(p, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
        }
      }
    }

    long t2 = System.currentTimeMillis();
    // 3. aapt ------------------------------------------------------------------------------
    Path rDir = build.resolve("generated-sources/r");
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Path apk = build.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-crunch", "-J", rDir.toString(), "-M", manifest.toString(),
        "-I", framework.toString(), "-F", apk.toString()));
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));   // first -S wins
    for (String r : resDirs) cmd.addAll(List.of("-S", r));
    Path symbols = build.resolve("aapt-symbols");
    Files.createDirectories(symbols);
    cmd.addAll(List.of("--output-text-symbols", symbols.toString()));
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run '" + aapt + "': install it (apt-get install aapt)", e);
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    // 4. Robolectric's view of the resources ------------------------------------------------
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_merged_assets=" + (Files.isDirectory(assets) ? assets : build.resolve("no-assets")) + "\n"
        + "android_custom_package=" + appPackage + "\n");

    // R of every AAR package: only the symbols its R.txt names, with the app's final ids
    // (what AGP does; --extra-packages would copy the app's whole R into every package)
    writeLibraryRs(symbols.resolve("R.txt"), packages, rDir);

    // the packages whose code imports their own R: the app's R under their name
    String appR = Files.readString(rDir.resolve(appPackage.replace('.', '/')).resolve("R.java"));
    Path extra = base.resolve("tools/r-packages.txt");
    if (Files.exists(extra)) {
      for (String pkg : Files.readAllLines(extra)) {
        pkg = pkg.trim();
        if (pkg.isEmpty() || pkg.startsWith("#")) continue;
        Path rOut = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(rOut.getParent());
        Files.writeString(rOut, appR.replace("package " + appPackage + ";", "package " + pkg + ";"));
      }
    }

    // 5. staging -----------------------------------------------------------------------------
    stage(base.resolve("src/main/java"), build.resolve("staged-src"), base.resolve("tools/build-excludes.txt"));

    long t3 = System.currentTimeMillis();
    System.out.printf("AndroidPrep: %d AARs (+%d test), %d res dirs, R for %s + %d packages;"
        + " unpack %d ms, res rewrite %d ms, aapt %d ms%n",
        mainAars.size(), testAars.size(), resDirs.size(), appPackage, packages.size(),
        t1 - t0, t2 - t1, t3 - t2);
  }

  /** Copies src to out, less the paths (files, or folders ending in '/') listed in excludes. */
  static void stage(Path src, Path out, Path excludes) throws IOException {
    Set<String> files = new HashSet<>();
    List<String> dirs = new ArrayList<>();
    if (Files.exists(excludes)) {
      for (String l : Files.readAllLines(excludes)) {
        l = l.trim();
        if (l.isEmpty() || l.startsWith("#")) continue;
        if (l.endsWith("/")) dirs.add(l); else files.add(l);
      }
    }
    deleteTree(out);
    List<Path> all;
    try (Stream<Path> s = Files.walk(src)) {
      all = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : all) {
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      if (files.contains(rel) || dirs.stream().anyMatch(rel::startsWith)) continue;
      Path t = out.resolve(rel);
      Files.createDirectories(t.getParent());
      Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
    }
  }

  /** aapt -I wants an APK: zip resources.arsc + AndroidManifest.xml (unpacked from android-all). */
  static Path frameworkApk(Path dir, Path apk) throws IOException {
    if (Files.exists(apk)) return apk;
    try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
      for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
        byte[] b = Files.readAllBytes(dir.resolve(n));
        ZipEntry e = new ZipEntry(n);
        e.setMethod(ZipEntry.STORED);
        e.setSize(b.length);
        CRC32 crc = new CRC32();
        crc.update(b);
        e.setCrc(crc.getValue());
        z.putNextEntry(e);
        z.write(b);
        z.closeEntry();
      }
    }
    return apk;
  }

  static void writeLibraryRs(Path appSymbols, Map<String, List<Path>> packages, Path rDir) throws IOException {
    Map<String, String> ids = new HashMap<>();         // "type name" -> value
    Map<String, String> javaTypes = new HashMap<>();   // "type name" -> int | int[]
    Map<String, String> all = new TreeMap<>();
    for (String line : Files.readAllLines(appSymbols)) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      ids.put(f[1] + " " + f[2], f[3]);
      javaTypes.put(f[1] + " " + f[2], f[0]);
      all.put(f[1] + " " + f[2], "");
    }
    for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
      Set<String> wanted = new TreeSet<>();
      boolean hasRTxt = false;
      for (Path rTxt : e.getValue()) {
        if (!Files.exists(rTxt)) continue;
        hasRTxt = true;
        for (String line : Files.readAllLines(rTxt)) {
          String[] f = line.split(" ", 4);
          if (f.length >= 3) wanted.add(f[1] + " " + f[2]);
        }
      }
      if (!hasRTxt) wanted = all.keySet();            // no R.txt: give it every symbol
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String key : wanted) {
        String v = ids.get(key);
        if (v == null) continue;                        // e.g. a symbol of a -v31 only resource
        String[] tn = key.split(" ");
        String jt = javaTypes.get(key);
        String value = jt.equals("int[]") ? v.replace("{", "{ ").trim() : v;
        byType.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append("    public static final ").append(jt).append(' ').append(tn[1])
            .append(" = ").append(value).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\n/** written by tools/AndroidPrep.java */\n"
          + "public final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      }
      src.append("}\n");
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }
  }

  static String packageOf(String manifest) {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  static String stem(Path aar) {
    String n = aar.getFileName().toString();
    return n.substring(0, n.length() - 4);
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  /** res/, AndroidManifest.xml, R.txt into dir; classes.jar and libs/*.jar unpacked into classesOut. */
  static void explode(Path aar, Path dir, Path classesOut) throws IOException {
    Files.createDirectories(dir);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          unjar(new ZipInputStream(new ByteArrayInputStream(zin.readAllBytes())), classesOut);
        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path t = dir.resolve(n);
          Files.createDirectories(t.getParent());
          Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void unjar(ZipInputStream jar, Path out) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
      Path t = out.resolve(n).normalize();
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // aapt v1 (Debian's aapt) does not know some things that AARs built with aapt2 contain.
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"([^\"]+)\"\\s*/>");

  static void sanitize(Path res, Path out) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (Path f : files) {
      Path t = out.resolve(res.relativize(f).toString());
      Files.createDirectories(t.getParent());
      if (!f.toString().endsWith(".xml")) {
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      String x = Files.readString(f);
      // <macro> (aapt2 only): inline every @macro/x, drop the definitions
      x = MACRO.matcher(x).replaceAll("");
      for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
        x = MACRO_REF.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      }
      // <id name="x"/> -> <item type="id" name="x"/>
      x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
           .replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // <attr format=".." name="android:x"/> in a styleable re-defines a framework attr for aapt v1
      x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
           .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
      // the same attr twice in one styleable
      x = STYLEABLE.matcher(x).replaceAll(r -> Matcher.quoteReplacement(dedupe(r.group())));
      // <dimen>30%</dimen>: aapt v1 takes a fraction only in an item that says so
      x = x.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // @id/x before any @+id/x (aapt2 accepts forward references, aapt v1 does not)
      if (!values) x = x.replace("\"@id/", "\"@+id/");
      Files.writeString(t, x);
    }
  }

  static String dedupe(String styleable) {
    Set<String> seen = new HashSet<>();
    StringBuilder sb = new StringBuilder();
    Matcher m = STYLEABLE_ATTR.matcher(styleable);
    int last = 0;
    while (m.find()) {
      sb.append(styleable, last, m.start());
      if (seen.add(m.group(1))) sb.append(m.group());
      last = m.end();
    }
    return sb.append(styleable.substring(last)).toString();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
