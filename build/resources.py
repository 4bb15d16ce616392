#!/usr/bin/env python3
"""The build's resources step, run by Maven in generate-sources (after the aars are copied to target/aars).

It unpacks the aars (their classes into target/classes; SmartRefreshLayout's renamed from the support library to
AndroidX with jarjar), rewrites their res for Debian's aapt, makes R for the app and every library with aapt,
writes Robolectric's test config, generates the kotlinx.android.synthetic accessors from the layouts, and copies the
library stand-ins of stubs/ (all but stubs/server) into one source folder.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

TARGET = os.path.abspath('target')
GEN = os.path.join(TARGET, 'generated-sources')
CLASSES = os.path.join(TARGET, 'classes')
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = '{http://schemas.android.com/apk/res/android}'
JARJAR_RULES = """rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView androidx.core.widget.NestedScrollView
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
"""
VIEW_PACKAGES = {'View': 'android.view', 'ViewGroup': 'android.view', 'SurfaceView': 'android.view',
                 'TextureView': 'android.view', 'ViewStub': 'android.view', 'WebView': 'android.webkit'}


def unpack_aars():
    """Unpacks each aar once; returns (res dir, package) of those with resources."""
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        if not os.path.exists(out + '.done'):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = glob.glob(os.path.join(out, 'libs', '*.jar'))
            classes = os.path.join(out, 'classes.jar')
            if os.path.exists(classes):
                if 'refresh-layout-kernel' in out:
                    with open(os.path.join(out, 'rules.txt'), 'w') as f:
                        f.write(JARJAR_RULES)
                    renamed = os.path.join(out, 'classes-androidx.jar')
                    subprocess.run(['java', '-cp', os.path.join(TARGET, 'tools', '*'), 'org.pantsbuild.jarjar.Main',
                                    'process', os.path.join(out, 'rules.txt'), classes, renamed], check=True)
                    classes = renamed
                jars.append(classes)
            for jar in jars:
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
            rewrite_res(os.path.join(out, 'res'))
            open(out + '.done', 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            package = ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package')
            libraries.append((res, package))
    return libraries


def rewrite_res(res):
    """The three rewrites that Debian's aapt needs in aapt2-era library resources."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if folder.startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr([^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'<attr\1', new)
            new = re.sub(r'<attr\s+format="[^"]*"([^>]*name="android:)', r'<attr\1', new)
        elif folder.startswith('layout'):
            new = text.replace('"@id/', '"@+id/')
        else:
            continue
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def make_r(libraries):
    out = os.path.join(GEN, 'r')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
               '-S', 'src/main/res']
    for res, _ in libraries:
        command += ['-S', res]
    command += ['-I', FRAMEWORK, '-J', out, '-F', os.path.join(TARGET, 'resources.ap_'),
                '--extra-packages', ':'.join(sorted({p for _, p in libraries}))]
    subprocess.run(command, check=True)


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lordera.zntcqd\n'
                % (os.path.join(TARGET, 'resources.ap_'), MANIFEST))


def layout_ids(name, ids):
    """(id, view class) of every view with an id in the layout, included layouts too, first one of a name wins."""
    for element in ET.parse(os.path.join('src/main/res/layout', name + '.xml')).iter():
        if element.tag == 'include':
            layout_ids(element.get('layout').split('/')[-1], ids)
        view_id = element.get(ANDROID + 'id', '')
        if '/' not in view_id or element.tag in ('include', 'merge', 'fragment', 'requestFocus'):
            continue
        tag = element.get('class') if element.tag == 'view' else element.tag
        if '.' not in tag:
            tag = VIEW_PACKAGES.get(tag, 'android.widget') + '.' + tag
        ids.setdefault(view_id.split('/')[-1], tag)
    return ids


def make_synthetic(sources):
    """The accessors the kotlinx.android.synthetic plugin made: one property per id, named as the id, typed as the view."""
    out = os.path.join(GEN, 'synthetic')
    shutil.rmtree(out, ignore_errors=True)
    layouts = set()
    for path in glob.glob(os.path.join(sources, '**', '*.kt'), recursive=True):
        with open(path, encoding='utf-8') as f:
            layouts.update(re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)\.', f.read(), re.M))
    for layout in sorted(layouts):
        if not os.path.exists(os.path.join('src/main/res/layout', layout + '.xml')):
            continue
        ids = layout_ids(layout, {})
        package = 'kotlinx.android.synthetic.main.' + layout
        owners = {package: [('android.app.Activity', 'findViewById'),
                            ('androidx.fragment.app.Fragment', None)],
                  package + '.view': [('android.view.View', 'findViewById')]}
        for pkg, receivers in owners.items():
            folder = os.path.join(out, *pkg.split('.'))
            os.makedirs(folder)
            lines = ['package ' + pkg, '', 'import com.lordera.zntcqd.R', '']
            for view_id, tag in ids.items():
                for receiver, lookup in receivers:
                    if lookup:
                        lines.append('val %s.%s: %s get() = %s(R.id.%s)' % (receiver, view_id, tag, lookup, view_id))
                    else:  # null once the fragment's view is gone, as the plugin's were; a platform type, as theirs
                        lines.append('val %s.%s get() = kotlinx.android.synthetic.FragmentViews.find<%s>(this, R.id.%s)'
                                     % (receiver, view_id, tag, view_id))
            with open(os.path.join(folder, layout + '.kt'), 'w') as f:
                f.write('\n'.join(lines) + '\n')
    os.makedirs(os.path.join(out, 'kotlinx', 'android', 'synthetic'), exist_ok=True)
    with open(os.path.join(out, 'kotlinx', 'android', 'synthetic', 'FragmentViews.java'), 'w') as f:
        f.write(FRAGMENT_VIEWS)


FRAGMENT_VIEWS = """package kotlinx.android.synthetic;

/** The fragment accessors' lookup: the view with the id in the fragment's view, null while it has none. */
public final class FragmentViews {
    public static <T extends android.view.View> T find(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.getView() == null ? null : fragment.getView().<T>findViewById(id);
    }
}
"""


def copy_stubs():
    out = os.path.join(GEN, 'stubs')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for folder in sorted(glob.glob('stubs/*/')):
        if os.path.basename(folder.rstrip('/')) != 'server':
            shutil.copytree(folder, out, dirs_exist_ok=True)


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    make_r(unpack_aars())
    write_test_config()
    make_synthetic(sys.argv[1])
    copy_stubs()
