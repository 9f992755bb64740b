// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

public class MWCtfClassLoaderSource
{
    final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }
}
