/*
 * Draws a textured globe that tilts and spins at 22.9 degrees per second regardless of frame rate,
 * then overlays pulsing pins and rings at fixed latitude/longitude points. onSurfaceCreated
 * uploads the texture and seeds one PulsePoint per PinLatLong entry. onSurfaceChanged fills the
 * camera's projection and view matrices per ColorScheme. onDrawFrame builds the MVP, draws the
 * globe, advances each point's pulse and draws its markers. Shared state sits in SphereScene
 * payload slots that are cast on each use, so the callbacks rely on GLSurfaceView calling them in
 * that order.
 */
package app.pulse

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.opengl.Matrix
import app.textstyle.DispatchTask
import app.util.ShaderProgram
import app.util2.MultiHolder
import geometry.Mesh
import scene.SphereScene
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * tiltX and tiltZ are degrees applied to the globe before its spin, and a value of 0 skips that
 * rotation; viewType picks the camera placement, roll and field of view; onFrame runs once at the
 * end of every onDrawFrame.
 */
class PulseRenderer(
    private val textureBitmap: Bitmap,
    private val tiltX: Float,
    private val tiltZ: Float,
    private val viewType: ColorScheme,
    private val onFrame: DispatchTask
) : GLSurfaceView.Renderer {

    /**
     * Degrees about the globe's Y axis; it grows without wrapping, and rotateM accepts any angle.
     */
    private var rotation = 0f //Angle of rotation
    private lateinit var sphere: SphereScene //3D model
    private var lastFrameTime: Long =
        System.currentTimeMillis() //keeps the rotation speed independent of the frame rate

    override fun onDrawFrame(gl: GL10?) {
        val currentTime = System.currentTimeMillis()
        val deltaTime = (currentTime - lastFrameTime) / 1000.0f
        // A frame arriving 33 ms after the previous one adds about 0.76 degrees, so a full turn
        // takes about 15.7 seconds at any frame rate.
        rotation += 22.9f * deltaTime
        lastFrameTime = currentTime
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // Within this block the globe scene's slots hold the frame state: payloadD is the pin
        // scene, payloadB the mesh, matrix the MVP output, payloadG the model matrix, payloadF the
        // camera holder and payloadC the globe shader.
        with(sphere) {
            val pinScene = payloadD as SphereScene
            val mesh = payloadB as Mesh
            val mvpMatrix = matrix as FloatArray
            val modelMatrix = payloadG as FloatArray

            // Model matrix: fixed tilt, then spin around the Y axis
            Matrix.setIdentityM(modelMatrix, 0)
            // rotateM post-multiplies, so the model is Rx·Rz·Ry: vertices spin about Y first, and
            // the tilts then lean that spin axis.
            if (tiltX != 0f) {
                Matrix.rotateM(modelMatrix, 0, tiltX, 1f, 0f, 0f)
            }
            if (tiltZ != 0f) {
                Matrix.rotateM(modelMatrix, 0, tiltZ, 0f, 0f, 1f)
            }
            Matrix.rotateM(modelMatrix, 0, rotation, 0f, 1f, 0f)

            // MVP = projection * view * model
            val camera = payloadF as MultiHolder
            val viewProjection = FloatArray(16)
            // multiplyMM computes lhs times rhs, so with first holding the projection and second
            // holding the view, this gives projection × view.
            Matrix.multiplyMM(viewProjection, 0, camera.first as FloatArray, 0, camera.second as FloatArray, 0)
            Matrix.multiplyMM(mvpMatrix, 0, viewProjection, 0, modelMatrix, 0)

            GLES20.glEnable(GLES20.GL_DEPTH_TEST)


            // Clear the buffer bits
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)


            val GL_SHADER = (payloadC as ShaderProgram).programId
            GLES20.glUseProgram(GL_SHADER)


            // Upload projection matrix
            GLES20.glUniformMatrix4fv(
                GLES20.glGetUniformLocation(GL_SHADER, "uMVPMatrix"), 1, false, mvpMatrix, 0
            )

            GLES20.glUniformMatrix4fv(
                GLES20.glGetUniformLocation(GL_SHADER, "uModelMatrix"), 1, false, modelMatrix, 0
            )


            // Upload light direction
            GLES20.glUniform3f(
                GLES20.glGetUniformLocation(GL_SHADER, "uLightDirection"), -0.5f, 3f, 10f
            )
            GLES20.glUniform1f(
                GLES20.glGetUniformLocation(GL_SHADER, "uAmbientIntensity"), 0f
            )


            // Bind texture for the globe
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            // Enable vertex attributes
            GLES20.glEnableVertexAttribArray(0)
            // Attribute indices 0, 1 and 2 are fixed rather than looked up, so the globe shader
            // must take position (3 floats), UV (2 floats) and normal (3 floats) at those
            // locations; stride 0 means each buffer is tightly packed.
            GLES20.glVertexAttribPointer(
                0, 3, GLES20.GL_FLOAT, false, 0, mesh.vertexBuffer as FloatBuffer
            )

            GLES20.glEnableVertexAttribArray(1)
            GLES20.glVertexAttribPointer(
                1, 2, GLES20.GL_FLOAT, false, 0, mesh.uvBuffer as FloatBuffer
            )

            GLES20.glEnableVertexAttribArray(2)
            GLES20.glVertexAttribPointer(
                2, 3, GLES20.GL_FLOAT, false, 0, mesh.normalBuffer as FloatBuffer
            )

            // Indices are unsigned shorts, so the mesh can address at most 65536 vertices.
            GLES20.glDrawElements(
                GLES20.GL_TRIANGLES,
                mesh.indexCount,
                GLES20.GL_UNSIGNED_SHORT,
                mesh.indexBuffer as ShortBuffer
            )

            // Disable vertex attributes
            GLES20.glDisableVertexAttribArray(0)
            GLES20.glDisableVertexAttribArray(1)
            GLES20.glDisableVertexAttribArray(2)


            // Update the pulse animation state of every point
            val currentTime = System.currentTimeMillis()
            val T_MATRIX = pinScene.matrix as FloatArray


            // This is an unchecked cast of the list filled in onSurfaceCreated. This loop only
            // updates state and the next loop draws, so every point is updated before any point is
            // drawn.
            val pulseCircle = (pinScene.payloadC as ArrayList<PulsePoint>)
            for (point in pulseCircle) {
                val isAnimating = point.isAnimating
                val pulseCircles = point.pulseCircles


                // An idle point starts pulsing once nextAnimOffset ms have passed since its
                // startTime, and startTime is then reset to the pulse start; startTime 1000 with
                // offset 4500 starts on the first frame at or after 5500.
                if (isAnimating == false && currentTime >= point.startTime + point.nextAnimOffset) {
                    point.isAnimating = true
                    point.startTime = currentTime
                }


                if (point.isAnimating) {
                    val elapsed = ((currentTime - point.startTime) / 1000.0f)
                    val totalDuration = 2.0f


                    point.elapsed = elapsed


                    // pointMatrix is the same array as pinScene.matrix, not a copy, so the next
                    // multiply reads this translation back from pinScene.matrix.
                    val pointMatrix = T_MATRIX
                    Matrix.setIdentityM(pointMatrix, 0)
                    Matrix.translateM(
                        pointMatrix,
                        0,
                        point.position[0],
                        point.position[1],
                        point.position[2]
                    )
                    // payloadF becomes model × translate, the point's full world transform.
                    Matrix.multiplyMM(pinScene.payloadF as FloatArray, 0, modelMatrix, 0, pinScene.matrix as FloatArray, 0)
                    // Transforming the origin yields the point's world position in payloadG.
                    Matrix.multiplyMV(
                        pinScene.payloadG as FloatArray,
                        0,
                        pinScene.payloadF as FloatArray,
                        0,
                        floatArrayOf(0f, 0f, 0f, 1f),
                        0
                    )


                    // A positive world z puts the point on the +Z hemisphere, the side where every
                    // camera eye set in onSurfaceChanged sits.
                    point.isVisible = (pinScene.payloadG as FloatArray)[2] > 0


                    if (elapsed <= totalDuration) {
                        val growMax = 0.3f
                        val fadeMax = 1.7f


                        // In the grow phase (0 to 0.3 s), scale rises linearly from 0.01 to 1 and
                        // alpha from 0 to 1; at 0.15 s this gives scale 0.505 and alpha 0.5.
                        if (elapsed <= growMax) {
                            val growT = elapsed / growMax
                            val pinMaxSize = 1.00f
                            val pinMinSize = 0.01f
                            point.scale = ((pinMinSize + growT * (pinMaxSize - pinMinSize)))
                            point.alpha = growT
                        } else {
                            // In the fade phase (0.3 to 2.0 s), scale falls from 1 to 0.01 and
                            // alpha from 1 to 0 over 1.7 s; at 1.15 s fadeT is 0.5, giving scale
                            // 0.505 and alpha 0.5.
                            val fadeT = (elapsed - growMax) / fadeMax
                            point.scale = 1f - fadeT * (1.0f - 0.01f)
                            point.alpha = (1f - fadeT).toFloat()
                        }
                    }


                    // Two rings are created once per pulse: index 0 lasts 2.0 s and index 1 lasts
                    // 1.5 s, both timed from the pulse's startTime.
                    if (pulseCircles.isEmpty()) {
                        for (i in 0..1) {
                            val totalDuration2 = 2f - i * 0.5f
                            pulseCircles.add(
                                PulseCircle(
                                    startTime = point.startTime,
                                    duration = totalDuration2,
                                    index = i.toFloat(),
                                    progress = 0f
                                )
                            )
                        }
                    }
                    val circleIterator = pulseCircles.iterator()
                    while (circleIterator.hasNext()) {
                        val circle = circleIterator.next()
                        // progress is the fraction of the ring's own duration; ring 1 at 0.75 s
                        // has progress 0.5.
                        val elapsed2 = (currentTime - circle.startTime) / 1000.0f
                        val totalDuration2 = circle.duration
                        circle.progress = (elapsed2 / totalDuration2)


                        // A ring is removed through the iterator in the same pass that pushes its
                        // progress above 1, so every ring the draw loop sees has progress at most
                        // 1.
                        if (elapsed2 > totalDuration2) {
                            circleIterator.remove()
                        }
                    }


                    // The pulse ends only when the pin is past 2 s and both rings are gone, since
                    // ring 0 also lasts 2 s. The point then idles for a fresh random 2000 to 8000
                    // ms, with scale and alpha reset.
                    if (elapsed > totalDuration && pulseCircles.isEmpty()) {
                        point.isAnimating = false
                        point.startTime = currentTime
                        point.nextAnimOffset = (Math.random() * 6000 + 2000).toLong()
                        point.scale = 0.01f
                        point.alpha = 1f
                        pulseCircles.clear()
                    }
                }
            }

            // Pin geometry comes from the pin scene's payloadD buffer at three floats per vertex
            // and is drawn with the pin scene's payloadB shader.
            val width = (pinScene.payloadD as FloatBuffer)
            val GLPROGRAM = (pinScene.payloadB as ShaderProgram).programId
            for (point in pulseCircle) {
                val isAnimating = point.isAnimating
                val pulseCircles = point.pulseCircles


                val pointPosition = point.position


                if (!isAnimating) {
                    continue
                }


                // pin
                if (point.elapsed <= 2.0f) {
                    // The pin transform is translate then scale, so the pin mesh is scaled about
                    // its own origin and placed at the point, and the globe MVP is prefixed below.
                    val pointMatrix = FloatArray(16)
                    Matrix.setIdentityM(pointMatrix, 0)
                    Matrix.translateM(
                        pointMatrix,
                        0,
                        pointPosition[0],
                        pointPosition[1],
                        pointPosition[2]
                    )
                    val maxscale = point.scale
                    Matrix.scaleM(
                        pointMatrix,
                        0,
                        maxscale,
                        maxscale,
                        maxscale
                    )
                    val viewproject = FloatArray(16)
                    Matrix.multiplyMM(viewproject, 0, mvpMatrix, 0, pointMatrix, 0)


                    GLES20.glUseProgram(GLPROGRAM)


                    val aPositionHandle =
                        GLES20.glGetAttribLocation(GLPROGRAM, "a_Position")


                    GLES20.glEnableVertexAttribArray(aPositionHandle)
                    GLES20.glVertexAttribPointer(
                        aPositionHandle,
                        3,
                        GLES20.GL_FLOAT,
                        false,
                        0,
                        width
                    )


                    GLES20.glUniform4f(
                        GLES20.glGetUniformLocation(GLPROGRAM, "u_Color"),
                        1f, 0.84f, 0f, point.alpha
                    )


                    GLES20.glUniformMatrix4fv(
                        GLES20.glGetUniformLocation(GLPROGRAM, "u_MVPMatrix"),
                        1,
                        false,
                        viewproject,
                        0
                    )


                    GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, pinScene.textureId)


                    GLES20.glDisableVertexAttribArray(aPositionHandle)
                }


                // --- BASE RING pin ---
                for (circle in pulseCircles) {
                    val index = circle.index
                    val progress = circle.progress.toFloat()


                    // Expanding and fading ring
                    val minRadius = 0.009f
                    // Ring 0 grows from 0.009 to 0.05 and ring 1 from 0.009 to 0.07, both linearly
                    // in progress.
                    val maxRadius = 0.05f + index * 0.02f
                    val growth = minRadius + progress * (maxRadius - minRadius)
                    val fade = 1f - progress


                    val tiltRadius = 0.8f - index * 0.2f
                    // Peak opacity is 0.8 for ring 0 and 0.6 for ring 1, fading linearly; ring 1
                    // at progress 0.5 gives 0.5 × 0.6 = 0.3.
                    val alpha = fade * tiltRadius


                    val ringThickness = 0.004f
                    val halfinner = growth + ringThickness


                    // 65 samples, each with an inner and an outer vertex of three floats, give 390
                    // floats; sample 64 lands on angle 2π and repeats sample 0, so the strip
                    // closes.
                    val finalVec = FloatArray(65 * 6)
                    // The point's direction from the globe centre is the ring's normal, so the
                    // ring lies in the plane tangent to the globe at the point.
                    val finalNormal = SphereScene.normalize(pointPosition)


                    // Find arbitrary perpendicular axis
                    val center = if (abs(finalNormal[1]) < 0.99f) floatArrayOf(
                        0f, 1f, 0f
                    ) else floatArrayOf(1f, 0f, 0f)
                    // The helper axis switches to X when the normal is within about 8 degrees of
                    // Y, which keeps the cross product from collapsing; stretch and ring then span
                    // the tangent plane.
                    val stretch = SphereScene.normalize(SphereScene.cross(finalNormal, center))
                    val ring = SphereScene.cross(finalNormal, stretch)


                    for (i in 0..64) {
                        val queue = 2.0 * PI * i / 64
                        val cosT = cos(queue).toFloat()
                        val sinT = sin(queue).toFloat()


                        val quad = FloatArray(3)
                        for (j in 0..2) {
                            val direction = stretch[j] * cosT + ring[j] * sinT
                            quad[j] = pointPosition[j] + growth * direction        // inner point
                        }


                        val exteriorQuad = FloatArray(3)
                        for (j in 0..2) {
                            val direction = stretch[j] * cosT + ring[j] * sinT
                            exteriorQuad[j] = pointPosition[j] + halfinner * direction // outer point
                        }


                        // interleave inner/outer positions
                        finalVec[i * 6 + 0] = quad[0]
                        finalVec[i * 6 + 1] = quad[1]
                        finalVec[i * 6 + 2] = quad[2]
                        finalVec[i * 6 + 3] = exteriorQuad[0]
                        finalVec[i * 6 + 4] = exteriorQuad[1]
                        finalVec[i * 6 + 5] = exteriorQuad[2]
                    }


                    // This is a direct buffer in native byte order at 4 bytes per float, as GLES20
                    // needs for client-side vertex data; a new one is allocated for each ring on
                    // each frame.
                    val vertexBuffer: FloatBuffer =
                        ByteBuffer.allocateDirect(finalVec.size * 4).order(ByteOrder.nativeOrder())
                            .asFloatBuffer().put(finalVec)
                    // put leaves the position at the end, so it is rewound here for GL to read
                    // from the first float.
                    vertexBuffer.position(0)


                    val pro = GLPROGRAM


                    // Look up attribute and uniform locations
                    val positionAttrLocation =
                        GLES20.glGetAttribLocation(pro, "a_Position")
                    val colorUniformLocation =
                        GLES20.glGetUniformLocation(pro, "u_Color")


                    // Set uniforms
                    val mvpMatrixLocation =
                        GLES20.glGetUniformLocation(pro, "u_MVPMatrix")
                    // The ring vertices already include the point's position in globe model space,
                    // so the plain globe MVP suffices here, unlike the pin's per-point matrix.
                    GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0)


                    GLES20.glUniform4f(
                        colorUniformLocation,
                        1f, 1f, 0f, alpha
                    )  // Yellow borders


                    // Bind vertex attribute data
                    GLES20.glEnableVertexAttribArray(positionAttrLocation)
                    GLES20.glVertexAttribPointer(
                        positionAttrLocation,
                        3,
                        GLES20.GL_FLOAT,
                        false,
                        0,
                        vertexBuffer
                    )


                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 65 * 2)


                    GLES20.glDisableVertexAttribArray(positionAttrLocation)
                }
            }
            GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        }
        onFrame.invoke()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        val surfaceWidth = width.toFloat() / height

        // The ColorScheme supplies the eye (x, y, z) and the look-at point (x, y, 0), with +Y as
        // up; DashBoard puts the eye at (0.25, 3, 6) looking at (0.2, 0, 0).
        Matrix.setLookAtM(
            (sphere.payloadF as MultiHolder).second as FloatArray,
            0,
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 0f
                ColorScheme.DashBoard -> 0.25f
                ColorScheme.action -> 0.25f
                ColorScheme.Control -> 0.4f
                ColorScheme.CIRCLEPIN -> 0f
            },
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 2f
                ColorScheme.DashBoard -> 3f
                ColorScheme.action -> 3.5f
                ColorScheme.Control -> 3f
                ColorScheme.CIRCLEPIN -> 2f
            },
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 6f
                ColorScheme.DashBoard -> 6f
                ColorScheme.action -> 6f
                ColorScheme.Control -> 6f
                ColorScheme.CIRCLEPIN -> 5f
            },
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 0f
                ColorScheme.DashBoard -> 0.2f
                ColorScheme.action -> 0.18f
                ColorScheme.Control -> 0.4f
                ColorScheme.CIRCLEPIN -> 0.4f
            },
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 0f
                ColorScheme.DashBoard -> 0f
                ColorScheme.action -> 0.2f
                ColorScheme.Control -> 0.4f
                ColorScheme.CIRCLEPIN -> 0.5f
            },
            0f,
            0f,
            1f,
            0f
        )
        val localRotateMatrix = FloatArray(16)
        val sulviewproject = FloatArray(16)
        // Roll of the camera around the Z axis
        val type = when (viewType) {
            ColorScheme.SPLASH_SCREEN -> 0f
            ColorScheme.DashBoard -> -3f
            ColorScheme.action -> -3f
            ColorScheme.Control -> -4f
            ColorScheme.CIRCLEPIN -> -10f
        }
        // A roll of 0 (SPLASH_SCREEN) leaves the view as set; otherwise a Z rotation multiplied on
        // the left rolls the image in eye space.
        if (type != 0f) {
            Matrix.setRotateM(localRotateMatrix, 0, type, 0f, 0f, 1f)
            // The product goes to a separate array and is then copied back, since multiplyMM does
            // not allow the result to overlap an input.
            Matrix.multiplyMM(
                sulviewproject,
                0,
                localRotateMatrix,
                0,
                (sphere.payloadF as MultiHolder).second as FloatArray,
                0
            )
            System.arraycopy(
                sulviewproject,
                0,
                (sphere.payloadF as MultiHolder).second as FloatArray,
                0,
                sulviewproject.size
            )
        }

        // The vertical field of view runs from 42 degrees for SPLASH_SCREEN down to 14 for
        // CIRCLEPIN, which frames the globe tighter; near and far are the same for all schemes.
        Matrix.perspectiveM(
            (sphere.payloadF as MultiHolder).first as FloatArray,
            0,
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 42f
                ColorScheme.DashBoard -> 35f
                ColorScheme.action -> 30f
                ColorScheme.Control -> 20f
                ColorScheme.CIRCLEPIN -> 14f
            },
            surfaceWidth,
            when (viewType) {
                ColorScheme.SPLASH_SCREEN -> 0.1f
                ColorScheme.DashBoard -> 0.1f
                ColorScheme.action -> 0.1f
                ColorScheme.Control -> 0.1f
                ColorScheme.CIRCLEPIN -> 0.1f
            }, 100f
        )


    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // A transparent clear colour with source-alpha blending lets the translucent view show
        // what lies behind it and lets the pins and rings fade.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)


        sphere = SphereScene(3)


        // Upload the globe texture
        val textureHandle = IntArray(1)
        GLES20.glGenTextures(1, textureHandle, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0])
        // The bitmap is uploaded again on every surface creation, so it must still be usable then;
        // the handle is kept in textureId and bound each frame.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, textureBitmap, 0)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        sphere.textureId = textureHandle[0]


        // Place a pulse point slightly above the globe surface for each latitude/longitude pair
        with(sphere.payloadD as SphereScene) {
            for (point in PinLatLong.points) {
                val buffer = payloadC as ArrayList<PulsePoint>
                val latRad = Math.toRadians(point.first.toDouble())
                val lonRad = Math.toRadians(point.second.toDouble())
                val radius = 1.001f


                // Converts spherical to Cartesian with Y as the pole: latitude 0, longitude 90
                // gives (1.001, 0, 0), and latitude 90 gives (0, 1.001, 0).
                val posX = radius * cos(latRad) * sin(lonRad)
                val posY = radius * sin(latRad)
                val posZ = radius * cos(latRad) * cos(lonRad)


                val pos = floatArrayOf(posX.toFloat(), posY.toFloat(), posZ.toFloat())
                buffer.add(PulsePoint(position = pos))
            }
        }
    }
}
