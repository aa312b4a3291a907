package su.lanvevel.skylove.tools

/**
 * Top-level form of AppExt.runOnUIThread for Kotlin files that import it by package. It returns
 * Unit, so callbacks can use it as their expression body.
 */
fun runOnUIThread(job: Runnable) {
    AppExt.runOnUIThread(job)
}
