package stageimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import pro.obnedor.storage.R

/** The artwork of a node stage (the tree has none: one placeholder for every stage). */
@Composable
fun stagePainter(stage: Int): Painter = painterResource(R.drawable.img_node_stage)
