// Stand-in for the shrunk image-loading painter of Compose (O: a painter for an image URL), handed on
// to Coil's rememberAsyncImagePainter. The image is loaded at its own size, so the load starts at
// once rather than after the first draw.
package cc

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

object e_2 {
    @Composable
    fun O(url: String): Painter =
        rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(url).size(Size.ORIGINAL).build())
}
