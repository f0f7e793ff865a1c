/*
 * A build step that copies each given Android resource directory under an output root and rewrites
 * its XML on the way. main picks an output name and a stamp file for each input, and calls convert
 * only when the stored fingerprint differs from a fresh one. convert makes two passes. The first
 * rewrites values files and gathers macros, declared ids and the other files' @+id names. The
 * second writes every file, expanding macros through expand and moving inline aapt:attr blocks
 * into sibling files through extractInline and serialize. Anything under the root that no current
 * input produced is deleted at the end.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites resource directories written for aapt2 (what AARs ship today) into what aapt v1 accepts.
 * Run with the JDK's source launcher:  java ResCompat.java OUT_ROOT RES_DIR...
 * Prints one output directory per input directory (same order). A directory is rewritten only when its
 * content changed (fingerprint of paths, sizes and mtimes).
 *
 * Rewrites (each one was an aapt v1 error on a real AndroidX/Material AAR):
 *   <id name="x"/>                         -> <item type="id" name="x"/>        ("Found tag id where item is expected")
 *   <macro name="m">V</macro> + @macro/m   -> macro removed, every @macro/m replaced by V   ("Found tag macro ...")
 *   <attr name="android:x" format="..."/>  -> format dropped (a framework attr can't be redefined;
 *                                             "Attribute android:x has already been defined")
 *   <font name="f">@font/x</font>          -> <item type="font" name="f">@font/x</item> (Places; "Found tag font ...")
 *   <dimen name="d">30%</dimen>            -> <item name="d" type="dimen" format="fraction">30%</item>
 *                                             ("Fraction types not allowed")
 *   <aapt:attr name="android:drawable">    -> the inline XML goes to its own file <file>__<n>.xml (same dir) and
 *     <vector .../></aapt:attr>               the parent gets android:drawable="@drawable/<file>__<n>" (what aapt2
 *                                             does, with "$<file>__<n>" names that aapt v1 does not allow)
 *   @+id/x used in layouts/menus/xml       -> also declared in values/zz_rescompat_ids.xml, so forward
 *                                             references (@id/x above the @+id/x) and ids pinned in
 *                                             public.xml resolve ("No resource found that matches the
 *                                             given name", "Public symbol id/x declared here is not defined")
 */
public class ResCompat {
    /**
     * Group 1 is the macro name and group 2 its body. DOTALL lets the body span lines, the lazy
     * body stops at the first closing tag, and the trailing whitespace is consumed so removing a
     * macro leaves no blank line.
     */
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Only a text body matches, so a font tag that holds child elements is left as it is.
     */
    private static final Pattern FONT_TAG = Pattern.compile("<font\\s+name=\"([^\"]+)\"\\s*>([^<]*)</font>");
    /**
     * Matches both the self-closing form and an empty open/close pair with only whitespace inside;
     * an id with text content is not rewritten.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches only the opening tag, up to its first '>', and only when its name attribute starts
     * with android:.
     */
    private static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
    /**
     * The leading whitespace is part of the match, so <attr name="android:x" format="color"/>
     * becomes <attr name="android:x"/> with no double space.
     */
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Accepts an optional minus, digits and dots, then % or %p. The output keeps only group 2, so
     * <dimen name="d"> 30%p </dimen> becomes an item whose text is 30%p.
     */
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * The lookahead requires type="id" anywhere in the opening tag, so the name is captured
     * whether it comes before or after the type.
     */
    private static final Pattern DECLARED_ID = Pattern.compile("<item\\b(?=[^>]*\\btype=\"id\")[^>]*\\bname=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        // args[0] is the output root and the other arguments are the input directories; with no
        // arguments at all this line throws.
        Path outRoot = Paths.get(args[0]).toAbsolutePath().normalize();
        Files.createDirectories(outRoot);
        int rewritten = 0;
        // Holds every name this run owns under the root, output directories and stamps alike; the
        // cleanup below deletes anything else.
        java.util.Set<String> current = new java.util.HashSet<>();
        for (int i = 1; i < args.length; i++) {
            Path in = Paths.get(args[i]).toAbsolutePath().normalize();
            // For /src/lib/res the name is lib-res- followed by the hex hash of the whole path
            // string; the hash is what tells apart inputs that share their last two names.
            String name = in.getParent().getFileName() + "-" + in.getFileName() + "-" + Integer.toHexString(in.toString().hashCode());
            Path out = outRoot.resolve(name);
            Path stamp = outRoot.resolve(name + ".stamp");
            current.add(name);
            current.add(name + ".stamp");
            String fp = fingerprint(in);
            // Reconverts when the output directory or the stamp is missing, or when the stamp's
            // text differs from the fingerprint just taken; otherwise the earlier output is reused
            // untouched.
            if (!(Files.isDirectory(out) && Files.exists(stamp) && Files.readString(stamp).equals(fp))) {
                // Clearing first keeps files left by an earlier conversion, which may no longer
                // match any input file, out of the new output.
                deleteTree(out);
                convert(in, out);
                // The stamp is written only after convert returns, so a convert that throws leaves
                // no stamp holding the new fingerprint.
                Files.writeString(stamp, fp);
                rewritten++;
            }
            System.out.println(out);
        }
        // This runs after the loop so every current name is known; a stale output and its stamp
        // are both removed because neither is in current.
        try (Stream<Path> s = Files.list(outRoot)) {   // drop outputs of res dirs no longer used
            for (Path stale : (Iterable<Path>) s::iterator) {
                if (!current.contains(stale.getFileName().toString())) deleteTree(stale);
            }
        }
        // The summary goes to stderr, leaving stdout as the one-path-per-line list.
        System.err.println("[res-compat] " + (args.length - 1) + " res dirs, rewritten " + rewritten);
    }

