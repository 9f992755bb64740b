package SNV;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote form of SNV(int, Object...) for pooled use; failures arrive as RemoteException.
 */
public interface snvRemote extends Poolable
  {
    //--------------------------------------------------------------------------
    // SNV function
    //--------------------------------------------------------------------------
    
    /**
     * Provides remote invocation of the compiled Matlab function
     * <code>SNV</code>.
     *
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the Matlab function. 
     *
     * @return Array of outputs to the Matlab function. 
     *
     * @exception RemoteException An error has occurred during the 
     * function call or during return of Java objects to Java.
     */
    public Object[] SNV(int nargout, Object... rhs) throws RemoteException;
    /**
     * Lets a remote caller release the instance; this call can also fail with RemoteException.
     */
    public void dispose() throws RemoteException;
  }
