/*
 * Captures one screen frame as PNG bytes and hands them to the projection activity. The
 * constructor sizes an ImageReader to the display's real pixel size and registers this object as
 * its listener on the given handler. onImageAvailable copies the latest image into a reused ARGB
 * bitmap, crops and compresses it, and passes the bytes to onFrameCaptured. It then closes the
 * reader, so no later frames arrive.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pelvalix.recording.ui.activity.ProjectionActivity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ScreenFrameListener implements ImageReader.OnImageAvailableListener {
	public final int width;
	public final int height;
	public final ImageReader imageReader;
	public final CaptureListener projectionActivity;
	/**
	 * Reused across calls while its size still matches the padded buffer; it is recycled and
	 * replaced when the size changes.
	 */
	public Bitmap lastBitmap = null;

public ScreenFrameListener(WindowManager windowManager, Handler handler, ProjectionActivity projectionActivity) {
		this.projectionActivity = projectionActivity;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Real metrics cover the whole display, including system bars, so the reader's images
		// match the full screen.
		windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
		int widthPixels = displayMetrics.widthPixels;
		int heightPixels = displayMetrics.heightPixels;
		this.width = widthPixels;
		this.height = heightPixels;
		ImageReader reader = ImageReader.newInstance(widthPixels, heightPixels, 1, 2);
		this.imageReader = reader;
		reader.setOnImageAvailableListener(this, handler);
	}

	@Override
	public final void onImageAvailable(ImageReader reader) {
		ImageReader imageReader = this.imageReader;
		Image image = imageReader.acquireLatestImage();
		if (image != null) {
			Image.Plane[] planes = image.getPlanes();
			ByteBuffer buffer = planes[0].getBuffer();
			int pixelStride = planes[0].getPixelStride();
			int rowStride = planes[0].getRowStride();
			Bitmap bitmap = this.lastBitmap;
			// Row padding widens the buffer; the PNG below is cropped back to the screen width
			int rowPadding = rowStride - (pixelStride * this.width);
			int width = this.width;
			// Converts padding bytes to extra pixels. With rowStride 4352, pixelStride 4 and width
			// 1080, padding is 4352 - 4320 = 32 bytes, 8 pixels, giving a bitmap 1088 wide.
			int bitmapWidth = (rowPadding / pixelStride) + width;
			int height = this.height;
			// A new bitmap is made only when none exists or the padded size differs. The old one
			// is recycled first to free its pixel memory.
			if (bitmap == null || this.lastBitmap.getWidth() != bitmapWidth || this.lastBitmap.getHeight() != height) {
				Bitmap oldBitmap = this.lastBitmap;
				if (oldBitmap != null) {
					oldBitmap.recycle();
				}
				this.lastBitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888);
			}
			// Works only because the bitmap's width includes the padding, so each buffer row lands
			// on one bitmap row.
			this.lastBitmap.copyPixelsFromBuffer(buffer);
			image.toString();
			Objects.toString(this.lastBitmap);
			// The pixels now live in the bitmap, so the image can go back to the reader before the
			// slower compression.
			image.close();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// The crop starts at (0,0) and keeps the screen width, which drops the padding
			// columns. PNG is lossless, so the quality value 100 has no effect.
			Bitmap.createBitmap(this.lastBitmap, 0, 0, width, height).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			byte[] bytes = outputStream.toByteArray();
			// The constructor only accepts a ProjectionActivity, so this cast holds.
			ProjectionActivity activity = (ProjectionActivity) this.projectionActivity;
			activity.onFrameCaptured(bytes);
			// Closing the reader here makes capture a one-shot. A new listener is needed for
			// another frame.
			imageReader.close();
		}
	}
}
