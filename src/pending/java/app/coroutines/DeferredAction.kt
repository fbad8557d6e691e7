/*
 * Runs one action chosen by an integer tag. Each branch casts subject to the type it expects, then
 * calls into it, returns a value taken from it, or builds a new object from it. Branches run only
 * for their side effects return Unit. Branch 20 builds a memory cache sized from the device's
 * memory class. Branch 28 decodes an image: a bounds pass, an optional EXIF read, then the pixel
 * decode with sampling, scaling and an optional flip or rotation. Any tag outside 0..28 falls to
 * the else branch.
 */
package app.coroutines

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.Window
import java.util.concurrent.Callable
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyItem

/** Runs one of several deferred actions on [subject], chosen by [tag]. */
class DeferredAction(val subject: Any?, val tag: Int) : Function0<Any?> {

	/**
	 * If subject is not of the type a branch casts to, that branch fails at the cast. No branch
	 * checks the type beforehand.
	 */
	override fun invoke(): Any? =
		when (tag) {
			0 -> (subject as q3.c_2).e0(125)
			1 -> cj.l_2.a((subject as cj.i_2).c())
			2 -> {
				(subject as a1.q1_2).d()
				Unit
			}
			3 -> (subject as a1.n4).c
			4 -> {
				val n5 = subject as a1.n5_2
				// The callback runs only while p's value is false. Because b is nullable, a null b
				// does nothing.
				if (!n5.p.value) {
					n5.b?.invoke()
				}
				Unit
			}
			5 -> {
				// A null window skips both calls. A transparent background with zero dim leaves
				// nothing drawn or dimmed behind the window.
				val window = subject as Window?
				window?.setBackgroundDrawableResource(android.R.color.transparent)
				window?.setDimAmount(0f)
				Unit
			}
			// Returns 1.0 when the value is at least 1, otherwise 0.3. For example, 0.99 gives
			// 0.3.
			6 -> if (((subject as b1.g0_2).invoke() >= 1f)) 1.0f else 0.3f
			7 -> {
				(subject as Runnable).run()
				Unit
			}
			8 -> (subject as Callable<*>).call()
			9 -> (subject as c8.a0_2).b()
			10 -> kotlin.jvm.internal.r_2.j(subject as Array<Any?>)
			11 -> {
				(subject as MyJourneyItem).onAction()
				Unit
			}
			12 -> (subject as g9.l_2).i(":memory:")
			13 -> (subject as g0.v_2).g().n
			14 -> g5.k0_2.g(subject as g5.w0_2)
			15 -> ((subject as gk.a_2).b as rp.c_2).b().a
			16 -> {
				((subject as i0.d0_2).j_2?.let { t2.l_2.k(it) })
				Unit
			}
			17 -> {
				(subject as j8.d_2).i().a(j8.a_2(subject, 0))
				Unit
			}
			18 -> subject as y1.c_2?
			19 -> xa.i_2.U(subject as bi.m_2)
			20 -> {
				// Memory cache sized as a share of the app's memory class.
				val ctx = (subject as g9.x_2).b as Context
				// The share is 20 percent, or 15 percent on a low-RAM device. If ActivityManager
				// cannot be reached, the share stays at 20 percent.
				val percent = 0.2
				val percent2 =
					try {
						val systemService = ctx.getSystemService(ActivityManager::class.java)!!
						if (systemService.isLowRamDevice) 0.15 else percent
					} catch (_: Exception) {
						percent
					}
				require(0.0 <= percent2 && percent2 <= 1.0) { "percent must be in the range [0.0, 1.0]." }
				val fixedThreadPoolDispatcher = a4.d_2(8, false)
				val arg0 =
					try {
						val systemService = ctx.getSystemService(ActivityManager::class.java)!!
						// The memory class is in megabytes, and apps that request a large heap use
						// largeMemoryClass. If the lookup throws, 256 is assumed.
						if ((ctx.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) systemService.largeMemoryClass else systemService.memoryClass
					} catch (_: Exception) {
						256
					}
				// Example: 0.2 × 256 × 1024 × 1024 is 53,687,091.2, which truncates to 53,687,091
				// bytes.
				val size = (percent2 * arg0 * 1024 * 1024).toLong()
				// A size of zero or less takes the second branch, which is built without a size.
				t9.c_2(
					if (size > 0) {
						g9.e_2(size, fixedThreadPoolDispatcher)
					} else {
						r4.l0_2(fixedThreadPoolDispatcher, 3)
					},
					fixedThreadPoolDispatcher
				)
			}
			21 -> SerialDescriptorImpl.a(subject as SerialDescriptorImpl)
			// "notification" is the string value of Context.NOTIFICATION_SERVICE. A null service
			// fails at the cast.
			22 -> ((subject as g9.l_2).b as Context).getSystemService("notification") as NotificationManager
			23 -> {
				(subject as l0.g_2).f0.invoke(!(subject as l0.g_2).e0)
				Unit
			}
			24 -> subject as e3.g_2?
			25 -> n0.p1_2(subject as Orientation, 0.0f)
			26 -> (subject as n0.w0_2).d()
			27 -> q3.j((subject as q3.k_2).b())
			28 -> {
				// Decodes the source with BitmapFactory, applying EXIF orientation, sampling and scaling.
				val n7 = subject as n9.e_2
				val options = BitmapFactory.Options()
				var imageSource = n7.a.source()
				val ceVar = n9.b_2(imageSource)
				val src = xa.i_2.F(ceVar)
				// This pass fills only outWidth, outHeight, outMimeType and outConfig, and
				// allocates no pixels.
				options.inJustDecodeBounds = true
				BitmapFactory.decodeStream(yj.f_2(src.f(), 1), null, options)
				// ceVar holds any exception raised while reading. It is checked after each read
				// and rethrown in place of the decode result.
				if (ceVar.c != null) {
					throw ceVar.c!!
				}
				options.inJustDecodeBounds = false
				var outMimeType: String? = options.outMimeType
				// EXIF is read when n7.d.a is nonzero or the MIME type is JPEG, WebP, HEIC or
				// HEIF. Otherwise the fixed value n9.l_2.c is used.
				val bitmapFactory: n9.l_2 = if (if ((n7.d.a == 0) && (outMimeType == null || (("image/jpeg" != outMimeType) && ("image/webp" != outMimeType) && ("image/heic" != outMimeType) && ("image/heif" != outMimeType)))) false else true) {
					val exifByteBuffer = n9.m_2(yj.f_2(src.f(), 1))
					val exifInterface = y4.g_2(exifByteBuffer)
					val orientation = exifInterface.c()
					// EXIF orientations 2, 4, 5 and 7 are mirrored. Orientations 3 and 4 rotate
					// 180 degrees, 5 and 8 rotate 270, 6 and 7 rotate 90, and all others rotate 0.
					val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
					val rotation: Int = when (exifInterface.c()) {
						3, 4 -> 180
						5, 8 -> 270
						6, 7 -> 90
						else -> 0
					}
					n9.l_2(isFlipped, rotation)
				} else {
					n9.l_2.c
				}
				val sourceExif = bitmapFactory.b
				val isFlipped = bitmapFactory.a
				if (ceVar.c != null) {
					throw ceVar.c!!
				}
				options.inMutable = false
				val colorSpaceKey = y9.i_2.d
				val space: ColorSpace? = k9.n_2.e(n7.b, colorSpaceKey)
				val context = n7.b.a
				if (space != null) {
					options.inPreferredColorSpace = k9.n_2.e(n7.b, colorSpaceKey)
				}
				options.inPremultiplied = k9.n_2.e(n7.b, y9.i_2.e)
				var config: Bitmap.Config? = k9.n_2.e(n7.b, y9.i_2.c)
				// A flip or rotation draws the bitmap through a Canvas, so a null or HARDWARE
				// config becomes ARGB_8888.
				if ((isFlipped || (0 < sourceExif)) && ((config == null) || (config == Bitmap.Config.HARDWARE))) {
					config = Bitmap.Config.ARGB_8888
				}
				// When the y9.i_2.i option is set, an ARGB_8888 JPEG decode uses RGB_565 instead.
				if (k9.n_2.e(n7.b, y9.i_2.i) && (Bitmap.Config.ARGB_8888 == config) && ("image/jpeg" == options.outMimeType)) {
					config = Bitmap.Config.RGB_565
				}
				val outConfig = options.outConfig
				// An RGBA_F16 source keeps RGBA_F16 unless HARDWARE was chosen.
				options.inPreferredConfig =
					if ((outConfig == Bitmap.Config.RGBA_F16) && (config != Bitmap.Config.HARDWARE)) Bitmap.Config.RGBA_F16 else config
				val outWidth = options.outWidth
				if (outWidth > 0) {
					val outHeight = options.outHeight
					if (outHeight > 0) {
						var dstWidth: Int
						var dstHeight: Int
						// A 90 or 270 degree rotation swaps width and height, so sizing follows
						// the orientation after rotation.
						if ((sourceExif == 90) || (sourceExif == 270)) {
							dstWidth = outHeight
							dstHeight = outWidth
						} else {
							dstWidth = outWidth
							dstHeight = outHeight
						}
						val size = n7.b.b
						val roundingMode = n7.b.c
						val precision: z9.h_2 = k9.n_2.e(n7.b, y9.h_2.a)
						val sourcePixelSize = x8.f0_2.B(dstWidth, dstHeight, size, roundingMode, precision)
						// The packed result holds the target width in its high 32 bits and the
						// target height in its low 32 bits.
						val requestedWidth = (sourcePixelSize shr 32).toInt()
						val requestedHeight = (4294967295 and sourcePixelSize).toInt()
						// Sample sizes are the highest power of two at or below the ratio. For
						// example, 4000 to 1000 gives 4, and 3000 to 1000 gives 2. Ordinal 0 takes
						// the smaller sample size and ordinal 1 the larger.
						val widthSampleSize = Integer.highestOneBit(dstWidth / requestedWidth)
						val heightSampleSize = Integer.highestOneBit(dstHeight / requestedHeight)
						var inSampleSize =
							when (roundingMode.ordinal) {
								0 -> min(widthSampleSize, heightSampleSize)
								1 -> max(widthSampleSize, heightSampleSize)
								else -> throw a5.w_2(0)
							}
						if (inSampleSize < 1) {
							inSampleSize = 1
						}
						options.inSampleSize = inSampleSize
						val scaleFactor = inSampleSize.toDouble()
						// This is the scale still needed after sampling. For example, a 3000 px
						// side sampled by 2 with a 1000 px target gives 1000 / 1500 ≈ 0.667.
						// Ordinal 0 picks the larger of the two scales and ordinal 1 the smaller.
						val widthScale = requestedWidth / (dstWidth / scaleFactor)
						val heightScale = requestedHeight / (dstHeight / scaleFactor)
						val size2 =
							when (roundingMode.ordinal) {
								0 -> max(widthScale, heightScale)
								1 -> min(widthScale, heightScale)
								else -> throw a5.w_2(0)
							}
						val scaleFactor2 =
							if ((n7.b.d == z9.d_2.INEXACT) && (size2 > 1.0)) 1.0 else size2
						val scaleFactor3 = scaleFactor2 == 1.0
						options.inScaled = !scaleFactor3
						if (!scaleFactor3) {
							// The scale is applied as inTargetDensity / inDensity, with the larger
							// of the two pinned at Int.MAX_VALUE. For example, a scale of 0.5 sets
							// the target to about half of Int.MAX_VALUE.
							if (scaleFactor2 > 1.0) {
								options.inDensity = ri.a_2.R((Int.MAX_VALUE / scaleFactor2))
								options.inTargetDensity = Int.MAX_VALUE
							} else {
								options.inDensity = Int.MAX_VALUE
								options.inTargetDensity = ri.a_2.R((Int.MAX_VALUE * scaleFactor2))
							}
						}
					} else {
						// When the bounds pass gives no usable size, sampling and scaling are
						// skipped.
						options.inSampleSize = 1
						options.inScaled = false
					}
				} else {
					options.inSampleSize = 1
					options.inScaled = false
				}
				// The use block closes src after this final decode.
				val unsafeDecodedBitmap = src.use {
					BitmapFactory.decodeStream(yj.f_2(it, 1), null, options)
				}
				if (ceVar.c != null) {
					throw ceVar.c!!
				}
				val output =
					unsafeDecodedBitmap ?: throw IllegalStateException(
						"BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
					)
				// BitmapDrawable derives its intrinsic size from this density.
				output.density = context.resources.displayMetrics.densityDpi
				var bitmap: Bitmap = output
				if (isFlipped || (0 < sourceExif)) {
					val matrix = Matrix()
					val pivotX = bitmap.width / 2.0f
					val pivotY = bitmap.height / 2.0f
					if (isFlipped) {
						// Post operations compose in call order, so the mirror is applied before
						// the rotation.
						matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
					}
					if (0 < sourceExif) {
						matrix.postRotate(sourceExif.toFloat(), pivotX, pivotY)
					}
					val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
					// Mapping the bounds through the matrix shows where the rotation moved the
					// image. Translating by the new left and top returns it to the origin.
					matrix.mapRect(rectF)
					val f = rectF.left
					if ((f != 0.0f) || (rectF.top != 0.0f)) {
						matrix.postTranslate(-f, -rectF.top)
					}
					val width: Int
					val height: Int
					if ((sourceExif == 90) || (sourceExif == 270)) {
						width = bitmap.height
						height = bitmap.width
					} else {
						width = bitmap.width
						height = bitmap.height
					}
					var bitmap2 = Bitmap.createBitmap(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)
					val canvas = Canvas(bitmap2)
					canvas.drawBitmap(bitmap, matrix, n9.o_2.a)
					// The decoded bitmap is recycled once it has been drawn, and only the
					// transformed copy is kept.
					bitmap.recycle()
					bitmap = bitmap2
				}
				val imageDrawable = k9.n_2.c(BitmapDrawable(context.resources, bitmap))
				// The result is marked as sampled if the decode downsampled or density-scaled the
				// image.
				val isSampled = options.inSampleSize > 1 || options.inScaled
				n9.i_2(imageDrawable, isSampled)
			}
			else -> {
				// When q3.f_2.a reports a positive result for the current height against tallest,
				// tallest takes the new height. The branch then returns tallest wrapped in a new
				// q3.f_2.
				val sliderState = subject as nn.StorageBarState
				val m = sliderState.height.value as q3.f_2
				if (q3.f_2.a(m.a, sliderState.tallest) > 0) {
					sliderState.tallest = (sliderState.height.value as q3.f_2).a
				}
				q3.f_2(sliderState.tallest)
			}
		}
}
