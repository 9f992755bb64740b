/*
 * Creates the runtime instance behind the SNV component. When the caller's options carry no CTF
 * source, it uses a default that extracts the archive to the cache and loads it through this
 * class's class loader.
 */
package SNV;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class SNVMCRFactory 
  {
    private static final String sComponentId = "SNV_D8C4D3F9FED0F0A92868DEF4A710DA34";
    
    private static final String sComponentName = "SNV";
    
    private static final MWComponentOptions sDefaultComponentOptions;
    
    static {
        // Built once at class initialization and shared by every call to the no-argument overload.
        sDefaultComponentOptions = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(SNVMCRFactory.class)
        );
    }
    
    private SNVMCRFactory() { }
    
    public static MWMCR newInstance(MWComponentOptions mwComponentOptions)
                                        throws MWException
    {
        // A null options argument fails here with a NullPointerException. Options without a source
        // are copied before the default source is set, so the caller's object is not changed.
        if (null == mwComponentOptions.getCtfSource()) {
            mwComponentOptions = new MWComponentOptions(mwComponentOptions);
            mwComponentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        
        return MWMCR.newInstance(
            mwComponentOptions, 
            SNVMCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[] { 8, 5, 0 }
        );
    }
    
    /**
     * Default options already carry a source, so the copy branch is skipped.
     */
    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }
}
