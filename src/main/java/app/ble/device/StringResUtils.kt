package app.ble.device

import android.text.Annotation
import android.text.SpannedString
import android.text.style.URLSpan
import android.webkit.URLUtil
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.theme.ColorPalette

/**
 * By default transform returns null for every annotation, so ranges get annotations but no styles;
 * remember keeps that lambda the same across recompositions.
 */
@Composable
internal fun annotatedStringResource(
    @StringRes id: Int,
    transform: (Annotation) -> SpanStyle? = remember { { _: Annotation -> null } },
    vararg formatArgs: Any
): AnnotatedString {
    val text = LocalContext.current.getText(id)
    val spanned = SpannedFormatter.format2(SpannedString(text), *formatArgs)

    // Only plain characters are copied, so spans other than URL spans are not carried into the
    // result.
    val builder = AnnotatedString.Builder(spanned.toString())
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    for (span in urlSpans) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // A span whose URL is exactly "highlight" becomes a highlight marker with value "true";
        // any other URL, such as "example.com", is kept as a url annotation with that value.
        val annotation = when (span.url) {
            "highlight" -> Annotation("highlight", "true")
            else -> Annotation("url", span.url)
        }
        builder.addStringAnnotation(annotation.key, annotation.value, start, end)
        val style = transform(annotation)
        if (style != null) {
            builder.addStyle(style, start, end)
        }
    }
    return builder.toAnnotatedString()
}

/**
 * Wraps the whole message in one clickable link whose tag is the value of the first annotated
 * range. Throws NoSuchElementException when the resource has no URL span.
 */
@Composable
fun urlString(
    @StringRes id: Int,
    overrideStyle: SpanStyle = SpanStyle(
        color = ColorPalette.lightRoseBright,
        textDecoration = TextDecoration.Underline
    ),
    openUrl: String? = null,
    uriHandler: UriHandler = LocalUriHandler.current,
): AnnotatedString {
    val transform: (Annotation) -> SpanStyle? = remember(overrideStyle) {
        { annotation -> annotation.toSpanStyle(overrideStyle) }
    }
    val messageText = annotatedStringResource(id, transform)
    // first() throws when the text has no annotations; for a url span on "example.com", the tag
    // becomes "example.com".
    val range = messageText.getStringAnnotations(0, messageText.length).first()
    val linkText = range.item
    // Keyed on openUrl and uriHandler, so the listener is rebuilt when either one changes.
    val linkAction = remember(openUrl, uriHandler) {
        LinkInteractionListener { link ->
            openUrl(openUrl, uriHandler, link)
        }
    }
    return AnnotatedString.Builder().run Builder@{
        val link =
            this@Builder.pushLink(LinkAnnotation.Clickable(linkText, linkInteractionListener = linkAction))
        // finally pops the link even if append throws, so each push is matched by a pop.
        try {
            this@Builder.append(messageText)
        } finally {
            this@Builder.pop(link)
        }
        this@Builder.toAnnotatedString()
    }
}

private fun openUrl(
    openUrl: String?,
    uriHandler: UriHandler,
    link: LinkAnnotation
) {
    // A non-null openUrl wins; otherwise the tag of the Clickable link from urlString is used.
    var url = openUrl ?: (link as LinkAnnotation.Clickable).tag

    // If the URL has neither an http:// nor an https:// prefix, add https://.
    if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
        url = "https://$url"
    }

    // Open the URL if it is valid.
    if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
        // When the second check fails, nothing is opened and no error is raised.
        uriHandler.openUri(url)
    }
}

/**
 * Ignores the annotation and returns overrideStyle, so url and highlight ranges are styled the
 * same.
 */
private fun Annotation.toSpanStyle(overrideStyle: SpanStyle) = run {
    overrideStyle
}
