// The Android part of the build, run by gmavenplus in generate-sources:
// 1. unpacks each aar dependency and puts its classes.jar on the classpath in its place;
// 2. stages the app's and the libraries' res/ folders in the form that Debian's aapt (v1) reads;
// 3. runs aapt: the packaged resources (target/app.ap_), the app's R and each library's R;
// 4. writes Robolectric's test_config.properties.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def aarRoot = new File(target, 'aars')

// 1. aars ------------------------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.extension = 'aar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        unzip(new File(stamp.text), dir) // an aar without classes gets an empty jar below
    }
    if (!classes.exists()) {
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def found = manifest.exists() ? manifest.text =~ /package="([^"]+)"/ : null
    def pkg = found?.find() ? found.group(1) : ''
    libraries << [artifact: a, dir: dir, pkg: pkg]
}

// 2. resources -------------------------------------------------------------------------------
def staged = new File(target, 'res-staged')
staged.deleteDir()

// Copies one res/ folder, rewriting what aapt v1 cannot read.
def stage = { File from, File to ->
    from.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) return
        def type = d.name.startsWith('navigation') ? d.name.replaceFirst('navigation', 'xml') : d.name
        def outDir = new File(to, type)
        outDir.mkdirs()
        d.eachFile { f ->
            def out = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
            def text = f.getText('UTF-8')
            text = text.replace('@navigation/', '@xml/')
            if (d.name.startsWith('values')) {
                text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                text = text.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                text = text.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            } else {
                text = text.replaceAll(/"@id\//, '"@+id/')
            }
            out.setText(text, 'UTF-8')
        }
    }
}

def copyTree = { File from, File to ->
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def out = new File(to, from.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}

def appRes = new File(staged, 'app')
if (new File(base, 'src/main/res').exists()) stage(new File(base, 'src/main/res'), appRes)
def resDirs = [appRes]
def assets = new File(target, 'merged-assets')
assets.deleteDir()
assets.mkdirs()
libraries.each { lib ->
    def res = new File(lib.dir, 'res')
    if (res.exists() && res.list().length > 0) {
        def to = new File(staged, lib.dir.name)
        stage(res, to)
        resDirs << to
    }
    def libAssets = new File(lib.dir, 'assets')
    if (libAssets.exists()) copyTree(libAssets, assets)
}
if (new File(base, 'src/main/assets').exists()) copyTree(new File(base, 'src/main/assets'), assets)

// 3. aapt ------------------------------------------------------------------------------------
def rSources = new File(target, 'generated-sources/r')
rSources.deleteDir()
rSources.mkdirs()
def apk = new File(target, 'app.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', props['android.framework'],
           '--min-sdk-version', '21', '--target-sdk-version', props['android.targetSdk'],
           '-J', rSources.path, '-F', apk.path, '--output-text-symbols', target.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)

// Each library's R: its own symbols (R.txt), with the app's values.
def values = [:]
new File(target, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    values["${p[1]} ${p[2]}"] = [p[0], p[3]]
}
libraries.findAll { it.pkg && it.pkg != props['android.package'] && new File(it.dir, 'R.txt').exists() }
        .groupBy { it.pkg }.each { pkg, libs ->
    def types = new TreeMap()
    libs.each { lib ->
        new File(lib.dir, 'R.txt').eachLine { line ->
            def p = line.split(' ', 4)
            if (p.length < 3) return
            def v = values["${p[1]} ${p[2]}"]
            if (v) types.computeIfAbsent(p[1]) { new TreeMap() }[p[2]] = v
        }
    }
    def out = new File(rSources, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        types.each { type, entries ->
            w << "  public static final class ${type} {\n"
            entries.each { name, v ->
                def value = v[0] == 'int[]' ? "new int[] ${v[1]}" : v[1]
                w << "    public static ${v[0] == 'int[]' ? '' : 'final '}${v[0]} ${name} = ${value};\n"
            }
            w << "  }\n"
        }
        w << "}\n"
    }
}
project.addCompileSourceRoot(rSources.path)
// Stand-ins for outside code that no registry serves (see README).
def stubs = new File(base, 'stubs')
if (stubs.exists()) project.addCompileSourceRoot(stubs.path)

// 4. Robolectric's view of the packaged app -----------------------------------------------------
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=${props['android.package']}
"""

