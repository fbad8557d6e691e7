/*
 * Builds a translucent OpenGL ES 2.0 surface placed above other views and attaches a
 * PulseRenderer, whose onFrame task is a DispatchTask created with this view and 15.
 */
package app.pulse

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import app.textstyle.DispatchTask

class PulseView(
    context: Context,
    textureBitmap: Bitmap,
    tiltAngle: Float,
    tiltZStart: Float,
    viewType: ColorScheme
) : GLSurfaceView(context) {

    init {
        setEGLContextClientVersion(2)


        val renderer = PulseRenderer(
            textureBitmap = textureBitmap,
            tiltX = tiltAngle,
            tiltZ = tiltZStart,
            viewType = viewType,
            onFrame = DispatchTask(this, 15)
        )


        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)
        setRenderer(renderer)
        // In this mode a frame is drawn only after requestRender, so continuous animation depends
        // on repeated requests, such as the ones GlViewCallback makes.
        renderMode = RENDERMODE_WHEN_DIRTY
        requestRender()
    }
}
