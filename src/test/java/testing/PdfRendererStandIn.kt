// Stands in for the native PDF renderer (PDFium's JNI library, which can't load under the JVM) of the PDF viewer library; Apache PDFBox does its work.
package testing

import android.graphics.Bitmap
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.shockwave.pdfium.util.Size
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import java.awt.Color
import java.awt.image.BufferedImage

/** The PdfiumCore calls the viewer makes to open, measure, draw and close a document, done by PDFBox on its bytes. */
@Implements(PdfiumCore::class)
class ShadowPdfiumCore {
    @RealObject
    private lateinit var core: PdfiumCore
    private val documents = HashMap<PdfDocument, PDDocument>()

    private fun pdf(document: PdfDocument): PDDocument = synchronized(documents) { documents.getValue(document) }

    @Implementation
    protected fun newDocument(data: ByteArray, password: String?): PdfDocument {
        val pdf = if (password == null) Loader.loadPDF(data) else Loader.loadPDF(data, password)
        return ReflectionHelpers.callConstructor(PdfDocument::class.java).also { synchronized(documents) { documents[it] = pdf } }
    }

    @Implementation
    protected fun getPageCount(document: PdfDocument): Int = pdf(document).numberOfPages

    @Implementation
    protected fun openPage(document: PdfDocument, pageIndex: Int): Long {
        pdf(document).getPage(pageIndex)
        return pageIndex.toLong()
    }

    /** The page's size in pixels at the screen's density, as PDFium measures it. */
    @Implementation
    protected fun getPageSize(document: PdfDocument, index: Int): Size {
        val dpi = ReflectionHelpers.getField<Int>(core, "mCurrentDpi")
        val box = pdf(document).getPage(index).cropBox
        return Size((box.width * dpi / 72).toInt(), (box.height * dpi / 72).toInt())
    }

    /** Draws the page, scaled to drawSizeX x drawSizeY on white, at (startX, startY) of the bitmap. */
    @Implementation
    protected fun renderPageBitmap(document: PdfDocument, bitmap: Bitmap, pageIndex: Int, startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int, renderAnnot: Boolean) {
        val pdf = pdf(document)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val graphics = image.createGraphics()
        // PDFBox clears the page's area to the background before it draws
        graphics.background = Color.WHITE
        graphics.translate(startX, startY)
        synchronized(pdf) {
            val box = pdf.getPage(pageIndex).cropBox
            val renderer = PDFRenderer(pdf).apply { annotationsFilter = AnnotationFilter { renderAnnot } }
            renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / box.width, drawSizeY / box.height)
        }
        graphics.dispose()
        bitmap.setPixels(image.getRGB(0, 0, image.width, image.height, null, 0, image.width), 0, image.width, 0, 0, image.width, image.height)
    }

    @Implementation
    protected fun closeDocument(document: PdfDocument) {
        synchronized(documents) { documents.remove(document) }?.close()
    }
}
