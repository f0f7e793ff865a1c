package app.deeplink

/**
 * The image the loyalty auth screen shows above its two forms.
 */
interface ImageProvider {
    val logoRes: Int
}
