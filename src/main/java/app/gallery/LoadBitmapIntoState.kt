package app.gallery

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapIntoState(path: String, slot: MutableState<ImageBitmap?>) {
    // Decode away from the caller's dispatcher, then publish the result to the state
    val wrapper = withContext(Dispatchers.Default) {
        // decodeFile returns null for a missing or undecodable file, and asImageBitmap then
        // throws, so slot keeps its old value.
        BitmapFactory.decodeFile(path).asImageBitmap()
    }
    slot.value = wrapper
}
