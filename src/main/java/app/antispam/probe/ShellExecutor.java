/*
 * Runs one command through a spawned process and returns its standard output as text. execute
 * starts the process, writes the command and a newline to its standard input, and closes that
 * input. It then collects output with readStream before waiting for the process to exit. Each path
 * closes both streams and destroys the process; on an Exception the result is null, and other
 * Throwables are rethrown.
 */
package app.antispam.probe;

import app.core.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class ShellExecutor {

    public static class ExecutorHolder {
        public static final ShellExecutor INSTANCE = new ShellExecutor();
    }

    private ShellExecutor() {
    }

    /**
     * Reads 512-byte chunks until end of stream and joins them, decoding each chunk with the
     * platform charset. On a read error it prints the error and returns whatever was read so far.
     */
    public static String readStream(BufferedInputStream bufferedInputStream) {
        byte[] buffer = new byte[512];
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            try {
                int len = bufferedInputStream.read(buffer);
                // A read of zero appends nothing and loops again; only a negative length ends the
                // loop.
                if (len > 0) {
                    stringBuilder.append(new String(buffer, 0, len));
                }
                if (len < 0) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return stringBuilder.toString();
    }

    public String execute(String command) {
        Process process = null;
        BufferedInputStream stream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            bufferedOutputStream = new BufferedOutputStream(process.getOutputStream());
            stream = new BufferedInputStream(process.getInputStream());
            bufferedOutputStream.write(command.getBytes());
            // Byte 10 is a newline, which ends the command line.
            bufferedOutputStream.write(10);
            bufferedOutputStream.flush();
            // Closing stdin before reading tells the process that no more input is coming, so it
            // can exit after this one command.
            bufferedOutputStream.close();
            // Output is read before waitFor, so the process is not left blocked on a full output
            // pipe while this thread waits for it.
            String result = readStream(stream);
            process.waitFor();
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
            return result;
        } catch (Exception e) {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // process is null when exec itself failed, so there is nothing to destroy.
            if (process == null) {
                return null;
            }
            process.destroy();
            return null;
        } catch (Throwable th) {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
            throw th;
        }
    }
}
