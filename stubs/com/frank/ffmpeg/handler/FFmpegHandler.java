/*
 * Runs the command as a process with stderr merged; progress is each time= over the first
 * Duration: in seconds (1 s of 2 s gives 50), capped at 100. onEnd gets exit code and log.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in (stubs/) for the FFmpeg library: runs the machine's ffmpeg program on the command
 * (its first word names the program) and reports progress in percent from ffmpeg's own log.
 */
public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    public FFmpegHandler(Handler handler) {
    }

    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            double duration = 0;
            StringBuilder log = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    log.append(line).append('\n');
                    listener.onMsg(line);
                    Matcher matcher = DURATION.matcher(line);
                    if (duration == 0 && matcher.find()) {
                        duration = seconds(matcher);
                    }
                    matcher = TIME.matcher(line);
                    if (duration > 0 && matcher.find()) {
                        listener.onProgress((int) Math.min(100, seconds(matcher) * 100 / duration), 100);
                    }
                }
            }
            listener.onEnd(process.waitFor(), log.toString());
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }
}
