// Build step (run by scripts/prepare with the JDK's source launcher): Debian's aapt (v1) links against the
// API 29 framework and cannot read resources written for aapt2. This rewrites each unpacked AAR's res/ into
// target/aar-res/<aar>/res in a form that aapt accepts, and the app manifest into target/aapt/:
//   <id> -> <item type="id">; <macro>s inlined; inline <aapt:attr> resources -> files of their own;
//   <dimen>30%</dimen> -> fraction item (and its references); forward @id/x -> @+id/x; $name__0 files renamed;
//   a style whose implied (dotted) parent exists nowhere gets parent=""; android: attrs inside styleables lose repeated formats, and those newer than API 29 are renamed to a
//   local attr (android_lStar keeps the library's R.styleable field name ..._android_lStar);
//   strings with several non-positional substitutions get formatted="false"; elsewhere, android: attrs newer than API 29 are dropped and references to newer framework resources
//   get a placeholder of their type. Translations (values-fr ...) are left out.
// usage: java scripts/AarRes.java <framework-res.apk> <target/aar> <target/aar-res> <manifest> <manifest out>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All fields are static and filled in stages by main: framework from the dump, then macros, styles
 * and fractions from every library, and only after that does the rewriting read them and fill
 * renamedAttrs, so the order of main's steps matters.
 */
public class AarRes {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String AAPT = "http://schemas.android.com/aapt";
    /**
     * An android: attribute or reference whose "type/name" is missing here is treated as newer
     * than API 29 and is dropped or replaced.
     */
    static final Set<String> framework = new HashSet<>();      // public framework resources, "type/name"
    /**
     * Macro name to trimmed body; libraries are read in sorted order, so when two libraries define
     * the same name the later one's body wins.
     */
    static final Map<String, String> macros = new HashMap<>();
    static final Set<String> styles = new HashSet<>(), fractions = new HashSet<>();
    static final Map<String, String> renamedAttrs = new TreeMap<>(); // android_x -> format
    /**
     * Group 1 is @ or ?, group 2 the + of a new id, group 3 the optional type and group 4 the
     * name: "?android:attr/textColorPrimary" gives ?, empty, attr, textColorPrimary, while
     * "?android:textColorPrimary" leaves group 3 null.
     */
    static final Pattern REF = Pattern.compile("([@?])(\\+?)android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");
    /**
     * Matches directories whose first qualifier is a 2 or 3 letter language or a b+ tag, such as
     * values-fr, values-pt-rBR or values-b+sr+Latn; values-v21 and values-night fail because that
     * segment must end right after the code or at a hyphen, and the lookahead keeps layout-car
     * out.
     */
    static final Pattern LOCALE = Pattern.compile("[a-z]+-(?!car\\b)([a-z]{2,3}|b\\+[A-Za-z0-9+]+)(-r[A-Z]{2})?(-.*)?");
    /**
     * Shared by all files and libraries of one run, so extracted files get distinct names such as
     * ic_x__inline0 and ic_x__inline1.
     */
    static int inlineCount;

