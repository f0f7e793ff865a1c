// Runs inside Maven (gmavenplus "execute", module android-deps), before the Android modules build.
//
// For every reactor project that depends on android-deps it
//   1. collects that project's dependency graph with Maven's own resolver (POMs only, same
//      conflict resolution/dependencyManagement/BOMs as the real build will use),
//   2. finds the Android libraries in it (POM <packaging>aar</packaging>, or a <type>aar</type> reference),
//   3. downloads each real .aar and unpacks it to android-deps/target/aars/<g>-<a>-<v>/,
//   4. installs the AAR's classes.jar (+ libs/*.jar) into the LOCAL repository as <g>:<a>:jar:<v>,
//      so Maven can resolve the jar-typed references that Gradle-published POMs contain
//      (and, with .mvn/aar-type, aar-typed ones too) and javac/kotlinc/surefire see real jars,
//   5. writes target/aars/libraries-<artifactId>.txt (package, unpacked dir, coordinates, scope)
//      in dependency order, for the aapt step,
//   6. writes target/framework/android-all-<artifactId>.txt: the path of the provided
//      org.robolectric:android-all jar (the runtime SDK). aapt.sh reads the public ids of android.R from
//      it (FrameworkStub.java) for the resources that Debian's framework-res.apk (API 29) lacks.
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.RepositoryUtils
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.installation.InstallRequest
import org.eclipse.aether.resolution.ArtifactRequest

def t0 = System.currentTimeMillis()
RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def typeReg = rs.artifactTypeRegistry

def aarType = typeReg.get('aar')
if (aarType == null || aarType.extension != 'jar') {
    throw new IllegalStateException("The dependency type 'aar' is not mapped to jar files. Run Maven from the project root " +
         "(so that .mvn/maven.config loads -Dmaven.ext.class.path=.mvn/aar-type), or pass that option yourself.")
}

def me = project
def outDir = new File(me.build.directory, 'aars')
outDir.mkdirs()

def consumers = (session.allProjects ?: session.projects).findAll { p ->
    !p.is(me) && p.dependencies.any { it.groupId == me.groupId && it.artifactId == me.artifactId }
}

def sha1 = { File f ->
    def md = MessageDigest.getInstance('SHA-1')
    f.withInputStream { ins -> byte[] b = new byte[65536]; int n; while ((n = ins.read(b)) > 0) md.update(b, 0, n) }
    md.digest().encodeHex().toString()
}

def xmlRoot = { File f ->
    def dbf = DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    dbf.newDocumentBuilder().parse(f).documentElement
}

def pomPackaging = [:]
def packagingOf = { org.eclipse.aether.artifact.Artifact a, List repos ->
    def key = "${a.groupId}:${a.artifactId}:${a.baseVersion}"
    if (!pomPackaging.containsKey(key)) {
        def pom = system.resolveArtifact(rs, new ArtifactRequest(
                new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.version), repos, null)).artifact.file
        def root = xmlRoot(pom)
        def pk = 'jar'
        for (def c = root.firstChild; c != null; c = c.nextSibling) {
            if (c.nodeType == org.w3c.dom.Node.ELEMENT_NODE && c.localName == 'packaging') pk = c.textContent.trim()
        }
        pomPackaging[key] = pk
    }
    pomPackaging[key]
}

// Unzip an .aar once (re-done only when the .aar changes).
def unpack = { File aar, File dir ->
    def stamp = new File(dir, '.unpacked-from')
    def id = "${aar.absolutePath}|${aar.length()}|${aar.lastModified()}"
    if (stamp.isFile() && stamp.text == id) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def f = new File(dir, e.name)
            if (!f.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> zf.getInputStream(e).withCloseable { it.transferTo(os) } }
        }
    }
    stamp.text = id
}

// classes.jar (+ libs/*.jar merged in); an empty jar when the AAR has no classes (e.g. KMP root modules).
def shimJarFor = { File dir ->
    def classes = new File(dir, 'classes.jar')
    def libs = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }
    if (classes.isFile() && libs.isEmpty()) return classes
    def shim = new File(dir, 'shim.jar')
    if (shim.isFile()) return shim
    def names = new HashSet<String>()
    def entry = { String name -> def e = new ZipEntry(name); e.time = 315532800000L; e }  // fixed time: same bytes every build
    new ZipOutputStream(new FileOutputStream(shim)).withCloseable { zos ->
        zos.putNextEntry(entry('META-INF/MANIFEST.MF')); zos.write('Manifest-Version: 1.0\r\n\r\n'.bytes); zos.closeEntry()
        names << 'META-INF/MANIFEST.MF'
        ([classes] + libs).findAll { it.isFile() }.each { jf ->
            new ZipFile(jf).withCloseable { zf ->
                zf.entries().each { ZipEntry e ->
                    if (e.directory || !names.add(e.name)) return
                    zos.putNextEntry(entry(e.name))
                    zf.getInputStream(e).withCloseable { it.transferTo(zos) }
                    zos.closeEntry()
                }
            }
        }
    }
    shim
}

