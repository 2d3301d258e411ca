/*
 * Exercises the GIF classes on a small in-memory GIF. The handle e is opened from bytes, from a
 * file URI through a ContentResolver, and from an AssetFileDescriptor with a start offset.
 * GifDrawable's saved state i is written to a Parcel, read back and applied to new drawables.
 */
package pl.droidsonroids.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GifTest {
	/** 3 x 2 pixels, two frames of 100 ms and 200 ms. */
	private static final byte[] GIF = {
			'G', 'I', 'F', '8', '9', 'a', 3, 0, 2, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
			0x21, (byte) 0xf9, 4, 0, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 3, 0, 2, 0, 0, 2, 2, 0x44, 1, 0,
			0x21, (byte) 0xf9, 4, 0, 20, 0, 0, 0, 0x2c, 0, 0, 0, 0, 3, 0, 2, 0, 0, 2, 2, 0x44, 1, 0,
			0x3b };

	/**
	 * Moving the looper's clock forward runs the delayed renders GifDrawable posted.
	 */
	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void handleOpensFromBytesAndFileUriAndIsReleased() throws Exception {
		e fromBytes = new e(GIF);
		assertEquals(3, fromBytes.m());
		assertEquals(2, fromBytes.n());
		// k() is expected false on a new handle and true after the no-argument a().
		assertFalse(fromBytes.k());

		File file = File.createTempFile("anim", ".gif");
		Files.write(file.toPath(), GIF);
		e fromUri = e.a(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(file));
		assertEquals(2, fromUri.n());
		Bitmap buffer = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		// Successive a(buffer) results are expected to be 100 and then 200, the frame times the
		// GIF comment gives.
		assertEquals(100, fromUri.a(buffer));
		assertEquals(200, fromUri.a(buffer));
		fromUri.a();
		assertTrue(fromUri.k());

		// An asset inside a larger file is read from its start offset.
		File packed = File.createTempFile("assets", ".bin");
		Files.write(packed.toPath(), new byte[] { 'x', 'y', 'z' });
		Files.write(packed.toPath(), GIF, StandardOpenOption.APPEND);
		// Offset 3 skips 'x', 'y' and 'z', and the length GIF.length covers exactly the GIF bytes.
		e fromAsset = new e(new AssetFileDescriptor(
				ParcelFileDescriptor.open(packed, ParcelFileDescriptor.MODE_READ_ONLY), 3, GIF.length));
		assertEquals(3, fromAsset.m());
	}

	@Test
	public void savedStateSurvivesAParcelAndRestartsTheGif() {
		GifDrawable gif = new GifDrawable(GIF);
		// The render posted at 0 ms gets 100 back, so idleFor(100) runs it and then the one due at
		// 100 ms.
		idleFor(100);
		assertArrayEquals(new long[] { 1 }, gif.mNativeInfoHandle.l());
		i state = new i(AbsSavedState.EMPTY_STATE, gif, new ColorDrawable());

		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		// Rewinding is needed because writing left the position at the end, where a read would
		// find nothing.
		parcel.setDataPosition(0);
		i restored = i.CREATOR.createFromParcel(parcel);

		GifDrawable other = new GifDrawable(GIF);
		GifDrawable plain = new GifDrawable(GIF);
		// This runs both drawables' first renders, posted with no delay, before the state is
		// applied.
		shadowOf(Looper.getMainLooper()).idle();
		restored.a(other, 0);
		restored.a(plain, 1);
		assertArrayEquals(new long[] { 1 }, other.mNativeInfoHandle.l());
		assertArrayEquals(new long[] { 0 }, plain.mNativeInfoHandle.l());
		// Restarted: the second frame's 200 ms later it is back at the first.
		idleFor(200);
		// The 200 ms wait passes the restarted animation's next render.
		assertArrayEquals(new long[] { 0 }, other.mNativeInfoHandle.l());
	}
}
