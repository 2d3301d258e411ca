/*
 * Stand-in for the GIF library's native decoder (an Android-only shared library), as a Robolectric
 * shadow of the natives of pl.droidsonroids.gif.e, bound in robolectric.properties. It reads a
 * GIF's header for its size and its blocks for the frames' delays, and keeps the frame position;
 * it decodes no pixels. Natives not written here keep Robolectric's default answer.
 */
package pl.droidsonroids.decoder;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(className = "pl.droidsonroids.gif.e", isInAndroidSdk = false)
public class ShadowGifDecoder {
	/** Frames asking for less than 20 ms are shown for 100 ms, as browsers do. */
	static final int MIN_DELAY_MS = 20;
	static final int DEFAULT_DELAY_MS = 100;

	private static final Map<Long, Gif> GIFS = new HashMap<Long, Gif>();
	private static long lastHandle;

	static final class Gif {
		int width;
		int height;
		final List<Integer> delays = new ArrayList<Integer>();
		/** The frame in the buffer; -1 before the first render. */
		int frame = -1;
	}

	private static int u16(byte[] data, int pos) {
		return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
	}

	private static int skipSubBlocks(byte[] data, int pos) {
		while (data[pos] != 0) {
			pos += (data[pos] & 0xff) + 1;
		}
		return pos + 1;
	}

	private static int colorTableSize(int packed) {
		return (packed & 0x80) == 0 ? 0 : 3 << ((packed & 7) + 1);
	}

	static Gif parse(byte[] data) throws IOException {
		if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
			throw new IOException("not a GIF");
		}
		Gif gif = new Gif();
		gif.width = u16(data, 6);
		gif.height = u16(data, 8);
		int delay = 0;
		try {
			int pos = 13 + colorTableSize(data[10]);
			while (data[pos] != 0x3b) {
				if (data[pos] == 0x21) {
					// Extension; a graphic control extension holds the next frame's delay in 1/100 s.
					if ((data[pos + 1] & 0xff) == 0xf9) {
						delay = u16(data, pos + 4) * 10;
					}
					pos = skipSubBlocks(data, pos + 2);
				} else if (data[pos] == 0x2c) {
					// Image descriptor, its local colour table, the LZW code size, then the data.
					pos = skipSubBlocks(data, pos + 11 + colorTableSize(data[pos + 9]));
					gif.delays.add(delay < MIN_DELAY_MS ? DEFAULT_DELAY_MS : delay);
					delay = 0;
				} else {
					throw new IOException("unknown GIF block at " + pos);
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new IOException("truncated GIF");
		}
		if (gif.delays.isEmpty()) {
			throw new IOException("GIF without frames");
		}
		return gif;
	}

	private static synchronized long open(byte[] data) throws IOException {
		GIFS.put(++lastHandle, parse(data));
		return lastHandle;
	}

	private static synchronized Gif gif(long ptr) {
		return GIFS.get(ptr);
	}

	@Implementation
	protected static long a(byte[] data) throws IOException {
		return open(data);
	}

	@Implementation
	protected static long a(String path) throws IOException {
		return open(Files.readAllBytes(Paths.get(path)));
	}

	@Implementation
	protected static long a(FileDescriptor fileDescriptor, long offset) throws IOException {
		// Not closed: the caller closes the descriptor.
		FileInputStream in = new FileInputStream(fileDescriptor);
		in.getChannel().position(offset);
		return open(in.readAllBytes());
	}

	@Implementation
	protected static synchronized void a(long ptr) {
		GIFS.remove(ptr);
	}

	/**
	 * Moves to the next frame, after the last back to the first. Gives how long it stays, or -1 for
	 * a released handle.
	 */
	@Implementation
	protected static long a(long ptr, Bitmap bitmap) {
		// The bitmap is never drawn into, whereas the real native decoder renders the new frame
		// into it.
		Gif gif = gif(ptr);
		if (gif == null) {
			return -1;
		}
		gif.frame = (gif.frame + 1) % gif.delays.size();
		return gif.delays.get(gif.frame);
	}

	@Implementation
	protected static long[] k(long ptr) {
		Gif gif = gif(ptr);
		return gif == null ? null : new long[] { gif.frame };
	}

	/**
	 * Goes back to the saved frame. Gives how long it stays (0 when none was rendered yet), or -1
	 * when the state does not fit this GIF.
	 */
	@Implementation
	protected static int a(long ptr, long[] values, Bitmap bitmap) {
		Gif gif = gif(ptr);
		if (gif == null || values.length != 1 || values[0] < -1 || values[0] >= gif.delays.size()) {
			return -1;
		}
		gif.frame = (int) values[0];
		return gif.frame < 0 ? 0 : gif.delays.get(gif.frame);
	}

	@Implementation
	protected static int l(long ptr) {
		Gif gif = gif(ptr);
		return gif == null ? 0 : gif.width;
	}

	@Implementation
	protected static int m(long ptr) {
		Gif gif = gif(ptr);
		return gif == null ? 0 : gif.height;
	}
}