def installed = 0, unchanged = 0
def shimDone = new HashSet()

consumers.each { p ->
    def req = new CollectRequest()
    req.rootArtifact = RepositoryUtils.toArtifact(p.artifact)
    req.repositories = p.remoteProjectRepositories
    p.dependencies.findAll { !(it.groupId == me.groupId && it.artifactId == me.artifactId) }.each {
        req.addDependency(RepositoryUtils.toDependency(it, typeReg))
    }
    (p.dependencyManagement?.dependencies ?: []).each { req.addManagedDependency(RepositoryUtils.toDependency(it, typeReg)) }
    // Every version requested anywhere in the graph, without conflict resolution.
    def lenient = new org.eclipse.aether.DefaultRepositorySystemSession(rs)
    lenient.dependencyGraphTransformer = null
    def dirty = system.collectDependencies(lenient, req).root
    def versions = [:].withDefault { new TreeSet<String>() }
    def ranged = new HashSet<String>()
    def visited = Collections.newSetFromMap(new IdentityHashMap<DependencyNode, Boolean>())
    def walk
    walk = { DependencyNode n ->
        if (!visited.add(n)) return
        def a = n.artifact
        if (a != null && !n.is(dirty)) {
            versions["${a.groupId}:${a.artifactId}"] << a.version
            if (n.versionConstraint?.range != null) ranged << a.groupId
        }
        n.children.each { walk(it) }
    }
    walk(dirty)
    def cv = { String v -> new org.apache.maven.artifact.versioning.ComparableVersion(v) }
    def exists = { g, a, v ->
        try {
            system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, '', 'pom', v), req.repositories, null)); true
        } catch (Exception ignored) { false }
    }
    // Pins for the given G:As: highest version requested; groups that pin siblings with hard ranges
    // ([1.2.3]) are aligned to the group's highest version (what Gradle's constraints do).
    def suggestPins = { Collection<String> gas ->
        def groups = gas.collect { it.split(':')[0] }.findAll { ranged.contains(it) } as Set
        def groupMax = [:]
        versions.each { ga, vs ->
            def g = ga.split(':')[0]
            if (groups.contains(g)) {
                def m = vs.max(cv)
                if (groupMax[g] == null || cv(m) > cv(groupMax[g])) groupMax[g] = m
            }
        }
        def all = (gas + versions.keySet().findAll { groups.contains(it.split(':')[0]) && versions[it].size() > 1 }) as TreeSet
        all.collect { ga ->
            def (g, a) = ga.split(':')
            def v = groupMax[g] && exists(g, a, groupMax[g]) ? groupMax[g] : versions[ga].max(cv)
            "      <dependency><groupId>${g}</groupId><artifactId>${a}</artifactId><version>${v}</version></dependency>"
        }
    }
    def failWithPins = { String why, Collection<String> gas ->
        def pins = suggestPins(gas)
        def f = new File(outDir, "suggested-pins-${p.artifactId}.xml")
        f.text = pins.join('\n') + '\n'
        log.error("${p.artifactId}: ${why}\nAdd to <dependencyManagement> (highest version requested, as Gradle would choose):\n" +
                pins.join('\n') + '\n')
        throw new IllegalStateException("${p.artifactId}: ${why} - see the suggested pins above (also in ${f})")
    }

    def root
    try {
        root = system.collectDependencies(rs, req).root
    } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
        // Typically AndroidX hard ranges ([1.2.3]) of two different versions of one library group.
        failWithPins("dependency collection failed (${e.message})",
                versions.findAll { ga, vs -> vs.size() > 1 && ranged.contains(ga.split(':')[0]) }.keySet())
    }

    // Maven keeps the NEAREST version, Gradle the HIGHEST. Android libraries rely on the latter
    // (e.g. material's resources need attrs of the drawerlayout version it asks for).
    def lowered = []
    def visitedR = Collections.newSetFromMap(new IdentityHashMap<DependencyNode, Boolean>())
    def walkR
    walkR = { DependencyNode n ->
        if (!visitedR.add(n)) return
        def a = n.artifact
        if (a != null && !n.is(root)) {
            def ga = "${a.groupId}:${a.artifactId}"
            def max = versions[ga].max(cv)
            // Guava's -android and -jre flavours of one version count as the same version
            def flavourless = { String v -> v.replaceAll(/-(android|jre)$/, '') }
            if (max != null && cv(a.version) < cv(max) && flavourless(a.version) != flavourless(max)) lowered << "${ga} (${a.version} < ${max})"
        }
        n.children.each { walkR(it) }
    }
    walkR(root)
    if (!lowered.isEmpty()) {
        def mode = session.userProperties.getProperty('aar.upperBounds', 'fail')
        if (mode == 'fail') {
            failWithPins("Maven picked lower versions than requested elsewhere in the graph: ${lowered.join(', ')}",
                    lowered.collect { it.split(' ')[0] })
        } else if (mode == 'warn') {
            log.warn("${p.artifactId}: lower versions than requested: ${lowered.join(', ')}")
        }
    }

    // depth-first pre-order = resource priority order (nearest first), de-duplicated
    def nodes = []
    def seen = new HashSet()
    def visit
    visit = { DependencyNode n ->
        def a = n.artifact
        if (a != null && !n.is(root) && seen.add("${a.groupId}:${a.artifactId}")) nodes << n
        n.children.each { visit(it) }
    }
    visit(root)

    def lines = []
    nodes.each { DependencyNode n ->
        def a = n.artifact
        if (session.allProjects.any { it.groupId == a.groupId && it.artifactId == a.artifactId }) return  // reactor module
        boolean isAar = a.getProperty('type', '') == 'aar' || packagingOf(a, n.repositories) == 'aar'
        if (!isAar) return
        def aarFile = system.resolveArtifact(rs, new ArtifactRequest(
                new DefaultArtifact(a.groupId, a.artifactId, '', 'aar', a.version), n.repositories, null)).artifact.file
        def dir = new File(outDir, "${a.groupId}-${a.artifactId}-${a.version}")
        unpack(aarFile, dir)

        def gav = "${a.groupId}:${a.artifactId}:${a.version}"
        if (shimDone.add(gav)) {
            def shim = shimJarFor(dir)
            def jarArt = new DefaultArtifact(a.groupId, a.artifactId, '', 'jar', a.version)
            def local = new File(rs.localRepository.basedir, rs.localRepositoryManager.getPathForLocalArtifact(jarArt))
            if (local.isFile() && local.length() == shim.length() && sha1(local) == sha1(shim)) {
                unchanged++
            } else {
                system.install(rs, new InstallRequest().addArtifact(jarArt.setFile(shim)))
                installed++
            }
        }

        def manifest = new File(dir, 'AndroidManifest.xml')
        def pkg = manifest.isFile() ? xmlRoot(manifest).getAttribute('package') : ''
        def res = new File(dir, 'res')
        def hasRes = res.isDirectory() && (res.list()?.length ?: 0) > 0
        def rtxt = new File(dir, 'R.txt')
        def hasSymbols = rtxt.isFile() && rtxt.length() > 0
        lines << [pkg ?: '-', hasRes ? res.absolutePath : '-', hasSymbols ? rtxt.absolutePath : '-',
                  dir.absolutePath, gav, n.dependency.scope].join('\t')
    }
    def list = new File(outDir, "libraries-${p.artifactId}.txt")
    list.text = "# package\tres dir\tR.txt\tunpacked aar\tcoordinates\tscope  (dependency order; generated by aar-shim.groovy)\n" +
            lines.join('\n') + '\n'
    log.info("[aar-shim] ${p.artifactId}: ${lines.size()} Android libraries -> ${list}")

    // The android-all jar this project compiles against and Robolectric runs: aapt.sh takes the public
    // ids of android.R from it for framework resources that the aapt framework apk (API 29) lacks.
    def androidAll = nodes.find { it.artifact.groupId == 'org.robolectric' && it.artifact.artifactId == 'android-all' }
    if (androidAll != null) {
        def jar = system.resolveArtifact(rs, new ArtifactRequest(androidAll.artifact, androidAll.repositories, null)).artifact.file
        def fwDir = new File(me.build.directory, 'framework')
        fwDir.mkdirs()
        new File(fwDir, "android-all-${p.artifactId}.txt").text = jar.absolutePath + '\n'
    }
}
log.info("[aar-shim] shim jars installed into local repository: ${installed}, already there: ${unchanged} " +
        "(${System.currentTimeMillis() - t0} ms)")
