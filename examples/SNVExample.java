/*
 * Runs the SNV component on two four-point spectra, first by a direct call and then through a
 * remote proxy built on that same instance, and prints each result as nested arrays.
 */
import SNV.snv;
import SNV.snvRemote;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.util.Arrays;

public class SNVExample
{
    public static void main(String[] args) throws Exception
    {
        double[][] spectra = { { 0.2, 0.5, 0.9, 0.4 }, { 1.1, 1.6, 2.4, 1.3 } };
        snv component = new snv();
        // The 1 requests one output, and element 0 of the returned array holds it as rows of
        // doubles.
        System.out.println(Arrays.deepToString((double[][]) component.SNV(1, (Object) spectra)[0]));
        snvRemote remote = RemoteProxy.newProxyFor(component, snvRemote.class);
        System.out.println(Arrays.deepToString((double[][]) remote.SNV(1, (Object) spectra)[0]));
        remote.dispose();
    }
}
