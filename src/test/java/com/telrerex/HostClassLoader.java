package com.telrerex;

/**
 * The test JVM's system class loader (build/app/pom.xml, java.system.class.loader): the class path's
 * loader, except that android.os.Build is not found through it, as on any JVM off a device. Robolectric's
 * sandbox loads android.os.Build itself (instrumented); the raw class's initialiser needs the device's
 * native code, and libraries that ask the system class loader whether they run on Android (RxJava 1)
 * would otherwise fail with NoClassDefFoundError instead of being told no.
 */
public class HostClassLoader extends ClassLoader {

    static {
        registerAsParallelCapable();
    }

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.os.Build")) throw new ClassNotFoundException(name);
        return super.loadClass(name, resolve);
    }
}