    public static void main(String[] a) throws Exception {
        // The error stream is merged into the one read below, and that stream is read to the end
        // before waitFor, so the dump cannot stall on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", a[0]).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\S+ android:([a-z-]+)/(\\S+): flags=0x(\\w+)").matcher("");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // Only specs with bit 0x40000000 set in their flags are kept; parsing as a long also
            // accepts values such as c0000000 that overflow int. E.g. flags=0x40000000 is added,
            // flags=0x00000000 is skipped.
            for (String line; (line = r.readLine()) != null; ) if (m.reset(line).find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) framework.add(m.group(1) + "/" + m.group(2));
        }
        p.waitFor();
        Path aars = Paths.get(a[1]), out = Paths.get(a[2]);
        List<Path> libs = new ArrayList<>();
        // Only directories with a res subdirectory count as libraries; sorting fixes the macro
        // overwrite order and the inline numbering from run to run.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars)) { for (Path d : ds) if (Files.isDirectory(d.resolve("res"))) libs.add(d); }
        Collections.sort(libs);
        // First pass over every values directory, translations included, so macros, style names
        // and percent dimens of all libraries are known before any file is rewritten.
        for (Path lib : libs) for (Path f : files(lib.resolve("res"))) if (f.getParent().getFileName().toString().startsWith("values")) collectMacros(parse(f));
        for (Path lib : libs) {
            Path res = lib.resolve("res"), dst = out.resolve(lib.getFileName()).resolve("res");
            for (Path f : files(res)) {
                String dir = f.getParent().getFileName().toString();
                if (LOCALE.matcher(dir).matches()) continue; // translations: the app's default resources are enough
                // A $ in a file name becomes aapt_, the same replacement value() applies to
                // references, so "$ic__0.xml" and "@drawable/$ic__0" both turn into aapt_ic__0.
                Path target = dst.resolve(dir).resolve(f.getFileName().toString().replace("$", "aapt_"));
                Files.createDirectories(target.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
                Document doc = parse(f);
                // Values files are rewritten entry by entry; any other XML goes to xml() with this
                // library's output res as the place for extracted inline files and the file's base
                // name as their prefix.
                if (dir.startsWith("values")) values(doc); else xml(doc.getDocumentElement(), dst, target.getFileName().toString().replace(".xml", ""));
                write(doc, target);
            }
        }
        // Written after every library so renamedAttrs is complete; each renamed attribute is
        // declared once here, in its own _compat library, instead of inside the styleables.
        StringBuilder sb = new StringBuilder("<resources>\n");
        renamedAttrs.forEach((n, f) -> sb.append("  <attr name=\"").append(n).append("\" format=\"").append(f).append("\"/>\n"));
        Path compat = out.resolve("_compat/res/values/attrs.xml");
        Files.createDirectories(compat.getParent());
        Files.writeString(compat, sb.append("</resources>\n"));
        Document manifest = parse(Paths.get(a[3]));
        mergeLibraryManifests(manifest, aars);
        // With res null, @id/ references in the manifest are left as they are.
        xml(manifest.getDocumentElement(), null, null);
        Files.createDirectories(Paths.get(a[4]).getParent());
        write(manifest, Paths.get(a[4]));
    }

