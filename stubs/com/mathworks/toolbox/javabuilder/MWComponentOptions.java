// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class MWComponentOptions
{
    private final MWCtfExtractLocation fLocation;
    private Object fSource;

    public MWComponentOptions(MWCtfExtractLocation location, Object source)
    {
        fLocation = location;
        fSource = source;
    }

    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fLocation, options.fSource);
    }

    public Object getCtfSource()
    {
        return fSource;
    }

    public void setCtfSource(Object source)
    {
        fSource = source;
    }

    public File folder(String name, String id) throws IOException
    {
        if (fSource instanceof MWCtfDirectorySource) {
            return new File(((MWCtfDirectorySource) fSource).fPath);
        }
        File dir = new File(fLocation.fPath, id);
        dir.mkdirs();
        try (InputStream in = ((MWCtfClassLoaderSource) fSource).fClass.getResourceAsStream(name + ".m")) {
            Files.copy(in, new File(dir, name + ".m").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return dir;
    }
}
