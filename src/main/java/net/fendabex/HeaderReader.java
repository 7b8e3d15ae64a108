/*
 * Reads header lines up to the empty line that ends the block and collects them leniently into
 * Headers. A byte budget of 256 KiB is shared across all calls, and each line is limited to
 * whatever budget remains.
 */
package net.fendabex;

import java.io.IOException;

import okio.BufferedSource;

import http.Headers;
import http.HeadersBuilder;

public final class HeaderReader {
    public final BufferedSource source;
    public long headerLimit;

    public HeaderReader(BufferedSource source) {
        this.source = source;
        this.headerLimit = 256 * 1024;
    }

    public Headers readHeaders() throws IOException {
        HeadersBuilder builder = new HeadersBuilder();
        for (String line; !(line = source.readUtf8LineStrict(headerLimit)).isEmpty(); ) {
            // The budget goes down by each line's length and is never reset, so later header
            // blocks, such as trailers, use what is left.
            headerLimit -= line.length();
            builder.addLenient(line);
        }

        return builder.build();
    }
}
