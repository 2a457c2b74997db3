// What Android's build does with android.enableJetifier: rewrites the class files of AARs that were built
// against the old support library so that they name the AndroidX classes instead. Run on a folder of classes.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    /**
     * Order matters because map() takes the first prefix that matches, so the ViewPager entry must
     * come before the wider android/support/v4/view/ entry. For example,
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, while
     * android/support/v4/view/ViewCompat becomes androidx/core/view/ViewCompat.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                // A name with no listed prefix stays as it is.
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // args[0] is the root folder; Files.walk goes through all of its subfolders, and only
            // .class files are read.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(f);
                // ISO-8859-1 turns each byte into one char, so the raw class bytes can be searched
                // for the ASCII package name. A file without it has nothing to rename and is not
                // rewritten.
                if (!new String(bytes, "ISO-8859-1").contains("android/support/")) {
                    continue;
                }
                // Flag 0 keeps the reader's frames and max sizes. Only names change, and
                // ClassRemapper renames them inside frames too, so nothing has to be recomputed.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                // The class file is overwritten in place.
                Files.write(f, writer.toByteArray());
            }
        }
    }
}
