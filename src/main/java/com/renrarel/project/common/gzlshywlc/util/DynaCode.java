/*
 * Compiles a named class from the first registered source directory that holds its .java file and
 * loads it in a fresh class loader. It creates an instance with the no-argument constructor and
 * returns an interfaceClass proxy that forwards each call to that instance. Every newProxyInstance
 * call compiles again and uses a new loader, so a changed source takes effect on the next call
 * while earlier proxies keep their old class.
 */
package com.renrarel.project.common.gzlshywlc.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * 运行时编译：用JDK的编译器编译源码目录中的类，在新的类加载器中加载，
 * 并返回调用其新实例的接口代理
 */
public class DynaCode {

	/**
	 * Searched in the order the directories were added; the paths are absolute, so lookups do not
	 * depend on the working directory.
	 */
	private List<File> sourceDirs = new ArrayList<File>();

	public void addSourceDir(File dir) {
		sourceDirs.add(dir.getAbsoluteFile());
	}

	public Object newProxyInstance(Class interfaceClass, String className) {
		try {
			return newProxy(interfaceClass, className);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private Object newProxy(Class interfaceClass, String className) throws Exception {
		// For example, a.b.C becomes a/b/C and is looked for as a/b/C.java under each directory.
		String path = className.replace('.', '/');
		for (final File dir : sourceDirs) {
			File source = new File(dir, path + ".java");
			if (!source.exists()) continue;
			compile(dir, source, interfaceClass);
			// 源码目录中编译出的类由本加载器加载，其余交给接口的加载器
			ClassLoader loader = new ClassLoader(interfaceClass.getClassLoader()) {
				@Override
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					synchronized (getClassLoadingLock(name)) {
						// findLoadedClass comes first because defining the same name twice in one
						// loader throws LinkageError.
						Class<?> c = findLoadedClass(name);
						File f = new File(dir, name.replace('.', '/') + ".class");
						if (c == null && f.exists()) {
							try {
								byte[] b = Files.readAllBytes(f.toPath());
								c = defineClass(name, b, 0, b.length);
							} catch (java.io.IOException e) {
								throw new ClassNotFoundException(name, e);
							}
						}
						return c != null ? c : super.loadClass(name, resolve);
					}
				}
			};
			// The compiled class needs an accessible no-argument constructor, and method.invoke
			// below only succeeds if that class implements interfaceClass as the parent loader
			// defines it.
			final Object target = loader.loadClass(className).newInstance();
			return Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[] { interfaceClass },
					new InvocationHandler() {
						@Override
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							try {
								return method.invoke(target, args);
							} catch (InvocationTargetException e) {
								// Rethrowing the cause hands callers the exception the compiled
								// code threw, not the reflection wrapper.
								throw e.getCause();
							}
						}
					});
		}
		// Reached when no directory holds the source; newProxyInstance wraps this in an
		// IllegalStateException.
		throw new ClassNotFoundException(className);
	}

	private void compile(File dir, File source, Class interfaceClass) throws Exception {
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		// getSystemJavaCompiler returns null when running on a JRE that has no compiler.
		if (javac == null) throw new IllegalStateException("no Java compiler (a JDK is needed)");
		// 类路径：项目的类（接口所在位置）及当前类路径
		String classpath = new File(interfaceClass.getProtectionDomain().getCodeSource().getLocation().toURI())
				+ File.pathSeparator + System.getProperty("java.class.path");
		ByteArrayOutputStream messages = new ByteArrayOutputStream();
		int rc = javac.run(null, messages, messages, "-d", dir.getPath(), "-sourcepath", dir.getPath(),
				"-classpath", classpath, source.getPath());
		if (rc != 0) throw new IllegalArgumentException("compile error in " + source + ":\n" + messages);
	}
}