    static void convert(Path in, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(in)) {
            // Sorted order makes both passes deterministic: when two values files define the same
            // macro name, the one later in sort order wins at the put below.
            files = s.filter(Files::isRegularFile).sorted().collect(java.util.stream.Collectors.toList());
        }
        // Holds the rewritten text of .xml files only; a file absent here is copied byte for byte
        // in the second pass.
        Map<Path, String> xml = new HashMap<>();
        Map<String, String> macros = new HashMap<>();
        // A TreeSet, so the generated ids file lists its names alphabetically.
        java.util.TreeSet<String> newIds = new java.util.TreeSet<>();
        java.util.Set<String> declaredIds = new java.util.HashSet<>();
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String text = Files.readString(f, StandardCharsets.UTF_8);
            // Any relative path starting with values, including qualified folders such as
            // values-v21, gets the values rewrites; all other XML is only scanned for @+id names.
            if (in.relativize(f).toString().startsWith("values")) {
                Matcher m = MACRO.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // The body is stored trimmed, so a macro m with body " 4dp " maps m to 4dp,
                    // and the whole tag is cut out of the text.
                    macros.put(m.group(1), m.group(2).trim());
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);
                text = sb.toString();
                // Runs before DECLARED_ID is applied below, so ids written as <id> tags also count
                // as declared.
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                text = FONT_TAG.matcher(text).replaceAll("<item type=\"font\" name=\"$1\">$2</item>");
                text = FRACTION_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                Matcher d = DECLARED_ID.matcher(text);
                while (d.find()) declaredIds.add(d.group(1));
                Matcher a = ANDROID_ATTR.matcher(text);
                sb = new StringBuilder();
                while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(a.group()).replaceAll("")));
                a.appendTail(sb);
                text = sb.toString();
            } else {
                Matcher m = NEW_ID.matcher(text);
                while (m.find()) newIds.add(m.group(1));
            }
            xml.put(f, text);
        }
        // A separate pass is needed because a macro used in one file may be defined in a values
        // file that sorts after it; by now all definitions are known.
        for (Path f : files) {
            Path dst = out.resolve(in.relativize(f).toString());
            Files.createDirectories(dst.getParent());
            String text = xml.get(f);
            if (text == null) {
                // COPY_ATTRIBUTES carries the modification time over along with the bytes.
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                continue;
            }
            // Macros are expanded in every XML file, values files included, using the definitions
            // gathered from all of them.
            if (!macros.isEmpty() && text.contains("@macro/")) text = expand(text, macros, 0);
            // Values files are left out of inline extraction. dst's directory already exists at
            // this point, and extractInline needs it for the sibling files it writes.
            if (text.contains(AAPT_NS) && !in.relativize(f).toString().startsWith("values")) {
                text = extractInline(text, dst);
            }
            Files.writeString(dst, text, StandardCharsets.UTF_8);
        }
        // Example: if a layout has @+id/title and a values file has <item type="id"
        // name="title"/>, no entry for title is written, so it is not defined twice.
        newIds.removeAll(declaredIds);
        if (!newIds.isEmpty()) {
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : newIds) ids.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            ids.append("</resources>\n");
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/zz_rescompat_ids.xml"), ids.toString(), StandardCharsets.UTF_8);
        }
    }

    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String XMLNS = "http://www.w3.org/2000/xmlns/";

    /** aapt2's inline resources: every <aapt:attr name="ns:x"><child/></aapt:attr> becomes a file. */
    static String extractInline(String text, Path dst) {
        try {
            javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            // Namespace awareness lets getElementsByTagNameNS and lookupNamespaceURI below see the
            // aapt and android namespace URIs.
            dbf.setNamespaceAware(true);
            javax.xml.parsers.DocumentBuilder db = dbf.newDocumentBuilder();
            org.w3c.dom.Document doc = db.parse(new org.xml.sax.InputSource(new java.io.StringReader(text)));
            org.w3c.dom.Element root = doc.getDocumentElement();
            // For a dst of drawable-v24/ic_star.xml, file is ic_star.
            String file = dst.getFileName().toString().replaceFirst("\\.xml$", "");
            String dirName = dst.getParent().getFileName().toString();
            // The resource type is the directory name up to its first '-': drawable-v24 gives
            // drawable, so references read @drawable/ic_star__0, @drawable/ic_star__1 and so on.
            String type = dirName.contains("-") ? dirName.substring(0, dirName.indexOf('-')) : dirName;
            int n = 0;
            while (true) {
                // The list is fetched again each round because the previous round removed an
                // element from the tree.
                org.w3c.dom.NodeList all = doc.getElementsByTagNameNS(AAPT_NS, "attr");
                if (all.getLength() == 0) break;
                org.w3c.dom.Element attr = null;   // innermost first
                // Takes the first aapt:attr in document order that holds no other aapt:attr. A
                // nested block is therefore extracted before its container is copied, and the copy
                // holds the reference instead of the nested block.
                for (int i = 0; i < all.getLength() && attr == null; i++) {
                    org.w3c.dom.Element e = (org.w3c.dom.Element) all.item(i);
                    if (e.getElementsByTagNameNS(AAPT_NS, "attr").getLength() == 0) attr = e;
                }
                org.w3c.dom.Element child = null;
                // Only the first element child is extracted; text and whitespace nodes around it
                // are skipped.
                for (org.w3c.dom.Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) { child = (org.w3c.dom.Element) c; break; }
                }
                String name = attr.getAttribute("name");
                org.w3c.dom.Element parent = (org.w3c.dom.Element) attr.getParentNode();
                // An aapt:attr with no element child gets no file; it is just removed below.
                if (child != null) {
                    String resName = file + "__" + (n++);
                    org.w3c.dom.Document nd = db.newDocument();
                    org.w3c.dom.Element nr = (org.w3c.dom.Element) nd.importNode(child, true);
                    nd.appendChild(nr);
                    // The root's namespace declarations, all except the aapt one, are copied onto
                    // the new root so prefixes such as android: still resolve in the extracted
                    // file.
                    org.w3c.dom.NamedNodeMap ra = root.getAttributes();
                    for (int i = 0; i < ra.getLength(); i++) {
                        org.w3c.dom.Attr a = (org.w3c.dom.Attr) ra.item(i);
                        if (XMLNS.equals(a.getNamespaceURI()) && !AAPT_NS.equals(a.getValue())) {
                            nr.setAttributeNS(XMLNS, a.getName(), a.getValue());
                        }
                    }
                    Files.writeString(dst.resolveSibling(resName + ".xml"), serialize(nd), StandardCharsets.UTF_8);
                    int colon = name.indexOf(':');
                    // The prefix is resolved in the parent's scope. android:drawable gets the
                    // android namespace URI, and a name with no colon gets no namespace.
                    String ns = colon < 0 ? null : parent.lookupNamespaceURI(name.substring(0, colon));
                    parent.setAttributeNS(ns, name, "@" + type + "/" + resName);
                }
                parent.removeChild(attr);
            }
            // Every aapt:attr has been removed by now, so the root's xmlns:aapt declaration is
            // dropped as well.
            root.removeAttributeNS(XMLNS, "aapt");
            return serialize(doc);
        } catch (Exception e) {
            // Any parse, transform or write failure is rethrown unchecked with the output path,
            // which stops the whole run.
            throw new IllegalStateException("inline <aapt:attr> in " + dst + ": " + e, e);
        }
    }

    static String serialize(org.w3c.dom.Document doc) throws Exception {
        // An identity transform writes the DOM back out as UTF-8 text.
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "utf-8");
        java.io.StringWriter w = new java.io.StringWriter();
        t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(w));
        return w.toString();
    }

    static String expand(String text, Map<String, String> macros, int depth) {
        // Recursion stops past depth ten, so macros that refer to each other in a cycle fail here
        // instead of recursing without end.
        if (depth > 10) throw new IllegalStateException("macro nesting too deep");
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            // An undefined name stops the run instead of leaving the reference in place.
            if (v == null) throw new IllegalStateException("unknown macro @macro/" + m.group(1));
            // Values are stored unexpanded, so nesting is resolved on use: with a = @macro/b and b
            // = 4dp, @macro/a becomes 4dp at depth 1.
            if (v.contains("@macro/")) v = expand(v, macros, depth + 1);
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fingerprint(Path in) throws IOException {
        // The first line is part of the compared text, so changing it makes every existing stamp
        // differ and forces a full rewrite.
        StringBuilder sb = new StringBuilder("v5\n");
        try (Stream<Path> s = Files.walk(in)) {
            s.filter(Files::isRegularFile).sorted().forEach(p -> {
                try {
                    // Writes one line per regular file, in sorted order: relative path, size in
                    // bytes and modification time in milliseconds.
                    sb.append(in.relativize(p)).append(' ').append(Files.size(p)).append(' ')
                      .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
                } catch (IOException e) {
                    // The forEach lambda cannot throw a checked exception, so I/O failures are
                    // wrapped.
                    throw new UncheckedIOException(e);
                }
            });
        }
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path does nothing; a plain file, such as a stale stamp, is walked as a single
        // entry and deleted.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            List<Path> all = new ArrayList<>();
            s.forEach(all::add);
            // Files.walk lists a directory before its contents, so deleting in reverse empties
            // each directory before the directory itself goes.
            for (int i = all.size() - 1; i >= 0; i--) Files.delete(all.get(i));
        }
    }
}
