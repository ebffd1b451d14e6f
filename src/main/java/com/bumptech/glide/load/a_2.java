/*
 * Asks each ImageHeaderParser, in list order, for an image's EXIF orientation or its image type,
 * and returns the first real answer. The source can be a ByteBuffer, an InputStream or a
 * ParcelFileDescriptorRewinder. Each public method wraps its source in a small operation object
 * for one parser. The private loops d (orientation, where -1 means no result) and h (type, where
 * UNKNOWN means no result) call that operation once per parser. Stream sources are marked once and
 * reset after every parser, so each parser reads from the same start. Descriptor sources are
 * rewound and reopened for each parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
    public static int c(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
        // A null buffer returns -1 at once, and no parser is called.
        if (byteBuffer == null) return -1;

        return d(parsers, new a_2.g_2() {
            public int a(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(byteBuffer, byteArrayPool);
            }
        });
    }

    public static int b(List<ImageHeaderParser> parsers, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) return -1;

        InputStream wrapped = inputStream;
        // Marking and resetting need a stream that supports mark, so other streams are wrapped in
        // a buffered stream whose buffers come from byteArrayPool.
        if (!inputStream.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }

        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract,
        // reset may fail if a parser reads past that many bytes since the mark.
        wrapped.mark(5 * 1024 * 1024);
        final InputStream remarkable = wrapped;
        return d(parsers, new a_2.g_2() {
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(remarkable, byteArrayPool);
                } finally {
                    // This reset runs in finally, so it happens after a -1 result and after a
                    // thrown exception alike. The next parser therefore starts at the marked
                    // position.
                    remarkable.reset();
                }
            }
        });
    }

    public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder fileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return d(parsers, new a_2.g_2() {
            public int a(ImageHeaderParser parser) throws IOException {
                // Each parser gets a new buffered stream over the descriptor, opened after
                // rewindAndGet moves it back to the start.
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                            // Closing failures are ignored.
                        }
                    }
                    // The descriptor is rewound again after the stream is closed, so the next
                    // parser or later caller sees it at the start.
                    fileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Parsers are tried in list order, and the first result other than -1 is returned without
     * calling the rest. An empty list, or one where all parsers return -1, gives -1. An exception
     * from a parser stops the loop and propagates.
     */
    private static int d(List<ImageHeaderParser> parsers, a_2.g_2 operation) throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            int result = operation.a(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    public static ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN, and no parser is consulted.
        if (byteBuffer == null) return ImageHeaderParser.ImageType.UNKNOWN;

        return h(parsers, new a_2.h_2() {
            public ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    public static ImageType f(List<ImageHeaderParser> parsers, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) return ImageHeaderParser.ImageType.UNKNOWN;

        InputStream wrapped = inputStream;
        if (!inputStream.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }

        // Same 5,242,880-byte mark limit as the orientation path, with each parser's reads reset
        // back to this mark.
        wrapped.mark(5 * 1024 * 1024);
        final InputStream remarkable = wrapped;
        return h(parsers, new a_2.h_2() {
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(remarkable);
                } finally {
                    remarkable.reset();
                }
            }
        });
    }

    public static ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder fileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return h(parsers, new a_2.h_2() {
            public ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;

                // type is assigned inside try and returned after finally. If getType throws, the
                // stream is still closed and the descriptor rewound before the exception leaves.
                ImageType type;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                            // Closing failures are ignored.
                        }
                    }

                    fileDescriptorRewinder.rewindAndGet();
                }

                return type;
            }
        });
    }

    /**
     * Same first-answer-wins loop as d, with UNKNOWN playing the part of -1. For example, if the
     * first parser returns UNKNOWN and the second returns a known type, the second's type is
     * returned.
     */
    private static ImageType h(List<ImageHeaderParser> parsers, a_2.h_2 operation) throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            ImageType type = operation.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    private interface h_2 {
        ImageType a(ImageHeaderParser parser) throws IOException;
    }

    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }
}