    /** The manifest merger's part that the program needs: the libraries' components and meta-data (Firebase's
     *  component registrars, androidx.startup's initializers, the Play services version ...) join the app's
     *  application; an entry of the app's own wins, and a same-named one gains the library's meta-data. */
    static void mergeLibraryManifests(Document manifest, Path aars) throws Exception {
        Element app = (Element) manifest.getElementsByTagName("application").item(0);
        String pkg = manifest.getDocumentElement().getAttribute("package");
        Map<String, Element> have = new HashMap<>();
        // Keys are the tag plus android:name, e.g. "activity/.MainActivity", so a library entry of
        // the same kind and name meets the app's one.
        for (Element e : children(app)) have.put(e.getTagName() + "/" + e.getAttributeNS(ANDROID, "name"), e);
        List<Path> manifests = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars)) { for (Path d : ds) if (Files.exists(d.resolve("AndroidManifest.xml"))) manifests.add(d.resolve("AndroidManifest.xml")); }
        Collections.sort(manifests);
        for (Path f : manifests) {
            String text = Files.readString(f).replace("${applicationId}", pkg);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document lib = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
            NodeList apps = lib.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            for (Element c : children((Element) apps.item(0))) {
                if ("remove".equals(c.getAttributeNS("http://schemas.android.com/tools", "node"))) continue;
                String key = c.getTagName() + "/" + c.getAttributeNS(ANDROID, "name");
                Element own = have.get(key);
                // The imported copy is recorded, so a later library's entry with the same key
                // merges into it.
                if (own == null) have.put(key, (Element) app.appendChild(manifest.importNode(c, true)));
                else if (!c.getTagName().equals("meta-data")) {
                    Set<String> names = new HashSet<>();
                    // Names come from all children, not only meta-data, and names.add returns
                    // false for a name already seen, so the first one wins.
                    for (Element m : children(own)) names.add(m.getAttributeNS(ANDROID, "name"));
                    for (Element m : children(c)) if (m.getTagName().equals("meta-data") && names.add(m.getAttributeNS(ANDROID, "name"))) own.appendChild(manifest.importNode(m, true));
                }
            }
        }
    }

    static List<Path> files(Path dir) throws IOException {
        List<Path> l = new ArrayList<>();
        try (var s = Files.walk(dir)) { s.filter(Files::isRegularFile).sorted().forEach(l::add); }
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(f.toFile()));
    }

    /**
     * Returns a snapshot of the element children, so callers can remove or rename children while
     * looping over it.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static void collectMacros(Document doc) {
        for (Element e : children(doc.getDocumentElement())) {
            if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
            if (e.getTagName().equals("style")) styles.add(e.getAttribute("name"));
            if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) fractions.add("@dimen/" + e.getAttribute("name"));
        }
    }

    /** A value with @macro/x inlined and references to framework resources newer than API 29 replaced. */
    static String value(String v, String type) {
        if (v == null) return null;
        // Up to five rounds, so macros that use other macros resolve up to five deep and a
        // self-referencing macro still stops; an unknown macro becomes @null.
        for (int i = 0; i < 5 && v.contains("@macro/"); i++) {
            Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
            StringBuilder sb = new StringBuilder();
            while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), "@null")));
            v = mm.appendTail(sb).toString();
        }
        if (fractions.contains(v.trim())) return v.trim().replace("@dimen/", "@fraction/");
        Matcher r = REF.matcher(v.trim());
        // Only a value that is entirely one android: reference without + is checked;
        // "@+android:id/x" and text with other content pass through.
        if (r.matches() && r.group(2).isEmpty()) {
            // Without an explicit type, ? means attr; "@android:foo" gets an empty type, so "/foo"
            // is never found and the value is replaced.
            String t = r.group(3) == null ? (r.group(1).equals("?") ? "attr" : "") : r.group(3);
            // A caller's type wins over the reference's own, e.g. a color entry pointing at a
            // missing framework attr becomes #00000000.
            if (!framework.contains(t + "/" + r.group(4))) return placeholder(type == null ? t : type);
        }
        return v.startsWith("@") ? v.replace("$", "aapt_") : v;
    }

    static String placeholder(String type) {
        switch (type) {
            case "color": return "#00000000";
            case "dimen": return "0dp";
            case "integer": return "0";
            case "bool": return "false";
            case "string": return "";
            default: return "@null";
        }
    }

    static void values(Document doc) {
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("macro") || tag.equals("overlayable") || tag.equals("staging-public-group") || tag.equals("public")) { root.removeChild(e); continue; }
            if (tag.equals("id")) { doc.renameNode(e, null, "item"); e.setAttribute("type", "id"); continue; }
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) { doc.renameNode(e, null, "item"); e.setAttribute("type", "fraction"); continue; }
            if (tag.equals("declare-styleable")) {
                for (Element at : children(e)) {
                    String n = at.getAttribute("name");
                    if (!n.startsWith("android:")) continue;
                    String f = at.getAttribute("format");
                    at.removeAttribute("format");
                    for (Element c : children(at)) at.removeChild(c);
                    if (!framework.contains("attr/" + n.substring(8))) {
                        String local = "android_" + n.substring(8);
                        at.setAttribute("name", local);
                        // A declared format always replaces the recorded one; an entry without a
                        // format records the catch-all list only when the name is new. E.g. none,
                        // then color, then none leaves color.
                        if (!f.isEmpty() || !renamedAttrs.containsKey(local)) renamedAttrs.put(local, f.isEmpty() ? "reference|color|dimension|float|integer|boolean|string|fraction" : f);
                    }
                }
                continue;
            }
            if (tag.equals("style")) {
                String parent = e.getAttribute("parent"), name = e.getAttribute("name");
                // A dotted name implies a parent: "Widget.A.B" with no style "Widget.A" in any
                // library gets parent="" set explicitly.
                if (!e.hasAttribute("parent") && name.contains(".") && !styles.contains(name.substring(0, name.lastIndexOf('.')))) e.setAttribute("parent", "");
                if (!parent.isEmpty()) {
                    // "android:Theme.X" is checked as "@android:style/Theme.X"; when value() turns
                    // it into @null the parent is removed.
                    String pv = value(parent.startsWith("android:") ? "@" + parent.replace("android:", "android:style/") : parent, "style");
                    if ("@null".equals(pv)) e.removeAttribute("parent");
                }
                for (Element it : children(e)) {
                    String n = it.getAttribute("name");
                    if (n.startsWith("android:") && !framework.contains("attr/" + n.substring(8))) { e.removeChild(it); continue; }
                    text(it, null);
                }
                continue;
            }
            if (tag.equals("array") || tag.equals("string-array") || tag.equals("integer-array")) {
                for (Element it : children(e)) text(it, null);
                continue;
            }
            // Needs two % signs each followed by a character that is neither % nor a digit: "%s of
            // %s" gets formatted="false", while "%1$s of %2$s" and "100%%" do not.
            if (tag.equals("string") && e.getTextContent().matches("(?s).*%[^%\\d].*%[^%\\d].*")) e.setAttribute("formatted", "false");
            text(e, tag.equals("item") ? e.getAttribute("type") : tag);
        }
    }

    static void text(Element e, String type) {
        if (children(e).isEmpty()) {
            String v = e.getTextContent(), nv = value(v, type);
            if (!v.equals(nv)) e.setTextContent(nv);
        }
    }

    /** Layouts, drawables, colors, menus ... and the manifest. */
    static void xml(Element e, Path res, String fileName) throws Exception {
        for (Element c : children(e)) {
            if (AAPT.equals(c.getNamespaceURI()) && c.getLocalName().equals("attr")) {
                Element inline = children(c).get(0);
                String root = inline.getTagName();
                String dir = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(root) ? "animator"
                        : root.equals("pathInterpolator") ? "interpolator" : "drawable";
                // The prefix is the enclosing file's name, so a nested extraction is named like
                // ic_x__inline0__inline1.
                String name = fileName + "__inline" + (inlineCount++);
                Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element copy = (Element) d.importNode(inline, true);
                d.appendChild(copy);
                if (copy.getAttributeNode("xmlns:android") == null) copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
                xml(copy, res, name);
                Path f = res.resolve(dir).resolve(name + ".xml");
                Files.createDirectories(f.getParent());
                write(d, f);
                String attr = c.getAttribute("name");
                if (attr.startsWith("android:")) e.setAttributeNS(ANDROID, attr, "@" + dir + "/" + name);
                else e.setAttribute(attr, "@" + dir + "/" + name);
                e.removeChild(c);
            } else xml(c, res, fileName);
        }
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later entries of the live
        // NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) attrs.item(i);
            if (ANDROID.equals(at.getNamespaceURI()) && !framework.contains("attr/" + at.getLocalName())) { e.removeAttributeNode(at); continue; }
            String v = at.getValue();
            // In resource files @id/x becomes @+id/x, so a reference that comes before the id's
            // declaration still creates it; the manifest, with res null, keeps @id.
            if (v.startsWith("@id/") && res != null) v = "@+id/" + v.substring(4);
            String nv = value(v, null);
            // An android: reference that turned into @null drops the attribute instead, while a
            // literal @null stays.
            if ("@null".equals(nv) && !v.equals("@null") && v.contains("android:")) { e.removeAttributeNode(at); continue; }
            // Compared with the original value, so the @id to @+id change is written even when
            // value() changes nothing else.
            if (!nv.equals(at.getValue())) at.setValue(nv);
        }
    }
}
