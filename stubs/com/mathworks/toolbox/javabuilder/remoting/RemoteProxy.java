// Stand-in for the MATLAB Runtime's Java API: serves a component over RMI.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy
{
    public static <T extends Remote> T newProxyFor(Object component, Class<T> type) throws RemoteException
    {
        Remote proxy = (Remote) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
            try {
                Object result = component.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(component, args);
                if (m.getName().equals("dispose")) {
                    UnicastRemoteObject.unexportObject((Remote) p, true);
                }
                return result;
            } catch (InvocationTargetException e) {
                throw new RemoteException(e.getCause().getMessage());
            }
        });
        return type.cast(UnicastRemoteObject.exportObject(proxy, 0));
    }
}
