/*
 * Reads frames from an HTTP/2 connection on its own thread and applies each one to the shared
 * connection state. run loops on the connection's frame reader, which calls back into the
 * FrameHandler methods here, until the input ends or an I/O error occurs. It then closes the
 * connection with error codes chosen by how reading stopped. Callbacks that change the stream map,
 * the settings or the shutdown flag do so while holding the connection's lock, and new peer
 * streams are handed to the connection's executor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ReaderRunnable
        implements FrameHandler, Runnable {

    final Http2Connection connection;

    private ReaderRunnable(Http2Connection connection) {
        this.connection = connection;
    }

    // The extra parameter only tells this constructor apart from the private one.
    ReaderRunnable(Http2Connection connection, byte unused) {
        this(connection);
    }

    @Override
    public final void run() {
        // Both codes start as INTERNAL_ERROR, so an unchecked exception leaving the loop still
        // closes with that code in the finally block.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;

        try {
            while (connection.reader.nextFrame(this)) {
            }

            // At a clean end of input, the connection closes with NO_ERROR and the remaining
            // streams with CANCEL.
            ErrorCode noError = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
            connectionErrorCode = noError;
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            connectionErrorCode = protocolError;
            // The finally block still runs after this return, closing with PROTOCOL_ERROR for
            // both.
            return;
        } finally {
            try {
                Http2Connection.closeConnection(connection, connectionErrorCode, streamErrorCode);
            } catch (IOException ignored) {
            }

        }

    }

    @Override
    public final void onData(boolean inFinished, int streamId, InputStream source, int length)
    throws IOException {
        Http2Stream stream = this.connection.getStream(streamId);
        // Data for an unknown stream is answered with a reset, and its length bytes are skipped so
        // the reader stays on the next frame boundary.
        if (stream == null) {
            this.connection.writeSynReset(streamId, ErrorCode.INVALID_STREAM);
            Util.skipAll(source, length);
        } else {
            stream.receiveData(source, length);
            if (inFinished) {
                stream.finishIncoming();
                return;
            }
        }
    }

    @Override
    public final void onHeaders(boolean outFinished, boolean inFinished, int streamId, int priority, List headers,
                                HeaderBlock mode) {
        Http2Connection lock = this.connection;
        Http2Stream stream;
        synchronized (lock) {
            // After shutdown, header frames are dropped for every stream, existing or new.
            if (this.connection.shutdown) {
                return;
            }

            stream = this.connection.getStream(streamId);
            if (stream == null) {
                if (mode.isInvalidStream()) {
                    this.connection.writeSynReset(streamId, ErrorCode.INVALID_STREAM);
                    return;
                }

                // Ids at or below the last accepted peer id are not opened again.
                if (streamId <= this.connection.lastPeerStreamId) {
                    return;
                }

                // Streams with the same parity as our own ids were opened locally; ignore them here.
                if (streamId % 2 == this.connection.nextStreamId % 2) {
                    return;
                }

                // The new stream is registered and lastPeerStreamId advanced under the lock, then
                // handed to the executor so the stream's callback runs off the reader thread.
                Http2Stream newStream = new Http2Stream(streamId, this.connection, outFinished, inFinished, priority, headers, this.connection.peerSettings);
                this.connection.lastPeerStreamId = streamId;
                this.connection.streams.put(streamId, newStream);
                Http2Connection.executor.submit(new StreamRunnable(this, "OkHttp Callback %s stream %d", new Object[]{this.connection.hostname, Integer.valueOf(streamId)}, newStream));
                return;
            }
        }

        // Runs outside the lock for an existing stream: a malformed block closes the stream with
        // PROTOCOL_ERROR and removes it from the map.
        if (mode.isMalformed()) {
            stream.closeLater(ErrorCode.PROTOCOL_ERROR);
            this.connection.removeStream(streamId);
        } else {
            stream.receiveHeaders(headers, mode);
            if (inFinished) {
                stream.finishIncoming();
            }
        }
    }

    @Override
    public final void onRstStream(int streamId, ErrorCode errorCode) {
        Http2Stream stream = this.connection.removeStream(streamId);
        if (stream != null) {
            stream.close(errorCode);
        }

    }

    @Override
    public final void onSettings(boolean clearPrevious, Settings settings) {
        Http2Connection lock = this.connection;
        Http2Stream[] streamsToApply;
        synchronized (lock) {
            // A first SETTINGS frame, or one with clearPrevious set, replaces the settings object;
            // otherwise only the ids set in the new frame are merged, checking ids 0 to 9.
            if (this.connection.peerSettings == null || clearPrevious) {
                this.connection.peerSettings = settings;
            } else {
                Settings peerSettings = this.connection.peerSettings;

                for (int i = 0; i < 10; ++i) {
                    if (settings.isSet(i)) {
                        peerSettings.set(i, settings.get(i), settings.values[i]);
                    }
                }
            }

            if (!this.connection.streams.isEmpty()) {
                // Streams are copied to an array under the lock so the settings can be applied to
                // each one after the lock is released.
                Http2Stream[] streamArray = (Http2Stream[]) this.connection.streams.values().toArray(new Http2Stream[this.connection.streams.size()]);
                streamsToApply = streamArray;
            } else {
                streamsToApply = null;
            }
        }

        if (streamsToApply != null) {
            int count = streamsToApply.length;

            for (int i = 0; i < count; ++i) {
                Http2Stream stream = streamsToApply[i];
                // Each stream is locked before the connection while its settings are applied.
                synchronized (stream) {
                    synchronized (this.connection) {
                        stream.applySettings(this.connection.peerSettings);
                    }
                }
            }

        }
    }

    @Override
    public final void onPing(boolean reply, int payload1, int payload2) {
        // A reply completes the matching pending ping if one is registered; a request is echoed
        // back with reply set and the same payloads.
        if (reply) {
            PingHandle ping = this.connection.removePing(payload1);
            if (ping != null) {
                ping.receive();
            }
        } else {
            Http2Connection.sendPing(this.connection, true, payload1, payload2, null);
        }
    }

    @Override
    public final void onGoAway(int lastGoodStreamId) {
        Http2Connection lock = this.connection;
        synchronized (lock) {
            Http2Connection.markShutdown(this.connection, true);
            Iterator iterator = this.connection.streams.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Only locally initiated streams above lastGoodStreamId are refused and removed;
                // with lastGoodStreamId 5, a local stream 7 is closed, while a local stream 3 and
                // all peer streams stay.
                if (((Integer) entry.getKey()).intValue() > lastGoodStreamId && ((Http2Stream) entry.getValue()).isLocallyInitiated()) {
                    ((Http2Stream) entry.getValue()).close(ErrorCode.REFUSED_STREAM);
                    iterator.remove();
                }
            }

        }
    }

    @Override
    public final void onWindowUpdate(int streamId, int windowSizeIncrement) {
        // Id 0, the connection-level window, is ignored here, and updates for unknown streams are
        // skipped.
        if (streamId != 0) {
            Http2Stream stream = this.connection.getStream(streamId);
            if (stream != null) {
                stream.addWindow(windowSizeIncrement);
            }
        }

    }
}
