package pro.obnedor.feature_data_load_service.service

/** Share done (0.0..1.0) as a whole percentage for the transfer notification. */
fun getPercentage(progress: Double): Int = (progress * 100).toInt().coerceIn(0, 100)
