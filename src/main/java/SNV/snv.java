package SNV;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class snv extends MWComponentInstance<snv>
  {
    /**
     * Every live instance is kept here so disposeAllInstances can reach it. Each access holds the
     * snv.class lock.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    private static final MWFunctionSignature sSNVSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "SNV",
                                /* max inputs = */ 1,
                                /* has varargin = */ false);
    
    private snv(MWMCR mcr) 
        throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(snv.class) {
            sInstances.add(this);
        }
    }
    
    /**
     * Constructs a new instance of the snv component.
     * @throws MWException An error has occurred during the 
     * creation of a new instance of the snv component.
     */
    public snv() throws MWException {
        this(SNVMCRFactory.newInstance());
    }
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The one path serves as both the extraction location and the directory the archive is
        // read from.
        return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
    }
    
    public snv(String pathToCTF) throws MWException {
        this(SNVMCRFactory.newInstance(
                getPathToComponentOptions(pathToCTF)));
    }
    
    public snv(MWComponentOptions options) throws MWException {
        this(SNVMCRFactory.newInstance(options));
    }
    
    /**
     * Disposes this snv instance.
     */
    @Override
    public void dispose() {
        // The finally block drops this instance from sInstances even if the superclass dispose
        // throws.
        try {
            super.dispose();
        } finally {
            synchronized(snv.class) {
                sInstances.remove(this);
            }
        }
    }
    
    //--------------------------------------------------------------------------
    
    /**
     * Assists standalone execution of the snv component.
     * @param args Input arguments from the command line.
     */
    public static void main(String[] args) {
        try {
            // This runtime is not kept in sInstances. If runMain throws, dispose is skipped and
            // the stack trace is printed.
            MWMCR mcr = SNVMCRFactory.newInstance();
            mcr.runMain(sSNVSignature, args);
            mcr.dispose();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Disposes all instances of snv.
     */
    public static void disposeAllInstances()
    {
        synchronized(snv.class) {
            // Iterate over a copy, because each dispose removes itself from sInstances and
            // changing the set while iterating it would fail. The lock is reentrant, so the nested
            // synchronized block in dispose does not block.
            for (Disposable instance : new HashSet<Disposable>(sInstances)) {
                instance.dispose();
            }
            sInstances.clear();
        }
    }
    
    //--------------------------------------------------------------------------
    // SNV function
    //--------------------------------------------------------------------------
    
    /**
     * Provides direct invocation of the compiled Matlab function
     * <code>SNV</code>.
     *
     * @param lhs Array in which to return outputs. Must have length 
     * &le; 1.
     *
     * @param rhs Array containing 1 input arguments. 
     *
     * @exception MWException An error has occurred during the
     * function call or during return of Java objects to Java.
     */
    public void SNV( List lhs, List rhs) throws MWException {
        fMCR.invoke(lhs, rhs, sSNVSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>SNV</code> 
     * Matlab function.
     * @param lhs 1-element object array of outputs to return. Must have length 
     * &le; 1.
     *
     * @param rhs 1-element object array of inputs to pass to the Matlab function.  
     *
     * @exception MWException An error has occurred during the 
     * function call or during return of Java objects to Java.
     */
    public void SNV( Object[] lhs, Object[] rhs) throws MWException {
        // Arrays.asList writes through to the array, so outputs placed in the list land in lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSNVSignature);
    }
    
    /**
     * Provides an interface for the <code>SNV</code> function in 
     * which the input and output arguments 
     * are specified as an array of Java objects.
     *
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the Matlab function. 
     *
     * @return Array of outputs to the Matlab function. 
     *
     * @exception MWException An error has occurred during the 
     * function call or during return of Java objects to Java.
     */
    public Object[] SNV(int nargout, Object... rhs) throws MWException {
        // The output array is sized from nargout and the signature allows at most one output. For
        // example, nargout 1 returns a one-element array and nargout 0 returns an empty one.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sSNVSignature), 
                    sSNVSignature);
        return lhs;
    }
}
