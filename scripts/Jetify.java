// Jetify step of scripts/android-resources.sh: the old AARs built on android.support.* get their
// classes, layouts and manifest rewritten to androidx by Jetifier's processor, so they load beside
// androidx. Run as a single-file program: java -cp '<jetifier jars>/*' Jetify.java in.aar out.aar [...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // support -> androidx (not reversed, not the support library itself), fall back for
        // unmapped types, no ambiguous packages, keep signatures, no data binding
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // copy unmodified libraries too, so every out.aar exists
        processor.transform2(files, true, false);
    }
}
