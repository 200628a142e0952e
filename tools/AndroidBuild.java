// Build step for a plain-Maven Android build (run by exec-maven-plugin in generate-sources, JDK 17 only):
//  1. unzips every AAR that maven-dependency-plugin:copy-dependencies put in --aar-main/--aar-test and copies
//     its classes (classes.jar + libs/*.jar) into target/classes (main-scope AARs) or target/test-classes
//     (test-scope AARs), because Maven never puts an AAR on a class path;
//  2. rewrites the AARs' res/ (written for aapt2 of AGP 8, compiled against a newer android.jar) so that
//     Debian's aapt/aapt2 (Android 10) linking against framework-res.apk (API 29) accepts it: expands <macro>,
//     drops -v30+ qualifier dirs and android:* attrs API 29 lacks (lStar ...), <id> tags, fractions in <dimen>,
//     repeated attrs in <declare-styleable>; declares every @+id as a value (forward refs, public.xml);
//  3. links the app's res/ plus every AAR's res/ (+ all assets) into a resources APK, generating R.java for
//     the app package (ids pinned by res/values/public.xml are kept);
//  4. writes an R class for every library package that has resources (symbols from the AAR's R.txt,
//     values from the app's R.txt), since library classes reference e.g. androidx.appcompat.R$styleable;
//     framework attrs that step 2 had to drop from a styleable (android:lStar) are put back into the
//     library's array with the ids of --android-all (the SDK the tests run on);
//  5. writes com/android/tools/test_config.properties for Robolectric's binary-resources mode.
//
// Options (all --key value): --aar-main DIR --aar-test DIR --classes DIR --test-classes DIR --manifest FILE
//   --res DIR[:DIR] --assets DIR --framework FILE --gen DIR --apk FILE --out DIR --min-sdk N --target-sdk N
//   [--extra-r-packages a.b:c.d]  (full copies of the app R in other packages, e.g. for in-tree modules; for a
//                                  library package: its R also gets every app symbol, i.e. a transitive R)
//   [--aapt aapt] [--aapt2 aapt2] [--aapt-mode aapt|aapt2] [--android-all JAR]
//   [--skip-res-dirs regex]  (default .*-v(3x|4x..): dirs for API levels above framework-res.apk's 29)
//   [--unshade-plugin JAR]   (a kotlinc plugin published only for the shaded kotlin-compiler-embeddable, such as
//                             kotlin-parcelize-compiler: its org.jetbrains.kotlin.com.intellij references are
//                             pointed back at com.intellij, which kotlin-maven-plugin's unshaded compiler holds)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
  static Map<String, String> opt = new HashMap<>();

  static String o(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();
    if (opt.containsKey("unshade-plugin")) unshade(Paths.get(opt.get("unshade-plugin")));
    Path out = Paths.get(o("out"));
    List<Path> mainAars = explode(Paths.get(o("aar-main")), out.resolve("aar"));
    List<Path> testAars = explode(Paths.get(o("aar-test")), out.resolve("aar"));
    int n1 = copyClasses(mainAars, Paths.get(o("classes")));
    int n2 = copyClasses(testAars, Paths.get(o("test-classes")));
    System.out.printf("[android] %d main AARs -> %d classes, %d test AARs -> %d classes (%d ms)%n",
        mainAars.size(), n1, testAars.size(), n2, System.currentTimeMillis() - t0);

    // ---- resources
    Path gen = Paths.get(o("gen"));
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(out);
    List<Path> all = new ArrayList<>(mainAars);
    all.addAll(testAars);
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", o("manifest"), "-I", o("framework"), "-F", o("apk"), "-J", gen.toString(),
        "--output-text-symbols", out.toString(),
        "--min-sdk-version", o("min-sdk"), "--target-sdk-version", o("target-sdk")));
    for (String r : o("res").split(":")) if (Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
    Map<String, Set<String>> libSymbols = new TreeMap<>();  // package -> "type name" from the AAR's R.txt
    Set<String> fw = frameworkAttrs(opt.getOrDefault("aapt", "aapt"), o("framework"));
    aaptCompat(all, Pattern.compile(opt.getOrDefault("skip-res-dirs", ".*-v(3[0-9]|[4-9][0-9])")), fw);
    for (Path aar : all) {
      Path res = aar.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        cmd.add("-S");
        cmd.add(res.toString());
      }
      Path rtxt = aar.resolve("R.txt");
      if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
        String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
        Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
        for (String line : Files.readAllLines(rtxt)) {
          String[] p = line.split(" ", 4);
          if (p.length >= 3) syms.add(p[1] + " " + p[2]);
          if (p.length >= 3 && p[0].equals("int[]")) libArrays.add(pkg + " " + p[1] + " " + p[2]);
        }
      }
    }
    String assets = opt.get("assets");
    // ids used as @id/x before any @+id/x defines them (forward references, public.xml) must exist as values
    List<Path> resDirs = new ArrayList<>();
    for (int i = 0; i < cmd.size() - 1; i++) if (cmd.get(i).equals("-S")) resDirs.add(Paths.get(cmd.get(i + 1)));
    Path idsDir = out.resolve("res-ids");
    writeIds(resDirs, idsDir.resolve("values/ids.xml"));
    cmd.add("-S");
    cmd.add(idsDir.toString());
    // assets: the libraries' assets/ then the app's (app wins), merged into one dir (aapt takes one -A)
    Path mergedAssets = out.resolve("assets");
    deleteTree(mergedAssets);
    for (Path aar : all) if (Files.isDirectory(aar.resolve("assets"))) copyTree(aar.resolve("assets"), mergedAssets);
    if (assets != null && Files.isDirectory(Paths.get(assets))) copyTree(Paths.get(assets), mergedAssets);
    if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
    long t1 = System.currentTimeMillis();
    if (opt.getOrDefault("aapt-mode", "aapt").equals("aapt2")) cmd = toAapt2(cmd, out);
    else run(cmd);
    System.out.printf("[android] %s: %d res dirs -> %s (%d ms)%n", cmd.get(0),
        cmd.stream().filter(a -> a.equals("-S") || a.equals("-R")).count(), o("apk"), System.currentTimeMillis() - t1);

    // ---- library R classes
    String appPkg = manifestPackage(Paths.get(o("manifest")));
    Map<String, String[]> app = readRtxt(out.resolve("R.txt"));  // "type name" -> {javaType, value}
    libSymbols.remove(appPkg);
    // extra packages get every app symbol; for a library package this is added to its own R.txt symbols
    // (a "transitive" R, as AGP gives with android.nonTransitiveRClass=false)
    for (String extra : opt.getOrDefault("extra-r-packages", "-").split(":"))
      if (!extra.isEmpty() && !extra.equals("-")) libSymbols.computeIfAbsent(extra, k -> new TreeSet<>()).addAll(app.keySet());
    int fields = 0;
    Map<String, Integer> rtAttrs = runtimeFrameworkAttrs(opt.get("android-all"));
    for (Map.Entry<String, Set<String>> e : libSymbols.entrySet())
      fields += writeR(gen, e.getKey(), e.getValue(), app, rtAttrs);
    System.out.printf("[android] R classes for %d library packages (%d fields, %d not in the linked table)%n",
        libSymbols.size(), fields, missingSymbols);

    // ---- Robolectric build-system properties
    Path cfg = Paths.get(o("test-classes")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", Paths.get(o("manifest")).toAbsolutePath().toString());
    props.setProperty("android_resource_apk", Paths.get(o("apk")).toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPkg);
    if (Files.isDirectory(mergedAssets))  // not read by Robolectric 4.18.1 (assets come from the APK); for tools
      props.setProperty("android_merged_assets", mergedAssets.toAbsolutePath().toString());
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidBuild.java"); }
    System.out.printf("[android] done in %d ms%n", System.currentTimeMillis() - t0);
  }

  // Rewrites, in place, the CONSTANT_Utf8 entries of every class of the jar; the rest of each class file is
  // copied as it is, since no constant-pool index changes.
  static void unshade(Path jar) throws IOException {
    byte[] from = "org/jetbrains/kotlin/com/intellij/".getBytes(StandardCharsets.UTF_8);
    Path tmp = jar.resolveSibling(jar.getFileName() + ".tmp");
    int changed = 0;
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class") && indexOf(data, from, 0) >= 0) { data = unshadeClass(data); changed++; }
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(data);
      }
    }
    Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
    System.out.printf("[android] %s: %d classes pointed at the unshaded compiler%n", jar.getFileName(), changed);
  }

  static byte[] unshadeClass(byte[] c) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    ByteArrayOutputStream bout = new ByteArrayOutputStream(c.length);
    DataOutputStream out = new DataOutputStream(bout);
    out.writeInt(in.readInt());                         // magic
    out.writeInt(in.readInt());                         // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
            .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.")); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return bout.toByteArray();
  }

  static int indexOf(byte[] a, byte[] b, int from) {
    outer:
    for (int i = from; i <= a.length - b.length; i++) {
      for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
      return i;
    }
    return -1;
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0 || opt.containsKey("verbose")) System.out.println(log);
    if (rc != 0) {
      System.err.println("[android] failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
  }

  // Same inputs, linked with Debian's aapt2 (same package as aapt): compile each -S dir, link with overlays
  // (lowest priority first: libraries in reverse order, then the app's res dirs).
  static List<String> toAapt2(List<String> aapt, Path out) throws Exception {
    String aapt2 = opt.getOrDefault("aapt2", "aapt2");
    List<String> res = new ArrayList<>();
    for (int i = 0; i < aapt.size() - 1; i++) if (aapt.get(i).equals("-S")) res.add(aapt.get(i + 1));
    Path flat = out.resolve("flat");
    deleteTree(flat);
    Files.createDirectories(flat);
    List<String> zips = new ArrayList<>();
    for (int i = 0; i < res.size(); i++) {
      String z = flat.resolve(String.format("%03d.zip", i)).toString();
      run(List.of(aapt2, "compile", "--dir", res.get(i), "-o", z));
      zips.add(z);
    }
    Collections.reverse(zips);  // aapt -S: first wins; aapt2 -R: last wins
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--no-version-vectors",
        "--manifest", o("manifest"), "-I", o("framework"), "-o", o("apk"), "--java", o("gen"),
        "--output-text-symbols", out.resolve("R.txt").toString(),
        "--min-sdk-version", o("min-sdk"), "--target-sdk-version", o("target-sdk")));
    for (String z : zips) { cmd.add("-R"); cmd.add(z); }
    int a = aapt.indexOf("-A");
    if (a >= 0) { cmd.add("-A"); cmd.add(aapt.get(a + 1)); }
    run(cmd);
    return cmd;
  }

  // every *.aar in dir (copied there by maven-dependency-plugin:copy-dependencies) is unzipped to out/aar/<name>/
  static List<Path> explode(Path dir, Path outRoot) throws IOException {
    List<Path> result = new ArrayList<>();
    if (!Files.isDirectory(dir)) return result;
    List<Path> aars;
    try (Stream<Path> s = Files.list(dir)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path d = outRoot.resolve(name);
      deleteTree(d);
      Files.createDirectories(d);
      try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
        for (ZipEntry ze; (ze = zin.getNextEntry()) != null; ) {
          String n = ze.getName();
          if (ze.isDirectory()) continue;
          if (!(n.equals("classes.jar") || n.startsWith("libs/") || n.startsWith("res/") || n.equals("R.txt")
              || n.equals("AndroidManifest.xml") || n.startsWith("assets/"))) continue;
          Path t = d.resolve(n).normalize();
          if (!t.startsWith(d)) continue;
          Files.createDirectories(t.getParent());
          Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      result.add(d);
    }
    return result;
  }

  // Rewrite library resources written for aapt2 (AGP 8) into what Debian's aapt (v1, Android 10) accepts.
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("\\s*<attr\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern FORMAT = Pattern.compile("\\s*format=\"[^\"]*\"");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  // public android:attr names of the framework-res.apk we link against (API 29 for Debian's package)
  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) attrs.add(m.group(1));
    p.waitFor();
    if (attrs.size() < 1000) throw new IllegalStateException("could not read attrs of " + framework);
    return attrs;
  }

  static final Pattern STYLE_ITEM_ANDROID = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
  static final Pattern XML_ATTR_ANDROID = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

  static String dropUnknown(Pattern p, String s, Set<String> known, int group) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, known.contains(m.group(group)) ? Matcher.quoteReplacement(m.group(0)) : "");
    m.appendTail(sb);
    return sb.toString();
  }

  static void aaptCompat(List<Path> aars, Pattern skipDirs, Set<String> fwAttrs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    int dropped = 0;
    for (Path aar : aars) {
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res)) continue;
      // resource dirs for API levels above framework-res.apk's (29) reference attrs/resources it lacks
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : s.collect(Collectors.toList()))
          if (skipDirs.matcher(d.getFileName().toString()).matches()) { deleteTree(d); dropped++; }
      }
      try (Stream<Path> s = Files.walk(res)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
    }
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path f : xmls) {
      String s = Files.readString(f), orig = s;
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {      // macros may refer to macros
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group(0)));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      if (f.getParent().getFileName().toString().startsWith("values")) {
        s = MACRO.matcher(s).replaceAll("");                                   // <macro> is aapt2-only
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");    // <id name=".."/> is aapt2-only
        // aapt2 allows a fraction in <dimen> (material: <dimen name="m3_fab_corner_size">30%</dimen>)
        s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher st = STYLEABLE.matcher(s);                                     // aapt rejects repeated attrs
        StringBuilder sb = new StringBuilder();
        while (st.find()) {
          Set<String> seen = new HashSet<>();
          Matcher a = ATTR.matcher(st.group(2));
          StringBuilder body = new StringBuilder();
          while (a.find()) {
            String attr = a.group(0);
            // android:xxx inside a styleable is a reference to the framework attr: aapt rejects a format there
            if (a.group(2).startsWith("android:")) {
              attr = FORMAT.matcher(attr).replaceAll("");
              if (!fwAttrs.contains(a.group(2).substring(8))) attr = "";   // newer than the framework we link
            }
            a.appendReplacement(body, seen.add(a.group(2)) ? Matcher.quoteReplacement(attr) : "");
          }
          a.appendTail(body);
          st.appendReplacement(sb, Matcher.quoteReplacement(st.group(1) + body + st.group(3)));
        }
        st.appendTail(sb);
        s = sb.toString();
        s = dropUnknown(STYLE_ITEM_ANDROID, s, fwAttrs, 1);      // <item name="android:lStar"> etc. in styles
      } else {
        s = dropUnknown(XML_ATTR_ANDROID, s, fwAttrs, 1);        // android:lStar="..." in color/drawable/layout xml
      }
      if (!s.equals(orig)) { Files.writeString(f, s); changed++; }
    }
    System.out.printf("[android] aapt compat: dropped %d res dirs, %d macros expanded, %d library xml files rewritten%n",
        dropped, macros.size(), changed);
  }

  static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  static void writeIds(List<Path> resDirs, Path out) throws IOException {
    Set<String> ids = new TreeSet<>();
    for (Path res : resDirs)
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = NEW_ID.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb);
  }

  static String aarName(Path aar) {
    return aar.getFileName().toString();
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static int copyClasses(List<Path> aars, Path dest) throws IOException {
    int n = 0;
    Map<String, String> owner = new HashMap<>();
    for (Path aar : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
      if (Files.isDirectory(aar.resolve("libs")))
        try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path jar : jars) {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
          for (ZipEntry ze; (ze = zin.getNextEntry()) != null; ) {
            String name = ze.getName();
            if (ze.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"))
              continue;
            byte[] data = zin.readAllBytes();
            Path target = dest.resolve(name);
            if (name.startsWith("META-INF/") && Files.exists(target) && owner.containsKey(name)
                && !Arrays.equals(Files.readAllBytes(target), data)) {
              if (name.startsWith("META-INF/services/")) {       // merge service registrations
                Files.write(target, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.APPEND);
                continue;
              }
              // e.g. two different META-INF/x.kotlin_module: keep both (kotlinc reads every *.kotlin_module)
              target = dest.resolve("META-INF/" + aarName(aar) + "-" + target.getFileName());
              System.out.println("[android] renamed clashing " + name + " of " + aar + " -> " + dest.relativize(target));
            }
            owner.put(name, aar.toString());
            Files.createDirectories(target.getParent());
            Files.write(target, data);
            Files.setLastModifiedTime(target, FileTime.fromMillis(0));  // never newer than sources
            if (name.endsWith(".class")) n++;
          }
        }
      }
    }
    return n;
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static Map<String, String[]> readRtxt(Path rtxt) throws IOException {
    Map<String, String[]> m = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
    }
    return m;
  }

  // android.R.attr of the android-all jar the tests run on (SDK 35): ids of attrs framework-res.apk (29) lacks
  static Map<String, Integer> runtimeFrameworkAttrs(String androidAll) {
    Map<String, Integer> m = new HashMap<>();
    if (androidAll == null) return m;
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
      for (java.lang.reflect.Field f : Class.forName("android.R$attr", false, cl).getFields())
        if (f.getType() == int.class) m.put(f.getName(), f.getInt(null));
    } catch (Exception e) {
      throw new IllegalStateException("cannot read android.R$attr from " + androidAll, e);
    }
    return m;
  }

  static int missingSymbols;

  static Set<String> libArrays = new HashSet<>();  // "package type name" of the int[] symbols in the AARs' R.txt

  static int writeR(Path gen, String pkg, Set<String> symbols, Map<String, String[]> app, Map<String, Integer> rtAttrs)
      throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    int n = 0;
    // styleables: the library's view of each array, with framework attrs that aapt could not link
    // (e.g. android:lStar, API 31) put back in id order using the runtime framework's ids
    Map<String, Map<String, Integer>> styleIndex = new HashMap<>();  // styleable -> child suffix -> index
    Map<String, String> styleArray = new HashMap<>();
    for (String s : symbols) {
      String[] tn = s.split(" ");
      if (!tn[0].equals("styleable") || !app.containsKey(s) || !app.get(s)[0].equals("int[]")) continue;
      String name = tn[1];
      List<Integer> ids = new ArrayList<>();
      for (String x : app.get(s)[1].replaceAll("[{}\\s]", "").split(",")) if (!x.isEmpty()) ids.add(Integer.decode(x));
      Map<String, Integer> idOf = new HashMap<>();   // child suffix -> attr id
      for (String c : symbols) {
        String[] ct = c.split(" ");
        if (!ct[0].equals("styleable") || !ct[1].startsWith(name + "_")) continue;
        String suffix = ct[1].substring(name.length() + 1);
        String[] v = app.get(c);
        if (v != null && v[0].equals("int")) {
          int idx = Integer.decode(v[1]);
          if (idx < ids.size()) idOf.put(suffix, ids.get(idx));
        } else if (v == null && suffix.startsWith("android_") && rtAttrs.containsKey(suffix.substring(8))) {
          int id = rtAttrs.get(suffix.substring(8));
          idOf.put(suffix, id);
          if (!ids.contains(id)) ids.add(id);
        }
      }
      // careful: a suffix may be shared by two styleables with a common prefix (Foo_bar vs Foo_Bar_baz): both kept
      Collections.sort(ids, (a, b) -> Integer.compareUnsigned(a, b));
      Map<String, Integer> idx = new HashMap<>();
      for (Map.Entry<String, Integer> e : idOf.entrySet()) idx.put(e.getKey(), ids.indexOf(e.getValue()));
      styleIndex.put(name, idx);
      styleArray.put(name, ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }")));
    }
    for (String s : symbols) {
      String[] tn = s.split(" ");
      String[] v = app.get(s);
      String decl;
      if (tn[0].equals("styleable") && styleArray.containsKey(tn[1])) {
        decl = "int[] " + tn[1] + " = " + styleArray.get(tn[1]);
      } else if (tn[0].equals("styleable") && (v == null ? !libArrays.contains(pkg + " " + s) : v[0].equals("int"))) {
        Integer idx = null;
        for (Map.Entry<String, Map<String, Integer>> e : styleIndex.entrySet())
          if (tn[1].startsWith(e.getKey() + "_") && e.getValue().containsKey(tn[1].substring(e.getKey().length() + 1))) {
            idx = e.getValue().get(tn[1].substring(e.getKey().length() + 1));
            if (v == null || Integer.decode(v[1]).equals(idx)) break;
          }
        if (idx == null && v != null) idx = Integer.decode(v[1]);
        if (idx == null) { idx = -1; missingSymbols++; }   // never a valid index: matches no attribute
        decl = "int " + tn[1] + " = " + idx;
      } else if (v != null) {
        decl = v[0] + " " + tn[1] + " = " + v[1];
      } else {                       // symbol of a dependency version we do not have, or of a dropped -v3x dir
        missingSymbols++;
        decl = tn[0].equals("styleable") ? "int[] " + tn[1] + " = {}" : "int " + tn[1] + " = 0";
      }
      types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final ").append(decl).append(";\n");
      n++;
    }
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidBuild.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet())
      sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    sb.append("}\n");
    Files.writeString(f, sb);
    return n;
  }

  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else { Files.createDirectories(t.getParent()); Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
