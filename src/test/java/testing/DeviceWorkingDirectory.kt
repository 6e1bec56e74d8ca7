// Stands in for the working directory of an app's process on a device ("/"), from which Nordic's DFU library resolves the names in a firmware zip; the test JVM runs in Maven's directory.
package testing

import no.nordicsemi.android.dfu.internal.ArchiveInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/** The zip entry check of the DFU library, resolved from "/" as in the app's process. */
@Implements(ArchiveInputStream::class)
class ShadowArchiveInputStream {
    @Implementation
    protected fun validateFilename(filename: String, intendedDir: String): String {
        val path = File("/", filename).canonicalPath
        check(path.startsWith(File("/", intendedDir).canonicalPath)) { "File is outside extraction target directory." }
        return path.substring(1)
    }
}
