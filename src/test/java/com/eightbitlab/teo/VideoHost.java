/*
 * Builds what a Robolectric test needs to open the video screen on a real file. writeVideo
 * assembles a 16 x 16 H.264 MP4 byte by byte with the Bits writer and the nal, box and full
 * helpers. addVideoDecoder registers a pass-through AVC decoder with Robolectric's codec shadows.
 * start launches the activity, hands its TextureView a surface, and pumps time with runUntil until
 * the end-time label changes. Both test classes register the decoder in setUp before calling
 * start. FRAMES and DURATION_MS feed both the sample table and the timing boxes, so the file's
 * length and frame rate follow from them.
 */
package com.eightbitlab.teo;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.TextureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.eightbitlab.teo.ui.VideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric as the host of the video screen: a short video file, the device's H.264 decoder (the
 * host's codec hands samples through), the surface the system gives a shown TextureView, and time.
 */
final class VideoHost {
    /** Frames of the test video: 2 s at 10 frames a second. */
    static final int FRAMES = 20;
    /**
     * Written into boxes whose timescale is 1000, so 2000 means 2 s, and each frame lasts
     * DURATION_MS / FRAMES = 100 ticks.
     */
    static final long DURATION_MS = 2000;

    private VideoHost() {
    }

    /** Starts the video screen as Android does, shows it, and waits until its player has a first frame. */
    static VideoActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // surface is then handed over by hand on the next line.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        showSurface(activity.binding.getPlayerView());
        // The wait ends only when the label no longer reads 00:00; for this file it becomes 00:02.
        runUntil(() -> !activity.binding.getEndTime().getText().toString().equals("00:00"));
        return activity;
    }

    /** The device can decode H.264 video. */
    static void addVideoDecoder() {
        // AVC baseline profile at level 4 covers the file's SPS, which has profile 66 and level
        // byte 10.
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("host.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        // The name must match the codec-list entry above, so that this shadow is the codec chosen
        // from the list. The lambda copies each input buffer to the output unchanged. Each 64 KiB
        // buffer easily holds one sample of this file, which is about 390 bytes.
        ShadowMediaCodec.addDecoder("host.avc.decoder", new ShadowMediaCodec.CodecConfig(
                64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
    }

    /** The view is on screen: the system hands it a surface, which its listener (the player) takes. */
    static void showSurface(TextureView view) {
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        // fail throws, so the call below never runs with a null listener.
        if (listener == null) {
            fail("no one draws into the player view");
        }
        // Texture name 0 and a 16 x 16 size, the same as the video's.
        listener.onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 16);
    }

    /** Time passes (the player's threads are real, the main looper is the host's) until done. */
    static void runUntil(BooleanSupplier done) {
        // Each pass checks the deadline, then moves the paused main looper's clock on 10 ms and
        // runs what falls due. It then sleeps 2 ms of real time so that the player's real threads
        // can progress.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The bound is 10 s of real time, not looper time; past it, fail throws an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            main.idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Writes a 16 x 16 H.264 video without sound, FRAMES frames, to file. */
    static File writeVideo(File file) throws IOException {
        // The SPS holds profile 66, constraint byte 0xC0 and level byte 10; avcC below repeats
        // these bytes, and they must match. It also sets a 4-bit frame_num, picture order type 2
        // and one reference frame. Width and height are one macroblock each (the two ue(0)
        // minus-one fields), with frame pictures only, no cropping and no VUI.
        byte[] sps = nal(0x67, new Bits().u(66, 8).u(0xC0, 8).u(10, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1)
                .ue(0).ue(0).u(1, 1).u(1, 1).u(0, 1).u(0, 1).trailing());
        // The PPS uses CAVLC, one slice group and no weighted prediction. It has no
        // deblocking-control, constrained-intra or redundant-count fields, so slice headers carry
        // none of them.
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2)
                .se(0).se(0).se(0).u(0, 1).u(0, 1).u(0, 1).trailing());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[FRAMES];
        // Each pass codes one frame. Its slice header has first_mb 0 and slice type 7 (I) on PPS
        // 0, and frame_num 0. idr_pic_id alternates 0, 1 so that neighbouring IDR pictures differ.
        // After the two marking flags and QP delta 0 comes mb_type 25, the raw-sample macroblock,
        // and align pads to the byte boundary its samples need.
        for (int i = 0; i < FRAMES; i++) {
            // An IDR picture of one macroblock, sent as raw samples (I_PCM): grey, lighter each frame.
            Bits slice = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(i % 2).u(0, 1).u(0, 1).se(0).ue(25).align();
            // 256 luma bytes: 40 on frame 0, 48 on frame 1, up to 192 on frame 19. Because u keeps
            // only the low 8 bits, frame 27 (40 + 8 * 27 = 256) would wrap to 0.
            for (int s = 0; s < 256; s++) {
                slice.u(40 + 8 * i, 8);
            }
            // Two 8 x 8 chroma planes for 4:2:0, all at the midpoint 128, which keeps the picture
            // grey.
            for (int s = 0; s < 128; s++) {
                slice.u(128, 8);
            }
            byte[] idr = nal(0x65, slice.trailing());
            // A 4-byte length prefix, which is the length size declared by avcC's 0xFF byte.
            // sizes[i] counts the prefix because stsz holds whole sample sizes.
            samples.write(int32(idr.length));
            samples.write(idr);
            sizes[i] = idr.length + 4;
        }
        byte[] ftyp = box("ftyp", ascii("isom"), int32(0x200), ascii("isomiso2avc1mp41"));
        // The first build, with offset 0, only measures moov; stco holds the offset in a fixed 4
        // bytes, so the size does not change. The second build gives the real sample start: after
        // ftyp, moov and mdat's 8-byte header.
        byte[] moov = moov(sps, pps, sizes, 0);
        int dataStart = ftyp.length + moov.length + 8;
        moov = moov(sps, pps, sizes, dataStart);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ftyp);
            out.write(moov);
            out.write(box("mdat", samples.toByteArray()));
        }
        return file;
    }

    private static byte[] moov(byte[] sps, byte[] pps, int[] sizes, int dataStart) throws IOException {
        byte[] matrix = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0),
                int32(0), int32(0x40000000));
        byte[] mvhd = full("mvhd", 0, int32(0), int32(0), int32(1000), int32((int) DURATION_MS), int32(0x10000),
                int16(0x100), new byte[10], matrix, new byte[24], int32(2));
        byte[] tkhd = full("tkhd", 7, int32(0), int32(0), int32(1), int32(0), int32((int) DURATION_MS), new byte[8],
                int16(0), int16(0), int16(0), int16(0), matrix, int32(16 << 16), int32(16 << 16));
        byte[] mdhd = full("mdhd", 0, int32(0), int32(0), int32(1000), int32((int) DURATION_MS), int16(0x55C4),
                int16(0));
        byte[] hdlr = full("hdlr", 0, int32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] avcC = box("avcC", new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1},
                int16(sps.length), sps, new byte[] {1}, int16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], int16(1), new byte[16], int16(16), int16(16), int32(0x480000),
                int32(0x480000), int32(0), int16(1), new byte[32], int16(0x18), int16(0xFFFF), avcC);
        ByteArrayOutputStream sampleSizes = new ByteArrayOutputStream();
        for (int size : sizes) {
            sampleSizes.write(int32(size));
        }
        // stts gives all samples one delta of 2000 / 20 = 100 ticks; this is integer division, so
        // a FRAMES that does not divide DURATION_MS would leave the deltas summing short. stsc
        // puts every sample in chunk 1, and stsz lists each size because its fixed size is 0.
        // stco's single offset means mdat must hold the samples back to back.
        byte[] stbl = box("stbl",
                full("stsd", 0, int32(1), avc1),
                full("stts", 0, int32(1), int32(sizes.length), int32((int) DURATION_MS / sizes.length)),
                full("stsc", 0, int32(1), int32(1), int32(sizes.length), int32(1)),
                full("stsz", 0, int32(0), int32(sizes.length), sampleSizes.toByteArray()),
                full("stco", 0, int32(1), int32(dataStart)));
        byte[] minf = box("minf", full("vmhd", 1, new byte[8]),
                box("dinf", full("dref", 0, int32(1), full("url ", 1))), stbl);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
    }

    /** A NAL unit: its header byte, then the payload with start-code emulation prevented. */
    private static byte[] nal(int header, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        // After two zero bytes, a byte of 0 to 3 gets a 3 put before it: 00 00 01 is written as 00
        // 00 03 01. The count restarts after the inserted byte and after any nonzero byte.
        int zeros = 0;
        for (byte b : payload) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        byte[] body = concat(parts);
        // The size counts the 8-byte header as well as the body.
        return concat(int32(body.length + 8), ascii(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) throws IOException {
        // The version byte and the 24-bit flags share one int32, so flags below 2^24 keep version
        // 0.
        return box(type, concat(int32(flags), concat(parts)));
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] int32(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static byte[] int16(int value) {
        return new byte[] {(byte) (value >>> 8), (byte) value};
    }

    /** An H.264 bit string: fixed-width and Exp-Golomb fields. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * Bits not yet making a full byte, most significant first, and how many there are (0 to
         * 7).
         */
        private int current;
        private int count;

        /**
         * Writes the low width bits of value, most significant first; higher bits are dropped, and
         * each completed byte goes to out at once.
         */
        Bits u(int value, int width) {
            for (int i = width - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        /**
         * Exp-Golomb writes width - 1 zeros, then value + 1 in width bits: ue(0) is 1, ue(2) is
         * 011 and ue(25) is 000011010.
         */
        Bits ue(int value) {
            int coded = value + 1;
            int width = 32 - Integer.numberOfLeadingZeros(coded);
            return u(0, width - 1).u(coded, width);
        }

        Bits se(int value) {
            // Positive k maps to 2k - 1 and zero or negative k to -2k, so se(0) is ue(0).
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (count != 0) {
                u(0, 1);
            }
            return this;
        }

        byte[] trailing() {
            // The stop bit, then zero padding, which also flushes the last partial byte; without
            // this, bits short of a byte would be missing from toByteArray.
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }
}
