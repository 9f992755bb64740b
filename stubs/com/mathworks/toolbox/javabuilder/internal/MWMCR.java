// Stand-in for the MATLAB Runtime's Java API: runs a component's MATLAB code in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MWMCR
{
    private File fFolder;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> c, String name, String id, int[] version)
        throws MWException
    {
        try {
            return new MWMCR(options.folder(name, id));
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String[] lines = run("c=cell(1," + lhs.size() + ");[c{:}]=" + signature.fName + "(" + arguments(rhs)
                             + ");for k=1:numel(c) disp(mat2str(double(c{k}),17)); end").split("\n");
        for (int i = 0; i < lhs.size(); i++) {
            String[] rows = lines[lines.length - lhs.size() + i].replaceAll("[\\[\\]]", "").split(";");
            double[][] m = new double[rows.length][];
            for (int r = 0; r < rows.length; r++) {
                m[r] = Arrays.stream(rows[r].split(" ")).mapToDouble(Double::parseDouble).toArray();
            }
            lhs.set(i, m);
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(signature.fName + "(" + arguments(Arrays.asList(args)) + ")"));
    }

    public void dispose()
    {
        fFolder = null;
    }

    private String run(String code) throws MWException
    {
        if (fFolder == null) {
            throw new MWException("This component instance has been disposed");
        }
        try {
            Process p = new ProcessBuilder("octave-cli", "-q", "--no-history", "--eval",
                                           "addpath(" + literal(fFolder.getPath()) + ");" + code)
                .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                throw new MWException(out.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    private static String arguments(List<?> rhs)
    {
        return rhs.stream().map(MWMCR::literal).collect(Collectors.joining(","));
    }

    private static String literal(Object o)
    {
        if (o instanceof String) {
            return "'" + ((String) o).replace("'", "''") + "'";
        }
        if (!o.getClass().isArray()) {
            return o.toString();
        }
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < Array.getLength(o); i++) {
            Object item = Array.get(o, i);
            b.append(i == 0 ? "" : item.getClass().isArray() ? ";" : ",").append(literal(item));
        }
        return b.append("]").toString();
    }
}
