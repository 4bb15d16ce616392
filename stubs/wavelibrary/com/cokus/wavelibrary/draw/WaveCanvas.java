// Stand-in for the wave library's recorder (com.cokus.wavelibrary.draw.WaveCanvas): records 16-bit PCM from the
// AudioRecord it is given on a thread, draws each buffer as a wave around baseLine on the WaveSurfaceView, and on
// Stop() writes <path><audioName>.wav (a PCM WAV file in the AudioRecord's rate and channels) and calls back.
package com.cokus.wavelibrary.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;

import com.cokus.wavelibrary.view.WaveSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WaveCanvas {
    public volatile boolean isRecording = false;
    /** Vertical middle of the wave, in pixels of the surface. */
    public int baseLine = 0;

    private AudioRecord audioRecord;
    private Thread thread;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    private String wavPath;
    private Handler.Callback callback;

    public void Start(AudioRecord audioRecord, int recBufSize, WaveSurfaceView surfaceView, String audioName,
                      String path, Handler.Callback callback) {
        this.audioRecord = audioRecord;
        this.wavPath = path + audioName + ".wav";
        this.callback = callback;
        isRecording = true;
        audioRecord.startRecording();
        thread = new Thread(() -> {
            short[] buffer = new short[recBufSize / 2];
            ByteBuffer bytes = ByteBuffer.allocate(buffer.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            Paint paint = new Paint();
            paint.setColor(Color.GREEN);
            long start = System.currentTimeMillis();
            long samples = 0;
            while (isRecording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    continue;
                }
                bytes.clear();
                bytes.asShortBuffer().put(buffer, 0, read);
                pcm.write(bytes.array(), 0, read * 2);
                draw(surfaceView, buffer, read, paint);
                // A microphone delivers its samples in real time; a source that answers faster is held to it.
                samples += read;
                long ahead = samples * 1000 / (audioRecord.getSampleRate() * audioRecord.getChannelCount())
                        - (System.currentTimeMillis() - start);
                if (ahead > 0) {
                    try {
                        Thread.sleep(ahead);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        thread.start();
    }

    private void draw(WaveSurfaceView surfaceView, short[] buffer, int read, Paint paint) {
        Canvas canvas = surfaceView.getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        int width = canvas.getWidth();
        for (int x = 0; x < width; x++) {
            int sample = buffer[(int) ((long) x * read / width)];
            canvas.drawLine(x, baseLine, x, baseLine - (float) sample * baseLine / 32768, paint);
        }
        surfaceView.getHolder().unlockCanvasAndPost(canvas);
    }

    /** Ends the recording; the WAV file exists when this returns. */
    public void Stop() {
        isRecording = false;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        writeWav();
        audioRecord.stop();
        audioRecord.release();
        callback.handleMessage(Message.obtain());
    }

    private void writeWav() {
        int channels = audioRecord.getChannelCount();
        int rate = audioRecord.getSampleRate();
        byte[] data = pcm.toByteArray();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes()).putInt(data.length);
        try (FileOutputStream out = new FileOutputStream(wavPath)) {
            out.write(header.array());
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
