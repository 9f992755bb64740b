/*
 * Checks the SNV component against fixed results, where each row is centred on its mean and
 * divided by its sample standard deviation. The tests cover both calling forms, loading code from
 * a given folder, refusal after dispose, MATLAB argument errors, the command-line entry and remote
 * calls.
 */
package SNV;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class snvTest
{
    static final double[][] SPECTRA = { { 1, 2, 3 }, { 2, 4, 9 } };
    /**
     * Row {2, 4, 9} has mean 5 and deviation sqrt((9 + 1 + 16) / 2) = 3.6056, so -3 / 3.6056 =
     * -0.8321, while row {1, 2, 3} gives mean 2 and deviation 1.
     */
    static final double[][] EXPECTED = { { -1, 0, 1 }, { -0.8321, -0.2774, 1.1094 } };

    static void assertSNV(Object result)
    {
        for (int i = 0; i < EXPECTED.length; i++) {
            // The 1e-4 tolerance absorbs the four-decimal rounding of EXPECTED, and only as many
            // rows as EXPECTED holds are compared.
            assertArrayEquals(EXPECTED[i], ((double[][]) result)[i], 1e-4);
        }
    }

    @Test
    public void transformsSpectra() throws Exception
    {
        snv component = new snv();
        assertSNV(component.SNV(1, (Object) SPECTRA)[0]);
        // In this form the caller supplies the output array, and its length of one matches a
        // single requested output.
        Object[] lhs = new Object[1];
        component.SNV(lhs, new Object[] { SPECTRA });
        assertSNV(lhs[0]);
    }

    @Test
    public void loadsFromAGivenLocation() throws Exception
    {
        Path ctf = Files.createTempDirectory("ctf");
        // This SNV.m doubles its input, so {2, 3} returning {4, 6} shows the code came from this
        // folder.
        Files.writeString(ctf.resolve("SNV.m"), "function Y = SNV(X)\nY = 2 * X;\nend\n");
        assertArrayEquals(new double[] { 4, 6 }, ((double[][]) new snv(ctf.toString()).SNV(1, new double[] { 2, 3 })[0])[0], 0);
        Path extract = Files.createTempDirectory("extract");
        assertSNV(new snv(new MWComponentOptions(new MWCtfExtractLocation(extract.toString()), null)).SNV(1, (Object) SPECTRA)[0]);
        assertEquals(1, extract.toFile().list().length);
    }

    @Test
    public void releasedInstancesRefuseCalls() throws Exception
    {
        snv one = new snv();
        one.dispose();
        assertThrows(MWException.class, () -> one.SNV(1, (Object) SPECTRA));
        snv two = new snv();
        new snv();
        snv.disposeAllInstances();
        assertThrows(MWException.class, () -> two.SNV(1, (Object) SPECTRA));
    }

    @Test
    public void wrongCallsCarryTheMatlabError() throws Exception
    {
        snv component = new snv();
        // Two inputs, or a request for two outputs, must fail with the MATLAB message text in the
        // exception.
        assertTrue(assertThrows(MWException.class, () -> component.SNV(1, SPECTRA, SPECTRA)).getMessage().contains("too many inputs"));
        assertTrue(assertThrows(MWException.class, () -> component.SNV(2, (Object) SPECTRA)).getMessage().contains("too many outputs"));
    }

    @Test
    public void standaloneRunPrintsTheSNV()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to capture what main prints, and it is restored
        // before asserting.
        System.setOut(new PrintStream(printed));
        snv.main(new String[] { "[1 2 3; 2 4 9]" });
        System.setOut(out);
        // (?s) lets .* span line breaks, and the values must print with four decimals, with 0
        // bare.
        assertTrue(printed.toString(), printed.toString().matches("(?s).*-1.0000 +0 +1.0000\\s+-0.8321 +-0.2774 +1.1094.*"));
    }

    @Test
    public void remoteCallsTransformSpectra() throws Exception
    {
        snvRemote remote = RemoteProxy.newProxyFor(new snv(), snvRemote.class);
        assertSNV(remote.SNV(1, (Object) SPECTRA)[0]);
        remote.dispose();
    }
}
