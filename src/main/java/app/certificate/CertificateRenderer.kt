/*
 * Draws a certificate into a fixed 1372 by 1196 ARGB bitmap. The background image is scaled to
 * fill the whole bitmap, then a localized title line and the owner's name are drawn near the
 * bottom with the supplied paint. render sets the produce-state value first and then passes the
 * same bitmap to onBitmapReady. Whether the text is centred on the x coordinate depends on the
 * paint's text alignment.
 */
package app.certificate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import pro.obnedor.storage.R

class CertificateRenderer(
    private val onBitmapReady: (Bitmap) -> Unit,
    private val background: ImageBitmap,
    private val context: Context,
    private val ownerName: String,
    private val paint: Paint
) {
    suspend fun render(state: ProduceStateScope<Bitmap?>) {
        val image = Bitmap.createBitmap(
            /* width = */ 1372,
            /* height = */ 1196,
            /* config = */ Bitmap.Config.ARGB_8888
        )
        Canvas(android.graphics.Canvas(image)).apply {
            val drawScope = CanvasDrawScope()
            // Density 1 makes one drawing unit one bitmap pixel, so this Size must match the
            // bitmap dimensions above, or the drawing is clipped or leaves an empty margin.
            drawScope.draw(
                density = androidx.compose.ui.unit.Density(1f),
                layoutDirection = LayoutDirection.Ltr,
                canvas = this@apply,
                size = Size(1372f, 1196f)
            ) {
                val title = context.resources.getString(R.string.certificate_owner)

                // Background stretched over the whole certificate
                drawImage(
                    background,
                    dstSize = IntSize(size.width.toInt(), size.height.toInt())
                )

                drawIntoCanvas { canvas ->
                    val c = canvas.nativeCanvas

                    // Baselines sit 186 and 114 pixels above the bottom edge, which is y 1010 and
                    // y 1082 for the 1196 pixel height, so the name lands 72 pixels below the
                    // title.
                    c.drawText(
                        /* text = */ title,
                        /* x = */ size.width / 2,
                        /* y = */ size.height - 186,
                        /* paint = */ paint
                    )
                    c.drawText(
                        /* text = */ ownerName,
                        /* x = */ size.width / 2,
                        /* y = */ size.height - 114,
                        /* paint = */ paint
                    )
                }
            }
        }
        state.value = image
        onBitmapReady(image)
    }
}
