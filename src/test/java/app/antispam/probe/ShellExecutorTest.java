package app.antispam.probe;

import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import org.junit.Test;

public class ShellExecutorTest {
    @Test
    public void outputThatArrivesInPartsIsReadToItsEnd() {
        // a pipe hands over what the command has written so far: here 100 bytes, then the other 900
        SequenceInputStream pipe = new SequenceInputStream(new ByteArrayInputStream(new byte[100]), new ByteArrayInputStream(new byte[900]));
        assertEquals(1000, ShellExecutor.readStream(new BufferedInputStream(pipe)).length());
    }
}
