/*
 * Synthesizes game sound effects as float samples, writes them out as 16-bit mono WAV files, and
 * plays loaded effects through a SoundPool. The main constructor builds the pool, registers a
 * SoundLoadListener, creates a "sounds" cache directory and hands it to a SoundGenerator with this
 * player. play reads soundIds and then loadedIds, each under its own lock, so any thread that
 * fills them must lock the same objects.
 */
package audio;

import O1.E_2;
import O1.p_2;
import O1.y_2;

import app.atom.draw.DialLambda;
import app.ui.draw.DrawingHelpers;

import sound.SoundEffect;
import sound.SoundGenerator;
import sound.SoundLoadListener;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SoundPlayer {

    /**
     * Holds a SoundPool from the main constructor and a PlayerState from the no-argument one; play
     * casts it to SoundPool.
     */
    public final Object pool;

    /**
     * Maps SoundEffect keys to Integer sample ids; play reads it only while synchronized on the
     * map.
     */
    public final HashMap soundIds;

    /**
     * An id that is in soundIds but missing here makes play return without sound.
     */
    public final HashSet loadedIds;

    public volatile boolean enabled;

    public SoundPlayer(Context context, CoroutineHolder coroutineHolder) {
        SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        this.pool = soundPool;
        this.soundIds = new HashMap();
        this.loadedIds = new HashSet();
        this.enabled = true;
        // The listener is registered before the generator below is started, so any load the
        // generator starts finishes with a listener already in place.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        File file = new File(context.getCacheDir(), "sounds");
        file.mkdirs();
        y_2.p(coroutineHolder, E_2.a, 0, new SoundGenerator(file, this, null), 2);
    }

    // Bits 2 and 4 of the mask select the default rate and volume.
    public static void play(SoundPlayer soundPlayer, SoundEffect soundEffect, float rate, float volume, int mask) {
        // For example, mask 6 plays at rate 1.0 and volume 1.0 whatever was passed, while mask 0
        // passes both on unchanged.
        soundPlayer.play(soundEffect, (mask & 2) != 0 ? 1.0f : rate, (mask & 4) != 0 ? 1.0f : volume);
    }

    /**
     * Null is ignored; any exception from close, checked or not, is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeUnchecked(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
    }

    // Builds the samples of an effect at 22050 Hz.
    public static final float[] synthesize(SoundPlayer soundPlayer, SoundEffect soundEffect) {
        // Chooses by ordinal, so inserting or reordering SoundEffect constants changes which sound
        // each one gets; ordinals outside 0 to 17 reach the default branch and throw.
        switch (soundEffect.ordinal()) {
            case 0: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.12d);
                DrawingHelpers.applyDecayingTone(samples, 500.0d, 1300.0d, 0.05d, 0.35d);
                return samples;
            }
            case 1: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.14d);
                DrawingHelpers.applyDecayingTone(samples, 900.0d, 250.0d, 0.025d, 0.55d);
                DrawingHelpers.addModulatedNoise(samples, 1, 0.6d, 0.25d, new DialLambda(8));
                return samples;
            }
            case 2: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.5d);
                DrawingHelpers.applyDecayingTone(samples, 180.0d, 40.0d, 0.12d, 0.7d);
                DrawingHelpers.addModulatedNoise(samples, 2, 0.35d, 0.5d, new DialLambda(14));
                return samples;
            }
            case 3: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.9d);
                DrawingHelpers.addModulatedNoise(samples, 3, 0.9d, 0.18d, new DialLambda(15));
                return samples;
            }
            case 4: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.6d);
                DrawingHelpers.addModulatedNoise(samples, 4, 0.25d, 0.6d, new DialLambda(13));
                DrawingHelpers.applyDecayingTone(samples, 300.0d, 120.0d, 0.08d, 0.3d);
                return samples;
            }
            case 5: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.25d);
                DrawingHelpers.applyDecayingTone(samples, 120.0d, 60.0d, 0.06d, 0.8d);
                DrawingHelpers.addModulatedNoise(samples, 5, 0.15d, 0.3d, new DialLambda(16));
                return samples;
            }
            case 6: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.3d);
                DrawingHelpers.addPluckTone(samples, 0, 2400.0d, 0.2d);
                return samples;
            }
            case 7: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.5d);
                DrawingHelpers.addModulatedNoise(samples, 6, 0.3d, 0.45d, new DialLambda(9));
                return samples;
            }
            case 8: {
                double sampleRate = 22050;
                // 0.9 s gives 19845 samples; the notes start 0.08 s apart, e.g. the third at
                // (int)(2 × 0.08 × 22050) = 3528.
                float[] samples = new float[(int) (0.9d * sampleRate)];
                int noteIndex = 0;
                for (double frequency : new double[]{1046.5d, 1318.5d, 1568.0d, 2093.0d}) {
                    DrawingHelpers.addPluckTone(samples, (int) (noteIndex * 0.08d * sampleRate), frequency, 0.16d);
                    noteIndex++;
                }
                return samples;
            }
            case 9: {
                double sampleRate = 22050;
                // 15435 samples. Frequency is 300 + 500 × progress Hz plus a 30 Hz wobble, so it
                // climbs from 300 to about 800 Hz; accumulating the phase keeps the wave
                // continuous while the pitch moves, and sin(π × progress) fades it in and out.
                float[] samples = new float[(int) (0.7d * sampleRate)];
                double phase = 0.0d;
                for (int i = 0; i < samples.length; i++) {
                    int length = samples.length;
                    double position = i;
                    double progress = position / length;
                    phase += ((Math.sin(progress * 40) * 30) + ((progress * 500) + 300)) * 6.283185307179586d / sampleRate;
                    samples[i] = (float) (Math.sin(phase) * Math.sin((position / samples.length) * 3.141592653589793d) * 0.35d);
                }
                return samples;
            }
            case 10: {
                double sampleRate = 22050;
                // 7717 samples. A deviation of up to 140 Hz around 220 Hz shrinks with exp(-6t),
                // and the same factor scales the amplitude, so both are near 12 percent by t =
                // 0.35 s.
                float[] samples = new float[(int) (0.35d * sampleRate)];
                double phase = 0.0d;
                for (int i = 0; i < samples.length; i++) {
                    double time = i / sampleRate;
                    double decayExponent = (-time) * 6.0d;
                    phase += ((Math.exp(decayExponent) * (Math.sin(87.96459430051421d * time) * 140)) + 220) * 6.283185307179586d / sampleRate;
                    samples[i] = (float) (Math.exp(decayExponent) * Math.sin(phase) * 0.45d);
                }
                return samples;
            }
            case 11: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.08d);
                DrawingHelpers.applyDecayingTone(samples, 1800.0d, 900.0d, 0.012d, 0.5d);
                DrawingHelpers.addModulatedNoise(samples, 7, 0.95d, 0.2d, new DialLambda(10));
                return samples;
            }
            case 12: {
                double sampleRate = 22050;
                // 13230 samples; the five notes start 0.05 s apart, the last at (int)(4 × 0.05 ×
                // 22050) = 4410.
                float[] samples = new float[(int) (0.6d * sampleRate)];
                int noteIndex = 0;
                for (double frequency : new double[]{2637.0d, 3136.0d, 3520.0d, 4186.0d, 3520.0d}) {
                    DrawingHelpers.addPluckTone(samples, (int) (noteIndex * 0.05d * sampleRate), frequency, 0.08d);
                    noteIndex++;
                }
                return samples;
            }
            case 13: {
                double sampleRate = 22050;
                // 17640 samples of two sines, the second at twice the first's angular rate and
                // half its amplitude.
                float[] samples = new float[(int) (0.8d * sampleRate)];
                for (int i = 0; i < samples.length; i++) {
                    double progress = (double) i / samples.length;
                    // Rises over the first tenth and falls over the last fifth, e.g. progress 0.05
                    // and 0.9 both give 0.5; between them it is 1.
                    double envelope = Math.min(1.0d, 10 * progress) * Math.min(1.0d, (1 - progress) * 5);
                    double time = i / sampleRate;
                    samples[i] = (float) ((Math.sin(753.9822368615503d * time) + (Math.sin(time * 1507.9644737231006d) * 0.5d)) * envelope * 0.2d);
                }
                return samples;
            }
            case 14: {
                float[] samples = DrawingHelpers.createSampleBuffer(0.7d);
                DrawingHelpers.addModulatedNoise(samples, 8, 0.12d, 0.8d, new DialLambda(11));
                return samples;
            }
            case 15: {
                double sampleRate = 22050;
                // (int)(0.03 × 22050) = 661 samples; exp(-t / 0.006) is down to about 37 percent
                // after 0.006 s, near sample 132.
                float[] samples = new float[(int) (0.03d * sampleRate)];
                for (int i = 0; i < samples.length; i++) {
                    double time = i / sampleRate;
                    samples[i] = (float) (Math.sin(11309.733552923255d * time) * Math.exp((-time) / 0.006d) * 0.25d);
                }
                return samples;
            }
            case 16: {
                double sampleRate = 22050;
                // A sine decaying over 0.18 s plus one at four times its rate and a quarter of its
                // amplitude, decaying over 0.04 s; min(1, t / 0.004) ramps the sum in over the
                // first 88 samples.
                float[] samples = new float[(int) (0.5d * sampleRate)];
                for (int i = 0; i < samples.length; i++) {
                    double time = i / sampleRate;
                    samples[i] = (float) (((Math.sin(time * 3287.6767119817187d) * Math.exp((-time) / 0.18d)) + (Math.exp((-time) / 0.04d) * (Math.sin(3287.6767119817187d * 4 * time) * 0.25d))) * Math.min(1.0d, time / 0.004d) * 0.35d);
                }
                return samples;
            }
            case 17: {
                float[] samples = DrawingHelpers.createSampleBuffer(1.0d);
                DrawingHelpers.addModulatedNoise(samples, 9, 0.08d, 0.9d, new DialLambda(12));
                return samples;
            }
            default:
                throw new p_2();
        }
    }

    // Writes the samples as a 16-bit mono PCM WAV file at 22050 Hz via a ".part" file.
    public static final void writeWav(SoundPlayer soundPlayer, File file, float[] samples) throws IOException {
        // All writes go to the part file, which replaces the target only after the data is
        // complete, so no partial file ever appears at the final path.
        File partFile = new File(file.getPath() + ".part");
        RandomAccessFile randomAccessFile = new RandomAccessFile(partFile, "rw");
        try {
            // Truncates any part file left by an earlier failed write, so no stale bytes trail the
            // new data.
            randomAccessFile.setLength(0L);
            int dataSize = samples.length * 2;
            Charset charset = kotlin.text.Charsets.UTF_8;
            randomAccessFile.write("RIFF".getBytes(charset));
            // The RIFF size leaves out the 8-byte RIFF header: 4 bytes of WAVE, 24 of fmt chunk
            // and 8 of data header make the 36.
            writeInt(randomAccessFile, dataSize + 36);
            randomAccessFile.write("WAVE".getBytes(charset));
            randomAccessFile.write("fmt ".getBytes(charset));
            // A 16-byte fmt body: PCM format 1, one channel, 22050 samples per second, 44100 bytes
            // per second (22050 × 2), 2-byte frames, 16 bits per sample.
            writeInt(randomAccessFile, 16);
            writeShort(randomAccessFile, 1);
            writeShort(randomAccessFile, 1);
            writeInt(randomAccessFile, 22050);
            writeInt(randomAccessFile, 44100);
            writeShort(randomAccessFile, 2);
            writeShort(randomAccessFile, 16);
            randomAccessFile.write("data".getBytes(charset));
            writeInt(randomAccessFile, dataSize);
            byte[] data = new byte[dataSize];
            for (int i = 0; i < samples.length; i++) {
                // Multiplying by 32767 and casting truncates toward zero, e.g. 0.5f becomes 16383.
                int sample = (int) (a.a_2.s(samples[i], -1.0f, 1.0f) * 32767);
                int offset = i * 2;
                // Low byte first; e.g. 16383 (0x3FFF) is stored as FF 3F, and -1 as FF FF.
                data[offset] = (byte) sample;
                data[offset + 1] = (byte) (sample >> 8);
            }
            randomAccessFile.write(data);
        } catch (Throwable th) {
            try {
                // Rethrowing skips the rename below, so the target keeps its previous content and
                // the part file stays behind.
                throw th;
            } finally {
                a.a_2.o(randomAccessFile, th);
            }
        }
        a.a_2.o(randomAccessFile, null);
        partFile.renameTo(file);
    }

    // Little-endian 32-bit value.
    public static final void writeInt(RandomAccessFile randomAccessFile, int value) throws IOException {
        // For example, 44100 (0xAC44) is written as 44 AC 00 00.
        randomAccessFile.write(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

    // Low byte followed by a zero byte.
    public static final void writeShort(RandomAccessFile randomAccessFile, int value) throws IOException {
        // The high byte is always zero, so only values 0 to 255 come out right; every call here
        // passes 1, 2 or 16.
        randomAccessFile.write(new byte[]{(byte) value, 0});
    }

    // Plays an effect only once its sound has been loaded into the pool.
    public void play(SoundEffect soundEffect, float rate, float volume) {
        // Each lookup releases its lock before the next one takes its own, so the two locks are
        // never held together.
        if (this.enabled) {
            Integer num;
            synchronized (this.soundIds) {
                num = (Integer) this.soundIds.get(soundEffect);
            }
            if (num == null) {
                return;
            }
            boolean notLoaded;
            synchronized (this.loadedIds) {
                notLoaded = !this.loadedIds.contains(num);
            }
            if (notLoaded) {
                return;
            }
            // The same volume goes to the left and right channels, priority 1 and loop 0 play the
            // sample once, and 0.5 to 2.0 is SoundPool's playback-rate range.
            float fClamp = a.a_2.s(volume, 0.0f, 1.0f);
            ((SoundPool) this.pool).play(num.intValue(), fClamp, fClamp, 1, 0, a.a_2.s(rate, 0.5f, 2.0f));
        }
    }

    /**
     * Uses a PlayerState in place of a SoundPool, along with insertion-ordered collections;
     * enabled keeps its default false, so play returns at once and never casts the PlayerState.
     */
    public SoundPlayer() {
        this.pool = new PlayerState();
        this.soundIds = new LinkedHashMap();
        this.loadedIds = new LinkedHashSet();
    }
}
